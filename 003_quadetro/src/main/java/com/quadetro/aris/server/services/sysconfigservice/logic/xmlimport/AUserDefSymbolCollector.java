/*
 * Accumulates one user-defined symbol or icon, with its localized names and metafile data, from
 * SAX attributes during XML import. The attribute readers pass a missing attribute to
 * throwException, parse numbers with AHelper.parseInt and write into the inner AUserDefSymbol. The
 * AMF flag starts true and can be changed by addAMF or by addCompressedEmf, and whichever runs
 * last wins. addInfo labels names with the new symbol number, so that number must be set first.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.AMetaFileFormatManager;
import com.quadetro.aris.server.services.sysconfigservice.logic.IImExportTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ASysConfigXMLImportException;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;

final class AUserDefSymbolCollector extends AAbstractCollector implements
		IImExportTags {
	private final ACompleteUserDefSymbol m_CompleteSymbol;
	/**
	 * Compared with the result of the metafile format check in addCompressedEmf.
	 */
	private final int EMFFORMAT = 2;

	AUserDefSymbolCollector(ContentHandler hndl) {
		super(hndl);
		m_CompleteSymbol = new ACompleteUserDefSymbol();
		m_CompleteSymbol.m_Symbol = new AUserDefSymbol();
		// Default AMF flag; it stays true when addAMF is called as optional without an AMF
		// attribute and addCompressedEmf does not change it.
		m_CompleteSymbol.m_Symbol.m_bAmf = true;
	}

	void addNewSymbolNum(int num) {
		m_CompleteSymbol.m_Symbol.m_lNewSymbolNum = num;
	}

	void addNewSymbolNum(Attributes a) throws ASysConfigXMLImportException {
		String tmpStr = a.getValue("NewSymbolNum");
		if (tmpStr == null)
			throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR",
					"NewSymbolNum");
		addNewSymbolNum(AHelper.parseInt(tmpStr));
	}

	void addNewIconNum(Attributes a) throws ASysConfigXMLImportException {
		String tmpStr = a.getValue("NewIconNum");
		if (tmpStr == null)
			throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR",
					"NewIconNum");
		// Icon numbers go into the same field as symbol numbers; setIsIcon is what tells the two
		// apart.
		addNewSymbolNum(AHelper.parseInt(tmpStr));
	}

	void addRefSymbolNum(Attributes a) throws ASysConfigXMLImportException {
		String tmpStr = a.getValue("RefSymbolNum");
		if (tmpStr == null)
			throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR",
					"RefSymbolNum");
		m_CompleteSymbol.m_Symbol.m_nRefSymbolNum = AHelper.parseInt(tmpStr);
	}

	void addRefIconNum(Attributes a) throws ASysConfigXMLImportException {
		String tmpStr = a.getValue("RefIconNum");
		if (tmpStr == null)
			throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR",
					"RefIconNum");
		// Like addNewIconNum, this shares the field used for the reference symbol number.
		m_CompleteSymbol.m_Symbol.m_nRefSymbolNum = AHelper.parseInt(tmpStr);
	}

	void addSize(Attributes a) throws ASysConfigXMLImportException {
		String tmpStr = a.getValue("Size");
		if (tmpStr == null)
			throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR",
					"Size");
		m_CompleteSymbol.m_Symbol.m_lSize = AHelper.parseInt(tmpStr);
	}

	/**
	 * With optional false, a missing AMF attribute goes to throwException; with optional true the
	 * method returns and keeps the current flag. Any value that is present must be exactly yes or
	 * no, checked case-sensitively, so Yes or 1 is rejected.
	 */
	void addAMF(Attributes a, boolean optional)	throws ASysConfigXMLImportException {
	    String tmpStr;
	    if(!optional){
			tmpStr = a.getValue("AMF");
			if (tmpStr == null)
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "AMF");
			checkAMFValue(tmpStr);
			m_CompleteSymbol.m_Symbol.m_bAmf = tmpStr.equals("yes");
	    }else {
	        tmpStr = a.getValue("AMF");
	        if(tmpStr == null)
				return;
			checkAMFValue(tmpStr);
			m_CompleteSymbol.m_Symbol.m_bAmf = tmpStr.equals("yes");
	    }
	}

	private void checkAMFValue(String tmpStr) throws ASysConfigXMLImportException {
		if(!tmpStr.equals("yes") && !tmpStr.equals("no")) {
			throwException("ID_IMPORT_WRONG_ATTR_VALUE.ERR", "'yes', 'no'");
		}
	}

	void addGuid(IGUID guid) {
		m_CompleteSymbol.m_Symbol.m_guid = guid;
	}

	void addInfo(ABaseInfo[] info) {
		m_CompleteSymbol.m_lstNames = convert(info);
	}

	void addCompressedEmf(String base64) {
		AMetaFileFormatManager ammfm = new AMetaFileFormatManager(base64);
		// The flag becomes false only when the format check returns EMFFORMAT; any other result
		// sets it true, overwriting a value set earlier by addAMF.
		m_CompleteSymbol.m_Symbol.m_bAmf = ammfm.checkMetaFileFormat() != EMFFORMAT;
		// The stored data is what the format manager returns as uncompressed, not the base64
		// input.
		m_CompleteSymbol.m_Symbol.m_CompressedEmf = ammfm.getUnCompressedData();
	}

	private ANameStruct[] convert(ABaseInfo[] info) {
		ANameStruct[] result = new ANameStruct[info.length];
		for (int i = 0; i < info.length; i++) {
			// kind number 1: symbol type
			result[i] = new ANameStruct(1,
                    m_CompleteSymbol.m_Symbol.m_lNewSymbolNum, info[i].m_nLocaleId,
					info[i].m_sName);
		}
		return result;
	}

	public ACompleteUserDefSymbol getSymbol() {
		return m_CompleteSymbol;
	}

    public void setIsIcon(boolean isIcon)
    {
        m_CompleteSymbol.m_Symbol.isIcon = isIcon;
    }
}
