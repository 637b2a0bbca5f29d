/*
 * Steps of the create-page flow, plus CLOSE for leaving the flow before NAME.
 */
package com.midetec.login.domain.model

enum class CreatePageStep {
    CLOSE, NAME, SERVICES, CATEGORIES, BIO, SOCIALS, FINISHED
}
