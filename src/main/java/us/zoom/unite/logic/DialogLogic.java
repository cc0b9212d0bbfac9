/*
 * Base for logic hosted in a DialogFragment. Without a UI argument it builds a UniteDefaultUI from
 * a default Builder, and the allowed domains, home URL and user-agent suffix all default to null
 * for subclasses to override.
 */
package us.zoom.unite.logic;

import androidx.fragment.app.DialogFragment;

import java.util.List;

import us.zoom.proguard.UniteUi;

public abstract class DialogLogic<K extends DialogFragment> extends BaseFragmentLogic<K> {

  public DialogLogic(K fragment) {
    this(fragment, new UniteDefaultUI<>(fragment, new BaseUi.Builder<>(fragment)));
  }

  public DialogLogic(K fragment, UniteUi host) {
    super(fragment, host);
  }

  @Override
  public List<String> getAllowDomains() {
    return null;
  }

  @Override
  public String getHomeUrl() {
    return null;
  }

  @Override
  public String getUserAgentSuffix() {
    return null;
  }
}
