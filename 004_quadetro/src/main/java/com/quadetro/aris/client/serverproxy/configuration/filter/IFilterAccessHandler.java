package com.quadetro.aris.client.serverproxy.configuration.filter;

import com.quadetro.aris.client.framework.controller.IDatabaseAccessController;
import com.quadetro.aris.client.serverproxy.configuration.IDeleteAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.IMessageDialog;
import com.quadetro.aris.client.serverproxy.configuration.common.IFilterInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.configuration.exchange.IExportAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.exchange.IImportFilterOptions;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;

/**
 * Client access to filters: reading, creating, updating, listing and importing. Deleting and
 * exporting are inherited.
 */
public interface IFilterAccessHandler extends IDeleteAccessHandler, IExportAccessHandler {

   /**
    * Both lookups take a filter GUID and return the filter's data object.
    */
   IFilterData getFilterData(IGUID p_FilterGUID);

   IFilterData getFilterDataByGUID(IGUID p_FilterGUID);

   IFilterData getEmptyFilterData();

   /**
    * These overloads return the GUID of the created filter. The variant that takes a database
    * controller returns nothing and reports through the dialog and progress handler instead.
    */
   IGUID createFilter(IFilterMetaInformation p_FilterMetaInformation);

   /**
    * Besides the meta information, this variant takes an array of p_TargetADSIDs but still returns
    * a single GUID.
    */
   IGUID createFilter(IGUID[] p_TargetADSIDs, IFilterMetaInformation p_FilterMetaInformation);
   
   void createFilter(IDatabaseAccessController controller, String databaseName, String loginName, IMessageDialog messageDialog, Locale loginLocale, IFilterMetaInformation metaInformation, IProgress handler);

   /**
    * Writes back a filter data object. The overload below works against a named database and can
    * overwrite an existing filter.
    */
   void updateFilter(IFilterData p_FilterData);

   /** Updates an existing filter in the given databases
    * @param srcAccess, source datbaase access
    * @param srcDbName, database name of the source ADS database
    * @param srcLogin, login name in source ADS database
    * @param messageDialog, interaction dialog
    * @param srcLocale, locale in ADS database
    * @param metaInformation, filter meta information (e.g. attg group that should be exported)
    * @param overwriteFilter, overwrite existing filter
    * @param progress, current progress
    */
   void updateFilter(IDatabaseAccessController srcAccess, String srcDbName, String srcLogin, IMessageDialog messageDialog, Locale srcLocale, IFilterMetaInformation metaInformation, boolean overwriteFilter, IProgress progress);

   /**
    * Filter information is requested per locale. Evaluation filters have their own query.
    */
   IInformation[] getFilterInformation(Locale locale);

   IInformation[] getEvaluationFilterInformation(Locale locale);

   IFilterInformation getFilterInformations(Locale locale);

   String[] getDatabaseNames();

   /**
    * Starts the filter import and filter creation in the ADS database
    * @param options filter options for import (e.g. overwrite)
    * @throws AConfigurationProviderException
    * @throws FileNotFoundException
    * @throws IOException
    */
   void doImport(IImportFilterOptions options, Locale locale, IProgress handler,
                 IArchiveSequenceInfo archiveSequenceInfo) throws AConfigurationProviderException,
                                                                 FileNotFoundException, IOException;
}
