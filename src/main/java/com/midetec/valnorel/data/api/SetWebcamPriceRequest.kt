/*
 * Request payload carrying just the action; VoipApiClient splices the per-type price fields into
 * its JSON.
 */
package com.midetec.valnorel.data.api

data class SetWebcamPriceRequest(val action: String)
