/*
 * A connection occurrence that reuses its connection definition via ABOOcc and keeps its own
 * source and target OIDs, read from the occurrence rather than from the definition.
 */
package com.quadetro.aris.server.bl.logic.bofreezer.aris;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOCxn;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABOOcc;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnOcc;

class ABOCxnOcc extends ABOOcc implements IBOCxn {
	private IOID m_source;
	private IOID m_target;
	
	public ABOCxnOcc(ICxnOcc cxnOcc, ABOCxnDef cxnDef) throws AULException{
		super(cxnOcc.getOID(), cxnDef);
		m_source = cxnOcc.getSource().getOID();
		m_target = cxnOcc.getTarget().getOID();
	}
	
    public IOID getSource()
    {
        return m_source;
    }

    public IOID getTarget()
    {
        return m_target;
    }

	@Override
	public boolean isVirtual() {
		return false;
	}
	
	public boolean isImplicit() {
		return false;
	}

}
