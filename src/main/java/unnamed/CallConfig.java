/*
 * Holds one call's session id, remote user, ports and codec; the constructor marks every value
 * unset with null strings and -1.
 */
package unnamed;

public final class CallConfig {
    public String sessionId;
    public String remoteUser;
    public int localPort;
    public int remotePort;
    public short codecType;

    CallConfig() {
        this.sessionId = null;
        this.remoteUser = null;
        this.localPort = -1;
        this.remotePort = -1;
        this.codecType = (short) -1;
    }
}
