/*
 * Serializable box holding one attribute settings reference in a public field, which stays null
 * after the no-argument constructor until it is assigned.
 */
package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VOISAttributeSettingsHolder
	implements Serializable, ICLObject
{
	static final long serialVersionUID = -6630881151435507324L;

	public VOISAttributeSettings value;
			
	public VOISAttributeSettingsHolder(){
	}
	
	public VOISAttributeSettingsHolder(VOISAttributeSettings value){
		this.value=value;
	}

		
}
