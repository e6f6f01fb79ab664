/*
 * An object definition holding its GUID, type number and symbol number alongside the filtered
 * attributes, with getDefID returning its own OID.
 */
package com.quadetro.aris.server.bl.logic.bofreezer.aris;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOObj;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IObjDef;

import java.util.HashSet;

final class ABOObjDef extends ABOAttrDefObject implements IBOObj {
	private IGUID m_GUID;
	private int m_iTypeNum;
	private int m_iSymbolNum;
	
	public ABOObjDef(IObjDef objDef, HashSet<Integer> atn) throws AULException {
		super(objDef, atn);
		m_GUID = objDef.getGUID();
		m_iTypeNum = objDef.getTypeNum();
		m_iSymbolNum = objDef.getSymbolNum();
	}

	public IOID getDefID() {
        return super.getOID();
	}

	public int getTypeNum() {
		return m_iTypeNum;
	}

    public int getSymbolNum()
    {
        return m_iSymbolNum;
    }

    /**
     * Returns the GUID's extended string form, as the model and connection classes do.
     */
    public String getGUID()
    {
        return m_GUID.toExtendedString();
    }
}
