/*
 * Predicate matching a MutedUserInfo by its userId, unlike ParticipantIdPredicate, which compares
 * id.
 */
package com.jaldavan.coral.models

internal class ParticipantStateIdPredicate(
    private val participantId: Long,
) : (VoiceChatModel.VoiceChatModelImpl.MutedUserInfo) -> Boolean {
    override fun invoke(mu: VoiceChatModel.VoiceChatModelImpl.MutedUserInfo): Boolean =
        mu.userId == this.participantId
}
