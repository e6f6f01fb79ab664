/*
 * Shows and edits the reference state of a UML stub state as one text row below the inherited
 * model-element fields. update loads the text from the model and disables the field for read-only
 * elements. saveData writes the text back only when it differs from the stored value.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.common.uml.model.behavior.UmlStubState;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;

import java.util.ArrayList;

/**
 *  Property-Page für UmlStubState
 */


public class UMLStubStatePropertiesPP extends UMLModelElementPropertiesPP
{
	private UmlStubState m_stubState;

	private ALabel m_labelReferenceState;
	private ATextField m_editReferenceState;

	public UMLStubStatePropertiesPP(
		UmlDesignerContext context,
		UmlStubState stubState,
		boolean bEnableInit,
		UMLBasePropertyDialogHandler helper)
	{
		super(context,stubState,true,helper);
		m_stubState = stubState;
		if(!bEnableInit)
		{
			// When bEnableInit is true the caller must call init() later.
			init();
		}
	}

	protected void createElements()
	{
		super.createElements();

		m_labelReferenceState = new ALabel(m_Res.getString("ID_PROPERTY_DLG_REFERENCE_STATE_LABEL.DBI"));
		AGuiHelper.setDisplayedMnemonic(
			m_labelReferenceState,
			m_Res.getMnemonic("ID_PROPERTY_DLG_REFERENCE_STATE_LABEL.DBI"));
		m_editReferenceState = new ATextField(); 
		m_labelReferenceState.setLabelFor(m_editReferenceState);
	}

	protected void update()
	{
		super.update();

		if(m_baseHandler.getAdditionalData().m_bReadOnly)
		{
			m_editReferenceState.setEnabled(false);
		}
		
		String refState = m_stubState.getReferenceState();
		m_editReferenceState.setText(refState);
	}

	protected void addElements()
	{
		super.addElements();
		addEditRow(m_labelReferenceState, m_editReferenceState);
	}


	public void computeSizes(ArrayList vSizeables)
	{
		if(vSizeables == null)
		{
			vSizeables = new ArrayList();
		}
		// The label is added so that the inherited sizing accounts for it; a null list is replaced
		// first.
		vSizeables.add(m_labelReferenceState);
		super.computeSizes(vSizeables);
	}

	public void saveData()
	{
		super.saveData();
		
		// set reference state, if changed
		String refState = m_editReferenceState.getText();
		String oldRefState = m_stubState.getReferenceState();
		// Comparing first means the setter is called only when the typed text differs from the
		// stored reference state.
		if(!refState.equals(oldRefState))
		{
			m_stubState.setReferenceState(refState);
		}
			

	}
}
