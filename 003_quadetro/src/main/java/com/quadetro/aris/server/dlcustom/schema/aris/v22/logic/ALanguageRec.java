/*
 * Record for a language entry: a family reference, locale and code-page numbers held as shorts,
 * and a default font. The static block resolves five fields by name, the inherited ID first, so
 * getField can serve them by 1-based index. Each setter assigns its value and then calls
 * onSetValue. Only the family reference goes through ADLOIDConversion; the other values are stored
 * exactly as passed.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.ILanguageRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ALanguageRec extends AArisRecord implements ILanguageRec {

	public IDLOID m_FamilyID;
	public short m_LocaleId;
	public short m_CodePage;
	public ALogfont m_DefaultFont;

	private static Field g_arrayField[] = null;

	static {
		try {
			// getField(4) returns m_CodePage and getField(5) m_DefaultFont; any index past 5
			// throws ArrayIndexOutOfBoundsException.
			String a_arrayFieldName[] = { "ID", "FamilyID", "LocaleId",
					"CodePage", "DefaultFont" };
			g_arrayField = new Field[a_arrayFieldName.length];
			for ( int i = 0; i < a_arrayFieldName.length; i++ )
				g_arrayField[i] = ALanguageRec.class.getField("m_"
						+ a_arrayFieldName[i]);

		} catch (NoSuchFieldException ex) {
			ex.printStackTrace();
		}
	}

	// field indices are 1-based
	protected Field getField(int length) {
		return g_arrayField[length - 1];
	}

	public int getTableID() {
		return 11;
	}

	public void initializeIfNew() {
		// Nothing is generated for new language records beyond what the base class does.
		super.initializeIfNew();
	}

	@Override
	public IOID getFamilyID() {
		return ADLOIDConversion.toARIS(m_FamilyID);
	}

	@Override
	public void setFamilyID(IOID FamilyID) {
		// Kept in DL form and converted back by getFamilyID on each read.
		m_FamilyID = ADLOIDConversion.toDL(FamilyID);
		onSetValue();
	}

	@Override
	public short getLocaleId() {
		return m_LocaleId;
	}

	@Override
	public void setLocaleId(short LocaleId) {
		m_LocaleId = LocaleId;
		onSetValue();
	}

	@Override
	public short getCodePage() {
		return m_CodePage;
	}

	@Override
	public void setCodePage(short CodePage) {
		m_CodePage = CodePage;
		onSetValue();
	}

	@Override
	public ALogfont getDefaultFont() {
		return m_DefaultFont;
	}

	@Override
	public void setDefaultFont(ALogfont DefaultFont) {
		m_DefaultFont = DefaultFont;
		onSetValue();
	}
}
