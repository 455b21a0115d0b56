/*
 * Same test as MuteEntryIdPredicate: true when the entry's id equals the stored id.
 */
package com.jaldavan.coral.models

/**
 * Idに一致するミュートユーザー
 */
class MuteEntryIdFilter(
    private val id: Long,
) : (VoiceChatModel.Impl.MutedUserEntry) -> Boolean {
    override fun invoke(entry: VoiceChatModel.Impl.MutedUserEntry): Boolean = entry.id == id
}
