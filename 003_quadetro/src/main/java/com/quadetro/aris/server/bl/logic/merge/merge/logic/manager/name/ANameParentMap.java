/*
 * Groups name children by the OID of their parent item and creates each ANameParent on first use
 * with the shared maximum name length. Names are compared only among children added under the same
 * parent OID.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.INameManager;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.dl.IRecord;

import java.util.HashMap;
import java.util.Map;

public class ANameParentMap {

	private Map<IOID, ANameParent> m_nameParentOID2NameParent;
	private int m_nMaxNameLength;
	private ILogFile m_LogFile;
	private INameChildFactory m_NameChildFactory;

	public ANameParentMap(int nMaxNameLength, ILogFile logFile, INameChildFactory nameChildFactory) {
		
		m_nameParentOID2NameParent = new HashMap<IOID, ANameParent>();
		m_nMaxNameLength = nMaxNameLength;
		m_LogFile = logFile;
		m_NameChildFactory = nameChildFactory;
	}

	void add(IOID nameParentOID, IRecord modelRecordSheetRec, IAttrTextDefRec nameAndLanguageRecord, IOID dummyFontGroupOID, INameManager nameManager) {
		
		// Items without a parent OID are left out of the uniqueness checks and are never renamed.
		if (nameParentOID == null) {
			return;
		}

		ANameParent nameParent = m_nameParentOID2NameParent.get(nameParentOID);

		// The value passed as dummyFontGroupOID becomes the child's language key; the child is
		// built before the parent lookup, so a rejected record type leaves the map unchanged.
		ANameChild nameChild = m_NameChildFactory.createNameChild(modelRecordSheetRec, nameAndLanguageRecord, dummyFontGroupOID, m_LogFile, nameManager);
		
		if (nameParent == null) {
			nameParent = new ANameParent(m_nMaxNameLength);
			m_nameParentOID2NameParent.put(nameParentOID, nameParent);
		}

		nameParent.addNameChild(nameChild);
	}
}
