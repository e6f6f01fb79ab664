package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VUserAttr
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Repository Id
	 */
	private static final String _ob_id = "IDL:sysconfig/VUserAttr:1.0";
	
	/** Public members
	 */
	
	/** Typ des Attributes
	 */
	public int m_shAttrTypeNum;
	
	/** Typ der Gruppierung, in die das Attribut fällt.
	 */
	public int m_shAttrGroupTypeNum;
	
	/** Constructors
	 */
	public VUserAttr() {}
	
	/**
	 * Both numbers are stored as given; this class makes no range check on either.
	 */
	public VUserAttr(
		int m_shAttrTypeNum_,
		int m_shAttrGroupTypeNum_)
	{
		m_shAttrTypeNum = m_shAttrTypeNum_;
		m_shAttrGroupTypeNum = m_shAttrGroupTypeNum_;
	}
}
