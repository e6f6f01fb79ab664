/*
 * Wraps one VOISAttributeSettings in a public, reassignable field; value is null after the
 * no-argument constructor, and the other constructor keeps the given reference without copying it.
 */
package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*************************** class VOISAttributeSettingsHolder **************
 *
 * Holder class for VOISAttributeSettings
 * 
 */
public class VOISAttributeSettingsHolder
	implements Serializable, ICLObject
{

	public VOISAttributeSettingsHolder()
	{
	}

	public VOISAttributeSettingsHolder(VOISAttributeSettings attrSettings)
	{
		value = attrSettings;
	}

	public VOISAttributeSettings value;
	static final long serialVersionUID = 6778565160073245175L;
}
