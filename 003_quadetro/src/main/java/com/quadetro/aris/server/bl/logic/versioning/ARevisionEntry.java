package com.quadetro.aris.server.bl.logic.versioning;

import com.quadetro.aris.common.datatypes.IOID;

/**
 * Identifies an ARIS object by the triple OID and name and identifies it`s state in a single revision.<br>
 * The state of an object is described by <code>{@link eSubmitAction}</code>
 *
 */
public class ARevisionEntry {
	/** the oid */
	private IOID m_OID;
	/** the revision number */
	private int m_RevisionNumber;
	/** the name of the object */
	private String m_Name;
	/** group path of the object */
	private String m_GroupPath;
	/** the object type of the object */
	private int m_Type;
	/** the system action */
	private eSubmitAction m_SubmitAction;

	/**
	 * Instantiates a new revision entry.
	 *
	 * @param OID the oid of the object identified by the revision in this revision entry
	 * @param revisionNumber the number of the revision under which the object was stored to the repository, <b>starts with 0</b>
	 * @param name the name of the object
	 * @param groupPath the group path of the object
	 * @param type the object type of the object
	 * @param submitAction the system action
	 */
	public ARevisionEntry(IOID OID, int revisionNumber, String name, String groupPath, int type, eSubmitAction submitAction) {
		super();
		m_OID = OID;
		m_RevisionNumber = revisionNumber;
		m_Name = name;
		m_GroupPath = groupPath;
		m_Type = type;
		m_SubmitAction = submitAction;
	}

	/**
	 * Gets the oid of the object identified by the revision in this revision entry.
	 *
	 * @return the oid
	 */
	public IOID getOID() {
		return m_OID;
	}

	/**
	 * Gets the number of the revision under which the object was stored to the repository, <b>starts with 0</b>.
	 *
	 * @return the number of revision
	 */
	public int getRevisionNumber() {
		return m_RevisionNumber;
	}

	/**
	 * Gets the name of the object.
	 *
	 * @return the name
	 */
	public String getName() {
		return m_Name;
	}

	/**
	 * Gets group path of the object.
	 *
	 * @return the group path
	 */
	public String getGroupPath() {
		return m_GroupPath;
	}
	
	/**
	 * Gets the object type of the object.
	 *
	 * @return the object type
	 */
	public int getType() {
		return m_Type;
	}

	/**
	 * Gets the system action.
	 *
	 * @return the system action
	 */
	public eSubmitAction getSubmitAction() {
		return m_SubmitAction;
	}

	/**
	 * Check the equality. This method checks for the revision entries that the OID and revision number were the same
	 *
	 * @param o the reference object with which to compare.
	 * @return <code>true</code> if this object is the same as the <code>obj</code> argument; <code>false</code> otherwise.
	 */
	@Override
	public boolean equals(Object o) {
		if(this == o) {
	        return true;
        }
		
	    // getClass() is compared rather than using instanceof, so an instance of a subclass never
	    // equals a plain ARevisionEntry.
	    if(o == null || getClass() != o.getClass()) {
	        return false;
        }

	    ARevisionEntry rE = (ARevisionEntry)o;
	    
	    // Identity is only the revision number plus the OID. Name, group path, type and submit
	    // action are ignored, so entries differing only in those fields compare equal.
	    if(m_RevisionNumber != rE.m_RevisionNumber) {
	        return false;
        }

	    // m_OID is dereferenced directly, so entries that are compared or hashed need a non-null
	    // OID.
	    if(!m_OID.equals(rE.m_OID)) {
	        return false;
        }
	    
	    return true;
	}

	/**
	 * Generate a hash code from the OID and the revision number.
	 *
	 * @return the hash code
	 */
	@Override
	public int hashCode() {
		// Uses the same two fields as equals, so equal entries get equal hash codes. Example: an
		// OID hash of 10 and revision 2 give 29 * 10 + 2 = 292; int overflow simply wraps.
		return 29 * m_OID.hashCode() + m_RevisionNumber;
	}
	
	/** state of an object during a updating exchange */
	public enum eSubmitAction {
		/** object is added to the repository */
		ADD,
		/** object is removed */
		DELETE,
		/** object has changed */
		UPDATE,
	}

}
