/*
 * Predicate that is true when a MutedUserEntry's id equals the stored id.
 */
package com.jaldavan.coral.models

/**
 * Idに一致するミュートユーザー
 */
class MuteEntryIdPredicate(
    private val id: Long,
) : (VoiceChatModel.Impl.MutedUserEntry) -> Boolean {
    override fun invoke(entry: VoiceChatModel.Impl.MutedUserEntry): Boolean = entry.id == id
}
