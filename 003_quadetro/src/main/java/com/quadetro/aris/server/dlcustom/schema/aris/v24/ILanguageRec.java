/*
 * Record view of a language row in table 11, with accessors for columns 2 to 5 in order: family
 * id, locale id, code page as a short, and default ALogfont.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ILanguageRec extends IRecord, IArisRecordExtension {

	public final static int TABLE_ID = IConstants.TABLE_LANGUAGE;

	public IOID     getFamilyID();
	public void		setFamilyID(IOID val);
	public int      getLocaleId();
	public void		setLocaleId(int val);
	public short    getCodePage();
	public void		setCodePage(short val);
	public ALogfont getDefaultFont();
	public void		setDefaultFont(ALogfont val);
}
