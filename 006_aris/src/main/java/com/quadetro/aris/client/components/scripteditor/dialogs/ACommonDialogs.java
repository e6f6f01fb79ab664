package com.quadetro.aris.client.components.scripteditor.dialogs;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.ASelectLanguagePanel;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.ASyntaxCheckErrorPanel;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.configuration.AConfigurationProxy;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;

import java.util.LinkedList;
import java.util.Locale;

/**
 * This class provides methods for popping up dialogs that are
 * of general use.
 */
public class ACommonDialogs {
	
	/**
	 * Shows a dialog that lets the user select a language for the given database.
	 * The languages to choose from are selected from the global ARIS configuration.
	 * Languages that are already in use for the database (specified by the respective locales)
	 * are not available for selection.
	 * @param handler		the script action handler
	 * @param dbGuid		guid of the database
	 * @param usedLocales	the locales already in use
	 * @return the selected locale, or <code>null</code> if the user cancelled
	 */
	public static Locale showSelectLanguageDialog(AScriptActionHandler handler, String dbGuid, Locale[] usedLocales) {
		// An empty result means every configured language is already used for the database, so no
		// dialog is shown and null is returned, the same as a cancel.
		Locale[] availableLocales = getUnusedConfigurationLocales(handler, dbGuid, usedLocales);
		if (availableLocales.length == 0)
			return null;
		ASelectLanguagePanel panel = new ASelectLanguagePanel(handler.getBundle(), availableLocales);
		IPage page = panel.getPage();
		ADefaultActionDialogHandler dialogHandler = 
				new ADefaultActionDialogHandler(page.getTitle(), "Scriptadmin.SelectResourceLanguageDialog", page, true);
		// startDialog returns true only when the user confirms; the panel's selection is read only
		// in that case.
		if (new AActionDialog(handler.getParentFrame(), dialogHandler).startDialog())
			return panel.getSelection(); 
		else
			return null;
	}

	/**
	 * Returns an array of all locales of the ARIS configuration,  
	 * that are not in use for the given database.
	 * @param handler		the script action handler
	 * @param dbGuid		guid of the database
	 * @param usedLocales	the locales already in use
	 * @return an array of locales
	 */
	private static Locale[] getUnusedConfigurationLocales(AScriptActionHandler handler, String dbGuid, Locale[] usedLocales) {
		// - get locales from configuration
		// - get used locales for database
		// - return configuration locales - used locales
		AConfigurationProxy conProxy = (AConfigurationProxy) handler.getServerContext(dbGuid).getProxy(AServerProxyType.CONFIGURATION);
		// Order is kept from here on: the developer locale first when active, then the
		// configuration order.
		Locale[] allLocales = addDeveloperLocale(conProxy, handler);
		LinkedList unusedLocales = new LinkedList();
		for (int i = 0; i < allLocales.length; i++) {
			boolean found = false;
			for  (int j = 0; j < usedLocales.length; j++) {
				// Only the language code is compared, so a used "de_DE" also hides a configured
				// "de_CH". usedLocales and its entries must be non-null, or this throws a
				// NullPointerException.
				if (usedLocales[j].getLanguage().equals(allLocales[i].getLanguage())) {
					found = true;
					break;
				}
			}
			if (!found)
				unusedLocales.add(allLocales[i]);
		}
		return (Locale[])unusedLocales.toArray(new Locale[unusedLocales.size()]);
	}
	
	/**
	 * Returns the configuration locales; if the developer language is active,
	 * the developer locale is put in front of them.
	 * @param conProxy	the configuration proxy
	 * @param handler	the script action handler
	 * @return an array of locales
	 */
	private static Locale[] addDeveloperLocale(AConfigurationProxy conProxy, AScriptActionHandler handler) {
		Locale[] configurationLocales = conProxy.getLanguageAccessHandler().getConfigurationLocales();
		if(handler.isDeveloperLanguageActive()) {
			// The developer locale goes at index 0 and the rest shift by one. For example, 3
			// configuration locales give an array of 4.
			Locale[] allLocales = new Locale[configurationLocales.length + 1];
			allLocales[0] = ADeveloperLanguage.DEVELOPER_LOCALE;
			for(int i=0; i<configurationLocales.length; i++) {
				allLocales[i+1] = configurationLocales[i];
			}
			return allLocales;
		}
		// When the developer language is inactive, the proxy's array is returned as it is.
		return configurationLocales;
	}

	/**
	 * Shows the syntax check error dialog.
	 * 
	 * @param handler the IScriptActionHandler
	 * @param error the errors from the syntax check
	 * @return the row of the selected error
	 */
	public static int showSyntaxCheckErrorDialog(IScriptActionHandler handler, AErrorEntry[] error) {
		ASyntaxCheckErrorPanel panel = new ASyntaxCheckErrorPanel(handler.getBundle(), error);
		IPage page = panel.getPage();
		ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(page.getTitle(), "Scriptadmin.SyntaxCheckErrorDialog", page, true);
		AActionDialog dialog = new AActionDialog(handler.getParentFrame(), dialogHandler); 
		// The panel is given the dialog before startDialog, so it holds it while the dialog runs.
		panel.setDialog(dialog);
		dialog.startDialog();
		// The result of startDialog is ignored; the row always comes from the panel, however the
		// dialog was closed.
		return panel.getRowOfSelectedError();
	}
}
