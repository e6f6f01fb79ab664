package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * IDL:webdesigner/VChangedNameInfo:1.0
 */ 
public final class VChangedNameInfo
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * public int language;
	 */
	public int language;
 
	/**
	 * public java.lang.String newName;
	 */
	public java.lang.String newName;
	
	private static final java.lang.String _ob_id = "IDL:webdesigner/VChangedNameInfo:1.0";

	/**
	 * Default constructor.
	 */
	public VChangedNameInfo()
	{}
	/**
	 * Constructor initialized with fields.
	 */
	public VChangedNameInfo(int languagePar, java.lang.String newNamePar)
	{
		// Stores both arguments as given, a null name included. VChangedNameInfoConvertor copies
		// these two fields one by one, so a new field must be added there too.
		language = languagePar;
		newName = newNamePar;
	}
}
