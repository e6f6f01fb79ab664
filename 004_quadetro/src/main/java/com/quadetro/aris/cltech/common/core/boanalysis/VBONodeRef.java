/*
 * A calculation node that points at another node through the action object id in m_NodeId.
 * _getCLID reads the static _CLID field, which is not final, so reassigning it changes the answer
 * for every instance.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBONodeRef extends VBOCalcNode implements Serializable, ICLObject  {

    static final long serialVersionUID = -3682111236053333864L;

    @Override
	public String _getCLID() {return _CLID;} 

	public static String _CLID = "IDL:boanalysis/VBONodeRef:1.0";

    public VActionObjectId  m_NodeId;  	// Reference on node
}
