/*
 * Shared state between the semantic check wizard and its pages. Pages read the bundle, locale,
 * proxy, container and context from it. The profile page writes the chosen profile and the
 * user-defined flag. The user-defined rules page writes its selected rules as a map from a GUID to
 * a set of GUIDs.
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs.exec;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AProfile;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleKind;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

public interface ISemCheckWizard
{
  public abstract void setProfile(AProfile profile);
  public abstract AProfile getProfile();
  /**
   * Receives the result of getSelectedRules from the user-defined rules page on each deactivation.
   */
  public abstract void setUserdefinedProfileRules(HashMap<IGUID, HashSet<IGUID>> rules);
  public abstract HashSet<ARuleKind> getProfileRuleKindsSet();
  public abstract void setIsUserdefined(boolean isUserDef);
  public abstract boolean getIsUserdefined();
  public abstract IResourceBundle getBundle();
  public abstract Locale getLocale();
  public abstract ISemanticCheckAdmin getProxy();
  public abstract IClientContainer getContainer();
  public abstract IDatabaseContext getDatabaseContext();
  public abstract IClientComponent getComponent();
  public abstract IMethod getMethod();

}
