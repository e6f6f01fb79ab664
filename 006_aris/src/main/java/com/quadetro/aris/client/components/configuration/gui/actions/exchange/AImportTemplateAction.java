/*
 * Lets the user pick a template file in a dialog and imports it on a background thread under the
 * selected configuration node. execute reopens the dialog with the same input until the user gives
 * a non-empty path to an existing file, or cancels. importTemplate starts a progress display and
 * prepares a command controller, then starts a worker that calls the template access handler. The
 * worker's finally block always ends the progress, forces a method refresh and ends the controller
 * action. After a successful import it refreshes the explorer nodes and reports success, with
 * message keys built by createResKey.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.exchange;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.ATemplateAction;
import com.quadetro.aris.client.components.configuration.gui.exchange.AImportTemplateInput;
import com.quadetro.aris.client.components.configuration.gui.exchange.dialog.AImportTemplateDialog;
import com.quadetro.aris.client.components.configuration.gui.exchange.dialog.pages.AImportTemplatePage;
import com.quadetro.aris.client.components.configuration.logic.IConfigurationComponentConstants;
import com.quadetro.aris.client.components.configuration.logic.exchange.AImportTemplateModel;
import com.quadetro.aris.client.components.configuration.logic.handler.AConfigurationNodeID;
import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AFatherNodeHandler;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.framework.gui.AGuiHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

public class AImportTemplateAction extends ATemplateAction implements IConfigurationComponentConstants
{
	/** the resource key prefix */
	private static final String RES_KEY_PREFIX = "MAINWND.POPUP.TEMPLATE.IMPORT";
	
	
	/**
	 * Constructs a new <code>AImportTemplateAction</code>
	 * 
	 * @param p_actionHelper
	 * 	the node action helper
	 * @param p_name
	 * 	the action command name
	 */
	public AImportTemplateAction (ANodeActionHelper p_actionHelper, String p_name)
	{
		super (p_actionHelper, p_name, null);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void execute ()
	{
		// The action input is read once here and later gives the import its interface locale and
		// parent frame.
		IActionInput actionInput = getActionHelper().getActionInput ();
		
		// A fresh model for each run; the chosen file and the overwrite flag are read back from it
		// after the dialog closes.
		AImportTemplateModel importModel = new AImportTemplateModel ();
		AImportTemplateInput importInput = new AImportTemplateInput (actionInput, importModel);		
	
		// False means OK was not pressed: the action is marked cancelled and nothing is imported.
		if (startDialog (importInput) == false)
		{
			m_isCancelled = true;
			return;
		}
		
		// An empty path shows an error and reopens the dialog, so this loop ends only with a
		// non-empty path or a cancel.
		while (importModel.getImportFile ().length () == 0)
		{
			getActionHelper ().handleError (createResKey ("NoImportFileChosen", ".ERR"));
			
			if (startDialog (importInput) == false)
			{
				m_isCancelled = true;
				return;
			}	
		}	
	
		// An empty path entered here also stays in this loop, because the File for an empty path
		// does not exist, so it shows the not-found error.
		while (new File (importModel.getImportFile ()).exists () == false)
		{
			getActionHelper ().handleError (createResKey ("TemplateImportFileNotFound", ".ERR"));
			
			if (startDialog (importInput) == false)
			{
				m_isCancelled = true;
				return;
			}	
		}	
	
		// Reached only with an existing file; the call returns as soon as the worker thread is
		// started.
		importTemplate (importModel, actionInput);
	}
	
	/**
	 * Imports a template using the specified model.
	 * 
	 * @param p_importModel
	 * 	the import model to use
	 * @param p_input
	 * 	the action input this action was called with
	 */
	private void importTemplate (final AImportTemplateModel p_importModel, final IActionInput p_input)
	{
		// Keys get the shared prefix, e.g. "ProgressDialog.Message" with ".DBT" becomes
		// "MAINWND.POPUP.TEMPLATE.IMPORT.ProgressDialog.Message.DBT".
		IProgress progress = createProgress (getString (createResKey ("ProgressDialog.Message", ".DBT")),
														  getString (createResKey ("ProgressDialog.Note", ".PGR")),
														  null);
		
		// The returned controller's endSWCConcerningAction is called in the worker's finally
		// block, so the prepared action is ended on every path out of the try.
		final ICommandController commandController = prepareAction (216, 
																   createResKey ("TemplateImportFailed", ".ERR"));

		progress.starting ();
		// The worker captures the progress, the controller, the model and the input from this
		// method; everything below runs off the calling thread.
		Thread workerThread = new Thread ()
		{
			public void run ()
			{
				// The selected node is cast to AConfigurationNodeID, and its archive sequence info
				// is passed to doImport with the model, the locale and the progress.
				try
				{
					// get archive sequence info.
					IArchiveSequenceInfo archiveSequenceInfo = 
						((AConfigurationNodeID) getActionHelper ().getSelectedNode ()).getArchiveSequenceInfo ();
					
					// import template
					getTemplateAccessHandler ().doImport (p_importModel, p_input.getInterfaceLocale (), progress, archiveSequenceInfo);												 
				}
				catch (Exception ex)
				{
					// A checked exception reports a failure and returns before the explorer
					// refresh and the success message; the finally block still runs.
					progress.ending ();
					if (ex instanceof RuntimeException)
					{
						throw (RuntimeException) ex;
					}
					// A FileNotFoundException gives
					// "MAINWND.POPUP.TEMPLATE.IMPORT.TemplateImportFileNotFound.ERR"; any other
					// checked exception gives the TemplateImportFailed key.
					String errKey = createResKey ((ex instanceof FileNotFoundException) ? "TemplateImportFileNotFound" : "TemplateImportFailed",
																					 ".ERR");

					AClientDebug.println ("error during template import: " + getString (errKey));
					
					getActionHelper ().handleFailure ("MAINWND.POPUP.TEMPLATE.IMPORT.DBT", errKey);
					return;
				}
				finally
				{
					// Runs after both success and failure: new archive sequence info is built from
					// the selected node's ASN and used to force a method refresh.
					progress.ending ();
					
					INodeId selectedId = getActionHelper().getSelectedNode();
					AArchiveSequenceInfo info = new AArchiveSequenceInfo(((AConfigurationNodeID) selectedId).getArchiveSequenceInfo().getASN(), 2);
					getActionHelper().getConfigProxy().getConfigMethodAccessHandler().forceRefreshMethod(info);							
								
					commandController.endSWCConcerningAction ();
				}
				
				// Reached only after doImport returned normally; the handler is looked up from the
				// currently selected node.
				final AFatherNodeHandler methodExtensionHandler = ANodeHelper.getMethodExtensionMetaNodeHandler(getActionHelper().getSelectedNode());				

				// Without a method extension handler, only the navigation is refreshed and no
				// success message is shown.
				if (null == methodExtensionHandler)
				{
					getActionHelper().getActionInput().getClientComponent().getContainer().getCommandController().refreshOutsideNavigation();	
					return;				
				}				

				// force refresh of local method extension node and all sub nodes
				AGuiHelper.setWaitCursor(p_input.getParentFrame (), true);
				// The explorer refresh is posted to the Swing event thread; the cursor reset and
				// the success message below do not wait for it.
				SwingUtilities.invokeLater(new Runnable() {
				
					public void run()
					{
						// Collects the selected node and, when its ID is an INodeId, the method
						// extension node, so that both are refreshed in one call.
						List forcedNodeList = new ArrayList();
							
						forcedNodeList.add(getActionHelper().getSelectedNode());
						
						IIdentifier id = methodExtensionHandler.getID();
						if (id instanceof INodeId)
						{
							forcedNodeList.add((INodeId) id);
						}
							
						INodeId[] idArr = (INodeId[]) forcedNodeList.toArray(new INodeId[forcedNodeList.size()]);
						AExplorerHelper.refreshNodes(getActionHelper().getActionInput().getClientComponent(), idArr);							
					}
				});		
				
	
				AGuiHelper.setWaitCursor(p_input.getParentFrame (), false);
				// The overwrite flag from the model picks the key, e.g. true gives
				// "TemplateImportSucceededOverwritten.INF".
				getActionHelper ().handleSuccess ("MAINWND.POPUP.TEMPLATE.IMPORT.DBT", 
											createResKey (p_importModel.getOverwriteExisting () ? "TemplateImportSucceededOverwritten" :
																			 "TemplateImportSucceeded", ".INF"));
			}
	
		};
		
		workerThread.start ();		
		
	}
	
	/**
	 * {@inheritDoc}
	 */
	public AGuiActionState getState (IClientEvent p_event)
	{
		// Enablement is decided by the base class for the META_TEMPLATE node kind.
		return getState (p_event, ANodeKind.META_TEMPLATE);
	}
	
	/**
	 * Creates a resource key using the specified key.
	 * 
	 * @param p_key
	 * 	the base key string
	 * @param p_suffix
	 * 	a suffix
	 * 
	 * @return the resource key
	 */
	private String createResKey (String p_key, String p_suffix)
	{
		// A dot is inserted only between the prefix and the key, so the suffix must carry its own
		// dot, e.g. ".ERR".
		return RES_KEY_PREFIX + "." + p_key + p_suffix;
	}
	
	/**
	 * Starts the import dialog.
	 * 
	 * @param p_importInput
	 * 	the dialog input
	 * 
	 * @return whether the OK button was pressed or not
	 */
	private boolean startDialog (AImportTemplateInput p_importInput)
	{
		// A new dialog is built on each call, over the same input and model.
		AImportTemplateDialog importDialog = new AImportTemplateDialog (p_importInput);	
		
		((AImportTemplatePage)importDialog.getPage ()).init ();
		
		return importDialog.startDialog ();
	}
}
