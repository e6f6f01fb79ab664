/*
 * Declares the client-side filter data object. It holds a filter key, a full-method flag, a filter
 * type, a per-locale information map and permitted model types. It also holds model-to-symbol and
 * model-to-connection occurrence maps, assigned-model maps for object and connection definitions,
 * and attribute maps and holders for models, object definitions and connection definitions.
 * AServerToClientFilterAdapter fills it through these setters.
 */
package com.quadetro.aris.client.serverproxy.configuration.filter;

import com.quadetro.aris.client.serverproxy.configuration.common.AItemAttributes;
import com.quadetro.aris.client.serverproxy.configuration.common.IData;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AAssignedModelsMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AItemAttributesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AModelCxnOccMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AModelSymbolMap;

public interface IFilterData extends IData {

   AFilterInformationMap getFilterInformationMap();

   void setFilterInformationMap(AFilterInformationMap p_FilterInformationMap);

   int[] getModelTypes();

   void setModelTypes(int[] p_lModelTypes);

   /**
    * Object types can be set here, but this interface declares no getter for them.
    */
   void setObjTypes(int[] p_aObjTypes);

   AModelSymbolMap getModelObjOccMap();

   void setModelObjOccMap(AModelSymbolMap p_ModelObjOccMap);

   AModelCxnOccMap getModelCxnOccMap();

   void setModelCxnOccMap(AModelCxnOccMap p_ModelCxnOccMap);

   AAssignedModelsMap getObjDefAssignedModelsMap();

   void setObjDefAssignedModelsMap(AAssignedModelsMap p_aAssignedModelsMap);

   AAssignedModelsMap getCxnDefAssignedModelsMap();

   void setCxnDefAssignedModelsMap(AAssignedModelsMap p_aAssignedModelsMap);

   AItemAttributesMap getModelAttributesMap();

   void setModelAttributesMap(AItemAttributesMap p_AttributeMap);

   AItemAttributesMap getObjDefAttributesMap();

   void setObjDefAttributesMap(AItemAttributesMap p_AttributeMap);

   AItemAttributesMap getCxnDefAttributesMap();

   void setCxnDefAttributesMap(AItemAttributesMap p_AttributeMap);

   String getFilterKey();

   void setFilterKey(String p_sFilterKey);

   boolean isFullMethod();

   /**
    * Despite its name, this overload is the setter of the full-method flag, not a query.
    */
   void isFullMethod(boolean p_bFullMethod);

   AFilterType getFilterType();

   void setFilterType(AFilterType p_theFilterType);

   AItemAttributes getModelAttributes();

   AItemAttributes getObjDefAttributes();

   AItemAttributes getCxnDefAttributes();
}
