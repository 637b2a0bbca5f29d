/*
 * Converts the two service maps from the services response into CreateProfileServices. Only
 * complete entries are kept, in the server's order, and the fan-subscription service is marked as
 * not editable.
 */
package com.midetec.login.data.api

import com.midetec.login.data.api.CreateProfileServicesResponse.Service
import com.midetec.login.domain.model.CreateProfileServices

object CreatePageApiMapper {
  const val ID_BRAND_COLLABS = "45"
  const val ID_FAN_SUBSCRIPTION = "35"
  const val ID_VIDEO_CALLS = "48"
  const val ID_VOICE_CALLS = "44"

  fun mapTo(
    opInOutServicesApi: Map<String, Service>?,
    opSelectedApi: Map<String, Service>?
  ): CreateProfileServices {
    // Entries are sorted by their numeric order, and a missing or non-numeric order counts as 0,
    // so orders "2", null, "1" come out as null, "1", "2". Entries missing an id, name or label
    // are then dropped, so the !! below cannot throw.
    val opInOutServices = opInOutServicesApi?.values
      ?.sortedBy { it.order?.toIntOrNull() ?: 0 }
      ?.filter { it.id != null && it.name != null && it.label != null }
      ?: emptyList()
    val opSelected = opSelectedApi?.values
      ?.sortedBy { it.order?.toIntOrNull() ?: 0 }
      ?.filter { it.id != null && it.name != null && it.label != null }
      ?: emptyList()


    return CreateProfileServices(
      services = opInOutServices.map {
        CreateProfileServices.Service(
          id = it.id!!,
          name = it.name!!,
          label = it.label!!,
          isEditable = it.id != ID_FAN_SUBSCRIPTION
        )
      },
      opSelected = opSelected.map {
        CreateProfileServices.Service(
          id = it.id!!,
          name = it.name!!,
          label = it.label!!,
          isEditable = it.id != ID_FAN_SUBSCRIPTION
        )
      }
    )
  }
}
