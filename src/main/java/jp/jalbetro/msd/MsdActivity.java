/*
 * Base activity that hosts one page fragment at a time in the page frame and keeps the shared
 * caches in step with its lifecycle. Its collaborator fields and pageContainer are only used here;
 * BaseActivity_ fills them in. Pages arrive through openPage or openPageWithSync, which both go
 * through showPage. Resume loads and registers the caches, pause unregisters and saves them, and
 * start and stop report to the analytics tracker.
 */
package jp.jalbetro.msd;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import jp.jalbetro.msd.pages.BasePageFragment;
import jp.jalbetro.msd.pages.InflatedTitlePageFragment;
import jp.jalbetro.msd.provider.AnalyticsProvider;
import jp.jalbetro.msd.store.DrillResultCache;
import jp.jalbetro.msd.store.RecordCache;
import jp.jalbetro.msd.store.ReviewRequester;
import jp.jalbetro.msd.store.SystemDataCache;
import jp.jalbetro.msd.view.MsdScrollView;

public class MsdActivity
  extends Activity
{
  protected AnalyticsProvider analyticsProvider;
  protected DrillResultCache drillResultCache;
  protected SystemDataCache systemDataCache;
  protected RecordCache recordCache;
  protected ReviewRequester reviewRequester;
  protected MsdScrollView pageContainer;
  
  /**
   * addToBackStack lets Back return to the replaced page. executeNow runs the commit at once
   * rather than on a later pass, so the new page exists when the method returns.
   */
  private void showPage(BasePageFragment paramBasePageFragment, boolean addToBackStack, boolean executeNow)
  {
    FragmentManager localFragmentManager = getFragmentManager();
    FragmentTransaction localFragmentTransaction = localFragmentManager.beginTransaction();
    // replace keeps at most one page in the frame inside the scroll view, always under the same tag.
    // The frame, unlike the scroll view, can briefly hold the next page beside the one it replaces.
    localFragmentTransaction.replace(R.id.pageFrame, paramBasePageFragment, "page fragment tag");
    if (addToBackStack) {
      localFragmentTransaction.addToBackStack("open page transaction");
    }
    localFragmentTransaction.commit();
    if (executeNow) {
      localFragmentManager.executePendingTransactions();
    }
  }
  
  public void exit()
  {
    finish();
  }
  
  public void openPage(BasePageFragment paramBasePageFragment)
  {
    showPage(paramBasePageFragment, true, true);
  }
  
  public void openPageWithSync(BasePageFragment paramBasePageFragment, boolean executeNow)
  {
    showPage(paramBasePageFragment, true, executeNow);
  }
  
  public MsdScrollView getPageContainer()
  {
    return this.pageContainer;
  }
  
  /**
   * A null bundle means a fresh start, so the title page is shown without a back-stack entry.
   * After recreation the fragment manager restores the page instead.
   */
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    if (paramBundle == null) {
      showPage(InflatedTitlePageFragment.newBuilder().build(), false, true);
    }
  }
  
  /**
   * Reverses onResume: every listener comes off first, then the three caches are saved.
   */
  protected void onPause()
  {
    this.reviewRequester.unregister();
    this.drillResultCache.unregister();
    this.recordCache.unregister();
    this.systemDataCache.unregister();
    this.drillResultCache.save();
    this.recordCache.save();
    this.systemDataCache.save();
    super.onPause();
  }
  
  protected void onResume()
  {
    super.onResume();
    this.systemDataCache.load();
    this.recordCache.load();
    this.drillResultCache.load();
    this.systemDataCache.register();
    this.recordCache.register();
    this.drillResultCache.register();
    this.reviewRequester.register(getFragmentManager());
  }
  
  protected void onStart()
  {
    super.onStart();
    this.analyticsProvider.getTracker().activityStart(this);
  }
  
  protected void onStop()
  {
    this.analyticsProvider.getTracker().activityStop(this);
    super.onStop();
  }
}
