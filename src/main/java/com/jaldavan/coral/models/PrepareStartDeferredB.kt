/*
 * Preparation step that returns impl's dynamic config, fetched again on each invocation.
 */
package com.jaldavan.coral.models

/**
 * 準備処理: 設定を取得する。
 */
class PrepareStartDeferredB(
    private val impl: VoiceChatModel.Impl,
) {
    suspend operator fun invoke() = impl.getDynamicConfig()
}
