package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * User-defined item type bound to one node. m_calcNode accepts any VBOCalcNode, so VBONodeRef and
 * VBOOperation both fit.
 */
public class VBOUserType extends VBOItemType implements Serializable, ICLObject  {

    static final long serialVersionUID = -8202061251005848394L;

    @Override
	public String _getCLID() {return _CLID;} 

	/**
	 * Public and not final; reassigning it changes the id every instance reports.
	 */
	public static String _CLID = "IDL:boanalysis/VBOUserType:1.0";

    public VActionObjectId  m_NodeId;  	// Node, the user type was created for
    public String  m_Name;           	// displayed name of user type
    public String  m_Pattern;  			// regular expression 
    public int  m_iStyleId;        		// Symbol style id
    public VBOCalcNode  m_calcNode;  	// A calculation node of any kind
}
