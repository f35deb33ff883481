/*
 * Read-only holder of a login result. Both nested objects are created up front, so getUserVo and
 * getToolSwitchVo never return null on a fresh instance. Numbers that are absent default to 0 and
 * switches default to false.
 */
package com.miriria.base_self_innovate.model;

/**
 * The login response of the maker's account service: the user and the app's switches. A fresh one
 * (no user, every switch off) stands for a logged-out user.
 */
public class LoginResponse {
    private UserVo userVo = new UserVo();
    private ToolSwitchVo toolSwitchVo = new ToolSwitchVo();

    public UserVo getUserVo() {
        return userVo;
    }

    public ToolSwitchVo getToolSwitchVo() {
        return toolSwitchVo;
    }

    public static class UserVo {
        private long userId;
        /**
         * Kept as the int it is received as; this class does not interpret it.
         */
        private int vip;
        private long vipEndTime;

        public long getUserId() {
            return userId;
        }

        public int getVip() {
            return vip;
        }

        public long getVipEndTime() {
            return vipEndTime;
        }
    }

    public static class ToolSwitchVo {
        private boolean hasBaseEntrance;
        private boolean hasVipEntrance;

        /**
         * The "is" prefix on the field name keeps this getter paired with the hasBaseEntrance
         * field.
         */
        public boolean isHasBaseEntrance() {
            return hasBaseEntrance;
        }

        public boolean isHasVipEntrance() {
            return hasVipEntrance;
        }
    }
}
