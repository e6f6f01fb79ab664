package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Return the multi user execution context group tree.
 */
final class AGroupTreeProvider {
	private IOID[]	m_StartGroupsID;
	private IDbLoginInfoProvider	m_DbLogin;
	private IOID	m_RootGroup;
	private boolean	m_bRecurseSubGroups;
	
	public AGroupTreeProvider(IDbLoginInfoProvider dbLogin,
							  IOID	rootGrp,
							  IOID[] startGroupsID, 
							  boolean recurseSubGroups) {
		
		m_DbLogin = dbLogin;
		m_RootGroup = rootGrp;
		m_StartGroupsID = startGroupsID;
		m_bRecurseSubGroups = recurseSubGroups;
	}
	
	/**
	 * Without recursion the start groups are returned as given; with recursion their subgroups are
	 * loaded. A load failure is logged and gives the start groups without their subgroups.
	 */
	public IOID[] getGroupIDs() {
		if( hasRootGrp() && m_bRecurseSubGroups )
			//search within root it self, no group needed because it has no influence
			return new IOID[0];
		
		if( !m_bRecurseSubGroups )
			return m_StartGroupsID;

		try {
			IUserObjectNet net = m_DbLogin.getUOM().loadArisObjects(32011, 
				new AUCParam[] {
							/*parent group ids=*/new AUCParamOIDArray(m_StartGroupsID)
				},
			 	m_DbLogin.getTA());
	
			IArisObject[] gs = net.getArisItemKind(10003);
			IOID[] oids = new IOID[gs.length];
			for(int i = 0; i < gs.length; ++i ) 
				oids[i] = gs[i].getOID();			
			return oids;
		} catch (AULException  aEx) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", aEx);
		}
		
		return m_StartGroupsID;		
	}
	
	/**
	 * Compares OIDs field by field, so separate instances of the same ID still match.
	 */
	private boolean hasRootGrp() {
		for(IOID startGroup : m_StartGroupsID) {
			if( m_RootGroup.getTableID() == startGroup.getTableID() &&
				m_RootGroup.getHVal() == startGroup.getHVal() &&
				m_RootGroup.getLVal() == startGroup.getLVal()) {
				return true;
			}
		}
		
		return false;
	}
}
