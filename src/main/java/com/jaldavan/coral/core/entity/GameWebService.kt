package com.jaldavan.coral.core.entity

import kotlinx.serialization.Serializable

/**
 * Equality and hash use every constructor field except imageUri; the derived properties below take
 * no part.
 */
@Serializable
data class GameWebService (
    @JvmField
    val id: Long,
    /**
     *
     * name of web service
     *
     */
    @JvmField
    val name: String,
    /**
     *
     * uri link to the web service
     *
     */
    @JvmField
    val uri: String,
    /**
     *
     * uri link to image representing the web service
     *
     */
    @JvmField
    val imageUri: String,
    @JvmField
    val whiteList: List<String> = listOf(),
    /**
     *
     * customAttributes is a list of key/value attributes used for specific web services
     *
     */
    @JvmField
    val customAttributes: List<Attribute> = listOf()
) : java.io.Serializable {
    /**
     * These are the keys read from customAttributes by the getters below; if a key repeats, only
     * its first entry counts.
     */
    companion object {
        const val APP_NAVIGATION_BAR_BG_COLOR = "appNavigationBarBgColor"
        const val APP_STATUS_BAR_BG_COLOR = "appStatusBarBgColor"
        const val FULL_SCREEN = "fullScreen"
        const val DEEP_LINK_FEATURE_FLAG = "deepLinkingEnabled"
    }

    // The following properties are serialized too, but their values are always derived from customAttributes.

    var appNavigationBarBgColor: String? = null
        get() = customAttributes.firstOrNull { it.attrKey == APP_NAVIGATION_BAR_BG_COLOR }?.attrValue
        private set

    var appStatusBarBgColor: String? = null
        get() = customAttributes.firstOrNull { it.attrKey == APP_STATUS_BAR_BG_COLOR }?.attrValue
        private set

    /**
     * Flags are true only for a value equal to "true", ignoring case; absent or other values give
     * false.
     */
    var deepLinkingEnabled: Boolean = false
        get() = customAttributes.firstOrNull { it.attrKey == DEEP_LINK_FEATURE_FLAG }?.attrValue.toBoolean()
        private set

    var fullScreen: Boolean = false
        get() = customAttributes.firstOrNull { it.attrKey == FULL_SCREEN }?.attrValue.toBoolean()
        private set

    // imageUri is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GameWebService

        if (id != other.id) return false
        if (name != other.name) return false
        if (uri != other.uri) return false
        if (whiteList != other.whiteList) return false
        if (customAttributes != other.customAttributes) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes exactly the fields compared in equals; change both together so equal objects keep
        // equal hashes.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + uri.hashCode()
        result = 31 * result + whiteList.hashCode()
        result = 31 * result + customAttributes.hashCode()
        return result
    }

    @Serializable
    data class Attribute(
        val attrKey: String,
        val attrValue: String
    ): java.io.Serializable
}
