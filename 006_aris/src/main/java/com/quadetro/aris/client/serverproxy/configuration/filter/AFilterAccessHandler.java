/*
 * Client-side access to filter configurations held by the config service: it reads single filters
 * and filter information lists, creates, merges, updates, deletes and imports filters. Client
 * types are converted to server V-types and back through the filter adapters and AConvertor. Most
 * server calls hand exceptions to the inherited handleException and then return null, an empty
 * array or nothing, while delete and doImport propagate them. The database-driven create and
 * update log in through ADatabaseConnect, pick a session id, start a server operation, feed its
 * progress to the caller's IProgress, and log out in finally.
 */
package com.quadetro.aris.client.serverproxy.configuration.filter;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.controller.IDatabaseAccessController;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.AVersioningDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IVersioningDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.ACommonConfigurationProxyImpl;
import com.quadetro.aris.client.serverproxy.configuration.AServerToClientInformationAdapter;
import com.quadetro.aris.client.serverproxy.configuration.IMessageDialog;
import com.quadetro.aris.client.serverproxy.configuration.common.IFilterInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.configuration.exchange.IImportFilterOptions;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFilter;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfInfo;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.progress.AProgressPuller;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;

/**
 * Access methods provided by a ConfigHandler ...
 */
public class AFilterAccessHandler extends ACommonConfigurationProxyImpl implements IFilterAccessHandler
{
  public AFilterAccessHandler(IServerAccessHandler serverAccessHandler)
  {
    super(serverAccessHandler);
  }

  public IFilterData getEmptyFilterData()
  {
    // The empty filter carries the configuration locales, matching what the server-read filters
    // get.
    return new AFilterData(getConfigurationLocales());
  }

  public IFilterData getFilterData(IGUID p_Guid)
  {
    VGUID guid = AConvertor.toVGUID(p_Guid);
    VConfFilterHolder filterHolder = new VConfFilterHolder();
    try
    {
      // GetFilter fills the holder as an out parameter; on any exception the method returns null
      // after handleException.
      getConfigService().GetFilter(guid, filterHolder);
      return AServerToClientFilterAdapter.getFilterData(filterHolder.value, getConfigurationLocales());
    }
    catch (Exception e)
    {
      handleException(e);
    }
    return null;
  }

  //get filter by guid
  public IFilterData getFilterDataByGUID(IGUID p_Guid)
  {
    VGUID guid = AConvertor.toVGUID(p_Guid);
    VConfFilterHolder filterHolder = new VConfFilterHolder();
    try
    {
      // Same conversion as getFilterData, but the server lookup goes through getFilterByGUID.
      getConfigService().getFilterByGUID(guid, filterHolder);
      return AServerToClientFilterAdapter.getFilterData(filterHolder.value, getConfigurationLocales());
    }
    catch (Exception e)
    {
      handleException(e);
    }
    return null;
  }
  
  public IInformation[] getFilterInformation(Locale p_locale)
  {
    ConfigInfoList_tHolder information = new ConfigInfoList_tHolder();
    try
    {
      // The adapter runs even after a handled failure, on whatever value the holder then has.
      getConfigService().GetFilterInfos(getInterfaceLocaleId(p_locale), AASNConvertor.toVASN(new AArchiveSequenceInfo(-1, 2)), information);
    }
    catch (Exception e)
    {
      handleException(e);
    }
    return AServerToClientInformationAdapter.getInformation(information.value);
  }

  public IInformation[] getEvaluationFilterInformation(Locale p_locale)
  {
    ConfigInfoList_tHolder information = new ConfigInfoList_tHolder();
    try
    {
      getConfigService().GetEvaluationFilterInfos(getInterfaceLocaleId(p_locale), AASNConvertor.toVASN(new AArchiveSequenceInfo(-1, 2)), information);
    }
    catch (Exception e)
    {
      handleException(e);
    }
    return AServerToClientInformationAdapter.getInformation(information.value);
  }

  public IFilterInformation getFilterInformations(Locale locale)
  {
    ConfigInfoList_tHolder information = new ConfigInfoList_tHolder();
    try
    {
      getConfigService().GetFilterInfos(getInterfaceLocaleId(locale), AASNConvertor.toVASN(new AArchiveSequenceInfo(-1, 2)), information);
    }
    catch (Exception e)
    {
      handleException(e);
    }
    // Same server query as getFilterInformation, but converted by the old adapter into one
    // IFilterInformation rather than an array.
    return AServerToClientFilterInformationAdapter.getFilterInformationOld(information.value);
  }

  public IGUID createFilter(IFilterMetaInformation p_FilterInformation)
  {
    VConfFilter confFilter = AClientToServerFilterAdapter.getFilterData(p_FilterInformation);
    try
    {
      VGUIDHolder newGuid = new VGUIDHolder();
      // The new GUID is derived from the null GUID and the filter's SWCV, then passed in the
      // holder; the value the holder has after AddFilter is what gets returned.
      newGuid.value = createNewGUID(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), p_FilterInformation.getFilterSwcv());
      getConfigService().AddFilter(newGuid, confFilter);
      return AConvertor.toAGUID(newGuid.value, AClientRuntime.theInstance().getGUIDFactory());
    }
    catch (Exception e)
    {
      handleException(e);
    }
    return null;
  }

  /**
   * Merges the given filters into a new filter
   * 
   * @return the GUID of the new filter
   */
  public IGUID createFilter(IGUID[] p_FilterGuids, IFilterMetaInformation p_MetaInformation)
  {
    try
    {
      VConfInfo[] information = AClientToServerFilterAdapter.getInformation(p_MetaInformation.getFilterInformationMap());
      VGUID[] guids = AClientToServerFilterAdapter.getFilterGUIDs(p_FilterGuids);
      VGUIDHolder newFilterDatabase = new VGUIDHolder();

      // The holder starts empty and MergeFilter places the GUID of the merged filter in it.
      getConfigService().MergeFilter(newFilterDatabase, guids, information, p_MetaInformation.getFilterType().getFilterType());

      return AConvertor.toAGUID(newFilterDatabase.value, AClientRuntime.theInstance().getGUIDFactory());
    }
    catch (Exception e)
    {
      handleException(e);
    }
    return null;
  }

  /**
   * Generates a new filter from the content of the given database
   */
  public void createFilter(IDatabaseAccessController p_DatabaseAccessController, String p_sDatabaseName, String p_sMessage,
      IMessageDialog p_MessageDialog, Locale p_reportLocale, IFilterMetaInformation p_MetaInformation, IProgress progress)
  {
    // One connect object per call keeps the login state, so the logout in finally affects only a
    // login made here.
    ADatabaseConnect connect = new ADatabaseConnect(p_DatabaseAccessController, getServerAccessHandler(), p_sMessage, p_MessageDialog);
    IDatabaseAccessHandler loginContext = null;
    try
    {
      loginContext = connect.login(p_sDatabaseName);
      // A null context covers both a user cancel and a failed context lookup; in either case no
      // server operation starts.
      if (loginContext != null && !connect.userCancel())
      {
        long sessionId = loginContext.getDBSessionId();
        // Under the ESR OEM profile, the session comes from an archive-state session on the
        // sub-database for the filter's SWCV. That database is named by the meta information, not
        // by p_sDatabaseName.
        if (AOEMProfile.getCurrentProfile().equals(AOEMProfile.OEM_ESR))
        {
          IVersioningDatabaseAccessHandler subDatabaseContext = (IVersioningDatabaseAccessHandler)
            getServerAccessHandler().getContext().getDatabaseContext(ADatabaseType.ARIS, p_MetaInformation.getDatabaseName()).getSubDatabaseContext(p_MetaInformation.getFilterSwcv());
          AVersioningDatabaseAccessHandler.createArchiveStateSession(subDatabaseContext);
          sessionId = subDatabaseContext.getDBSessionId();
        }
        VConfInfo[] information = AClientToServerFilterAdapter.getInformation(p_MetaInformation.getFilterInformationMap());
        int localeId = ALocaleConverter.getLocaleId(p_reportLocale);
        // The GUID for the generated filter is created here and is not returned. The caller learns
        // the outcome only through the progress object.
        VGUID guid = createNewGUID(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), p_MetaInformation.getFilterSwcv());

        IProgressResultsFileTransferBI progressOperationBI = getConfigService().GenerateFilterFromDatabase(sessionId, localeId, guid, information,
            p_MetaInformation.getFilterType().getFilterType());
        // The server operation's progress is pulled into progress.
        new AProgressPuller(progressOperationBI, progress).pullProgress();
      }
    }
    catch (Exception e)
    {
      handleException(e);
    }
    finally
    {
      // Runs after a handled exception too, so a login made here is always paired with a logout.
      connect.logout(loginContext);
    }
  }

  /**
   * Unlike the other server calls, failures propagate to the caller.
   */
  public void delete(IGUID filterGuid) throws Exception
  {
    VGUID guid = AConvertor.toVGUID(filterGuid);
    getConfigService().DeleteFilter(guid);
  }

  /**
   * Updates a filter from the database content
   */
  public void updateFilter(IDatabaseAccessController p_DatabaseAccessController, String p_sDatabaseName, String p_sMessage,
      IMessageDialog p_MessageDialog, Locale p_reportLocale, IFilterMetaInformation p_MetaInformation, boolean p_bReplaceFilter,
      IProgress p_Progess)
  {
    ADatabaseConnect connect = new ADatabaseConnect(p_DatabaseAccessController, getServerAccessHandler(), p_sMessage, p_MessageDialog);
    IDatabaseAccessHandler loginContext = null;
    try
    {
      loginContext = connect.login(p_sDatabaseName);
      if (loginContext != null && !connect.userCancel())
      {
        long sessionId = loginContext.getDBSessionId();
        if (AOEMProfile.getCurrentProfile().equals(AOEMProfile.OEM_ESR))
        {
          IVersioningDatabaseAccessHandler subDatabaseContext = (IVersioningDatabaseAccessHandler)
            getServerAccessHandler().getContext().getDatabaseContext(ADatabaseType.ARIS, p_MetaInformation.getDatabaseName()).getSubDatabaseContext(p_MetaInformation.getFilterSwcv());
          AVersioningDatabaseAccessHandler.createArchiveStateSession(subDatabaseContext);
          sessionId = subDatabaseContext.getDBSessionId();
        }
        VConfInfo[] information = AClientToServerFilterAdapter.getInformation(p_MetaInformation.getFilterInformationMap());
        // The filter to update is identified by the ID in the meta information's map.
        VGUID filterGuid = AConvertor.toVGUID(p_MetaInformation.getFilterInformationMap().getID());
        int localeId = ALocaleConverter.getLocaleId(p_reportLocale);
        IProgressResultsFileTransferBI progressOperationBI;
        // true replaces the filter's content with the database content; false merges the database
        // content into the existing filter.
        if (p_bReplaceFilter)
          progressOperationBI = getConfigService().ReplaceFilterByDatabaseContent(sessionId, localeId, filterGuid, information,
              p_MetaInformation.getFilterType().getFilterType());
        else
          progressOperationBI = getConfigService().MergeDatabaseContentToFilter(sessionId, localeId, filterGuid, information,
              p_MetaInformation.getFilterType().getFilterType());
        new AProgressPuller(progressOperationBI, p_Progess).pullProgress();
      }
    }
    catch (Exception e)
    {
      handleException(e);
    }
    finally
    {
      connect.logout(loginContext);
    }
  }

  /**
   * Updates the filter with filter attributes
   */
  public void updateFilter(IFilterData p_FilterData)
  {
    VConfFilter filter = AClientToServerFilterAdapter.getFilterData(p_FilterData);
    try
    {
      // The server filter is keyed by the GUID carried inside the converted filter itself.
      getConfigService().SetFilter(filter.m_Guid, filter);
    }
    catch (Exception e)
    {
      handleException(e);
    }
  }

  public String[] getDatabaseNames()
  {
    try
    {
      IDatabaseContext[] databaseContexts = getServerAccessHandler().getContext().getDatabaseContexts(ADatabaseType.ARIS);
      // Names are in the order the server access handler returns the contexts.
      String sDatabases[] = new String[databaseContexts.length];
      for (int i = 0; i < databaseContexts.length; i++)
      {
        sDatabases[i] = databaseContexts[i].getDatabaseName();
      }
      return sDatabases;
    }
    catch (Exception e)
    {
      handleException(e);
    }
    // On failure the caller gets an empty array, never null.
    return new String[0];
  }

  @Override
  public void doImport(IImportFilterOptions options, Locale locale, IProgress progress, IArchiveSequenceInfo sourceSwcv)
      throws AConfigurationProviderException, FileNotFoundException, IOException
  {
    // Converts the client import options, together with the locale, into server options and
    // delegates to the inherited doImport, which receives the import file separately.
    doImport(AClientToServerFilterAdapter.getImportOptions(options, locale), options.getImportFile(), locale, progress, sourceSwcv);
  }

}
