/*
 * Holds one change-management item as read-only values: its OID, name OID, class id, type number,
 * and display strings for name, identifier, type, state, deadline, priority and responsible
 * person.
 */
package com.quadetro.aris.server.bl.logic.webchangemanagement;

import com.quadetro.aris.common.datatypes.IOID;

public class ACMItem {
	
	private IOID m_Id;
	private IOID m_NameId;
	private int m_lClassId;
	private int m_lTypeNum;
	private String m_sName;
	private String m_sIdentifier;
	private String m_sTypeName;
	private String m_sState;
	private String m_sDeadLine;
	private String m_sPriority;
	private String m_sResponsible;

	/**
	 * The seven trailing String parameters are in a different order from the fields and share one
	 * type, so a swapped argument compiles silently; pass them as deadLine, name, priority,
	 * responsible, state, typeName, identifier.
	 */
	public ACMItem(IOID id,
			IOID nameId,
			int classId,
			int typeNum,
			String deadLine,
			String name,
			String priority,
			String responsible,
			String state,
			String typeName,
			String identifier) {
		
		m_Id = id; 
		m_NameId = nameId;
		m_lClassId = classId;
		m_lTypeNum = typeNum;
		m_sDeadLine = deadLine;
		m_sName = name;
		m_sPriority = priority;
		m_sResponsible = responsible;
		m_sState = state;
		m_sTypeName = typeName;
		m_sIdentifier = identifier;
	}
	
	public IOID getId() {		
		return m_Id;
	}
	
	public int getClassId() {		
		return m_lClassId;
	}
	
	public int getTypeNum() {		
		return m_lTypeNum;
	}
	
	public IOID getNameId() {		
		return m_NameId;
	}	
	
	public String getDeadLine() {		
		return m_sDeadLine;
	}
	
	public String getIdentifier() {		
		return m_sIdentifier;
	}
	
	public String getName() {		
		return m_sName;
	}
	
	public String getPriority() {		
		return m_sPriority;
	}
	
	public String getResponsible() {		
		return m_sResponsible;
	}
	
	public String getState() {		
		return m_sState;
	}
	
	public String getTypeName() {		
		return m_sTypeName;
	}
	
}
