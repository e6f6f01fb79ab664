/*
 * Accumulates one user-defined model type from SAX attributes during XML import: an AUserDefModel
 * wrapped in ACompleteUserDefModel together with its localized names. The attribute readers pass a
 * missing attribute to throwException and parse the rest with AHelper.parseInt. addInfo labels
 * each name with the new model type number, so addNewModelTypeNum must come before it.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.IImExportTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ASysConfigXMLImportException;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;

class AUserDefModelCollector extends AAbstractCollector implements
		IImExportTags {
	private final ACompleteUserDefModel m_CompleteModel;

	AUserDefModelCollector(ContentHandler hndl) {
		super(hndl);
		m_CompleteModel = new ACompleteUserDefModel();
		// The inner model is created here so that every setter can write its fields without a null
		// check.
		m_CompleteModel.m_Model = new AUserDefModel();
	}

	void addNewModelTypeNum(int num) {
		m_CompleteModel.m_Model.m_nNewModelTypeNum = num;
	}

	void addNewModelTypeNum(Attributes a)
			throws ASysConfigXMLImportException {
		String tmpStr = a.getValue("NewModelTypeNum");
		if (tmpStr == null)
			throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR",
					"NewModelTypeNum");
		addNewModelTypeNum(AHelper.parseInt(tmpStr));
	}

	void addRefModelTypeNum(Attributes a)
			throws ASysConfigXMLImportException {
		String tmpStr = a.getValue("RefModelTypeNum");
		if (tmpStr == null)
			throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR",
					"RefModelTypeNum");
		// Unlike the new type number, the reference number has no int overload and is written
		// straight into the model.
		m_CompleteModel.m_Model.m_nRefModelTypeNum = AHelper.parseInt(tmpStr);
	}
	
	void addGuid(IGUID guid) {
		m_CompleteModel.m_Model.m_guid = guid;
	}

	void addInfo(ABaseInfo[] info) {
		m_CompleteModel.m_lstNames = convert(info);
	}

	/**
	 * Builds one name struct per info entry, in order; an empty info array leaves the model with
	 * an empty name list.
	 */
	private ANameStruct[] convert(ABaseInfo[] info) {
		ANameStruct[] result = new ANameStruct[info.length];
		for (int i = 0; i < info.length; i++) {
			// kind number 5: model type
			result[i] = new ANameStruct(5,
                    m_CompleteModel.m_Model.m_nNewModelTypeNum, info[i].m_nLocaleId,
					info[i].m_sName);
		}
		return result;
	}

	public ACompleteUserDefModel getModel() {
		return m_CompleteModel;
	}
}
