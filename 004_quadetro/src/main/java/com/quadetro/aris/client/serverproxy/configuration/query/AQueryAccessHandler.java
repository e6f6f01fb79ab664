/*
 * Handles query configuration on the client by forwarding each call to an AQueryManagement built
 * on the inherited configuration service. Client ABaseQuery and ANestedQuery objects pass through
 * AQueryAdapter before they are sent, and server info records come back through it as AInformation
 * arrays. Each Locale is turned into an id with ALocaleConverter before a server call. getQuery,
 * getIOQuery, getNestedQuery and getQueryInformation log errors through AClientDebug and return
 * null or an empty array; the other server-calling methods pass their exceptions to the caller.
 */
package com.quadetro.aris.client.serverproxy.configuration.query;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.ACommonConfigurationProxyImpl;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.query.ABaseQuery;
import com.quadetro.aris.client.serverproxy.configuration.common.query.ANestedQuery;
import com.quadetro.aris.client.serverproxy.configuration.exchange.IImportOptions;
import com.quadetro.aris.client.serverproxy.search.AQueryAdapter;
import com.quadetro.aris.client.serverproxy.search.AQueryManagement;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.query.AGroupQuery;
import com.quadetro.aris.common.config.query.AIOQuery;
import com.quadetro.aris.common.config.query.AModelQuery;
import com.quadetro.aris.common.config.query.AObjToModelQuery;
import com.quadetro.aris.common.config.query.AObjToObjQuery;
import com.quadetro.aris.common.config.query.AQuery;
import com.quadetro.aris.common.config.query.IBaseQuery;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;

public class AQueryAccessHandler extends ACommonConfigurationProxyImpl implements IQueryAccessHandler {
   /**
    * Built once in the constructor; all server-calling methods except doImport go through it.
    */
   private AQueryManagement m_QueryManagement;

   public AQueryAccessHandler(IServerAccessHandler handler) {
      super(handler);
      // Uses the configuration service of the superclass, so it is only built after super(handler)
      // has run.
      this.m_QueryManagement = new AQueryManagement(this.getConfigService());
   }

   /**
    * The nested query's information map becomes the base information, and the first and second
    * query IDs are passed on in that order.
    */
   public void createNestedQuery(ANestedQuery query) throws AConfigurationProviderException {
      this.m_QueryManagement.nestQuery(AQueryAdapter.createBaseInformation(query.getInformationMap()), query.getFirstQueryID(), query.getSecondQueryID());
   }

   public void createQuery(ABaseQuery query) throws AConfigurationProviderException {
      this.m_QueryManagement.addQuery(AQueryAdapter.createBaseQuery(query));
   }

   /**
    * deleteQueries takes an array, so the single GUID is wrapped in a one-element array.
    */
   public void delete(IGUID guid) throws Exception {
      this.m_QueryManagement.deleteQueries(new IGUID[]{guid});
   }

   /**
    * Converts the options to VImportOptions, then calls the inherited five-argument doImport with
    * the import file taken from the same options.
    */
   public void doImport(IImportOptions options, Locale locale, IProgress progress, IArchiveSequenceInfo info) throws AConfigurationProviderException, FileNotFoundException, IOException {
      this.doImport(AClientToServerQueryAdapter.getImportOptions(options, locale), options.getImportFile(), locale, progress, info);
   }

   public void duplicateQuery(IGUID guid) throws AConfigurationProviderException {
      this.m_QueryManagement.duplicate(guid);
   }

   public IBaseQuery getBaseQuery(IGUID guid) throws AConfigurationProviderException {
      return this.m_QueryManagement.getQuery(guid);
   }

   /**
    * Nothing goes to the server here: the map carries only the null GUID from the GUID factory and
    * the configuration locales.
    */
   public ABaseQuery getEmptyQuery() {
      AInformationMap map = new AInformationMap(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), this.getConfigurationLocales());
      return new ABaseQuery(map);
   }

   /**
    * typeNum and typeNums are forwarded unchanged; only the locale is converted into an id.
    */
   public AInformation[] getExecutableQueries(int typeNum, int[] typeNums, Locale locale) throws AConfigurationProviderException {
      return AQueryAdapter.createInformation(this.m_QueryManagement.getExcecutableQueryInfos(typeNum, typeNums, ALocaleConverter.getLocaleId(locale)));
   }

   public AIOQuery getIOQuery(IGUID guid) {
      AQuery query = this.getQuery(guid);
      // A non-null query that is not a group query is cast to AIOQuery; a group query or a failed
      // lookup gives null. Example: an AModelQuery comes back as AIOQuery, an AGroupQuery as null.
      return (AIOQuery)(query != null && !(query instanceof AGroupQuery)?query:null);
   }

   public AQuery getQuery(IGUID guid) {
      try {
         IBaseQuery baseQuery = this.getBaseQuery(guid);
         // Checks four concrete types in turn; any other type, and a null result, fall through to
         // null.
         if(baseQuery instanceof AGroupQuery) {
            return (AGroupQuery)baseQuery;
         } else if(baseQuery instanceof AModelQuery) {
            return (AModelQuery)baseQuery;
         } else if(baseQuery instanceof AObjToModelQuery) {
            return (AObjToModelQuery)baseQuery;
         } else {
            return baseQuery instanceof AObjToObjQuery?(AObjToObjQuery)baseQuery:null;
         }
      } catch (AConfigurationProviderException e) {
         AClientDebug.println(this, "error getting query");
         AClientDebug.printStackTrace(e);
         return null;
      }
   }

   public com.quadetro.aris.common.config.query.ANestedQuery getNestedQuery(IGUID guid) {
      try {
         IBaseQuery baseQuery = this.getBaseQuery(guid);
         // This is the common config ANestedQuery, not the client one that createNestedQuery
         // takes. Unlike getQuery, every Exception is caught here.
         return baseQuery instanceof com.quadetro.aris.common.config.query.ANestedQuery?(com.quadetro.aris.common.config.query.ANestedQuery)baseQuery:null;
      } catch (Exception e) {
         AClientDebug.println(this, "error getting query");
         AClientDebug.printStackTrace(e);
         return null;
      }
   }

   public int[] getQueryAttributes(IGUID guid) throws AConfigurationProviderException {
      return this.m_QueryManagement.getAttributes(guid);
   }

   public IInformation[] getQueryInformation(Locale locale) {
      try {
         return AQueryAdapter.createInformation(this.m_QueryManagement.getQueryInfos(ALocaleConverter.getLocaleId(locale)));
      } catch (AConfigurationProviderException e) {
         AClientDebug.println(this, "error getting query information");
         AClientDebug.printStackTrace(e);
         // An empty array rather than null keeps loops in callers free of a null check.
         return new AInformation[0];
      }
   }

   public boolean isPartOfNestedQuery(IGUID guid) throws AConfigurationProviderException {
      return this.m_QueryManagement.isPartOfNestedQuery(guid);
   }

   /**
    * Converted exactly as in createQuery, but sent through setQuery instead of addQuery.
    */
   public void updateQuery(ABaseQuery query) throws AConfigurationProviderException {
      this.m_QueryManagement.setQuery(AQueryAdapter.createBaseQuery(query));
   }
}
