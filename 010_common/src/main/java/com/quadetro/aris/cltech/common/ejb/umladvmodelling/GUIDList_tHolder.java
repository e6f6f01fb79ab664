/*
 * Serializable holder whose public value field carries an array of VGUID, letting a GUID list
 * travel or be replaced as a single object.
 */
package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class GUIDList_tHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -967957069717934375L;
	public VGUID[] value;

	public GUIDList_tHolder()
	{
	}

	public GUIDList_tHolder(VGUID[] value)
	{
		this.value = value;
	}
}
