/*
 * Lazily builds one process-wide DrillGenerator bound to the application context, so a passed
 * Activity is not kept, and gives it the shared random provider. The current view-change notifier
 * is set to null while the instance is built, and the previous one is restored afterwards.
 */
package jp.jalbetro.msd.drill;

import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;

import jp.jalbetro.msd.provider.SharedRandomProvider;

public final class ContextDrillGenerator
  extends DrillGenerator
{
  private static ContextDrillGenerator instance = null;
  private Context context;
  
  private ContextDrillGenerator(Context paramContext)
  {
    this.context = paramContext;
  }
  
  public static ContextDrillGenerator getInstance(Context paramContext)
  {
    if (instance == null)
    {
      OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(null);
      instance = new ContextDrillGenerator(paramContext.getApplicationContext());
      instance.initRandomSource();
      OnViewChangedNotifier.replaceNotifier(previous);
    }
    return instance;
  }
  
  private void initRandomSource()
  {
    this.randomSource = SharedRandomProvider.getInstance(this.context);
  }
}
