package com.quadetro.aris.client.serverproxy.connectivity;

/**
 * Technical properties definition class
 * 
 */
public class ATransactionInformation implements Cloneable {

	/*
	 * types definition
	 */
	public static final int SAP_TRANSACTION = 0;
	/**
	 * The type constants run without gaps from 0 to 8; the static mapping methods below switch
	 * over exactly these values.
	 */
	public static final int WEB_ADDRESS_OR_FILE = 1;
	public static final int PROGRAM = 2;
	public static final int PREDEFINED_URL = 3;
	public static final int PEOPLE_CENTRIC_CRM_APPLICATION = 4;
	public static final int WEB_DYNPRO_APPLICATION = 5;
	public static final int JAVA_WEB_DYNPRO_APPLICATION = 6;
	public static final int BSP_APPLICATION = 7;
	public static final int LONG_WEB_ADDRESS_OR_FILE = 8;
	
	/*
	 * members
	 */
	private int m_nType;
	/**
	 * All string fields are non-null once constructed, because each setter replaces null with "".
	 */
	private String m_sDescription;
	private String m_sTcode;

	private String m_sServer;
	/**
	 * Never null or empty; a non-empty array passed in is kept as given, not copied, so later
	 * changes by the caller show through.
	 */
	private String[] m_sParentIds;
	private String m_sProjectId;
	private String m_sLogicalComponent;
	
	/**
	 * Full constructor
	 *   
	 * @param nType - one of
	 *         SAP_TRANSACTION
	 *         WEB_ADDRESS_OR_FILE
	 *         PROGRAM
	 *         PREDEFINED_URL
	 *         PEOPLE_CENTRIC_CRM_APPLICATION
	 *         WEB_DYNPRO_APPLICATION
	 *         JAVA_WEB_DYNPRO_APPLICATION
	 *         BSP_APPLICATION
	 *         LONG_WEB_ADDRESS_OR_FILE
	 * @param sDescription
	 * @param sTcode
	 * @param sServer
	 * @param sParentIds
	 * @param sProjectId
	 * @param sLogicalComponent
	 */
	public ATransactionInformation(int nType,
			String sDescription, String sTcode, String sServer,
			String[] sParentIds,
			String sProjectId, String sLogicalComponent) {
		
		// Goes through the setters so that type fallback, null replacement and the parent id
		// default all apply here too.
		setType(nType);
		setDescription(sDescription);
		setTcode(sTcode);
		setServer(sServer);
		setParentIds(sParentIds);
		setProjectId(sProjectId);
		setLogicalComponent(sLogicalComponent);		
	}

	/*
	 *  (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	public Object clone() throws CloneNotSupportedException {
		// Shallow copy: the clone and the original share the same m_sParentIds array.
		return super.clone();
	}
	
	/**
	 * Default constructor
	 *
	 */
	public ATransactionInformation() {
		// Defaults: SAP_TRANSACTION, every string "" and parent ids {""}.
		this(SAP_TRANSACTION, "", "", "", new String[]{""}, "", "");
	}

	/**
	 * @return transaction property, one of
	 *         SAP_TRANSACTION
	 *         WEB_ADDRESS_OR_FILE
	 *         PROGRAM
	 *         PREDEFINED_URL
	 *         PEOPLE_CENTRIC_CRM_APPLICATION
	 *         WEB_DYNPRO_APPLICATION
	 *         JAVA_WEB_DYNPRO_APPLICATION
	 *         BSP_APPLICATION
	 *         LONG_WEB_ADDRESS_OR_FILE
	 */
	public int getType() {
		return m_nType;
	}

	/**
	 * @param type - one of
	 * 		SAP_TRANSACTION
	 *         WEB_ADDRESS_OR_FILE
	 *         PROGRAM
	 *         PREDEFINED_URL
	 *         PEOPLE_CENTRIC_CRM_APPLICATION
	 *         WEB_DYNPRO_APPLICATION
	 *         JAVA_WEB_DYNPRO_APPLICATION
	 *         BSP_APPLICATION
	 *         LONG_WEB_ADDRESS_OR_FILE
	 *         (any other value falls back to SAP_TRANSACTION)
	 */
	public void setType(int type) {
		switch(type) {
			case SAP_TRANSACTION:
			case WEB_ADDRESS_OR_FILE:
			case PROGRAM:
			case PREDEFINED_URL:
			case PEOPLE_CENTRIC_CRM_APPLICATION:
			case WEB_DYNPRO_APPLICATION:
			case JAVA_WEB_DYNPRO_APPLICATION:
			case BSP_APPLICATION:
			case LONG_WEB_ADDRESS_OR_FILE:	m_nType = type;
										break;
			// Any other value is stored as SAP_TRANSACTION, e.g. setType(42) stores 0.
			default: 					m_nType = SAP_TRANSACTION;
		}		
	}

	/**
	 * @return transaction description
	 */
	public String getDescription() {
		return m_sDescription;
	}

	/**
	 * @param description - transaction description
	 */
	public void setDescription(String description) {
		m_sDescription = description!=null?description:"";
	}

	/**
	 * @return transaction server
	 */
	public String getServer() {
		return m_sServer;
	}

	/**
	 * @param server - transaction server
	 */
	public void setServer(String server) {
		m_sServer = server!=null?server:"";
	}

	/**
	 * @return transaction code
	 */
	public String getTcode() {
		return m_sTcode;
	}
	
	/**
	 * @return project's name the transaction belongs to (if so)
	 */
	public String getProjectId() {
		return m_sProjectId;
	}

	/**
	 * @param tcode - transaction code
	 */
	public void setTcode(String tcode) {
		m_sTcode = tcode!=null?tcode:"";
	}

	/**
	 * @return parent ids
	 */
	public String[] getParentIds() {
		return m_sParentIds;
	}

	/**
	 * @param sParentIds - parent ids; null or empty is stored as {""}
	 */
	public void setParentIds(String[] sParentIds) {
		// Null or zero-length input becomes a single empty string, so getParentIds()[0] can always
		// be read.
		if (sParentIds==null || sParentIds.length==0) this.m_sParentIds = new String[]{""};
		else this.m_sParentIds = sParentIds;
	}

	/**
	 * @param projectId
	 */
	public void setProjectId(String projectId) {
		m_sProjectId = projectId!=null?projectId:"";
	}
	
	
	/**
	 * @return the logical component configured in this element, "" if not configured
	 */
	public String getLogicalComponent() {
		return m_sLogicalComponent;
	}

	/**
	 * @param sLogicalComponent the m_sLogicalComponent to set
	 */
	public void setLogicalComponent(String sLogicalComponent) {
		m_sLogicalComponent = sLogicalComponent!=null?sLogicalComponent:"";
	}
	
	/**
	 * returns the method id for a given transaction type
	 * @param nType - one of 
	 *         SAP_TRANSACTION
	 *         WEB_ADDRESS_OR_FILE
	 *         PROGRAM
	 *         PREDEFINED_URL
	 *         PEOPLE_CENTRIC_CRM_APPLICATION
	 *         WEB_DYNPRO_APPLICATION
	 *         JAVA_WEB_DYNPRO_APPLICATION
	 *         BSP_APPLICATION
	 *         LONG_WEB_ADDRESS_OR_FILE
	 * @return e.g. 3897
	 */
	public static int getMethodIdForTransactionType(int nType) {
		// Unknown types keep this default, the same id as SAP_TRANSACTION. The ids do not follow
		// type order, e.g. PROGRAM (2) is 3898 and WEB_ADDRESS_OR_FILE (1) is 3899.
		int retval = 3897;

		switch(nType){
			case SAP_TRANSACTION:
									retval = 3897;
									break;
			case WEB_ADDRESS_OR_FILE:
									retval = 3899;
									break;
			case PROGRAM:
									retval = 3898;
									break;
			case PREDEFINED_URL:
									retval = 3900;
									break;
			case PEOPLE_CENTRIC_CRM_APPLICATION:
									retval = 3901;
									break;
			case WEB_DYNPRO_APPLICATION:
									retval = 5841;
									break;
			case JAVA_WEB_DYNPRO_APPLICATION:
									retval = 5842;
									break;
			case BSP_APPLICATION:
									retval = 5840;
									break;
			case LONG_WEB_ADDRESS_OR_FILE:
									retval = 5843;
									break;
		}

		return retval;
	}

	/**
	 * returns the transaction type for a given method id
	 * @param nNumber  - the method id, eg. 3897
	 * @return a corresponding transaction type, one of 
	 *         SAP_TRANSACTION
	 *         WEB_ADDRESS_OR_FILE
	 *         PROGRAM
	 *         PREDEFINED_URL
	 *         PEOPLE_CENTRIC_CRM_APPLICATION
	 *         WEB_DYNPRO_APPLICATION
	 *         JAVA_WEB_DYNPRO_APPLICATION
	 *         BSP_APPLICATION
	 *         LONG_WEB_ADDRESS_OR_FILE
	 */
	public static int getTransactionTypeForMethodId(int nNumber) {
		// Matches getMethodIdForTransactionType case by case; keep both switches in step when
		// adding a type. Unknown ids give SAP_TRANSACTION.
		int retval = ATransactionInformation.SAP_TRANSACTION;

		switch(nNumber){

									case 3897:
									retval = ATransactionInformation.SAP_TRANSACTION;// 0
									break;
				case 3899:
									retval = ATransactionInformation.WEB_ADDRESS_OR_FILE; // 1
									break;
			case 3898:
									retval = ATransactionInformation.PROGRAM; // 2
									break;
			case 3900:
									retval = ATransactionInformation.PREDEFINED_URL; // 3
									break;
			case 3901:
									retval = ATransactionInformation.PEOPLE_CENTRIC_CRM_APPLICATION; // 4
									break;
			case 5841:
									retval = ATransactionInformation.WEB_DYNPRO_APPLICATION; // 5
									break;
			case 5842:
									retval = ATransactionInformation.JAVA_WEB_DYNPRO_APPLICATION; // 6
									break;
			case 5840:
									retval = ATransactionInformation.BSP_APPLICATION; // 7
									break;
			case 5843:
									retval = ATransactionInformation.LONG_WEB_ADDRESS_OR_FILE; // 8
									break;
		}

		return retval;
	}

	/**
	 * returns the transaction type for a given server type
	 * @param nType - the server type, 0 to 8
	 *         
	 * @return a corresponding transaction type, one of 
	 *         SAP_TRANSACTION
	 *         WEB_ADDRESS_OR_FILE
	 *         PROGRAM
	 *         PREDEFINED_URL
	 *         PEOPLE_CENTRIC_CRM_APPLICATION
	 *         WEB_DYNPRO_APPLICATION
	 *         JAVA_WEB_DYNPRO_APPLICATION
	 *         BSP_APPLICATION
	 *         LONG_WEB_ADDRESS_OR_FILE
	 */
	public static int getTransactionTypeForServerType(int nType) {
		// Only reached for values outside 0 to 8, which fall back to SAP_TRANSACTION; within the
		// range each number returns the type constant of equal value.
		int retval = ATransactionInformation.SAP_TRANSACTION;

		switch(nType) {
				case 0: return ATransactionInformation.SAP_TRANSACTION;
				case 1: return ATransactionInformation.WEB_ADDRESS_OR_FILE;
				case 2: return ATransactionInformation.PROGRAM;
				case 3: return ATransactionInformation.PREDEFINED_URL;
				case 4: return ATransactionInformation.PEOPLE_CENTRIC_CRM_APPLICATION;
				case 5: return ATransactionInformation.WEB_DYNPRO_APPLICATION;
				case 6: return ATransactionInformation.JAVA_WEB_DYNPRO_APPLICATION;
				case 7: return ATransactionInformation.BSP_APPLICATION;
				case 8: return ATransactionInformation.LONG_WEB_ADDRESS_OR_FILE;
			}

		return retval;
	}

	/**
	 * returns the server type for a given transaction type
	 * @param nType - the transaction type, one of 
	 *         SAP_TRANSACTION
	 *         WEB_ADDRESS_OR_FILE
	 *         PROGRAM
	 *         PREDEFINED_URL
	 *         PEOPLE_CENTRIC_CRM_APPLICATION
	 *         WEB_DYNPRO_APPLICATION
	 *         JAVA_WEB_DYNPRO_APPLICATION
	 *         BSP_APPLICATION
	 *         LONG_WEB_ADDRESS_OR_FILE         
	 * @return a corresponding server type, 0 to 8
	 */
	public static int getServerTypeForTransactionType(int nType) {
		// Returned only for values that match no type constant.
		int retval = 0;

		switch(nType) {
				case ATransactionInformation.SAP_TRANSACTION: return 0;
				case ATransactionInformation.WEB_ADDRESS_OR_FILE: return 1; 
				case ATransactionInformation.PROGRAM: return 2;
				case ATransactionInformation.PREDEFINED_URL: return 3;
				case ATransactionInformation.PEOPLE_CENTRIC_CRM_APPLICATION: return 4;
				case ATransactionInformation.WEB_DYNPRO_APPLICATION: return 5;
				case ATransactionInformation.JAVA_WEB_DYNPRO_APPLICATION: return 6;
				case ATransactionInformation.BSP_APPLICATION: return 7;
				case ATransactionInformation.LONG_WEB_ADDRESS_OR_FILE: return 8;
			}

		return retval;
	}

	/**
	 * returns the transaction TCode type for a given transaction type
	 * @param nType - the transaction type, one of 
	 *         SAP_TRANSACTION
	 *         WEB_ADDRESS_OR_FILE
	 *         PROGRAM
	 *         PREDEFINED_URL
	 *         PEOPLE_CENTRIC_CRM_APPLICATION
	 *         WEB_DYNPRO_APPLICATION
	 *         JAVA_WEB_DYNPRO_APPLICATION
	 *         BSP_APPLICATION
	 *         LONG_WEB_ADDRESS_OR_FILE
	 * @return one of
	 *         "BMTA", when nType=SAP_TRANSACTION
	 *         "BMRE", when nType=PROGRAM
	 *         "BMSO", else
	 */
	public static String getTCodeTypeForABAP(int nType) {
		// Only SAP_TRANSACTION and PROGRAM have their own codes; every other value, unknown ones
		// included, gives "BMSO".
		switch(nType) {
				case ATransactionInformation.SAP_TRANSACTION: return "BMTA";
				case ATransactionInformation.PROGRAM: return "BMRE";
			}
		return "BMSO";	
	}
	
	/**
	 * returns the transaction URL type for a given transaction type
	 * @param nType - the transaction type, one of 
	 *         SAP_TRANSACTION
	 *         WEB_ADDRESS_OR_FILE
	 *         PROGRAM
	 *         PREDEFINED_URL
	 *         PEOPLE_CENTRIC_CRM_APPLICATION
	 *         WEB_DYNPRO_APPLICATION
	 *         JAVA_WEB_DYNPRO_APPLICATION
	 *         BSP_APPLICATION
	 *         LONG_WEB_ADDRESS_OR_FILE
	 * @return one of
	 *         "URL", when nType=WEB_ADDRESS_OR_FILE
	 *         "LONG_URL", when nType=LONG_WEB_ADDRESS_OR_FILE
	 *         "STANDARD_SAP_URL",  when nType=PREDEFINED_URL
	 *         "CRM_BSP_FRAME",  when nType=PEOPLE_CENTRIC_CRM_APPLICATION
	 *         "WDY_APPLICATION",  when nType=WEB_DYNPRO_APPLICATION
	 *         "WDY_JAVA_SOLMAN",  when nType=JAVA_WEB_DYNPRO_APPLICATION
	 *         "BSP_APPLICATION",  when nType=BSP_APPLICATION
	 *         "",  else
	 */
	public static String getTCodeUrlTypeForABAP(int nType) {
		// SAP_TRANSACTION, PROGRAM and any unknown value match no case and return "".
		switch(nType) {
				case ATransactionInformation.WEB_ADDRESS_OR_FILE: return "URL";
				case ATransactionInformation.LONG_WEB_ADDRESS_OR_FILE: return "LONG_URL";
				case ATransactionInformation.PREDEFINED_URL: return "STANDARD_SAP_URL";
				case ATransactionInformation.PEOPLE_CENTRIC_CRM_APPLICATION: return "CRM_BSP_FRAME";
				case ATransactionInformation.WEB_DYNPRO_APPLICATION: return "WDY_APPLICATION";
				case ATransactionInformation.JAVA_WEB_DYNPRO_APPLICATION: return "WDY_JAVA_SOLMAN";
				case ATransactionInformation.BSP_APPLICATION: return "BSP_APPLICATION";
		}
		return "";
	}
}
