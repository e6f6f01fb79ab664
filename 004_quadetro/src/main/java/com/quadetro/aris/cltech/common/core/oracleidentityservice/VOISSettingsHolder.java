/*
 * Wraps one VOISSettings in a public, reassignable field; value is null after the no-argument
 * constructor and otherwise refers to the given object, not a copy.
 */
package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*************************** class VOISSettingsHolder **************
 *
 * Holder class for VOISSettings
 * 
 */
public class VOISSettingsHolder
	implements Serializable, ICLObject
{

	public VOISSettingsHolder()
	{
	}

	public VOISSettingsHolder(VOISSettings settings)
	{
		value = settings;
	}

	public VOISSettings value;
	static final long serialVersionUID = -5700231148038118872L;
}
