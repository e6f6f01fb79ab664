package com.quadetro.aris.client.serverproxy.connectivity;

/**
 * Holds the type, transaction type and SAP identifiers of one node; all string fields are
 * non-null.
 */
public class ASolarInformation {
	
	public static final int TRANSACTION = 0;
	public static final int PROCESS = 1;
	public static final int PROCESS_STEP = 2;
	public static final int UNKNOWN = -1;
	
	private int m_nType;
	private int m_nTransactionType;
	private String m_sProjectId;
	private String m_sSapId;
	private String m_sLogicalComponent;
	private String m_sLogicalComponentOfParent;
	
	/**
	 * 
	 * @param nType
	 * @param sProjectId
	 * @param sSapId
	 */
	public ASolarInformation(int nType, int nTransactionType, String sProjectId, String sSapId, String sLogicalComponent, String sLogicalComponentOfParent) {
		// Every branch stores nType unchanged, so any int, UNKNOWN included, is kept; there is no
		// fallback as in ATransactionInformation.setType.
		switch(nType) {
			case TRANSACTION:
			case PROCESS:
			case PROCESS_STEP:
					m_nType = nType;
					break;
			default:	m_nType = nType;
		}
		
		// Stored without checking against the ATransactionInformation type constants.
		m_nTransactionType = nTransactionType;
		
		// Null arguments become "", so the getters never return null.
		m_sProjectId = sProjectId!=null?sProjectId:"";
		m_sSapId = sSapId!=null?sSapId:"";
		m_sLogicalComponent = sLogicalComponent!=null?sLogicalComponent:"";
		m_sLogicalComponentOfParent = sLogicalComponentOfParent!=null?sLogicalComponentOfParent:"";
	}
	
	/**
	 * @return m_sProjectId
	 */
	public String getProjectId() {
		return m_sProjectId;
	}
	
	/**
	 * @return m_sSapId
	 */
	public String getSapId() {
		return m_sSapId;
	}
	
	/**
	 * @return the configured logical component, "" if not configured
	 */
	public String getLogicalComponent() {
		return m_sLogicalComponent;
	}
	
	/**
	 * @return the logical component configured in the objects parent
	 */
	public String getLogicalComponentOfParent() {
		return m_sLogicalComponentOfParent;
	}
	
	/**
	 * Type of object
	 *
	 * @return e.g. ASolarInformation.TRANSACTION, ASolarInformation.PROCESS, ASolarInformation.PROCESS_STEP
	 */
	public int getType() {
		return m_nType;
	}
	
	/**
	 *
	 * @return the Transaction Type as shown in ATransactionInformation
	 * @see ATransactionInformation#getType()
	 */
	public int getTransactionType() {
		return m_nTransactionType;
	}
	
	
}
