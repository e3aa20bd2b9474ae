/*
 * Checks that the id constants in LayoutIds, ViewIds and Dimen match the compiled resources, one
 * sample per table, by turning each number back into its "type/entry" name through the Resources
 * lookup.
 */
package app.res

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The build pins the numbers of the code's id tables: each one resolves to the resource of its name. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {

    @Test
    fun tableIdsResolveToTheResourcesOfTheSameName() {
        val res = RuntimeEnvironment.getApplication().resources
        // Joining the type and entry names with a slash lets one comparison cover both halves, so
        // a wrong type or a wrong entry fails the same assert.
        assertEquals("layout/abc_action_bar_title_item",
            res.getResourceTypeName(LayoutIds.abc_action_bar_title_item) + "/" + res.getResourceEntryName(LayoutIds.abc_action_bar_title_item))
        assertEquals("id/BOTTOM_END",
            res.getResourceTypeName(ViewIds.BOTTOM_END) + "/" + res.getResourceEntryName(ViewIds.BOTTOM_END))
        assertEquals("dimen/abc_action_bar_content_inset_material",
            res.getResourceTypeName(Dimen.abc_action_bar_content_inset_material) + "/" + res.getResourceEntryName(Dimen.abc_action_bar_content_inset_material))
    }
}
