package app.document;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.databinding.CategoryCardBinding;

import app.functional.OneArgFunction;
import app.functional.TwoArgFunction;

import app.remote.state.ListDiffCallback;

import app.ui.listeners.ClickHandler;

import app.viewutil.ViewUtils;


import com.google.android.material.button.MaterialButton;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.DocumentOthersItem;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem;

import document.MainDocumentAdapter;

import java.util.ArrayList;
import java.util.List;

import layout.LayoutUtils;

import util.functional.Checks;
import kotlin.collections.CollectionsKt;
import android.view.ViewGroup;

/**
 * Adapter untuk menampilkan kategori document
 * yang termasuk dalam kategori:
 * [Other Document].
 *
 * Setiap category memiliki:
 *
 * - Category Title
 * - List Document (nested RecyclerView)
 *
 * Struktur item:
 *
 * Category:
 * - [DocumentOthersItem]
 *
 * Nested item:
 * - [MainDocumentItem]
 */

public final class DocumentOthersAdapter extends RecyclerView.Adapter {

    /* ========================================
        CALLBACK DOCUMENT
       ======================================== */

    public OneArgFunction onDocumentItemClick;

    public TwoArgFunction onDocumentClick;

    public TwoArgFunction onDocumentLongClick;

    /* ========================================
        DATA STORAGE
       ======================================== */

    public final ArrayList<DocumentOthersItem> items =
            new ArrayList<>();

    /**
     * Mengembalikan jumlah data category document.
     *
     * @return jumlah item.
     */

    @Override
    public final int getItemCount() {

        // Zero categories gives an empty list. setDocuments only appends, so the count never
        // shrinks through it.
        return items.size();
    }

    /**
     * Mengembalikan position sebagai item id.
     */

    @Override
    public final long getItemId(
            int position
    ) {

        // Position is used as the ID. IDs follow list order rather than the category, so inserting
        // an item shifts every later ID.
        return position;
    }

    /**
     * Mengembalikan position sebagai view type.
     */

    @Override
    public final int getItemViewType(
            int position
    ) {

        // Every position gets its own view type, so a holder is only reused at the same position.
        // onCreateViewHolder ignores viewType and always inflates the same layout.
        return position;
    }

    /**
     * Bind data category document ke ViewHolder.
     *
     * Menangani:
     * - title category
     * - nested document recycler
     * - callback download/preview
     */

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder holderBase,
            int position
    ) {

        DocumentOthersViewHolder holder =
                (DocumentOthersViewHolder) holderBase;

        ViewUtils.decryptString(
                6531711024591902562L
        );

        // A position outside items throws IndexOutOfBoundsException from the list.
        DocumentOthersItem data =
                items.get(position);

        Checks.checkNotNullParameter(
                data,
                ViewUtils.decryptString(
                        6531711746146408290L
                )
        );

        CategoryCardBinding binding =
                holder.binding;

        /*
         * SET TITLE CATEGORY
         */

        ((TextView) binding.categoryText).setText(
                data.getDocTitle()
        );

        /*
         * CLICK LISTENER CARD
         */

        MaterialButton countCard =
                (MaterialButton) binding.countCard;

        DocumentOthersAdapter parent =
                holder.adapter;

        // The card's click handler captures this category item and the parent adapter at bind
        // time.
        countCard.setOnClickListener(
                new ClickHandler(
                        27,
                        parent,
                        data
                )
        );

        /*
         * NESTED DOCUMENT RECYCLER
         *
         * Setiap category memiliki
         * list document child.
         */

        RecyclerView recyclerView =
                (RecyclerView) binding.countText;

        // A new nested adapter is built on every bind, so no nested list state survives a rebind.
        MainDocumentAdapter nestedAdapter =
                new MainDocumentAdapter(1);

        List<MainDocumentItem> documentList =
                data.getDocument();

        // A category whose document list is null shows an empty nested list instead of failing.
        if (documentList == null) {

            documentList =
                    CollectionsKt.emptyList();
        }

        nestedAdapter.replaceItems(
                documentList
        );

        /*
         * CALLBACK DOWNLOAD
         */

        nestedAdapter.setOnDownloadListener(
                new DocumentItemClickLambda(
                        parent,
                        0
                )
        );

        /*
         * CALLBACK PREVIEW
         */

        nestedAdapter.setOnPreviewListener(
                new DocumentItemClickLambda(
                        parent,
                        1
                )
        );

        /*
         * SET ADAPTER
         */

        parent.getClass();

        recyclerView.setAdapter(
                nestedAdapter
        );

        /*
         * SET LAYOUT MANAGER
         */

        recyclerView.getContext();

        recyclerView.setLayoutManager(
                new LinearLayoutManager(
                        recyclerView.getContext()
                )
        );
    }

    /**
     * Membuat ViewHolder baru.
     */

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {

        // The parent RecyclerView supplies the context for the inflater.
        Checks.checkNotNullParameter(
                parent,
                ViewUtils.decryptString(
                        6531711110491248482L
                )
        );

        // Inflated against the parent RecyclerView. Every view type gets this same layout.
        CategoryCardBinding binding =
                CategoryCardBinding.inflateOtherDocument(
                        LayoutInflater.from(
                                parent.getContext()
                        ),
                        parent
                );

        ViewUtils.decryptString(
                6531711080426477410L
        );

        return new DocumentOthersViewHolder(
                this,
                binding
        );
    }

    /* ========================================
        HELPER: GET INDEX DOCUMENT
       ======================================== */

    /**
     * Mencari posisi category document berdasarkan MainDocumentItem.
     *
     * @param document nested document item
     *
     * @return position category document, atau -1 jika tidak ditemukan.
     */

    public final int indexOfDocument(
            MainDocumentItem document
    ) {

        Checks.checkNotNullParameter(
                document,
                ViewUtils.decryptString(
                        6531711144850986850L
                )
        );

        DocumentOthersItem foundCategory =
                null;

        // Returns the first category whose list contains the document. contains compares with
        // equals, not identity.
        for (DocumentOthersItem item : items) {

            List<MainDocumentItem> documentList =
                    item.getDocument();

            // As in binding, a category with a null document list holds no documents and is
            // skipped.
            if (documentList == null) {

                continue;
            }

            if (documentList.contains(document)) {

                foundCategory =
                        item;
                break;
            }
        }

        if (foundCategory != null) {

            // indexOf also uses equals. If an earlier category is equal to the found one, that
            // earlier index is returned.
            return items.indexOf(
                    foundCategory
            );
        }

        // Returned when items is empty or no category holds the document.
        return -1;
    }

    /* ========================================
        HELPER: UPDATE DATA
       ======================================== */

    /**
     * Menambahkan data category document
     * dan mengirim hasil diff ke adapter.
     *
     * @param newItems list category document baru.
     */

    public final void setDocuments(
            List<DocumentOthersItem> newItems
    ) {

        ViewUtils.decryptString(
                6531711587232618338L
        );

        // The diff must be computed before addAll, because the callback is given the same items
        // list that addAll then changes.
        DiffUtil.DiffResult diffResult =
                LayoutUtils.calculateDiff(
                        new ListDiffCallback(
                                items,
                                newItems
                        ),
                        6531711561462814562L,
                        items
                );

        // calculateDiff has emptied items, so newItems replace the old categories.
        items.addAll(
                newItems
        );

        // The diff is dispatched only after items holds the new data, so the adapter reads the
        // updated list when notified.
        diffResult.dispatchUpdatesTo(
                this
        );
    }
}
