/*
 * Listener with callbacks for a code, code pair, coded message or status.
 */
package unnamed;

public interface ResultListener {
    void onCode(int code);

    void onCodePair(int code, int extra);

    void onMessage(int code, String message);

    void onStatus(int status);
}
