/*
 * Builds the document screen's binding by hand from its layout, looking up each required child
 * before constructing the binding.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editDocument

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.ListScreenBinding
import com.dalrevo.educationalapp.android.R
import com.google.android.material.appbar.MaterialToolbar

/**
 * Inflates activity_edit_profile_parent_document into the screen's ListScreenBinding (toolbar and
 * the document list), naming the first missing view like the generated bindings do.
 */
internal fun inflateListScreenBinding(inflater: LayoutInflater): ListScreenBinding {
    val view = inflater.inflate(R.layout.activity_edit_profile_parent_document, null, false)
    // id always holds the view currently being looked up, so the exception below names whichever
    // one was missing.
    var id = R.id.rv_edit_document_parent_data
    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
    if (recyclerView != null) {
        id = R.id.toolbar
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id)
        if (toolbar != null) {
            // The layout's root must be a ConstraintLayout; the cast throws otherwise.
            return ListScreenBinding(view as ConstraintLayout, recyclerView, toolbar)
        }
    }
    // Reached when either lookup returns null: a missing toolbar leaves id at R.id.toolbar, and
    // the message names that resource.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
