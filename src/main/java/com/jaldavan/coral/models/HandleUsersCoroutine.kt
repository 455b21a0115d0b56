/*
 * Applies fetched names and images to matching users, then rebuilds mute records for any of these
 * IDs already muted, refreshing only when one was.
 */
package com.jaldavan.coral.models

import audio.detect.MutedUserInfo

class HandleUsersCoroutine(
    private val impl: VoiceChatModel.Impl,
    private val userIds: List<Long>
) {
    suspend fun invokeSuspend() {
        val results = impl.getVoiceChatUserInfo(userIds)
        for (info in results) {
            // Results whose ID matches no user are skipped.
            val index = impl.users.indexOfFirst { it.voipUser.id == info.id }
            if (index >= 0) {
                val user = impl.users[index]
                user.name = info.name
                user.imageUri = info.imageUri
            }
        }

        val newMutedIds = userIds.filter { id ->
            impl.mutedUserEntries.any { it.userId == id }
        }

        if (newMutedIds.isNotEmpty()) {
            for (id in newMutedIds) {
                val user = impl.users.find { it.voipUser.id == id }
                if (user != null) {
                    // Remove-then-add under one lock keeps one record per ID in each list; the
                    // info is built after the name update above.
                    synchronized(impl.mutedUserInfos) {
                        impl.mutedUserInfos.removeAll { it.id == id }
                        impl.mutedUserInfos.add(MutedUserInfo(user))
                        
                        impl.mutedUserEntries.removeAll { it.userId == id }
                        impl.mutedUserEntries.add(VoiceChatModel.Impl.MutedUserEntry(id))
                    }
                }
            }
            // Refresh runs once per batch, not once per ID.
            impl.refresh()
        }
    }
}
