package pushnotification;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class NotificationPayloadCache {
    public static final NotificationPayloadCacheCompanion Companion = new NotificationPayloadCacheCompanion();
    /**
     * One static flow shared by every user of this class. It is built with replay 0; its small
     * buffer lets the messaging service emit without waiting for a slow collector.
     */
    public static final MutableSharedFlow<VoiceChatNotificationPayload> payloadCache = SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.SUSPEND);
    /**
     * The flow as LiveData: it collects while observed, so screens see events that arrive while
     * they are started.
     */
    public static final LiveData<VoiceChatNotificationPayload> lifecycleObserver = FlowLiveDataConversions.asLiveData(payloadCache);

    public static final class NotificationPayloadCacheCompanion {
        public NotificationPayloadCacheCompanion() {
        }
    }
}
