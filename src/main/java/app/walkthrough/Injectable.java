/*
 * Type the generated component is cast to before member injection on attach.
 */
package app.walkthrough;

public interface Injectable {
    /**
     * Injects fields.
     */
    void injectMembers();
}
