/*
 * Serializable transfer object that describes a filter by a GUID string, a name, a description and
 * a default flag; _getCLID returns the static _CLID identifier string.
 */
package com.quadetro.aris.cltech.common.ejb.web;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VFilterInfo implements Serializable, ITLObject {
	
	static final long serialVersionUID = -854859143525126871L;
	
	public static String _CLID = "IDL:web/VFilterInfo:1.0";
    
	public String m_sFilterGUID;
    public String m_sName;
    public String m_sDescription;
    public boolean m_bDefaultFilter;


	public String _getCLID() {
    	return _CLID;
    }


    public VFilterInfo() {
    }

}
