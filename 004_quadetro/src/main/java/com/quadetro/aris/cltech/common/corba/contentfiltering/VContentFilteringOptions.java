/*
 * Plain data struct for the contentfiltering IDL struct VContentFilteringOptions, marked as an
 * IDLEntity so CORBA code can carry it; VContentFilteringOptionsHelper streams its nine public
 * fields in declaration order, and VContentFilteringOptionsHolder wraps it for out and inout
 * arguments.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaults;

import org.omg.CORBA.portable.IDLEntity;

/**
* IDL:contentfiltering/VContentFilteringOptions:1.0
*/
public final class VContentFilteringOptions implements IDLEntity
{
	public boolean m_isDeleteAllowed;
	public int m_FilterAlgorithm;
	public VSOID[] m_Languages;
	public VSOID[] m_SelectedSourceItems;
	public VSOID[] m_SelectedTargetItems;
	public int m_DBLocaleId;
	public int m_GUILocaleId;
	public VSOID m_importGroupID;
	public VModelDefaults m_oModelDefaults;
	private static final String _ob_id = "IDL:contentfiltering/VContentFilteringOptions:1.0";

	/**
	 * Leaves every object and array field null, both ints at zero and the flag false until the
	 * caller sets them.
	 */
	public VContentFilteringOptions() {
	}

	/**
	 * Stores the given arrays and objects by reference, so later changes the caller makes to them
	 * show through this instance.
	 */
	public VContentFilteringOptions(boolean isDeleteAllowed, int FilterAlgorithm, VSOID[] Languages, VSOID[] SelectedSourceItems, VSOID[] SelectedTargetItems, int DBLocaleId, int GUILocaleId, VSOID importGroupID, VModelDefaults oModelDefaults) {
		m_isDeleteAllowed=isDeleteAllowed;
		m_FilterAlgorithm=FilterAlgorithm;
		m_Languages=Languages;
		m_SelectedSourceItems=SelectedSourceItems;
		m_SelectedTargetItems=SelectedTargetItems;
		m_DBLocaleId=DBLocaleId;
		m_GUILocaleId=GUILocaleId;
		m_importGroupID=importGroupID;
		m_oModelDefaults=oModelDefaults;
	}
}
