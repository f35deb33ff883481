/*
 * Gives each platform a byte code of 0, 1 or 2; the description passed in is not kept.
 */
package app.link.media;

public enum PlatformType {
    NOT_FOUND((byte) 0, "其它操作系统"),
    ANDROID((byte) 1, "安卓"),
    IOS((byte) 2, "IOS");

    public byte code;

    private PlatformType(byte code, String des) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
