package app.glide.generated

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.Downsampler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's image loads go through its generated Glide API, set up by MyAppGlideModule. */
@RunWith(RobolectricTestRunner::class)
class ImageRequestManagerTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun glideHandsOutTheGeneratedApi() {
        val manager = Glide.with(context)
        // Glide.with hands back the generated manager, so the builders it creates are of the
        // generated type too.
        assertTrue(manager is ImageRequestManager)

        // With a single argument, Glide's override sets both the width and the height, here 64 by
        // 64.
        val request = manager.load(android.R.drawable.ic_menu_camera).centerCrop().override(64)
        assertTrue(request is GlideRequestBuilder<*>)
        // The module's default options reach every request built through the manager.
        assertEquals(DecodeFormat.PREFER_RGB_565, request.options.get(Downsampler.DECODE_FORMAT))
        assertEquals(64, request.overrideWidth)
    }
}
