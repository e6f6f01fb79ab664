/*
 * Boxes one VBPInterfaceLanguageInfo in a public value field that can be replaced at any time;
 * left unset, it is null.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPInterfaceLanguageInfoHolder implements Serializable, ICLObject
{

	static final long serialVersionUID = -6812257978723175327L;
	public VBPInterfaceLanguageInfo value;
	
	public VBPInterfaceLanguageInfoHolder(VBPInterfaceLanguageInfo _value)
	{
		value = _value;
	}
	
	public VBPInterfaceLanguageInfoHolder()
	{
	}
}
