/*
 * Sets the Robolectric build brand three times and checks, each time, which policy object
 * GuideSteps.forCurrentDevice returns and what kind of step its scanStep gives.
 */
package pelritix.howwork

import guidestep.AutoStartStep
import guidestep.DoneStep
import guidestep.GuideSteps
import guidestep.OemStep
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import steppolicy.DefaultPolicy
import steppolicy.OppoAndroid14Policy
import steppolicy.XiaomiAndroid14Policy

/** The how-work-stably guide picks the device's steps by brand (punctuation dropped) and API level (35 here). */
@RunWith(RobolectricTestRunner::class)
class StepStateFactoryTest {

    @Test
    fun brandAndApiLevelPickTheSteps() {
        // Redmi is expected to map to the Xiaomi policy, not to a policy of its own.
        ShadowBuild.setBrand("Redmi")
        assertSame(XiaomiAndroid14Policy, GuideSteps.forCurrentDevice())
        assertTrue(GuideSteps.forCurrentDevice().scanStep() is AutoStartStep)

        // Once the dot is dropped, "OP.PO" reads as "OPPO", so it gets the Oppo policy.
        ShadowBuild.setBrand("OP.PO")
        assertSame(OppoAndroid14Policy, GuideSteps.forCurrentDevice())
        assertTrue(GuideSteps.forCurrentDevice().scanStep() is OemStep)

        ShadowBuild.setBrand("google")
        // assertSame shows that the scan step here is the one DoneStep object, not a new instance.
        assertSame(DefaultPolicy, GuideSteps.forCurrentDevice())
        assertSame(DoneStep, GuideSteps.forCurrentDevice().scanStep())
    }
}
