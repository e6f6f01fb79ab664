package com.quadetro.aris.server.bl.logic.versioning;

import com.quadetro.utils.guidgen.AGUID;

import java.util.Date;

/**
 * Comprise information about a desired Archiving Sequence Number (ASN) which are used to track saved revisions of ARIS objects.
 * 

 */
public class AArchiveSequenceDescription {
	/** the Archiving Sequence Number (ASN) */
	private int m_ASN;

	/** the user which submitted all the revisions for this Archive Sequence Number (ASN) */
	private String m_User;

	/** a description */
	private String m_Description;

	/** the time stamp when the revisions where submitted, UTC */
	private Date m_SubmitTimeAsGMT0;
	
	/** the GUID of the versioning sequence the ASN belongs to. If this field is null, no repository version is available */
	private AGUID m_GUID;

	/**
	 * Instantiates a new archive sequence description.
	 * 
	 * @param ASN the archive sequence number
	 * @param user the user which submitted all the revisions for this archive sequence number
	 * @param description the description
	 * @param submitTimeAsGMT0 the submit time, as GMT 0
	 * @param guid The guid of the versioning sequence the ASN belongs to. If this field is null, no repository version is available.
	 */
	public AArchiveSequenceDescription(int ASN, String user, String description, Date submitTimeAsGMT0, AGUID guid) {
		// Values are stored as given, with no checks. The Date is kept by reference, so a caller
		// that later modifies it also changes this description's submit time. A null guid has its
		// own meaning (no repository version), so it must not be replaced by a default.
		m_ASN = ASN;
		m_User = user;
		m_Description = description;
		m_SubmitTimeAsGMT0 = submitTimeAsGMT0;
		m_GUID = guid;
	}

	/**
	 * Gets the archive sequence number(ASN).
	 * 
	 * @return the archive sequence number
	 */
	public int getASN() {
		return m_ASN;
	}

	/**
	 * Gets the user which submitted all the revisions for this archive sequence number(ASN).
	 * 
	 * @return the user
	 */
	public String getUser() {
		return m_User;
	}

	/**
	 * Gets the description.
	 * 
	 * @return the description
	 */
	public String getDescription() {
		return m_Description;
	}

	/**
	 * Gets the time stamp when the revisions where submitted, UTC.
	 * 
	 * @return submit time as GMT 0
	 */
	public Date getSubmitTimeAsGMT0() {
		// Returns the stored Date itself, not a copy; modifying the result changes this
		// description.
		return m_SubmitTimeAsGMT0;
	}
	
	/**
	 * Gets the guid of the versioning sequence the ASN belongs to. If this field is null, no repository version is available
	 * 
	 * @return The versioning sequence as guid or null
	 */
	public AGUID getGUID() {
		return m_GUID;
	}
}
