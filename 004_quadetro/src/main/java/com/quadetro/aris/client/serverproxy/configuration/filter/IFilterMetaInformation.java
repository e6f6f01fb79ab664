package com.quadetro.aris.client.serverproxy.configuration.filter;

import com.quadetro.aris.client.serverproxy.configuration.common.ICxnInfoHelper;
import com.quadetro.aris.client.serverproxy.configuration.common.IFilterInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AItemAttributesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AModelSymbolMap;

import java.util.Collection;
import java.util.Set;

/**
 * Filter data combined with its information and connection helper. This is the view used while
 * configuring a filter.
 */
public interface IFilterMetaInformation extends IFilterData, IFilterInformation, ICxnInfoHelper {

   /**
    * This indicates that all attribute groups getting configured. It's used within getAllowedModelAttributes,
    * getAllowedObjTypeAttributes and getAllowedCxnTypeAttributes.
    */
   int SELECT_ALL_ATTRIBUTE_GROUPS = -1;

   Set getAllowedObjDefs();

   Set getAllowedObjDefs(int[] modelTypes);

   Set getAllowedCxnDefs();

   Set getAllowedSymbols(int lModeltype);

   Set getAllowedCxnTypes(int lModelType);

   /**
    * Returns the model types that may be assigned to the given item types of one item kind.
    */
   int[] getAllowedAssignedModels(int[] lItemTypes, int lItemKind);

   /**
    * Returns a list of allowed model attributes.
    * @param aModelTypes model types
    * @param groupId attribute group id to restrict list of attributes, if groupId < 0,
    * the attributes of all attribute group getting retrieved.
    */
   Collection getAllowedModelAttributes(int[] aModelTypes, int groupId);

   /**
    * Returns a list of allowed object definition attributes.
    * @param aObjTypes object definition types
    * @param groupId attribute group id to restrict list of attributes, if groupId < 0,
    * the attributes of all attribute group getting retrieved.
    */
   Collection getAllowedObjTypeAttributes(int[] aObjTypes, int groupId);

   /**
    * Returns a list of allowed connection definition attributes.
    * @param aCxnTypes connection definition types
    * @param groupId attribute group id to restrict list of attributes, if groupId < 0,
    * the attributes of all attribute group getting retrieved.
    */
   Collection getAllowedCxnTypeAttributes(int[] aCxnTypes, int groupId);

   Collection getAttributeGroups(int lMName, int[] lRestrictToIDs);

   int[] getNotConfigurableTypeNums(int lMName, int[] lRestrictToOIDs);

   /**
    * The reset methods recompute order numbers for a map or collection. The update methods change
    * those of an existing map.
    */
   void resetAttributeOrderNumMap(int modelType, AItemAttributesMap itemAttrMap);

   void resetAttributeOrderNumCollection(int modelType, int itemType, ACloneableCollection itemAttrCollection);

   void updateAttributeOrderNumMap(int modelType, AItemAttributesMap itemAttrMap);

   void resetSymbolOrderNumMap(AModelSymbolMap theModelSymbolMap);

   void resetSymbolOrderNumCollection(int lModelType, ACloneableCollection theColl);

   void updateSymbolOrderNumMap(AModelSymbolMap theModelSymbolMap);

   /**
    * The mode is held on the filter meta information and can be changed through the setter.
    */
   AFilterMode getMode();

   void setMode(AFilterMode setting);

   String[] getDatabaseNames();

   String getDatabaseName();

   void setDatabaseName(String databaseName);

   /**
    * The filter version is reported as a short.
    */
   short getFilterSwcv();
}
