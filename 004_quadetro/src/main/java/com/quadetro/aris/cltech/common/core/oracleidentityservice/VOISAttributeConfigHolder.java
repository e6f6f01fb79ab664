/*
 * Wraps one VOISAttributeConfig in a public, reassignable field; value is null after the
 * no-argument constructor, and the other constructor keeps the given reference without copying it.
 */
package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*************************** class VOISAttributeConfigHolder **************
 *
 * Holder class for VOISAttributeConfig
 * 
 */
public class VOISAttributeConfigHolder
	implements Serializable, ICLObject
{

	public VOISAttributeConfigHolder()
	{
	}

	public VOISAttributeConfigHolder(VOISAttributeConfig attrConfig)
	{
		value = attrConfig;
	}

	public VOISAttributeConfig value;
	static final long serialVersionUID = -1876346388245864510L;
}
