/*
 * Preparation step that returns impl's channel id lookup for the stored id.
 */
package com.jaldavan.coral.models

/**
 * 準備処理: チャンネルIdを取得する。
 */
class PrepareStartDeferredA(
    private val impl: VoiceChatModel.Impl,
    private val id: Long,
) {
    suspend operator fun invoke() = impl.getChannelId(id)
}
