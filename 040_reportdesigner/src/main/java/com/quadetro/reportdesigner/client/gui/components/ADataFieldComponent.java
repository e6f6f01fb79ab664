package com.quadetro.reportdesigner.client.gui.components;

import com.quadetro.reportdesigner.common.IReportComponentModel;
import com.quadetro.reportdesigner.common.common.ADataField;
import com.quadetro.reportdesigner.common.components.ADataFieldModel;

import java.awt.Color;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 * A data field in a report text, shown as its name in angle quotes; red while its data is not
 * available in the group around it.
 */
public class ADataFieldComponent extends JLabel implements IReportComponent
{
	protected IReportComponentModel m_Model;
	protected Locale m_Locale;

	protected ADataFieldComponent(Locale locale)
	{
		m_Locale = locale;
		m_Model = createModel();
		init();
	}

	public ADataFieldComponent(ADataFieldModel model, Locale locale)
	{
		m_Model = model;
		m_Locale = locale;
		init();
	}

	private void init()
	{
		setOpaque(true);
		setBackground(new Color(230, 238, 250));
		setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 2));
		updateText();
	}

	/**
	 * A new empty model for this kind of field.
	 */
	protected IReportComponentModel createModel()
	{
		return null;
	}

	/**
	 * Shows the field's name and whether its data is available.
	 */
	public void updateText()
	{
		ADataFieldModel model = (ADataFieldModel) m_Model;
		setText(model == null ? "\u00ab\u00bb" : "\u00ab" + model.getTextFieldName() + "\u00bb");
		ADataField field = model == null ? null : model.getDataField();
		setForeground(field != null && !field.isInValidState() ? Color.red : Color.black);
		setToolTipText(field != null ? field.getToolTipText(null) : getText());
	}

	public IReportComponentModel getModel()
	{
		return m_Model;
	}

	public void setActionHandler(IActionHandler actionHandler)
	{
		// the field needs nothing of the designer
	}

	public Object cloneInstance()
	{
		return new ADataFieldComponent((ADataFieldModel) m_Model, m_Locale);
	}
}
