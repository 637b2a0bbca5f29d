/*
 * Four content categories that are passed to HomeContentListener.onContentTypeSelected.
 */
package com.midetec.home

enum class HomeContentType {
    EARNINGS,
    PAYOUT,
    FOLLOWERS,
    SUBSCRIBERS,
}
