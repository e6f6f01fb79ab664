/*
 * Moves configuration content between the client and the server config service as files. An export
 * asks the service for a transfer handle for one element and downloads that content into a local
 * file. An import creates a server-side transfer, uploads the local file through it, starts the
 * import against that same transfer and then follows the returned progress. Server errors are
 * rethrown as AConfigurationProviderException carrying the server's error code, and the config
 * service itself comes from the AConfigurationProxyImpl base.
 */
package com.quadetro.aris.client.serverproxy.configuration;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.exchange.IExportAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.configcommon.VImportOptions;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.aris.cscommon.progress.AProgressPuller;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Exports and imports configuration elements via the ARIS server config service.
 */
public class ACommonConfigurationProxyImpl extends AConfigurationProxyImpl implements IExportAccessHandler
{

    public ACommonConfigurationProxyImpl(IServerAccessHandler serverAccessHandler)
    {
        // The base constructor looks up the config service, so a failed lookup surfaces as a
        // RuntimeException from this constructor.
        super(serverAccessHandler);
    }

    /**
     * @see com.quadetro.aris.client.serverproxy.configuration.exchange.IExportAccessHandler#doExport(com.quadetro.aris.common.datatypes.IGUID, java.io.File)
     */
    public void doExport(IGUID elementId, File file) throws AConfigurationProviderException, IOException
    {

        // Only ServerException is translated here; an IOException from writing the local file
        // propagates unchanged, as declared.
        try
        {
            IFileTransferBI fileTransferBI =
                getConfigService().xmlExport(AConvertor.toVGUID(elementId));
            AFTP transfer = new AFTP(fileTransferBI);
            transfer.getFile(file);
        }
        catch (ServerException e)
        {
            throw new AConfigurationProviderException(e.m_shErrorCode, e);
        }
    }

    /**
     * The upload must finish before xmlImport is called, because the import is handed the same
     * transfer object that received the file. chunkInfo must be non-null, since its ASN and flags
     * are read to build the VASNInfo.
     */
    protected void doImport(
        VImportOptions options,
        String absolutePath,
        Locale locale,
        IProgress progress,
        IArchiveSequenceInfo chunkInfo)
        throws AConfigurationProviderException, IOException
    {
        // Declared outside the try so the finally block can release the server transfer whether
        // the upload, the import call or the progress pull fails.
        IFileTransferBI importBI = null;
        try
        {
            // Send file to aris server and import it
            importBI = getConfigService().createSysConfigFileTransfer();
            AFTP ftp = new AFTP(importBI, progress);
            ftp.putFile(new File(absolutePath));
            IProgressResultsFileTransferBI result =
                getConfigService().xmlImport(importBI, options, new VASNInfo(chunkInfo.getASN(), chunkInfo.getASFlags()));
            AProgressPuller p = new AProgressPuller(result, progress);
            p.pullProgress();

        }
        catch (ServerException e)
        { // Add information to thrown exception for user friendly std. error
          // handling
            throw new AConfigurationProviderException(
                e.m_shErrorCode,
                e);
        }
        catch (RuntimeException e)
        { // Add information to thrown exception for user friendly std. error
          // handling
            throw new AConfigurationProviderException(0, e);
        }
        finally
        { // clear server resources
            // Null only when createSysConfigFileTransfer itself failed, in which case there is no
            // server transfer to destroy.
            if (importBI != null)
            {
                importBI.destroy();
            }
        }
    }

    /**
     * The result is the factory's null GUID with only its SWCV set to swcv, converted to the
     * server's VGUID form.
     */
    protected VGUID createNewGUID(IGUID migrationGuid, short swcv)
    {
        IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();
        return AConvertor.toVGUID(AXIHelper.setSWCV(guidFactory.getNULLGUID(), swcv, guidFactory));
    }
}
