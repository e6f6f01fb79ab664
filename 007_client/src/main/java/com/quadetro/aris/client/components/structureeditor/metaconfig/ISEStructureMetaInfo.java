package com.quadetro.aris.client.components.structureeditor.metaconfig;

/**
 * Queries a structure by numeric type for symbols, objects, connections and attributes. The
 * combined checks take the symbol before the object type, and the connection type before the
 * source and then the target object type.
 */
public interface ISEStructureMetaInfo {
    
    /**
     * Does the structure contain information about the given symbol?
     * @param symbolTypeNum
     * @return
     */
    public boolean isSymbolTypeAllowedInStructure(int symbolTypeNum);
    
    /**
     * Does the structure contain information about the given object?
     * @param objectTypeNum
     * @return
     */
    public boolean isObjectTypeAllowedInStructure(int objectTypeNum);

    /**
     * Does the structure contain information about the given connection?
     * @param connectionTypeNum
     * @return
     */
    public boolean isConnectionTypeAllowedInStructure(int connectionTypeNum);
    
    
    /**
     * Does the structure contain information about given attribute?
     * @param attrTypeNum
     * @return
     */
    public boolean isAttrTypeAllowedInStructure(int attrTypeNum);
    
    /**
     * Get allowed symbol type nums
     * @return
     */
    public int[] getAllowedSymbolTypeNums();
    
    /**
     * Get allowed object type nums
     * @return
     */
    public int[] getAllowedObjectTypeNums();
    
    /**
     * Get allowed connection nums
     * @return
     */
    public int[] getAllowedConnectionNums();
    
    /**
     * Get allowed attribute type nums
     * @return
     */
    public int[] getAllowedAttributeTypeNums();
    
    
    /**
     * Check, if the symbol identified by symbol type num is allowed for the given object
     * @param symbolTypeNum
     * @param objectTypeNum
     * @return
     */
    public boolean isSymbolAllowedForObjectTypeInStructure(int symbolTypeNum, int objectTypeNum);

    /**
     * Check, if a connection of given type between two given object types is allowed for this structure
     * @param connectionTypeNum
     * @param objectTypeNumFrom
     * @param objectTypeNumTo
     * @return
     */
    public boolean isConnectionAllowedInStructure(
            int connectionTypeNum,
            int objectTypeNumFrom,
            int objectTypeNumTo);


}
