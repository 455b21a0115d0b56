/*
 * A full-screen fragment that shows one friend's details over the activity content: name, avatar,
 * current game, a play-time label, last update time and a favourite star. show() adds it to the
 * back stack with the friend's ID. onCreate looks that friend up in the repository's current list
 * and posts the derived values into the view model, and onCreateView binds the layout and reacts
 * to the view model's events. Two Lottie views take turns as the star, each swapping to the other
 * when its animation ends. When the fragment is removed, onPause reports a changed favourite flag,
 * and onDestroy logs how the screen was closed.
 */
package ui

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieAnimationView
import com.jaldavan.coral.core.entity.Friend
import com.jaldavan.coral.core.platform.firebase.CAScreen
import com.jaldavan.coral.ui.main.dialog.CoralFriendDetailDialogViewModel
import com.jaldavan.znca.R
import analytics.event.AnalyticsEvent
import analytics.event.AnalyticsTracker
import app.databinding.FriendDetailDialogBinding
import app.ui.Debouncer
import calvitia.ui.CalviTiaFragment
import androidx.fragment.app.setFragmentResult
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.squareup.picasso.Picasso
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.roundToInt

class TelreVioDetailDialog : HiltFragment() {

    companion object {

        /**
         * Adds the fragment over android.R.id.content rather than showing a window. Only the
         * fourth animation slot (pop exit) is set, so the screen appears without animation and
         * fades out when popped.
         */
        fun show(activity: FragmentActivity, nsaId: String) {
            val manager = activity.supportFragmentManager
            val transaction = manager.beginTransaction()
            transaction.setCustomAnimations(
                0,
                0,
                0,
                R.anim.anim_nsa_icon_screen_fade_out
            )

            val dialog = TelreVioDetailDialog()
            // The key must match the one onCreate reads, or onCreate throws.
            val arguments = bundleOf(
                Pair("CoralUserID", nsaId)
            )
            dialog.arguments = arguments

            transaction.add(android.R.id.content, dialog, null)
            // The back-stack entry is what the back callback in onAttach pops to close the screen.
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    /**
     * Scoped to this fragment, so the posted friend data lives as long as the fragment.
     */
    val viewModel: CoralFriendDetailDialogViewModel by viewModels()
    /**
     * Must be assigned before an openLinkEvent arrives; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appUiInterlock: Debouncer
    /**
     * Stays 0 until the first imageUri emission sets it, and is passed to CalviTiaFragment when
     * the icon is tapped.
     */
    var primaryColor: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback is only active while
        // the fragment is at least started and is dropped when it is destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val manager = requireActivity().supportFragmentManager
                val backStackLength = manager.backStackEntryCount
                // Pops the topmost back-stack entry, inclusive, which is this screen when show()
                // added it last. popBackStackImmediate returns false if nothing was popped.
                val isPopped = if (backStackLength == 0) {
                    false
                } else {
                    val entry = manager.getBackStackEntryAt(backStackLength - 1)
                    manager.popBackStackImmediate(entry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                // If nothing was popped, the callback turns itself off and re-dispatches so the
                // next handler or the activity's default back behaviour runs. Without disabling it
                // first, the dispatch would come straight back here.
                if (!isPopped) {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both the bundle and the ID are required, so the fragment can only be built through
        // show().
        val arguments = arguments ?: throw IllegalArgumentException()
        val nsaId = arguments.getString("CoralUserID") ?: throw IllegalArgumentException()

        val viewModel = this.viewModel
        viewModel.nsaId = nsaId
        // Epoch seconds, the unit the play-log arithmetic below subtracts firstPlayedAt from.
        viewModel.currentTime = System.currentTimeMillis() / 1000
        // Reads the LiveData's current value synchronously. If the list isn't loaded yet, or the
        // friend isn't in it, onCreate throws, so friends must be loaded before show() is called.
        val friends = viewModel.friendRepository.friendsLiveData.value as List<Friend>? ?: throw IllegalArgumentException()
        val friend = friends.firstOrNull { it.nsaId == viewModel.nsaId } ?: throw IllegalArgumentException()

        viewModel.nameState.postValue(friend.name)
        viewModel.imageUri.postValue(friend.imageUri)
        viewModel.isToggled = friend.isFavoriteFriend
        // Snapshot compared with isToggled in onPause to decide whether anything is reported.
        viewModel.initialFavorite = viewModel.isToggled
        val selsaZa = friend.presence
        val selsaZaGame = selsaZa.game
        // Missing game fields become empty strings. An empty gameLinkUrl hides the link in
        // onCreateView.
        viewModel.gameDescription.postValue(selsaZaGame.sysDescription ?: "")
        viewModel.gameName.postValue(selsaZaGame.name ?: "")
        viewModel.gameExtraText.postValue(selsaZaGame.imageUri ?: "")
        viewModel.gameLinkUrl = selsaZaGame.shopUri ?: ""

        val now = viewModel.currentTime
        val formatter = viewModel.presenceFormatter
        val firstPlayedAt = selsaZaGame.firstPlayedAt
        val totalPlayTime = selsaZaGame.totalPlayTime
        // Recently started games show the time since the first play, others the total play time
        viewModel.playLog.postValue(
            if (firstPlayedAt == null || totalPlayTime == null) {
                // Null when either play value is missing; a firstPlayedAt of 0 gives an empty
                // label instead.
                null
            } else if (firstPlayedAt == 0uL) {
                ""
            } else {
                // Devices older than Android O use a separate day-count path on the formatter.
                val playedDays = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    formatter.daysBetweenLegacy(now, firstPlayedAt.toLong())
                } else {
                    formatter.daysBetweenDates(now, firstPlayedAt.toLong())
                }
                val application = formatter.application
                // The recent-play branch needs a first play in the past and at most 10 days ago.
                // For example, now = 1,000,000 and firstPlayedAt = 999,000 gives 1,000 seconds,
                // which the minute case below turns into "16".
                if (firstPlayedAt < now.toULong() && playedDays <= 10L) {
                    val playedSeconds = (now.toULong() - firstPlayedAt).toDouble()
                    when {
                        // The difference is a whole number of seconds, so there is no gap between
                        // 59 and 60 in these ranges.
                        playedSeconds <= 59.toDouble() -> {
                            java.lang.String.format(
                                application.getString(
                                    R.string.FriendDetails_Label_Play_Log_Minute
                                ), 0
                            )
                        }
                        60.toDouble() <= playedSeconds && playedSeconds <= 3599.toDouble() -> {
                            java.lang.String.format(
                                application.getString(
                                    R.string.FriendDetails_Label_Play_Log_Minute
                                ), floor(playedSeconds / 60).toInt().toString()
                            )
                        }
                        // For example, 7,200 seconds gives floor(7200 / 3600) = 2 in the hour
                        // string.
                        3600.toDouble() <= playedSeconds && playedSeconds <= 86399.toDouble() -> {
                            java.lang.String.format(
                                application.getString(
                                    R.string.FriendDetails_Label_Play_Log_Hour
                                ), floor(playedSeconds / 3600).toInt().toString()
                            )
                        }
                        // Reached at 86,400 seconds or more. Days from 1 to 10 use the day string;
                        // a zero day count falls through to the "little" label.
                        1L <= playedDays && playedDays <= 10L -> {
                            java.lang.String.format(
                                application.getString(
                                    R.string.FriendDetails_Label_Play_Log_Day
                                ), playedDays.toString()
                            )
                        }
                        else -> {
                            application.getString(R.string.FriendDetails_Label_Play_Log_Little)
                        }
                    }
                } else {
                    // Otherwise the label comes from totalPlayTime. For example, 240 gives
                    // floor(240 / 60) = 4, and 1,234 gives floor(1234 / 300) × 5 = 20.
                    val playedSeconds = totalPlayTime.toDouble()
                    when {
                        playedSeconds < 60.toDouble() -> {
                            java.lang.String.format(
                                application.getString(
                                    R.string.FriendDetails_Label_Play_Log_Little
                                ), 0
                            )
                        }
                        playedSeconds < 300.toDouble() -> {
                            java.lang.String.format(
                                application.getString(
                                    R.string.FriendDetails_Label_Play_Log_Time
                                ), floor(playedSeconds / 60).toInt().toString()
                            )
                        }
                        // 599,940 is 9,999 × 60; at or above it the label is capped at 9999.
                        playedSeconds >= 599940 -> {
                            java.lang.String.format(
                                application.getString(
                                    R.string.FriendDetails_Label_Play_Log_Time
                                ), 9999.toString()
                            )
                        }
                        else -> {
                            // Values from 300 up to 599,939 are rounded down to a multiple of 5
                            // after dividing by 60 (300 per step).
                            val time = min(
                                ((floor(playedSeconds / 300)) * 5),
                                9999.toDouble()
                            )
                                .toInt()
                                .toString()
                            java.lang.String.format(
                                application.getString(
                                    R.string.FriendDetails_Label_Play_Log_Time
                                ), time
                            )
                        }
                    }
                }
            }
        )
        // The label is built from the same currentTime snapshot as the play log.
        viewModel.lastUpdated.postValue(
            formatter.presenceLabel(viewModel.currentTime, selsaZa.updatedAt)
        )
        // Posted last. LiveData keeps the value, so the observer added in onCreateView still
        // receives it.
        viewModel.presenceState.postValue(selsaZa)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isCancelable = true
        // Inflated with no parent; the fragment container attaches the returned root.
        val binding = DataBindingUtil.inflate<FriendDetailDialogBinding>(
            LayoutInflater.from(requireContext()), R.layout.fragment_friend_presence_detail_dialog, null, false
        )
        // The fragment itself, not its view lifecycle, owns the bindings and all the observers
        // below.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)

        // Each dismiss event is consumed once and sent through the back dispatcher, so closing
        // goes through the same back-stack pop as the back key.
        viewModel.dismissEvents.observe(this) { event ->
            if (event.getContentIfNotHandled() != null)
                requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Every new image URI reloads the avatar, scaled to fit and centre-cropped, and resets
        // primaryColor.
        viewModel.imageUri
            .observe(this) { link ->
                primaryColor = requireActivity().getColor(R.color.primary_black)
                val imageLoader = Picasso.get()
                val imageRequest = imageLoader.load(link)
                imageRequest.fit()
                imageRequest.centerCrop()
                imageRequest.into(binding.avatarImage, ImageCallback(binding, this))
            }
        // animationView2 plays the on-to-off star and is shown only when the friend starts as a
        // favourite. animationView1 plays off-to-on and is shown otherwise, so exactly one star is
        // visible at rest.
        val animationView2 = binding.animationView2
        val starOnToOffListener = StarOnToOffListener(animationView2, binding)
        animationView2.addAnimatorListener(starOnToOffListener)
        animationView2.setAnimation(R.raw.anim_star_on_to_off)
        if (!viewModel.isToggled) {
            animationView2.visibility = View.GONE
        }
        animationView2.setProgress(0.0f)
        val animationView1 = binding.animationView1
        val starOffToOnListener = StarOffToOnListener(animationView1, binding)
        animationView1.addAnimatorListener(starOffToOnListener)
        if (viewModel.isToggled) {
            animationView1.visibility = View.GONE
        }
        animationView1.setAnimation(R.raw.anim_star_off_to_on)
        // Both stars start from frame 0, so the first tap plays the whole animation.
        animationView1.cancelAnimation()
        animationView1.setProgress(0.0f)

        viewModel.toggleEvents
            .observe(this) { event ->
                val isFavorite = event.getContentIfNotHandled() ?: return@observe
                // Taps that arrive while either star is still animating are dropped, so the
                // visible star and its listener swap stay in step.
                if (animationView2.isAnimating || animationView1.isAnimating)
                    return@observe
                // The event's value is logged as text and selects the animation: false plays
                // on-to-off, true plays off-to-on.
                if (!isFavorite) {
                    AnalyticsTracker.Companion.logEvent(
                        AnalyticsEvent.TapFavoriteButtonEvent(
                            false.toString()
                        )
                    )
                    animationView2.playAnimation()
                } else {
                    AnalyticsTracker.Companion.logEvent(
                        AnalyticsEvent.TapFavoriteButtonEvent(
                            true.toString()
                        )
                    )
                    animationView1.playAnimation()
                }
            }
        viewModel.isPopupVisible
            .observe(this) { event ->
                val view = binding.popup
                // 0 and 4 are View.VISIBLE and View.INVISIBLE. INVISIBLE keeps the popup's space
                // in the layout.
                val visibility = if (event) 0 else 4
                val duration: Long =
                    view.resources.getInteger(R.integer.time_short)
                        .toLong()
                // The fade runs only on a real change; beginDelayedTransition on the parent
                // animates the visibility set just after it.
                if (visibility != view.visibility) {
                    val parent = view.parent as ViewGroup
                    val transition = Fade(if (visibility == View.VISIBLE) Fade.IN else Fade.OUT)
                    transition.duration = duration
                    TransitionManager.beginDelayedTransition(parent, transition)
                    view.visibility = visibility
                }
            }

        viewModel.presenceState.observe(this) { event ->
            val state = event.state
            // PLAYING and ONLINE show container6 when sysDescription is non-null, even if empty,
            // and container5 when it is null.
            if (state == "PLAYING" || state == "ONLINE") {
                if (event.game.sysDescription != null) {
                    binding.container6
                } else {
                    binding.container5
                }.visibility = View.VISIBLE
                val extraText = event.game.sysDescription
                val marginTop: Int
                // An empty description uses a 12 dp top margin, and a non-empty one uses 32 dp
                // (for example 24 px or 64 px at density 2.0). In the non-empty case container4
                // also appears one second later.
                if (extraText == "" || extraText == null) {
                    marginTop = (requireContext().resources.displayMetrics.density * 12.0f).roundToInt()
                } else {
                    binding.textView.visibility = View.VISIBLE
                    marginTop = (requireContext().resources.displayMetrics.density * 32.0f).roundToInt()
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.container4.visibility = View.VISIBLE
                    }, 1000)
                }
                val gameIcon = binding.gameIcon
                val layoutParams = gameIcon.layoutParams as ViewGroup.MarginLayoutParams
                // The same margin is applied to both the game icon and the icon view so they line
                // up.
                layoutParams.topMargin = marginTop
                val iconView = binding.iconView
                val layoutParams1 = iconView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams1.topMargin = marginTop
            } else {
                // States other than these four leave every presence container hidden.
                if (state != "INACTIVE" && state != "OFFLINE")
                    return@observe
                binding.container7.visibility = View.VISIBLE
            }
        }

        // Each link event is passed to appUiInterlock as an OpenUrlAction.
        viewModel.openLinkEvent
            .observe(this) { event ->
                appUiInterlock.execute(OpenUrlAction(event, this))
            }

        viewModel.iconTapEvent
            .observe(this) { event ->
                if (event.getContentIfNotHandled() == null)
                    return@observe
                AnalyticsTracker.Companion.logFragmentScreen(
                    this,
                    CAScreen.Icon(
                        2
                    )
                )
                // Uses the latest avatar URI and the colour set by the image observer.
                CalviTiaFragment.Companion.show(
                    requireActivity(),
                    viewModel.imageUri.value,
                    primaryColor,
                    false
                )
            }

        // Queued with post, so FavoriteBalloonAction runs after the first layout pass.
        setTapAction(binding.dialogBase, FavoriteBalloonAction(this))
        // The background moves from transparent to modal_bg over time_short on a linear curve,
        // while container2 fades in over the same duration.
        val backgroundColorAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            *arrayOf<Any>(
                resources.getColor(
                    android.R.color.transparent,
                    context?.theme
                ),
                resources.getColor(
                    R.color.modal_bg,
                    context?.theme
                )
            )
        )
        backgroundColorAnimator.duration = resources.getInteger(R.integer.time_short)
            .toLong()
        backgroundColorAnimator.interpolator = AnimationUtils.loadInterpolator(
            requireContext(),
            R.anim.curve_linear
        )
        backgroundColorAnimator.addUpdateListener(ColorUpdateListener(binding))
        backgroundColorAnimator.start()
        val fadeInAnimation = AlphaAnimation(0.0f, 1.0f)
        fadeInAnimation.duration = resources.getInteger(R.integer.time_short)
            .toLong()
        fadeInAnimation.interpolator = AnimationUtils.loadInterpolator(
            requireContext(),
            R.anim.curve_linear
        )
        binding.container2.startAnimation(fadeInAnimation)

        // The link is shown only when a shop URL exists. Passing null to setTapAction sets no
        // action here.
        if (viewModel.gameLinkUrl.length > 0) {
            binding.textLink.visibility = View.VISIBLE
            setTapAction(binding.textLink, null)
        } else {
            binding.textLink.visibility = View.INVISIBLE
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Keeps this fragment's view above the other children of android.R.id.content when it
        // resumes.
        view?.bringToFront()
    }

    override fun onPause() {
        super.onPause()
        // Nothing is reported until the dialog is being removed, so a pause while it stays open
        // leaves the repository and listeners alone.
        if (!isRemoving)
            return
        // The repository is invalidated, and listeners are notified, only when the favourite flag
        // differs from its value when the screen opened. Toggling twice reports nothing.
        if (viewModel.initialFavorite != viewModel.isToggled)
            viewModel.friendRepository.invalidate()

        if (viewModel.initialFavorite != viewModel.isToggled)
            // Listeners registered for "favoriteChangedNotification" receive the friend's ID and
            // the final favourite state.
            setFragmentResult(result = bundleOf(
                Pair("nsaId", viewModel.nsaId),
                Pair("isFavorite", viewModel.isToggled)
            ), requestKey = "favoriteChangedNotification")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The close reason depends on the view model's isClosedByButton flag; any other close is
        // logged as a tap outside.
        AnalyticsTracker.Companion.logEvent(
            if (viewModel.isClosedByButton)
                AnalyticsEvent.CloseFriendDetailEvent("CloseButton")
            else
                AnalyticsEvent.CloseFriendDetailEvent("TapOutside")
        )
    }

    /**
     * Runs the action once the view has been laid out (the favourite balloon is placed over the
     * star); a null action sets nothing.
     */
    private fun setTapAction(view: View, action: (() -> Any?)?) {
        if (action != null) {
            view.post { action() }
        }
    }

    /**
     * Applies each animated colour of the background fade to the dialog's root view.
     */
    private class ColorUpdateListener(
        private val binding: FriendDetailDialogBinding
    ) : ValueAnimator.AnimatorUpdateListener {

        override fun onAnimationUpdate(animation: ValueAnimator) {
            binding.root.setBackgroundColor(animation.animatedValue as Int)
        }
    }

    /**
     * Ends the on-to-off run by hiding this view and showing the off-to-on star, so the next
     * toggle plays the opposite animation.
     */
    private class StarOnToOffListener(
        private val view: LottieAnimationView,
        private val binding: FriendDetailDialogBinding
    ) : Animator.AnimatorListener {

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.GONE
            binding.animationView1.visibility = View.VISIBLE
            // Reloading the composition and going back to frame 0 leaves the hidden view ready to
            // play from the start.
            view.setAnimation(R.raw.anim_star_on_to_off)
            view.setProgress(0.0f)
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }

    /**
     * Mirror of StarOnToOffListener: when it ends, the off-to-on star hides itself and shows the
     * on-to-off star.
     */
    private class StarOffToOnListener(
        private val view: LottieAnimationView,
        private val binding: FriendDetailDialogBinding
    ) : Animator.AnimatorListener {

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.GONE
            binding.animationView2.visibility = View.VISIBLE
            view.setAnimation(R.raw.anim_star_off_to_on)
            view.setProgress(0.0f)
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }
}
