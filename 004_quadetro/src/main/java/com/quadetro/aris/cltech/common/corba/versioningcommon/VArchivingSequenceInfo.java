package com.quadetro.aris.cltech.common.corba.versioningcommon;

/**
 * This class is a representiation of a struct type VArchivingSequenceInfo.
 */
@SuppressWarnings("all")
public final class VArchivingSequenceInfo
	implements org.omg.CORBA.portable.IDLEntity
{

	/**
	 * This is data member ASN_t.
	 */
	public int m_ASN;
	/**
	 * This is data member wstring.
	 */
	public String m_Description;
	/**
	 * This is data member wstring.
	 */
	public String m_User;
	/**
	 * This is data member VDateAndTime.
	 */
	public com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTime m_SubmitTime;
	/**
	 * This is data member VCommonGUID.
	 */
	public com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID m_GUID;


	/**
	 * Repository id of this struct. It must stay equal to the string returned by
	 * VArchivingSequenceInfoHelper.id(), which repeats it.
	 */
	private static final String _ob_id= "IDL:versioningcommon/VArchivingSequenceInfo:1.0";

	/**
	 * Default constructor.
	 */
	public VArchivingSequenceInfo()
	{
	}

	/**
	 * Constructor initializing all data members.
	 */
	public  VArchivingSequenceInfo(int m_ASN, String m_Description, String m_User, com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTime m_SubmitTime, com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID m_GUID)
	{
		// Arguments are stored as passed. The date and GUID objects are shared with the caller,
		// not copied.
		this.m_ASN = m_ASN;
		this.m_Description = m_Description;
		this.m_User = m_User;
		this.m_SubmitTime = m_SubmitTime;
		this.m_GUID = m_GUID;
	}
} // VArchivingSequenceInfo
