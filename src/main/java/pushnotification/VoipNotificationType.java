/*
 * Lists the four kinds of voice-chat notification, each with a fixed text label.
 */
package pushnotification;

public enum VoipNotificationType {
    INVITED("Invited"),
    VOIP_ACTIVATED("VoipActivated"),
    VOIP_DEACTIVATED("VoipDeactivated"),
    VOIP_CHANGED("VoipChanged");


    public static final NotificationTypeCompanion Companion = new NotificationTypeCompanion();
    /**
     * Differs in form from the name: VOIP_ACTIVATED has label "VoipActivated".
     */
    public final String label;

    VoipNotificationType(String label) {
        this.label = label;
    }

    public static final class NotificationTypeCompanion {
        public NotificationTypeCompanion() {
        }
    }
}
