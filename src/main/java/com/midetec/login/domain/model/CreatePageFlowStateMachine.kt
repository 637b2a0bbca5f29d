/*
 * Drives the create-page wizard through NAME, SERVICES, CATEGORIES, BIO, SOCIALS and FINISHED,
 * where GoNext moves one step forward and GoBack one step back. The current step is instance
 * state, so each nextStep result depends on the calls made before it, and start resets it to NAME.
 */
package com.midetec.login.domain.model

import com.midetec.login.domain.model.CreatePageStep.*

class CreatePageFlowStateMachine {
    // Begins at NAME even if start is never called.
    private var currentStep = firstStep

    fun start(): CreatePageStep {
        currentStep = firstStep
        return currentStep
    }

    fun nextStep(action: CreatePageAction): CreatePageStep {
        // For example, from NAME, GoNext twice gives SERVICES and then CATEGORIES, while GoBack
        // from NAME gives CLOSE.
        currentStep = when(currentStep) {
            NAME -> fromNameStep(action)
            SERVICES -> fromServicesStep(action)
            CATEGORIES -> fromCategoriesStep(action)
            BIO -> fromBioStep(action)
            SOCIALS -> fromSocialsStep(action)
            // FINISHED and CLOSE ignore the action, so GoNext and GoBack give the same result from
            // them.
            FINISHED -> SOCIALS
            CLOSE -> NAME
        }
        return currentStep
    }

    private fun fromNameStep(action: CreatePageAction): CreatePageStep {
        return when (action) {
            CreatePageAction.GoBack -> CLOSE
            CreatePageAction.GoNext -> SERVICES
        }
    }

    private fun fromServicesStep(action: CreatePageAction): CreatePageStep {
        return when (action) {
            CreatePageAction.GoNext -> CATEGORIES
            CreatePageAction.GoBack -> NAME
        }
    }

    private fun fromCategoriesStep(action: CreatePageAction): CreatePageStep {
        return when (action) {
            CreatePageAction.GoNext -> BIO
            CreatePageAction.GoBack -> SERVICES
        }
    }

    private fun fromBioStep(action: CreatePageAction): CreatePageStep {
        return when (action) {
            CreatePageAction.GoNext -> SOCIALS
            CreatePageAction.GoBack -> CATEGORIES
        }
    }

    private fun fromSocialsStep(action: CreatePageAction): CreatePageStep {
        return when (action) {
            CreatePageAction.GoNext -> FINISHED
            CreatePageAction.GoBack -> BIO
        }
    }

    companion object {
        private val firstStep = NAME
    }
}
