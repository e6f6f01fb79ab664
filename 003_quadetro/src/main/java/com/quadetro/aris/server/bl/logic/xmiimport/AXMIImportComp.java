/*
 * Receives an uploaded XMI file on the server and runs its import as a background action.
 * prepareImport creates a fresh temp folder and returns a push file transfer into it. startImport
 * then takes that transfer and the import options, creates an AXMIImportAction and runs it under
 * an ABLServerTask, and returns a progress adapter to the caller. The action runs the importer
 * with options built from the session's login data and from the transfer's folder and file name.
 * When it finishes, it writes counts, duration, success flag and failure reason into the shared
 * AFileProgress, which the caller reads through the returned adapter.
 */
package com.quadetro.aris.server.bl.logic.xmiimport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI;
import com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressFactory;
import com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompBI;
import com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions;
import com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounter;
import com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ILoginData;
import com.quadetro.aris.server.bl.logic.xmi.properties.AXMIBundle;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIAbortException;
import com.quadetro.aris.server.bl.logic.xmi.reader.IXmiImporter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AXmiImportLoginInfo;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AXmiImportOptions;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AXmiImporter;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class AXMIImportComp extends AArisComponent implements IXMIImportCompBI {

    /**
     * Set by each prepareImport call, so the component keeps only the folder made by the most
     * recent call; the import itself reads the folder from the transfer object instead.
     */
    private String m_sServerDir;

    public AXMIImportComp(String sProfile) {
        super(sProfile);
    }

    @Override
    public String getInterfaceName() {
        return "com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportComp";
    }

    @Override
    public String getSymbolicName() {
        return "XMIIMPORT";
    }

    @Override
    public AValueTypeInfo[] getValueTypes() {
        // No value types are registered for this component, so an empty array is returned rather
        // than null.
        return new AValueTypeInfo[0];
    }

    public int getVersionNr() {
        return 1;
    }

    /**
     * Builds a new folder under <temp>/xmiimp, named by the current time as yyyyMMdd-HHmmss and a
     * random suffix, so two calls within the same second get different folders.
     */
    private static String createServerDirectory() {
        String serverTempDir = AServerPath.getTempDir();
        String xmlImport = serverTempDir + File.separator + "xmiimp";
        // Creates the shared parent folder first; if it already exists this has no effect, and the
        // result is not checked.
        new File(xmlImport).mkdirs();

        StringBuffer sBuffer = new StringBuffer(256);
        sBuffer.append(xmlImport);
        sBuffer.append(File.separator);
        sBuffer.append(new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date()));
        sBuffer.append('-').append(UUID.randomUUID().toString());

        String serverDir = sBuffer.toString();
        new File(serverDir).mkdirs();
        return serverDir;
    }

    /**
     * The argument is a session id, used only to tie the transfer's lifetime to that session.
     */
    public IFileTransferBI prepareImport(long l) throws ServerException {
        m_sServerDir = createServerDirectory();
        IFileTransferBI importFile = AFileTransfer.CreateFileTransfer(getProfile(), eTransferDirection.PUSH, m_sServerDir);
        try {
            // Registering a deactivator makes the session deactivate the transfer adapter when the
            // session goes away.
            getSession(l).addObjectDeactivator(new AObjectDeactivator((IAdapter) importFile));
        }
        catch (ServerException e) {
            // If the session cannot be found, the failure is only logged and the transfer is still
            // returned unregistered.
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
        }
        return importFile;
    }

    public IFileProgressBI startImport(IFileTransferBI importFile, long dbSessionId, VImportOptions importOptions) throws ServerException {
        IArisDbSession dbSession = getArisDbSession(dbSessionId);
        ASession session = dbSession.getSession();
        // This one object is shared: the action writes progress and the final result into it, and
        // the adapter returned below reads from it.
        AFileProgress result = new AFileProgress();
        // action for import
        AXMIImportAction action = new AXMIImportAction(importFile, importOptions, dbSession, result, getProfile());
        ABLServerTask task = new ABLServerTask(session, false);
        // The progress object is attached before the task starts, so that progress reports from
        // the run go to the same object the caller reads.
        action.setProgress(result);
        IFileProgressBI progressBI = IFileProgressFactory.createAdapter(getProfile(), result);
        // The progress adapter is tied to the session the same way as the transfer in
        // prepareImport.
        session.addObjectDeactivator(new AObjectDeactivator((IAdapter) progressBI));
        task.start(action);
        return progressBI;
    }

    /**
     * Returns null if the database session cannot be found; that null is then passed to the
     * importer as is.
     */
    private IUserObjectManager createUOM(long dbSessionId) {
        IUserObjectManager uom = null;
        try {
            uom = getArisDbSession(dbSessionId).getUserObjectManager();
        }
        catch (ServerException e1) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e1);
        }
        return uom;
    }

    /**
     * Runs one import: it calls starting, runs the importer, publishes the result and calls
     * ending, and the finally block always performs the last two steps.
     */
    private class AXMIImportAction extends AAction {

        private final IFileTransferBI m_ImportFile;
        private final VImportOptions m_ImportOptions;
        private final IArisDbSession m_LoginInfo;
        private final AFileProgress m_Result;
        private String m_Profile = null;
        /**
         * Stays null until the importer is obtained; the finally block uses null to decide whether
         * to publish a result.
         */
        private IXmiImporter m_Importer = null;

        AXMIImportAction(IFileTransferBI importFile, VImportOptions importOptions, IArisDbSession loginInfo, AFileProgress result, String sProfile) {
            // The action's name carries the uploaded file name, so each import can be told apart
            // by its file.
            super("XMI-Import (" + importFile.GetFileName() + ")");
            m_ImportFile = importFile;
            m_ImportOptions = importOptions;
            m_LoginInfo = loginInfo;
            m_Result = result;
            m_Profile = sProfile;
        }

        public String getProfile() {
            return m_Profile;
        }

        public VImportOptions getVImportOptions() {
            return m_ImportOptions;
        }

        public AFileProgress getResult() {
            return m_Result;
        }

        private IOID toOID(VSOID oid) {
            return AConvertor.toAOID(oid, AServerRuntime.theInstance().getOIDFactory());
        }

        private IGUID convertVGUID2AGUID(VGUID vguid) {
            return AConvertor.toAGUID(vguid, AServerRuntime.theInstance().getGUIDFactory());
        }

        private IGUID[] convertVGUIDArray2AGUIDArray(VGUID[] vguidArray) {
            return AConvertor.toAGUIDArray(vguidArray, AServerRuntime.theInstance().getGUIDFactory());
        }

        @Override
        public void run() {
            // Paired with ending() in the finally block, so every exit path, including the early
            // return, closes the action.
            starting();
            IResourceBundle resourceBundle = null;

            try {
                ASession session = m_LoginInfo.getSession();
                // With no session the action returns at once; m_Importer is still null, so the
                // caller sees the default result: no counters, duration 0, not succeeded, empty
                // reason.
                if (session == null) {
                    return;
                }
                resourceBundle = AXMIBundle.getBundle(session.getLocale());
                AXmiImportOptions xmiOptions = convertVOptions2Options();

                m_Importer = AXmiImporter.theInstance(xmiOptions, this, session.getLocale(), createUOM(m_LoginInfo.getDbSessionId()));
                m_Importer.startImport();
            }
            catch (AXMIAbortException e) {
                // aborted by the caller; the result is set below
            }
            catch (OutOfMemoryError e) {
                // Errors are caught so the action still reaches its finally block and ends the
                // progress object.
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "java.lang.OutOfMemoryError", e);
            }
            catch (Exception e) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception ", e);
            }
            finally {

                if (m_Importer != null) {
                    // The result is only built if the importer was created; the duration is
                    // narrowed to int, and the success flag also decides whether counters are
                    // filled.
                    VXMIImportResult result = new VXMIImportResult(createVItemKindCounter(), (int) m_Importer.getDuration(), m_Importer.hasSucceeded(), getFailureReason());
                    getResult().setResult(result);
                }

                // Drops the reference so that the action no longer holds the importer after the
                // run.
                m_Importer = null;
                ending();
                // The progress object is ended after setResult, so a reader that sees the end also
                // finds the final statistics.
                m_Result.ending();
            }
        }

        /**
         * Maps a null reason to an empty string, so the published result never carries null.
         */
        private String getFailureReason() {
            if (m_Importer.getFailureReason() != null) {
                return m_Importer.getFailureReason();
            }
            else {
                return "";
            }
        }

        private AXmiImportOptions convertVOptions2Options() {

            // The group OID from the client options is converted to a server OID; the folder and
            // file name come from the transfer, which is why prepareImport must have been called
            // first.
            AXmiImportOptions xmiOptions = new AXmiImportOptions(getImportLoginInfo(), toOID(m_ImportOptions.m_GroupOID),
                    m_ImportFile.GetServerDirectory(), m_ImportFile.GetFileName());

            return xmiOptions;
        }

        private AXmiImportLoginInfo getImportLoginInfo() {
            ILoginData loginInfo = m_LoginInfo.getLoginInfo();
            // Combines a fixed client name with the database, user, language and filters from the
            // login data and the client text, license key and session id from the live session.
            return new AXmiImportLoginInfo("ArisServer", loginInfo.getDatabaseName(), loginInfo.getUserName(), m_LoginInfo.getSession().getClientText(), m_LoginInfo.getSession()
                    .getLicenseKey(), m_LoginInfo.getSession().getSessionId(), loginInfo.getDbLanguageID(), loginInfo.getFilter(), loginInfo.getSystemFilters());
        }

        /**
         * Only a successful run yields counters, one per item kind; for example, keys "A" with
         * count 5 and "B" with count 2 give two entries. The importer's counter is cleared after
         * it is copied.
         */
        private VItemKindCounter[] createVItemKindCounter() {
            VItemKindCounter[] resultCounter = null;
            if (m_Importer.hasSucceeded()) {
                resultCounter = new VItemKindCounter[m_Importer.getItemCounter().size()];
                int i = 0;
                for (String iKey : (Set<String>) m_Importer.getItemCounter().getKeySet()) {
                    int iCount = m_Importer.getItemCounter().getUmlElementCount(iKey);
                    resultCounter[i++] = new VItemKindCounter(iKey, iCount);
                }
                m_Importer.getItemCounter().clear();
            }
            else {
                // A failed run reports an empty array, never null.
                resultCounter = new VItemKindCounter[0];
            }
            return resultCounter;
        }

    }

    /**
     * Holds both the transfer progress and the latest import result; the caller reads it, and the
     * import action is the only code here that replaces the result.
     */
    private static class AFileProgress extends AProgressResultsFileTransfer implements IFileProgressBI {

        private VXMIImportResult m_Result;

        public AFileProgress() {
            // Gives readers a defined "not succeeded, nothing imported" result before the import
            // finishes.
            setResult(new VXMIImportResult(new VItemKindCounter[0], 0, false, ""));
        }

        public VXMIImportResult getStatisticValues() {
            return m_Result;
        }

        public void setResult(VXMIImportResult result) {
            m_Result = result;
        }

    }

}
