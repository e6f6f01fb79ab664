/*
 * Serializable record pairing a VMessageLevel with message text. The constructor stores both
 * unchanged, and _getCLID returns a fixed identifier string for every instance.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VResultMessage implements Serializable, ICLObject
{
	static final long serialVersionUID = -6850872240170206146L;
	
	public VMessageLevel m_lMessageLevel;
	public String m_sMessage;
	
	public VResultMessage() {}
	
	public VResultMessage(VMessageLevel _lMessageLevel, String _sMessage)
	{
		m_lMessageLevel = _lMessageLevel;
		m_sMessage = _sMessage;
	}
	
	public String _getCLID()
	{
		return "IDL:mtadmin/VResultMessage:1.0";
	}
}
