package com.quadetro.aris.common.config.filter;

import com.quadetro.aris.common.IDebug;

import java.util.Map;
import java.util.Set;

/**
 * Filter data structure which has all the function specific filter data necessary for a function:
 * -filter guids
 * -filter list
 * -models
 * -objects
 * -...
 *  
 * In general a filter data structure is used by a "Function" to get the filter relevant information.
 * As normally a "Function" needs several filter relevant information, the filter fields are providing 
 * a clean "getter" interface. Information relevant for several filter user interface elements are often 
 * provided as structured maps. 
 */
public final class AFilterData implements IFilterData,
                                                                           IFilterDataSetter, 
                                                                           IDebug
{

    /**
     * None of the collection fields has an initializer: each getter returns null until its setter
     * has been called.
     */
    public boolean isFullMethod() {
        return m_bIsFullMethod;
    }
    
    public IFilterList getFilterList() {
        return m_FilterList;
    }

    public int getGroup() {
        return m_nGroup;
    }

    /**
     * Per the field comment, keys are GUIDs and values AFilterInfo objects; the raw Map type does
     * not enforce this.
     */
    public Map getFilterInfoTbl() {
        return m_mapFilterInfoTbl;
    }

    public Set getModelTbl() {
        return m_setModelTbl;
    }

    public Set getObjectTbl() {
        return m_setObjDefs;
    }
    
    public Set getCxnDefs() {
        return m_setCxnDefs;
    }

    public Map getAllowedAssignTbl() {
        return m_mapAllowedAssignTbl;
    }

    public Map getAllowedModelSymbolTbl() {
        return m_mapAllowedModelSymbolTbl;
    }

    public Map getAllowedModelCxnTbl() {
        return m_mapAllowedModelCxnTbl;
    }

    public Map getAllowedItemAttrTbl() {
        return m_mapAllowedItemAttrTbl;
    }

    public Map getAllowedNotConfAttrTbl() {
        return m_mapAllowedNotConfAttrTbl;
    }

    /**
     * Clears the collections in place rather than replacing them, so a map or set passed in
     * through a setter is emptied for every other holder of it too. Each of these collections must
     * have been set first, or clear() throws NullPointerException.
     */
    public void reset() {
        m_bIsFullMethod = false;
        m_FilterList = null;
        m_nGroup = 0;
        m_mapFilterInfoTbl.clear();
        m_setModelTbl.clear();
        m_setObjDefs.clear();
        m_setCxnDefs.clear();
        m_mapAllowedAssignTbl.clear();
        m_mapAllowedModelSymbolTbl.clear();
        m_mapAllowedModelCxnTbl.clear();
        m_mapAllowedItemAttrTbl.clear();
        m_mapAllowedNotConfAttrTbl.clear();
    }
    
    
    /**
     * Prints each table with its own toString; the filter list and every map and set must be
     * non-null here.
     */
    public String toString()
    {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("[GUIDs:");
        stringBuffer.append("\n");
        stringBuffer.append(m_FilterList.toString());
        stringBuffer.append("]\n");
        stringBuffer.append("[IsFullMethod=" + m_bIsFullMethod + "]");
        stringBuffer.append("\n");
        
        stringBuffer.append("[Group=" + m_nGroup + "]");
        stringBuffer.append("\n");
        stringBuffer.append("[FilterInfoTbl=" + m_mapFilterInfoTbl.toString() + "]");
        stringBuffer.append("\n");
        stringBuffer.append("[ModelTbl="  + m_setModelTbl.toString() + "]");
        stringBuffer.append("\n");
        stringBuffer.append("[ObjectTbl=" + m_setObjDefs.toString() + "]");
        stringBuffer.append("\n");
        stringBuffer.append("[AllowedAssignmentTbl=" + m_mapAllowedAssignTbl.toString() + "]");
        stringBuffer.append("\n");
        stringBuffer.append("[AllowedModelSymbolTbl=" + m_mapAllowedModelSymbolTbl.toString() + "]");
        stringBuffer.append("\n");
        stringBuffer.append("[AllowedModelCxnTbl=" + m_mapAllowedModelCxnTbl.toString() + "]");
        stringBuffer.append("\n");
        stringBuffer.append("[AllowedItemAttrTbl=" + m_mapAllowedItemAttrTbl.toString() + "]");
        stringBuffer.append("\n");
        stringBuffer.append("[AllowedNotConfAttrTbl=" + m_mapAllowedNotConfAttrTbl.toString() + "]");
        stringBuffer.append("\n");
        return stringBuffer.toString();
    }
    
    //-------------------------------------------------------------------
    // implementation of interface: IFilterDataSetter
    
    /**
     * @see IFilterDataSetter#getVersion()
     */
    public int getVersion()
    {
        // The version is not touched by reset and keeps its value across reuse.
        return m_nFilterVersion;
    }
    
    /**
     * @see IFilterDataSetter#setIsFullMethod(boolean)
     */
    public void setIsFullMethod (boolean isFullMethod)
    {
        m_bIsFullMethod = isFullMethod;
    }

    /**
     * @see IFilterDataSetter#setFilterList(IFilterList)
     */
    public void setFilterList(IFilterList filterList) 
    {
        m_FilterList = filterList;
    }

    /**
     * @see IFilterDataSetter#setGroup(int)
     */
    public void setGroup (int nGroup)
    {
        m_nGroup = nGroup;
    }


    /**
     * @param filterInfoTbl New FilterInfo-table
     */
    public void setFilterInfoTbl(Map filterInfoTbl) 
    {
        // Stores the map itself, not a copy; later changes by the caller show through the getter.
        m_mapFilterInfoTbl = filterInfoTbl;
    }

    /**
     * @see IFilterDataSetter#setModelTbl(Set)
     */
    public void setModelTbl(Set modelDefsTbl) 
    {
        // As with the other table setters, the set is held by reference and reset will clear it in
        // place.
        m_setModelTbl = modelDefsTbl;
    }

    /**
     * @see IFilterDataSetter#setObjectTbl(Set)
     */
    public void setObjectTbl(Set objectDefsTbl) 
    {
        m_setObjDefs = objectDefsTbl;
    }

    /**
     * @see IFilterDataSetter#setCxnDefs(Set)
     */
    public void setCxnDefs(Set cxnDefsTbl) 
    {
        m_setCxnDefs = cxnDefsTbl;
    }

    /**
     * @see IFilterDataSetter#setAllowedAssignTbl(Map)
     */
    public void setAllowedAssignTbl(Map allowedAssignTbl) 
    {
        m_mapAllowedAssignTbl = allowedAssignTbl;
    }

    /**
     * @see IFilterDataSetter#setAllowedModelSymbolTbl(Map)
     */
    public void setAllowedModelSymbolTbl(Map allowedModelSymbolTbl) 
    {
        m_mapAllowedModelSymbolTbl = allowedModelSymbolTbl;
    }

    /**
     * @see IFilterDataSetter#setAllowedModelCxnTbl(Map)
     */
    public void setAllowedModelCxnTbl(Map allowedModelCxnTbl) 
    {
        m_mapAllowedModelCxnTbl = allowedModelCxnTbl;
    }

    /**
     * @see IFilterDataSetter#setAllowedItemAttrTbl(Map)
     */
    public void setAllowedItemAttrTbl(Map allowedAttributesTbl) 
    {
        m_mapAllowedItemAttrTbl = allowedAttributesTbl;
    }

    /**
     * @see IFilterDataSetter#setAllowedNotConfAttrTbl(Map)
     */
    public void setAllowedNotConfAttrTbl(Map allowedNotConfAttrTbl) 
    {
        m_mapAllowedNotConfAttrTbl = allowedNotConfAttrTbl;
    }

    /**
     * @see IFilterDataSetter#setVersion(int)
     */
    public void setVersion(int nVersion)
    {
        m_nFilterVersion = nVersion;
    }  
    
    

    /**
     * filter list (including filter guid) of the applied filters
     */
    private IFilterList m_FilterList;

    /**
     * flag: fullmethod == <b>true</b> or partial update == <b>false</b>
     */
    private boolean m_bIsFullMethod;

    /**
     * filter version
     */
    private int m_nFilterVersion;
    
    /**
     * Filter data: FilterInfoTable Map<GUID, AFilterInfo>
     */
    private Map m_mapFilterInfoTbl;

    /**
     * FilterGroup:
     */
    int m_nGroup;

    /**
     * Filter data of models:
     */
    private Set m_setModelTbl;

    /**
     * Filter data of object items:
     */
    private Set m_setObjDefs;

    /**
     * Filter data of connections:
     */
    private Set m_setCxnDefs;
    /**
     * Filter data of allowed assignments:
     */
    private Map m_mapAllowedAssignTbl;

    /**
     * Filter data of allowed model symbol names:
     */
    private Map m_mapAllowedModelSymbolTbl;

    /**
     * Filter data of allowed model connection names:
     */
    private Map m_mapAllowedModelCxnTbl;

    /**
     * Filter data of allowed attributes:
     */
    private Map m_mapAllowedItemAttrTbl;

    /**
     * Filter data of allowed user defined icons:
     */
    private Map m_mapAllowedNotConfAttrTbl;
    
}
