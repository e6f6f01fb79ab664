/*
 * A calculation node built from other calculation nodes held in m_Operands. The operands are
 * themselves VBOCalcNode values, so operations and node references can nest inside one another.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOOperation extends VBOCalcNode implements Serializable, ICLObject  {

    static final long serialVersionUID = -3638999401234438175L;

    @Override
	public String _getCLID() {return _CLID;} 

	public static String _CLID = "IDL:boanalysis/VBOOperation:1.0";

    public VBOCalcNode [] m_Operands;
}
