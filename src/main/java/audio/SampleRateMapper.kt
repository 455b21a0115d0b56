package audio

/**
 * Turns the sample-rate code of VoipConfig.audioSampleRate (1-based) into the rate in Hz that the
 * native library takes as "audio_sample_rate".
 */
object SampleRateMapper {
    fun sampleRate(code: Int): Int = when (code) {
        1 -> 8000
        2 -> 16000
        3 -> 24000
        4 -> 48000
        else -> throw IllegalArgumentException("audioSampleRate $code")
    }
}
