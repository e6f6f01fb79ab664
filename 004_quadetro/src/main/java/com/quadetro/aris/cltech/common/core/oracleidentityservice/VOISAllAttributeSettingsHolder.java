/*
 * Wraps one VOISAllAttributeSettings in a public, reassignable field; with the no-argument
 * constructor value stays null until set, and the other constructor stores the given reference
 * without copying.
 */
package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*************************** class VOISAllAttributeSettingsHolder **************
 *
 * Holder class for VOISAllAttributeSettings
 * 
 */
public class VOISAllAttributeSettingsHolder
	implements Serializable, ICLObject
{

	public VOISAllAttributeSettingsHolder()
	{
	}

	public VOISAllAttributeSettingsHolder(VOISAllAttributeSettings allAttrSettings)
	{
		value = allAttrSettings;
	}

	public VOISAllAttributeSettings value;
	static final long serialVersionUID = 1965476988191391444L;
}
