package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.portable.IDLEntity;

/**
 * IDL definition for : CoProfile 
 * <br><b>Module</b>: <code>semanticcheck</code>
 * <br>
 */
public final class CoProfile 
	implements IDLEntity
{
	/**
	 * Repository (object) id for the java object that represents the CORBA struct.
	 */
	private static final String _ob_id = "IDL:semanticcheck/CoProfile:1.0";
	
	
	/**
	 * Member m_guid (<code>wstring</code>)
	 */
	public String m_guid;

	/**
	 * Member m_nameAndDescription (<code>CoLocalizedDescriptionList</code>)
	 */
	public com.quadetro.aris.cltech.common.corba.semanticcheck.CoLocalizedDescription [] m_nameAndDescription;

	/**
	 * Member m_aRuleKindRules (<code>CoProfileRuleKindRulesList</code>)
	 */
	public com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileRuleKindRules [] m_aRuleKindRules;

	/**
	 * Member m_context (<code>CoContextList</code>)
	 */
	public com.quadetro.aris.cltech.common.corba.webreportbase.CoContext [] m_context;

	/**
	 * Member m_pageFormat (<code>CoPageFormat</code>)
	 */
	public com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormat m_pageFormat;

	/**
	 * Member m_protection (<code>CoScriptProtection</code>)
	 */
	public com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptProtection m_protection;

	/**
	 * Empty constructor, initializing the struct with its default values.
	 */
	public CoProfile()
	{
	}


	/**
	 * Constructor, initializing the struct with the supplied values.
	 */
	public CoProfile(
		String m_guid, 
		com.quadetro.aris.cltech.common.corba.semanticcheck.CoLocalizedDescription [] m_nameAndDescription, 
		com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileRuleKindRules [] m_aRuleKindRules, 
		com.quadetro.aris.cltech.common.corba.webreportbase.CoContext [] m_context, 
		com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormat m_pageFormat, 
		com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptProtection m_protection
		)	
	{
		// Arguments are kept by reference, with no copies and no null checks, so the caller and
		// this struct share the same arrays and nested structs.
		this.m_guid = m_guid;
		this.m_nameAndDescription = m_nameAndDescription;
		this.m_aRuleKindRules = m_aRuleKindRules;
		// Parameter order follows the member order CoProfileHelper uses for the type code and the
		// stream, from m_guid through m_protection.
		this.m_context = m_context;
		this.m_pageFormat = m_pageFormat;
		this.m_protection = m_protection;
	}

}
