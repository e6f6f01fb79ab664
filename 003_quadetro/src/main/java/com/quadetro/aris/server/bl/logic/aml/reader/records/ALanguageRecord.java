package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;

/**
 * This record implements a Language Record. Used to register special
 * languages in the database.
 */
public final class ALanguageRecord extends ARecordBase implements ILanguageRec {

	/**
	 * Code page and locale are fixed at construction. Their setters always throw
	 * UnsupportedOperationException.
	 */
	private final short m_shCodePage;

	private final int m_nLocaleId;
	// the language OID
	private final IOID m_oIOID;

	// links to another language
	private IOID m_oFamilyIOID =  null;

	// stores whether the language is default or not
	private boolean m_bDefault =  false;

	// default font
	private ALogfont m_oLogFont;

	/**
	 *
	 * @param oid the the OID of the language
	 * @param locale the locale ID
	 * @param codepage the code page
	 */
	public ALanguageRecord(IOID oid, int locale, short codepage) {
		m_nLocaleId = locale;
		m_shCodePage = codepage;
		m_oIOID     = oid;
	}

	/**
	 *
	 * @return the implementation specific item Kind number
	 */
	protected int getItemKindNum() {
		// Fixed item kind for language records.
		return 60010;
	}

	/**
	 *
	 * @return the family Id
	 */
	public IOID getFamilyID() {
		// Null unless setFamilyID was called, meaning no linked language.
		return m_oFamilyIOID;
	}

	/**
	 *Sets a family id
	 *
	 * @param fid the family id to set
	 */
	public void setFamilyID( IOID fid ) {
		m_oFamilyIOID = fid;
	}

	/**
	 * @return the locale id
	 */
	public int getLocaleId() {
		return m_nLocaleId;
	}

	public void setLocaleId(int locale) {
		throw new UnsupportedOperationException("Method setLocaleId() not yet implemented.");
	}


	/**
	 * @return the code page
	 */
	public short getCodePage() {
		return m_shCodePage;
	}

	public void setCodePage(short codePage) {
		throw new UnsupportedOperationException("Method setCodePage() not yet implemented.");
	}

	public ALogfont getDefaultFont() {
		return m_oLogFont;
	}

	/**
	 * Sets the default font
	 *
	 * @param logFont the font to set
	 */
	public void setDefaultFont( ALogfont logFont ) {
		m_oLogFont = logFont;
	}

	/***********************************************************************
	 * Returns the DB table ID
	 ***********************************************************************/
	public int getTableID() {
		// Fixed table ID for language records.
		return 11;
	}

	/**
	 * @return language id (oid)
	 */
	public IOID getID() {
		return m_oIOID;
	}

	/**
	 *
	 * @return true, if the language is default for this database
	 */
	public boolean isDefaultLanguage() {
		// False unless setDefaultLanguage(true) was called. Nothing here stops several records
		// from claiming default.
		return m_bDefault;
	}

	/**
	 * Sets whether this language is default or not
	 *
	 * @param isDefault true, if this language is default, false otherwise
	 */
	public void setDefaultLanguage( boolean isDefault ) {
		m_bDefault =  isDefault;
	}

}
