/*
 * Predicate that is true when a muted user's member user id equals the stored id.
 */
package com.jaldavan.coral.models

import audio.detect.MutedUserInfo

/**
 * ユーザーIdに一致するミュートユーザー
 */
class MutedUserIdPredicate(
    private val id: Long,
) : (MutedUserInfo) -> Boolean {
    override fun invoke(mutedUser: MutedUserInfo): Boolean = mutedUser.member.user.id == id
}
