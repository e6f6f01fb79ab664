/*
 * Shows and edits the bound of a UML synch state as an integer field below the inherited
 * model-element fields. update loads the bound and disables the field for read-only elements.
 * saveData writes the value back only when it changed.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.common.uml.model.behavior.UmlSynchState;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;

import java.util.ArrayList;

/**
 *  Property-Page für UmlSynchState
 */


public class UMLSynchStatePropertiesPP extends UMLModelElementPropertiesPP
{
	private UmlSynchState m_synchState;

	private ALabel m_labelBound;
	private AIntField m_editBound;

	public UMLSynchStatePropertiesPP(
		UmlDesignerContext context,
		UmlSynchState message,
		boolean bEnableInit,
		UMLBasePropertyDialogHandler helper)
	{
		super(context,message,true,helper);
		m_synchState = message;
		if(!bEnableInit)
		{
			init();
		}
	}

	protected void createElements()
	{
		super.createElements();

		m_labelBound = new ALabel(m_Res.getString("ID_PROPERTY_DLG_BOUND_LABEL.DBI"));
		AGuiHelper.setDisplayedMnemonic(
			m_labelBound,
			m_Res.getMnemonic("ID_PROPERTY_DLG_BOUND_LABEL.DBI"));

		// The field accepts 0 through Integer.MAX_VALUE, so negative bounds are outside its range;
		// the string is the out-of-bounds message it is given.
		m_editBound = new AIntField(0,Integer.MAX_VALUE,m_Res.getString("ID_BOUNDVALUE_OUT_OF_BOUNDS.STR"));
		m_labelBound.setLabelFor(m_editBound);
	}

	protected void update()
	{
		super.update();


		if(m_baseHandler.getAdditionalData().m_bReadOnly)
		{
			m_editBound.setEnabled(false);
		}
		
		int ibound =m_synchState.getBound();
		m_editBound.setValue(ibound);

	}

	protected void addElements()
	{
		super.addElements();

		addEditRow(m_labelBound, m_editBound);
	}

	public void computeSizes(ArrayList vSizeables)
	{
		if(vSizeables == null)
		{
			vSizeables = new ArrayList();
		}

		// The label is added so that the inherited sizing accounts for it; a null list is replaced
		// first.
		vSizeables.add(m_labelBound);

		super.computeSizes(vSizeables);
	}

	public void saveData()
	{
		super.saveData();
		
		int bound = m_editBound.getValue();
		int oldBound = m_synchState.getBound();
		// Example: a stored bound of 3 with 5 typed calls setBound(5), while 3 typed again makes
		// no call.
		if(bound != oldBound)
		{
			m_synchState.setBound(bound);
		}
			

	}
 }
