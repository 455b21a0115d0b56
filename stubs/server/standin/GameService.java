/*
 * Part of the stand-in server (stubs/server): see StandInServer.
 */
package standin;

final class GameService implements StandInServer.Handler {
    private final Store store;

    GameService(Store store) {
        this.store = store;
    }

    @Override
    public StandInServer.Response handle(StandInServer.Request request) {
        return null;
    }
}
