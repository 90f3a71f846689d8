/*
 * Keeps one process-wide instance, built on first request from the application context, whose
 * inherited lectureSource is bound to the shared lecture provider.
 */
package jp.jalbetro.msd.drill2;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;
import jp.jalbetro.msd.provider.SharedLectureProvider;

public final class DrillDataManager extends LectureProgress {

	private static DrillDataManager instance;
	private Context context;

	private DrillDataManager(Context context) {
		this.context = context;
	}

	public static DrillDataManager getInstance(Context context) {
		if (instance == null) {
			// The global view-change notifier is cleared while the instance is built, then the
			// previous one is put back, so callers find it as they left it.
			OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(null);
			instance = new DrillDataManager(context.getApplicationContext());
			instance.initDataSource();
			OnViewChangedNotifier.replaceNotifier(previous);
		}
		return instance;
	}

	private void initDataSource() {
		lectureSource = SharedLectureProvider.getInstance(context);
	}
}
