/*
 * Tracks a SAP BI server operation in a progress dialog, then downloads the server's log file and
 * reports the outcome to the user. show() starts a worker thread that runs doProgress, which pulls
 * progress until the server finishes or fails and returns any exception instead of throwing it.
 * The worker then calls storeLogfile, which sets m_sLogFileName on success, and
 * buildAndDisplayMessage, which reads that field, so the log must be stored before the message is
 * built. Finally the worker asks the update controller to refresh the database's main group. The
 * progress dialog is built once, in the constructor.
 */
package com.quadetro.aris.client.components.bimodeler.gui;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.AErrorCodeDialog;
import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.ATextMultiProgress;
import com.quadetro.aris.client.common.logic.IMultiTextProgress;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.mysap.AR3Helper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.bimodeler.logic.ASAPBIComponent;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.aris.cscommon.progress.AProgressPuller;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class ABIDlgProgress {

    private ASAPBIComponent m_parent = null;

    private IProgressResultsFileTransferBI m_IProgress;

    private String m_sLogFileName;

    private IMultiTextProgress m_IMultiTextProgress;
    
    private INodeId [] m_nodeIds;

    /**
     * Treated as a user cancellation in handleBIProgressException, alongside the BIError cancel
     * code.
     */
    private static final int ID_CANCELED_BY_USER = 41006;
    /**
     * Message types INFO, WARNING and ERROR are chosen in buildAndDisplayMessage and
     * handleBIProgressException, and displayEndMessage turns them into options for the log-file
     * dialog.
     */
    private static final int INFO = 0;
    private static final int WARNING = 1;
    private static final int ERROR = 2;

    /**
     * Carries two results from handleBIProgressException back to buildAndDisplayMessage: whether
     * the log-file text should be added, and which message type to show.
     */
    private class AProgressExceptionInfo {
        private boolean m_bHasLogFile;
        private int m_nMessageType;

        public AProgressExceptionInfo(boolean hasLogFile, int messageType) {
            m_bHasLogFile = hasLogFile;
            m_nMessageType = messageType;
        }
        public boolean hasLogFile() {
            return m_bHasLogFile;
        }
        public int getMessageType() {
            return m_nMessageType;
        }
    }
    
    /**
     * Needs a non-empty nodeId array, because show() reads element 0 for the node kind, the server
     * context and the database context.
     */
    public ABIDlgProgress(ASAPBIComponent parent, IProgressResultsFileTransferBI iProgress, INodeId[] nodeId) {
        m_parent = parent;
        m_IProgress = iProgress;
        // getProgress reads m_parent to build the dialog, so m_parent must be assigned before this
        // line.
        m_IMultiTextProgress = getProgress();
        m_nodeIds = nodeId;
    }

    /**
     * @return String
     * @param sKey Key
     */
    private String getResourceString(String sKey) {
        return m_parent.getBundle().getString(sKey);
    }

    /**
     * Does nothing when the server sent no file transfer. An IOException is printed and swallowed;
     * m_sLogFileName then stays null, and the final message says that no log file was transferred.
     */
    private void storeLogfile(IFileTransferBI iFileTransferBI) {
        try {
            if (iFileTransferBI==null)
                   return;
            m_IMultiTextProgress.setProgressText(getResourceString("BI.PROGRESSDLG.LOGFILE.PGR"));
            // The local copy keeps the server's file name and is placed in the client log
            // directory.
            String sLogFileName = AClientPath.getClientLogDir() + File.separator + getFilename(iFileTransferBI);
            File file = new File(sLogFileName);
            if (canUseFile(file)) {
                AFTP aFTP = new AFTP(iFileTransferBI);
                aFTP.getFile(file);
                // Set only after the download returns without an exception, so a non-null name
                // means the file is on disk.
                m_sLogFileName = sLogFileName;
            }
        } catch (IOException e) {
            ADebug.printStackTrace(e);
        }
    }

	private String getFilename(IFileTransferBI iFileTransferBI) {
        return iFileTransferBI.GetFileName();
	}

	/**
	 * Shows an error message if the file exists but cannot be written.
	 * @return true if the file can be used
	 * @param file the target log file
	 */
	private boolean canUseFile(File file) {
		// A file that does not exist yet passes this check. An existing read-only file gets an
		// error dialog and is not downloaded.
		if(file.exists() && !file.canWrite()) {
            AOptionPane.showMessageDialog(
                    AArisGuiHelper.getAWTComponent(m_parent),
                    ATextHelper.FormatString(
                            m_parent.getBundle().getString("BI.ERROR.CANNOTWRITEFILE.ERR"),
                            AClientPath.getLogDir() + File.separator + file.getName()),
                    m_parent.getBundle().getString("BI.ERROR.CANNOTWRITEFILE.DBT"),
                    0);
            return false;
        }
        
        return true;
	}
    

    /**
     * The finally block makes sure the progress is finished, the message is shown and the explorer
     * is refreshed even if storing the log throws an unchecked exception.
     */
    public void show() {
        new Thread() {
            public void run() {
                Exception except = doProgress();
                try {
                    storeLogfile(m_IProgress.GetFileTransfer());
                } finally {
                    m_IMultiTextProgress.setProgressText(getResourceString("BI.PROGRESSDLG.PROGRESS_FINISHED.INF"));
                    m_IMultiTextProgress.finishProgress();
                    buildAndDisplayMessage(except);
                    // For a model node, a macro designer is opened to look up the model's parent
                    // group. The designer is always destroyed in the finally block, and an
                    // AMacroException is ignored.
                    if ( m_nodeIds[0].getKind() == ANodeKind.MODEL) {
                        IDesigner designer = null;
                        IModel model = null;
                        INodeId parentNode = null;
                        try {
                            designer = AMacroDesignerHelper.getMacroDesigner(m_parent.getContainer());
                            model = (IModel) AMacroObjectFactory.createObject(m_nodeIds[0]);
                            parentNode = AObjectAccessor.getNodeId(designer.getParentGroup((model)));
                        } catch (AMacroException e) {
                         // ignore 
                        } finally {
                            if( designer != null) {
                                AMacroDesignerHelper.destroy(designer);
                            }
                        }
                    }
                    // If no explorer proxy exists for the node's server context, the refresh is
                    // skipped.
                    IExplorerProxy explorerProxy = AServerProxyFactory
                    .getExplorerProxy(m_nodeIds[0].getServerContext());
                   
                    try {
                        if (explorerProxy != null) {
                            AUpdateEvent event = new AUpdateEvent();
                            // refresh the main group of the database
                            event.refreshNodes(explorerProxy.getMainGroup(m_nodeIds[0].getDatabaseContext()).getNodeId());
                            m_parent.getContainer().getUpdateController().notifyUpdate(m_parent, event);
                        }
                    } catch (AExplorerProxyException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        .start();
        // Runs on the calling thread after the worker has been started; the worker ends the dialog
        // through finishProgress.
        m_IMultiTextProgress.startProgress();
    }

    
    /**
     * Builds the final text and shows it. Example: with no exception the type is INFO and the text
     * is the finished message; with a log file it gets the show-log text, filled with the file
     * name. A non-AProcessException gives WARNING with the finished-with-warnings text.
     */
    private void buildAndDisplayMessage(Exception except) {
        String message = "";
        boolean hasLogFile = true;
        int messageType = -1;
        eProcessingError error = null;
        int errorID = 0;

        if (except == null) {
            StringBuffer buff = new StringBuffer(getResourceString("BI.PROGRESSDLG.PROGRESS_FINISHED.INF"));
            messageType = INFO;
            message = buff.toString();
        } else {
            StringBuffer buff = new StringBuffer();
            messageType = WARNING;
            if (except instanceof AProgressPuller.AProcessException) {
                AProgressExceptionInfo excInfo = handleBIProgressException((AProgressPuller.AProcessException) except,buff);
                hasLogFile = excInfo.hasLogFile();
                messageType = excInfo.getMessageType();
            } else {
                buff.append(getResourceString("BI.PROGRESSDLG.FINISHED_WITH_WARNINGS.INF"));
            }
            
            message = buff.toString();
        }
        if (hasLogFile == true) {
            StringBuffer buff = new StringBuffer(message);
            
            // Without a downloaded log, hasLogFile becomes false, and displayEndMessage then shows
            // a plain warning dialog instead of the log-file dialog.
            if (m_sLogFileName == null) {
                hasLogFile = false;
                buff.append(" ").append(getResourceString("BI.ERR_NO_LOG_FILE_TRANSFERED.ERR"));
                message = buff.toString();
            } else {
                // The check-the-log hint is added only for warnings and errors, not after a clean
                // finish.
                if(messageType != INFO) {
                    buff.append("\n").append(getResourceString("BI.MSG_CHECK_LOG_FILE.ERR"));
                }
                buff.append(getResourceString("BI.ERR_SHOW_LOG_FILE.ERR"));
                message = ATextHelper.FormatString(buff.toString(), m_sLogFileName);
            }
        }
        // Error-code exceptions get their own error dialog, and the text built above is not shown.
        if((Object) except instanceof  AProgressPuller.AProcessErrorCodeException) {
            AProgressPuller.AProcessErrorCodeException errCodeExcep = (AProgressPuller.AProcessErrorCodeException) (Object) except;
            AErrorCodeDialog.showErrorDialog(m_parent, errCodeExcep);
            
        } else {
            displayEndMessage(messageType, hasLogFile, message);
        }
    }
    
    
    /**
     * Returns null on success. AProcessException is an expected failure carrying a BI cause and is
     * not printed; any other exception is printed, and both are returned so the caller can still
     * fetch the log and report.
     */
    private Exception doProgress() {
        Exception except = null;
        try {

    		AProgressPuller progressPuller = new AProgressPuller(m_IProgress, m_IMultiTextProgress);

            progressPuller.pullProgressEx();

        } catch (AProgressPuller.AProcessException e) {
            except = e;
        } catch (Exception e) {
            except = e;
            ADebug.printStackTrace(except);
        }
        return except;
    }


    /**
     * Maps INFO to option 1, WARNING to 2 and ERROR to 0; any other value keeps 1.
     */
    private void displayEndMessage(int messageType, boolean hasLogFile, String message) {
        if (hasLogFile == false) {
            AMessageDialog.showWarningDialogComponent(m_parent, message);
        } else {
            int option = 1;
            if (messageType == WARNING) {
                option = 2;
            } else if (messageType == ERROR) {
                option = 0;
            }
            ASAPBIOptionPane.showSAPOptionDialogForLogFile(m_parent,
                    m_parent.getContainer().getParentFrame(),
                    m_parent.getBundle(),
                    message,
                    option, m_sLogFileName);
        }
    }


	/**
	 * Requires the exception's cause to be an eProcessingError, because the cast fails otherwise.
	 * The type is ERROR in every branch except finished-with-warnings, which gives WARNING;
	 * hasLogFile is always returned as true.
	 */
	private AProgressExceptionInfo handleBIProgressException(AProgressPuller.AProcessException exc, StringBuffer buff) {
		boolean hasLogFile = true;
		int messageType = ERROR;

		eProcessingError error = (eProcessingError) exc.getCause();
		int errorID = 0;
		errorID = error.m_iCause;
		
		// Either cancellation code gives the sync-not-completed text.
		if (error.m_iCause == BIError.USER_CANCELED_OPERATION.getErrorCode() || errorID == ID_CANCELED_BY_USER) {
            buff.append(getResourceString("BI.ERR_SYNC_NOT_COMPLETED.ERR"));
        } else if (error.m_iCause == BIError.ERROR_LOGON_FAILED.getErrorCode()
                || error.m_iCause == BIError.ERROR_WRONG_LOGONPARAMS.getErrorCode()) {
            // On a logon failure the server's own cause text is shown, and the cached R3
            // connection data, if there is any, is reset in the model options.
            buff.append(error.m_sCause);
            // Logon failed: reset the cached logon data.
            AR3CxnData cxnData = AR3Helper.getServerCxnData(null);
            if (cxnData != null) {
                AModelOption.getOptions().resetR3CxnDataForLogin(cxnData);
            }
        } else if (error.m_iCause == BIError.FINISHED_WITH_ERRORS.getErrorCode() || error.m_iCause == BIError.ERROR_NOT_ENOUGH_RIGHTS.getErrorCode()) {
            // The buffer is cleared, so this text replaces anything already in it.
            buff.delete(0, buff.length());
            buff.append(getResourceString("BI.PROGRESSDLG.FINISHED_WITH_ERRORS.INF"));
        } else if (error.m_iCause == BIError.FINISHED_WITH_WARNINGS.getErrorCode()) {
            buff.delete(0, buff.length());
            buff.append(getResourceString("BI.PROGRESSDLG.FINISHED_WITH_WARNINGS.INF"));
            messageType = WARNING;
        } else if (error.m_iCause == BIError.ERROR_NO_DISPLAY_PERMISSION.getErrorCode()
                || error.m_iCause == BIError.ERROR_NO_CHANGE_PERMISSION.getErrorCode()
                || error.m_iCause == BIError.ERROR_NO_RIGHTS.getErrorCode()) {
            buff.delete(0, buff.length());
            buff.append(getResourceString("BI.ERR_MISSING_AUTHORIZATION.ERR"));
        }else{
            // Any cause not matched above gets the generic error-during-sync text and type ERROR.
            buff.append(getResourceString("BI.ERR_ERROR_DURING_SYNC.ERR"));
        }
		return new AProgressExceptionInfo(hasLogFile, messageType);
	}


    /**
     * 
     * @return IMultiTextProgress
     */
    private IMultiTextProgress getProgress() {
        // An empty steps map is passed. The dialog shows the title and preparation text from the
        // parent's bundle and is wrapped as a text progress for AProgressPuller.
        HashMap steps = new HashMap();
        AServerActionProgressDialog progressDialog = new AServerActionProgressDialog(new AActionInput(m_parent, m_parent.getBundle()), getResourceString("BI.PROGRESSDLG.TITLE.DBT"), getResourceString("BI.PROGRESSDLG.PREPAREMSG.PGR"), null);
        return new ATextMultiProgress(progressDialog, steps);
    }

	
}
