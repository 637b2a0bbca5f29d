package com.midetec.valnorel

/**
 * Compile-time SIP feature flags. Const values are inlined where they are used, so changing one
 * means recompiling the code that reads it.
 */
object ValnorelConfiguration {
    // ---------------------------------------
    // SIP
    const val ZRTP = false // secure media
    const val SRTP = false // secure real-time transport protocol
    const val STUN = false // session traversal utilities for NAT
    const val RTCP_FEEDBACK = true // RTCP feedback
    const val PRIVACY =  false // SIP privacy
    const val VIDEO_FMTP = true // negotiation of video format parameters (fmtp)

    // ---------------------------------------
    // Experimental stuff

    // Enable SIP transport probe
    const val SIP_TRANSPORT_PROBE = false

    // SIP preconditions
    const val PRECONDITIONS = false
}
