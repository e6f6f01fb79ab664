package com.quadetro.aris.client.components.structureeditor.metaconfig;

/**
 * Attaches an attribute type to objects in the column given by getTargetColumnNum. Each target
 * object can be allowed or disallowed on its own.
 */
public interface ISEAttributeColumnMetaInfo extends ISEColumnMetaInfo {

	/**
	 * get the column number of the target object this attribute will hang to
	 * @return
	 */
	int getTargetColumnNum();

	/**
	 * get a list of allowed target objects of the column
	 * @return
	 */
	ISEObjectMetaInfo[] getTargetObjects();
	
	/**
	 * set the allowed state for the given target object
	 * @param targetObjMetaInfo
	 * @param allowed
	 */
	void setTargetObjectAllowed(ISEObjectMetaInfo targetObjMetaInfo, boolean allowed);

	/**
	 * check if the given target is allowed for this column
	 * @param targetObjMetaInfo
	 * @return
	 */
	boolean isTargetObjectAllowed(ISEObjectMetaInfo targetObjMetaInfo);

	/**
	 * get the attribute meta info corresponding to this column
	 * @return
	 */
	ISEAttributeMetaInfo getAllowedType();
	
	
}
