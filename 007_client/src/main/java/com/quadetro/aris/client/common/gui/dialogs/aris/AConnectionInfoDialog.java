/*
 * Builds and shows a resizable information dialog about one connection type of a method: its
 * active name, its possible source and target object types, its allowed models and an optional
 * style provider. The static showPane overloads all funnel into the nine-argument one, which wraps
 * a new handler in an action dialog owned by the container's parent frame and starts it. The
 * handler's single page is an AConnectionInfoPage, built during construction with texts from the
 * common bundle.
 */
package com.quadetro.aris.client.common.gui.dialogs.aris;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogID;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.arisdesignerbase.images.IMFStyleProvider;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class AConnectionInfoDialog extends ADefaultActionDialogHandler {


   /**
    * Derives everything from the method: the two empty sets are passed in for
    * getPossibleSourceAndTargetObjectsToCxn to fill, and the allowed models come from a separate
    * lookup.
    */
   static public void showPane(IClientContainer container, Locale locale, IMethod method, int cxnNumber) {
      final String cxnActiveName = getCxnActiveName(method, cxnNumber);
      Set sourceObjects = new HashSet();
      Set targetObjects = new HashSet();
      method.getPossibleSourceAndTargetObjectsToCxn(cxnNumber, sourceObjects, targetObjects);
      Set allowedModels = method.getAllowedModelsToCxn(cxnNumber);
      showPane(container, locale, method, cxnActiveName, cxnNumber, sourceObjects, targetObjects, allowedModels);
   }

   public boolean isResizeable() {
      return true;
   }
   
   /**
    * Overload for callers without allowed models; it passes null onward, as the next overload does
    * for the style provider.
    */
   static public void showPane(IClientContainer container, Locale locale, IMethod method, String cxnActiveName, int methodRightsCxnNumber, Set sourceObjects, Set targetObjects) {
      showPane(container, locale, method, cxnActiveName, methodRightsCxnNumber, sourceObjects, targetObjects, null);
   }

   static public void showPane(IClientContainer container, Locale locale, IMethod method, String cxnActiveName, int methodRightsCxnNumber, Set sourceObjects, Set targetObjects, Set allowedModels) {
      showPane(container, locale, method, cxnActiveName, methodRightsCxnNumber, sourceObjects, targetObjects, allowedModels, null);
   }

   /**
    * The result of startDialog is discarded, so callers get no information about how the dialog
    * was closed.
    */
   static public void showPane(IClientContainer container, Locale locale, IMethod method, String cxnActiveName, int methodRightsCxnNumber, Set sourceObjects, Set targetObjects, Set allowedModels, IMFStyleProvider styleProvider) {
      AConnectionInfoDialog dialog = new AConnectionInfoDialog(container, locale, method, cxnActiveName, methodRightsCxnNumber, sourceObjects, targetObjects, allowedModels, styleProvider);
      AActionDialog connectionInfoDialog = new AActionDialog(container.getParentFrame(), dialog);
      connectionInfoDialog.startDialog(ACommonDialogID.CONNECTION_INFO_DIALOG.toString());
   }

   public AConnectionInfoDialog(IClientContainer container, Locale locale, IMethod method, String cxnActiveName, int methodRightsCxnNumber, Set sourceObjects, Set targetObjects, Set allowedModels, IMFStyleProvider styleProvider) {
      // The title and page are built in static methods because they are arguments to super and
      // cannot use instance state yet.
      super(getTitle(locale), "ConnectionInfo", createPage(container, locale, method, cxnActiveName, methodRightsCxnNumber, sourceObjects, targetObjects, allowedModels, styleProvider), true, ARegistry.getInstance());

   }
   
   private static String getTitle(Locale locale) {
      return ACommonBundle.getBundle(locale).getString("ID_CONNECTIONINFODIALOG.ConnectionInfo.DBI");
   }
   
   private static IPage createPage(IClientContainer container, Locale locale, IMethod method, String cxnActiveName, int methodRightsCxnNumber, Set sourceObjects, Set targetObjects, Set allowedModels, IMFStyleProvider styleProvider) {
      return new AConnectionInfoPage(getLocalBundle(locale), container, locale, method, cxnActiveName, methodRightsCxnNumber, sourceObjects, targetObjects, allowedModels, styleProvider);
   }
   
   private static IResourceBundle getLocalBundle(Locale locale) {
	   return ACommonBundle.getBundle(locale);
   }
   
   /**
    * The dialog result is ignored, and the help id comes from the interface locale rather than the
    * locale given to the constructor.
    */
   public String getHelpId(int dialogResult) {
      return getLocalBundle(ALocale.getInterfaceLocale(null)).getString("HID_CONNECTION_INFO_DIALOG.HLP");
   }
   
   /**
    * When the table lookup throws AMethodException, falls back to the number itself; for example,
    * 42 gives "42", so the dialog still has a name to show.
    */
   private static String getCxnActiveName(IMethod method, int methodRightsCxnNumber) {
      try {
         return method.getCxnBaseTypeTblEntry(methodRightsCxnNumber).CxnBaseTypeActiveName;
      } catch (AMethodException e) {
         return Integer.toString(methodRightsCxnNumber);
      }
   }
}
