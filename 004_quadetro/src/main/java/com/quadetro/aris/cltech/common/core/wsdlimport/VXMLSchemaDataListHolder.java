/*
 * Boxes an array of VXMLSchemaData, the shape startXMLSchemaImport takes, in a serializable
 * ICLObject; the array is stored by reference and stays null with the empty constructor.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for : VXMLSchemaDataList
 * 
 */
public class VXMLSchemaDataListHolder implements Serializable, ICLObject {

	public VXMLSchemaDataListHolder() {
	}

	public VXMLSchemaDataListHolder(VXMLSchemaData[] value) {
		this.value = value;
	}

	static final long serialVersionUID = -7337311763121908182L;
	public VXMLSchemaData[] value;
}
