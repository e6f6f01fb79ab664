/*
 * Server component behind the Solution Composer import and the portal import and export. Each
 * operation is a pair of calls. The prepare step checks preconditions and, for imports, creates a
 * fresh upload directory and a push file transfer that is tied to the session. The start step
 * wraps the request in an action, runs it on a server task and returns a progress adapter at once.
 * Portal import preparation also checks that the target group holds no conflicting items and that
 * the current method passes AMethodCheck. It maps each failure to a client-facing exception.
 */
package com.quadetro.aris.server.bl.logic.scimport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferFactory;
import com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException;
import com.quadetro.aris.cltech.common.core.scimport.ISCImportBI;
import com.quadetro.aris.cltech.common.core.scimport.MethodException;
import com.quadetro.aris.cltech.common.core.scimport.PortalExportException;
import com.quadetro.aris.cltech.common.core.scimport.PortalImportException;
import com.quadetro.aris.cltech.common.core.scimport.PortalOptions;
import com.quadetro.aris.cltech.common.core.scimport.SCOptions;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.scimport.AMethodManager;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.AMethodCheck;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtimport.exceptions.AGroupNotEmptyException;
import com.quadetro.aris.server.bl.logic.scimport.logic.scimport.ASCExecutor;
import com.quadetro.aris.server.bl.logic.scimport.logic.scimport.ASCImportOptions;
import com.quadetro.aris.server.bl.logic.scimport.logic.scimport.ASCState;
import com.quadetro.aris.server.bl.logic.scimport.properties.ASCBundle;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ASCImportComponent extends AArisComponent implements ISCImportBI {
    /**
     * If a use-case ID in SCImportUseCases.xml is already registered, only the stack trace is
     * printed, and the component is still constructed.
     */
    public ASCImportComponent(String sId) {
        super(sId);
        try {
            AUseCaseRegistry registry = AUseCaseManager.theInstance().getRegistry(); 
            registry.register(ASCImportComponent.class.getResourceAsStream("SCImportUseCases.xml"));
        } catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e) {
            ADebug.printStackTrace(e);
        }
    }

    public String getInterfaceName() {
        return "com.quadetro.aris.cltech.common.core.scimport.ISCImport";
    }

    public String getSymbolicName() {
        return "SCIMPORT";
    }

    /**
     * The component registers no value types.
     */
    public AValueTypeInfo[] getValueTypes() {
        AValueTypeInfo[] valueTypes = new AValueTypeInfo[0];
        return valueTypes;
    }

    public int getVersionNr() {
        return 2;
    }

    public void isAvailable() {
    }

    /**
     * Builds a per-upload directory named temp/scimport/yyyyMMdd-HHmmss-&lt;random id&gt;. The random
     * suffix keeps uploads prepared within the same second apart. The mkdirs results
     * are not checked.
     */
    static String createServerDirectory() {
        StringBuffer buffer1 = new StringBuffer(256);

        String dir = AServerPath.getTempDir() + File.separator + "scimport";
        new File(dir).mkdirs();

        buffer1.append(dir);
        buffer1.append(File.separator);
        // The timestamp uses the server's default time zone and has second precision, which is why
        // the UUID suffix follows it.
        buffer1.append(new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date()));
        buffer1.append('-').append(UUID.randomUUID().toString());

        String result = buffer1.toString();
        new File(result).mkdirs();
        return result;
    }

    public IFileTransferBI prepareImport(long dbSessionID) {
        // Each call gets its own new upload directory, so separate uploads never share files.
        IFileTransferBI filetransfer = AFileTransfer.CreateFileTransfer(getProfile(), eTransferDirection.PUSH, createServerDirectory());
        try
        {
            // Ties the transfer adapter to the database session through an AObjectDeactivator. If
            // the session lookup fails, this is only logged, and the transfer is still returned.
            getSession(dbSessionID).addObjectDeactivator(new AObjectDeactivator((IAdapter) filetransfer));
        }
        catch (ServerException e)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
        }
        return filetransfer;
    }

    /**
     * Starts the import whose file was uploaded through a transfer from prepareImport. The action
     * reads the file name and server directory from that transfer.
     */
    public IProgressResultsFileTransferBI startImport(IFileTransferBI importfile, long logininfo, long nDbSessionID, SCOptions options) throws ServerException {
        IArisDbSession dbses = getArisDbSession(nDbSessionID);
        ASession obj = dbses.getSession();
        
        AProgressResultsFileTransfer progress = new AProgressResultsFileTransfer();
        // The user object manager is found by the database session ID alone; logininfo is not used
        // in the lookup.
        IUserObjectManager uom = getUserObjectManager(nDbSessionID, logininfo);
        ASCImportAction importAction = new ASCImportAction(importfile, options, dbses, progress, getProfile(), uom, obj.getLocale(), nDbSessionID);

        ABLServerTask importTask = new ABLServerTask(obj, false);

        // The adapter is created and registered with the session before the task starts, so it
        // already exists when the action begins reporting.
        IProgressResultsFileTransferBI progressAdapter = IProgressResultsFileTransferFactory.createAdapter(getProfile(), progress);
        obj.addObjectDeactivator(new AObjectDeactivator((IAdapter) progressAdapter));

        importTask.start(importAction);

        // Returns as soon as the task is started; the import itself runs inside importTask.
        return progressAdapter;
    }

    /**
     * Phase one of a portal import. It checks the target group in a short transaction, then checks
     * the method, and only then creates the upload transfer.
     */
    public IFileTransferBI preparePortalImport(long logininfo, long lDbSessionId, PortalOptions options) throws PortalImportException, GroupNotEmptyException, MethodException {
        IUserObjectManager uom = getUserObjectManager(lDbSessionId, logininfo);

        boolean bResult = true;

        Long nTrans = null;
        try
        {
            // 13402 is the value of UCID_SCIMPORT_GETCHILDREN_OF_GROUP.
            int nGroupUC = 13402;

            // The transaction is only used for the group load and is released in the finally block
            // below.
            nTrans = Long.valueOf(uom.createTransaction(2));

            IUserObjectNet net = uom.loadArisObjects(nGroupUC, new AUCParam[] { new AUCParamOID(AConvertor.toAOID(options.m_GroupOID, AServerRuntime.theInstance().getOIDFactory())) }, nTrans.longValue());

            IArisObject[] childs1 = net.getArisItemKind(10009);
            IArisObject[] childs2 = net.getArisItemKind(10018);
            IArisObject[] childs3 = net.getArisItemKind(10003);
            IArisObject[] childs4 = net.getArisItemKind(10005);
            IArisObject[] childs5 = net.getArisItemKind(10017);
            // the target group may hold at most one item of kind 10003 and none of the other kinds
            if (childs1.length > 0 || childs3.length > 1 || childs4.length > 0 || childs2.length > 0 || childs5.length > 0) {
                bResult = false;
            }
            // Example: a group holding one item of kind 10003 and nothing else passes. Two such
            // items, or a single item of any of the other four kinds, set bResult to false and
            // throw here.
            if (!bResult) {
                throw new AGroupNotEmptyException();
            }
        }
        catch (AGroupNotEmptyException e)
        {
            // This catch comes before the generic one, so a non-empty group reaches the client as
            // GroupNotEmptyException and is not wrapped in a PortalImportException.
            throw new GroupNotEmptyException();
        }
        catch (Exception e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
            
            String message = null;
            try
            {
                // The message is localized for the user's GUI locale. If the resource cannot be
                // read, a fixed English text is used instead. Either way the PortalImportException
                // carries code 0.
                message = AHelper.constructExceptionMessage(uom.getGUILocale(), "ID.PORTAL_IMPORT.PHASE_ONE.UNHANDLED_ERROR.ERR", e);
            }
            catch (AHelper.AResourceAccessException e1)
            {
                message = "internal error occured";
            }
            throw new PortalImportException(0, message);
        } finally {
            // Runs on success and on both failure paths. A failure to release is swallowed so that
            // it cannot replace the exception already being thrown.
            if (nTrans != null) {
                try {
                    uom.releaseTransaction(nTrans);
                    nTrans = null;
                } catch (Exception e) {
                }
            }
        }
        if (bResult)
        {
            try {
                // The method check runs only after the group transaction has been released.
                AMethodCheck.checkMethod(uom.getCurrentMethodInstance(), AMethodManager.getInstance(), ASCBundle.getBundle(uom.getGUILocale()));
            }
            catch (AMethodCheck.AMethodCheckException e)
            {
                // A failed method check is passed on with its own message. Unexpected errors get
                // the same localized phase-one message used for the group check.
                throw new MethodException(e.getMessage());
            }
            catch (Exception e) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
                
                String message = null;
                try
                {
                    message = AHelper.constructExceptionMessage(uom.getGUILocale(), "ID.PORTAL_IMPORT.PHASE_ONE.UNHANDLED_ERROR.ERR", e);
                }
                catch (AHelper.AResourceAccessException e1)
                {
                    message = "internal error occured";
                }
                throw new PortalImportException(0, message);
            }

            // Created only after both checks pass, so a rejected request leaves no upload
            // directory behind.
            IFileTransferBI filetransfer = AFileTransfer.CreateFileTransfer(getProfile(), eTransferDirection.PUSH, createServerDirectory());
            try
            {
                getSession(lDbSessionId).addObjectDeactivator(new AObjectDeactivator((IAdapter) filetransfer));
            }
            catch (ServerException e)
            {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
            }
            return filetransfer;
        }

        return null;
    }

    /**
     * Works like startImport, but uses an APortalProgress, so a client abort clears canContinue
     * for the running import.
     */
    public IProgressResultsFileTransferBI startPortalImport(IFileTransferBI importfile, long logininfo, long lDbSessionId, PortalOptions options) throws ServerException {
        IArisDbSession dbses = getArisDbSession(lDbSessionId);
        ASession obj = dbses.getSession();

        APortalProgress progress = new APortalProgress();
        IUserObjectManager uom = getUserObjectManager(lDbSessionId, logininfo);
        APortalImportAction importAction = new APortalImportAction(importfile, options, dbses, progress, getProfile(), uom, obj.getLocale(), lDbSessionId);

        ABLServerTask importTask = new ABLServerTask(obj, false);

        IProgressResultsFileTransferBI progressAdapter = IProgressResultsFileTransferFactory.createAdapter(getProfile(), progress);
        obj.addObjectDeactivator(new AObjectDeactivator((IAdapter) progressAdapter));
        importTask.start(importAction);

        return progressAdapter;
    }

    /**
     * Throws an IllegalStateException when the session lookup throws a ServerException; the error
     * is logged first.
     */
    private IUserObjectManager getUserObjectManager(long lDbSessionId, long logininfo) {
        IUserObjectManager uom = null;
        try {
            // A ServerException here becomes an IllegalStateException in the method below, so
            // callers never receive a null manager from this path.
            uom = getArisDbSession(lDbSessionId).getUserObjectManager();
        }
        catch (ServerException e)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
            throw new IllegalStateException("user object manager not available", e);
        }
        
        return uom;
    }
    
    /**
     * Export needs only the method check. Its failures map to MethodException, or to a
     * PortalExportException with code 0 and the export-specific localized message.
     */
    public void preparePortalExport(long logininfo, long lDbSessionId, PortalOptions options) throws PortalExportException, MethodException {
        IUserObjectManager uom = getUserObjectManager(lDbSessionId, logininfo);

        try {
            AMethodCheck.checkMethod(uom.getCurrentMethodInstance(), AMethodManager.getInstance(), ASCBundle.getBundle(uom.getGUILocale()));
        }
        catch (AMethodCheck.AMethodCheckException e)
        {
            throw new MethodException(e.getMessage());
        }
        catch (Exception e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
            
            String message = null;
            try
            {
                message = AHelper.constructExceptionMessage(uom.getGUILocale(), "ID.PORTAL_EXPORT.UNHANDLED_ERROR.ERR", e);
            }
            catch (AHelper.AResourceAccessException e1)
            {
                message = "internal error occured";
            }
            throw new PortalExportException(0, message);
        }
    }

    /**
     * No file transfer is involved; the export action is built from the options, the session and
     * the locale alone.
     */
    public IProgressResultsFileTransferBI startPortalExport(long logininfo, long lDbSessionId, PortalOptions options) throws ServerException {
        IArisDbSession dbses = getArisDbSession(lDbSessionId);
        ASession obj = dbses.getSession();

        APortalProgress progress = new APortalProgress();
        IUserObjectManager uom = getUserObjectManager(lDbSessionId, logininfo);
        APortalExportAction exportAction = new APortalExportAction(options, dbses, progress, getProfile(), uom, obj.getLocale());

        ABLServerTask exportTask = new ABLServerTask(obj, false);

        IProgressResultsFileTransferBI progressAdapter = IProgressResultsFileTransferFactory.createAdapter(getProfile(), progress);
        obj.addObjectDeactivator(new AObjectDeactivator((IAdapter) progressAdapter));
        exportTask.start(exportAction);

        return progressAdapter;
    }

    /**
     * Runs a Solution Composer import on the server task. Unlike the portal action, it only logs
     * failures and does not pass them to its progress.
     */
    private class ASCImportAction extends AAction
    {
        private final IFileTransferBI m_ImportFile;
        private final SCOptions m_options;
        private final IArisDbSession m_LoginInfo;
        private String m_Profile = null;
        private Locale m_Locale;
        private final IUserObjectManager m_userobjectmanager;
        private final long m_nDbSessionID;

        ASCImportAction(IFileTransferBI importfile, SCOptions options, IArisDbSession logininfo, AProgressResultsFileTransfer progress, String profile, IUserObjectManager uom, Locale lc, long lDbSessionId) {
            super(new StringBuilder().append("Solution Composer-Import (").append(importfile.GetFileName()).append(")").toString());
            this.m_ImportFile = importfile;
            this.m_options = options;
            this.m_LoginInfo = logininfo;
            this.m_Progress = progress;
            this.m_Profile = profile;
            this.m_userobjectmanager = uom;
            this.m_Locale = lc;
            this.m_nDbSessionID = lDbSessionId;
        }

        public String getProfile() {
            return this.m_Profile;
        }

        public SCOptions getOptions() {
            return this.m_options;
        }

        public AProgressResultsFileTransfer getProgress() {
            return (AProgressResultsFileTransfer)this.m_Progress;
        }

        public void run() {
            starting();
            ASCImportOptions o = convertOptions();
            try
            {
                ASession session = this.m_LoginInfo.getSession();
                // With no session the method returns; the finally block still ends both the action
                // and the progress.
                if (session == null) {
                    return;
                }

                ASCState state = new ASCState(this.m_userobjectmanager, o, this.m_Progress);
                ASCExecutor executor = new ASCExecutor(state, this.m_nDbSessionID);
                executor.doImport();
            } catch (OutOfMemoryError e) {
                // Both the OutOfMemoryError and other exceptions are only logged, so the client
                // sees the progress end without an error.
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "java.lang.OutOfMemoryError", e);
            } catch (Exception e) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception ", e);
            } finally {
                ending();
                getProgress().ending();
            }
        }

        private ASCImportOptions convertOptions()
        {
            // Same conversion as the portal action, except that there is no template GUID.
            return new ASCImportOptions(toOID(m_options.m_GroupOID), this.m_ImportFile.GetServerDirectory(), this.m_ImportFile.GetFileName(), this.m_Locale, this.m_LoginInfo);
        }

        private IOID toOID(VSOID vsoid) {
            // Converts the client-side VSOID with the runtime's OID factory.
            return AConvertor.toAOID(vsoid, AServerRuntime.theInstance().getOIDFactory());
        }
    }
}
