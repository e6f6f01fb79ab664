/*
 * Holds the description of one archiving sequence as an immutable value: the constructor sets all
 * five final fields and each getter returns one of them unchanged.
 */
package com.quadetro.dl.logic.jdbcbased.archive;

import com.quadetro.dl.IArchivingSequenceDescription;

/**
 * Describes an archiving sequence.
 */
public class ArchivingSequenceDescription implements IArchivingSequenceDescription
	{
	private final int		asn;
	private final String	guid;
	private final long		timestamp;
	private final String	userInfo;
	private final String	description;
	
	/**
	 * No argument is checked, so null strings are stored and returned as they are.
	 */
	public ArchivingSequenceDescription(int asn, String guid, long timestamp, String userInfo, String description)
		{
		this.asn = asn;
		this.guid = guid;
		this.timestamp = timestamp;
		this.userInfo = userInfo;
		this.description = description;
		}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.IArchivingSequenceDescription#getASN()
	 */
	public int getASN()
		{
		return asn;
		}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.IArchivingSequenceDescription#getDescription()
	 */
	public String getDescription()
		{
		return description;
		}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.IArchivingSequenceDescription#getGUID()
	 */
	public String getGUID()
		{
		return guid;
		}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.IArchivingSequenceDescription#getSubmitTimestampAsGMT0()
	 */
	public long getSubmitTimestampAsGMT0()
		{
		// Returns the constructor's timestamp argument as given; no time zone conversion happens
		// here.
		return timestamp;
		}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.IArchivingSequenceDescription#getUser()
	 */
	public String getUser()
		{
		return userInfo;
		}

	}
