package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.portable.IDLEntity;

/**
 * IDL definition for : CoProfileImportInfo 
 * <br><b>Module</b>: <code>semanticcheck</code>
 * <br>
 */
public final class CoProfileImportInfo 
	implements IDLEntity
{
	/**
	 * Repository (object) id for the java object that represents the CORBA struct.
	 */
	private static final String _ob_id = "IDL:semanticcheck/CoProfileImportInfo:1.0";
	
	
	/**
	 * Member m_sImportedProfileGUID (<code>wstring</code>)
	 */
	public String m_sImportedProfileGUID;

	/**
	 * Member m_message (<code>wstring</code>)
	 */
	public String m_message;

	/**
	 * Empty constructor, initializing the struct with its default values.
	 */
	public CoProfileImportInfo()
	{
	}


	/**
	 * Constructor, initializing the struct with the supplied values.
	 */
	public CoProfileImportInfo(
		String m_sImportedProfileGUID, 
		String m_message
		)	
	{
		// Both strings are stored as given, with no null check; the parameter order matches the
		// member order in CoProfileImportInfoHelper.
		this.m_sImportedProfileGUID = m_sImportedProfileGUID;
		this.m_message = m_message;
	}

}
