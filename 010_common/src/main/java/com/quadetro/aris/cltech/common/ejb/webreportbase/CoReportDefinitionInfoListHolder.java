/*
 * Serializable holder that carries an array of CoReportDefinitionInfo in a public field, so it can
 * be read or replaced in place.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoReportDefinitionInfoListHolder
implements Serializable, ICLObject
{
	/// <summary>Serial Version UID.</summary>
	static final long serialVersionUID=3587932625864808060L;
	/**
	 * The default constructor leaves this null until it is assigned.
	 */
	public CoReportDefinitionInfo[] value;
/**
 * default constructor.
 */
public CoReportDefinitionInfoListHolder() 
{
}
/**
 * Constructor with argument.
 * @param _value CoReportDefinitionInfo[]
 */
public CoReportDefinitionInfoListHolder(CoReportDefinitionInfo[] _value) 
{
	// Stores the caller's reference, not a copy, so later writes to that array show through the
	// holder.
	this.value = _value;
}
}
