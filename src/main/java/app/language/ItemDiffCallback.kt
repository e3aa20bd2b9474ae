/*
 * Lets DiffUtil match Language rows by their code.
 */
package app.language

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<Language>() {
    override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean {
        return oldItem.code == newItem.code
    }

    override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean {
        // Always true, so a matched row is never rebound as changed.
        return true
    }
}
