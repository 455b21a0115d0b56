package androidx.activity

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.RemoteException
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppLocalesStorageHelper
import androidx.core.app.ActivityRecreator
import androidx.core.graphics.TypefaceCompat
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.os.BuildCompat
import androidx.core.os.LocaleListCompat
import androidx.core.os.LocaleListPlatformWrapper
import androidx.core.os.TraceCompat
import androidx.core.os.bundleOf
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.MetadataListReader
import androidx.emoji2.text.MetadataRepo
import androidx.fragment.app.f_2
import androidx.fragment.app.r0_2
import androidx.room.MultiInstanceInvalidationClient
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTrackerImpl
import androidx.work.impl.utils.futures.AbstractFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.firebase.messaging.FirebaseMessaging
import com.jaldavan.coral.core.entity.FriendRequestHistoryItem
import com.jaldavan.coral.core.services.voip.VoiceChatService
import com.jaldavan.coral.ui.main.MainActivityViewModel
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestFragment
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel
import com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingFragment
import com.jaldavan.coral.ui.util.dialog.LoadingDialogFragment
import event.Event2
import app.media.AudioRouter
import sync.SyncTask
import throttle.Throttler

/**
 * Runnable whose branch is chosen by p; q is the single argument for that branch and is cast to
 * the type it expects, so a mismatched q throws ClassCastException when run.
 */
class l_2(
    @JvmField val p: Int,
    @JvmField val q: Any?
) : Runnable {

    override fun run() {
        when (p) {
        0 -> {
            m_2.a(q as m_2)
        }

        1 -> {
            val context = q as Context
            if (Build.VERSION.SDK_INT >= 33) {
                val name = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                // The holder service is enabled once the stored locales have been handed to the framework
                if (context.packageManager.getComponentEnabledSetting(name) != 1) {
                    val locales: LocaleListCompat
                    if (BuildCompat.isAtLeastT()) {
                        var localeManager: Any? = null
                        // The first live delegate with a context supplies the locale service; with
                        // none, the list counts as empty and triggers the write-back below.
                        for (delegateRef in AppCompatDelegate.sActivityDelegates) {
                            val delegate = delegateRef.get() ?: continue
                            val delegateContext = delegate.contextForDelegate ?: continue
                            localeManager = delegateContext.getSystemService("locale")
                            break
                        }
                        locales = if (localeManager != null) {
                            LocaleListCompat(
                                LocaleListPlatformWrapper(
                                    AppCompatDelegate.Api33Impl.localeManagerGetApplicationLocales(localeManager)
                                )
                            )
                        } else {
                            LocaleListCompat.sEmptyLocaleList
                        }
                    } else {
                        locales = AppCompatDelegate.sRequestedAppLocales ?: LocaleListCompat.sEmptyLocaleList
                    }
                    // Stored locales are pushed only when the framework has none, so locales
                    // already held by the framework are not overwritten.
                    if (locales.mImpl.isEmpty()) {
                        val storedLocales = AppLocalesStorageHelper.readLocales(context)
                        val systemService = context.getSystemService("locale")
                        if (systemService != null) {
                            AppCompatDelegate.Api33Impl.localeManagerSetApplicationLocales(
                                systemService,
                                AppCompatDelegate.Api24Impl.localeListForLanguageTags(storedLocales)
                            )
                        }
                    }
                    // Values 1 are COMPONENT_ENABLED_STATE_ENABLED and DONT_KILL_APP; the
                    // component is enabled even when no locales were pushed, so this block is
                    // skipped on later runs.
                    context.packageManager.setComponentEnabledSetting(name, 1, 1)
                }
            }
            // Set on every path, including below API 33 where nothing is synced.
            AppCompatDelegate.sIsFrameworkSyncChecked = true
        }

        2 -> {
            val activity = q as Activity
            if (!activity.isFinishing) {
                var recreated = false
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 28) {
                    activity.recreate()
                    recreated = true
                } else {
                    // API 26 and 27 relaunch the activity through the activity thread
                    val needsRelaunchCall = sdkInt == 26 || sdkInt == 27
                    val relaunchMethod = ActivityRecreator.requestRelaunchActivityMethod
                    // The reflective path runs only when the needed hidden members were found;
                    // otherwise recreated stays false and the plain recreate below runs.
                    if (!(needsRelaunchCall && relaunchMethod == null) &&
                        !(ActivityRecreator.performStopActivity2ParamsMethod == null &&
                            ActivityRecreator.performStopActivity3ParamsMethod == null)
                    ) {
                        try {
                            val token = ActivityRecreator.tokenField.get(activity)
                            if (token != null) {
                                val activityThread = ActivityRecreator.mainThreadField.get(activity)
                                if (activityThread != null) {
                                    val application = activity.application
                                    val callbacks = ActivityRecreator.LifecycleCheckCallbacks(activity)
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val mainHandler = ActivityRecreator.mainHandler
                                    // Queued before relaunching; it runs on the main thread only
                                    // after this call returns.
                                    mainHandler.post(b0.d_2(callbacks, token))
                                    try {
                                        if (needsRelaunchCall) {
                                            // The arguments after the thread are passed
                                            // positionally to the reflected method, so their order
                                            // must match its parameter list.
                                            relaunchMethod.invoke(
                                                activityThread, token, null, null, 0, false, null, null, false, false
                                            )
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        // Posted in finally, so the lifecycle callbacks are
                                        // removed even when the relaunch call throws.
                                        mainHandler.post(b0.e(application, callbacks))
                                    }
                                    recreated = true
                                }
                            }
                        } catch (t: Throwable) {
                            // falls back to a plain recreate below
                        }
                    }
                }
                if (!recreated) {
                    activity.recreate()
                }
            }
        }

        3 -> {
            val loader = q as FontRequestEmojiCompatConfig.FontRequestMetadataLoader
            synchronized(loader.mLock) {
                // No registered callback means nobody waits for the result, so the font is not
                // fetched.
                if (loader.mCallback == null) {
                    return
                }
            }
            try {
                val fontInfo = loader.retrieveFontInfo()
                val resultCode = fontInfo.resultCode
                if (resultCode == 2) {
                    synchronized(loader.mLock) {}
                }
                // Any non-zero status aborts; the catch below reports it through onFailed.
                if (resultCode != 0) {
                    throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                }
                // Each beginSection is paired with an endSection in finally, so the trace stack
                // stays balanced even when the typeface or buffer cannot be created.
                val metadataRepo = try {
                    TraceCompat.Api18Impl.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                    val typeface = TypefaceCompat.sTypefaceCompatImpl.createFromFontInfo(
                        loader.mContext, null, arrayOf(fontInfo), 0
                    )
                    val buffer = TypefaceCompatUtil.mmap(loader.mContext, null, fontInfo.uri)
                    if (buffer == null || typeface == null) {
                        throw RuntimeException("Unable to open file.")
                    }
                    try {
                        TraceCompat.Api18Impl.beginSection("EmojiCompat.MetadataRepo.create")
                        MetadataRepo(typeface, MetadataListReader.read(buffer))
                    } finally {
                        TraceCompat.Api18Impl.endSection()
                    }
                } finally {
                    TraceCompat.Api18Impl.endSection()
                }
                // The callback is read again under the lock because it may change while the font
                // is fetched; cleanUp runs on both the success and the failure path.
                synchronized(loader.mLock) {
                    loader.mCallback?.onLoaded(metadataRepo)
                }
                loader.cleanUp()
            } catch (t: Throwable) {
                synchronized(loader.mLock) {
                    loader.mCallback?.onFailed(t)
                }
                loader.cleanUp()
            }
        }

        4 -> {
            val transitioningViews = q as ArrayList<View>
            r0_2.b(4, transitioningViews)
        }

        5 -> {
            val client = q as MultiInstanceInvalidationClient
            try {
                val kBinder = client.service
                // Without a bound service nothing is registered; a RemoteException leaves clientId
                // unchanged and the observer not added.
                if (kBinder != null) {
                    client.clientId = kBinder.registerCallback(client.callback, client.name)
                    client.invalidationTracker.addObserver(client.observer)
                }
            } catch (e: RemoteException) {
                // registration failures are ignored
            }
        }

        6 -> {
            q as k1.l_2
            throw NullPointerException()
        }

        7 -> {
            val keepUpWorker = q as androidx.work.impl.background.systemalarm.c_2
            androidx.work.impl.background.systemalarm.c_2.c(keepUpWorker)
        }

        8 -> this.a()

        9 -> {
            val task = q as SyncTask
            task.sync(false)
        }

        10 -> {
            val messaging = q as FirebaseMessaging
            if (messaging.f()) {
                messaging.h()
            }
        }

        11 -> {
            val manager = q as com.journeyapps.barcodescanner.b_2
            manager.a.finish()
        }

        12 -> {
            val box = (this.q as Throttler.ResetTask).`this$0`
            box.pending = false
            box.flush()
        }

        13 -> {
            val router = q as AudioRouter
            try {
                val audioManager = router.context
                    .getSystemService("bluetooth") as BluetoothManager
                val adapter = audioManager.adapter
                // Routing is tried only when an adapter exists and is enabled; any exception,
                // including a null Bluetooth service failing the cast, is swallowed.
                if (adapter != null && adapter.isEnabled) {
                    val systemAudioManager = router.audioManager
                    systemAudioManager.setBluetoothScoOn(true)
                    
                    // API 31 and later select the device through the router; older releases start
                    // SCO on the AudioManager.
                    if (Build.VERSION.SDK_INT >= 31) {
                        router.setCommunicationDevice(7)
                    } else {
                        val sdk30AudioManager = router.audioManager
                        sdk30AudioManager.startBluetoothSco()
                    }
                }
            } catch (e: Exception) {
                e.toString()
            }
        }

        14 -> {
            val service = q as VoiceChatService
            service.getVoiceChatModel().refresh()
        }

        15 -> {
            val activityViewModel = q as MainActivityViewModel
            val navEvent = activityViewModel.navigationEvents
            Event2.Companion.emit(navEvent)
        }

        16 -> {
            val fragment = q as FriendRequestFragment
            val fragmentManager = fragment.childFragmentManager
            val requestKey = FriendRequestFragment.loadingDialogRequestKey
            val dialog = LoadingDialogFragment()
            val args = bundleOf(Pair("RequestKey", requestKey))
            dialog.X(args)
            dialog.d0(fragmentManager, "c")
        }

        17 -> {
            val viewModel = q as FriendRequestViewModel
            val context = viewModel.requestContext
            if (context != null) {
                // Time in whole seconds: 12,345 ms / 1000 = 12, the remainder is dropped.
                val item = FriendRequestHistoryItem(
                    System.currentTimeMillis() / 1000,
                    viewModel.getFriendRequestUser().id,
                    context.format2(3),
                    viewModel.getFriendRequestUser().name
                )
                viewModel.friendRequestRepository.add(item)
            }
            // The message is cleared whether or not a history item was added.
            viewModel.messageLiveData.k("")
        }

        else -> {
            val fragment = q as SelsaZaSettingFragment
            fragment.e0()
        }
    }
    }

    // Creates the delegate worker and starts it once its constraints are met
    private fun a() {
        val ctWorker = q as ConstraintTrackingWorker
        // A cancelled future is left as it is and no delegate is created.
        if (ctWorker.future.value is AbstractFuture.Cancellation) {
            return
        }
        val inputData = ctWorker.inputData.mValues[
            "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"
        ] as? String
        Logger.get()
        
        // A missing or empty class name fails the work outright instead of retrying.
        if (inputData == null || inputData.length == 0) {
            ctWorker.future.set(
                ListenableWorker.Result.Failure()
            )
        } else {
            val loadedWorker = ctWorker.workerFactory.createWorkerWithDefaultFallback(
                ctWorker.applicationContext,
                inputData,
                ctWorker.workerParameters
            )
            // Assigned before the null check, so delegate is null when creation fails.
            ctWorker.delegate = loadedWorker
            if (loadedWorker == null) {
                ctWorker.future.set(
                    ListenableWorker.Result.Failure()
                )
            } else {
                val workManagerImpl = WorkManagerImpl.getInstance(ctWorker.applicationContext)
                val workDao = workManagerImpl.workDatabase.workSpecDao()
                val id = ctWorker.id.toString()
                val workSpec = workDao.getWorkSpec(id)
                // The work spec is no longer stored, so there is nothing to track.
                if (workSpec == null) {
                    ctWorker.future.set(
                        ListenableWorker.Result.Failure()
                    )
                } else {
                    val trackers = workManagerImpl.trackers
                    val constraintsTracker = WorkConstraintsTrackerImpl(trackers, ctWorker)
                    // The tracker holds only this worker's spec, so the check below covers just
                    // its constraints.
                    constraintsTracker.replace(listOf(workSpec))
                    val id2 = ctWorker.id.toString()
                    // Unmet constraints ask for a retry instead of running the delegate.
                    if (!constraintsTracker.areAllConstraintsMet(id2)) {
                        ctWorker.future.set(
                            ListenableWorker.Result.Retry()
                        )
                    } else {
                        try {
                            val activeWorker = ctWorker.delegate!!
                            val get = activeWorker.startWork()
                            val context = ctWorker.backgroundExecutor
                            val future = f_2(
                                ctWorker,
                                2,
                                get
                            )
                            // Completion is handled by f_2 on the background executor; the return
                            // skips the failure handling in the catch.
                            get.addListener(future, context)
                            return
                        } catch (t: Throwable) {
                            synchronized(ctWorker.lock) {
                                // When startWork throws, constraints having become unmet meanwhile
                                // turn the error into a retry; otherwise the work fails.
                                if (ctWorker.areConstraintsUnmet) {
                                    ctWorker.future.set(
                                        ListenableWorker.Result.Retry()
                                    )
                                } else {
                                    ctWorker.future.set(
                                        ListenableWorker.Result.Failure()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
