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

/**
 * Dependencies are assigned before super.onCreate so the superclass lifecycle code finds every
 * helper field already set.
 */
public final class BaseActivity_
  extends MsdActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier guard = new OnViewChangedNotifier();
  
  private void initDependencies(Bundle paramBundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener)this);
    this.eventBusProvider = SharedAnalyticsProvider.getInstance(this);
    this.pageHelper = SharedSystemDataCache.getInstance(this);
    this.drillHelper = SharedDrillResultCache.getInstance(this);
    this.fragmentHelper = SharedReviewRequester.getInstance(this);
    this.lifecycleHelper = SharedRecordCache.getInstance(this);
  }
  
  public void onViewChanged(HasViews parama_2)
  {
    // findViewById returns null when the current layout has no R.id.pageContainer, so
    // getPageContainer stays null until such a layout is set.
    this.pageContainer = ((MsdScrollView)parama_2.findViewById(R.id.pageContainer));
  }
  
  public View findViewById(int id)
  {
    return super.findViewById(id);
  }
  
  public void onCreate(Bundle paramBundle)
  {
    OnViewChangedNotifier localReentrancyGuard = OnViewChangedNotifier.replaceNotifier(this.guard);
    // Must run before super.onCreate, which reaches lifecycle code that dereferences these fields.
    initDependencies(paramBundle);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localReentrancyGuard);
    // The base layout is set only after the superclass has finished onCreate.
    setContentView(R.layout.base);
  }
  
  public void setContentView(int paramInt)
  {
    super.setContentView(paramInt);
    // Each setContentView overload repeats this call after the view is installed, so every way of
    // setting content is handled alike.
    this.guard.notifyViewChanged((HasViews)this);
  }
  
  public void setContentView(View paramView)
  {
    super.setContentView(paramView);
    this.guard.notifyViewChanged((HasViews)this);
  }
  
  public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
  {
    super.setContentView(paramView, paramLayoutParams);
    this.guard.notifyViewChanged((HasViews)this);
  }
}
