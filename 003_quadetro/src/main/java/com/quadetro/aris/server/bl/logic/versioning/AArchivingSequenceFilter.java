package com.quadetro.aris.server.bl.logic.versioning;

import com.quadetro.aris.common.datatypes.ATimeStamp;

/**
 * Filter parameter to get a list of <code>{@link AArchiveSequenceDescription}</code> from a datastorage. How the parameters
 * <code>m_SubtmitTimeStart</code> and <code>m_SubtmitTimeEnd</code> are compared with the submit time of the descriptions
 * depends on implementation. However, both have to be given in the same time context.
 * 

 */
public class AArchivingSequenceFilter {
	/** user which created the Archiving Sequence Number (ASN) */
	private String m_User;
	
	/** the time stamp of the first revision saved to the <code>AArchiveSequenceDescription</code> object */
	private ATimeStamp m_SubtmitTimeStart;
	
	/** the time stamp of the last revision saved to the <code>AArchiveSequenceDescription</code> object */
	private ATimeStamp m_SubtmitTimeEnd;
	
	/** the smallest ASN which should be taken into account */
	private Integer m_ASNStart;
	
	/** the highest ASN which should be taken into account */
	private Integer m_ASNEnd;
	
	/**
	 * Instantiates a new archiving sequence filter.
	 * 
	 * @param user
	 *            the user
	 * @param subtmitTimeStart
	 *            the subtmit time start
	 * @param subtmitTimeEnd
	 *            the subtmit time end
	 * @param ASNStart
	 *            the asn start
	 * @param ASNEnd
	 *            the asn end
	 */
	public AArchivingSequenceFilter(String user, ATimeStamp subtmitTimeStart, ATimeStamp subtmitTimeEnd, Integer ASNStart, Integer ASNEnd) {
		// Every criterion may be passed as null, which is why the ASN limits are Integer rather
		// than int. No check is made that a start lies before its end. Whether the bounds are
		// inclusive is left to the data storage reading this filter.
		super();
		m_User = user;
		m_SubtmitTimeStart = subtmitTimeStart;
		m_SubtmitTimeEnd = subtmitTimeEnd;
		m_ASNStart = ASNStart;
		m_ASNEnd = ASNEnd;
	}

	/**
	 * Gets the user.
	 * 
	 * @return the user
	 */
	public String getUser() {
		return m_User;
	}

	/**
	 * Gets the subtmit time start.
	 * 
	 * @return the subtmit time start
	 */
	public ATimeStamp getSubtmitTimeStart() {
		return m_SubtmitTimeStart;
	}

	/**
	 * Gets the subtmit time end.
	 * 
	 * @return the subtmit time end
	 */
	public ATimeStamp getSubtmitTimeEnd() {
		return m_SubtmitTimeEnd;
	}

	/**
	 * Gets the ASN start.
	 * 
	 * @return the ASN start
	 */
	public Integer getASNStart() {
		// Null when no lower ASN limit was given; callers must not unbox it blindly.
		return m_ASNStart;
	}

	/**
	 * Gets the ASN end.
	 * 
	 * @return the ASN end
	 */
	public Integer getASNEnd() {
		return m_ASNEnd;
	}
}
