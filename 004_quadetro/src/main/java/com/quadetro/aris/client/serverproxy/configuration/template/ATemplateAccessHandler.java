/*
 * Forwards template operations to the configuration service and converts between client types and
 * server types in both directions. Each call turns IGUIDs into VGUIDs through AConvertor and
 * passes a holder object to the service, which fills it. A server-to-client adapter then turns the
 * holder's value into client data, using the configuration locales. Five methods catch any
 * exception and pass it to the inherited handleException, and the ones returning a template or
 * GUID then return null. delete and doImport let exceptions reach their caller.
 */
package com.quadetro.aris.client.serverproxy.configuration.template;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.ACommonConfigurationProxyImpl;
import com.quadetro.aris.client.serverproxy.configuration.AServerToClientInformationAdapter;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.configuration.exchange.IImportTemplateOptions;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.io.IOException;
import java.util.Locale;

public class ATemplateAccessHandler extends ACommonConfigurationProxyImpl implements ITemplateAccessHandler {

	/**
	 * The handler goes to the superclass, and every server call below goes through the inherited
	 * getConfigService.
	 */
	public ATemplateAccessHandler(IServerAccessHandler handler) {
		super(handler);
	}

	public ITemplateData getTemplateData(IGUID guid) {
		VGUID vGuid = AConvertor.toVGUID(guid);
		VConfTemplateHolder vTemplateData = new VConfTemplateHolder();

		try {
			// The service writes the template into the holder, so vTemplateData.value is read only
			// after this call returns.
			getConfigService().GetTemplate(vGuid, vTemplateData);
			return AServerToClientTemplateAdapter.getTemplateData(vTemplateData.value, getConfigurationLocales());
		} catch (Exception e) {
			handleException(e);
		}
		// Reached only if handleException returns normally, so callers must treat null as a failed
		// lookup.
		return null;
	}

	/**
	 * Same conversion path as getTemplateData, but the service call used is getTemplateByGUID
	 * instead of GetTemplate.
	 */
	public ITemplateData getTemplateDataByGUID(IGUID guid) {
		VGUID vGuid = AConvertor.toVGUID(guid);
		VConfTemplateHolder vTemplateData = new VConfTemplateHolder();

		try {
			getConfigService().getTemplateByGUID(vGuid, vTemplateData);
			return AServerToClientTemplateAdapter.getTemplateData(vTemplateData.value, getConfigurationLocales());
		} catch (Exception e) {
			handleException(e);
		}
		return null;
	}

	/**
	 * Builds a template locally with the NULL GUID and fresh empty maps, without contacting the
	 * server.
	 */
	public ITemplateData getEmptyTemplateData() {
		return new ATemplateData(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(),
				getConfigurationLocales());
	}

	public IGUID createTemplate(ITemplateMetaInformation metaInformation) {
		VConfTemplate vTemplateData = AClientToServerTemplateAdapter.getTemplateData(metaInformation);
		VGUID vGuid;
		try {
			VGUIDHolder vGuidHolder = new VGUIDHolder();
			// The new GUID is derived from the NULL GUID and the meta information's template swcv
			// value by the inherited createNewGUID.
			vGuid = createNewGUID(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), metaInformation
					.getTemplateSwcv());
			vGuidHolder.value = vGuid;

			getConfigService().AddTemplate(vGuidHolder, vTemplateData);

			IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();
			// The GUID is read back from the holder after AddTemplate, so the value returned is
			// whatever the holder holds once the service call ends.
			return AConvertor.toAGUID(vGuidHolder.value, guidFactory);
		} catch (Exception e) {
			handleException(e);
		}

		return null;
	}

	/**
	 * No try block here: any service failure propagates to the caller instead of going to
	 * handleException.
	 */
	public void delete(IGUID guid) throws Exception {
		VGUID vGuid = AConvertor.toVGUID(guid);
		getConfigService().DeleteTemplate(vGuid);
	}

	public void updateTemplate(ITemplateData templateData) {
		VConfTemplate vTemplateData = AClientToServerTemplateAdapter.getTemplateData(templateData);
		try {
			// The server record to overwrite is chosen by the GUID the adapter copied into the
			// converted template, not by a separate argument.
			getConfigService().SetTemplate(vTemplateData.m_Guid, vTemplateData);
		} catch (Exception e) {
			handleException(e);
		}
	}

	public IInformation[] getTemplateInformation(Locale locale) {
		ConfigInfoList_tHolder vInfoList = new ConfigInfoList_tHolder();

		try {
			// The locale is mapped to the interface language id, and the query targets the working
			// area archive sequence.
			int languageId = getInterfaceLocaleId(locale);
			getConfigService().GetTemplateInfos(languageId, AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA),
					vInfoList);
		} catch (Exception e) {
			handleException(e);
		}

		// Runs even after a caught exception, with whatever the holder contains at that point.
		return AServerToClientInformationAdapter.getInformation(vInfoList.value);
	}

	public void doImport(IImportTemplateOptions importOptions, Locale locale, IProgress progress, IArchiveSequenceInfo asnInfo)
			throws AConfigurationProviderException, IOException {
		// Converts the options together with the locale, then delegates to the inherited doImport
		// overload, taking the file to read from the options.
		doImport(AClientToServerTemplateAdapter.getImportOptions(importOptions, locale), importOptions.getImportFile(),
				locale, progress, asnInfo);
	}

}
