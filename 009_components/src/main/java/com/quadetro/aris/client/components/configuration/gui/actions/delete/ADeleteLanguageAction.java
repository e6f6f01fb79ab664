/*
 * Deletes the languages behind the selected tree nodes from the configuration, then removes names
 * in those locales from the working-area method and refreshes the explorer tree. execute first
 * checks that every selected node resolves to a language node handler, then refuses when the
 * selection covers as many locales as the configuration has, and then deletes locale by locale
 * through the language access handler. The delete handler and the config method are looked up
 * afresh through the action helper on each call.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.delete;

import com.quadetro.aris.client.common.logic.ACancelException;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionEventHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.logic.AMethodInfo;
import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.client.serverproxy.configuration.language.ILanguageAccessHandler;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class ADeleteLanguageAction extends ADeleteActionBase {

  public ADeleteLanguageAction(ANodeActionHelper actionHelper) {
    super(actionHelper, "MAINWND.POPUP.LANGUAGE.DELETE.MNI");
  }

  protected ILanguageAccessHandler getDeleteHandler() {
    return getActionHelper().getConfigProxy().getLanguageAccessHandler();
  }

  protected IConfigMethod getConfigMethod() {
    AMethodInfo methodinfo = getActionHelper().getMethodInfo();
    return getActionHelper().getConfigProxy().getConfigMethodAccessHandler().getMethod(methodinfo.getMethodLocale(),
        methodinfo.getLicenseKey(), AArchiveSequenceInfo.WORKING_AREA);
  }

  public void execute() {
    INodeId[] selectedNodeId = getActionHelper().getSelectedNodes();
    // A single node that does not resolve to a language handler cancels the whole action before
    // anything is deleted; this check must come before getLocalesFromSelection, which calls
    // getLocale on each handler without a null check.
    if(false == areLanguageNodesValid(selectedNodeId)) {
      throw new ACancelException();
    }

    // Shows a warning and cancels when the selection would leave no configuration language.
    if(true == areAllLanguagesSelected()) {
      getActionHelper().handleError("ID_CAN_NOT_DELETE_ALL_LANGUAGES_WARNING.WRG");
      throw new ACancelException();
    }

    Set selectedLocales = getLocalesFromSelection(selectedNodeId);
    // The locales sit in a HashSet, so they are deleted in no fixed order.
    Iterator it = selectedLocales.iterator();
    while(it.hasNext()) {
      // A false result stops at once: later locales are not tried, no names are removed and the
      // tree is not refreshed, while locales already deleted stay deleted.
      if(false == getDeleteHandler().delete((Locale)it.next())) {
        return;
      }
    }
    
    if(0 != selectedLocales.size()) {
      // Runs only after every locale delete returned true, and passes the whole set in one call.
      getConfigMethod().deleteAllNames(selectedLocales);
    }
    AActionEventHelper.fireExplorerTreeUpdateWithCacheClear(getClientComponent(), getActionHelper().getSelectedNode());
  }

  private static Set getLocalesFromSelection(INodeId[] selectedNodeIds) {
    Set locales = new HashSet();
    for(int i = 0; i < selectedNodeIds.length; i++) {
      // Nodes with the same locale collapse into one entry; selecting the same language twice
      // gives a set of size 1.
      locales.add(ANodeHelper.getLanguageNodeHandlerFromNodeId(selectedNodeIds[i]).getLocale());
    }
    return locales;
  }

  private boolean areAllLanguagesSelected() {
    INodeId[] selectedNodeIds = getActionHelper().getSelectedNodes();
    if(null == selectedNodeIds || 0 == selectedNodeIds.length) {
      return false;
    }

    Set locales = getLocalesFromSelection(selectedNodeIds);
    Locale[] configurationLocales  = getDeleteHandler().getConfigurationLocales();
    // Example: two distinct selected locales against a configuration with two locales gives 2 >=
    // 2, so true. Only counts are compared; it does not check that the selected locales are among
    // the configuration locales.
    return locales.size() >= configurationLocales.length; 
  }

  private static boolean areLanguageNodesValid(INodeId[] selectedNodeId) {
    for(int i = 0; i < selectedNodeId.length; i++) {
      if(null == ANodeHelper.getLanguageNodeHandlerFromNodeId(selectedNodeId[i])) {
        return false;
      }
    }
    return true;
  }
}
