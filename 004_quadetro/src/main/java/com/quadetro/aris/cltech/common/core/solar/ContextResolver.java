/*
 * Serializable record of five public strings, each stored unchanged by the five-argument
 * constructor in parameter order, with a fixed IDL-form identifier from _getCLID.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ContextResolver implements Serializable, ICLObject
{
	static final long serialVersionUID = -2032183128509028243L;

	public String sProductId;
	public String sVersionId;
	public String Product;
	public String Version;
	public String LogComp;

	/**
	 * Leaves all five strings null.
	 */
	public ContextResolver()
	{
	}

	public ContextResolver(String _sProductId, String _sVersionId, String _Product, String _Version, String _LogComp)
	{
		sProductId = _sProductId;
		sVersionId = _sVersionId;
		Product = _Product;
		Version = _Version;
		LogComp = _LogComp;
	}

	@Override
	public String _getCLID()
	{
		return "IDL:solar/ContextResolver:1.0";
	}

}
