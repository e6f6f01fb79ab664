/*
 * Serializable holder with a public CoReportDefinitionInfoS array field, filled either directly or
 * by the one-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoReportDefinitionInfoListSHolder
implements Serializable, ICLObject
{
	/// <summary>Serial Version UID.</summary>
	static final long serialVersionUID=-9207360267244640206L;
	public CoReportDefinitionInfoS[] value;
/**
 * default constructor.
 */
public CoReportDefinitionInfoListSHolder() 
{
}
/**
 * Constructor with argument.
 * @param _value CoReportDefinitionInfoS[]
 */
public CoReportDefinitionInfoListSHolder(CoReportDefinitionInfoS[] _value) 
{
	// Keeps the caller's array reference, so later writes to that array are seen through value.
	this.value = _value;
}
}
