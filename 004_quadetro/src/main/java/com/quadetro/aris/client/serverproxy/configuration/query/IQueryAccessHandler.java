/*
 * Declares client-side query configuration: creating plain and nested queries, updating,
 * duplicating, importing, and reading queries, their attributes and their per-locale information.
 * Deletion and export contracts come from the two parent interfaces. Most methods declare
 * AConfigurationProviderException, but getEmptyQuery, getIOQuery, getQuery, getNestedQuery and
 * getQueryInformation declare no checked exceptions.
 */
package com.quadetro.aris.client.serverproxy.configuration.query;

import com.quadetro.aris.client.serverproxy.configuration.IDeleteAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.query.ABaseQuery;
import com.quadetro.aris.client.serverproxy.configuration.common.query.ANestedQuery;
import com.quadetro.aris.client.serverproxy.configuration.exchange.IExportAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.exchange.IImportOptions;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.query.AIOQuery;
import com.quadetro.aris.common.config.query.AQuery;
import com.quadetro.aris.common.config.query.IBaseQuery;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;

public interface IQueryAccessHandler extends IDeleteAccessHandler, IExportAccessHandler {
   /**
    * Takes the client-side ANestedQuery; getNestedQuery returns the common config type of the same
    * simple name.
    */
   void createNestedQuery(ANestedQuery query) throws AConfigurationProviderException;

   void createQuery(ABaseQuery query) throws AConfigurationProviderException;

   void doImport(IImportOptions options, Locale locale, IProgress progress, IArchiveSequenceInfo info) throws AConfigurationProviderException, FileNotFoundException, IOException;

   void duplicateQuery(IGUID guid) throws AConfigurationProviderException;

   IBaseQuery getBaseQuery(IGUID guid) throws AConfigurationProviderException;

   ABaseQuery getEmptyQuery();

   /**
    * typeNums is passed along with the single typeNum; the locale selects the language of the
    * returned information.
    */
   AInformation[] getExecutableQueries(int typeNum, int[] typeNums, Locale locale) throws AConfigurationProviderException;

   /**
    * Returns the result as AIOQuery, a narrower type than the AQuery of getQuery.
    */
   AIOQuery getIOQuery(IGUID guid);

   AQuery getQuery(IGUID guid);

   com.quadetro.aris.common.config.query.ANestedQuery getNestedQuery(IGUID guid);

   int[] getQueryAttributes(IGUID guid) throws AConfigurationProviderException;

   IInformation[] getQueryInformation(Locale locale);

   boolean isPartOfNestedQuery(IGUID guid) throws AConfigurationProviderException;

   /**
    * Takes the same client ABaseQuery type as createQuery.
    */
   void updateQuery(ABaseQuery query) throws AConfigurationProviderException;
}
