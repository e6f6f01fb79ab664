/*
 * Serializable holder with one public CoReportDefinitionInfoS field that can be set directly or
 * through the one-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoReportDefinitionInfoSHolder
implements Serializable, ICLObject
{
	/// <summary>Serial Version UID.</summary>
	static final long serialVersionUID=-3133795900421924530L;
	public CoReportDefinitionInfoS value;
/**
 * default constructor.
 */
public CoReportDefinitionInfoSHolder() 
{
}
/**
 * Constructor with argument.
 * @param _value CoReportDefinitionInfoS
 */
public CoReportDefinitionInfoSHolder(CoReportDefinitionInfoS _value) 
{
	// Stores the given reference without copying; a null argument leaves value null.
	this.value = _value;
}
}
