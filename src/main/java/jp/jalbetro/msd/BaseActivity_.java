/*
 * Wires MsdActivity's shared collaborators and its page container. onCreate makes this activity's
 * own notifier the current one, registers itself on it, fetches the shared analytics, cache and
 * review singletons, runs MsdActivity.onCreate, restores the earlier notifier and then sets the
 * base layout. Each setContentView overload fires the notifier, and its onViewChanged callback
 * looks up pageContainer.
 */
package jp.jalbetro.msd;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import jp.jalbetro.msd.provider.SharedAnalyticsProvider;
import jp.jalbetro.msd.store.SharedDrillResultCache;
import jp.jalbetro.msd.store.SharedRecordCache;
import jp.jalbetro.msd.store.SharedReviewRequester;
import jp.jalbetro.msd.store.SharedSystemDataCache;
import jp.jalbetro.msd.view.MsdScrollView;

public final class BaseActivity_
  extends MsdActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
  
  private void initDependencies(Bundle paramBundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    this.analyticsProvider = SharedAnalyticsProvider.getInstance(this);
    this.systemDataCache = SharedSystemDataCache.getInstance(this);
    this.drillResultCache = SharedDrillResultCache.getInstance(this);
    this.reviewRequester = SharedReviewRequester.getInstance(this);
    this.recordCache = SharedRecordCache.getInstance(this);
  }
  
  public void onViewChanged(HasViews hasViews)
  {
    this.pageContainer = ((MsdScrollView)hasViews.findViewById(R.id.pageContainer));
  }
  
  public View findViewById(int id)
  {
    return super.findViewById(id);
  }
  
  public void onCreate(Bundle paramBundle)
  {
    // The static registration in initDependencies attaches to whichever notifier is current, so
    // the swap must come first and the restore must wait until after it; otherwise this listener
    // would be registered on another notifier.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier);
    initDependencies(paramBundle);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // pageContainer stays null until this call, because only setContentView triggers
    // onViewChanged.
    setContentView(R.layout.base);
  }
  
  public void setContentView(int paramInt)
  {
    super.setContentView(paramInt);
    this.onViewChangedNotifier.notifyViewChanged(this);
  }
  
  public void setContentView(View paramView)
  {
    super.setContentView(paramView);
    this.onViewChangedNotifier.notifyViewChanged(this);
  }
  
  public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
  {
    super.setContentView(paramView, paramLayoutParams);
    this.onViewChangedNotifier.notifyViewChanged(this);
  }
}
