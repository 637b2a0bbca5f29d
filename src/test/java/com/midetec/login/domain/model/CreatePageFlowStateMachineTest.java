/*
 * Drives the create-page step machine with GoNext and GoBack actions and checks the step each call
 * returns. The machine keeps its current step between calls, so each test's assertions depend on
 * the calls before them, and start() must come first.
 */
package com.midetec.login.domain.model;

import static com.midetec.login.domain.model.CreatePageStep.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CreatePageFlowStateMachineTest {
    private final CreatePageFlowStateMachine machine = new CreatePageFlowStateMachine();

    private CreatePageStep next() {
        return machine.nextStep(CreatePageAction.GoNext.INSTANCE);
    }

    private CreatePageStep back() {
        return machine.nextStep(CreatePageAction.GoBack.INSTANCE);
    }

    @Test
    public void nextWalksTheFiveStepsToFinishedAndBackWalksToClose() {
        assertEquals(NAME, machine.start());
        for (CreatePageStep step : new CreatePageStep[]{SERVICES, CATEGORIES, BIO, SOCIALS, FINISHED}) {
            assertEquals(step, next());
        }
        // Going back from FINISHED retraces the same steps in reverse and goes one past NAME to
        // CLOSE.
        for (CreatePageStep step : new CreatePageStep[]{SOCIALS, BIO, CATEGORIES, SERVICES, NAME, CLOSE}) {
            assertEquals(step, back());
        }
    }

    @Test
    public void startAgainBeginsAtTheNameStep() {
        machine.start();
        next();
        next();
        next();

        // A second start() resets to NAME even mid-flow, so the next GoNext yields SERVICES again.
        assertEquals(NAME, machine.start());
        assertEquals(SERVICES, next());
    }
}
