package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.portable.IDLEntity;

/**
 * <p>this corbastruct is used for all necessary variable during the runtime of XMLModel Import </p>
 * <p>- ImportLanguageID: ID of the Import language</p>
 * <p>- GUILocaleId: ID of the Language of the ARIS Client</p>
 * <p>- importGroupID: ID of the import group</p>
 * 
 * This class represents the corbastruct xmlmodelimportexport.VImportOptions
 */
public final class VImportOptions implements IDLEntity 
{
	private final static String _ob_id = "IDL:xmlmodelimportexport/VImportOptions:1.0";

/* data members */

	public VSOID m_ImportLanguageID;
	/**
	 * Carried on the wire as LocaleId_t by VImportOptionsHelper, which reads and writes all four
	 * fields in its own fixed order.
	 */
	public int m_GUILocaleId;
	public VSOID m_importGroupID;
	/**
	 * The convertors assign this array by reference, so the CORBA and core structs share one
	 * array.
	 */
	public byte[] m_byteArrayXsdFile;

/* constructors */

	public VImportOptions() 
	{
	}

	public VImportOptions(VSOID m_ImportLanguageID, int m_GUILocaleId, VSOID m_importGroupID, byte[] m_byteArrayXsdFile) 
	{
		this.m_ImportLanguageID = m_ImportLanguageID;
		this.m_GUILocaleId = m_GUILocaleId;
		this.m_importGroupID = m_importGroupID;
		this.m_byteArrayXsdFile = m_byteArrayXsdFile;
	}
}
