/*
 * A RecyclerView adapter that shows one of four kinds of list row, picked once by the viewType
 * given to the constructor. Type 0 is a fast-menu tile, 1 a student card, 2 a daily schedule row,
 * and any other value a portfolio document row. Data arrives only through updateItems, which diffs
 * the new list against items, swaps the contents in and dispatches the changes. RecyclerView then
 * calls onCreateViewHolder to inflate the layout for that type and onBindViewHolder to fill it
 * from the item at the position. Binding sets click handlers, colours and margins that depend on
 * the row's position relative to the list size, which it reads through the holder's adapter
 * reference.
 */
package app.dashboard;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.databinding.CardItemBinding;
import app.databinding.CategoryCardBinding;
import app.databinding.DocumentHolderBinding;
import app.databinding.NestedListBinding;

import app.edit.scholarship.ScholarshipDispatchClickListener;
import app.functional.OneArgFunction;
import app.layout.LayoutUtils;
import app.remote.state.ListDiffCallback;
import app.ui.adapters.NestedAdapterHolder;
import app.ui.helpers.ViewHelpers;
import app.ui.listeners.ClickHandler;
import app.ui.portfolio.DocumentViewHolder;
import app.ui.registration.ItemViewHolder;
import app.view.ViewFinder;
import app.viewutil.ViewUtils;
import util.display.DisplayUtils;
import util.functional.Checks;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.model.entities.main.FastMenuEntity;
import com.dalrevo.educationalapp.android.core.data.networking.responses.dashboard.StudentCardResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.velneVia.Note;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.velneVia.SchedulesItem;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.DocumentsItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;

/**
 * One adapter class serves four layouts, and each method switches on viewType. The element type
 * held in items must match that choice: FastMenuEntity for 0, StudentCardResponse for 1,
 * SchedulesItem for 2, DocumentsItem otherwise. A mismatch fails with a ClassCastException when a
 * row is bound.
 */
public final class DashboardAdapter extends RecyclerView.Adapter {

    /**
     * Fixed at construction. Values other than 0, 1 and 2 all fall to the portfolio document
     * branch in every switch, so for example 3 and -1 behave the same.
     */
    public final int viewType;
    /**
     * Raw list shared by binding, counting and diffing. It is only replaced through updateItems,
     * which keeps RecyclerView's view of the data in step with its contents.
     */
    public final ArrayList items;
    /**
     * Assigned only through setListener, whatever the viewType.
     */
    public kotlin.jvm.functions.Function1<Object, ?> listener;

    /**
     * Starts with an empty list, so getItemCount is 0 until updateItems is called.
     */
    public DashboardAdapter(int type) {
        this.viewType = type;
        this.items = new ArrayList();
    }

    /**
     * Every branch returns the list size, so the count is the same for any viewType.
     */
    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0: return this.items.size();
            case 1: return this.items.size();
            case 2: return this.items.size();
            default: return this.items.size();
        }
    }

    /**
     * The position itself is used as the id, so an item's id changes whenever it moves to another
     * index.
     */
    @Override
    public final long getItemId(int i) {
        switch (viewType) {
            case 0: return i;
            case 1: return i;
            case 2: return i;
            default: return i;
        }
    }

    /**
     * Returning the position gives every row its own view type. RecyclerView therefore reuses a
     * recycled holder only for the same position. onCreateViewHolder receives this number as i,
     * but it builds the holder from the adapter's viewType field, not from i.
     */
    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    /**
     * Casts the holder to the class that onCreateViewHolder made for the same viewType and the
     * item to the matching entity type. The two switches must stay in step: a new type needs a
     * branch in both.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (viewType) {
            case 0: {
                ProfilePagerAdapter profilePagerAdapter = (ProfilePagerAdapter) holder;
                ViewUtils.decryptString(6531884562745497442L);
                // Fast-menu row: the item supplies the icon resource and the title, and the whole
                // tile gets a ClickHandler built with mode 3, the holder's parentInfo and the
                // item.
                FastMenuEntity fastMinu = (FastMenuEntity) this.items.get(i);
                Checks.checkNotNullParameter(fastMinu, ViewUtils.decryptString(6531884897752946530L));
                DocumentHolderBinding documentHolderBinding = profilePagerAdapter.resources;
                ((ImageView) documentHolderBinding.nameText).setImageResource(fastMinu.getResource());
                documentHolderBinding.titleText.setText(ViewHelpers.formatText(fastMinu.getTitle()));
                documentHolderBinding.root.setOnClickListener(new ClickHandler(3, profilePagerAdapter.parentInfo, fastMinu));
                return;
            }
            case 1: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                ViewUtils.decryptString(6531877660733052770L);
                StudentCardResponse studentCardResponse = (StudentCardResponse) this.items.get(i);
                Checks.checkNotNullParameter(studentCardResponse, ViewUtils.decryptString(6531880461051729762L));
                CardItemBinding cardItemBinding = itemViewHolder.binding;
                DashboardAdapter adapter = itemViewHolder.adapter;
                // Tapping anywhere on the card root fires a ClickHandler built with mode 4, the
                // owning adapter and this student item.
                cardItemBinding.asConstraintLayout().setOnClickListener(new ClickHandler(4, adapter, studentCardResponse));
                ShapeableImageView shapeableImageView = (ShapeableImageView) cardItemBinding.firstView;
                shapeableImageView.setImageResource(R.drawable.ic_lucide_user);
                String levelName = studentCardResponse.getLevelName();
                View view = cardItemBinding.fourthView;
                // Default colour pair, used when levelName is null or matches none of the cases
                // below. Only a matching name replaces both the icon tint and the card background.
                int iconColorResId = R.color.secondary_yellow;
                int colorResId = R.color.secondary_yellow_light_2;
                if (levelName != null) {
                    // Switching on hashCode picks a candidate branch, and the equals check then
                    // confirms the exact text. Two different strings can share a hash, so both
                    // tests are needed before the colours change.
                    switch (levelName.hashCode()) {
                        case 82215:
                            if (levelName.equals(ViewUtils.decryptString(6531880426691991394L))) {
                                iconColorResId = R.color.typography_body_text;
                                colorResId = R.color.divider;
                            }
                            break;
                        case 82230:
                            if (levelName.equals(ViewUtils.decryptString(6531880409512122210L))) {
                                iconColorResId = R.color.primary_base_blue;
                                colorResId = R.color.primary_blue_light_1;
                            }
                            break;
                        case 514171870:
                            levelName.equals(ViewUtils.decryptString(6531880392332253026L));
                            break;
                        case 2641:
                            if (levelName.equals(ViewUtils.decryptString(6531880439576893282L))) {
                                iconColorResId = R.color.secondary_red;
                                colorResId = R.color.secondary_red_light_1;
                            }
                            break;
                    }
                }
                // The chosen pair is applied here: the first colour tints the photo icon and the
                // second fills the photo card behind it.
                shapeableImageView.setColorFilter(ViewHelpers.contextOf(itemViewHolder).getColor(iconColorResId));
                ((MaterialCardView) view).setCardBackgroundColor(ViewHelpers.contextOf(itemViewHolder).getColor(colorResId));
                ((TextView) cardItemBinding.fifthView).setText(ViewHelpers.formatText(String.valueOf(studentCardResponse.getName())));
                ((TextView) cardItemBinding.thirdView).setText(ViewHelpers.formatText(String.valueOf(studentCardResponse.getNsp())));
                ((TextView) cardItemBinding.sixthView).setText(ViewHelpers.formatText(String.valueOf(studentCardResponse.getSchool())));
                // The grade line is the localized "classes" string, one space, then the formatted
                // grade level.
                String str = ViewHelpers.contextOf(itemViewHolder).getString(R.string.classes) + " "
                        + ViewHelpers.formatText(String.valueOf(studentCardResponse.getGradeLevel()));
                cardItemBinding.secondView.setText(str);

                /**
                 * The card's margins depend on whether it is the first item, the last item or one in between
                 */
                ViewGroup.MarginLayoutParams marginLayoutParams;
                // A two-item list gets mirrored margins: the first card has start 10dp and end
                // 5dp, the second start 5dp and end 10dp. Longer lists give the last card an end
                // margin of 13dp instead.
                if (adapter.items.size() == 2) {
                    if (i != 0) {
                        if (i != adapter.items.size() - 1) {
                            return;
                        }
                        ViewGroup.LayoutParams layoutP = cardItemBinding.asConstraintLayout().getLayoutParams();
                        Checks.checkNotNull(layoutP, ViewUtils.decryptString(6531879881231144802L));
                        marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutP;
                        // Each margin is densityDpi / 160 times the dp amount, cut to an int. At
                        // 420 dpi the factor is 2.625, so 5dp becomes 13 px and 10dp becomes 26
                        // px. The float cast comes before the division, so the factor keeps its
                        // fraction.
                        marginLayoutParams.setMarginStart((int) ((float) DisplayUtils.resolveMetrics(6531879541928728418L, cardItemBinding.asConstraintLayout().getContext(), 6532058856813336418L).densityDpi / 160 * 5.0f));
                        marginLayoutParams.setMarginEnd((int) ((float) DisplayUtils.resolveMetrics(6531879473209251682L, cardItemBinding.asConstraintLayout().getContext(), 6532058856813336418L).densityDpi / 160 * 10.0f));
                    } else {
                        ViewGroup.LayoutParams layoutP = cardItemBinding.asConstraintLayout().getLayoutParams();
                        Checks.checkNotNull(layoutP, ViewUtils.decryptString(6531880357972514658L));
                        marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutP;
                        marginLayoutParams.setMarginStart((int) ((float) DisplayUtils.resolveMetrics(6531880018670098274L, cardItemBinding.asConstraintLayout().getContext(), 6532058856813336418L).densityDpi / 160 * 10.0f));
                        marginLayoutParams.setMarginEnd((int) ((float) DisplayUtils.resolveMetrics(6531879949950621538L, cardItemBinding.asConstraintLayout().getContext(), 6532058856813336418L).densityDpi / 160 * 5.0f));
                    }
                } else if (i != 0) {
                    // Last card of a list with one or more than two items: start 5dp and end 13dp.
                    // At 420 dpi that is 13 px and 34 px (34.125 truncated).
                    if (i == adapter.items.size() - 1) {
                        ViewGroup.LayoutParams layoutP = cardItemBinding.asConstraintLayout().getLayoutParams();
                        Checks.checkNotNull(layoutP, ViewUtils.decryptString(6531878927748405090L));
                        marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutP;
                        marginLayoutParams.setMarginStart((int) ((float) DisplayUtils.resolveMetrics(6531878588445988706L, cardItemBinding.asConstraintLayout().getContext(), 6532058856813336418L).densityDpi / 160 * 5.0f));
                        marginLayoutParams.setMarginEnd((int) ((float) DisplayUtils.resolveMetrics(6531878519726511970L, cardItemBinding.asConstraintLayout().getContext(), 6532058856813336418L).densityDpi / 160 * 13.0f));
                    } else {
                        // Middle card: 5dp on both sides.
                        ViewGroup.LayoutParams layoutP = cardItemBinding.asConstraintLayout().getLayoutParams();
                        Checks.checkNotNull(layoutP, ViewUtils.decryptString(6531878451007035234L));
                        marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutP;
                        marginLayoutParams.setMarginEnd((int) ((float) DisplayUtils.resolveMetrics(6531878111704618850L, cardItemBinding.asConstraintLayout().getContext(), 6532058856813336418L).densityDpi / 160 * 5.0f));
                        marginLayoutParams.setMarginStart((int) ((float) DisplayUtils.resolveMetrics(6531878042985142114L, cardItemBinding.asConstraintLayout().getContext(), 6532058856813336418L).densityDpi / 160 * 5.0f));
                    }
                } else {
                    // First card, which also covers a one-item list: start 10dp and end 5dp, the
                    // same as the first card of a two-item list.
                    ViewGroup.LayoutParams layoutP = cardItemBinding.asConstraintLayout().getLayoutParams();
                    Checks.checkNotNull(layoutP, ViewUtils.decryptString(6531879404489774946L));
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutP;
                    marginLayoutParams.setMarginStart((int) ((float) DisplayUtils.resolveMetrics(6531879065187358562L, cardItemBinding.asConstraintLayout().getContext(), 6532058856813336418L).densityDpi / 160 * 10.0f));
                    marginLayoutParams.setMarginEnd((int) ((float) DisplayUtils.resolveMetrics(6531878996467881826L, cardItemBinding.asConstraintLayout().getContext(), 6532058856813336418L).densityDpi / 160 * 5.0f));
                }
                // Changing fields on the params object does not lay the view out again. Setting it
                // back on the view requests a new layout with the new margins.
                cardItemBinding.asConstraintLayout().setLayoutParams(marginLayoutParams);
                return;
            }
            case 2: {
                NestedAdapterHolder nestedAdapterHolder = (NestedAdapterHolder) holder;
                ViewUtils.decryptString(6531859802259036002L);
                SchedulesItem scheduleItem = (SchedulesItem) this.items.get(i);
                // Background colour alternates by position: even indexes 0, 2, 4 get grey_light_1
                // and odd indexes get grey_light_2.
                if (i % 2 == 0) {
                    nestedAdapterHolder.binding.cvScheduleSubject.setCardBackgroundColor(nestedAdapterHolder.binding.root.getContext().getResources().getColor(R.color.grey_light_1, null));
                } else {
                    nestedAdapterHolder.binding.cvScheduleSubject.setCardBackgroundColor(nestedAdapterHolder.binding.root.getContext().getResources().getColor(R.color.grey_light_2, null));
                }

                NestedListBinding nestedListBinding = nestedAdapterHolder.binding;

                // The note card is hidden when the item, its note or the note's title is missing.
                Note currentNote = scheduleItem != null ? scheduleItem.getNote() : null;
                if ((currentNote != null ? currentNote.getTitle() : null) == null) {
                    MaterialCardView materialCardView = nestedListBinding.cvNoteFromTeacher;
                    Checks.checkNotNullExpressionValue(materialCardView, ViewUtils.decryptString(6531863762218882914L));
                    ViewHelpers.hide(materialCardView);
                }

                /**
                 * This one is just showing response on the layout depending on the item's category
                 */
                String upperCase = String.valueOf(scheduleItem != null ? scheduleItem.getCategory() : null).toUpperCase(Locale.ROOT);
                Checks.checkNotNullExpressionValue(upperCase, ViewUtils.decryptString(6531863684909471586L));
                // The category is upper-cased with Locale.ROOT so the comparison does not depend
                // on the device language. A null item or category goes through String.valueOf
                // first, so "null" becomes "NULL" and is compared like any other text.
                boolean isEvent = Checks.isEqual(upperCase, ViewUtils.decryptString(6531863611895027554L));
                // A category that does not match the first value gets a second chance against
                // another value. A match on either sets isEvent.
                if (!isEvent) {
                    String upperCase3 = String.valueOf(scheduleItem != null ? scheduleItem.getCategory() : null).toUpperCase(Locale.ROOT);
                    Checks.checkNotNullExpressionValue(upperCase3, ViewUtils.decryptString(6531863581830256482L));
                    isEvent = Checks.isEqual(upperCase3, ViewUtils.decryptString(6531863508815812450L));
                }
                // Event rows fill the event name, the time and the teacher name from the item.
                if (isEvent) {
                    ConstraintLayout eventH = (ConstraintLayout) nestedListBinding.clEventHolder;
                    Checks.checkNotNullExpressionValue(eventH, ViewUtils.decryptString(6531863444391303010L));
                    ViewHelpers.hide(eventH);
                    nestedListBinding.tvEventName.setText(scheduleItem != null ? scheduleItem.getName() : null);
                    nestedListBinding.tvScheduleTime.setText(scheduleItem != null ? scheduleItem.getTime() : null);
                    nestedListBinding.tvTeacherName.setText(scheduleItem != null ? scheduleItem.getTeacherName() : null);
                }

                // Categories that match this value fill the subject name and the time instead.
                String upperCase4 = String.valueOf(scheduleItem != null ? scheduleItem.getCategory() : null).toUpperCase(Locale.ROOT);
                Checks.checkNotNullExpressionValue(upperCase4, ViewUtils.decryptString(6531863384261760866L));
                if (Checks.isEqual(upperCase4, ViewUtils.decryptString(6531863311247316834L))) {
                    MaterialCardView materialCardView2 = nestedListBinding.cvScheduleSubject;
                    Checks.checkNotNullExpressionValue(materialCardView2, ViewUtils.decryptString(6531863285477513058L));
                    ViewHelpers.hide(materialCardView2);
                    nestedListBinding.tvSubjectName.setText(scheduleItem != null ? scheduleItem.getName() : null);
                    nestedListBinding.tvScheduleTime.setText(scheduleItem != null ? scheduleItem.getTime() : null);
                }
                // This check hides the note card when the note itself is null. The earlier check
                // also covers a note that exists but has no title.
                if ((scheduleItem != null ? scheduleItem.getNote() : null) == null) {
                    MaterialCardView materialCardView3 = nestedListBinding.cvNoteFromTeacher;
                    Checks.checkNotNullExpressionValue(materialCardView3, ViewUtils.decryptString(6531863208168101730L));
                    ViewHelpers.hide(materialCardView3);
                }
                TextView textView2 = nestedListBinding.tvNoteTitle;
                Note note = scheduleItem != null ? scheduleItem.getNote() : null;
                textView2.setText(String.valueOf(note != null ? note.getTitle() : null));

                DashboardAdapter adapter = nestedAdapterHolder.adapter;
                // Tapping the note card fires a ClickHandler built with mode 5, the adapter and
                // the schedule item, which may be null.
                nestedListBinding.cvNoteFromTeacher.setOnClickListener(new ClickHandler(5, adapter, scheduleItem));

                /**
                 * The margins depend on whether this is the only item, the first, the last or one in between
                 */
                int size = adapter.items.size();
                // These three views get their vertical margins set below, based on where the row
                // sits in the list.
                View timeCard = nestedListBinding.cvScheduleTime;
                View eventHolder = nestedListBinding.clEventHolder;
                View subjectCard = nestedListBinding.cvScheduleSubject;
                // A single row has no neighbours, so the time card's top margin and the bottom
                // margins of the subject card and event holder are all set to 0.
                if (size == 1) {
                    View scheduleCard = (MaterialCardView) timeCard;
                    ViewGroup.LayoutParams params = scheduleCard.getLayoutParams();
                    Checks.checkNotNull(params, ViewUtils.decryptString(6531863130858690402L));
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
                    marginLayoutParams.topMargin = 0;
                    scheduleCard.setLayoutParams(marginLayoutParams);

                    ViewGroup.LayoutParams params1 = subjectCard.getLayoutParams();
                    Checks.checkNotNull(params1, ViewUtils.decryptString(6531862791556274018L));
                    ViewGroup.MarginLayoutParams marginLayoutParams1 = (ViewGroup.MarginLayoutParams) params1;
                    marginLayoutParams1.bottomMargin = 0;
                    subjectCard.setLayoutParams(marginLayoutParams1);

                    View eventLayout = (ConstraintLayout) eventHolder;
                    ViewGroup.LayoutParams params2 = eventLayout.getLayoutParams();
                    Checks.checkNotNull(params2, ViewUtils.decryptString(6531862452253857634L));
                    ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) params2;
                    marginLayoutParams2.bottomMargin = 0;
                    eventLayout.setLayoutParams(marginLayoutParams2);
                } else {
                    View rootView = nestedListBinding.root;
                    // The first of several rows gives the time card a bottom margin of -10dp. Its
                    // top margin is left as it is.
                    if (i == 0) {
                        View scheduleCard = (MaterialCardView) timeCard;
                        ViewGroup.LayoutParams params = scheduleCard.getLayoutParams();
                        Checks.checkNotNull(params, ViewUtils.decryptString(6531862112951441250L));
                        ViewGroup.MarginLayoutParams scheduleCard3 = (ViewGroup.MarginLayoutParams) params;
                        // With a negative amount the cast truncates toward zero: at 420 dpi, 2.625
                        // × -10 = -26.25, which becomes -26 px.
                        scheduleCard3.bottomMargin = (int) ((float) DisplayUtils.resolveMetrics(6531861773649024866L, rootView.getContext(), 6532058856813336418L).densityDpi / 160 * -10.0f);
                        scheduleCard.setLayoutParams(scheduleCard3);
                    }

                    // The last row mirrors the first: the time card gets a top margin of -10dp,
                    // and the subject card and event holder lose their bottom margins.
                    if (i == adapter.items.size() - 1) {
                        View scheduleCard = (MaterialCardView) timeCard;
                        ViewGroup.LayoutParams params2 = scheduleCard.getLayoutParams();
                        Checks.checkNotNull(params2, ViewUtils.decryptString(6531861704929548130L));
                        ViewGroup.MarginLayoutParams scheduleCard3 = (ViewGroup.MarginLayoutParams) params2;
                        scheduleCard3.topMargin = (int) ((float) DisplayUtils.resolveMetrics(6531861365627131746L, rootView.getContext(), 6532058856813336418L).densityDpi / 160 * -10.0f);
                        scheduleCard.setLayoutParams(scheduleCard3);

                        ViewGroup.LayoutParams subjectParams = subjectCard.getLayoutParams();
                        Checks.checkNotNull(subjectParams, ViewUtils.decryptString(6531861296907655010L));
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) subjectParams;
                        marginLayoutParams2.bottomMargin = 0;
                        subjectCard.setLayoutParams(marginLayoutParams2);

                        View eventLayout = (ConstraintLayout) eventHolder;
                        ViewGroup.LayoutParams eventParams = eventLayout.getLayoutParams();
                        Checks.checkNotNull(eventParams, ViewUtils.decryptString(6531860957605238626L));
                        ViewGroup.MarginLayoutParams scheduleCard4 = (ViewGroup.MarginLayoutParams) eventParams;
                        scheduleCard4.bottomMargin = 0;
                        eventLayout.setLayoutParams(scheduleCard4);
                    }

                    // Rows strictly between the first and the last get -10dp above and below the
                    // time card. With two rows no row reaches this branch, because each is either
                    // first or last.
                    if (i != 0 && i != adapter.items.size() - 1) {
                        View scheduleCard = (MaterialCardView) timeCard;
                        ViewGroup.LayoutParams params3 = scheduleCard.getLayoutParams();
                        Checks.checkNotNull(params3, ViewUtils.decryptString(6531860618302822242L));
                        ViewGroup.MarginLayoutParams scheduleCard6 = (ViewGroup.MarginLayoutParams) params3;
                        scheduleCard6.topMargin = (int) ((float) DisplayUtils.resolveMetrics(6531860279000405858L, rootView.getContext(), 6532058856813336418L).densityDpi / 160 * -10.0f);
                        scheduleCard6.bottomMargin = (int) ((float) DisplayUtils.resolveMetrics(6531860210280929122L, rootView.getContext(), 6532058856813336418L).densityDpi / 160 * -10.0f);
                        scheduleCard.setLayoutParams(scheduleCard6);
                    }
                }
                return;
            }
            // Any viewType other than 0, 1 or 2 binds a portfolio document row from a
            // DocumentsItem.
            default: {
                DocumentViewHolder documentViewHolder = (DocumentViewHolder) holder;
                ViewUtils.decryptString(6532111989853755234L);
                DocumentsItem documentsItem = (DocumentsItem) this.items.get(i);
                Checks.checkNotNullParameter(documentsItem, ViewUtils.decryptString(6532112827372377954L));
                // The extension is the text after the last delimiter. When there is no delimiter,
                // substringAfterLast returns its third argument, which is the whole name. A null
                // name goes through String.valueOf and becomes "null" before the split.
                String extension = StringsKt.substringAfterLast(String.valueOf(documentsItem.getOriginalName()), ViewUtils.decryptString(6532112805897541474L), String.valueOf(documentsItem.getOriginalName()));
                ViewUtils.decryptString(6532053548233758562L);
                boolean blockedType = false;
                // As with the level names, the hash picks a case and equals confirms it.
                // blockedType turns true only for an exact match on one of the five values.
                switch (extension.hashCode()) {
                    case 97669:
                        if (extension.equals(ViewUtils.decryptString(6532053488104216418L))) {
                            blockedType = true;
                        }
                        break;
                    case 102340:
                        if (extension.equals(ViewUtils.decryptString(6532053470924347234L))) {
                            blockedType = true;
                        }
                        break;
                    case 105441:
                        if (extension.equals(ViewUtils.decryptString(6532053505284085602L))) {
                            blockedType = true;
                        }
                        break;
                    case 111145:
                        if (extension.equals(ViewUtils.decryptString(6532053453744478050L))) {
                            blockedType = true;
                        }
                        break;
                    case 3268712:
                        if (extension.equals(ViewUtils.decryptString(6532053436564608866L))) {
                            blockedType = true;
                        }
                        break;
                    default:
                        break;
                }
                CategoryCardBinding categoryCardBinding = documentViewHolder.binding;
                // A row is shown as blocked only when the extension matched and the name also
                // starts with the given prefix, compared without regard to case. A blocked row
                // shows a block icon, red text, a fixed label and a light red card, and it gets no
                // click listener.
                if (blockedType && StringsKt.startsWith(String.valueOf(documentsItem.getOriginalName()), ViewUtils.decryptString(6532112797307606882L), true)) {
                    ViewUtils.validateMessages(ViewUtils.decryptString(6532112780127737698L), ViewUtils.decryptString(6532112737178064738L));
                    ((ImageView) categoryCardBinding.countCard).setImageResource(R.drawable.ic_lucide_file_block);
                    TextView countText = (TextView) categoryCardBinding.countText;
                    countText.setText(documentsItem.getOriginalName());
                    TextView textView = (TextView) categoryCardBinding.categoryText;
                    textView.setText(ViewUtils.decryptString(6532112612624013154L));
                    countText.setTextColor(categoryCardBinding.getRootLayout().getContext().getResources().getColor(R.color.secondary_red, null));
                    textView.setTextColor(categoryCardBinding.getRootLayout().getContext().getResources().getColor(R.color.secondary_red, null));
                    ViewUtils.decryptString(6532112436530354018L);
                    ViewHelpers.highlight(textView);

                    MaterialCardView materialCardView = (MaterialCardView) categoryCardBinding.categoryCard;
                    Resources resources = categoryCardBinding.getRootLayout().getContext().getResources();
                    materialCardView.setCardBackgroundColor(ResourcesCompat.getColor(resources, R.color.secondary_red_light_1, null));
                } else {
                    ((ImageView) categoryCardBinding.countCard).setImageResource(R.drawable.ic_lucide_pdf_outline);
                    // The icon depends on a case-insensitive prefix test on the original name: a
                    // match shows the PDF icon, and anything else shows the image icon.
                    boolean matches = StringsKt.startsWith(String.valueOf(documentsItem.getOriginalName()), ViewUtils.decryptString(6532112629803882338L), true);
                    ImageView iconView = (ImageView) categoryCardBinding.countCard;
                    if (matches) {
                        iconView.setImageResource(R.drawable.ic_lucide_pdf_outline);
                    } else {
                        iconView.setImageResource(R.drawable.ic_lucide_image_outline);
                    }
                    ((TextView) categoryCardBinding.countText).setText(documentsItem.getOriginalName());
                    // Only rows that are not blocked can be tapped. They dispatch a
                    // ScholarshipDispatchClickListener built with mode 9, the holder's adapter and
                    // the document item.
                    categoryCardBinding.getRootLayout().setOnClickListener(new ScholarshipDispatchClickListener(9, documentViewHolder.adapter, documentsItem));
                }
                return;
            }
        }
    }

    /**
     * Builds the holder for the adapter's viewType, whatever the position-based value in i. Each
     * branch inflates one layout, looks up every child view by id and wraps them in a binding
     * before creating the holder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        switch (viewType) {
            case 0: {
                Checks.checkNotNullParameter(recyclerView, ViewUtils.decryptString(6531884648644843362L));
                // Fast-menu tile layout. Its root must be a ConstraintLayout, or the cast below
                // throws a ClassCastException.
                View recyclerView2 = LayoutUtils.inflate(recyclerView, R.layout.item_fast_menu_holder, recyclerView, false);
                // resourceId always holds the id currently being looked up. If any lookup returns
                // null, the exception below names the resource of the first missing view.
                int resourceId = R.id.iv_fast_menu_icon;
                ImageView imageView = (ImageView) ViewFinder.find(recyclerView2, R.id.iv_fast_menu_icon);
                if (imageView != null) {
                    resourceId = R.id.tv_fast_menu_title;
                    TextView textView = (TextView) ViewFinder.find(recyclerView2, R.id.tv_fast_menu_title);
                    if (textView != null) {
                        ConstraintLayout viewRoot = (ConstraintLayout) recyclerView2;
                        DocumentHolderBinding documentHolderBinding = new DocumentHolderBinding(viewRoot, imageView, textView);
                        ViewUtils.decryptString(6531884618580072290L);
                        return new ProfilePagerAdapter(this, documentHolderBinding);
                    }
                }
                // Reached only when a required child view is missing from the inflated layout. The
                // message ends with that view's resource name.
                throw new NullPointerException(ViewUtils.decryptString(6531428828060686178L).concat(recyclerView2.getResources().getResourceName(resourceId)));
            }
            case 1: {
                Checks.checkNotNullParameter(recyclerView, ViewUtils.decryptString(6531877746632398690L));
                View viewItem = LayoutUtils.inflate(recyclerView, R.layout.item_student_card_holder_layout, recyclerView, false);
                // Same pattern for the student card: six views are looked up in order, and the
                // first one missing stops the chain and is named in the exception.
                int resourceId = R.id.cv_student_photo;
                MaterialCardView cardView = (MaterialCardView) ViewFinder.find(viewItem, R.id.cv_student_photo);
                if (cardView != null) {
                    resourceId = R.id.iv_student_photo;
                    ShapeableImageView imageView = (ShapeableImageView) ViewFinder.find(viewItem, R.id.iv_student_photo);
                    if (imageView != null) {
                        resourceId = R.id.tv_student_class;
                        TextView textView = (TextView) ViewFinder.find(viewItem, R.id.tv_student_class);
                        if (textView != null) {
                            resourceId = R.id.tv_student_name;
                            TextView nameTextView = (TextView) ViewFinder.find(viewItem, R.id.tv_student_name);
                            if (nameTextView != null) {
                                resourceId = R.id.tv_student_nsp;
                                TextView nspTextView = (TextView) ViewFinder.find(viewItem, R.id.tv_student_nsp);
                                if (nspTextView != null) {
                                    resourceId = R.id.tv_student_school;
                                    TextView schoolTextView = (TextView) ViewFinder.find(viewItem, R.id.tv_student_school);
                                    if (schoolTextView != null) {
                                        ConstraintLayout viewRoot = (ConstraintLayout) viewItem;
                                        // The binding takes the root and the six found views. The
                                        // trailing 4 is passed through to CardItemBinding
                                        // unchanged.
                                        CardItemBinding cardItemBinding = new CardItemBinding(viewRoot, cardView, imageView, textView, nameTextView, nspTextView, schoolTextView, 4);
                                        ViewUtils.decryptString(6531877716567627618L);
                                        return new ItemViewHolder(this, cardItemBinding);
                                    }
                                }
                            }
                        }
                    }
                }
                // Thrown with the name of the first student-card view that was not found.
                throw new NullPointerException(ViewUtils.decryptString(6531425941842663266L).concat(viewItem.getResources().getResourceName(resourceId)));
            }
            case 2: {
                Checks.checkNotNullParameter(recyclerView, ViewUtils.decryptString(6531859888158381922L));
                // Daily schedule layout: ten child views must all be present before a
                // NestedAdapterHolder is built.
                View itemLayout = LayoutUtils.inflate(recyclerView, R.layout.item_daily_schedule_holder_layout, recyclerView, false);
                // Each nested null check moves resourceId to the next id, so the exception reports
                // exactly the view that broke the chain.
                int resourceId = R.id.cl_event_holder;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(itemLayout, R.id.cl_event_holder);
                if (constraintLayout != null) {
                    resourceId = R.id.cv_note_from_teacher;
                    MaterialCardView noteCard = (MaterialCardView) ViewFinder.find(itemLayout, R.id.cv_note_from_teacher);
                    if (noteCard != null) {
                        resourceId = R.id.cv_schedule_subject;
                        MaterialCardView subjectCard = (MaterialCardView) ViewFinder.find(itemLayout, R.id.cv_schedule_subject);
                        if (subjectCard != null) {
                            resourceId = R.id.cv_schedule_time;
                            MaterialCardView scheduleCard = (MaterialCardView) ViewFinder.find(itemLayout, R.id.cv_schedule_time);
                            if (scheduleCard != null) {
                                resourceId = R.id.ll_schedule_holder;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.find(itemLayout, R.id.ll_schedule_holder);
                                if (linearLayout != null) {
                                    resourceId = R.id.tv_event_name;
                                    TextView eventNameTextView = (TextView) ViewFinder.find(itemLayout, R.id.tv_event_name);
                                    if (eventNameTextView != null) {
                                        resourceId = R.id.tv_note_title;
                                        TextView noteTitleTextView = (TextView) ViewFinder.find(itemLayout, R.id.tv_note_title);
                                        if (noteTitleTextView != null) {
                                            resourceId = R.id.tv_schedule_time;
                                            TextView scheduleTimeTextView = (TextView) ViewFinder.find(itemLayout, R.id.tv_schedule_time);
                                            if (scheduleTimeTextView != null) {
                                                resourceId = R.id.tv_subject_name;
                                                TextView subjectNameTextView = (TextView) ViewFinder.find(itemLayout, R.id.tv_subject_name);
                                                if (subjectNameTextView != null) {
                                                    resourceId = R.id.tv_teacher_name;
                                                    TextView teacherNameTextView = (TextView) ViewFinder.find(itemLayout, R.id.tv_teacher_name);
                                                    if (teacherNameTextView != null) {
                                                        ConstraintLayout viewRoot = (ConstraintLayout) itemLayout;
                                                        NestedListBinding nestedListBinding = new NestedListBinding(viewRoot, constraintLayout, noteCard, subjectCard, scheduleCard, eventNameTextView, noteTitleTextView, scheduleTimeTextView, subjectNameTextView, teacherNameTextView);
                                                        ViewUtils.decryptString(6531859858093610850L);
                                                        return new NestedAdapterHolder(this, nestedListBinding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Thrown with the name of the first schedule view that was not found.
                throw new NullPointerException(ViewUtils.decryptString(6531429515255453538L).concat(itemLayout.getResources().getResourceName(resourceId)));
            }
            default: {
                Checks.checkNotNullParameter(recyclerView, ViewUtils.decryptString(6532112075753101154L));
                // Portfolio document layout, with four child views checked in the same way before
                // a DocumentViewHolder is created.
                View viewItem = LayoutUtils.inflate(recyclerView, R.layout.item_portfolio_document_holder, recyclerView, false);
                int resourceId = R.id.cv_portfolio_document_holder;
                MaterialCardView holderCard = (MaterialCardView) ViewFinder.find(viewItem, R.id.cv_portfolio_document_holder);
                if (holderCard != null) {
                    resourceId = R.id.iv_portfolio_document;
                    ImageView imageView = (ImageView) ViewFinder.find(viewItem, R.id.iv_portfolio_document);
                    if (imageView != null) {
                        resourceId = R.id.tv_portfolio_document_description;
                        TextView descriptionTextView = (TextView) ViewFinder.find(viewItem, R.id.tv_portfolio_document_description);
                        if (descriptionTextView != null) {
                            resourceId = R.id.tv_portfolio_document_title;
                            TextView titleTextView = (TextView) ViewFinder.find(viewItem, R.id.tv_portfolio_document_title);
                            if (titleTextView != null) {
                                ConstraintLayout viewRoot = (ConstraintLayout) viewItem;
                                CategoryCardBinding categoryCardBinding = new CategoryCardBinding(viewRoot, holderCard, imageView, descriptionTextView, titleTextView, 4);
                                ViewUtils.decryptString(6532112045688330082L);
                                return new DocumentViewHolder(this, categoryCardBinding);
                            }
                        }
                    }
                }
                // Thrown with the name of the first document view that was not found.
                throw new NullPointerException(ViewUtils.decryptString(6531427178793244514L).concat(viewItem.getResources().getResourceName(resourceId)));
            }
        }
    }

    /**
     * The list must not be this.items itself: clear() would then empty both, and addAll would add
     * nothing, leaving the adapter empty.
     */
    public final void updateItems(List list) {
        switch (viewType) {
            case 0:
                Checks.checkNotNullParameter(list, ViewUtils.decryptString(6531884781788829538L));
                // ListDiffCallback is given this.items itself, and calculateDiff is called before
                // clear() changes that list. Keep this order so the old contents are still in place when
                // calculateDiff runs.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(this.items, list));
                ViewUtils.decryptString(6531884756019025762L);
                this.items.clear();
                this.items.addAll(list);
                // Dispatching after the swap matters, because the change notifications make
                // RecyclerView rebind rows, and binding reads this.items, which must already hold
                // the new contents.
                diffResult.dispatchUpdatesTo(this);
                return;
            // The student-card type follows the same diff, clear, add and dispatch order as type
            // 0.
            case 1:
                Checks.checkNotNullParameter(list, ViewUtils.decryptString(6531877879776384866L));
                DiffUtil.DiffResult diffResult2 = DiffUtil.calculateDiff(new ListDiffCallback(this.items, list));
                ViewUtils.decryptString(6531877854006581090L);
                this.items.clear();
                this.items.addAll(list);
                diffResult2.dispatchUpdatesTo(this);
                return;
            // The schedule type uses the same order. This matters here because bind reads the new
            // size to choose each row's margins.
            case 2:
                Checks.checkNotNullParameter(list, ViewUtils.decryptString(6531860021302368098L));
                DiffUtil.DiffResult diffResult3 = DiffUtil.calculateDiff(new ListDiffCallback(this.items, list));
                ViewUtils.decryptString(6531859995532564322L);
                this.items.clear();
                this.items.addAll(list);
                diffResult3.dispatchUpdatesTo(this);
                return;
            // Document rows, and any other viewType, are updated the same way.
            default:
                Checks.checkNotNullParameter(list, ViewUtils.decryptString(6532112208897087330L));
                DiffUtil.DiffResult diffResult4 = DiffUtil.calculateDiff(new ListDiffCallback(this.items, list));
                ViewUtils.decryptString(6532112183127283554L);
                this.items.clear();
                this.items.addAll(list);
                diffResult4.dispatchUpdatesTo(this);
                return;
        }
    }


    /**
     * Stores the function in the listener field. Every branch assigns it the same way, so viewType
     * 2 falls into the default branch and behaves like the others.
     */
    public final void setListener(kotlin.jvm.functions.Function1<Object, ?> listener) {
        switch (viewType) {
            case 0:
                ViewUtils.decryptString(6531884820443535202L);
                this.listener = listener;
                return;
            case 1:
                ViewUtils.decryptString(6531877918431090530L);
                this.listener = listener;
                return;
            default:
                ViewUtils.decryptString(6532112247551792994L);
                this.listener = listener;
                return;
        }
    }
}
