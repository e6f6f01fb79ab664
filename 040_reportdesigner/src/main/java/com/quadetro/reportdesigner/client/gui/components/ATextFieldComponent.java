package com.quadetro.reportdesigner.client.gui.components;

import com.quadetro.reportdesigner.common.IReportComponentModel;
import com.quadetro.reportdesigner.common.components.ATextFieldModel;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 * A text field (date, time, page number, table of contents...) in a report text, shown as its
 * name in brackets.
 */
public class ATextFieldComponent extends JLabel implements IReportComponent
{
	private final ATextFieldModel m_Model;

	public ATextFieldComponent(ATextFieldModel model)
	{
		m_Model = model;
		setText("[" + model.getTextField() + "]");
		setOpaque(true);
		setBackground(new Color(240, 240, 240));
		setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 2));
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
		return new ATextFieldComponent(new ATextFieldModel(m_Model.getTextField()));
	}
}
