/*
 * Holds the web and feed URLs for three server environments (dev, live test and live) and hands
 * out the live set. Each endpoint has one constant per environment and a map from the keys "dev",
 * "livetest" and "live" to those constants. A selected value is read from each map with the key
 * "live" and falls back to the live constant. Public properties return the selected value as it
 * is. The get functions take a caller's key and put it in place of the "--bckey--" placeholder in
 * the selected URL. All values are fixed vals, set once when the object is first initialised.
 */
package com.midetec.common.android

object UrlProvider {

    // USE EITHER LIVE OR DEV OR LT FOR RELEASE

    //DEV
    private val BASE_DEV = "https://dev.portal.example/"
    /**
     * Dev URLs. The register, validate and resend_code URLs have no placeholder, while the
     * feeds/--bckey--/op paths are completed on each call by the get functions.
     */
    private val REGISTRATION_DEV = "https://dev.portal.example/feeds/site/register/operator"
    private val REGISTRATION_CODE_DEV = "https://dev.portal.example/feeds/site/register/operator/validate"
    private val RESEND_CODE_DEV = "https://dev.portal.example/feeds/site/register/operator/resend_code"
    private val CAM_DEV = "https://dev.portal.example/feeds/--bckey--/op/video_console/adult/webrtc"
    private val ADD_POST_DEV = "https://dev.portal.example/feeds/--bckey--/op/profile_management/fanclub"
    private val PROFILE_DEV = "https://dev.portal.example/feeds/--bckey--/op/profile_management/profile_info?noHeader=true"
    private val FORGOT_PASSWORD_DEV = "https://dev.portal.example/site/password/forgot"
    private val FANSTREAM_DEV = "https://dev.portal.example/feeds/--bckey--/op/video_console/fanclub?noHeader=true"
    private val VIDEO_TUTORIALS_DEV = "https://dev.portal.example/feeds/--bckey--/op/tutorials?noHeader=true"
    private val FAQ_DEV = "https://dev.portal.example/feeds/--bckey--/op/help?Question=SETUP_ANDROID_VOIP_CALLS&noHeader=true"
    private val NOTIFICATIONS_DEV = "https://dev.portal.example/feeds/--bckey--/op/messaging/notifications"
    private val TWITTER_HELP_DEV = "https://dev.portal.example/op/help?Question=TWITTER"

    //LIVE TEST
    private val BASE_LT = "https://test.portal.example/"
    /**
     * These are the same paths as the dev set on a different host. A new endpoint needs a constant
     * here, one in each of the other two sets, and a map with its selection below.
     */
    private val REGISTRATION_LT = "https://test.portal.example/feeds/site/register/operator"
    private val REGISTRATION_CODE_LT = "https://test.portal.example/feeds/site/register/operator/validate"
    private val RESEND_CODE_LT = "https://test.portal.example/feeds/site/register/operator/resend_code"
    private val CAM_LT = "https://test.portal.example/feeds/--bckey--/op/video_console/adult/webrtc"
    private val ADD_POST_LT = "https://test.portal.example/feeds/--bckey--/op/profile_management/fanclub"
    private val PROFILE_LT = "https://test.portal.example/feeds/--bckey--/op/profile_management/profile_info?noHeader=true"
    private val FORGOT_PASSWORD_LT = "https://test.portal.example/site/password/forgot"
    private val FANSTREAM_LT = "https://test.portal.example/feeds/--bckey--/op/video_console/fanclub?noHeader=true"
    private val VIDEO_TUTORIALS_LT = "https://test.portal.example/feeds/--bckey--/op/tutorials?noHeader=true"
    private val FAQ_LT = "https://test.portal.example/feeds/--bckey--/op/help?Question=SETUP_ANDROID_VOIP_CALLS&noHeader=true"
    private val NOTIFICATIONS_LT = "https://test.portal.example/feeds/--bckey--/op/messaging/notifications"
    private val TWITTER_HELP_LT = "https://test.portal.example/op/help?Question=TWITTER"

    //LIVE BASE
    private val BASE_LIVE = "https://portal.example/"
    /**
     * Every selection below resolves to one of these live URLs, both through the "live" key and
     * through the fallback.
     */
    private val REGISTRATION_LIVE = "https://portal.example/feeds/site/register/operator"
    private val REGISTRATION_CODE_LIVE = "https://portal.example/feeds/site/register/operator/validate"
    private val RESEND_CODE_LIVE = "https://portal.example/feeds/site/register/operator/resend_code"
    private val CAM_LIVE = "https://portal.example/feeds/--bckey--/op/video_console/adult/webrtc"
    private val ADD_POST_LIVE = "https://portal.example/feeds/--bckey--/op/profile_management/fanclub"
    private val PROFILE_LIVE = "https://portal.example/feeds/--bckey--/op/profile_management/profile_info?noHeader=true"
    private val FORGOT_PASSWORD_LIVE = "https://portal.example/site/password/forgot"
    private val FANSTREAM_LIVE = "https://portal.example/feeds/--bckey--/op/video_console/fanclub?noHeader=true"
    private val VIDEO_TUTORIALS_LIVE = "https://portal.example/feeds/--bckey--/op/tutorials?noHeader=true"
    private val FAQ_LIVE = "https://portal.example/feeds/--bckey--/op/help?Question=SETUP_ANDROID_VOIP_CALLS&noHeader=true"
    private val NOTIFICATIONS_LIVE = "https://portal.example/feeds/--bckey--/op/messaging/notifications"
    private val TWITTER_HELP_LIVE = "https://portal.example/op/help?Question=TWITTER"

    //COMMON
    private val REGISTRATION_URLS = mapOf(
        "dev" to REGISTRATION_DEV,
        "livetest" to REGISTRATION_LT,
        "live" to REGISTRATION_LIVE
    )
    /**
     * The key "live" is a literal here and in each of the other twelve selections. Pointing the
     * app at another environment means changing all thirteen keys; for example, "dev" here yields
     * the dev register URL. The elvis fallback only takes effect if the key is absent from the
     * map, and even then it yields the live URL.
     */
    private val REGISTRATION = REGISTRATION_URLS["live"] ?: REGISTRATION_LIVE

    private val REGISTRATION_CODE_URLS = mapOf(
        "dev" to REGISTRATION_CODE_DEV,
        "livetest" to REGISTRATION_CODE_LT,
        "live" to REGISTRATION_CODE_LIVE
    )
    private val REGISTRATION_CODE = REGISTRATION_CODE_URLS["live"] ?: REGISTRATION_CODE_LIVE

    private val RESEND_CODE_URLS = mapOf(
        "dev" to RESEND_CODE_DEV,
        "livetest" to RESEND_CODE_LT,
        "live" to RESEND_CODE_LIVE
    )
    private val RESEND_CODE = RESEND_CODE_URLS["live"] ?: RESEND_CODE_LIVE

    private val CAM_URLS = mapOf(
        "dev" to CAM_DEV,
        "livetest" to CAM_LT,
        "live" to CAM_LIVE
    )
    private val CAM = CAM_URLS["live"] ?: CAM_LIVE

    private val ADD_POST_URLS = mapOf(
        "dev" to ADD_POST_DEV,
        "livetest" to ADD_POST_LT,
        "live" to ADD_POST_LIVE
    )
    private val ADD_POST = ADD_POST_URLS["live"] ?: ADD_POST_LIVE

    private val PROFILE_URLS = mapOf(
        "dev" to PROFILE_DEV,
        "livetest" to PROFILE_LT,
        "live" to PROFILE_LIVE
    )
    private val PROFILE = PROFILE_URLS["live"] ?: PROFILE_LIVE

    private val FORGOT_PASSWORD_URLS = mapOf(
        "dev" to FORGOT_PASSWORD_DEV,
        "livetest" to FORGOT_PASSWORD_LT,
        "live" to FORGOT_PASSWORD_LIVE
    )
    private val FORGOT_PASSWORD = FORGOT_PASSWORD_URLS["live"] ?: FORGOT_PASSWORD_LIVE

    private val FANSTREAM_URLS = mapOf(
        "dev" to FANSTREAM_DEV,
        "livetest" to FANSTREAM_LT,
        "live" to FANSTREAM_LIVE
    )
    private val FANSTREAM = FANSTREAM_URLS["live"] ?: FANSTREAM_LIVE

    private val VIDEO_TUTORIALS_URLS = mapOf(
        "dev" to VIDEO_TUTORIALS_DEV,
        "livetest" to VIDEO_TUTORIALS_LT,
        "live" to VIDEO_TUTORIALS_LIVE
    )
    private val VIDEO_TUTORIALS = VIDEO_TUTORIALS_URLS["live"] ?: VIDEO_TUTORIALS_LIVE

    private val FAQS_URLS = mapOf(
        "dev" to FAQ_DEV,
        "livetest" to FAQ_LT,
        "live" to FAQ_LIVE
    )
    private val FAQS = FAQS_URLS["live"] ?: FAQ_LIVE

    private val NOTIFICATIONS_URLS = mapOf(
        "dev" to NOTIFICATIONS_DEV,
        "livetest" to NOTIFICATIONS_LT,
        "live" to NOTIFICATIONS_LIVE
    )
    private val NOTIFICATIONS = NOTIFICATIONS_URLS["live"] ?: NOTIFICATIONS_LIVE

    private val TWITTER_HELP_URLS = mapOf(
        "dev" to TWITTER_HELP_DEV,
        "livetest" to TWITTER_HELP_LT,
        "live" to TWITTER_HELP_LIVE
    )
    private val TWITTER_HELP = TWITTER_HELP_URLS["live"] ?: TWITTER_HELP_LIVE

    /**
     * Property initializers run in declaration order, and Kotlin rejects an initializer that reads
     * a property declared below it. So each map must stay below the constants it names.
     */
    private val BASE_URLS = mapOf(
        "dev" to BASE_DEV,
        "livetest" to BASE_LT,
        "live" to BASE_LIVE
    )
    private val BASE = BASE_URLS["live"] ?: BASE_LIVE

    /**
     * The get functions match this token literally. If it differs from the segment written in the
     * URL constants, substitution is skipped and the URL comes back with the placeholder still in
     * it.
     */
    private val BCKEY = "--bckey--"

    /**
     * Ends in a slash and carries no path, unlike every other selected URL.
     */
    val baseUrl: String get() {
        return BASE
    }

    /**
     * The three registration URLs have no placeholder, so they are returned without substitution
     * and take no key.
     */
    val registration: String get() {
        return REGISTRATION
    }

    val registrationCode: String get() {
        return REGISTRATION_CODE
    }

    val resendCode: String get() {
        return RESEND_CODE
    }

    /**
     * Replaces every occurrence of the placeholder with bckey, inserted as given with no URL
     * encoding. For example, bckey "abc" turns ".../feeds/--bckey--/op/video_console/adult/webrtc"
     * into ".../feeds/abc/op/video_console/adult/webrtc".
     */
    fun getWebCam(bckey : String): String {
        val url = CAM
        // The contains check only decides whether replace runs. Without a placeholder, replace
        // would return an equal string anyway, so the result is the same either way.
        return if (url.contains(BCKEY)) {
            url.replace(BCKEY, bckey)
        } else {
            url
        }
    }

    /**
     * Only the path segment changes, so the ?noHeader=true query on the profile URL is kept as it
     * is.
     */
    fun getProfile(bckey: String): String {
        val url = PROFILE
        return if (url.contains(BCKEY)) {
            url.replace(BCKEY, bckey)
        } else {
            url
        }
    }

    /**
     * This URL has no placeholder and no feeds prefix, so it needs no key.
     */
    val forgotPassword: String get() {
        return FORGOT_PASSWORD
    }

    /**
     * The result keeps the ?noHeader=true query after the key is placed in the path.
     */
    fun getFanstream(bckey: String): String {
        val url = FANSTREAM
        return if (url.contains(BCKEY)) {
            url.replace(BCKEY, bckey)
        } else {
            url
        }
    }

    /**
     * The add-post URL has no query string, unlike the profile and fanstream URLs, so the result
     * is just the path with the key in it.
     */
    fun getAddPost(bckey: String): String {
        val url = ADD_POST
        return if (url.contains(BCKEY)) {
            url.replace(BCKEY, bckey)
        } else {
            url
        }
    }

    /**
     * Same substitution as getWebCam; the ?noHeader=true query passes through.
     */
    fun getVideoTutorials(bckey: String): String {
        val url = VIDEO_TUTORIALS
        return if (url.contains(BCKEY)) {
            url.replace(BCKEY, bckey)
        } else {
            url
        }
    }

    /**
     * Substitutes the key into the messaging/notifications path; this URL carries no query string.
     */
    fun getNotificationsTabUrl(bckey: String): String {
        val url = NOTIFICATIONS
        return if (url.contains(BCKEY)) {
            url.replace(BCKEY, bckey)
        } else {
            url
        }
    }

    /**
     * Both query parameters, Question=SETUP_ANDROID_VOIP_CALLS and noHeader=true, pass through
     * untouched once the key is in the path.
     */
    fun getFaq(bckey: String): String {
        val url = FAQS
        return if (url.contains(BCKEY)) {
            url.replace(BCKEY, bckey)
        } else {
            url
        }
    }

    /**
     * Unlike the FAQ URL, this help URL has no feeds/--bckey-- prefix, so it is a property and
     * takes no key.
     */
    val twitterHelp: String get() {
        return TWITTER_HELP
    }

    /**
     * This URL is outside the environment maps, so changing the selection key leaves it the same.
     */
    fun getVoiceCallsFaq(): String {
        return "https://www.company.example/missed-calls-faq-android"
    }
}
