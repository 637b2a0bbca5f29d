/*
 * Holds a registration action with email, first name, password, country and subdomain.
 */
package com.midetec.login.data.api

data class RegisterData(
    val action: String,
    val op_email: String,
    val op_first_name: String,
    val op_password: String,
    val op_country: String,
    val subdomain: String
)
