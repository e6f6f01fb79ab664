/*
 * Serializable holder with a public, mutable StubHolder field that carries a configuration
 * administration reference. The no-argument constructor leaves the field null, and
 * IConfigurationAdministrationHolderConvertor fills it.
 */
package com.quadetro.aris.cltech.common.ejb.configurationadministration;

import com.quadetro.aris.cltech.common.ejb.StubHolder;

//------------------------------------------------
//com.quadetro.aris.cltech.common.ejb.configurationadministration.IConfigurationAdministrationHolder
public class IConfigurationAdministrationHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 2483732537083757580L;
	
	
	public  StubHolder value;
	
	public IConfigurationAdministrationHolder()
	{
	}
	
	
	public IConfigurationAdministrationHolder(StubHolder value)
	{
		this.value = value;
	}
	
}
