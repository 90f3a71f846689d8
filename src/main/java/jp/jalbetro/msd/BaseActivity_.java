package jp.jalbetro.msd;

import a.a.a.a.a_2;
import a.a.a.a.b;
import a.a.a.a.c;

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
  implements a_2, b
{
  private final c guard = new c();
  
  private void initDependencies(Bundle paramBundle)
  {
    c.a((b)this);
    this.eventBusProvider = SharedAnalyticsProvider.getInstance(this);
    this.pageHelper = SharedSystemDataCache.getInstance(this);
    this.drillHelper = SharedDrillResultCache.getInstance(this);
    this.fragmentHelper = SharedReviewRequester.getInstance(this);
    this.lifecycleHelper = SharedRecordCache.getInstance(this);
  }
  
  public void a(a_2 parama_2)
  {
    // findViewById returns null when the current layout has no R.id.pageContainer, so
    // getPageContainer stays null until such a layout is set.
    this.pageContainer = ((MsdScrollView)parama_2.findViewById(R.id.pageContainer));
  }
  
  public void onCreate(Bundle paramBundle)
  {
    c localReentrancyGuard = c.a(this.guard);
    // Must run before super.onCreate, which reaches lifecycle code that dereferences these fields.
    initDependencies(paramBundle);
    super.onCreate(paramBundle);
    c.a(localReentrancyGuard);
    // The base layout is set only after the superclass has finished onCreate.
    setContentView(R.layout.base);
  }
  
  public void setContentView(int paramInt)
  {
    super.setContentView(paramInt);
    // Each setContentView overload repeats this call after the view is installed, so every way of
    // setting content is handled alike.
    this.guard.a((a_2)this);
  }
  
  public void setContentView(View paramView)
  {
    super.setContentView(paramView);
    this.guard.a((a_2)this);
  }
  
  public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
  {
    super.setContentView(paramView, paramLayoutParams);
    this.guard.a((a_2)this);
  }
}
