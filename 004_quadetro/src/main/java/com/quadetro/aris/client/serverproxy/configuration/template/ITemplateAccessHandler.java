/*
 * Declares the template operations a client performs against the configuration server: read by
 * GUID, create an empty template locally, create, update, list, and import. Deleting and exporting
 * come from the two extended interfaces.
 */
package com.quadetro.aris.client.serverproxy.configuration.template;

import com.quadetro.aris.client.serverproxy.configuration.IDeleteAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.configuration.exchange.IExportAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.exchange.IImportTemplateOptions;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;

public interface ITemplateAccessHandler extends IDeleteAccessHandler, IExportAccessHandler {
	ITemplateData getTemplateData(IGUID guid);

	/**
	 * Looks a template up by its GUID, like getTemplateData, but through a separate service call.
	 */
	ITemplateData getTemplateDataByGUID(IGUID guid);

	ITemplateData getEmptyTemplateData();

	IGUID createTemplate(ITemplateMetaInformation metaInformation);

	void updateTemplate(ITemplateData templateData);

	/**
	 * Lists information entries for templates, with texts chosen by the given locale.
	 */
	IInformation[] getTemplateInformation(Locale locale);

	/**
	 * The import file comes from the options, and progress is reported through the given
	 * IProgress.
	 */
	void doImport(IImportTemplateOptions importOptions, Locale locale, IProgress progress, IArchiveSequenceInfo asnInfo)
			throws AConfigurationProviderException, FileNotFoundException, IOException;

}
