/*
 * Binds a list of HistoryAlert items into a RecyclerView with two row kinds: header rows that show
 * a date, and alert rows that show an avatar, a styled title and a time. getItemViewType reads
 * each item's viewType, and createBinding uses that value to pick the layout. bindItem then fills
 * whichever binding type it receives. Avatars come either from a URL through Glide or from a
 * background letter-avatar job. avatarJobs tracks these jobs per binding, so rebinding a recycled
 * row cancels the job left over from its previous item.
 */
package app.nortera

import adapters.BaseListAdapter
import extensions.setOnClick
import adapters.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.databinding.AlertItemViewHolder
import binding.HeaderViewHolder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.threading.ThreadExecutors
import app.res.R.color as ColorIds
import app.res.Drawable2
import app.res.LayoutIds
import app.res.R.string as StringIds
import app.res.ViewIds
import com.bumptech.glide.signature.ObjectKey
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.LifecycleCoroutineScope as v_2
import com.bumptech.glide.Glide
import com.elnetra.base.data.HistoryAlert
import com.elnetra.base.data.ZoneStatus
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar

class NorteRaAdapter(
    sThreadExecutors: ThreadExecutors,
    val lifecycleOwner: v_2
) : BaseListAdapter<ViewBinding, HistoryAlert>(
    sThreadExecutors,
    AlertDiffCallback()
) {

    /**
     * Starts null and nothing in this class assigns it, so the owner must set it.
     */
    var onItemClickListener: NorteRaHandler? = null

    /**
     * Holds one letter-avatar job per row binding. Keying by binding lets a rebind find and cancel
     * the job started for whatever the row showed before.
     */
    private val avatarJobs = mutableMapOf<ViewBinding, Job>()

    override fun bindItem(
        holder: ViewBinding,
        item: HistoryAlert,
        viewHolder: BaseViewHolder
    ) {
        // Any binding type other than these two is left untouched.
        when(holder) {
            is HeaderViewHolder -> {
                holder.text.text = item.dateDisplay
            }
            is AlertItemViewHolder -> {
                // A new click object is created on every bind, so the row always refers to the
                // item it currently shows.
                holder.root.setOnClick(AlertRowClick(0, this, item))
                val context = holder.root.context
                var userName = item.userName
                // Blank names become "---", so the title and the span search below always use a
                // non-empty name.
                if (userName.isBlank()) userName = "---"
                var zoneName = item.zoneName
                if (zoneName.isBlank()) zoneName = "---"
                // This runs before either avatar branch, so an older letter job for this row is
                // stopped whether the new avatar comes from a URL or from letters.
                avatarJobs.remove(holder)?.cancel()
                if (item.avatar.isNotEmpty()) {
                    // The signature is the URL string, so the cached image changes whenever the
                    // URL does. The empty-avatar drawable covers both the loading state and the
                    // failure state.
                    Glide.with(context)
                        .load(item.avatar)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .signature(ObjectKey(item.avatar))
                        .placeholder(Drawable2.ic_avt_empty)
                        .error(Drawable2.ic_avt_empty)
                        .into(holder.ivAvatar)
                } else {
                    // No avatar url: the avatar is produced in the background from the user name
                    Glide.with(context).clear(holder.ivAvatar)
                    // The job runs on Dispatchers.Default within the lifecycle scope passed in, so
                    // it is also cancelled when that lifecycle ends.
                    avatarJobs[holder] = lifecycleOwner.launch(Dispatchers.Default) {
                        LetterAvatarJob(userName, context, holder, null)()
                    }
                }

                val fullTitle: String =
                    if (item.isEnter) context.getString(StringIds.notification_item_title_entered_format, userName, zoneName)
                    else context.getString(StringIds.notification_item_title_left_format, userName, zoneName)

                // Only the Safe status type gets colorSecondary; every other status value gets
                // accent_01.
                val zoneColor: Int = when(item.status) {
                    ZoneStatus.Safe.type -> context.getColor(ColorIds.colorSecondary)
                    else -> context.getColor(ColorIds.accent_01)
                }
                // The user and zone names are set in the system's medium (semibold) sans-serif;
                // the app's own Inter font is not bundled here.
                val typeFace: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                // Span ranges come from the first occurrence of each name in the finished title.
                // For example, with user "Ann", zone "Annex" and the title "Ann left Annex", the
                // user range is 0 to 3 and the zone range is 9 to 14.
                val userStart = fullTitle.indexOf(userName)
                val userEnd = userStart + userName.length
                val zoneStart = fullTitle.indexOf(zoneName)
                val zoneEnd = zoneStart + zoneName.length
                val spannableString = SpannableStringBuilder(fullTitle)
                val apiVersion = Build.VERSION.SDK_INT

                // TypefaceSpan(Typeface) is only available from API 28 (P); older devices get a
                // bold StyleSpan instead.
                if (apiVersion >= Build.VERSION_CODES.P) {
                    val userSpan = TypefaceSpan(typeFace)
                    spannableString.setSpan(userSpan, userStart, userEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), userStart, userEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // The colour and weight are applied only where indexOf actually found the zone
                // name; a result of -1 skips both spans.
                if (!zoneName.isBlank() && zoneStart >= 0 && zoneEnd >= 0) {
                    spannableString.setSpan(
                        ForegroundColorSpan(zoneColor), zoneStart, zoneEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    if (apiVersion >= Build.VERSION_CODES.P) {
                        val zoneSpan = TypefaceSpan(typeFace)
                        spannableString.setSpan(zoneSpan, zoneStart, zoneEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        spannableString.setSpan(StyleSpan(Typeface.BOLD), zoneStart, zoneEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                holder.tvName.text = spannableString

                // The time of day is shown as 24-hour hours and minutes from item.time in epoch
                // milliseconds. SimpleDateFormat uses the device's default locale and time zone.
                val format: Format = SimpleDateFormat("HH:mm")
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = item.time
                val timeDisplay = format.format(calendar.timeInMillis)
                holder.tvTime.text = timeDisplay
            }
        }
    }

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        // View type 100 is the header row and every other value inflates the alert row. This
        // matches getItemViewType, which returns the item's own viewType.
        return when(viewType) {
            100 -> {
                val rootView =
                    LayoutInflater.from(parent.context).inflate(LayoutIds.item_zone_alerts_header, parent, false)
                if (rootView == null) throw NullPointerException("rootView")
                // The header layout's root must itself be a MaterialTextView, or this cast throws.
                HeaderViewHolder(rootView as MaterialTextView)
            }
            else -> {
                val rootView =
                    LayoutInflater.from(parent.context).inflate(LayoutIds.item_zone_alerts, parent, false)
                // Each required child is looked up by id. A missing one throws with its resource
                // name, so a layout that drops a view fails when the row is created rather than
                // when it is bound.
                val ivAvatar = ViewBindings.findChildViewById(rootView, ViewIds.iv_avatar) as ShapeableImageView?
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                        ViewIds.iv_avatar
                    )}")
                val tvName = ViewBindings.findChildViewById(rootView, ViewIds.tv_name) as MaterialTextView?
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                        ViewIds.tv_name
                    )}")
                val tvTime = ViewBindings.findChildViewById(rootView, ViewIds.tv_time) as MaterialTextView?
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                        ViewIds.tv_time
                    )}")
                AlertItemViewHolder(
                    rootView as LinearLayoutCompat,
                    ivAvatar,
                    tvName,
                    tvTime
                )
            }
        }
    }

    /**
     * The stable id and the view type are both read from the item at the given position in
     * currentList.
     */
    override fun getItemId(position: Int): Long {
        return (this.currentList[position] as HistoryAlert).adapterItemId
    }

    override fun getItemViewType(position: Int): Int {
        return (this.currentList[position] as HistoryAlert).viewType
    }
}
