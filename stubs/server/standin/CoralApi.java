/*
 * Part of the stand-in server (stubs/server): see StandInServer.
 */
package standin;

final class CoralApi implements StandInServer.Handler {
    private final Store store;

    CoralApi(Store store) {
        this.store = store;
    }

    @Override
    public StandInServer.Response handle(StandInServer.Request request) {
        return null;
    }
}
