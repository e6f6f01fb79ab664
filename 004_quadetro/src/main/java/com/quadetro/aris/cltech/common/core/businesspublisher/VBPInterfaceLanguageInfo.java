/*
 * Carries a single integer locale id in a serializable object; the no-argument constructor leaves
 * it at 0.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPInterfaceLanguageInfo implements Serializable, ICLObject
{

	static final long serialVersionUID = 5861048629829349939L;

	public int m_LocaleId;
	
	public VBPInterfaceLanguageInfo(int localeId)
	{
		m_LocaleId = localeId;
	}
	
	public VBPInterfaceLanguageInfo()
	{
	}

    /**
     * Returns a constant type identifier, version 1.0.
     */
    public String _getCLID()
    {
        return "IDL:businesspublisher/VBPInterfaceLanguageInfo:1.0";
    }		
}
