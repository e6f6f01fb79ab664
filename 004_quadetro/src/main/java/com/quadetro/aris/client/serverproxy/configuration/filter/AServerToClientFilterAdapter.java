/*
 * Converts a server-side filter description (VConfFilter) into a client AFilterData. It copies the
 * filter's key, full-method flag, model types and object types, and translates each server array
 * into the matching client container. getFilterData is the single public entry point: it calls one
 * private helper per container and passes each result to a setter on the new AFilterData. The
 * connection list feeds two helpers: one derives connection types when the filter lists none, and
 * the other builds per-model connection occurrences. Every server array is read through .length,
 * so each must be non-null or a NullPointerException is thrown.
 */
package com.quadetro.aris.client.serverproxy.configuration.filter;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.AItemAttributes;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AAssignedModelsMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.ACxnDefAssignedModelsMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AModelCxnOccMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AModelSymbolMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AAssignmentContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedCxnOccContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedSymbolContent;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol;
import com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment;
import com.quadetro.aris.cltech.common.core.configcommon.VConfAttr;
import com.quadetro.aris.cltech.common.core.configcommon.VConfCxn;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFilter;
import com.quadetro.aris.cltech.common.core.configcommon.VConfInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;

public class AServerToClientFilterAdapter {

   /**
    * Creates an AFilterData data transfer object from the given server side filter.
    * 
    * @param modFilter server side filter
    * @param locales locales of the filter information map
    * @return data transfer object of filter
    */
   public static IFilterData getFilterData(VConfFilter modFilter, Locale[] locales) {

      AFilterData filterData = new AFilterData(modFilter.m_sKey, modFilter.m_bIsFullMethod);

      // The group id both tags every information entry and selects the filter type of the map,
      // while the filter's GUID is converted into the map's id.
      filterData.setFilterInformationMap(getInformationMap(modFilter.m_lstInfo, modFilter.m_Guid,
            modFilter.m_shGroupId, locales));

      filterData.setModelTypes(modFilter.m_lstModelTypes);

      filterData.setObjTypes(modFilter.m_lstObjTypes);

      // Connection types fall back to the base types of the configured connections when the filter
      // lists none; see getCxnDefs.
      filterData.setCxnTypes(getCxnDefs(modFilter.m_lstCxnDefs, modFilter.m_lstCxns));

      filterData.setModelObjOccMap(getModelSymbolMap(modFilter.m_lstModelSymbols));

      filterData.setModelCxnOccMap(getModelCxnOccMap(modFilter.m_lstCxns));

      // item kind of object definitions
      AAssignedModelsMap assignedObjModelsMap = new AAssignedModelsMap();
      // The same assignment array is scanned once per item kind, so each assignment lands in at
      // most one of the two maps and assignments of any other kind are dropped.
      setAssignedModels(modFilter.m_lstAssignments, assignedObjModelsMap, 10009);
      filterData.setObjDefAssignedModelsMap(assignedObjModelsMap);

      // item kind of connection definitions
      ACxnDefAssignedModelsMap assignedCxnModelsMap = new ACxnDefAssignedModelsMap();
      setAssignedModels(modFilter.m_lstAssignments, assignedCxnModelsMap, 10008);
      filterData.setCxnDefAssignedModelsMap(assignedCxnModelsMap);

      // Configured and not-configured attributes are both distributed to the model,
      // object-definition and connection-definition holders of filterData.
      initAttributeMaps(filterData, modFilter.m_lstAttrs, modFilter.m_lstNotConfAttr);

      return filterData;
   }

   /**
    * Returns the complete set of allowed cxn type if paramter cxnTypes is not set.
    *
    * @param cxnTypes cxn types which need to get configured
    * @param cxns allowed cxn type
    * @return the complete set of allowed cxn type if paramter cxnTypes is not set
    */
   private static int[] getCxnDefs(int[] cxnTypes, VConfCxn[] cxns) {
      // Only an absent or empty type list triggers the fallback; a non-empty list is returned as
      // given and cxns is not read. Example: no types and connections with base types 5, 5 and 7
      // give the two values 5 and 7, because the HashSet removes the duplicate; the order of the
      // result follows HashSet iteration, which is not specified.
      if ((null == cxnTypes) || (0 == cxnTypes.length)) {
         Collection cxnBaseTypes = new HashSet();
         for (int i = 0; i < cxns.length; ++i) {
            cxnBaseTypes.add(AIntegerFactory.create(cxns[i].m_lCxnBaseType));
         }
         cxnTypes = AArrayConverter.convertIntegerCollection(cxnBaseTypes);
      }
      return cxnTypes;
   }

   /**
    * Creates an AFilterInformationMap.
    */
   private static AFilterInformationMap getInformationMap(VConfInfo[] p_aInfo, VGUID p_UserOrgId, int groupId,
         Locale[] locales) {

      // The GUID conversion relies on the GUID factory of the shared AClientRuntime instance.
      AFilterInformationMap filterInformationMap = new AFilterInformationMap(AConvertor.toAGUID(p_UserOrgId,
            AClientRuntime.theInstance().getGUIDFactory()), AFilterType.getFilterType(groupId), locales);

      // One entry is added per server info record, keyed by the Locale converted from its numeric
      // locale id, and every entry gets the same group id.
      for (int i = 0; i < p_aInfo.length; i++) {

         AInformation filterInformation = new AInformation(p_aInfo[i].m_sName, p_aInfo[i].m_sDesc, groupId);
         Locale convertedLocale = ALocaleConverter.getLocale(p_aInfo[i].m_lLocaleId);
         filterInformationMap.put(convertedLocale, filterInformation);
      }

      return filterInformationMap;
   }

   /**
    * Translates an array of VConfAssignModelToSymbol into an AModelSymbolMap.
    */
   private static AModelSymbolMap getModelSymbolMap(VConfAssignModelToSymbol[] p_aSymbols) {

      AModelSymbolMap modelSymbolMap = new AModelSymbolMap();

      for (int i = 0; i < p_aSymbols.length; i++) {

         // Each record adds one symbol type with its order number under its model type, so a model
         // type collects all of its symbols.
         modelSymbolMap.addSymbolNum(p_aSymbols[i].m_lModelTypeNum, new AOrderedSymbolContent(p_aSymbols[i].m_lSymbolTypeNum,
               p_aSymbols[i].m_lOrderNum));
      }

      return modelSymbolMap;
   }

   /**
    * Translates an array of VConfCxn into an AModelCxnOccMap.
    */
   private static AModelCxnOccMap getModelCxnOccMap(VConfCxn[] p_aCxns) {

      AModelCxnOccMap modelCxnOccMap = new AModelCxnOccMap();
      for (int i = 0; i < p_aCxns.length; i++) {

         // Each connection becomes an occurrence under its model type, carrying the base type, the
         // order number, and the source and destination symbol types.
         modelCxnOccMap.addCxnOcc(p_aCxns[i].m_lModelType, new AOrderedCxnOccContent(p_aCxns[i].m_lCxnBaseType,
               p_aCxns[i].m_lOrderNum, p_aCxns[i].m_lSrcSymbolTypeNum, p_aCxns[i].m_lDestSymbolTypeNum));
      }

      return modelCxnOccMap;
   }

   /**
    * Sets assigned types into the given assigned model map.
    */
   private static void setAssignedModels(VConfAssignment[] p_aServerModels, AAssignedModelsMap p_AssignedModelsMap,
         int p_lItemKind) {

      for (int i = 0; i < p_aServerModels.length; i++) {
         VConfAssignment serverModel = p_aServerModels[i];
         // The stored content repeats the record's item kind, which after this check always equals
         // p_lItemKind.
         if (serverModel.m_lItemKindNum == p_lItemKind) {

            p_AssignedModelsMap.addAssignedModel(serverModel.m_lItemTypeNum, new AAssignmentContent(serverModel
                  .m_lModelTypeNum, serverModel.m_lItemKindNum));
         }
      }
   }

   /**
    * Initializes attribute maps of the given filter data object.
    */
   private static void initAttributeMaps(AFilterData p_FilterData, VConfAttr[] p_aServerAttributes,
         VConfAttr[] p_aServerNotConfAttributes) {
      // Init attributes and not configured attributes map.
      AAttributeServerToClientAdapter attributeTransformer = new AAttributeServerToClientAdapter();

      // Two separate adapters keep configured and not-configured attributes apart, and each
      // adapter splits its input into model, object-definition and connection-definition maps.
      attributeTransformer.initAttributeMaps(p_aServerAttributes);

      AAttributeServerToClientAdapter notConfAttributeTransformer = new AAttributeServerToClientAdapter();

      notConfAttributeTransformer.initAttributeMaps(p_aServerNotConfAttributes);

      AItemAttributes modelAttributes = p_FilterData.getModelAttributes();

      // Each of the three holders receives a matching pair: the configured map from the first
      // adapter and the not-configured map from the second.
      modelAttributes.setItemAttributeMap(attributeTransformer.getModelMap());

      modelAttributes.setItemNotConfiguredAttributeMap(notConfAttributeTransformer.getModelMap());

      AItemAttributes objDefAttributes = p_FilterData.getObjDefAttributes();

      objDefAttributes.setItemAttributeMap(attributeTransformer.getObjDefMap());

      objDefAttributes.setItemNotConfiguredAttributeMap(notConfAttributeTransformer.getObjDefMap());

      AItemAttributes cxnDefAttributes = p_FilterData.getCxnDefAttributes();

      cxnDefAttributes.setItemAttributeMap(attributeTransformer.getCxnDefMap());

      cxnDefAttributes.setItemNotConfiguredAttributeMap(notConfAttributeTransformer.getCxnDefMap());
   }
}
