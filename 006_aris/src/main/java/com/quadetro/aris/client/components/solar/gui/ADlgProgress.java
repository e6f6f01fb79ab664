/*
 * Follows a server process with a progress display and reports its outcome. show starts a worker
 * thread that pulls progress until the process ends, downloads the process log file into the
 * client log directory, finishes the progress and shows a result message. After that it refreshes
 * the Solar tree for the processed nodes, while the calling thread opens the progress display. The
 * message comes from the exception the pull produced: none gives the completed text, a process
 * exception is mapped through its cause code, and any other exception counts as a warning.
 * m_sLogFileName is the state shared between the log download and the message building.
 */
package com.quadetro.aris.client.components.solar.gui;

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
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.aris.cscommon.progress.AProgressPuller;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class ADlgProgress {
    private ASolarComponent m_parent = null;

    /**
     * Source of the progress events pulled by doProgress and of the log file transfer read after
     * the pull ends.
     */
    private IProgressResultsFileTransferBI m_IProgress;
    private String m_sLogFileName;
    /**
     * Created once in the constructor: the worker thread sets its text and finishes it, and show
     * starts it on the calling thread.
     */
    private IMultiTextProgress m_IMultiTextProgress;
    /**
     * Only the kind of element 0 decides how the tree is refreshed, so the array must hold at
     * least one node.
     */
    private INodeId[] m_nodeIds;

    /**
     * A cause equal to this id is reported the same way as cause 17, with the sync-not-completed
     * text.
     */
    private final static int ID_CANCELED_BY_USER = 41006;
    /**
     * INFO, WARNING and ERROR are internal message types that displayEndMessage maps to the option
     * pane's own type codes.
     */
    private final static int INFO = 0;
    private final static int WARNING = 1;
    private final static int ERROR = 2;

    public ADlgProgress(ASolarComponent parent,
                        IProgressResultsFileTransferBI iProgress,
                        INodeId[] nodeIds) {
        super();
        m_parent = parent;
        m_IProgress = iProgress;
        // getProgress reads m_parent and its bundle, so it has to run after m_parent is assigned.
        m_IMultiTextProgress = getProgress();
        m_nodeIds = nodeIds;
    }

    private String getResourceString(String sKey) {
        return m_parent.getBundle().getString(sKey);
    }

    /**
     * A null transfer leaves m_sLogFileName null, which buildAndDisplayMessage reports as no log
     * file transferred. The name is assigned only after the transfer, so it stays null when the
     * writability check or the transfer does not deliver the file.
     */
    private void storeLogfile(IFileTransferBI iFileTransfer) {
        try {
            if (iFileTransfer == null) {
                return;
            }
            m_IMultiTextProgress.setProgressText(getResourceString("SOLAR.PROGRESSDLG.LOGFILE.INF"));
            // The local copy keeps the server-side file name and is placed in the client log
            // directory.
            String sLogFileName = AClientPath.getClientLogDir() + File.separator + getFilename(iFileTransfer);
            File file = new File(sLogFileName);
            // An existing read-only file stops here, leaving m_sLogFileName null, so the message
            // reports that no log file was transferred.
            if (!canUseFile(file)) {
                return;
            }
            AFTP aArisFTP = new AFTP(iFileTransfer);
            aArisFTP.getFile(file);
            // Assigned only after getFile returns, so an IOException during the download also
            // leaves the name unset.
            m_sLogFileName = sLogFileName;
        } catch (IOException ioE) {
            ADebug.printStackTrace(ioE);
            return;
        }
    }

    private String getFilename(IFileTransferBI iFileTransfer) {
        return iFileTransfer.GetFileName();
    }

    /**
     * A missing or writable file passes; an existing file that cannot be written triggers an error
     * dialog naming the file and returns false.
     */
    private boolean canUseFile(File file) {
        if ((file.exists()) && (!file.canWrite())) {
            AOptionPane.showMessageDialog((Component) AArisGuiHelper.getAWTComponent(m_parent), ATextHelper.FormatString(
                    m_parent.getBundle().getString("SOLAR.ERROR.CANNOTWRITEFILE.STR"),
                    AClientPath.getLogDir() + File.separator + file.getName()),
                    m_parent.getBundle().getString("SOLAR.ERROR.CANNOTWRITEFILE.DBT"), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * The worker is started before startProgress, so the progress display may open before or after
     * the worker begins pulling.
     */
    public void show () {
        new Thread () {
            @Override
            public void run () {
                // doProgress returns the failure instead of throwing it, so the steps below always
                // know the outcome.
                Exception excpWhileProgress = doProgress (); 
                try {
                    storeLogfile(m_IProgress.GetFileTransfer ());
                } finally {
                    m_IMultiTextProgress.setProgressText(
                            getResourceString("SOLAR.PROGRESSDLG.PROGRESS_FINISHED.INF"));
                    m_IMultiTextProgress.finishProgress ();
                    buildAndDisplayMessage (excpWhileProgress);
                    
                    // refresh the macro tree
                    if (m_nodeIds[0].getKind ()== ANodeKind.OBJDEF) {
                        IDesigner designer = null;
                        IObjDef objDef = null;
                        INodeId nodeMacro = null;
                        try {
                            designer = AMacroDesignerHelper.getMacroDesigner (m_parent.getContainer ());
                            objDef = (IObjDef) AMacroObjectFactory.createObject (m_nodeIds[0]);
                            // A macro lookup failure leaves nodeMacro null, which skips the
                            // refresh below.
                            nodeMacro = AObjectAccessor.getNodeId (designer.getParentGroup (objDef));
                        } catch (AMacroException e) {
                            // Do nothing.
                        } finally {
                            if (designer != null) {
                                // Destroys the designer on every path once it was obtained,
                                // including after an AMacroException.
                                AMacroDesignerHelper.destroy (designer);
                            }
                        }
                        if(nodeMacro != null) {
                            m_parent.refreshTree (new INodeId[] { nodeMacro });
                        }
                    } else if (m_nodeIds[0].getKind () == ANodeKind.GROUP) {
                        m_parent.refreshTree (m_nodeIds);
                    }
                }
            }
        }.start ();
        m_IMultiTextProgress.startProgress ();
    }

    /**
     * Composes the base text and message type, adds the log file text, then shows either an error
     * code dialog or the end message.
     */
    private void buildAndDisplayMessage (Exception excpWhileProgress) {
        String sMessage              = null;
        boolean bHasLogFile               = false;
        int nMessageType                  = -1;
        Object msgArgs[]                  = null;
        int iCause                        = 0;

        if (excpWhileProgress == null) {
            StringBuffer sbMessage = new StringBuffer (getResourceString ("SOLAR.SYNC_COMPLETED.STR"));
            nMessageType = INFO;
            bHasLogFile = true;
            sMessage = sbMessage.toString();
        } else {
            StringBuffer sbMessage = new StringBuffer();
            bHasLogFile = true;
            nMessageType = WARNING;

            if (excpWhileProgress instanceof AProgressPuller.AProcessException) {
                // The helper appends the text for the cause to sbMessage and decides whether a log
                // file applies and which message type is used.
                AProgressExceptionInfo exceptioninfo = handleSolarProgressException((AProgressPuller.AProcessException)excpWhileProgress, sbMessage);
                bHasLogFile = exceptioninfo.hasLogFile();
                nMessageType = exceptioninfo.getMessageType();
            } else {
                sbMessage.append(getResourceString("SOLAR.PROGRESSDLG.FINISHED_WITH_WARNINGS.INF"));
            }
            sMessage = sbMessage.toString ();
        }

        if (bHasLogFile) {
            StringBuffer sbFormattedMessage = new StringBuffer(sMessage);
            // The log file was expected but never stored, so the message gets the no-log-file text
            // and a plain warning dialog is used instead of the log file dialog.
            if (m_sLogFileName == null) {
                bHasLogFile = false;
                sbFormattedMessage.append(" ").append(getResourceString("SOLAR.ERR_NO_LOG_FILE_TRANSFERED.STR"));
                sMessage = sbFormattedMessage.toString();
            } else {
                // Warnings and errors get a check-log line; the combined text is then formatted
                // with the local log file name as its argument.
                if(nMessageType != INFO) {
                    sbFormattedMessage.append("\n").append(getResourceString("SOLAR.MSG_CHECK_LOG_FILE.STR"));
                }
                sbFormattedMessage.append(getResourceString("SOLAR.ERR_SHOW_LOG_FILE.STR"));
                sMessage =  ATextHelper.FormatString(sbFormattedMessage.toString(), m_sLogFileName);
            }
        }
        // Error code exceptions skip the composed message and are shown through AErrorCodeDialog.
        if ((Object) excpWhileProgress instanceof AProgressPuller.AProcessErrorCodeException) {
            AProgressPuller.AProcessErrorCodeException aErrorCodeException = (AProgressPuller.AProcessErrorCodeException) (Object) excpWhileProgress;
            AErrorCodeDialog.showErrorDialog(m_parent, aErrorCodeException);
        } else {
            displayEndMessage(nMessageType, bHasLogFile, sMessage);
        }
    }

    /**
     * Returns null when the pull ends normally, otherwise the exception it threw; only exceptions
     * other than AProcessException have their stack trace printed.
     */
    private Exception doProgress () {
    	Exception excpWhileProgress = null;
        try {
            AProgressPuller progpuller = new AProgressPuller (m_IProgress,
                                                          m_IMultiTextProgress);
            progpuller.pullProgressEx ();
            
        } catch (AProgressPuller.AProcessException excpAProcess) {
            excpWhileProgress = excpAProcess;
        } catch (Exception e) {
            excpWhileProgress = e;
            ADebug.printStackTrace(e);
        }
        
        return excpWhileProgress;
    }

    /**
     * Without a log file a plain warning dialog is shown; with one, the log file dialog gets the
     * message, its type and the file name.
     */
    private void displayEndMessage (int nMessageType, boolean bHasLogFile, String sMessage) {
        if (!bHasLogFile) {
            AMessageDialog.showWarningDialogComponent(m_parent, sMessage);
        } else {
        	// INFO and any other value map to 1, WARNING to 2 and ERROR to 0.
        	int nTypeMessage = 1;
        	if(nMessageType == WARNING)
        	{
        		nTypeMessage = 2;
        	}else if (nMessageType == ERROR) 
        	{
        	    nTypeMessage = 0;
        	}
        	ASAPOptionPane.showSAPOptionDialogForLogFile(m_parent,
                                               m_parent.getContainer ().getParentFrame (),
                                               m_parent.getBundle (),
                                               sMessage,
                                               nTypeMessage,
                                               m_sLogFileName);
        }
    }

    /**
     * Starts from ERROR with a log file and the process error's own cause text, which several
     * causes replace with a resource text.
     */
    private AProgressExceptionInfo handleSolarProgressException(
            AProgressPuller.AProcessException excpAProcess,
            StringBuffer sbMessage) {
        boolean bHasLogFile = true;
        int messageType = ERROR;

        // The cause of the process exception is read as an eProcessingError, whose m_iCause picks
        // the branch and whose m_sCause supplies the default text.
        eProcessingError processError = (eProcessingError) (Object) excpAProcess.getCause();
        if (processError.m_iCause == 17 ||
                processError.m_iCause == ID_CANCELED_BY_USER) {
            sbMessage.append(getResourceString("SOLAR.ERR_SYNC_NOT_COMPLETED.STR"));
        } else {
            sbMessage.append(processError.m_sCause);
            
            if (processError.m_iCause == 4 ||
                    processError.m_iCause == 1) {
                // For causes 4 and 1, the stored connection data for the server is reset for the
                // next login when such data is found; the cause text stays in the message.
                AR3CxnData r3Data = AR3Helper.getServerCxnData(null);
                if (r3Data != null) {
                    AModelOption.getOptions().resetR3CxnDataForLogin(r3Data);
                }
            } else if (processError.m_iCause == 7) {
                sbMessage.delete(0, sbMessage.length());
                sbMessage.append(getResourceString("SOLAR.PROGRESSDLG.FINISHED_WITH_ERRORS.INF"));
            } else if (processError.m_iCause == 23) {
                sbMessage.delete(0, sbMessage.length());
                sbMessage.append(getResourceString("SOLAR.PROGRESSDLG.FINISHED_WITH_WARNINGS.INF"));
                // Cause 23 is the only branch that lowers the type to WARNING; all other causes
                // keep ERROR.
                messageType = WARNING;
            } else if (processError.m_iCause == 12) {
                // Causes 12, 16 and 6 replace the text and report no log file, so a plain warning
                // dialog is shown.
                bHasLogFile = false;
                sbMessage.delete(0, sbMessage.length());
                sbMessage.append(getResourceString("SOLAR.PROGRESSDLG.OCC_WITH_IGNORABLE_SYMBOL_TYPE.STR"));
            }
            else if (processError.m_iCause == 16) {
                bHasLogFile = false;
                sbMessage.delete(0, sbMessage.length());
                sbMessage.append(getResourceString("SOLAR.ERR_INCOMPATIBLE_PACKAGE_ON_SAPSERVER.STR"));
            }
            else if (processError.m_iCause == 6) {
                bHasLogFile = false;
                sbMessage.delete(0, sbMessage.length());
                sbMessage.append(getResourceString("SOLAR.ERR_NO_PACKAGE_ON_SAPSERVER.STR"));
            }
            else if (processError.m_iCause == 18 ||
                    processError.m_iCause == 19) {
                // Causes 18 and 19 replace the text with the missing-authorization message but
                // keep the log file.
                sbMessage.delete(0, sbMessage.length());
                sbMessage.append(getResourceString("SOLAR.ERR_MISSING_AUTHORIZATION.STR"));
            }
            else if (processError.m_iCause == 11) {
                // Causes 11 and 3 keep the cause text but report no log file.
                bHasLogFile = false;
            }
            else if (processError.m_iCause == 3) {
                bHasLogFile = false;
            }
        }
        return new AProgressExceptionInfo(bHasLogFile, messageType);
    }

    /**
     * Wraps a server action progress dialog, titled and primed with the prepare text, in a text
     * progress with an empty extension map.
     */
    private IMultiTextProgress getProgress() {
        Map hmProgressExtension = new HashMap();
        AServerActionProgressDialog dlgProgress = new AServerActionProgressDialog(
                new AActionInput(m_parent, m_parent.getBundle()),
                getResourceString("SOLAR.PROGRESSDLG.TITLE.DBT"),
                getResourceString("SOLAR.PROGRESSDLG.PREPAREMSG.INF"),
                null
                );
        return new ATextMultiProgress(dlgProgress, hmProgressExtension);
    }
    
    /**
     * Carries the two results of handleSolarProgressException, whether a log file applies and the
     * message type, back to buildAndDisplayMessage.
     */
    private class AProgressExceptionInfo {
        private boolean   m_bHasLogFile;
        private int       m_nMessageType;

        public AProgressExceptionInfo(boolean bHasLogFile, int nMessageType) {
            m_bHasLogFile  = bHasLogFile;
            m_nMessageType = nMessageType;
        }

        public boolean hasLogFile() {
            return m_bHasLogFile;
        }

        public int getMessageType() {
            return m_nMessageType;
        }
    }
}
