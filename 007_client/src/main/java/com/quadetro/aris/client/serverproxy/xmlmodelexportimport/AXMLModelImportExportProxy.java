/*
 * Client-side proxy that starts XML model exports and imports on the server's XML import/export
 * component. The constructor fetches that component through the server access handler and narrows
 * it to the business interface. Export only fills export options and calls startExport. Import
 * first gets a file transfer handle from the server, pushes the XML bytes through it in chunks,
 * marks the transfer finished, and only then calls startImport with that handle. Both calls pass
 * the session id and a database session id taken from the node's database context, and return null
 * after logging a server error.
 */
package com.quadetro.aris.client.serverproxy.xmlmodelexportimport;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ALocalObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IXMLModelImportExportBI;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class AXMLModelImportExportProxy implements IXMLModelImportExportProxy
{

    private IServerAccessHandler m_serverAccess;
    private IXMLModelImportExportBI m_Interface;
    /**
     * Size of each chunk pushed to the server during import; a 4096-byte read is pushed as is,
     * while a shorter read is copied to an exact-length array first.
     */
    private final int TRANSFER_BUFFER_SIZE = 4096;

    public AXMLModelImportExportProxy(IServerAccessHandler srvAccess)
    {
        m_serverAccess = srvAccess;

        // Stays null if the lookup throws, and narrow(null) then throws BadParamException, so
        // construction fails instead of leaving m_Interface unset.
        IArisComponentBI comp = null;
        try
        {
            comp = m_serverAccess.getBLComponent(AServerProxyType.XML_MODEL_EXPORT_IMPORT);
        } catch (ServerException e)
        {
            e.printStackTrace();
        }
        m_Interface = narrow(comp);
    }

    @Override
    public AServerProxyType getProxyType()
    {
        return AServerProxyType.XML_MODEL_EXPORT_IMPORT;
    }

    public IServerAccessHandler getServerAccess()
    {
        return m_serverAccess;
    }

    @Override
    public IResultProgressBI exportXMLModel(INodeId objID, int codeLang,
                                    byte[] xsdFile)
    {
        // The context picks the database session whose id goes to the server with the export
        // request.
        IDatabaseContext ctx = objID.getDatabaseContext();
        
        try
        {
            VExportOptions exportOpts = new VExportOptions();
            exportOpts.m_byteArrayXsdFile = xsdFile;
            // Both the language and the model field get the OID of the node's object id; the cast
            // throws ClassCastException unless getObjectId() returns an ALocalObjectId.
            exportOpts.m_ExportLanguageID = AConvertor
                    .toVSOID(((ALocalObjectId) objID.getObjectId()).getOID());
            exportOpts.m_ExportModelID = AConvertor
                    .toVSOID(((ALocalObjectId) objID.getObjectId()).getOID());
            exportOpts.m_GUILocaleId = codeLang;
            // A ServerException here or in the option setup is logged, and the method falls
            // through to return null.
            return m_Interface.startExport(getSessionId(), getDBSessionId(ctx), exportOpts);
        } catch (ServerException e)
        {
            ADebug.printStackTrace(e);
        }

        return null;
    }

    @Override
    public IResultProgressBI importXMLModel(INodeId objID, int codeLang, byte[] xmlFileEntry,
                                    byte[] xsdFileEntry, String filename)
    {
        IDatabaseContext ctx = objID.getDatabaseContext();
        
        try
        {
            // A null handle means the server could not prepare the import, so nothing is uploaded.
            IFileTransferBI fileTransferImport = prepareImport(getSessionId());
            if (fileTransferImport == null)
            {
                return null;
            }

            InputStream xmlIs = new ByteArrayInputStream(xmlFileEntry);
            // Name and PUSH direction are set on the handle before any chunk is pushed.
            fileTransferImport.SetFileName(filename);
            fileTransferImport.SetTransferDirection(eTransferDirection.PUSH);

            VImportOptions importOpts = new VImportOptions();
            importOpts.m_byteArrayXsdFile = xsdFileEntry;
            importOpts.m_ImportLanguageID = AConvertor
                    .toVSOID(((ALocalObjectId) objID.getObjectId()).getOID());
            importOpts.m_importGroupID = AConvertor
                    .toVSOID(((ALocalObjectId) objID.getObjectId()).getOID());
            importOpts.m_GUILocaleId = codeLang;
            try
            {
                byte[] buffer = new byte[TRANSFER_BUFFER_SIZE];
                byte[] smallerBuffer = new byte[TRANSFER_BUFFER_SIZE];
                // Example: 10000 bytes give reads of 4096, 4096 and 1808, so two full buffers and
                // one copied 1808-byte array are pushed before read returns -1.
                int receievedCount = xmlIs.read(buffer);
                while (receievedCount != -1)
                {
                    if (receievedCount == TRANSFER_BUFFER_SIZE)
                    {
                        fileTransferImport.PushFileChunk(buffer);
                    } else
                    {
                        byte[] buffer2 = new byte[receievedCount];
                        System.arraycopy(buffer, 0, buffer2, 0, receievedCount);
                        fileTransferImport.PushFileChunk(buffer2);
                    }
                    // Overwrites buffer with the all-zero smallerBuffer before the next read.
                    System.arraycopy(smallerBuffer, 0, buffer, 0, smallerBuffer.length);
                    receievedCount = xmlIs.read(buffer);
                }
            } 
            catch (IOException e1)
            {
                e1.printStackTrace();
            } 
            finally
            {
                // Runs even after an IOException, so the server always sees the transfer end
                // before the stream is closed.
                fileTransferImport.TransferFinished();
                try
                {
                    xmlIs.close();
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            // startImport gets the handle whose upload is already finished, so the data must be
            // complete before the import starts.
            return m_Interface
                    .startImport(getSessionId(), getDBSessionId(ctx), importOpts,
                                    fileTransferImport);
        } catch (ServerException e)
        {
            ADebug.printStackTrace(e);
        } catch (exFileNameTooLong efntl)
        {
            efntl.printStackTrace();
        }

        return null;
    }

    /**
     * Asks the server for a file transfer handle for an import; returns null after logging a
     * ServerException.
     */
    public IFileTransferBI prepareImport(long sessionId)
    {
        try
        {
            return m_Interface.prepareImport(getSessionId());
        } catch (ServerException e)
        {
            ADebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * Only an IAdapter is accepted, and it is narrowed by the interface's qualified name; any
     * other object, including null, throws BadParamException.
     */
    public static final IXMLModelImportExportBI narrow(Object obj)
    {
        if (obj instanceof IAdapter)
        {
            return (IXMLModelImportExportBI) ((IAdapter) obj)
                    ._narrow("com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IXMLModelImportExport");
        }
        throw new BadParamException();
    }

    // Exception dann durch Aufrufer beruecksichtigen lassen, oder
    // ServerAccessHandler initialisieren lassen?
    protected long getSessionId()
    {
        try
        {
            return m_serverAccess.getSession().getSessionId();
        } catch (ServerException e)
        {
            ADebug.printStackTrace(e);
        }
        // Reached only after a ServerException, so callers then send session id 0 to the server.
        return 0;
    }
    
    /**
     * Resolves the database access for the given context and returns its database session id.
     */
    protected long getDBSessionId(IDatabaseContext ctx)
    {
        return m_serverAccess.getDatabaseAccess(ctx).getDBSessionId();
    }
    
}
