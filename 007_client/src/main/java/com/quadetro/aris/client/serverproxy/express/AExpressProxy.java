/*
 * Moves models between the client and the server's XML components, either exporting one node into
 * an in-memory byte stream or importing a byte array into a target group. Exports start a server
 * job, wait on its progress and then download the produced file. Imports first upload the bytes
 * through a file transfer and build options from the target node and interface locale. They then
 * start the server job, poll it until it finishes and release the transfer in a finally block.
 * Every session id, database session and component lookup goes through the single server access
 * handler.
 */
package com.quadetro.aris.client.serverproxy.express;

import com.quadetro.aris.client.common.adf.AAdfFile;
import com.quadetro.aris.client.common.express.AGUIDGeneratorFacade;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.common.xmlexportimport.AXMLExportOptions;
import com.quadetro.aris.client.common.xmlexportimport.AXMLHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.xmlexportimport.AClientToServerAdapter;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportOptions;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressBI;
import com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportBI;
import com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHelper;
import com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions;
import com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress;
import com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI;
import com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHelper;
import com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions;
import com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions;
import com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.aris.cscommon.progress.AProgressPuller;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Locale;

public class AExpressProxy implements IServerProxy, IExpressProxy {

    // field
    private IServerAccessHandler m_serverAccess;

    // constructor
    public AExpressProxy( IServerAccessHandler serverAccess ) {
        // The handler is the only state; every call below resolves sessions and server components
        // through it on demand.
        m_serverAccess = serverAccess;
    }

    @Override
    public AServerProxyType getProxyType() {
        return AServerProxyType.EXPRESS;
    }
    
    // IExpressProxy implementation   
    // export models as AML
    @Override
    public ByteArrayOutputStream getXMLExportStream(INodeId nodeToExport)
            throws ServerException, IOException {
        // The node's database context selects both the export languages and the database session
        // the export runs in.
        IDatabaseContext context = nodeToExport.getDatabaseContext();
        IXMLExportBI xmlExportInterface = getXMLExportInterface();
        // Only this one node is exported, in the context's export languages; the remaining
        // booleans and short values are passed to AXMLExportOptions unchanged.
        VXMLExportOptions exportOptions = AClientToServerAdapter.getExportOptions(new AXMLExportOptions(new INodeId[]{nodeToExport}, AXMLHelper.getExportLanguages(context), 
                false, (short) 32767, false, (short) 32767, false, true, false));
        // The export runs under the server session plus the database session of the node's
        // context, and the returned progress later supplies the file transfer.
        IFileProgressBI progress = xmlExportInterface.startExpressExport(getServerSessionID(), new VXMLExportOptionsExpress(exportOptions, false),
                getDBSessionID(context));
        // Returns only after the progress has been pulled and the whole exported file has been
        // copied into memory.
        ByteArrayOutputStream stream = pullProgressToStream(progress);
        return stream;
    }

    // export models as ARISalign model
    @Override
    public ByteArrayOutputStream getARISAlignXMLExportStream(INodeId nodeToExport)
            throws ServerException, IOException {
        IDatabaseContext context = nodeToExport.getDatabaseContext();
        IXMLExportBI xmlExportInterface = getXMLExportInterface();
        // Unlike the AML export, no options object is built: the node and the languages are passed
        // as converted id arrays.
        IFileProgressBI progress = xmlExportInterface.startAlignSpaceExport(getServerSessionID(), AClientToServerAdapter.getVSOIDs(new INodeId[]{nodeToExport}), 
                AClientToServerAdapter.getVSOIDs(AXMLHelper.getExportLanguages(context)), getDBSessionID(context));
        ByteArrayOutputStream stream = pullProgressToStream(progress);
        return stream;
    }

    // import models as AML
    @Override
    public boolean importAML(IClientContainer container, INodeId targetNode, byte[] data)
            throws ServerException, IOException, InterruptedException, eProcessingError, AServerAccessException {
        // Declared outside the try so the finally block can release it; it stays null if an
        // exception occurs before the assignment, and then nothing is destroyed.
        IFileTransferBI fileTransferBI = null;
        try {
            // Read once so that the upload and the import start use the same server session.
            long serverSessionID = getServerSessionID();
            // Fetching the import component also reloads the ARIS database access first.
            IXMLImportBI xmlImportInterface = getXMLImportInterface();
            // The upload has to be complete before the import starts, because the import job
            // receives this transfer as its data source.
            fileTransferBI = transferFileToServer(data, xmlImportInterface, serverSessionID);
            IXMLImportOptions importOptions = getGeneralImportOptions(targetNode, container.getLocaleController().getInterfaceLocale());
            // Wraps the converted general options, so the target group and locale set in
            // getGeneralImportOptions reach the server.
            VExpressImportOptions expressOptions = new VExpressImportOptions(AClientToServerAdapter.getImportOptions(importOptions),
                    true);
            IProgressBI progress = xmlImportInterface.startExpressImport(serverSessionID, getDBSessionID(targetNode.getDatabaseContext()),
                    expressOptions, fileTransferBI);
            // Blocks the calling thread until the server reports the job finished, then returns
            // the job's own success flag.
            boolean success = finishProgress(progress);
            return success;

        } finally {
            if (fileTransferBI != null) {
                // Releases the server-side transfer whether the import succeeded, failed or threw.
                fileTransferBI.destroy();
            }
        }
    }

    // import models as ARISalign model
    @Override
    public boolean importARISalign(IClientContainer container, INodeId nodeToImport, byte[] data, AAdfFile.Format format,
            String name, String description)
            throws ServerException, IOException, InterruptedException, eProcessingError, AServerAccessException {
        IFileTransferBI fileTransferBI = null;
        try {
            IXMLImportBI xmlImportInterface = getXMLImportInterface();
            fileTransferBI = transferFileToServer(data, xmlImportInterface, getServerSessionID());
            IXMLImportOptions importOptions = getGeneralImportOptions(nodeToImport, container.getLocaleController().getInterfaceLocale());
            VARISAlignImportOptions alignOptions = new VARISAlignImportOptions();
            // The cast requires the node's object id to be an ILocalObjectId, otherwise a
            // ClassCastException is thrown; the group's OID becomes the import target.
            alignOptions.m_importGroupID = AConvertor.toVSOID(((ILocalObjectId) nodeToImport.getObjectId()).getOID());
            // Only ARISALIGN_PROCESS maps to PROCESS; every other format becomes WHITEBOARD, and a
            // null format throws because equals is called on it.
            alignOptions.m_eARISAlignModelType = (format.equals(AAdfFile.Format.ARISALIGN_PROCESS)) ? eARISAlignModelType.PROCESS : eARISAlignModelType.WHITEBOARD;
            // Model defaults are the only part of the general import options this path uses.
            alignOptions.m_oModelDefaults = AClientToServerAdapter.getModelDefaults(importOptions.getModelDefaults());
            // A null name falls back to localized text in the interface locale; an empty string is
            // kept as given.
            if (name == null) {
                name = ACommonBundle.getBundle(container.getLocaleController().getInterfaceLocale()).getString( "EXPRESS.ARISALIGN.IMPORT.NO_MODEL_NAME" );
            }
            if (description == null) {
                description = "";
            }
            alignOptions.m_strModelName = name;
            alignOptions.m_strDescription = description;
            
            // This import start takes only the database session, not the server session used for
            // the upload.
            IProgressBI progress = xmlImportInterface.startARISAlignImport(getDBSessionID(nodeToImport.getDatabaseContext()), alignOptions, fileTransferBI);
            boolean success = finishProgress(progress);
            return success;
        } finally {
            if (fileTransferBI != null) {
                fileTransferBI.destroy();
            }
        }
    }

    // helper methods
    private long getDBSessionID(IDatabaseContext context) {
        // Each call asks the handler for the database access of the given context, so imports and
        // exports always use that context's current session.
        return m_serverAccess.getDatabaseAccess(context).getDBSessionId();
    }
    
    private long getServerSessionID() throws ServerException {
        return m_serverAccess.getSession().getSessionId();
    }
    
    /**
     * The progress is pulled first; only then is its file transfer fetched and read, since the
     * file is the output of the job that progress tracks.
     */
    private ByteArrayOutputStream pullProgressToStream(IFileProgressBI progress) throws IOException {
        AProgressPuller puller = new AProgressPuller(progress, null);
        puller.pullProgress();

        // The whole export is buffered in memory and handed to the caller.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        IFileTransferBI fileTransfer = progress.GetFileTransfer();
        AFTP ftp = new AFTP(fileTransfer);
        ftp.getStream(baos);

        return baos;
    }

    private IXMLExportBI getXMLExportInterface() throws ServerException {
        // Narrows the generic business component returned by the handler to the export interface.
        return IXMLExportHelper.narrow(m_serverAccess.getBLComponent(AServerProxyType.XMLEXPORT));
    }

    private IXMLImportBI getXMLImportInterface() throws ServerException, AServerAccessException {
        // Only the import path reloads the ARIS database before looking up its component; the
        // export lookup does not.
        m_serverAccess.reload(ADatabaseType.ARIS);
        return IXMLImportHelper.narrow(m_serverAccess.getBLComponent(AServerProxyType.XMLIMPORT));
    }

    /**
     * Transfers a file to the server.
     */
    private IFileTransferBI transferFileToServer(byte[] amlData, IXMLImportBI xmlImportInterface, long sessionID)
            throws ServerException, IOException {
        // The server prepares a transfer bound to the session, which is then filled and passed on
        // to the import start.
        IFileTransferBI fileTransferBI = xmlImportInterface.prepareImport(sessionID);
        AFTP ftp = new AFTP(fileTransferBI);
        ByteArrayInputStream amlStream = new ByteArrayInputStream(amlData);
        // Each upload gets a freshly generated GUID as its name.
        ftp.putStream(amlStream, AGUIDGeneratorFacade.newGUID().toString());
        return fileTransferBI;
    }

    private IXMLImportOptions getGeneralImportOptions(INodeId targetNode, Locale lang) {
        // Only the locale and target group are set; all other options keep the defaults of
        // AXMLCommonImportOptions.
        IXMLImportOptions importOptions = new AXmlImportOptions();
        importOptions.setInterfaceLocale(lang);
        importOptions.setTargetGroup(targetNode);
        return importOptions;
    }

    /**
     * Listens at the progress for changes, until it is finished.
     *
     * @return boolean true if and only if the progress was successful.
     */
    private boolean finishProgress(IProgressBI progress) throws eProcessingError, InterruptedException {
        // Polls every 50 ms with no timeout; an interrupt surfaces as InterruptedException to the
        // import callers.
        while (!progress.hasFinished()) {
            Thread.sleep(50);
        }

        // Duration is reported in milliseconds and logged in seconds, e.g. 2500 becomes 2.5.
        AClientDebug.println("Duration import (sec): " + ((double) progress.getDuration()) / 1000.0);
        return progress.isActionSuccessful();
    }
}
