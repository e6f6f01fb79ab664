/*
 * Serializable holder that carries a VSwcVersionInfo array in a public, mutable field, so a whole
 * list can be passed or replaced as one object.
 */
package com.quadetro.aris.cltech.common.ejb.swcversion;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSwcVersionInfoList_tHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -1644887428281530041L;
	public VSwcVersionInfo[] value;

	public VSwcVersionInfoList_tHolder()
	{
	}

	public VSwcVersionInfoList_tHolder(VSwcVersionInfo[] value)
	{
		this.value = value;
	}
}
