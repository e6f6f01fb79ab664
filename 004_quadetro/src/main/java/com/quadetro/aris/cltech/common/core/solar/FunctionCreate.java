/*
 * Serializable record of an int type code, four strings and a boolean flag, stored unchanged by
 * the six-argument constructor and identified by a fixed IDL-form string.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class FunctionCreate implements Serializable, ICLObject
{
	static final long serialVersionUID = -8398233241542008703L;

	public int lFunctionType;
	public String sName;
	public String sSystem;
	public boolean bModelCreate;
	public String sDescription;
	public String sURL;

	/**
	 * Leaves lFunctionType at 0, bModelCreate false and all four strings null.
	 */
	public FunctionCreate()
	{
	}

	public FunctionCreate(int _lFunctionType, String _sName, String _sSystem, boolean _bModelCreate, 
			String _sDescription, String _sURL)
	{
		lFunctionType = _lFunctionType;
		sName = _sName;
		sSystem = _sSystem;
		bModelCreate = _bModelCreate;
		sDescription = _sDescription;
		sURL = _sURL;
	}

	@Override
	public String _getCLID()
	{
		return "IDL:solar/FunctionCreate:1.0";
	}

}
