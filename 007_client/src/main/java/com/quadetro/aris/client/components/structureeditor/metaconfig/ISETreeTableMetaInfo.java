package com.quadetro.aris.client.components.structureeditor.metaconfig;

import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASEColumnItemMetaInfoDirectionType;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASETreeTableMetaInfoType;

/**
 * A smart design: columns, allowed model types and an initial structure. ASEMetaConfig keeps one
 * only when both isAllowed and getInitStructure().isAllowed() are true. It loops over getColumns
 * without a null check, which relies on getColumns never returning null.
 */
public interface ISETreeTableMetaInfo  {
    
    public float getVersion();
    
    /**
     * getSmartDesign compares with getGuid().equals, so this must not be null for any loaded
     * design.
     */
    public String getGuid();

    /**
     * Get name
     * @return
     */
    public String getName();
    
    /**
     * Get description
     * @return
     */
    public String getDescription();
    
    
    /**
     * 
     * @return
     */
    public ASETreeTableMetaInfoType getType();
    
    
    /**
     * get the number of blocks that are needed to create a fully connected tree.
     * 
     */
    public int getNumberOfColumns();
    

    /**
     * Looks up by position, unlike getColumnByID, which uses the column's own ID.
     */
    public ISEColumnMetaInfo getColumn(int pos);
    
    /**
     * get the column with a given id
     * @param id
     * @return
     */
    public ISEColumnMetaInfo getColumnByID(int id);
    
    /**
     * get all colums. never returns null value!!!
     * @return
     */
    public ISEColumnMetaInfo[] getColumns();
    
    
    /**
     * get array of int's corresponding to allowed model types. can return empty array  but never null!
     * array can be traversed and filled with model type Name, Guids, etc
     * @return
     */
    public int[] getAllowedModelTypes();
    
    /**
     * get the smart design's initial structure that will be used by the plugin
     * @return
     */
    public ISETreeTableInitStructure getInitStructure();

	/**
	 * Finds the column holding the item with this parent, connection, target and direction.
	 */
	ISEColumnMetaInfo findColumn(ISEObjectMetaInfo parentObjMetaInfo,
			ISEConnectionMetaInfo cxnMI, ISEObjectMetaInfo targetObjMetaInfo,
			ASEColumnItemMetaInfoDirectionType directionType);

	/**
	 * Find an existing item in the smart design meta info.
	 * @param parentObjMetaInfo
	 * @param cxnMI
	 * @param targetObjMetaInfo
	 * @param directionType
	 * @return
	 */
	ISEColumnItemMetaInfo findItem(
			ISEObjectMetaInfo parentObjMetaInfo,
			ISEConnectionMetaInfo cxnMI,
			ISEObjectMetaInfo targetObjMetaInfo,
			ASEColumnItemMetaInfoDirectionType directionType);

	/**
	 * Looking for an item having matching source and becarefull target object keeping the assigned connection type.
	 * @param parentObjMetaInfo
	 * @param CxnTypeNum
	 * @param targetObjMetaInfo
	 * @param directionType
	 * @return
	 */
	ISEColumnItemMetaInfo findItem(
			ISEObjectMetaInfo parentObjMetaInfo,
			int CxnTypeNum,
			ISEObjectMetaInfo targetObjMetaInfo,
			int directionType);

	/**
	 * Finds an array containing all children of the parent using the given configuration.
	 * @param parentObjMetaInfo
	 * @param cxnTypeNum
	 * @param nDirectionType Must be out of ASEColumnItemMetaInfoDirectionType.getId_TARGET2SOURCE or
	 * 						 ASEColumnItemMetaInfoDirectionType.getId_SOURCE2TARGET
	 * @return
	 * Child objectsMetaInfo[] returned by parent object having connection to them.
	 * Can return an empty array but not null!
	 */
	ISEObjectMetaInfo[] findChilds(
			ISEObjectMetaInfo parentObjMetaInfo,
			int cxnTypeNum,
			int nDirectionType);

	/**
	 * check if a connection of given type is allowed in this smart design
	 * @param connectionTypeNum
	 * @return
	 */
	public boolean isConnectionTypeAllowedInStructure(int connectionTypeNum);

	/**
	 * Checks, if the object is allowed in this structure. This is the case, if at least one column has this object as allowed type.
	 * @param nodesObjMetaInfo
	 * @return
	 */
	public boolean isObjectTypeAllowedInStructure(
			ISEObjectMetaInfo nodesObjMetaInfo);

	/**
	 * check if at least one visible column exists in the structure
	 * @return
	 */
	public boolean isAllowed();

}
