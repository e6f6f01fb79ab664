/*
 * Subtype of VBORatioNode with no extra fields, returned by the IBOCubeBI lookups; it differs only
 * in the identifier _getCLID reports.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBORatioNodeTree extends VBORatioNode implements Serializable, ICLObject
{
	static final long serialVersionUID = 1183038817686830822L;

	
	public String _getCLID()
	{
		return _CLID;
	}
	
	public static String _CLID = "IDL:bocube/VBORatioNodeTree:1.0";
}
