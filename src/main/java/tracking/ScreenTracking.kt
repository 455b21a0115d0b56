package tracking

import analytics.event.AnalyticsTracker
import com.jaldavan.coral.core.platform.firebase.CAScreen
import com.jaldavan.coral.ui.reset_data_usage.ResetDataUsageActivity

/**
 * Logs the data-usage (opt-out) screen each time the reset screen comes to the front.
 */
fun ResetDataUsageActivity.trackScreenResume() {
    AnalyticsTracker.Companion.logActivityScreen(this, CAScreen.Screen(7))
}
