/*
 * Pairs an integer status code with a message string, both set together by the constructor.
 */
package app.model;

public class StatusMessage {
    public int code;
    public String message;

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public StatusMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
