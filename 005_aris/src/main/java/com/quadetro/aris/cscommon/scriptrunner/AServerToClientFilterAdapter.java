package com.quadetro.aris.cscommon.scriptrunner;

import com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol;
import com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment;
import com.quadetro.aris.cltech.common.core.configcommon.VConfAttr;
import com.quadetro.aris.cltech.common.core.configcommon.VConfCxn;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFilter;
import com.quadetro.aris.cltech.common.core.configcommon.VConfInfo;
import com.quadetro.aris.common.config.AConfigurationInfo;
import com.quadetro.aris.common.config.filter.AFilterData;
import com.quadetro.aris.common.config.filter.IFilterData;
import com.quadetro.aris.common.config.filter.IFilterList;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.container.AMultiKey;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Adapter implementation that convert the filter from server representation to a client filter representation.
 */
public class AServerToClientFilterAdapter
{

   /**
    * Converts a configuration service filter to a client filter.
    * @param filter
    *           Configuration service filter
    * @param filterlist
    *           Filter list.
    * @return Converted filter data.
    */
   public static IFilterData getFilterData(VConfFilter filter, IFilterList filterlist)
   {
      // Only the filter is checked for null. The filter list is used below to supply the filter
      // GUID.
      if (filter == null)
      {
         throw new NullPointerException("AFilterData::AFilterData - filter is null !");
      }


      AFilterData parentFilter = new AFilterData();
      parentFilter.setIsFullMethod(filter.m_bIsFullMethod);
      parentFilter.setGroup(filter.m_shGroupId);
      // The version is always 0 for a filter converted here.
      parentFilter.setVersion(0);
      parentFilter.setFilterList(filterlist);

      // filter infos per locale
      HashMap filterinfo = new HashMap();
      // The group id decides which kind of configuration info is created for each locale.
      fillInfos(filterinfo, filter.m_lstInfo, filter.m_shGroupId, filterlist.getFilterGUID());
      parentFilter.setFilterInfoTbl(filterinfo);

      // used models
      HashSet iflModelSet = new HashSet();
      fillModels(iflModelSet, filter.m_lstModelTypes);
      parentFilter.setModelTbl(iflModelSet);

      // used connection types
      HashSet iflCxnDefSet = new HashSet();
      fillCxnDefs(iflCxnDefSet, filter.m_lstCxnDefs);
      parentFilter.setCxnDefs(iflCxnDefSet);

      // used objects
      HashSet objects = new HashSet();
      fillObjDefs(objects, filter.m_lstObjTypes);
      parentFilter.setObjectTbl(objects);

      // used object - model tuples
      HashMap assignments = new HashMap();
      fillAssignments(assignments, filter.m_lstAssignments);
      parentFilter.setAllowedAssignTbl(assignments);

      // used models/symbol tuples
      HashMap assignModelSymbol = new HashMap();
      fillAssignModelSymbols(assignModelSymbol, filter.m_lstModelSymbols);
      parentFilter.setAllowedModelSymbolTbl(assignModelSymbol);

      // used models/connection type/source-destination tuples
      HashMap cxnDefs = new HashMap();
      fillCxnOccs(cxnDefs, filter.m_lstCxns);
      parentFilter.setAllowedModelCxnTbl(cxnDefs);

      // used attributes by items
      HashMap allowedAttrs = new HashMap();
      fillAttr(allowedAttrs, filter.m_lstAttrs);
      parentFilter.setAllowedItemAttrTbl(allowedAttrs);

      // used not configured attributes
      HashMap notConfAttrs = new HashMap();
      // Attributes that are not configured use the same map layout as the allowed attributes: item
      // key to a set of attribute keys.
      fillAttr(notConfAttrs, filter.m_lstNotConfAttr);
      parentFilter.setAllowedNotConfAttrTbl(notConfAttrs);

      return parentFilter;
   }

   /**
    * Fills a Map with the current filter attributes.
    * 
    * @param map
    *           Map to fill.
    * @param attrs
    *           List of configuration service filter attributes.
    */
   private static void fillAttr(Map map, VConfAttr[] attrs)
   {
      // A null array leaves the map empty. The same rule holds in every fill method below.
      if (attrs == null)
         return;

      for (int i = 0; i < attrs.length; i++)
      {

         // The layout is (item kind, item type) to a set of (attribute type, order number).
         // Entries repeated for one item collapse in the set.
         AMultiKey itemkey = new AMultiKey(AIntegerFactory.create(attrs[i].m_lItemKind),
               AIntegerFactory.create(attrs[i].m_lItemTypeNum));
         AMultiKey attrkey = new AMultiKey(AIntegerFactory.create(attrs[i].m_lAttrTypeNum),
               AIntegerFactory.create(attrs[i].m_lOrdernum));

         if (map.containsKey(itemkey))
         {
            Set set = (Set) map.get(itemkey);
            set.add(attrkey);
         }
         else
         {
            Set set = new HashSet();
            set.add(attrkey);
            map.put(itemkey, set);
         }

      }
   }

   /**
    * Fills a Map with current connections in all models.
    * 
    * @param map
    *           Map to fill.
    * @param cxns
    *           List of configuration service filter connections.
    */
   private static void fillCxnOccs(Map map, VConfCxn[] cxns)
   {
      if (cxns == null)
         return;

      for (int i = 0; i < cxns.length; i++)
      {
         Integer modeltype = AIntegerFactory.create(cxns[i].m_lModelType);
         Integer cxnconn = AIntegerFactory.create(cxns[i].m_lCxnBaseType);

         // The result is a nested map: model type, then connection base type, then a set of
         // (source symbol, destination symbol, order number). For example, model 5 with base type
         // 7 maps to {(1, 2, 0)}.
         AMultiKey symbolcxn = new AMultiKey(
               AIntegerFactory.create(cxns[i].m_lSrcSymbolTypeNum), AIntegerFactory
                     .create(cxns[i].m_lDestSymbolTypeNum), AIntegerFactory
                     .create(cxns[i].m_lOrderNum));

         // The inner map and set are created on the first connection of a model type, and entries
         // are added to them afterwards.
         if (map.containsKey(modeltype))
         {
            Map inMap = (Map) map.get(modeltype);

            if (inMap.containsKey(cxnconn))
            {
               Set set = (Set) inMap.get(cxnconn);
               set.add(symbolcxn);
            }
            else
            {
               Set set = new HashSet();
               set.add(symbolcxn);
               inMap.put(cxnconn, set);
            }
         }
         else
         {
            Map inMap = new HashMap();
            Set set = new HashSet();
            set.add(symbolcxn);
            inMap.put(cxnconn, set);
            map.put(modeltype, inMap);
         }

      }
   }

   /**
    * Fills a Map with currently allowed model and symbol types.
    * 
    * @param map
    *           Map to fill.
    * @param assignModelSymbol
    *           List of configuration service filter model and symbol types.
    */
   private static void fillAssignModelSymbols(Map map, VConfAssignModelToSymbol[] assignModelSymbol)
   {
      if (assignModelSymbol == null)
         return;

      for (int i = 0; i < assignModelSymbol.length; i++)
      {
         Integer modelNum = AIntegerFactory.create(assignModelSymbol[i].m_lModelTypeNum);
         // The layout is model type to a set of (symbol type, order number).
         AMultiKey symbolNum = new AMultiKey(AIntegerFactory
               .create(assignModelSymbol[i].m_lSymbolTypeNum), AIntegerFactory
               .create(assignModelSymbol[i].m_lOrderNum));

         if (map.containsKey(modelNum))
         {
            Set set = (Set) map.get(modelNum);
            set.add(symbolNum);
         }
         else
         {
            Set set = new HashSet();
            set.add(symbolNum);
            map.put(modelNum, set);
         }

      }
   }

   /**
    * Fills a Map with the given configuration service filter assignments.
    * 
    * @param map
    *           Map to fill.
    * @param assignment
    *           List of configuration service filter assignments.
    */
   private static void fillAssignments(Map map, VConfAssignment[] assignment)
   {
      if (assignment == null)
         return;

      for (int i = 0; i < assignment.length; i++)
      {
         Integer item_kind = AIntegerFactory.create(assignment[i].m_lItemKindNum);
         Integer item_type = AIntegerFactory.create(assignment[i].m_lItemTypeNum);
         Integer model_type = AIntegerFactory.create(assignment[i].m_lModelTypeNum);

         // The layout is (item kind, item type) to the set of model types it may be assigned to.
         AMultiKey key = new AMultiKey(item_kind, item_type);
         if (map.containsKey(key))
         {
            Set set = (Set) map.get(key);
            set.add(model_type);
         }
         else
         {
            Set set = new HashSet();
            set.add(model_type);
            map.put(key, set);
         }
      }
   }

   /**
    * Fills a Set with the given int array containing connection type numbers.
    * 
    * @param set
    *           Set to fill.
    * @param cxndefs
    *           List of connection type numbers.
    */
   private static void fillCxnDefs(Set set, int[] cxndefs)
   {
      if (cxndefs == null)
         return;

      for (int i = 0; i < cxndefs.length; i++)
      {
         // Duplicate type numbers collapse in the set.
         set.add(AIntegerFactory.create(cxndefs[i]));
      }

   }

   /**
    * Fills a Set with the given int array containing object type numbers.
    * 
    * @param set
    *           Set to fill.
    * @param objects
    *           List of object type numbers.
    */
   private static void fillObjDefs(Set set, int[] objects)
   {
      if (objects == null)
         return;

      for (int i = 0; i < objects.length; i++)
      {
         set.add(AIntegerFactory.create(objects[i]));
      }
   }

   /**
    * Fills a Set with the given int array containing model type numbers.
    * 
    * @param set
    *           Set to fill.
    * @param models
    *           List of model type numbers.
    */
   private static void fillModels(Set set, int[] models)
   {
      if (models == null)
         return;

      for (int i = 0; i < models.length; i++)
      {

         set.add(AIntegerFactory.create(models[i]));
      }
   }

   /**
    * Fills a Map with one configuration info per locale.
    */
   private static void fillInfos(Map map, VConfInfo[] infos, int groupID, IGUID iFilterGUID)
   {
      if (infos == null)
         return;

      for (int i = 0; i < infos.length; i++)
      {
         Locale locale = ALocaleConverter.getLocale(infos[i].m_lLocaleId);
         AConfigurationInfo info = null;

         // Group 0 yields info kind 0, and any other group yields kind 1.
         if (groupID == 0)
         {
            info = new AConfigurationInfo((short) 0);
         }
         else
         {
            info = new AConfigurationInfo((short) 1);
         }

         info.setGUID(iFilterGUID);
         info.setDescription(infos[i].m_sDesc);
         info.setName(infos[i].m_sName);

         // There is one entry per locale. A later info with the same locale replaces the earlier
         // one.
         map.put(locale, info);
      }
   }
}
