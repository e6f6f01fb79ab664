/*
 * Runs the BizTalk export for a selected model as a UI action. getState calls isSupportedModel,
 * which stores the first selected node in mainId and accepts only models whose original type
 * number is 178 or 188; execute later works on that stored node, so a state check must run first.
 * execute can run a semantic-check report on a worker thread, then asks for export settings in a
 * dialog, runs doExport on a second worker thread, and shows the outcome with an option to open
 * details. doExport reads the settings from the registry, calls the exporter and folds the logged
 * messages into the returned result.
 */
package com.quadetro.aris.client.components.biztalkodxgen.actions;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions.AReportPerformer;
import com.quadetro.aris.client.components.biztalkodxgen.ABizTalkOdxgenComponent;
import com.quadetro.aris.client.components.biztalkodxgen.gui.ABizTalkOdxgenExportDialog;
import com.quadetro.aris.client.components.biztalkodxgen.gui.AResultDisplayDialog;
import com.quadetro.aris.client.components.biztalkodxgen.logic.odxgen.ABizTalkExporter;
import com.quadetro.aris.client.components.biztalkodxgen.utils.ConfigEntry;
import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;
import com.quadetro.aris.client.components.boreport.logic.AResourceProvider;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheck;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AAdditionalSelection;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.result.AActionResult;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import javax.swing.JOptionPane;

/**
 * Action Handler for the BizTalk export of the selected model
 */
public class ABizTalkOdxgenActionHandler implements IOperationHandler
{
	/**
	 * Taken from the component's static bundle at construction, so it keeps the locale that was
	 * current at that point.
	 */
	private IResourceBundle bundle;
	
	private ABizTalkOdxgenComponent mComponent = null;
	
	/** the node selected by the user */
	private INodeId mainId;

	/**
	 * Set in execute from the node name; doExport uses it as the default namespace when the
	 * registry holds none.
	 */
	private String mMainIdName;
	
	/** the progress dialog displayed during the export run  */
	private AProgressDialog mProgressDialog;

	/** the result object of the export process  */
	private IWritableActionResult mExportResult;
	
	/**
	 * Written by the semantic-check worker thread and read in execute after startTaskAndWait
	 * returns; it only chooses which log message is written and does not stop the export.
	 */
	private boolean mbSemCheck;
	
	public ABizTalkOdxgenActionHandler(ABizTalkOdxgenComponent component)
	{
		mComponent = component;
		
		bundle = ABizTalkOdxgenComponent.getResourceBundle();
		
		LogManager.getInstance().info("GENERAL.startLogMessage.DBT", "1.0.0.0");
	}
	
	public void execute() {
		
		// Run Semantical Check, if the user agrees
		int n = AOptionPane.showConfirmDialog(mComponent.getParentFrame(), 
				bundle.getString("BIZTALKODXGEN.Dialog.Validate.Message.DBI"),
				bundle.getString("BIZTALKODXGEN.Dialog.Validate.Title.DBT"),
				JOptionPane.YES_NO_CANCEL_OPTION,
				JOptionPane.INFORMATION_MESSAGE);
		
		LogManager log = LogManager.getInstance(); 
		log.clearMessages();
		
                
		// Yes runs the semantic check and then exports, No goes straight to the export, and Cancel
		// or closing the dialog returns without doing anything.
		switch (n) {
		case JOptionPane.YES_OPTION: {
			// User said YES !

			mProgressDialog = new AProgressDialog(mComponent.getParentFrame(), 
					bundle.
						getString("BIZTALKODXGEN.Dialog.SemanticCheck.Title.DBT"),
					bundle.
						getString("BIZTALKODXGEN.Dialog.SemanticCheck.Message.PGR"),
					20); // 20 = estimated seconds duration
			
			
			// The check runs on its own thread and closes the progress dialog itself when done,
			// whether the check passed or failed.
			Thread t = new Thread() {
				public void run() {

					mbSemCheck = runSemCheck();
					
					mProgressDialog.close();
					
				}
			};
			
			mProgressDialog.show();
			mProgressDialog.startTaskAndWait(t);
			
			// Log the result of the semantic check

			if (mbSemCheck) {
					log.info("ABIZTALKEXPORTER.semanticCheck.DBI");
			} else {
					log.error("ABIZTALKEXPORTER.semanticCheck.ERR");
			}

			break;
		}
		case JOptionPane.NO_OPTION:
			break;
		default:
			return;
		}
		
		// Which Project Name to use (and to remember ?)
		HashMap map = new HashMap();
		// mainId is the node stored by the last isSupportedModel call, not a fresh read of the
		// selection.
		mMainIdName = ANodeIdHelper.getNodeName(mainId);
		
		// replace all non-word characters, they can't be used in a project name
		mMainIdName = mMainIdName.replaceAll("\\W", "_");
		
		// The sanitized name is offered under the localized project-name label, the same string
		// doExport uses as the registry key for the namespace; for example a model named "Order
		// Entry-2" becomes "Order_Entry_2".
		map.put(bundle.
					getString("BIZTALKODXGEN.Dialog.Export.VSProjectName.Label.DBI"),
				mMainIdName);
		
		ABizTalkOdxgenExportDialog destFolderDialog = 
			new ABizTalkOdxgenExportDialog(mComponent, map);
		
		// A false return from the dialog ends execute without exporting.
		if (destFolderDialog.startDialog()) {

			mProgressDialog = new AProgressDialog(mComponent.getParentFrame(), 
										bundle.
											getString("BIZTALKODXGEN.Dialog.ProgressDialog.Title.DBT"),
										bundle.
											getString("BIZTALKODXGEN.Dialog.ProgressDialog.Message.PGR"),
										20); // 20 = estimated seconds duration
			
			Thread t = new Thread () {
				public void run () {
					
					try {
						// If this throws, the error is logged and this run does not assign
						// mExportResult.
						mExportResult = doExport();
						
					} catch (Exception e) {
						
						log.error("BIZTALKODXGEN.Dialog.ProgressDialog.ExportError.ERR", e.toString());
						return;
						
					} finally {
						// The progress dialog is closed on both the normal and the failing path.
						mProgressDialog.close();
					}
				}
			};
			
			mProgressDialog.show();
			mProgressDialog.startTaskAndWait(t);
			
			AButton ok = new AButton(bundle.
			  		getString("BIZTALKODXGEN.Dialog.MessageDialog.Ok.BTN"));
			ok.setMnemonic(bundle.
			  		getMnemonic("BIZTALKODXGEN.Dialog.MessageDialog.Ok.BTN"));
			
			AButton showDetails = new AButton(bundle.
			  		getString("BIZTALKODXGEN.Dialog.MessageDialog.ShowDetails.BTN"));
			showDetails.setMnemonic(bundle.
			  		getMnemonic("BIZTALKODXGEN.Dialog.MessageDialog.ShowDetails.BTN"));
			  
			AButton[] btnList = new AButton[] { ok, showDetails };
			
			int messageDialogMessageType;
			String message;
			String title;
			// A null result is treated the same as a failed export.
			if (mExportResult != null && mExportResult.isSuccessful()) {
				
				messageDialogMessageType = JOptionPane.INFORMATION_MESSAGE;
				message = bundle.
							getString("BIZTALKODXGEN.Dialog.MessageDialog.SuccessMessage.DBI");
				title = bundle.
							getString("BIZTALKODXGEN.Dialog.MessageDialog.Info.DBT");
				
			} else { // Export failed

				messageDialogMessageType = JOptionPane.ERROR_MESSAGE;
                                message = bundle.
							getString("BIZTALKODXGEN.Dialog.MessageDialog.ErrorMessage.ERR");
				title = bundle.
							getString("BIZTALKODXGEN.Dialog.MessageDialog.Error.DBT");
			}
                        
			
			int selection = 
				AOptionPane.showOptionDialog(mComponent.getParentFrame(),
						message,
						title,
						JOptionPane.DEFAULT_OPTION, messageDialogMessageType,
						null, btnList, ok);
			
			switch (selection) {
				// Index 1 is the position of showDetails in btnList; pressing ok or closing the
				// dialog falls to the default case.
				case 1: // show Details
					setShortMessage(mExportResult);
					
					new AResultDisplayDialog(mComponent,
							bundle.
								getString("BIZTALKODXGEN.Dialog.ResultDisplay.Title.DBT"),
							mExportResult,
							bundle.
								getString("HID_RESULT_DIALOG.HLP")).startDialog();
					break;
		
				default: // ok
					;
			}
			
		}
	}
	

	/**
	 * Fills in a short message only when none is set, picking the key by severity: any error
	 * message wins over warnings, and warnings win over plain success. For example a result with
	 * no errors and two warnings gets the SuccessWithWarnings key. The key itself, not its bundle
	 * text, is stored.
	 */
	protected IWritableActionResult setShortMessage(IWritableActionResult result) {
						
		String shortMessage = result.getShortMessage();
		if (shortMessage == null || shortMessage.length() == 0) {
			 
			String key = null;
			if (result.getResultMsgs(AMsgLevel.ERROR).size() != 0)
				key = "BIZTALKODXGEN.Dialog.NoSuccess.DBI";
			else if (result.getResultMsgs(AMsgLevel.WARNING).size() != 0)
				key = "BIZTALKODXGEN.Dialog.SuccessWithWarnings.DBI";
			else
				key = "BIZTALKODXGEN.Dialog.Success.DBI";
			
			result.setShortMessage(key);
		}

		return result;
	}
	
	
	public int[] getEventsForUpdate()
	{
		return new int[]
			{3000,
				6210};
	}

	/**
	 * Returns only the first of several selected nodes, or null when nothing is selected.
	 */
	private INodeId getSelectedNode()
	{
    INodeId[] nodes = mComponent.getContainer().
    			getSelectionController().getSelectedNodes();

    	if (null != nodes && nodes.length > 0) {

    	    return nodes[0];

    	} else {

    	    return null;
    	}
	}
	
	private boolean isSupportedModel() {
		
		// mainId is replaced on every call, with null when nothing is selected.
		this.mainId = getSelectedNode();
    	if (this.mainId == null) {

    		return false;
    	}
    	
    	boolean bsupported = false;

    	int modelType = 0; 
    	// Kinds are compared by their item kind value, not by object identity.
    	if (this.mainId.getKind().getItemKind() == ANodeKind.MODEL.getItemKind()) {
    		
    		modelType = getModelType(this.mainId);
    		if (modelType == 178 ||
    				modelType == 188) {
    			
    			bsupported = true;
    		}
    	}
    	
    	return bsupported;
	}
	
	private int getModelType(INodeId nodeId) {
		
		int modelType = 0;
		
		
		IModel macroModel = (IModel)
										AMacroObjectFactory.createObject(nodeId);
		
		// A user-defined model type is mapped to the type it was derived from, so derived types
		// count as their base type in isSupportedModel and getSemanticCheckGUID.
		IMethod method = ((IArisLoginInfo)nodeId.getDatabaseContext().getLoginInfo()).getCurrentMethod();
		if (method.isUserDefinedModel(macroModel.getType())) {
			modelType = method.getOrgModelTypeNum(macroModel.getType());
			
		} else {

			modelType = macroModel.getType();
		}
		
		return modelType;
	}
	
	public AGuiActionState getState(IClientEvent event) {

		if (isSupportedModel()) {
			
			return AGuiActionState.ACTIVE;
		}
		
		return AGuiActionState.INACTIVE;
	}
	
	/**
	 * Each of the two supported model types has its own fixed semantic-check report GUID; any
	 * other type gives null, which makes runSemCheck return false.
	 */
	private String getSemanticCheckGUID(int modelType) {
		
		String reportGUID = null;
		
		switch (modelType) {
			
			case 178:

				reportGUID = "e6ed1510-264c-11dd-5cb1-babdec3f529a".trim();
				
				break;

			case 188:
				
        reportGUID = "1e76d980-1aae-11dd-107e-d7436b71ac33".trim();
				
				break;

			default:
				break;
		}
		
		return reportGUID;
	}
	

	private boolean runSemCheck() {

		AReportPerformer rpFormCheck = null;
		ISemanticCheck fSemCheck = null;
		
		// retrieve the Semantical Check in order to retrieve the GUID from 
		// the current method for the selected item 
		ISemanticCheckProxy execProxy = (ISemanticCheckProxy)
			mainId.getServerContext().getProxy(AServerProxyType.SEMANTICCHECK);

		String reportGUID = null;
		if ((reportGUID = getSemanticCheckGUID(this.getModelType(mainId))) == null)
			return false;
		
		IGUID guid = AClientRuntime.theInstance().getGUIDFactory().createGUID(reportGUID);
		
		// no additional selection items
		AAdditionalSelection[] arrayAdditionalSelects = new AAdditionalSelection[0];

		Locale localeDB = ALocaleConverter.
						getLocale(((IArisLoginInfo)mainId.getDatabaseContext().getLoginInfo()).
									getDbLanguage().m_localeId);
		
		// set output type
		int eOutputType = 3; // HTML
		File outputFile = null;
		try {
			// The report output goes to a temporary file that is removed at JVM exit; if it cannot
			// be created, the check counts as failed.
			outputFile = File.createTempFile("eval", ".html");
			outputFile.deleteOnExit();
			
		} catch (IOException e) {
			
			return false;
		}

		// set the flag to log the errors 
		boolean bLogToLogger = false;

		// set the Reset Logger Before Check and Reset Logger AfterCheck
		boolean bResetLoggerBeforeCheck = false;
		boolean bResetLoggerAfterCheck = false;

		// Report resources and the error dialog's parent frame come from the client component with
		// id 85.
		AResourceProvider resourceProvider = new AResourceProvider((AClientComponent)
				mComponent.getContainer().getComponentController().getClientComponent(
						85));

		try {

			// Start the preparation of Semantic Check,                                      
			fSemCheck = execProxy.getExec().prepareSemantikCheck(
					mComponent.getContainer().getConfigController(), 
					new INodeId[] { mainId}, guid, 
					arrayAdditionalSelects, localeDB, eOutputType, 
					outputFile.getPath(), outputFile.getName(), "", 
					bLogToLogger, bResetLoggerBeforeCheck, bResetLoggerAfterCheck, true);
			
		} catch (ASemCheckProxyException e) {

			if (fSemCheck != null) {
				try {
					execProxy.getExec().cleanupSemanticCheck(fSemCheck);
				} catch (ASemCheckProxyException inner) {
					ADebug.printStackTrace(inner);
				}
			}

			// Shows the proxy's message in that component's error dialog before the check reports
			// failure.
			AOptionPane.showMessageDialog(resourceProvider.getIContainer().getParentFrame(),
			  ATextHelper.FormatString(
			  	resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG_EX.ERR"),e.getMessage()),
			  resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"),
			  JOptionPane.ERROR_MESSAGE);
			
			return false;

		} 

		// run the semantic check report
		try {

			// A final copy is needed so the anonymous cleanup override can reference the prepared
			// check.
			final ISemanticCheck fSemCheck1 = fSemCheck;

			rpFormCheck = new AReportPerformer(fSemCheck.getReportInfo(),
					resourceProvider, 
					(AReportProxy)mainId.getServerContext().getProxy(AServerProxyType.REPORT)) {
				
				protected String getDialogTitle()
				{
					return bundle.
								getString("BIZTALKODXGEN.Dialog.SemanticCheck.Title.DBT");
				}

				protected String getProgressText()
				{
					return bundle.
						getString("BIZTALKODXGEN.Dialog.SemanticCheck.Message.PGR");
				}

				protected IResourceBundle getResultHandlerResource()
				{
					return resourceProvider.getBundle();
				}

				// Extends the base cleanup so the server-side files of the prepared check are also
				// removed; a failure there is only printed.
				protected void cleanup()
				{
					super.cleanup();
					// clean up the temporary files on the server
					try {
						execProxy.
							getExec().cleanupSemanticCheck(fSemCheck1);
					} catch (ASemCheckProxyException e) {
						ADebug.printStackTrace(e);
					}
				}
			};

			rpFormCheck.executeReportAndWait();

		} catch (Throwable e) {

			// Any failure while running the report, including Errors, is printed and turns into a
			// false result.
			ADebug.printStackTrace(e);

			return false;
		}				
		
		// Everything went fine
    	return true;
	}

	/**
	 * Copies every buffered log record into the result with its timestamp: INFO and WARNING keep
	 * their level, and every other level, such as SEVERE or FINE, is added as an error.
	 */
	private void collectLogMessages(IWritableActionResult result) {
		
		Collection _messages = LogManager.getInstance().getMessages();

		Iterator _iter = _messages.iterator();

		LogRecord _msg;
		while (_iter.hasNext()) {
			_msg = (LogRecord) _iter.next();
			if (_msg.getLevel() == Level.INFO) {
				result.addMsg(AMsgLevel.INFO, _msg.getMessage(), _msg.getMillis());
			} else if (_msg.getLevel() == Level.WARNING) {
					result.addMsg(AMsgLevel.WARNING, _msg.getMessage(), _msg.getMillis());
			} else {
				result.addMsg(AMsgLevel.ERROR, _msg.getMessage(), _msg.getMillis());
			} 
		}
	}
	
	private IWritableActionResult doExport() {

		IWritableActionResult result = null;
		// Start time for the duration set at the end, which is recorded on the success path and
		// the exception path alike.
		long start = new Date().getTime();
		
		try {
		
			LogManager.getInstance().clearMessages();
			
			ABizTalkExporter exporter = new ABizTalkExporter(mComponent);
			
			// Read the export settings from the registry
			
			Properties configEntries = new Properties();
			
			// The registry keys are the localized label texts, so settings saved under one
			// interface language are not found under another, and the defaults apply.
			String defaultOutputDirectory = ARegistry.
				getInstance().
					getStringProperty(AUserSectionType.BIZTALKODXGEN,
												bundle.getString("BIZTALKODXGEN.Dialog.Export.OutputDirectory.Label.DBI"),
												bundle.getString("BIZTALKODXGEN.Dialog.Export.OutputDirectory.DefaultText.DBI"));
			
			String defaultNamespace = ARegistry.
				getInstance().
					getStringProperty(AUserSectionType.BIZTALKODXGEN,
					bundle.getString("BIZTALKODXGEN.Dialog.Export.VSProjectName.Label.DBI"), mMainIdName);
			
			String defaultOverwriteMode = ARegistry.getInstance().
				getStringProperty(AUserSectionType.BIZTALKODXGEN,
				bundle.getString("BIZTALKODXGEN.Dialog.Export.OverwriteExistingProject.Label.OBTN"), "0");
			
			// The stored overwrite flag is a number: "1" gives "true", while "0" or a negative
			// value gives "false"; a non-numeric value throws NumberFormatException, which the
			// catch below turns into a failed result.
			int iDefaultOverwriteMode = Integer.
				parseInt(defaultOverwriteMode);
			
			String overwriteMode = "false";
			if ( iDefaultOverwriteMode > 0 ) // true
				overwriteMode = "true";
			
			
			configEntries.
					setProperty(ConfigEntry.OUTPUT_DIRECTORY.toString(),
					defaultOutputDirectory);
			
			configEntries.
				setProperty(ConfigEntry.NAMESPACE.toString(),
				defaultNamespace);
			
			configEntries.
				setProperty(ConfigEntry.OVERWRITE_MODE.toString(),
				overwriteMode);
			
			// The progress dialog is handed to the exporter while the worker thread is running.
			result = exporter.
				doExport(mainId, 
								configEntries, mProgressDialog);
			
			if (result.isSuccessful()) {
				
				result.setShortMessage(bundle.
					getString("BIZTALKODXGEN.Dialog.ResultDisplay.SuccessMessage.DBI"));
			
			} else { // Error

				result.setShortMessage(bundle.
					getString("BIZTALKODXGEN.Dialog.ResultDisplay.ErrorMessage.DBI"));
			}
			
		} catch (Exception ex) { // UnExpected Exception
		
			LogManager.getInstance().exception(ex);
			
			// When no result was assigned before the exception, a new empty result is created so
			// that a result is still returned.
			if (result == null) {
				
				result = new AActionResult();
			}
			
			result.setShortMessage(bundle.
					getString("BIZTALKODXGEN.Dialog.ResultDisplay.ErrorMessage.DBI"));
			result.setSuccess(false);
		}
		
		result.setDuration(new Date().getTime() - start);

		// Log messages are collected last, so entries written by the exporter and by the exception
		// path both end up in the result.
		collectLogMessages(result);
		
		return result;
	}
}
