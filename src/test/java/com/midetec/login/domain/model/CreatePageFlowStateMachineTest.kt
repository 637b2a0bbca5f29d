package com.midetec.login.domain.model

import com.midetec.login.domain.model.CreatePageAction.GoBack
import com.midetec.login.domain.model.CreatePageAction.GoNext
import com.midetec.login.domain.model.CreatePageStep.*
import org.junit.Assert.assertEquals
import org.junit.Test

class CreatePageFlowStateMachineTest {
    private val machine = CreatePageFlowStateMachine()

    @Test
    fun nextWalksTheFiveStepsToFinishedAndBackReturns() {
        assertEquals(NAME, machine.start())
        assertEquals(listOf(SERVICES, CATEGORIES, BIO, SOCIALS, FINISHED), List(5) { machine.nextStep(GoNext) })
        assertEquals(SOCIALS, machine.nextStep(GoBack))
        assertEquals(listOf(BIO, CATEGORIES, SERVICES, NAME, CLOSE), List(5) { machine.nextStep(GoBack) })
    }

    @Test
    fun startAgainBeginsAtTheNameStep() {
        machine.start()
        repeat(3) { machine.nextStep(GoNext) }

        assertEquals(NAME, machine.start())
        assertEquals(SERVICES, machine.nextStep(GoNext))
    }
}
