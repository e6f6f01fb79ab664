package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AImportableScript;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.APropertyDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultPropertyDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.ScrollPaneConstants;
import java.util.LinkedList;

/**
 * Displays the list of all report scripts that can be imported to a report.
 *
 */
public class AScriptImportsDialog {

	/** The dialog. */
	private APropertyDialog m_dialog;
	/** The property and option page. */
	private AScriptImportsPage m_page;
	/** The GUI's text properties. */
	private IResourceBundle m_bundle;
	/** Whether loading the importable scripts failed. */
	private boolean m_bLoadFailed;

	/** Creates a dialog containing the list of importable report scripts. */
	public AScriptImportsDialog(IClientContainer iContainer, AScriptInfo scriptInfo, boolean bReadOnly, String sScriptName) {
        // create dialog title
		m_bundle = AScriptAdminBundle.getBundle(iContainer.getLocaleController().getInterfaceLocale());
		// The dialog title embeds the script name into the localized pattern.
		String sTitle = ATextHelper.FormatString(m_bundle.getString("ID_SCRIPTIMPORTS_DIALOG.DBT"), sScriptName);

		// Empty default, so the page is still built, with an empty list, when loading importable
		// scripts fails.
		AImportableScript[] aScripts = new AImportableScript[0];
		try {
			//get importable Scripts
			IScriptAdminProxy scriptAdminProxy = AScriptProxyHelper.getScriptAdminProxy(getServerContext(iContainer, scriptInfo.getServer()));
			// Loading runs inside a software-component action; the finally block ends it whether
			// or not loading succeeds.
			iContainer.getCommandController().beginSWCConcerningAction((short)scriptInfo.getXISoftwareComponent(), 111, false);
			aScripts = scriptAdminProxy.getImportableScripts(scriptInfo, iContainer.getLocaleController().getInterfaceLocale());
		} catch (AReportProxyException e) {
			ADebug.printStackTrace(e);
			m_bLoadFailed = true;
		} finally {
			iContainer.getCommandController().endSWCConcerningAction();
		}

		// Current imports of the script are passed in so they start checked.
		m_page = new AScriptImportsPage(sTitle, scriptInfo.getImports(), aScripts, bReadOnly);
		// set up dialog
		m_dialog = new APropertyDialog(iContainer.getParentFrame(), new ADefaultPropertyDialogHandler(sTitle, "Script_Imports", m_page, true, ARegistry.getInstance()));		
	}

	/**
	 * Displays the import dialog
	 * @return the selected scripts or <code>null</code> if the dialog has been canceled
	 */
	public String[] showDialog() {
		// Returns null on cancel or when loading the importable scripts failed. Confirming with nothing checked yields an empty array.
		if(m_dialog.startDialog() && !m_bLoadFailed) {
			return m_page.getImports();
		}
		return null;
	}

	/**
	 * Returns a IServerContext for a given server name.
	 * @param iContainer container providing the server context
	 * @param sServer server name to which context should be returned
	 * @return the server context
	 */
	private IServerContext getServerContext(IClientContainer iContainer, String sServer) {
		return iContainer.getServerAccessController().getServerContext(sServer);
	}

	/**
	 * Item in listbox that represents a report script
	 *
	 */
	private static class AScriptCheckListBoxItem extends ACheckableItem {

		/** The represented report script. */
		private AImportableScript m_script;

		/**
		 * Creates an item for a given report script.
		 * @param sScript represented script
		 */
		private AScriptCheckListBoxItem(AImportableScript sScript, IResourceBundle bundle) {
			// Common files get the localized common-files label in front of their caption.
			super(sScript.isCommonFile() ? bundle.getString("ID_SCRIPTIMPORTS_DIALOG_COMMONFILES.LBI") + sScript.getCaption() : sScript.getCaption());
			m_script = sScript;
		}

		/**
		 * Returns the represented script.
		 * @return the script itself
		 */
		public AImportableScript getValue() {
			return m_script;
		}
	}

	/**
	 * Page for the import scripts dialog, containing the list of imports an allowing the user to select the imports.
	 *
	 */
	private class AScriptImportsPage extends ADefaultPropertyAndOptionPage {
		/** the list of script to select */
		private ACheckListBox m_lstImportableScripts;

		/**
		 * Creates the scripts page with a check list box.
		 * @param sTitle title for the page (the dialog title)
		 * @param aImportedScripts the scripts that are already imported
		 * @param aScripts all scripts that are importable
		 * @param bReadOnly if <code>true</code>, the list will be disabled
		 */
		private AScriptImportsPage(String sTitle, String[] aImportedScripts, AImportableScript[] aScripts, boolean bReadOnly) {
			super(sTitle);
			ALabelPanel labelPanel = new ALabelPanel(m_bundle);
			m_Panel.addPanel(labelPanel);
			
			labelPanel.add(new AInfoPane(m_bundle.getString("ID_SCRIPTIMPORTS_DIALOG_TOP.DBI")), AResizing.HORIZONTAL);
			
			// Items are index-aligned with aScripts, so an index found below addresses the same
			// script in the list box.
			AScriptCheckListBoxItem[] aItems = new AScriptCheckListBoxItem[aScripts.length];
			for (int i = 0; i < aScripts.length; i++) {
				aItems[i] = new AScriptCheckListBoxItem(aScripts[i], m_bundle);
			}
			m_lstImportableScripts = new ACheckListBox(m_bundle.getLocale());
			m_lstImportableScripts.setItems(aItems);

			//Check existing imports
			LinkedList<Integer> linkedIndex = new LinkedList<Integer>();
			for(String sImport : aImportedScripts) {
				for(int i = 0; i < aScripts.length; i++) {
					// Matching is case-insensitive on toString(), the same form getImports
					// returns; only the first match per import is used.
					if(aScripts[i].toString().equalsIgnoreCase(sImport)) {
						// Existing imports not among the importable scripts are not checked, and
						// so do not appear in getImports.
						linkedIndex.add(i);
						break;
					}
				}
			}
			// checkItems takes an int array, so the collected indexes are copied over.
			int[] aIndexes = new int[linkedIndex.size()];
			for (int i = 0; i < aIndexes.length; ++i) {
				aIndexes[i] = linkedIndex.get(i);
			}
			m_lstImportableScripts.checkItems(aIndexes);

			AScrollPane sPane = new AScrollPane(m_lstImportableScripts);
			sPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			labelPanel.add(sPane, AResizing.BOTH);

			// Read-only only disables the list; getImports still returns the pre-checked scripts.
			if(bReadOnly) {
				m_lstImportableScripts.setEnabled(false);
			}
			labelPanel.fillGap();
		}
		
		/**
		 * @return the online help id of the page
		 */
		public String getHelpId() {
			return m_bundle.getString("HID_SCRIPTIMPORTS_DIALOG.HLP");
		}

		/**
		 * Returns the currently checked scripts as strings.
		 * @return string representations of the checked scripts
		 */
		public String[] getImports() {
			ACheckableItem[] aCheckedItem = m_lstImportableScripts.getCheckedItems();
			String[] aScrips = new String[aCheckedItem.length];
			for (int i = 0; i < aScrips.length; i++) {
				aScrips[i] = ((AScriptCheckListBoxItem)aCheckedItem[i]).getValue().toString();
			}
			return aScrips;
		}
		
	}
}
