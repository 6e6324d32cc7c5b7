package app.medicalcondition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TagCategoryItemBinding
import com.dalrevo.educationalapp.android.core.data.model.entities.profiles.MedicalConditionEntity

/**
 * The removable chips of the physics form (diseases, immunizations, abnormalities, special
 * characteristics): one tag row per entity; its remove icon hands the entity to
 * onActionButtonClickListener (ClickHandler reads it as listener).
 */
class MedicalConditionAdapter : RecyclerView.Adapter<MedicalConditionViewHolder>() {

    val items: MutableList<MedicalConditionEntity> = mutableListOf()

    /** items under the name the physics screen reads it by. */
    val itemList: MutableList<MedicalConditionEntity>
        get() = items

    var onActionButtonClickListener: ((Any?) -> Any?)? = null

    var listener: ((Any?) -> Any?)?
        get() = onActionButtonClickListener
        set(value) {
            onActionButtonClickListener = value
        }

    fun setItems(list: List<MedicalConditionEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun updateItems(list: List<MedicalConditionEntity>) = setItems(list)

    fun removeItem(entity: MedicalConditionEntity) {
        val position = items.indexOf(entity)
        if (position >= 0) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /** An id no entry uses yet: one above the largest. */
    fun generateId(): Int = (items.maxOfOrNull { it.id } ?: -1) + 1

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicalConditionViewHolder =
        MedicalConditionViewHolder(TagCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView))

    override fun onBindViewHolder(holder: MedicalConditionViewHolder, position: Int) {
        val entity = items[position]
        holder.binding.tagTitleText.text = entity.name
        holder.binding.removeIcon.setOnClickListener { onActionButtonClickListener?.invoke(entity) }
    }
}

class MedicalConditionViewHolder(val binding: TagCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
