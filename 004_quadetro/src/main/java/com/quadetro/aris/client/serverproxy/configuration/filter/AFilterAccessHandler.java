/*
 * Client-side proxy for filter configuration on the server. Client GUIDs and filter objects are
 * converted to server types through AConvertor and AClientToServerFilterAdapter, passed to the
 * inherited config service, and the results are converted back through the server-to-client
 * adapters. When a service call fails, the exception goes to handleException and the method then
 * returns null, an empty array or nothing. Building or updating a filter from a database logs in
 * through ADatabaseConnect, gets an archive-state session ID from the configuration plugin, starts
 * the server job, pulls its progress into the caller's IProgress, and logs out in a finally block.
 * The class has no fields of its own; all server access goes through the handler given to the base
 * class.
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
 * Klasse kapselt alle Funktionen der Filter-Schnittstelle. ServerToClientAdapter
 * uebersetzt Objekte, Klasse selbst reicht entsprechende CORBA-Objekte durch
 */
public class AFilterAccessHandler extends ACommonConfigurationProxyImpl
		implements IFilterAccessHandler {

	public AFilterAccessHandler(IServerAccessHandler serverAccessHandler) {
		super(serverAccessHandler);
	}

	@Override	
	public IFilterData getEmptyFilterData() {
		// No server call is made: the blank filter's information map starts with the runtime's
		// null GUID and METHOD_FILTER, and its type arrays and key start empty.
		return new AFilterData(getConfigurationLocales());
	}

	@Override	
	public IFilterData getFilterData(IGUID filterID) {
		VGUID vfilterID = AConvertor.toVGUID(filterID);
		VConfFilterHolder holder = new VConfFilterHolder();
		try {
			// The holder is an out parameter: GetFilter fills holder.value, which is read on the
			// next line.
			getConfigService().GetFilter(vfilterID, holder);
			return AServerToClientFilterAdapter.getFilterData(holder.value, getConfigurationLocales());

		} catch (Exception e) {
			// The null below is only reached if handleException returns normally instead of
			// rethrowing.
			handleException( e );
		}

		return null;
	}
    
	@Override	
    public IFilterData getFilterDataByGUID(IGUID filterID) {
        VGUID vfilterID = AConvertor.toVGUID(filterID);
        VConfFilterHolder holder = new VConfFilterHolder();
        try {
            // Same flow as getFilterData; only the server operation differs, getFilterByGUID
            // instead of GetFilter.
            getConfigService().getFilterByGUID(vfilterID, holder);
            return AServerToClientFilterAdapter.getFilterData(holder.value, getConfigurationLocales());
            
        } catch (Exception e) {
            handleException( e );
        }
        
        return null;
    }


	@Override	
	public IInformation[] getFilterInformation(Locale locale) {
        ConfigInfoList_tHolder infoList = new ConfigInfoList_tHolder();
        
        try {
            // The fixed AArchiveSequenceInfo(-1, 2) is converted with AASNConvertor, and the same
            // value is passed by both other info queries.
            getConfigService().GetFilterInfos(getInterfaceLocaleId(locale), AASNConvertor.toVASN(new AArchiveSequenceInfo(-1, 2)), infoList ); 
            
        } catch (Exception e) {
            handleException( e );
        }
        
        // This runs even after a handled failure, so it then adapts whatever the holder held when
        // it was constructed.
        return AServerToClientInformationAdapter.getInformation(infoList.value);
    }
    
    @Override	
    public IInformation[] getEvaluationFilterInformation(Locale locale) {
        ConfigInfoList_tHolder infoList = new ConfigInfoList_tHolder();
        
        try {
            getConfigService().GetEvaluationFilterInfos(getInterfaceLocaleId(locale), AASNConvertor.toVASN(new AArchiveSequenceInfo(-1, 2)), infoList ); 
            
        } catch (Exception e) {
            handleException( e );
        }
        
        return AServerToClientInformationAdapter.getInformation(infoList.value);
    }

    
    @Override
    public IFilterInformation getFilterInformations(Locale locale) {
		ConfigInfoList_tHolder infoList = new ConfigInfoList_tHolder();
		try {
			// Same server query as getFilterInformation, but the list is adapted into a single
			// IFilterInformation by getFilterInformationOld.
			getConfigService().GetFilterInfos(getInterfaceLocaleId(locale), AASNConvertor.toVASN(new AArchiveSequenceInfo(-1, 2)), infoList ); 

		} catch (Exception e) {
			handleException( e );
		}

		return AServerToClientFilterInformationAdapter.getFilterInformationOld(infoList.value);
	}
    
    
	@Override	
	public IGUID createFilter(IFilterMetaInformation filterMetaInfo) {
		// Conversion happens outside the try block, so exceptions thrown here reach the caller
		// instead of handleException.
		VConfFilter vFilterData = AClientToServerFilterAdapter.getFilterData(filterMetaInfo);

		try {
			VGUIDHolder holder = new VGUIDHolder();
			// The new GUID is built from the null GUID and the filter's SWCV; the holder goes to
			// AddFilter as in/out, and the returned ID is read back from it afterwards.
			holder.value = createNewGUID(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), filterMetaInfo.getFilterSwcv());

			getConfigService().AddFilter(holder, vFilterData );
			return AConvertor.toAGUID( holder.value, AClientRuntime.theInstance().getGUIDFactory() );
		} catch (Exception e) {
			handleException( e );
		}

		return null;
	}

	@Override	
	public IGUID createFilter(IGUID[] guids, IFilterMetaInformation filterMetaInformation) {
		try {
			VConfInfo[] vInfo = AClientToServerFilterAdapter.getInformation(filterMetaInformation.getFilterInformationMap());
			VGUID[] vFilterGuids = AClientToServerFilterAdapter.getFilterGUIDs(guids);
			VGUIDHolder result = new VGUIDHolder();
			
			// The server merges the filters named by the given GUIDs into a new one and writes its
			// ID into the result holder; the filter type is sent as the short from
			// AFilterType.getFilterType().
			getConfigService().MergeFilter(result, vFilterGuids, vInfo, filterMetaInformation.getFilterType().getFilterType());
			return AConvertor.toAGUID( result.value, AClientRuntime.theInstance().getGUIDFactory() );
			
		} catch (Exception e) {
			handleException( e );
		}

		return null;
	}
	
	@Override	
	public void createFilter(IDatabaseAccessController databaseAccessController, String databaseName, String login,
			IMessageDialog messageDialog, Locale locale, IFilterMetaInformation filterMetaInformation, IProgress progress) {
		ADatabaseConnect databaseConnect = new ADatabaseConnect(databaseAccessController, getServerAccessHandler(), login, messageDialog);
		
		// Starting at null lets the finally block call logout even if login throws before
		// assigning.
		IDatabaseAccessHandler databaseAccessHandler = null;
		try {
			databaseAccessHandler = databaseConnect.login(databaseName);

			if (databaseAccessHandler == null) {
				// A null handler means no connection; progress is ended here so the caller's
				// progress finishes, and logout in finally still runs with null.
				progress.ending();
				return;
			}

			long archiveSequenceDBSessionID = AClientRuntime.theInstance().getPluginManager().getPlugin(IConfigurationPlugin.class)
				.createArchiveStateDBSessionID(databaseAccessHandler, getServerAccessHandler(), filterMetaInformation);
			
			// check if user canceled login or changing archive
            if (databaseConnect.userCancel()) {
                // Leaving here skips the server job; the finally block still logs out.
                return;
            }
            
			VConfInfo[] vFilterInfo = AClientToServerFilterAdapter.getInformation(filterMetaInformation.getFilterInformationMap());
			int localeId = ALocaleConverter.getLocaleId(locale);
			
			// The GUID for the generated filter is derived as in
			// createFilter(IFilterMetaInformation).
			VGUID newFilterGUID = createNewGUID(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), filterMetaInformation.getFilterSwcv());
			
			// The server job is given the archive-state session ID, not the database handler, plus
			// the interface locale ID, the new GUID, the filter information and the filter type.
			IProgressResultsFileTransferBI result = getConfigService().GenerateFilterFromDatabase(
				archiveSequenceDBSessionID,
				localeId,
				newFilterGUID,
				vFilterInfo,
				filterMetaInformation.getFilterType().getFilterType()
			);
			
			// Relays the server job's progress into the caller's IProgress.
			new AProgressPuller(result, progress).pullProgress();
			
		} catch (Exception e) {
			handleException( e );
		} finally {
			// Runs on every path, including a null handler from a failed login.
			databaseConnect.logout(databaseAccessHandler);
		}
	}

	@Override	
	public void delete(IGUID id) throws Exception {
		// Not wrapped in try/catch, so service failures propagate through the declared throws
		// clause.
		getConfigService().DeleteFilter(AConvertor.toVGUID(id));

	}

	@Override	
	public void updateFilter(IDatabaseAccessController databaseAccessController, String databaseName,String login,  IMessageDialog messageDialog, Locale locale,
			IFilterMetaInformation filterMetaInformation, boolean replaceContent, IProgress progress) {
		ADatabaseConnect databaseConnect = new ADatabaseConnect(databaseAccessController, getServerAccessHandler(), login,messageDialog);
		IDatabaseAccessHandler databaseAccessHandler = null;
		
		try {
			databaseAccessHandler = databaseConnect.login(databaseName);
			if (databaseAccessHandler == null) {
				// Unlike createFilter, this return leaves the progress without an ending() call.
				return;
			}
			
			// check if user canceled login or changing archive
            if (databaseConnect.userCancel()) {
                return;
            }
			
			// Here the session ID is created only after the cancel check passes.
			long archiveSequenceDBSessionID = AClientRuntime.theInstance().getPluginManager().getPlugin(IConfigurationPlugin.class)
					.createArchiveStateDBSessionID(databaseAccessHandler, getServerAccessHandler(), filterMetaInformation);
			
			VConfInfo[] vFilterInfo = AClientToServerFilterAdapter.getInformation(filterMetaInformation.getFilterInformationMap());
			
			// The filter to update is identified by the ID held in the meta information's
			// information map.
			VGUID exsitingFilterID = AConvertor.toVGUID(filterMetaInformation.getFilterInformationMap().getID());
			int localeId = ALocaleConverter.getLocaleId(locale);
			
            IProgressResultsFileTransferBI result;
			// true replaces the filter's content with the database content; false merges the
			// database content into it. Both calls receive the same arguments.
			if (replaceContent) {
                result = getConfigService().ReplaceFilterByDatabaseContent(archiveSequenceDBSessionID, localeId, exsitingFilterID, vFilterInfo, filterMetaInformation.getFilterType().getFilterType());
            } else {
                result = getConfigService().MergeDatabaseContentToFilter(archiveSequenceDBSessionID, localeId, exsitingFilterID, vFilterInfo, filterMetaInformation.getFilterType().getFilterType());
            }
			
			new AProgressPuller(result, progress).pullProgress();
		} catch (Exception e) {
			handleException( e );
		} finally {
			databaseConnect.logout(databaseAccessHandler);
		}
	}

	@Override	
	public void updateFilter(IFilterData filterData) {
		// The server key is m_Guid taken from the converted filter, so the filter data must
		// already carry the ID of an existing filter.
		VConfFilter vfilter = AClientToServerFilterAdapter.getFilterData(filterData);
		try {
			getConfigService().SetFilter(vfilter.m_Guid, vfilter);
		} catch (Exception e) {
			handleException( e );
		}
	}

	@Override	
	public String[] getDatabaseNames() {
		try {
			// Only ARIS-type database contexts are listed; the names keep the order of the
			// returned contexts.
			IDatabaseContext[] databaseContexts = getServerAccessHandler().getContext().getDatabaseContexts(ADatabaseType.ARIS);
			String[] databaseNames = new String[databaseContexts.length];
			
			for (int i = 0; i < databaseContexts.length; i++) {
				databaseNames[i] = databaseContexts[i].getDatabaseName();
			}
			return databaseNames;
		} catch (Exception e) {
			handleException( e );
		}
		
		// Callers get an empty array, never null, when the lookup fails.
		return new String[0];
	}
	
	@Override	
	public void doImport(IImportFilterOptions options, Locale locale, IProgress progress, IArchiveSequenceInfo archiveSequenceInfo) throws AConfigurationProviderException, IOException {
		// Converts the client options and locale into server import options, then delegates to the
		// inherited doImport overload with the options' import file; the declared exceptions
		// propagate.
		doImport(
            AClientToServerFilterAdapter.getImportOptions(options, locale), 
            options.getImportFile(), 
            locale, 
            progress, 
            archiveSequenceInfo
        );
	}

	
}
