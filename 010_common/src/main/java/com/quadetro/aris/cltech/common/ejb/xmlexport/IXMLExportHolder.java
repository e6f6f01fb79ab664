package com.quadetro.aris.cltech.common.ejb.xmlexport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Serializable carrier for one IXMLExport reference, stored as a StubHolder.
 */
public class  IXMLExportHolder
	implements Serializable, ICLObject
{
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	static final long			serialVersionUID = 4311206210699342415L;

	public StubHolder			value;

	public	IXMLExportHolder()
	{
	}

	public	IXMLExportHolder(StubHolder i_value)
	{
		value = i_value;
	}
}
