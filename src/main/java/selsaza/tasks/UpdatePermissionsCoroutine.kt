/*
 * Sends a change of presence scope along with the etag from the last load, then writes the new
 * scope into the view model directly instead of reloading; a failure clears the busy flag and
 * posts an error event.
 */
package selsaza.tasks

import common.Event
import com.jaldavan.coral.core.entity.Permission
import com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingViewModel

class UpdatePermissionsCoroutine(
    private val viewModel: SelsaZaSettingViewModel,
    private val currentPermission: Permission.PresenceScope,
    private val newPermission: Permission.PresenceScope
) {
    suspend operator fun invoke() {
        viewModel.isUpdating.value = true
        try {
            viewModel.repository.updatePermissions(
                etag = viewModel.etag,
                currentScope = currentPermission,
                requestedScope = newPermission
            )
            // Built from newPermission and the old etag, since any result that updatePermissions
            // returns is not used.
            viewModel.permissions.value = Permission(
                presence = Permission.PresencePermission(newPermission.wireValue),
                etag = viewModel.etag
            )
            viewModel.isUpdating.value = false
        } catch (e: Exception) {
            viewModel.isUpdating.value = false
            viewModel.errorEvent.value = Event(e)
        }
    }
}
