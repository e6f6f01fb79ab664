/*
 * Wraps one AScriptComponentInfo in a public mutable field, so code that receives the holder can
 * replace the value its caller reads afterwards.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AScriptComponentInfoHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -7636734377532082989L;

	public AScriptComponentInfo value;

	public AScriptComponentInfoHolder()
	{
	}

	public AScriptComponentInfoHolder( AScriptComponentInfo _arg )
	{
		value = _arg;
	}
}
