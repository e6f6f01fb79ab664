package com.quadetro.reportdesigner.common.components;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.reportdesigner.common.IReportComponentModel;
import com.quadetro.reportdesigner.common.common.ADataField;

/**
 * The model of a data field: a place in a text that the report fills with data of the group
 * around it. It is stored as a "datafield" element.
 */
public abstract class ADataFieldModel implements IReportComponentModel
{
	private ADataField m_dataField;

	public String getComponentKey()
	{
		return "datafield";
	}

	/**
	 * The data field this is the model of.
	 */
	public ADataField getDataField()
	{
		return m_dataField;
	}

	void setDataField(ADataField dataField)
	{
		m_dataField = dataField;
	}

	/**
	 * The name shown for the field in the text.
	 */
	public abstract String getTextFieldName();

	/**
	 * The name of the data the field shows.
	 */
	public abstract String getFieldName();

	/**
	 * Resolves the field's data against the object model of the report.
	 */
	public abstract void initOM(AObjectModelDefinition model);

	/**
	 * Binds the model to its data field; called by ADataField.
	 */
	public static void bind(ADataFieldModel model, ADataField dataField)
	{
		model.setDataField(dataField);
	}
}
