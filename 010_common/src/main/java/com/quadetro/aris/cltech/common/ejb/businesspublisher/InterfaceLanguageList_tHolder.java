/*
 * Serializable holder for an array of VBPInterfaceLanguageInfo, kept in a public field that
 * callers may read or replace. The constructor stores the given array reference without copying
 * it.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class InterfaceLanguageList_tHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -7372007233434456517L;

    public VBPInterfaceLanguageInfo[] value;
    
    public InterfaceLanguageList_tHolder() {}
    
    public InterfaceLanguageList_tHolder(VBPInterfaceLanguageInfo[] value) 
    {
    	this.value = value;	
    }
}
