/*
 * Base for logic hosted in a plain Fragment; it also offers the screenshot-flag constructor.
 * Without a UI argument it builds a UniteDefaultUI from a default Builder. The allowed domains,
 * home URL and user-agent suffix default to null, which the @Nullable marks permit.
 */
package us.zoom.unite.logic;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

import us.zoom.proguard.UniteUi;

public abstract class FragmentLogic<K extends Fragment> extends BaseFragmentLogic<K> {

  public FragmentLogic(K fragment) {
    super(fragment, new UniteDefaultUI<>(fragment, new BaseUi.Builder<>(fragment)));
  }

  public FragmentLogic(K fragment, UniteUi host) {
    super(fragment, host);
  }

  public FragmentLogic(K fragment, UniteUi host, boolean isScreenShot) {
    super(fragment, host, isScreenShot);
  }

  @Nullable
  @Override
  public List<String> getAllowDomains() {
    return null;
  }
  @Nullable
  @Override
  public String getHomeUrl() {
    return null;
  }

  @Nullable
  @Override
  public String getUserAgentSuffix() {
    return null;
  }
}
