/*
 * Runs one portal content import as a background action: it turns the client's portal options and
 * the uploaded file's server location into server-side options, builds an import state, and hands
 * that state to an import executor. Exceptions and OutOfMemoryError are reported through the
 * APortalProgress instead of being thrown. The finally block releases the state's transaction and
 * detaches its log handler. It then passes the log file, and the import directory when the log has
 * no errors, to transmitFile. Only after that are the action and its progress marked as ending.
 */
package com.quadetro.aris.server.bl.logic.scimport;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.scimport.PortalOptions;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalLogFileHelper;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalOptions;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalState;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.EnumActionType;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.exceptions.ACanceledByUserException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtimport.APortalImportExecutor;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtimport.exceptions.AImportException;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.io.File;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

class APortalImportAction extends APortalAction {
    private final IFileTransferBI m_ImportFile;
    private final IArisDbSession m_LoginInfo;
    private String m_Profile = null;
    private final IUserObjectManager m_userobjectmanager;
    private final long m_nDbSessionID;
    private Locale m_guiLocale;

    APortalImportAction(IFileTransferBI importfile, PortalOptions options, IArisDbSession logininfo, APortalProgress progress, String profile, IUserObjectManager uom, Locale guiLocale, long lDbSessionId) {
        super(new StringBuilder().append("Portal Content-Import (").append(importfile.GetFileName()).append(")").toString(), options);
        this.m_ImportFile = importfile;
        this.m_LoginInfo = logininfo;
        this.m_Progress = progress;
        this.m_Profile = profile;
        this.m_userobjectmanager = uom;
        this.m_guiLocale = guiLocale;
        this.m_nDbSessionID = lDbSessionId;
    }

    public String getProfile() {
        return this.m_Profile;
    }

    public APortalProgress getProgress() {
        // The cast holds because the constructor stores an APortalProgress in m_Progress.
        return (APortalProgress)this.m_Progress;
    }

    public void run() {
        starting();

        APortalState state = null;
        // Converted before the try so that the finally block can still read the import directory
        // from the options.
        APortalOptions options = convertOptions();
        try {
            ASession session = this.m_LoginInfo.getSession();
            // With no session the method returns at once. The finally block still runs, but state
            // is null, so no transaction is released and nothing is transmitted.
            if (session == null) {
                return;
            }

            // Assigned to the outer variable so the cancel handler and the finally block can reach
            // the state, its bundle and its log file.
            state = new APortalState(this.m_userobjectmanager, options, getProgress(), EnumActionType.IMPORT);
            APortalImportExecutor executor = new APortalImportExecutor(state, this.m_nDbSessionID);
            executor.doImport();
        } catch (OutOfMemoryError e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "java.lang.OutOfMemoryError", e);

            getProgress().error(new AException(e.toString()));
        } catch (ACanceledByUserException e) {
            // The cancel message is localized from the state's bundle, written to the import log
            // as an error, and then reported to the progress.
            String text = state.getBundle().getString("ID.PORTAL.ERROR_WAS_ACTION_CANCELED_BY_USER.ERR");

            APortalLogFileHelper.logMessage(state, text, APortalLogFileHelper.LOG_LEVEL.ERROR, false);

            getProgress().error(new AException(text));
        } catch (Exception e) {
            // An AException is forwarded unchanged. Any other exception is logged and then wrapped
            // in an AImportException with code -1.
            if ((e instanceof AException))
                getProgress().error((AException)e);
            else {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception ", e);

                getProgress().error(new AImportException(-1L, e));
            }
        } finally {
            if (state != null) {
                // The transaction is released first, before the log handler is detached and the
                // log is read.
                state.releaseTransaction();

                state.getLogfile().removeHandler(false);
                // Read after the handler is removed, and used to decide whether the import
                // directory goes along with the log.
                boolean hasErrors = state.getLogfile().hasErrors();

                // the import directory is only transmitted along with the log when no errors occurred
                transmitFile(state, this.m_LoginInfo.getSession(), new File(AServerPath.getLogDir(), state.getLogfile().getFilename()), hasErrors ? null : new File(options.getDirectory()));
            }
            // The action ends before its progress, so the client sees the progress finish only
            // after the action's own end handling.
            ending();

            getProgress().ending();
        }
    }

    protected APortalOptions convertOptions() {
        // Combines the converted group OID and the template GUID from the client options with the
        // upload's server directory and file name, the GUI locale and the login session.
        return new APortalOptions(toOID(getCorbaPortalOptions().m_GroupOID), getCorbaPortalOptions().m_sTemplateGuid, this.m_ImportFile.GetServerDirectory(), this.m_ImportFile.GetFileName(), this.m_guiLocale, this.m_LoginInfo);
    }
}
