package app.nortera

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import app.databinding.AlertItemViewHolder
import app.res.Dimen
import app.res.R
import com.elnetra.base.data.HistoryAlert
import com.google.common.util.concurrent.w_2

/** The zone alerts list's diffing: a row is the same alert by its stable id, unchanged when equal. */
class AlertDiffCallback : DiffUtil.ItemCallback<HistoryAlert>() {
    override fun areItemsTheSame(oldItem: HistoryAlert, newItem: HistoryAlert): Boolean =
        oldItem.adapterItemId == newItem.adapterItemId

    override fun areContentsTheSame(oldItem: HistoryAlert, newItem: HistoryAlert): Boolean = oldItem == newItem
}

/** A tap on an alert row: hands the alert to the adapter's onItemClickListener. */
class AlertRowClick(private val kind: Int, private val adapter: NorteRaAdapter, private val item: HistoryAlert) : () -> Unit {
    override fun invoke() {
        adapter.onItemClickListener?.invoke(item)
    }
}

/** A row's letter avatar for a user without a photo, drawn off the main thread (w_2.p) into its image. */
class LetterAvatarJob(
    private val userName: String,
    private val context: Context,
    private val holder: AlertItemViewHolder,
    private val unused: Any?
) {
    suspend operator fun invoke() {
        val size = context.resources.getDimensionPixelSize(Dimen._48dp)
        w_2.p(userName, size, size, context.getColor(R.color.colorPrimary)) { holder.ivAvatar.setImageBitmap(it) }
    }
}
