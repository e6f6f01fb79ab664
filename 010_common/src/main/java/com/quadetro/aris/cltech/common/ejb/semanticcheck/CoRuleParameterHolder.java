/*
 * Serializable, ICLObject wrapper whose single public field holds one CoRuleParameter, which may
 * be null; the field is assigned directly by its constructor or by callers.
 */
package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoRuleParameterHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -3111178216781233421L;
	
	public CoRuleParameter value ;

	/**
	 * default c-tor. 
	 */
	public CoRuleParameterHolder()
	{
	}

	/**
	 * c-tor
	 */
	public CoRuleParameterHolder(CoRuleParameter value)
	{
		this.value = value ;
	}

}
