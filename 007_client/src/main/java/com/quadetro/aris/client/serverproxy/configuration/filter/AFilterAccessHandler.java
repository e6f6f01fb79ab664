/*
 * Client-side proxy that turns filter requests into calls on the configuration service supplied by
 * the base class. It converts client GUIDs and filter objects to server types with AConvertor and
 * the client-to-server adapters, and converts replies back with the server-to-client adapters.
 * Most methods catch every exception, pass it to handleException, and then return null, an empty
 * array or nothing. The two database-driven operations log in through ADatabaseConnect and get a
 * session ID from the configuration plugin. They then start a server job, hand its progress to an
 * AProgressPuller with the caller's IProgress, and log out in a finally block.
 */
package com.quadetro.aris.client.serverproxy.configuration.filter;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.controller.IDatabaseAccessController;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.ACommonConfigurationProxyImpl;
import com.quadetro.aris.client.serverproxy.configuration.AServerToClientInformationAdapter;
import com.quadetro.aris.client.serverproxy.configuration.IMessageDialog;
import com.quadetro.aris.client.serverproxy.configuration.common.IFilterInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.configuration.exchange.IImportFilterOptions;
import com.quadetro.aris.client.serverproxy.configuration.plugin.IConfigurationPlugin;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFilter;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfInfo;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.progress.AProgressPuller;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.IOException;
import java.util.Locale;

/**
 * getConfigService, getConfigurationLocales, getInterfaceLocaleId, createNewGUID, handleException
 * and the five-argument doImport are not declared here; they come from the base class hierarchy.
 */
public class AFilterAccessHandler extends ACommonConfigurationProxyImpl
  implements IFilterAccessHandler
{

  public AFilterAccessHandler(IServerAccessHandler serveraccesshandler)
  {
    super(serveraccesshandler);
  }

  public IFilterData getEmptyFilterData()
  {
    // Builds a blank filter locally from the configuration locales, without contacting the server.
    return new AFilterData(getConfigurationLocales());
  }

  public IFilterData getFilterData(IGUID iguid)
  {
    // GetFilter fills the holder as an out-parameter, and its value is then adapted with the
    // configuration locales; if handleException returns, the result is null.
    VGUID vguid = AConvertor.toVGUID(iguid);
    VConfFilterHolder vconffilterholder = new VConfFilterHolder();
    try
    {
      getConfigService().GetFilter(vguid, vconffilterholder);
      return AServerToClientFilterAdapter.getFilterData(vconffilterholder.value, getConfigurationLocales());
    }
    catch (Exception exception)
    {
      handleException(exception);
    }
    return null;
  }

  public IFilterData getFilterDataByGUID(IGUID iguid)
  {
    // Same flow as getFilterData, except that the service call is getFilterByGUID.
    VGUID vguid = AConvertor.toVGUID(iguid);
    VConfFilterHolder vconffilterholder = new VConfFilterHolder();
    try
    {
      getConfigService().getFilterByGUID(vguid, vconffilterholder);
      return AServerToClientFilterAdapter.getFilterData(vconffilterholder.value, getConfigurationLocales());
    }
    catch (Exception exception)
    {
      handleException(exception);
    }
    return null;
  }

  public IInformation[] getFilterInformation(Locale locale)
  {
    ConfigInfoList_tHolder cinfolist_tholder = new ConfigInfoList_tHolder();
    try
    {
      // All three info queries pass the interface locale id of the given locale and the same fixed
      // archive sequence info (-1, 2), converted with AASNConvertor.
      getConfigService().GetFilterInfos(getInterfaceLocaleId(locale), AASNConvertor.toVASN(new AArchiveSequenceInfo(-1, 2)), cinfolist_tholder);
    }
    catch (Exception exception)
    {
      handleException(exception);
    }
    // The conversion sits after the try block, so it also runs when the service call threw and
    // handleException returned.
    return AServerToClientInformationAdapter.getInformation(cinfolist_tholder.value);
  }

  public IInformation[] getEvaluationFilterInformation(Locale locale)
  {
    ConfigInfoList_tHolder cinfolist_tholder = new ConfigInfoList_tHolder();
    try
    {
      getConfigService().GetEvaluationFilterInfos(getInterfaceLocaleId(locale), AASNConvertor.toVASN(new AArchiveSequenceInfo(-1, 2)), cinfolist_tholder);
    }
    catch (Exception exception)
    {
      handleException(exception);
    }
    return AServerToClientInformationAdapter.getInformation(cinfolist_tholder.value);
  }

  /**
   * Reads the same GetFilterInfos result as getFilterInformation, but builds one
   * IFilterInformation through getFilterInformationOld instead of an array.
   */
  public IFilterInformation getFilterInformations(Locale locale)
  {
    ConfigInfoList_tHolder cinfolist_tholder = new ConfigInfoList_tHolder();
    try
    {
      getConfigService().GetFilterInfos(getInterfaceLocaleId(locale), AASNConvertor.toVASN(new AArchiveSequenceInfo(-1, 2)), cinfolist_tholder);
    }
    catch (Exception exception)
    {
      handleException(exception);
    }
    return AServerToClientFilterInformationAdapter.getFilterInformationOld(cinfolist_tholder.value);
  }

  public IGUID createFilter(IFilterMetaInformation ifiltermetainformation)
  {
    VConfFilter vconffilter = AClientToServerFilterAdapter.getFilterData(ifiltermetainformation);
    try
    {
      VGUIDHolder vguidholder = new VGUIDHolder();
      // The new GUID is generated on the client from the NULL GUID and the filter's swcv, and is
      // put in the holder before AddFilter. The returned GUID is read back from the holder after
      // the call.
      vguidholder.value = createNewGUID(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), ifiltermetainformation.getFilterSwcv());
      getConfigService().AddFilter(vguidholder, vconffilter);
      return AConvertor.toAGUID(vguidholder.value, AClientRuntime.theInstance().getGUIDFactory());
    }
    catch (Exception exception)
    {
      handleException(exception);
    }
    return null;
  }

  public IGUID createFilter(IGUID aiguid[], IFilterMetaInformation ifiltermetainformation)
  {
    try
    {
      // Merges existing filters: no GUID is created here, and MergeFilter fills the empty holder
      // that is then converted to the result.
      VConfInfo avconfinfo[] = AClientToServerFilterAdapter.getInformation(ifiltermetainformation.getFilterInformationMap());
      VGUID avguid[] = AClientToServerFilterAdapter.getFilterGUIDs(aiguid);
      VGUIDHolder vguidholder = new VGUIDHolder();
      getConfigService().MergeFilter(vguidholder, avguid, avconfinfo, ifiltermetainformation.getFilterType().getFilterType());
      return AConvertor.toAGUID(vguidholder.value, AClientRuntime.theInstance().getGUIDFactory());
    }
    catch (Exception exception)
    {
      handleException(exception);
    }
    return null;
  }

  public void createFilter(IDatabaseAccessController idatabaseaccesscontroller, String s, String s1, IMessageDialog imessagedialog, Locale locale, IFilterMetaInformation ifiltermetainformation, IProgress iprogress)
  {
    ADatabaseConnect adatabaseconnect = new ADatabaseConnect(idatabaseaccesscontroller, getServerAccessHandler(), s1, imessagedialog);
    IDatabaseAccessHandler idatabaseaccesshandler = null;
    try
    {
      idatabaseaccesshandler = adatabaseconnect.login(s);
      // A null handler means login gave no database access; ending the progress here closes it for
      // the caller before returning.
      if (idatabaseaccesshandler == null)
      {
        iprogress.ending();
        return;
      }
      IConfigurationPlugin iconfigurationplugin = (IConfigurationPlugin) AClientRuntime.theInstance().getPluginManager().getPlugin(IConfigurationPlugin.class);
      long l = iconfigurationplugin.createArchiveStateDBSessionID(idatabaseaccesshandler, getServerAccessHandler(), ifiltermetainformation);
      // Cancellation is checked only after the session ID has been created; the finally block
      // still logs out.
      if (adatabaseconnect.userCancel())
        return;
      VConfInfo avconfinfo[] = AClientToServerFilterAdapter.getInformation(ifiltermetainformation.getFilterInformationMap());
      // Uses ALocaleConverter for the locale id rather than getInterfaceLocaleId, which the info
      // queries use.
      int i = ALocaleConverter.getLocaleId(locale);
      // As in the single-argument createFilter, the filter GUID is made client-side from the NULL
      // GUID and the filter's swcv.
      IProgressResultsFileTransferBI iprogressresultsfiletransferbi = getConfigService().GenerateFilterFromDatabase(l, i, createNewGUID(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), ifiltermetainformation.getFilterSwcv()), avconfinfo, ifiltermetainformation.getFilterType().getFilterType());
      // The server job's progress object and the caller's IProgress are handed to AProgressPuller.
      AProgressPuller aprogresspuller = new AProgressPuller(iprogressresultsfiletransferbi, iprogress);
      aprogresspuller.pullProgress();
    }
    catch (Exception exception)
    {
      handleException(exception);
    }
    finally
    {
      // Runs on every path, including the early returns and exceptions, so the handler passed may
      // still be null.
      adatabaseconnect.logout(idatabaseaccesshandler);
    }
  }

  public void delete(IGUID iguid)
    throws Exception
  {
    // Unlike the other operations, exceptions here are not routed to handleException; they
    // propagate to the caller.
    VGUID vguid = AConvertor.toVGUID(iguid);
    getConfigService().DeleteFilter(vguid);
  }

  public void updateFilter(IDatabaseAccessController idatabaseaccesscontroller, String s, String s1, IMessageDialog imessagedialog, Locale locale, IFilterMetaInformation ifiltermetainformation, boolean flag, IProgress iprogress)
  {
    ADatabaseConnect adatabaseconnect = new ADatabaseConnect(idatabaseaccesscontroller, getServerAccessHandler(), s1, imessagedialog);
    IDatabaseAccessHandler idatabaseaccesshandler = null;
    try
    {
      idatabaseaccesshandler = adatabaseconnect.login(s);
      // Here cancellation is checked right after login, before any session ID is created.
      if (idatabaseaccesshandler == null || adatabaseconnect.userCancel())
        return;
      IConfigurationPlugin iconfigurationplugin = (IConfigurationPlugin) AClientRuntime.theInstance().getPluginManager().getPlugin(IConfigurationPlugin.class);
      long l = iconfigurationplugin.createArchiveStateDBSessionID(idatabaseaccesshandler, getServerAccessHandler(), ifiltermetainformation);
      VConfInfo avconfinfo[] = AClientToServerFilterAdapter.getInformation(ifiltermetainformation.getFilterInformationMap());
      // The target filter is the one whose ID is stored in the information map of
      // ifiltermetainformation.
      VGUID vguid = AConvertor.toVGUID(ifiltermetainformation.getFilterInformationMap().getID());
      int i = ALocaleConverter.getLocaleId(locale);
      IProgressResultsFileTransferBI iprogressresultsfiletransferbi;
      // flag true replaces the filter's content with the database content; false merges the
      // database content into the filter.
      if (flag)
        iprogressresultsfiletransferbi = getConfigService().ReplaceFilterByDatabaseContent(l, i, vguid, avconfinfo, ifiltermetainformation.getFilterType().getFilterType());
      else
        iprogressresultsfiletransferbi = getConfigService().MergeDatabaseContentToFilter(l, i, vguid, avconfinfo, ifiltermetainformation.getFilterType().getFilterType());
      AProgressPuller aprogresspuller = new AProgressPuller(iprogressresultsfiletransferbi, iprogress);
      aprogresspuller.pullProgress();
    }
    catch (Exception exception)
    {
      handleException(exception);
    }
    finally
    {
      adatabaseconnect.logout(idatabaseaccesshandler);
    }
  }

  public void updateFilter(IFilterData ifilterdata)
  {
    VConfFilter vconffilter = AClientToServerFilterAdapter.getFilterData(ifilterdata);
    try
    {
      // The target filter is keyed by m_Guid of the converted filter, so ifilterdata itself must
      // carry the filter's GUID.
      getConfigService().SetFilter(vconffilter.m_Guid, vconffilter);
    }
    catch (Exception exception)
    {
      handleException(exception);
    }
  }

  public String[] getDatabaseNames()
  {
    try
    {
      // Only contexts of type ADatabaseType.ARIS are listed; the names keep the order of the
      // contexts returned.
      IDatabaseContext aidatabasecontext[] = getServerAccessHandler().getContext().getDatabaseContexts(ADatabaseType.ARIS);
      String as[] = new String[aidatabasecontext.length];
      for (int i = 0; i < aidatabasecontext.length; i++)
        as[i] = aidatabasecontext[i].getDatabaseName();

      return as;
    }
    catch (Exception exception)
    {
      handleException(exception);
    }
    // Reached only when the lookup failed and handleException returned.
    return new String[0];
  }

  public void doImport(IImportFilterOptions iimportfilteroptions, Locale locale, IProgress iprogress, IArchiveSequenceInfo iarchivesequenceinfo)
    throws AConfigurationProviderException, IOException
  {
    // Converts the import options together with the locale, then delegates to the inherited
    // five-argument doImport with the options' import file; its declared exceptions reach the
    // caller.
    doImport(AClientToServerFilterAdapter.getImportOptions(iimportfilteroptions, locale), iimportfilteroptions.getImportFile(), locale, iprogress, iarchivesequenceinfo);
  }
}
