/*
 * Shows a list of permission items, each with an order label and a description that names the
 * permission in the secondary colour.
 */
package app.list

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import app.list.binding.PermissionNeededItemBinding
import app.permissions.ListItem
import app.res.R.color as ColorIds
import app.resources.LayoutIds
import app.res.ViewIds
import app.threading.ThreadExecutors
import adapters.BaseListAdapter
import adapters.BaseViewHolder
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView

class PermissionNeededAdapter(
    private val context:Context,
    executors:ThreadExecutors
) :BaseListAdapter<ViewBinding, Any>(executors,ItemDiffCallback()){

    /**
     * id always holds the view looked up last, so the exception names the first required view that
     * is missing.
     */
    override fun createBinding(
        parent:ViewGroup,
        viewType:Int):ViewBinding {
            val containerView = LayoutInflater
                .from(parent.getContext())
                .inflate(LayoutIds.item_permission_needed,parent,false)
            var id = ViewIds.tv_description
            val description = ViewFinder
                .findChildViewById(id,containerView) as MaterialTextView?
            if (description != null){
                id = ViewIds.tv_order
                val order = ViewFinder
                    .findChildViewById(id,containerView) as MaterialTextView?
                if (order != null){
                    return PermissionNeededItemBinding(containerView as LinearLayoutCompat,description,order)
                }
            }
        val resourceName = containerView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun bindItem(
        binding:ViewBinding,
        item:Any,
        holder:BaseViewHolder) {
        val itemBinding = (binding as PermissionNeededItemBinding)
        val permissionItem = item as ListItem
        itemBinding.tvOrder.setText(permissionItem.order)
        // Fills the description template with the permission name, then colours the first place
        // that name appears. For example, if the name starts at index 12 and is 6 characters long,
        // the span covers 12 to 18.
        val description = String.format(
            context.getString(permissionItem.descriptionRes),
            context.getString(permissionItem.permissionNameRes))
        val permissionName = context.getString(permissionItem.permissionNameRes)
        val color = context.getColor(ColorIds.colorSecondary)
        val start = description.indexOf(permissionName)
        val text = SpannableStringBuilder(description).apply {
            setSpan(ForegroundColorSpan(color), start, start + permissionName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        itemBinding.tvDescription.text = text
    }

    /**
     * Positions serve as stable ids, which matches the setHasStableIds(true) call made by the
     * screen that uses this adapter.
     */
    override fun getItemId(position:Int):Long{
        return position.toLong()
    }
}
