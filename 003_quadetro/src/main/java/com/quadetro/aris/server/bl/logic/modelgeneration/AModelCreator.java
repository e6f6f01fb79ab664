/*
 * Creates a new model in a group and sets it up from the generation options and the initial
 * values. createModel makes a model of the requested type, works out a name that no model of that
 * type in the group already uses, writes it as attribute 1 in the given language, then copies
 * selected flags and the layout values onto the model. The method instance is only used to look up
 * the maximum name length. Each call to createModel replaces the stored model reference.
 */
package com.quadetro.aris.server.bl.logic.modelgeneration;

import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.utils.AFlagHelper;

public class AModelCreator {
	private IModel m_model;
	private IGroup m_group;
	private AModelGenerationOptions m_modelOptions;
	private AInitialModelValues m_initialValues;
	private ILanguage m_language;
	private IMethodInstance m_methodInstance;

	public AModelCreator(IGroup group, AModelGenerationOptions modelOptions,
			AInitialModelValues initialValues, ILanguage language, IMethodInstance methodInstance) {
		this.m_group = group;
		this.m_language = language;
		this.m_modelOptions = modelOptions;
		this.m_initialValues = initialValues;
		this.m_methodInstance = methodInstance;
	}
	
	public IModel createModel() throws AULException {
		// The long model type number is cast to int here, while the name check compares it as a
		// long.
		m_model = this.m_group.createModel((int) m_modelOptions.getnModelType());
		// The stock is read after the new model exists, so the name check scans the group's models
		// including it.
		IModel[] modelStock = this.m_group.getModels();
		String modelName = createUniqueModelName(m_modelOptions.getsModelName(), modelStock,
				m_modelOptions.getnModelType(), m_language);
		this.m_model.createAttrTextDef(1, this.m_language, modelName);
		setInitialModelFlags();
		initializeModel();
		return this.m_model;
	}
	
	private void initializeModel() throws AULException {
		this.m_model.setScale(this.m_initialValues.getShScale());
		this.m_model.setPrintScale(this.m_initialValues.getShPrintScale());
		this.m_model.setGridSize(this.m_initialValues.getShGridSize());
		this.m_model.setBgColor(this.m_initialValues.getiBackGroundColor());
		this.m_model.setAttributeHandling(this.m_initialValues.getiAttrHandling());
		this.m_model.setArcRadius(this.m_initialValues.getiArcRadius());
		this.m_model.setCurveRadius(this.m_initialValues.getiCurveRadius());
		// The template GUID is applied only when the initial values say so; otherwise the model
		// keeps whatever template it was created with.
		if (this.m_initialValues.isSetTemplate()) {
			this.m_model.setTemplateGUID(this.m_initialValues.getTemplateGUID());
		}
	}
	
	/**
	 * Copies one bit from iFlags into result: for example, with result 8, iFlags 2 and iFlag 2 the
	 * result becomes 10; if iFlags lacked bit 2, bit 2 would be cleared in result.
	 */
	private int setCorrectFlag(int result, int iFlags, int iFlag) {
		if (AFlagHelper.getFlag(iFlags, iFlag)) {
			result = AFlagHelper.setFlag(result, iFlag);
		} else {
			result = AFlagHelper.clearFlag(result, iFlag);
		}
		return result;
	}

	private void setInitialModelFlags() throws AULException {
		int iInitialModelFlags = this.m_initialValues.getiFlags();
		// take these flags over from the initial model values
		int iFlags = m_model.getFlags();
		// Only bits 1, 1024, 2, 4, 16, 64 and 128 follow the initial values; every other bit keeps
		// the value the new model already had.
		iFlags = setCorrectFlag(iFlags, iInitialModelFlags, 1);
		iFlags = setCorrectFlag(iFlags, iInitialModelFlags, 1024);
		iFlags = setCorrectFlag(iFlags, iInitialModelFlags, 2);
		iFlags = setCorrectFlag(iFlags, iInitialModelFlags, 4);
		iFlags = setCorrectFlag(iFlags, iInitialModelFlags, 16);
		iFlags = setCorrectFlag(iFlags, iInitialModelFlags, 64);
		iFlags = setCorrectFlag(iFlags, iInitialModelFlags, 128);
	
		// this flags are set in any case
		iFlags = AFlagHelper.changeFlag(iFlags, 128, AFlagHelper.getFlag(iFlags, 128));
		// Bits 8 and 32 are set whatever the initial values hold.
		iFlags = AFlagHelper.setFlag(iFlags, 8);
		iFlags = AFlagHelper.setFlag(iFlags, 32);
	
		this.m_model.setFlags(iFlags);
	}

	/**
	 * Uses the length of attribute type 1 from the attribute method; if that lookup throws
	 * anything, 81 is used.
	 */
	private int getMaxNameLength() {
		int iAttrTypeLen = 0;
		try {
			iAttrTypeLen = this.m_methodInstance.getIAttributeMethod().getAttrTypeTblEntry(1).AttrTypeLen;
		} catch (Exception e) {
			iAttrTypeLen = 81;
		}
		return iAttrTypeLen;
	}

	/**
	 * Counts decimal digits: for example, 9 gives 1 and 10 gives 2.
	 */
	private int getIndexLength(final int index) {
		Integer iIndex = new Integer(index);
		return iIndex.toString().length();
	}

	// appends "(i)" until no model of the same type has the name, shortening the name to the maximum name length
	private String createUniqueModelName(final String szOrigName, final IModel []models,
			final long nModelTypeNum, final ILanguage lang) throws AULException {
		// The outer loop rescans every model until a full pass finds none of the same type with
		// the current name. For example, if "Proc" is taken, it becomes "Proc(1)"; if that is
		// taken too, the suffix is cut back to "Proc" and it becomes "Proc(2)".
		boolean nameDoesntExist = true;

		String szName = szOrigName;
		int i = 0;
		do {
			nameDoesntExist = true;
			for (int j = 0; j < models.length; j++) {
				if (models[j].getName(lang).equals(szName) && models[j].getTypeNum() == nModelTypeNum) {
					nameDoesntExist = false;
					// entferne alten index
					if (i > 0) {
						// Removes the previous "(i)" suffix, which is two brackets plus the digits
						// of i; for example, "Proc(12)" loses 4 characters.
						szName = szName.substring(0, szName.length() - 2 - getIndexLength(i));
					}
					
					// Length is checked only before the first suffix and when the index gains a
					// digit, for example from 9 to 10, because only then does the suffix grow.
					if ((getIndexLength(i) < getIndexLength(i + 1)) || (0 == i)) {
						boolean bStrippedName = false;
						// Cuts the name until it, the brackets and the new index fit the maximum;
						// with 81 and index 1, the base is cut to 78 characters.
						while (szName.length() > (getMaxNameLength() - 2 - getIndexLength(i + 1))) {
							szName = szName.substring(0, szName.length() - 1);
							bStrippedName = true;
						}
						if (bStrippedName) {
							// A shortened name keeps its length but ends in "..." to show that it
							// was cut.
							szName = szName.substring(0, szName.length() - 3) + "...";
						}
					}
					i++;
					szName = szName + "(" + i + ")";
					// Leaves the scan at the first match so the outer loop starts again with the
					// new name.
					break;
				}
			}
		} while (!nameDoesntExist);
		return szName;
	}
}
