package com.jaldavan.coral.models

internal class ParticipantIdPredicate(
    private val participantId: Long,
) : (VoiceChatModel.VoiceChatModelImpl.MutedUserInfo) -> Boolean {
    /**
     * Matches a MutedUserInfo whose id equals the given participant id.
     */
    override fun invoke(mu: VoiceChatModel.VoiceChatModelImpl.MutedUserInfo): Boolean =
        mu.id == this.participantId
}
