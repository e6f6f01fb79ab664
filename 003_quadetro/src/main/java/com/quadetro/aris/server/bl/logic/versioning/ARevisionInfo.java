package com.quadetro.aris.server.bl.logic.versioning;

/**
 * Comprise information about an object which may contains several revisions
 * 
 */
public class ARevisionInfo {
	/** the revision entry describes status of an object */
	private ARevisionEntry m_RevisionEntry;
	/** the desired archive sequence number description */
	private AArchiveSequenceDescription m_ASNDesc;

	/**
	 * Both parts are stored as given. Equality and hashing read only the revision entry, so it
	 * must not be null.
	 */
	public ARevisionInfo(ARevisionEntry revisionEntry, AArchiveSequenceDescription ASNDesc) {
		m_RevisionEntry = revisionEntry;
		m_ASNDesc = ASNDesc;
	}

	/**
	 * Gets the revision entry.
	 * 
	 * @return the revision entry
	 */
	public ARevisionEntry getRevisionEntry() {
		return m_RevisionEntry;
	}

	/**
	 * Gets the archive sequence number description.
	 * 
	 * @return the aSN desc
	 */
	public AArchiveSequenceDescription getASNDesc() {
		return m_ASNDesc;
	}

	/**
	 * Check the equality. This method checks for the revision entries that the they are the same
	 * 
	 * @param o the reference object with which to compare.
	 * @return <code>true</code> if this object is the same as the <code>obj</code> argument; <code>false</code> otherwise.
	 */
	@Override
	public boolean equals(Object o) {
		if(this == o) {
	        return true;
        }

	    if(o == null || getClass() != o.getClass()) {
	        return false;
        }

	    ARevisionInfo revisionInfo = (ARevisionInfo)o;
	    
	    // The ASN description is ignored here. Two infos for the same OID and revision number are
	    // equal even when their descriptions differ.
	    if(!m_RevisionEntry.equals(revisionInfo.m_RevisionEntry)) {
	        return false;
        }
	    
	    return true;
	}

	/**
	 * Generate a hash code from the revision entry.
	 *
	 * @return the hash code
	 */
	@Override
	public int hashCode() {
		return m_RevisionEntry.hashCode();
	}
}
