package com.quadetro.reportdesigner.common.common;

import com.quadetro.reportdesigner.common.IAssignedData;
import com.quadetro.reportdesigner.common.IReportComponentModel;
import com.quadetro.reportdesigner.common.ITextPane;
import com.quadetro.reportdesigner.common.components.ADataFieldModel;

import java.awt.Component;

/**
 * A data field of a report text: its model and whether its data is available in the group
 * around it.
 */
public abstract class ADataField
{
	private final ADataFieldModel m_Model;

	protected ADataField(ADataFieldModel model)
	{
		m_Model = model;
		ADataFieldModel.bind(model, this);
	}

	public ADataFieldModel getModel()
	{
		return m_Model;
	}

	/**
	 * A new empty model of the kind this field uses.
	 */
	protected abstract IReportComponentModel createModel();

	/**
	 * The tooltip of the field in the given text pane.
	 */
	public String getToolTipText(ITextPane pane)
	{
		return m_Model.getTextFieldName();
	}

	/**
	 * Checks the field against the data of the group around it.
	 *
	 * @return whether the field's data is available there
	 */
	public boolean updateWithParentData(Component component, IAssignedData parentData, boolean includeIteration)
	{
		m_Model.updateWithParentData(component, parentData, includeIteration);
		return isInValidState();
	}

	public boolean isInValidState()
	{
		return true;
	}
}
