/*
 * Runs the content filtering wizard for one node. A transfer page and a languages page are built,
 * wrapped in a dialog handler and shown in a wizard. On finish, the handler captures locale ids
 * and the target group's OID, sets up a progress display, and starts a background thread that
 * calls the filtered transfer with the pages' selections. A proxy error from that thread is shown
 * in an error dialog. The action reports itself always active and registers for no update events.
 */
package com.quadetro.aris.client.components.contentfiltering.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.IMultiTextProgress;
import com.quadetro.aris.client.common.xmlexportimport.AXMLHelper;
import com.quadetro.aris.client.components.contentfiltering.AContentFilteringComponent;
import com.quadetro.aris.client.components.contentfiltering.logic.AContentFilteringHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.contentfiltering.ContentFilteringProxyException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Action for triggering the content filtering wizard
 */
public class AContentFilteringAction implements IOperationHandler
{
	private INodeId                         m_node;
	private IResourceBundle                 m_bundle;
	private AContentFilteringComponent m_component;
	

	/**
	 * Constructor
	 *
	 * @param node
	 * @param component
	 */
	public AContentFilteringAction(INodeId node, AContentFilteringComponent component)
	{
		m_node = node;
		m_component = component;
		// Fetching the bundle here triggers the component's lazy bundle load during construction.
		m_bundle = component.getBundle();
	}
	
	/**
	 * Returns an action input object
	 *
	 * @param component AContentFilterComponent
	 * @param bundle #m_bundle IResourceBundle
	 * @return {@link IActionInput}
	 */
	public static IActionInput getActionInput(IClientComponent component, IResourceBundle bundle) 
	{
		return new AActionInput(component, bundle);
	}

	/**
	 * Execute this action
	 */
	public void execute()
	{
		AContentFilteringPage pageTransfer = 
			new AContentFilteringPage(m_bundle.getString("CONTENT_FILTERING.TRANSFER.PAGE.DBT"), m_component, m_node);
		//cancelled
		if (pageTransfer.getTable() == null)
		{
			return;
		}
		
		AContentFilteringLanguagesPage languagesPage = 
			new AContentFilteringLanguagesPage(m_bundle.getString("CONTENT_FILTERING.LANGUAGES.PAGE.DBT"), m_component, m_node);
		
		IPage pages[] = new IPage[] {pageTransfer, languagesPage};
		
		// ContentFiltering running ...
		AContentFilteringDialogHandler handler = 
			new AContentFilteringDialogHandler(m_bundle.getString("CONTENT_FILTERING.DIALOG.DBT"), pages)
		{
			public boolean handleFinish()
			{
				// The database and interface locale ids and the import group OID are read on the
				// finishing thread; the page selections themselves are read later inside the
				// worker thread.
				int databaseLocaleId = ((IDatabaseAccessHandler)m_node.getDatabaseContext()).getDbLanguage().m_localeId;
				int guiLocaleId      = ALocaleConverter.getLocaleId(m_component.getContainer().getLocaleController().getInterfaceLocale());
				// Assumes the target group's object id is a local object id; any other kind fails
				// with a ClassCastException.
				IOID importGroupID   = ((ILocalObjectId)pageTransfer.getTargetGroup().getObjectId()).getOID();
				
				final IActionInput p_input = getActionInput(m_component, AContentFilteringAction.this.m_bundle);
				final IMultiTextProgress progress =
					AXMLHelper.getProgress(p_input,
						AContentFilteringAction.this.m_bundle.getString("CONTENT_FILTERING.ProgressDialog.Message.DBT"),
						AContentFilteringAction.this.m_bundle.getString("CONTENT_FILTERING.Result.CANCELLED.ERR"),
						AContentFilteringAction.getImportProgressTextMapping(p_input.getBundle()),
						"CONTENT_FILTERING.ProgressDialog.Text.Starting.PGR");
 
				// The transfer runs on its own thread, and handleFinish returns true right after
				// starting it, so the wizard can close without waiting for the transfer to
				// complete.
				new Thread() {
					@Override
					public void run() {
						try {
							AContentFilteringHelper.startFilteredTransfer(
								p_input,
								m_node,
								m_node.getDatabaseContext(), 
								pageTransfer.isDeleteObjects(),
								pageTransfer.getFilteringMode(), 
								languagesPage.getSelectedLanguages(),
								new INodeId[] { m_node }, 
								new INodeId[] { pageTransfer.getTargetGroup() },
								pageTransfer.getSourceGuidsList(), 
								pageTransfer.getTargetGuidsList(), 
								databaseLocaleId, 
								guiLocaleId, 
								importGroupID, 
								null, 
								progress);
						}
						catch (ContentFilteringProxyException e) {
							// Only ContentFilteringProxyException reaches this dialog; other
							// exceptions end the thread without it.
							AExceptionDialog.showErrorDialog(
									m_component.getContainer().getParentFrame(), 
									m_bundle.getString("CONTENT_FILTERING.DIALOG.DBT"), 
									e.getLocalizedMessage(), 
									e);
						}
						
					};
				}.start();
				
				return true;
			}
		};
		
		// Open Wizard UI
		AWizard wizard = new AWizard(m_component.getContainer().getParentFrame(), handler);
		wizard.startDialog();
	}

	/**
	 * Maps each progress text key to its localized text from the given bundle; the starting key is
	 * also the initial key passed to getProgress.
	 */
	private static Map<String, String> getImportProgressTextMapping(
			IResourceBundle p_bundle) {
		Map<String, String> result = new HashMap<String, String>();
		
		result.put("CONTENT_FILTERING.ProgressDialog.Text.Starting.PGR",
				p_bundle.getString("CONTENT_FILTERING.ProgressDialog.Text.Starting.PGR"));
		result.put(
				"CONTENT_FILTERING.TRANSFER.ProgressDialog.GetLogFile.BAR.PGR",
				p_bundle.getString("CONTENT_FILTERING.TRANSFER.ProgressDialog.GetLogFile.BAR.PGR"));
		return result;
	}	

	public AGuiActionState getState(IClientEvent event)
	{
		return AGuiActionState.ACTIVE;
	}

	public int[] getEventsForUpdate()
	{
		// An empty array means no client event triggers a state refresh for this action.
		return new int[]{};
	}
}
