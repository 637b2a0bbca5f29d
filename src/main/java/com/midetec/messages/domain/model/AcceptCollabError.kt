/*
 * Ways accepting a collab can fail; Unknown may carry an error text.
 */
package com.midetec.messages.domain.model

sealed class AcceptCollabError {
    object EncryptionFailed : AcceptCollabError()
    data class Unknown(val error : String? = null) : AcceptCollabError()
}
