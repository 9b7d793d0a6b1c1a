/*
 * Kinds of queued group events; Invitate marks a received invitation.
 */
package unnamed;

public enum GroupNotificationType {
    Invitate,
    Apply,
    ApplicationAccept,
    ApplicationDeclind
}
