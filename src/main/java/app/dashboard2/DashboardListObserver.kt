/*
 * Writes dashboard data into DashboardFragment's views, with the constructor's branch number
 * choosing which section a value feeds. Branch 0 fills the banner carousel, 1 drives the
 * unread-notification badge, 2 submits filtered student profiles to bannerAdapter, and any other
 * number drives the student card or the registered-student list. Every path except branch 2 reads
 * fragment.binding and casts it to DashboardBinding, so it needs the fragment's binding to be set.
 * DashboardResetAction starts the banner and student shimmers and clears the badge; this class
 * stops those shimmers and fills the badge again.
 */
package app.dashboard2

import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.databinding.DashboardBinding
import app.functional.OneArgFunction
import app.text.HtmlFormatter
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.dashboard.BannerResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.dashboard.StudentCardResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.notification.NotificationBaseResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

/**
 * The fragment supplies the binding, badge, adapters and session manager; branch is fixed at
 * construction and picks both the invoke path and the updateList path.
 */
class DashboardListObserver(
    private val fragment: DashboardFragment,
    private val branch: Int
) : OneArgFunction {
    /**
     * The value's type is chosen by branch: NotificationBaseResponse for 1 and a List for every
     * other number, so a null or mismatched value throws at the cast.
     */
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> updateList(value as List<*>)
            1 -> {
                val result = value as NotificationBaseResponse

                val binding = fragment.requireBinding()
                // A zero or null unread count hides the badge and sets its number to 0, and
                // badgeView is invalidated after each change so it redraws.
                if (result.unReadCount == 0 || result.unReadCount == null) {
                    fragment.badge.setVisible(false)
                    binding.badgeView.invalidate()
                    fragment.badge.setVisible(false)
                    binding.badgeView.invalidate()
                    fragment.badge.number = 0
                    binding.badgeView.invalidate()
                } else {
                    // maxNumber is set before number, so a count of 150 sets maxNumber to 99 and
                    // then number to 150; nothing here resets maxNumber for later, smaller counts.
                    if (result.unReadCount.toString().toInt() > 99) {
                        fragment.badge.maxNumber = 99
                        binding.badgeView.invalidate()
                    }
                    fragment.badge.number = result.unReadCount.toString().toInt()
                    binding.badgeView.invalidate()
                    fragment.badge.setVisible(true)
                    binding.badgeView.invalidate()
                    fragment.badge.setVisible(true)
                    binding.badgeView.invalidate()
                }
            }
            else -> updateList(value as List<*>)
        }
    }

    /**
     * The List<*> casts below are unchecked, so an element of the wrong type fails only when a
     * field such as fileUrl or name is read, not at the cast.
     */
    private fun updateList(list: List<*>) {
        when (branch) {
            0 -> {
                // This stops the banner shimmer that DashboardResetAction branch 0 starts, and the
                // banner card is shown even when the list is empty.
                fragment.requireBinding().bannerShimmer.hideShimmer()
                val banner = (fragment.binding as DashboardBinding).bannerCard
                ViewUtils.show(banner)

                // An empty list leaves the carousel's earlier data in place.
                if (list.isNotEmpty()) {
                    (fragment.binding as DashboardBinding).bannerCarousel.setImageScaleType(
                        ImageView.ScaleType.CENTER_CROP
                    )

                    // A single banner turns autoplay and the indicator off. Three banners, for
                    // example, become three CarouselItems built from fileUrl and title, and the
                    // carousel keeps its current autoplay and indicator settings.
                    if (list.size == 1) {
                        (fragment.binding as DashboardBinding).bannerCarousel.setData(
                            (list as List<BannerResponse>)
                                .map { CarouselItem(it.fileUrl, it.title) }
                        )
                        (fragment.binding as DashboardBinding).bannerCarousel.setAutoPlay(false)
                        (fragment.binding as DashboardBinding).bannerCarousel.setShowIndicator(false)
                    } else {
                        (fragment.binding as DashboardBinding).bannerCarousel.setData(
                            (list as List<BannerResponse>)
                                .map { CarouselItem(it.fileUrl, it.title) }
                        )
                    }
                }
            }

            // Only profiles whose statusStudent, turned into a string, equals the string from
            // ViewUtils.decryptString are kept, and a null status becomes "null" before the
            // comparison. No shimmer or binding view is touched on this path.
            2 -> fragment.bannerAdapter.submitList(
                (list as List<ProfileStudentResponse>).filter { t ->
                    t.statusStudent.toString() == ViewUtils.decryptString(6531877016487958370L)
                }
            )
            else -> {
                // This stops the student shimmer that DashboardResetAction's default branch
                // starts.
                fragment.requireBinding().studentShimmer.hideShimmer()
                // Level colours are applied only when exactly one card arrives, using that card's
                // levelName. With zero cards or several, the icon and card keep their earlier
                // colours.
                if (list.size == 1) {
                    val levelName = (list as List<StudentCardResponse>)[0].levelName

                    // Tint the level icon and the card by the student's level
                    when (levelName) {
                        // Each of four levelName values, compared with strings from
                        // ViewUtils.decryptString, maps to an icon tint plus a lighter card
                        // background.
                        ViewUtils.decryptString(6531874718680455010L) -> {
                            (fragment.binding as DashboardBinding).levelIcon.setColorFilter(
                                fragment.requireContext().getColor(R.color.secondary_red)
                            )
                            (fragment.binding as DashboardBinding).studentCard.setCardBackgroundColor(
                                fragment.requireContext().getColor(R.color.secondary_red_light_1)
                            )
                        }

                        ViewUtils.decryptString(6531874688615683938L) -> {
                            (fragment.binding as DashboardBinding).levelIcon.setColorFilter(
                                fragment.requireContext().getColor(R.color.primary_base_blue)
                            )
                            (fragment.binding as DashboardBinding).studentCard.setCardBackgroundColor(
                                fragment.requireContext().getColor(R.color.primary_blue_light_1)
                            )
                        }

                        ViewUtils.decryptString(6531874705795553122L) -> {
                            (fragment.binding as DashboardBinding).levelIcon.setColorFilter(
                                fragment.requireContext().getColor(R.color.typography_body_text)
                            )
                            (fragment.binding as DashboardBinding).studentCard.setCardBackgroundColor(
                                fragment.requireContext().getColor(R.color.divider)
                            )
                        }

                        // The else case below reuses this same yellow pair for any unmatched
                        // levelName.
                        ViewUtils.decryptString(6531874671435814754L) -> {
                            (fragment.binding as DashboardBinding).levelIcon.setColorFilter(
                                fragment.requireContext().getColor(R.color.secondary_yellow)
                            )
                            (fragment.binding as DashboardBinding).studentCard.setCardBackgroundColor(
                                fragment.requireContext().getColor(R.color.secondary_yellow_light_2)
                            )
                        }

                        else -> {
                            (fragment.binding as DashboardBinding).levelIcon.setColorFilter(
                                fragment.requireContext().getColor(R.color.secondary_yellow)
                            )
                            (fragment.binding as DashboardBinding).studentCard.setCardBackgroundColor(
                                fragment.requireContext().getColor(R.color.secondary_yellow_light_2)
                            )
                        }
                    }
                }

                when {
                    // The role test comes first, and the null-safe chain yields "null" when there
                    // is no login or role. If the role name contains the string from
                    // ViewUtils.decryptString, ignoring case, this branch is taken even for an
                    // empty list, which then changes nothing, and the branches below are skipped.
                    // Otherwise only the first card is shown, under the student_card title. Its
                    // school line is the school, a separator, the classes label, a space and the
                    // formatted gradeLevel, with one more string appended in
                    // typography_placeholder_text colour.
                    fragment.sessionManager.loginResponse?.role?.name.toString().lowercase().contains(
                        ViewUtils.decryptString(6531874564061632354L),
                        true
                    ) -> if (list.isNotEmpty()) {
                        (fragment.binding as DashboardBinding).titleText.setText(
                            fragment.getString(R.string.student_card)
                        )
                        (fragment.binding as DashboardBinding).nameText.setText(
                            (list as List<StudentCardResponse>)[0].name.toString()
                        )
                        (fragment.binding as DashboardBinding).nspText.setText(
                            (list as List<StudentCardResponse>)[0].nsp.toString()
                        )
                        (fragment.binding as DashboardBinding).schoolText.setText(
                            HtmlFormatter.format(
                                (list as List<StudentCardResponse>)[0].school + ViewUtils.decryptString(6531874538291828578L) + fragment.getString(R.string.classes) + " " +
                                        (ViewUtils.formatGradeLevel((list as List<StudentCardResponse>)[0].gradeLevel.toString()))
                            ).appendColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.typography_placeholder_text
                                ),
                                ViewUtils.decryptString(6531874521111959394L)
                            )
                                .spannable
                        )
                        // On the role path the registration card replaces both the empty text and
                        // the list.
                        ViewUtils.hide((fragment.binding as DashboardBinding).emptyText)
                        ViewUtils.hide((fragment.binding as DashboardBinding).recyclerView)
                        ViewUtils.show((fragment.binding as DashboardBinding).registrationCard)
                    }

                    // This is reached only when the role test fails. One card fills name, nsp and
                    // school as above, but titleText keeps whatever it held before.
                    list.size == 1 -> {
                        ViewUtils.hide((fragment.binding as DashboardBinding).recyclerView)
                        ViewUtils.show((fragment.binding as DashboardBinding).registrationCard)
                        (fragment.binding as DashboardBinding).nameText.setText(
                            (list as List<StudentCardResponse>)[0].name.toString()
                        )
                        (fragment.binding as DashboardBinding).nspText.setText(
                            (list as List<StudentCardResponse>)[0].nsp.toString()
                        )
                        (fragment.binding as DashboardBinding).schoolText.setText(
                            HtmlFormatter.format(
                                (list as List<StudentCardResponse>)[0].school + ViewUtils.decryptString(6531874156039739234L) + fragment.getString(R.string.classes) + " " +
                                        (ViewUtils.formatGradeLevel((list as List<StudentCardResponse>)[0].gradeLevel.toString()))
                            ).appendColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.typography_placeholder_text
                                ),
                                ViewUtils.decryptString(6531874138859870050L)
                            )
                                .spannable
                        )
                        // Unlike the role path, emptyText is shown next to the single registration
                        // card.
                        ViewUtils.show((fragment.binding as DashboardBinding).emptyText)
                    }

                    else -> {

                        // This handles other roles with zero cards or two and more: the whole list
                        // goes to registeredStudentAdapter, so an empty list shows an empty
                        // recycler.
                        ViewUtils.hide((fragment.binding as DashboardBinding).registrationCard)
                        ViewUtils.show((fragment.binding as DashboardBinding).recyclerView)

                        // emptyText is not changed here, so it keeps whatever visibility an
                        // earlier update left.
                        fragment.registeredStudentAdapter.updateItems(list as List<StudentCardResponse>)
                    }
                }
            }
        }
    }
}
