/*
 * Panel for creating an attribute type group. After the attribute type panel's own rows, it adds a
 * parent group row, the GUID row and a filler. When data is stored, it also writes the method's
 * reference type number for user defined attribute groups into the model.
 */
package com.quadetro.aris.client.components.configuration.gui.attrtypegroup.panels;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtype.panels.AAttrTypePanel;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.common.method.IMethod;

public class ANewAttrTypeGroupPanel extends AAttrTypePanel {

	/**
	 * @param dialogInput
	 * @param method
	 */
	public ANewAttrTypeGroupPanel(AUserTypeInput dialogInput, IConfigMethod method) {
		super(dialogInput, method);
		
		// discard the retained attribute type group table entries
		m_retainedUserAttrGrpTypeTblEntries = null;
	}

	public void init() {
		super.init();
		
		// These rows are added after super.init, so they follow every row the base adds.
		add(createAttrTypeGroupRow("ID_METHODEXTENSION_NEWATTRIBUTETYPEGROUP.PARENTGROUP.LABEL.DBI")); //$NON-NLS-1$
		   
		addGUIDRow();
		// Fills the remaining space after the last row.
		fillGap();
	}


	public String getPanelLabel() {	
		return getResourceString("ID_METHODEXTENSION_NEWATTRIBUTETYPEGROUP.PANEL.INFOPANE.DBI"); //$NON-NLS-1$
	}		

	public void setDataToModelFromLocale() {
		// With no attribute type input there is nothing to store, so neither the name nor the
		// reference type number is written.
		if (m_attrTypeInput == null)
			return;
		super.setDataToModelFromLocale();
		IMethod method = getMethod();
		// The number is read from the method on every store, after the base has stored the name.
		int refTypeNum = method.getAttrTypeNumForUserDefinedAttributeGroup();
		getAttrTypeModel().setRefTypeNum(refTypeNum);

	}

}
