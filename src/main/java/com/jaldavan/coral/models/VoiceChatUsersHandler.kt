/*
 * Copies fetched names and images onto matching channels, then re-applies mute to any of these
 * users the model already lists as muted, committing once if any were.
 */
package com.jaldavan.coral.models

import com.jaldavan.coral.models.VoiceChatModel.VoiceChatModelImpl.MutedUserInfo
import voicechat.MutedVoiceChatUser

internal class VoiceChatUsersHandler(
    private val model: VoiceChatModel.VoiceChatModelImpl,
    private val userIds: List<Long>,
) {
    suspend operator fun invoke() {
        // Details with no matching channel are ignored; only the first channel with that voip user
        // id is updated.
        model.fetchDetails(userIds).forEach { details ->
            model.channels.find { it.voipUser.id == details.id }?.apply {
                name = details.name
                imageUri = details.imageUri
            }
        }

        val membersToMute: List<Long> = userIds.filter { userId ->
            model.mutedUsers.any { it.id == userId }
        }
        membersToMute.takeIf { it.isNotEmpty() }?.forEach { userId ->
            model.channels.firstOrNull { user ->
                user.voipUser.id == userId
            }?.let { channel ->
                synchronized(model.activeUsers) {
                    model.activeUsers.removeAll {
                        it.user.voipUser.id == userId
                    }
                    val mutedUser = MutedVoiceChatUser(channel)
                    model.activeUsers.add(mutedUser)

                    model.mutedUsers.removeAll {
                        it.id == userId
                    }
                    model.mutedUsers.add(MutedUserInfo(userId))
                }
            }
        }
        // Runs whenever any id was listed as muted, even when no channel matched it.
        if (membersToMute.isNotEmpty()) {
            model.commitMuteUsers()
        }
    }
}
