/*
 * Serializable box with one public settings field, which is null after the no-argument constructor
 * until it is assigned.
 */
package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VOISSettingsHolder
	implements Serializable, ICLObject
{
	static final long serialVersionUID = 5158664015495876370L;

	public VOISSettings value;
		
	public VOISSettingsHolder(){
	}
	
	public VOISSettingsHolder(VOISSettings value){
		this.value=value;
	}

		
}
