/*
 * Lists the available profile services alongside the ones already selected, with each service's
 * editability flag.
 */
package com.midetec.login.domain.model

data class CreateProfileServices(
    val services: List<Service>,
    val opSelected: List<Service>
) {
    data class Service(
        val id: String,
        val name: String,
        val label: String,
        val isEditable: Boolean
    )
}
