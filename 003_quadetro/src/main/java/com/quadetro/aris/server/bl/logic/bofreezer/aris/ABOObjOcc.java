/*
 * An object occurrence that reuses its definition via ABOOcc and keeps only the occurrence's own
 * symbol number.
 */
package com.quadetro.aris.server.bl.logic.bofreezer.aris;

import com.quadetro.aris.server.bl.logic.bo.rules.IBOObj;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABOOcc;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IObjOcc;

final class ABOObjOcc extends ABOOcc implements IBOObj {
	private int m_iSymbolNum;
	
	public ABOObjOcc(IObjOcc objOcc, ABOObjDef objDef) throws AULException {
		super(objOcc.getOID(), objDef);
		m_iSymbolNum = objOcc.getSymbolNum();
	}

    public int getSymbolNum()
    {
        return m_iSymbolNum;
    }

}
