/*
 * Holds the app's config in two nested objects created eagerly, so neither getter returns null on
 * a fresh instance. AppSettings.getConfig depends on this when it chains getConfigVo. ConfigVo
 * carries display texts, any of which may be null when absent. ToolUpVo carries the update flags
 * together with text and file fields, held as plain values without interpretation.
 */
package com.miriria.base_self_innovate.model;

/**
 * The app's config from the maker's server: its texts (configVo) and its update info (toolUpVo).
 */
public class ToolInitDataResponse {
    private ConfigVo configVo = new ConfigVo();
    private ToolUpVo toolUpVo = new ToolUpVo();

    public ConfigVo getConfigVo() {
        return configVo;
    }

    public ToolUpVo getToolUpVo() {
        return toolUpVo;
    }

    /**
     * Every text defaults to null, so callers must handle a missing title or body.
     */
    public static class ConfigVo {
        private String pactTipTitle;
        private String userProtocol;
        private String secrecyProtocol;
        private String logoutTitle;
        private String logoutDesc;
        private String complaintTitle;
        private String complaintContent;
        private String vipSignTitle;

        public String getPactTipTitle() {
            return pactTipTitle;
        }

        public String getUserProtocol() {
            return userProtocol;
        }

        public String getSecrecyProtocol() {
            return secrecyProtocol;
        }

        public String getLogoutTitle() {
            return logoutTitle;
        }

        public String getLogoutDesc() {
            return logoutDesc;
        }

        public String getComplaintTitle() {
            return complaintTitle;
        }

        public String getComplaintContent() {
            return complaintContent;
        }

        public String getVipSignTitle() {
            return vipSignTitle;
        }
    }

    /** The update: backState 1 offers it, forceState 0 lets the user close it. */
    public static class ToolUpVo {
        /**
         * Defaults to 0, so a config without update info offers no update.
         */
        private int backState;
        /**
         * Also defaults to 0, which by the rule above lets the user close the update.
         */
        private int forceState;
        private String face;
        private String backFace;
        private String fileKey;

        public int getBackState() {
            return backState;
        }

        public int getForceState() {
            return forceState;
        }

        public String getFace() {
            return face;
        }

        public String getBackFace() {
            return backFace;
        }

        public String getFileKey() {
            return fileKey;
        }
    }
}
