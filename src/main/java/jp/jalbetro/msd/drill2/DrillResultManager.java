/*
 * Keeps a single DrillResultManager per process, bound to the application context; the first
 * getInstance call creates it and points the inherited lectureSource at the shared lecture
 * provider, which buildCompoundDrillRequest needs.
 */
package jp.jalbetro.msd.drill2;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

import jp.jalbetro.msd.provider.SharedLectureProvider;

/**
 * ドリルの結果の管理と評価を行うクラス。
 *
 */
public final class DrillResultManager extends DrillResultUtils {
	private static DrillResultManager instance = null;
	private Context appContext;

	private DrillResultManager(Context context) {
		appContext = context;
	}

	public static DrillResultManager getInstance(Context context) {
		if (instance == null) {
            // The global view-change notifier is cleared while the instance is built, and the
            // previous one is put back afterwards.
            OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(null);
			instance = new DrillResultManager(context.getApplicationContext());
			instance.initLectureSource();
            OnViewChangedNotifier.replaceNotifier(previous);
		}
		return instance;
	}
	
	private void initLectureSource() {
		lectureSource = SharedLectureProvider.getInstance(appContext);
	}
	
}
