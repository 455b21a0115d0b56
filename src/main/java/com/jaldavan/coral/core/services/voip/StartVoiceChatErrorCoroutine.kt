package com.jaldavan.coral.core.services.voip

/**
 * The step a phone-call detector runs when a call starts: VoiceChatService passes one that reports
 * an error to the voice chat model.
 */
typealias StartVoiceChatErrorCoroutine = suspend () -> Unit
