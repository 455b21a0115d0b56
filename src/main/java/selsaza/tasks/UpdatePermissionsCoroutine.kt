/*
 * Sends a change of presence scope along with the etag from the last load, then writes the new
 * scope into the view model directly instead of reloading; a failure clears the busy flag and
 * posts an error event.
 */
package selsaza.tasks

import event.Event2 as Event
import com.jaldavan.coral.core.entity.Permission
import com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingViewModel

class UpdatePermissionsCoroutine(
    private val viewModel: SelsaZaSettingViewModel,
    private val currentPermission: Permission.PermissionLevel,
    private val newPermission: Permission.PermissionLevel
) {
    suspend operator fun invoke() {
        viewModel.mutableUpdating.value = true
        try {
            viewModel.model.updatePermissions(
                etag = viewModel.text,
                from = currentPermission,
                to = newPermission
            )
            // Built from newPermission and the old etag, since any result that updatePermissions
            // returns is not used.
            viewModel.permission.value = Permission(
                Permission.PresencePermission(newPermission.value),
                viewModel.text
            )
            viewModel.mutableUpdating.value = false
        } catch (e: Exception) {
            viewModel.mutableUpdating.value = false
            viewModel.mutableError.value = Event(e)
        }
    }
}
