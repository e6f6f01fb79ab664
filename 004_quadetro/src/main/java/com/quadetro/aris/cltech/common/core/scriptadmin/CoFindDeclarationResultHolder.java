/*
 * Wraps one CoFindDeclarationResult in a public mutable field, so code that receives the holder
 * can set the result its caller then reads.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoFindDeclarationResultHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 651466452894219319L;

	public CoFindDeclarationResult value;

	public CoFindDeclarationResultHolder()
	{
	}

	public CoFindDeclarationResultHolder( CoFindDeclarationResult _arg )
	{
		value = _arg;
	}
}
