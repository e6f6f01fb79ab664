/*
 * Serializable options for a filtered transfer: a delete flag, an int algorithm code, language and
 * source/target selections as VSOID arrays, two locale ids, an import group id and a
 * VModelDefaults object.
 */
package com.quadetro.aris.cltech.common.core.contentfiltering;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VContentFilteringOptions implements Serializable, ICLObject {

	static final long serialVersionUID = 8418169075116549453L;

	/**
	 * Constant identifier, the same for every instance.
	 */
	public String _getCLID() {
		return "IDL:contentfiltering/VContentFilteringOptions:1.0";
	}

	/**
	 * Leaves arrays and objects null, the ints 0 and m_isDeleteAllowed false.
	 */
	public VContentFilteringOptions() {
	}

	/**
	 * algorithm fills m_FilterAlgorithm, dBLocaleId fills m_DBLocaleId and gUILocaleId fills
	 * m_GUILocaleId. The three arrays and the two objects are kept by reference, not copied, and
	 * no value is checked.
	 */
	public VContentFilteringOptions(boolean isDeleteAllowed,
			int algorithm, VSOID[] languages,
			VSOID[] selectedSourceItems, VSOID[] selectedTargetItems,
			int dBLocaleId, int gUILocaleId, VSOID importGroupID, VModelDefaults oModelDefaults) {
		m_isDeleteAllowed = isDeleteAllowed;
		m_FilterAlgorithm = algorithm;
		m_Languages = languages;
		m_SelectedSourceItems = selectedSourceItems;
		m_SelectedTargetItems = selectedTargetItems;
		m_DBLocaleId = dBLocaleId;
		m_GUILocaleId = gUILocaleId;
		m_importGroupID = importGroupID;
		m_oModelDefaults = oModelDefaults;
	}

	public boolean m_isDeleteAllowed;
	public int m_FilterAlgorithm;
	public VSOID[] m_Languages;
	public VSOID[] m_SelectedSourceItems;
	public VSOID[] m_SelectedTargetItems;
	public int m_DBLocaleId;
	public int m_GUILocaleId;
	public VSOID m_importGroupID;
	public VModelDefaults m_oModelDefaults;
}
