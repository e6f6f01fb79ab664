package com.quadetro.aris.client.serverproxy.configuration.filter;

import com.quadetro.aris.client.serverproxy.configuration.common.AItemAttributes;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AAssignedModelsMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.ACxnDefAssignedModelsMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AItemAttributesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AModelCxnOccMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AModelSymbolMap;

import java.util.Locale;

/**
 * Client-side content of one filter: information map, occurrence and assigned-model maps,
 * attribute containers, type lists, a key and a full-method flag. Setters store references as
 * given; nothing is copied.
 */
class AFilterData implements IFilterData {
    private AFilterInformationMap m_informationMap;
    private AModelSymbolMap m_modelObjOccMap;
    private AModelCxnOccMap m_modelCxnOccMap;

    private AAssignedModelsMap m_objDefAssignedModelsMap;
    private AAssignedModelsMap m_cxnDefAssignedModelsMap;

    private AItemAttributes m_modelAttributes;
    private AItemAttributes m_objDefAttributes;
    private AItemAttributes m_cxnDefAttributes;

    private int[] m_ModelTypes;
    private int[] m_ObjTypes;
    private int[] m_CxnTypes;
    
    private String m_sFilterKey;
    
    private boolean m_isFullMethod;
    
    /**
     * Fully initialised empty filter: every map is created, the type arrays are empty rather than
     * null, the key is "" and the flag is false.
     */
    AFilterData(Locale[] locales) {
        m_informationMap = new AFilterInformationMap(locales);
        m_modelObjOccMap = new AModelSymbolMap();
        m_modelCxnOccMap = new AModelCxnOccMap();
        m_objDefAssignedModelsMap = new AAssignedModelsMap();
        // The connection-definition map uses the ACxnDefAssignedModelsMap subtype, even though the
        // field is declared as AAssignedModelsMap.
        m_cxnDefAssignedModelsMap = new ACxnDefAssignedModelsMap();
        // Each attribute container gets its own fixed code. The second constructor uses the same
        // three codes, so change them together.
        m_modelAttributes = new AItemAttributes(10005);
        m_objDefAttributes = new AItemAttributes(10009);
        m_cxnDefAttributes = new AItemAttributes(10008);
        
        m_ModelTypes = new int[0];
        m_ObjTypes = new int[0];
        m_CxnTypes = new int[0];
        m_sFilterKey = "";
        
        m_isFullMethod = false;
    }
    
    /**
     * Sets only the key, the flag and the attribute containers. The information map, occurrence
     * maps, assigned-model maps and type arrays stay null until set, so getFilterType and
     * setFilterType throw NullPointerException until setFilterInformationMap is called.
     */
    AFilterData( String key, boolean fullMethod ) {
        setFilterKey( key );
        isFullMethod( fullMethod );
    
        m_modelAttributes = new AItemAttributes(10005);
        m_objDefAttributes = new AItemAttributes(10009);
        m_cxnDefAttributes = new AItemAttributes(10008);        
    }
    /**
     * @return the informations
     */
    public AFilterInformationMap getFilterInformationMap() {
        return m_informationMap;
    }

    /**
     * @param informationMap the informations to set
     */
    public void setFilterInformationMap(AFilterInformationMap informationMap) {
        m_informationMap = informationMap;
    }

    /**
     * @return the modelTypes
     */
    public int[] getModelTypes() {
        return m_ModelTypes;
    }

    /**
     * @param modelTypes the modelTypes to set
     */
    public void setModelTypes(int[] modelTypes) {
        m_ModelTypes = modelTypes;
    }

    /**
     * @return the objTypes
     */
    public int[] getObjTypes() {
        return m_ObjTypes;
    }

    /**
     * @param objTypes the objTypes to set
     */
    public void setObjTypes(int[] objTypes) {
        m_ObjTypes = objTypes;
    }

    /**
     * @return the cxnTypes
     */
    public int[] getCxnTypes() {
        return m_CxnTypes;
    }

    /**
     * @param cxnTypes the cxnTypes to set
     */
    public void setCxnTypes(int[] cxnTypes) {
        m_CxnTypes = cxnTypes;
    }

    /**
     * @return the modelObjOccMap
     */
    public AModelSymbolMap getModelObjOccMap() {
        return m_modelObjOccMap;
    }

    /**
     * @param modelObjOccMap the modelObjOccMap to set
     */
    public void setModelObjOccMap(AModelSymbolMap modelObjOccMap) {
        m_modelObjOccMap = modelObjOccMap;
    }

    /**
     * @return the modelCxnOccMap
     */
    public AModelCxnOccMap getModelCxnOccMap() {
        return m_modelCxnOccMap;
    }

    /**
     * @param modelCxnOccMap the modelCxnOccMap to set
     */
    public void setModelCxnOccMap(AModelCxnOccMap modelCxnOccMap) {
        m_modelCxnOccMap = modelCxnOccMap;
    }

    /**
     * @return the objDefAssignedModelsMap
     */
    public AAssignedModelsMap getObjDefAssignedModelsMap() {
        return m_objDefAssignedModelsMap;
    }

    /**
     * @param objDefAssignedModelsMap the objDefAssignedModelsMap to set
     */
    public void setObjDefAssignedModelsMap(AAssignedModelsMap objDefAssignedModelsMap) {
        m_objDefAssignedModelsMap = objDefAssignedModelsMap;
    }

    /**
     * @return the cxnDefAssignedModelsMap
     */
    public AAssignedModelsMap getCxnDefAssignedModelsMap() {
        return m_cxnDefAssignedModelsMap;
    }

    /**
     * @param cxnDefAssignedModelsMap the cxnDefAssignedModelsMap to set
     */
    public void setCxnDefAssignedModelsMap(AAssignedModelsMap cxnDefAssignedModelsMap) {
        m_cxnDefAssignedModelsMap = cxnDefAssignedModelsMap;
    }

    /**
     * @return the cxnDefAttributesMap
     */
    public AItemAttributesMap getCxnDefAttributesMap() {
        // The attribute-map accessors read and write through the current container, so after a
        // container setter they use the new container's map.
        return m_cxnDefAttributes.getItemAttributeMap();
    }

    /**
     * @param cxnDefAttributesMap the cxnDefAttributesMap to set
     */
    public void setCxnDefAttributesMap(AItemAttributesMap cxnDefAttributesMap) {
        m_cxnDefAttributes.setItemAttributeMap(cxnDefAttributesMap);
    }

    /**
     * @return the modelAttributesMap
     */
    public AItemAttributesMap getModelAttributesMap() {
        return m_modelAttributes.getItemAttributeMap();
    }

    /**
     * @param modelAttributesMap the modelAttributesMap to set
     */
    public void setModelAttributesMap(AItemAttributesMap modelAttributesMap) {
        m_modelAttributes.setItemAttributeMap(modelAttributesMap);
    }

    /**
     * @return the objDefAttributesMap
     */
    public AItemAttributesMap getObjDefAttributesMap() {
        return m_objDefAttributes.getItemAttributeMap();
    }

    /**
     * @param objDefAttributesMap the objDefAttributesMap to set
     */
    public void setObjDefAttributesMap(AItemAttributesMap objDefAttributesMap) {
        m_objDefAttributes.setItemAttributeMap(objDefAttributesMap);
    }

    /**
     * @return the filterType
     */
    @Override
    public AFilterType getFilterType() {
        // The type lives in the information map; replacing that map also replaces the type.
        return m_informationMap.getFilterType();
    }

    /**
     * @param filterType the filterType to set
     */
    public void setFilterType(AFilterType filterType) {
        m_informationMap.setFilterType(filterType);
    }

    /**
     * @return the m_sFilterKey
     */
    public String getFilterKey() {
        return m_sFilterKey;
    }

    /**
     * @param filterKey the m_sFilterKey to set
     */
    public void setFilterKey(String filterKey) {
        m_sFilterKey = filterKey;
    }

    /**
     * @return the m_isFullMethod
     */
    public boolean isFullMethod() {
        return m_isFullMethod;
    }

    /**
     * @param isFullMethod the m_isFullMethod to set
     */
    public void isFullMethod(boolean isFullMethod) {
        // Despite its name, this overload is the setter for the full-method flag.
        m_isFullMethod = isFullMethod;
    }

    /**
     * @return the cxnDefAttributes
     */
    public AItemAttributes getCxnDefAttributes() {
        return m_cxnDefAttributes;
    }

    /**
     * @param cxnDefAttributes the cxnDefAttributes to set
     */
    public void setCxnDefAttributes(AItemAttributes cxnDefAttributes) {
        // Replaces the whole container. A null container makes the cxnDef attribute-map accessors
        // throw.
        m_cxnDefAttributes = cxnDefAttributes;
    }

    /**
     * @return the modelAttributes
     */
    public AItemAttributes getModelAttributes() {
        return m_modelAttributes;
    }

    /**
     * @param modelAttributes the modelAttributes to set
     */
    public void setModelAttributes(AItemAttributes modelAttributes) {
        m_modelAttributes = modelAttributes;
    }

    /**
     * @return the objDefAttributes
     */
    public AItemAttributes getObjDefAttributes() {
        return m_objDefAttributes;
    }

    /**
     * @param objDefAttributes the objDefAttributes to set
     */
    public void setObjDefAttributes(AItemAttributes objDefAttributes) {
        m_objDefAttributes = objDefAttributes;
    }
}
