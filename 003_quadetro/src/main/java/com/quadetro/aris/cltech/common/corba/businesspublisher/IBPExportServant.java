/*
 * Exposes the IBPExport CORBA operations by forwarding each call to the core IBPExportBI that
 * AServant holds. Every method follows one pattern: _entering returns an ILogInfo before the try,
 * and the delegate call and any conversions run inside the try. Core checked exceptions are
 * rethrown as their CORBA counterparts through the matching convertor, and finally passes the same
 * ILogInfo to _exiting. Value-type arguments are converted to core form before the call;
 * value-type, array and object-reference results are converted back afterwards. Longs, ints,
 * booleans and strings pass through unchanged, and the delegate is looked up anew by _delegate()
 * on each call.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * CORBA servant that forwards IBPExport calls to the core delegate.
 */
public class IBPExportServant
    extends AServant
    implements IBPExportOperations
{
    /**
     * AServant stores the delegate; it must implement IBPExportBI because _delegate() casts it
     * before every call.
     */
    public IBPExportServant( IDelegate delegate )
    {
        super( delegate);
    }

    /**
     * Converts the core VBPExportData result with VBPExportDataConvertor. createExport calls the
     * same convert name with a CORBA VBPExportData, so the two directions are separate overloads
     * chosen by argument type.
     */
    public VBPExportData
        getExportData( 
            long databaseId, long exportId, 
            String userGUID, String languageGUID)
            throws ServerException, WebServerConnectionFailedException
    {
        ILogInfo logInfo = 
            _entering( "getExportData");
        try
        {
            return VBPExportDataConvertor.convert( 
                _delegate().getExportData( databaseId, exportId, 
                                           userGUID, languageGUID));
        }
        catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException caught )
        {
            throw ServerExceptionConvertor.convert( caught);
        }
        catch ( com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException caught )
        {
            throw WebServerConnectionFailedExceptionConvertor.convert( caught);
        }
        finally
        {
            // finally runs after a catch has thrown the converted exception, so every exit, normal
            // or not, reaches _exiting with the ILogInfo from _entering.
            _exiting( logInfo);
        }
    }

    /**
     * Besides the two exceptions the other export calls map, this method and
     * getDatabaseExportInfos also map NoWebAppServerAvailableException; the core array result is
     * converted by VBPDatabaseExportInfoConvertor.
     */
    public VBPDatabaseExportInfo[]
        getServerExportInfos( 
            long webAppServerId, String languageGUID)
            throws 
                ServerException, 
                WebServerConnectionFailedException, 
                NoWebAppServerAvailableException
    {
        ILogInfo logInfo = 
            _entering( "getServerExportInfos");
        try
        {
            return VBPDatabaseExportInfoConvertor.convert( 
                _delegate().getServerExportInfos( 
                    webAppServerId, languageGUID));
        }
        catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException caught )
        {
            throw ServerExceptionConvertor.convert( caught);
        }
        catch ( com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException caught )
        {
            throw WebServerConnectionFailedExceptionConvertor.convert( caught);
        }
        catch ( com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException caught )
        {
            throw NoWebAppServerAvailableExceptionConvertor.convert( caught);
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    /**
     * Same exception mapping and array conversion as getServerExportInfos, but queried by
     * databaseId and webAppServerId instead of a server id and a language GUID.
     */
    public VBPDatabaseExportInfo[]
        getDatabaseExportInfos( 
            long databaseId, long webAppServerId)
            throws 
                ServerException, 
                WebServerConnectionFailedException, 
                NoWebAppServerAvailableException
    {
        ILogInfo logInfo = 
            _entering( "getDatabaseExportInfos");
        try
        {
            return VBPDatabaseExportInfoConvertor.convert( 
                _delegate().getDatabaseExportInfos( databaseId, webAppServerId));
        }
        catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException caught )
        {
            throw ServerExceptionConvertor.convert( caught);
        }
        catch ( com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException caught )
        {
            throw WebServerConnectionFailedExceptionConvertor.convert( caught);
        }
        catch ( com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException caught )
        {
            throw NoWebAppServerAvailableExceptionConvertor.convert( caught);
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    /**
     * The inbound exportData is converted to core form inside the try, so a failure in that
     * conversion still reaches finally; the core progress result is converted to a CORBA
     * IBPExportProgress reference by IBPExportProgressConvertor.
     */
    public IBPExportProgress
        createExport( 
            long databaseId, long webAppServerId, VBPExportData exportData)
            throws ServerException, WebServerConnectionFailedException
    {
        ILogInfo logInfo = 
            _entering( "createExport");
        try
        {
            return IBPExportProgressConvertor.convert( 
                _delegate().createExport( 
                    databaseId, webAppServerId, VBPExportDataConvertor.convert( exportData)));
        }
        catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException caught )
        {
            throw ServerExceptionConvertor.convert( caught);
        }
        catch ( com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException caught )
        {
            throw WebServerConnectionFailedExceptionConvertor.convert( caught);
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    /**
     * Same argument conversion, result conversion and exception mapping as createExport; only the
     * core method called differs.
     */
    public IBPExportProgress
        adminExport( 
            long databaseId, long webAppServerId, VBPExportData exportData)
            throws ServerException, WebServerConnectionFailedException
    {
        ILogInfo logInfo = 
            _entering( "adminExport");
        try
        {
            return IBPExportProgressConvertor.convert( 
                _delegate().adminExport( 
                    databaseId, webAppServerId, VBPExportDataConvertor.convert( exportData)));
        }
        catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException caught )
        {
            throw ServerExceptionConvertor.convert( caught);
        }
        catch ( com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException caught )
        {
            throw WebServerConnectionFailedExceptionConvertor.convert( caught);
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    /**
     * Takes the same databaseId, exportId and GUID strings as getExportData plus stepIndex, all
     * passed unchanged; the core progress result is converted to a CORBA reference as in
     * createExport.
     */
    public IBPExportProgress
        updateExport( 
            long databaseId, long exportId, 
            String userGUID, String languageGUID, 
            int stepIndex)
            throws ServerException, WebServerConnectionFailedException
    {
        ILogInfo logInfo = 
            _entering( "updateExport");
        try
        {
            return IBPExportProgressConvertor.convert( 
                _delegate().updateExport( 
                    databaseId, exportId, userGUID, languageGUID, stepIndex));
        }
        catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException caught )
        {
            throw ServerExceptionConvertor.convert( caught);
        }
        catch ( com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException caught )
        {
            throw WebServerConnectionFailedExceptionConvertor.convert( caught);
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    /**
     * Identifies its target only by webAppServerId and the two GUID strings, with no export id,
     * and returns a converted progress reference like createExport.
     */
    public IBPExportProgress
        deleteExport( 
            long webAppServerId, String userGUID, String languageGUID)
            throws ServerException, WebServerConnectionFailedException
    {
        ILogInfo logInfo = 
            _entering( "deleteExport");
        try
        {
            return IBPExportProgressConvertor.convert( 
                _delegate().deleteExport( 
                    webAppServerId, userGUID, languageGUID));
        }
        catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException caught )
        {
            throw ServerExceptionConvertor.convert( caught);
        }
        catch ( com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException caught )
        {
            throw WebServerConnectionFailedExceptionConvertor.convert( caught);
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    /**
     * The CORBA VBPExportInfo[] is converted to core form by VBPExportInfoConvertor before the
     * call, inside the try; the result is a converted progress reference.
     */
    public IBPExportProgress
        deleteExports( 
            long webAppServerId, VBPExportInfo[] exportInfos)
            throws ServerException, WebServerConnectionFailedException
    {
        ILogInfo logInfo = 
            _entering( "deleteExports");
        try
        {
            return IBPExportProgressConvertor.convert( 
                _delegate().deleteExports( 
                    webAppServerId, VBPExportInfoConvertor.convert( exportInfos)));
        }
        catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException caught )
        {
            throw ServerExceptionConvertor.convert( caught);
        }
        catch ( com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException caught )
        {
            throw WebServerConnectionFailedExceptionConvertor.convert( caught);
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    /**
     * The boolean result goes back unconverted; only the two common exceptions are translated.
     */
    public boolean
        activateExport( 
            long webAppServerId, String userGUID, 
            String languageGUID, boolean active)
            throws ServerException, WebServerConnectionFailedException
    {
        ILogInfo logInfo = 
            _entering( "activateExport");
        try
        {
            return _delegate().activateExport( 
                webAppServerId, userGUID, languageGUID, active);
        }
        catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException caught )
        {
            throw ServerExceptionConvertor.convert( caught);
        }
        catch ( com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException caught )
        {
            throw WebServerConnectionFailedExceptionConvertor.convert( caught);
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    /**
     * Like activateExport, a plain boolean result with only ServerException and
     * WebServerConnectionFailedException mapped.
     */
    public boolean
        exportExists( 
            long webAppServerId, String userGUID, String languageGUID)
            throws ServerException, WebServerConnectionFailedException
    {
        ILogInfo logInfo = 
            _entering( "exportExists");
        try
        {
            return _delegate().exportExists( 
                webAppServerId, userGUID, languageGUID);
        }
        catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException caught )
        {
            throw ServerExceptionConvertor.convert( caught);
        }
        catch ( com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException caught )
        {
            throw WebServerConnectionFailedExceptionConvertor.convert( caught);
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    /**
     * The core layout array is converted by VBPLayoutInfoConvertor; databaseId and userId pass
     * unchanged.
     */
    public VBPLayoutInfo[]
        getAvailableLayouts( 
            long databaseId, String userId)
            throws ServerException, WebServerConnectionFailedException
    {
        ILogInfo logInfo = 
            _entering( "getAvailableLayouts");
        try
        {
            return VBPLayoutInfoConvertor.convert( 
                _delegate().getAvailableLayouts( 
                    databaseId, userId));
        }
        catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException caught )
        {
            throw ServerExceptionConvertor.convert( caught);
        }
        catch ( com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException caught )
        {
            throw WebServerConnectionFailedExceptionConvertor.convert( caught);
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    /**
     * Same shape as getAvailableLayouts, with VBPInterfaceLanguageInfoConvertor for the result
     * array.
     */
    public VBPInterfaceLanguageInfo[]
        getAvailableInterfaceLanguages( 
            long databaseId, String userId)
            throws ServerException, WebServerConnectionFailedException
    {
        ILogInfo logInfo = 
            _entering( "getAvailableInterfaceLanguages");
        try
        {
            return VBPInterfaceLanguageInfoConvertor.convert( 
                _delegate().getAvailableInterfaceLanguages( 
                    databaseId, userId));
        }
        catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException caught )
        {
            throw ServerExceptionConvertor.convert( caught);
        }
        catch ( com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException caught )
        {
            throw WebServerConnectionFailedExceptionConvertor.convert( caught);
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    /**
     * The boolean result is returned directly from the delegate with no conversion.
     */
    public boolean
        hasBusinessPublisherLicense( 
            long databaseId, String userId)
            throws ServerException, WebServerConnectionFailedException
    {
        ILogInfo logInfo = 
            _entering( "hasBusinessPublisherLicense");
        try
        {
            return _delegate().hasBusinessPublisherLicense( 
                databaseId, userId);
        }
        catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException caught )
        {
            throw ServerExceptionConvertor.convert( caught);
        }
        catch ( com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException caught )
        {
            throw WebServerConnectionFailedExceptionConvertor.convert( caught);
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    /**
     * Same shape as hasBusinessPublisherLicense: identical parameters, an unconverted boolean
     * result and the two common exceptions mapped.
     */
    public boolean
        uploadBusinessPublisherLicense( 
            long databaseId, String userId)
            throws ServerException, WebServerConnectionFailedException
    {
        ILogInfo logInfo = 
            _entering( "uploadBusinessPublisherLicense");
        try
        {
            return _delegate().uploadBusinessPublisherLicense( 
                databaseId, userId);
        }
        catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException caught )
        {
            throw ServerExceptionConvertor.convert( caught);
        }
        catch ( com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException caught )
        {
            throw WebServerConnectionFailedExceptionConvertor.convert( caught);
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    /**
     * This method and the next three map only ServerException, the one exception they declare; the
     * VBPWebAppServerInfo argument is converted to core form inside the try.
     */
    public boolean
        addWebAppServer( 
            long databaseId, VBPWebAppServerInfo webAppServerInfo)
            throws ServerException
    {
        ILogInfo logInfo = 
            _entering( "addWebAppServer");
        try
        {
            return _delegate().addWebAppServer( 
                databaseId, VBPWebAppServerInfoConvertor.convert( webAppServerInfo));
        }
        catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException caught )
        {
            throw ServerExceptionConvertor.convert( caught);
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    /**
     * The server is identified by its name string, which passes unchanged along with databaseId.
     */
    public boolean
        deleteWebAppServer( 
            long databaseId, String name)
            throws ServerException
    {
        ILogInfo logInfo = 
            _entering( "deleteWebAppServer");
        try
        {
            return _delegate().deleteWebAppServer( 
                databaseId, name);
        }
        catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException caught )
        {
            throw ServerExceptionConvertor.convert( caught);
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    /**
     * Uses VBPWebAppServerInfoConvertor in the core-to-CORBA direction, the opposite of
     * addWebAppServer, so the two calls resolve to different overloads.
     */
    public VBPWebAppServerInfo[]
        getAvailableWebAppServers( 
            long databaseId)
            throws ServerException
    {
        ILogInfo logInfo = 
            _entering( "getAvailableWebAppServers");
        try
        {
            return VBPWebAppServerInfoConvertor.convert( 
                _delegate().getAvailableWebAppServers( 
                    databaseId));
        }
        catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException caught )
        {
            throw ServerExceptionConvertor.convert( caught);
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    /**
     * Converts the returned core component into a CORBA IArisComponent through
     * IArisComponentConvertor; the host name passes unchanged.
     */
    public IArisComponent
        getArisComponent( 
            String arisServerHostname)
            throws ServerException
    {
        ILogInfo logInfo = 
            _entering( "getArisComponent");
        try
        {
            return IArisComponentConvertor.convert( 
                _delegate().getArisComponent( 
                    arisServerHostname));
        }
        catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException caught )
        {
            throw ServerExceptionConvertor.convert( caught);
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    /**
     * The only method here with no catch clause: it declares no exceptions, so anything the
     * delegate throws propagates unchanged after _exiting.
     */
    public int
        getVersionNr()
    {
        ILogInfo logInfo = 
            _entering( "getVersionNr");
        try
        {
            return _delegate().getVersionNr();
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    /**
     * Fully qualified name of the CORBA interface this servant serves.
     */
    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExport";
    }

    /**
     * Casts the framework delegate to IBPExportBI on every call; each method calls it inside its
     * try, so a ClassCastException still reaches _exiting.
     */
    private IBPExportBI _delegate()
    {
        return (IBPExportBI) _getDelegate();
    }
}
