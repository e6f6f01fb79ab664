/*
 * An item type for subjects that adds an int code, m_iType, to what VBOItemType carries. _getCLID
 * returns the static _CLID string.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSubject extends VBOItemType implements Serializable, ICLObject  {

    static final long serialVersionUID = 8335261759045385943L;

    @Override
	public String _getCLID() {return _CLID;} 

	public static String _CLID = "IDL:boanalysis/VBOSubject:1.0";

    public int  m_iType;				// Type of sources
}
