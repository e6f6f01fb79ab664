package com.quadetro.aris.server.bl.logic.businesspublisher;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPDatabaseExportInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportResult;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPInterfaceLanguageInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPLayoutInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPWebAppServerInfo;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.businesspublisher.data.ABPExportDataProvider;
import com.quadetro.aris.server.bl.logic.businesspublisher.data.ABPExportResult;
import com.quadetro.aris.server.bl.logic.businesspublisher.data.ABPWebAppInfoProvider;
import com.quadetro.aris.server.bl.logic.businesspublisher.data.ABPWebAppServerInfo;
import com.quadetro.aris.server.bl.logic.businesspublisher.data.IBPAccessProfileProviderInterface;
import com.quadetro.aris.server.bl.logic.businesspublisher.data.IBPExportDataProviderInterface;
import com.quadetro.aris.server.bl.logic.businesspublisher.datapusher.ADatabasePusher;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPActivateExportException;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPNoWebAppServerAvailableException;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.server.bl.logic.businesspublisher.properties.ABPBundle;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.ALocaleHelper;
import com.quadetro.aris.server.services.propertyservice.common.IPropertyService;
import com.quadetro.aris.server.services.propertyservice.tl.APropertyServiceClient;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.utils.resource.IResourceBundle;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * BusinessPublisher export engine interface class
 * this class should be used to access the BP-specific functionality
 */
public class ABPExportEngine implements IBPExportEngine
{
    /**
     * Loaded on first use by getBundle and then reused, so it stays bound to the locale in effect
     * at that first call.
     */
    private IResourceBundle m_Bundle = null;
    private IUserObjectManager m_UOM = null;
    private IBPExportDataProviderInterface m_exportDataProviderInterface;
    private IBPAccessProfileProviderInterface m_AccessProfileProviderInterface;
    /**
     * Drives the bundle language and the date format in the delete log; the Locale constructor
     * overrides this default.
     */
    private Locale m_InterfaceLocale = ALocaleHelper.getDefaultGUILocale();

    /**
     * Constructor
     */
    public ABPExportEngine()
    {
        // Export-data and access-profile calls each go to their own provider instance, both
        // created with this engine.
        m_exportDataProviderInterface = new ABPExportDataProvider(this);
        m_AccessProfileProviderInterface = new ABPExportDataProvider(this);
    }

    public ABPExportEngine(Locale locale)
    {
        m_InterfaceLocale = locale;
        m_exportDataProviderInterface = new ABPExportDataProvider(this);
        m_AccessProfileProviderInterface = new ABPExportDataProvider(this);
    }

    /**
     * Fetches the export data properties of a specific database-export
     * Required in case an export will be updated.
     * @param objectManager The object manager representing the database where the export data resides
     * @param webServerAddress The address of the web application server related to the export
     * @param exportName The name of the export
     * @return an object holding the export data
     */
    public IBPExportData getExportData(IUserObjectManager objectManager, String webServerAddress, String exportName) throws ABPWebServerConnectionFailedException, ServerException
    {
        return m_exportDataProviderInterface.getExportDataFromWebServer(webServerAddress, exportName);
    }

    /**
     * Fetches a list of all existing database-exports on a specific web server.
     * Required for web server related administration feature
     * @param webServerAddress The address of the webserver where to check for existing exports.
     * @return a array out of IBPDatabaseExportInfo objects; each of these object represents infos for a specific database-export
     */
    public IBPDatabaseExportInfo[] getServerExportInfos(String webServerAddress) throws ABPWebServerConnectionFailedException, ABPNoWebAppServerAvailableException, ServerException
    {
        return m_exportDataProviderInterface.getServerExportInfos(webServerAddress);
    }

    /**
     * Fetches a list of all existing database-exports on all web server.
     * Required for web server related administration feature
     * @param objectManager The object manager representing the database used to export the ARIS model
     * @return an array out of IBPDatabaseExportInfo objects; each of these object represents infos for a specific database-export
     */
    public IBPDatabaseExportInfo[] getDatabaseExportInfos(IUserObjectManager objectManager) throws ABPWebServerConnectionFailedException, ABPNoWebAppServerAvailableException, ServerException
    {
        return m_exportDataProviderInterface.getDatabaseExportInfosFromAllWebServers(objectManager);
    }

    /**
     * creates an export from the given database using the parameters in exportData
     */
    public IBPExportResult createExport(IUserObjectManager objectManager, IArisContext arisContext, IBPExportData exportData,
             IWritableProgress progress) throws ABPWebServerConnectionFailedException, ServerException
    {
        // The pusher is created before the try so that the rollback paths below can undo what it
        // pushed.
        ADatabasePusher pusher = new ADatabasePusher(objectManager, arisContext, exportData, progress, getBundle());
        IBPExportResult exportResult = null;
        try
        {
            exportResult = pusher.pushDatabase();
        } catch (Exception e)
        {
            // Any failure of the push itself is converted into a ServerException in the user's GUI
            // locale; no rollback is attempted here.
            throw AServerExceptionFactory.createServerException(e, objectManager.getGUILocale());
        }
        // The export properties are transferred only after the data push succeeded; an
        // unsuccessful result is returned as is, without transfer.
        if (exportResult.isSuccessfull())
        {
            try
            {
                m_exportDataProviderInterface.transferExportDataToWebServer(exportData, objectManager);
            } catch (ABPWebServerConnectionFailedException e)
            {
                ABPLogger.severe("CREATE :: BusinessPublisher transfer export properties canceled with errors:", e);
                pusher.rollBackExport();
                m_exportDataProviderInterface.deleteExportDataOnWebServer(exportData.getWebAppServerInfo().getServerAddress(), exportData.getExportName());
                throw e;
            } catch (Exception e)
            {
                ABPLogger.severe("CREATE :: BusinessPublisher transfer export properties canceled with errors:", e);
                pusher.rollBackExport();
                m_exportDataProviderInterface.deleteExportDataOnWebServer(exportData.getWebAppServerInfo().getServerAddress(), exportData.getExportName());
                // Every other transfer failure is reported as error 40002 after the same rollback
                // and removal.
                throw AServerExceptionFactory.createException(40002, objectManager.getGUILocale(), e, false);
            }
        }

        return exportResult;
    }


    /**
     * Administers an existing export; if the web server does not know the export, a failed result
     * is returned instead of an exception.
     */
    public IBPExportResult adminExport(IUserObjectManager objectManager, IArisContext arisContext, IBPExportData exportData,
            IWritableProgress progress) throws ABPWebServerConnectionFailedException, ServerException
    {
        if(!exportExists(exportData.getWebAppServerInfo().getServerAddress(), exportData.getExportName()))
            return generateBPResult("Export doesn't exists");

        ADatabasePusher pusher = null;
        IBPExportResult exportResult = null;
        pusher = new ADatabasePusher(objectManager, arisContext, exportData, progress, getBundle());
        
        try
        {
            // Any failure here becomes a plain ServerException; the cause only reaches the debug
            // stack trace.
            exportResult = pusher.adminDatabase();
        } catch (Exception e)
        {
            ADebug.printStackTrace(e);
            throw new ServerException();
        }

        if (exportResult.isSuccessfull())
        {
            try
            {
                m_exportDataProviderInterface.transferExportDataToWebServer(exportData, objectManager);
            } catch (ABPWebServerConnectionFailedException e)
            {
                ABPLogger.severe("ADMIN :: BusinessPublisher transfer export properties canceled with errors:", e);
                pusher.rollBackExport();
                throw e;
            } catch (Exception e)
            {
                ABPLogger.severe("ADMIN :: BusinessPublisher transfer export properties canceled with errors:", e);
                pusher.rollBackExport();
                m_exportDataProviderInterface.deleteExportDataOnWebServer(exportData.getWebAppServerInfo().getServerAddress(), exportData.getExportName());
                throw AServerExceptionFactory.createException(40002, objectManager.getGUILocale(), e, false);
            }
        }

        return exportResult;
    }
    

    /**
     * updates a database-export on a specific web server.
     * @param objectManager The object manager representing the database used to export the ARIS model
     * @param webServerAddress The address of the web application server where the export resides
     * @param exportName The name of the export to update
     * @return an IBPExportResult object holding some information regarding the success of the update operation
     */
    public IBPExportResult updateExport(IUserObjectManager objectManager, IArisContext arisContext, String webServerAddress, String exportName, int anySyncNumber, IWritableProgress progress) throws ABPWebServerConnectionFailedException, ServerException
    {
    	// An unknown export yields a failed result rather than an exception.
    	if(!exportExists(webServerAddress, exportName))
    		return generateBPResult("Export doesn't exists");

    	IBPExportResult exportResult = null;
    	IBPExportData exportDataFromWebServer = null;
    	// The update reuses the settings stored on the web server, not settings supplied by the
    	// caller.
    	exportDataFromWebServer = m_exportDataProviderInterface.getExportDataFromWebServer(webServerAddress, exportName);

    	// When the web server returns no export data, nothing is pushed and null is returned.
    	if(exportDataFromWebServer != null)
    	{
    		// The sync number must be set before the pusher is built, because the pusher receives
    		// this export data object.
    		exportDataFromWebServer.setASN(anySyncNumber);
    		ADatabasePusher pusher = null;
    		pusher = new ADatabasePusher(objectManager, arisContext, exportDataFromWebServer, progress, getBundle());

    		try
    		{
    			exportResult = pusher.updateDatabase();
    		}
    		catch (Exception e)
    		{
    			ADebug.printStackTrace(e);
    			ABPLogger.severe("UPDATE :: BusinessPublisher database update canceled with errors:", e);
    			throw AServerExceptionFactory.createException(40002, objectManager.getGUILocale(), null, false);
    		}

    		// Unlike createExport, an unsuccessful update is thrown as error 40002 instead of
    		// being returned, and nothing is rolled back.
    		if(!exportResult.isSuccessfull())
    		{
    			ABPLogger.severe("UPDATE :: BusinessPublisher update canceled with errors:");
    			throw AServerExceptionFactory.createException(40002, objectManager.getGUILocale(), null, false);
    		}

    		try
            {
                // The export properties are written back only after the database update succeeded.
                m_exportDataProviderInterface.transferExportDataToWebServer(exportDataFromWebServer, objectManager);
            } catch (ABPWebServerConnectionFailedException e)
            {
                ABPLogger.severe("UPDATE :: BusinessPublisher update export properties canceled with errors:", e);
                pusher.rollBackExport();
                throw e;
            } catch (Exception e)
            {
                ABPLogger.severe("UPDATE :: BusinessPublisher update export properties canceled with errors:", e);
                pusher.rollBackExport();
                m_exportDataProviderInterface.deleteExportDataOnWebServer(webServerAddress, exportName);
                throw AServerExceptionFactory.createException(40002, objectManager.getGUILocale(), e, false);
            }
    	}
    	return exportResult;
    }


    /**
     * Deletes a range of existing database-exports from one ore more web server
     * @param exportInfos A list of IBPExportInfo objects. Each object represents infos for a database-export that should be deleted.
     * @param progress A progress recorder (fractional view)
     * @return an IBPExportResult object holding some information regarding the success of the delete operation
     */
    public IBPExportResult deleteExports(Collection<IBPExportInfo> exportInfos, IWritableProgress progress) throws ABPWebServerConnectionFailedException, ServerException
    {
        // Deletes each export in turn and records progress; the first checked failure stops the
        // loop and is rethrown.
        IBPExportResult operationResult = null;
        long delta = System.currentTimeMillis();
        Date date = new Date(delta);
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, m_InterfaceLocale);
        String dateTimeString = format.format(date);
        ABPLogger.info("DELETE :: BusinessPublisher export delete started at: " + dateTimeString);
        boolean deleteResult = true;
        List<APair> deleteInformation = new ArrayList<APair>();
        try
        {
            int percentValue = 0;
            int done = 0;
            // Progress step per export, e.g. 3 exports give 33.3, so the reported
            // values run 0, 33, 66, 100. An empty collection divides by zero into infinity, but
            // then the loop never runs.
            double counter = 100.0 / exportInfos.size();
            progress.starting();
            Iterator<IBPExportInfo> iter = exportInfos.iterator();
            while(iter.hasNext())
            {
                IBPExportInfo exportInfo = iter.next();
                String percentInformation = getBundle().getString("IDS_DELETE_PROGRESS_INFORMATION");
                // Each export reports progress twice, before and after its deletion, and both
                // entries are also kept for the result.
                progress.pending((byte)percentValue, percentInformation);
                deleteInformation.add(new APair(new Integer(percentValue), percentInformation));
                // Combined over all passes, so the result reports success only if every
                // deletion succeeded.
                deleteResult &= m_exportDataProviderInterface.deleteExportDataOnWebServer(exportInfo.getWebServerName(), exportInfo.getExportName());
                percentValue = (int) (++done * counter);
                progress.pending((byte)percentValue, percentInformation);
                deleteInformation.add(new APair(new Integer(percentValue), percentInformation));
            }
            progress.ending();
        } catch (ABPWebServerConnectionFailedException e)
        {

            // The progress is ended on failure as well, so the listener is not left in a pending
            // state.
            progress.ending();
            ABPLogger.severe("DELETE :: BusinessPublisher export delete canceled with errors:", e);
            throw e;
        } catch (ServerException e)
        {
            progress.ending();
            ABPLogger.severe("DELETE :: BusinessPublisher export delete canceled with errors:", e);
            throw e;
        }
        // Elapsed time in seconds, e.g. 1600 ms gives 1.6, stored in the result rounded to 2.
        double duration = ((System.currentTimeMillis() - delta)/1000.0);
        ABPLogger.info("DELETE :: BusinessPublisher export delete finished: " + duration + " s");
        operationResult = new ABPExportResult(deleteResult, Math.round(duration), deleteInformation);
        return operationResult;
    }


    /**
     * Activates/deactivates a specific database-export
     * @param webServerAddress The address of the web application server where the export resides
     * @param exportName The name of the export to activate
     * @param activate Value defining wheter an export should be activated or deactivated
     * @return a boolean value defining if the export activation operation was successfull
     */
    public boolean activateExport(String webServerAddress, String exportName, boolean activate) throws ABPWebServerConnectionFailedException, ABPActivateExportException
    {
        return m_exportDataProviderInterface.activateExportDataOnWebServer(webServerAddress, exportName, activate);
    }

    /**
     * Fetches a list of available layouts to export ARIS-Model to a BP Web Application Server
     * @param webServerAddress The address of the web application server we want to check availability
     * @return An array holding all available layout infos for this server.
     */
    public IBPLayoutInfo[] getAvailableLayouts(String webServerAddress) throws ABPWebServerConnectionFailedException
    {
        return new ABPWebAppInfoProvider().getAvailableLayouts(webServerAddress);
    }

    /**
     * fetches a list of the available interface languages for this specific web application server instance
     * @param webServerAddress The address of the web application server we want to check availability
     * @return An array holding all available interface language infos for this server.
     */
    public IBPInterfaceLanguageInfo[] getAvailableInterfaceLanguages(String webServerAddress) throws ABPWebServerConnectionFailedException
    {
        return new ABPWebAppInfoProvider().getAvailableInterfaceLanguages(webServerAddress);
    }

    /**
     * returns a boolean value defining whether a valid BusinessPublisher Web App Server license is available or not
     * @param serverAddress The address of the web application server we want to check
     */
    public boolean hasBusinessPublisherLicense(String serverAddress) throws ABPWebServerConnectionFailedException
    {
        return new ABPWebAppInfoProvider().hasBusinessPublisherLicense(serverAddress);
    }

    /**
     * Uploads a bp license to a specific web app server
     * @param webAppServerAddress The address of the web application server that should become a license
     * @return a boolean value representing the upload success
     */
    public boolean uploadBusinessPublisherLicense(String webAppServerAddress) throws ABPWebServerConnectionFailedException
    {
        return new ABPWebAppInfoProvider().uploadBusinessPublisherLicense(webAppServerAddress);
    }

    /**
     * Checks if a given export already exists on the specified web application server
     * Required for update and delete feature
     * @param webServerAddress The address of the web application server where the export resides
     * @param exportName The name of the specified export
     * @return a boolean value defining whether the specified export already exists on the specified server
     */
    public boolean exportExists(String webServerAddress, String exportName) throws ABPWebServerConnectionFailedException, ServerException
    {
        // Looks the export up in two ways; any exception in either lookup counts as not found, so
        // connection problems surface as false.
        boolean isResult = true;
        // first try to access the data directly
        try{
            // A null from the direct lookup also counts as not found and triggers the second try.
            isResult = (null != m_exportDataProviderInterface.getExportDataFromWebServer(webServerAddress, exportName));
        }
        catch (Exception e)
        {
            // i'ts ok, we need a second try on this
            isResult = false;
        }
        // second try with iterating over all infos
        IBPDatabaseExportInfo[] infos;
        if(!isResult)
        {
            try
            {
                infos = getServerExportInfos(webServerAddress);
                for(IBPDatabaseExportInfo info : infos)
                {
                    // The fallback compares names ignoring case, so "Sales" matches an existing
                    // "sales".
                    if(info.getExportName().equalsIgnoreCase(exportName))
                        return true;
                }
            }
            catch (Exception e)
            {
                isResult = false;
            }

        }
        return isResult;
    }

    /**
     * Function can be used to register a new web application server to the database.
     * Those web app servers can be used as export targets for the business publisher.
     * @param newWebApp
     * @return A boolean value indicating the success of this operation
     * @throws ServerException
     */
    public boolean addWebAppServer(IBPWebAppServerInfo newWebApp) throws ServerException
    {
        try
        {
            IPropertyService propertyServiceClient = new APropertyServiceClient();
            // Registered servers are stored as numbered properties BP_WEBAPP_SRV0, BP_WEBAPP_SRV1,
            // and so on.
            Collection currentWebApps = propertyServiceClient.queryProperties("BP_WEBAPP_SRV");
            IBPWebAppServerInfo[] exportInfos = new IBPWebAppServerInfo[currentWebApps.size()];
            // The next key is the current count, e.g. two entries give BP_WEBAPP_SRV2; this relies
            // on deleteWebAppServer keeping the numbers gapless. An address already registered is
            // added again under a new key.
            int pos = currentWebApps.size();
            propertyServiceClient.setProperty("BP_WEBAPP_SRV" + pos, newWebApp.getServerAddress());
            return true;
        }
        catch (Exception e)
        {
            ADebug.printStackTrace(e);
            return false;
        }
    }

    /**
     * Function can be used to delete a BP web app server from the database system
     * @param deleteWebApp
     * @return A boolean value indicating the success of this operation
     * @throws ServerException
     */
    public boolean deleteWebAppServer(String deleteWebApp) throws ServerException
    {
        try
        {
            IPropertyService propertyServiceClient = new APropertyServiceClient();
            Collection currentWebApps = propertyServiceClient.queryProperties("BP_WEBAPP_SRV");
            for (Iterator iter = currentWebApps.iterator(); iter.hasNext();)
            {
                APair currentWebAppEntry = (APair) iter.next();
                // Only the first entry matching case-insensitively is removed; an unknown address
                // removes nothing and still returns true.
                if(deleteWebApp.compareToIgnoreCase((String)currentWebAppEntry.getSecond()) == 0)
                {
                    currentWebApps.remove(currentWebAppEntry);
                    break;
                }
            }
            // All entries are removed and rewritten from 0 so the numbering stays gapless, e.g.
            // deleting entry 1 of 0, 1, 2 leaves 0 and 1.
            propertyServiceClient.removeProperties("BP_WEBAPP_SRV");
            int pos = 0;
            for (Iterator iter = currentWebApps.iterator(); iter.hasNext();pos++)
            {
                APair currentWebAppEntry = (APair) iter.next();
                propertyServiceClient.setProperty("BP_WEBAPP_SRV" + pos, (String)currentWebAppEntry.getSecond());
            }
            return true;
        }
        catch (Exception e)
        {
            ADebug.printStackTrace(e);
            return false;
        }
    }

    /**
     * Function can be used to receive a list of available BP web app servers
     * @return array of BP web app server infos
     * @throws ServerException
     */
    @SuppressWarnings("unchecked")
	public IBPWebAppServerInfo[] getAvailableWebAppServers() throws ServerException
    {
        APropertyServiceClient propertyServiceClient = new APropertyServiceClient();
        // Each entry is an APair whose second element is the server address; an empty query yields
        // an empty array.
        Collection currentWebApps = propertyServiceClient.queryProperties("BP_WEBAPP_SRV");
        IBPWebAppServerInfo[] exportInfos = new IBPWebAppServerInfo[currentWebApps.size()];
        int counter = 0;
        for (Iterator iter = currentWebApps.iterator(); iter.hasNext();counter++)
        {
            APair currentWebAppEntry = (APair) iter.next();
            exportInfos[counter] = new ABPWebAppServerInfo((String) currentWebAppEntry.getSecond());
        }
        return exportInfos;
    }


    /**
     * Sets a specified profile anonymouse for a given database
     * @param webServerAddress The address of the web application server that maintains the requested database
     * @param dbName The name of the requested database
     * @param contextName The name of the requested report
     * @param profileName The name of the requested profile
     * @param isAnonyme Value defining whether the profile should be accessible anonymously
     * @return web server call was successfull
     */
    public boolean setProfileToAnonymous(String webServerAddress, String dbName, String contextName, String profileName, boolean isAnonyme)
            throws ABPWebServerConnectionFailedException, ServerException
    {
        return m_AccessProfileProviderInterface.setProfileToAnonymous(webServerAddress, dbName, contextName, profileName, isAnonyme);
    }

    /**
     * Sets a specified profile anonymouse for a given database
     * @param webServerAddress The address of the web application server that maintains the requested database
     * @param profileId The id of the access profile stored in the web applicatin server database
     * @param isAnonyme Value defining whether the profile should be accessible anonymously
     * @return web server call was successfull
     */
    public boolean setProfileWithIdToAnonymous(String webServerAddress, long profileId, boolean isAnonyme)
            throws ABPWebServerConnectionFailedException, ServerException
    {
        return m_AccessProfileProviderInterface.setProfileWithIdToAnonymous(webServerAddress, profileId, isAnonyme);
    }

    /**
     * Sets all profiles for a given database accessible anonymouse 
     * @param webServerAddress The address of the web application server that maintains the requested database
     * @param databaseName The name of the requested database
     * @param isAnonyme Value defining whether the profiles should be accessible anonymously
     * @return web server call was successfull
     */
    public boolean setAllProfilesToAnonymous(String webServerAddress, String databaseName, boolean isAnonyme)
            throws ABPWebServerConnectionFailedException, ServerException
    {
        return m_AccessProfileProviderInterface.setAllProfilesToAnonymous(webServerAddress, databaseName, isAnonyme);
    }

    /**
     * Will fetch the id of the requested access profile
     * @param webServerAddress The address of the web application server that maintains the requested database
     * @param dbName The name of the requested database
     * @param contextName The name of the reqeusted content
     * @param profileName The name of the requested profile
     * @return profile id for requested database/profile
     */
    public long getProfileId(String webServerAddress, String dbName, String contextName, String profileName)
            throws ABPWebServerConnectionFailedException, ServerException
    {
        return m_AccessProfileProviderInterface.getProfileId(webServerAddress, dbName, contextName, profileName);
    }

    //************************
    //*private methods
    //************************

    /**
     * Helper function to fetch a resourcebundle for localization purpose
     */
    private IResourceBundle getBundle()
    {
        // The bundle is created once per engine and then reused.
        if(m_Bundle != null)
            return m_Bundle;
        else
        {
            m_Bundle = ABPBundle.getBundle(m_InterfaceLocale);
            return m_Bundle;
        }
    }

    /**
     * Builds a failed result with zero duration and the message as its only entry at progress 0.
     */
    private IBPExportResult generateBPResult(String message)
    {
    	List<APair> infoMessages = new ArrayList<APair>();
        APair infoMessage = new APair(new Integer(0), message);
        infoMessages.add(infoMessage);
        IBPExportResult result = new ABPExportResult(false, 0L, infoMessages);
    	return result;
    }

}
