/*
 * Turns a no-argument callback into a send on the given channel.
 */
package app.home.ui

import kotlinx.coroutines.channels.Channel

public class RefreshSignalCallback(private val channel: Channel<Unit>) : () -> Unit {
    override fun invoke() {
        channel.trySend(Unit)
    }
}
