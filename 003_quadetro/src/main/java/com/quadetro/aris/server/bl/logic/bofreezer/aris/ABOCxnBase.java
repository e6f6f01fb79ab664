/*
 * Shared base for connections, adding a type number, GUID and source and target OIDs on top of the
 * attribute-holding base. Subclasses either load from a connection definition and then call init,
 * or use the no-argument constructor, which gives a virtual OID and no attributes.
 */
package com.quadetro.aris.server.bl.logic.bofreezer.aris;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOCxn;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABOIDFactory;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnDefBase;

import java.util.HashSet;

abstract class ABOCxnBase extends ABOAttrDefObject implements IBOCxn {
	protected String m_GUID;
	protected int m_iTypeNum;
	protected IOID m_source;
	protected IOID m_target;

	protected ABOCxnBase(ICxnDef cxnDef, HashSet<Integer> atn) throws AULException{
		super(cxnDef, atn);
	}
	
	/**
	 * Leaves type number, GUID, source and target unset until a subclass assigns them.
	 */
	protected ABOCxnBase(){
		super(ABOIDFactory.createVirtualOID(), new IBOAttrDef[0]);
	}
	
	/**
	 * Reads source and target OIDs, so the definition's source and target must be non-null.
	 */
	protected void init(ICxnDefBase cxnDef) throws AULException {
		m_iTypeNum = cxnDef.getTypeNum();
		m_source = cxnDef.getSource().getOID();
		m_target = cxnDef.getTarget().getOID();
	}

    public IOID getDefID()
    {
        return super.getOID();
    }
    
	public int getTypeNum(){
		return m_iTypeNum;
	}
	
	public String getGUID() {
		return m_GUID;
	}
	
	public IOID getSource(){
		return m_source;
	}

    public IOID getTarget()
    {
        return m_target;
    }
    
    /**
     * Overrides the base so getName reads attribute type 25 instead of 1.
     */
    protected int getNameAttrNum()
    {
        return 25;
    }
	
}
