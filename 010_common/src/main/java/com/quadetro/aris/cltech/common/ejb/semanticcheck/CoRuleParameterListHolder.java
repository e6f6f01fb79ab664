/*
 * Serializable, ICLObject wrapper whose public field holds an array of CoRuleParameter; the array,
 * or any element of it, may be null.
 */
package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoRuleParameterListHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -3328654767695606530L;
	
	public CoRuleParameter [] value ;

	/**
	 * default c-tor. 
	 */
	public CoRuleParameterListHolder()
	{
	}

	/**
	 * c-tor
	 */
	public CoRuleParameterListHolder(CoRuleParameter [] value)
	{
		this.value = value ;
	}

}
