package com.quadetro.reportdesigner.common.components;

import com.quadetro.reportdesigner.common.IAssignedData;
import com.quadetro.reportdesigner.common.IReportComponentModel;
import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.common.ATextField;

import java.awt.Component;
import java.util.Locale;

import org.jdom.Element;

/**
 * The model of a text field (date, page number, table of contents...): a place in a text the
 * report fills with the field's value. The text stores it as a content element naming the field.
 */
public class ATextFieldModel implements IReportComponentModel
{
	private ATextField m_textField;

	public ATextFieldModel(String textFieldName)
	{
		m_textField = ATextField.valueOf(textFieldName);
	}

	public ATextFieldModel(ATextField textField)
	{
		m_textField = textField;
	}

	public ATextField getTextField()
	{
		return m_textField;
	}

	public String getComponentKey()
	{
		return "textfield";
	}

	public Element toXmlElement(Locale locale) throws AReportException
	{
		Element e = new Element(getComponentKey());
		e.setAttribute("textfieldname", m_textField.toString());
		return e;
	}

	public void fromXmlElement(AReportComponentModelFactoy factory, Element element, Locale locale, int rdVersion) throws AReportException
	{
		m_textField = ATextField.valueOf(element.getAttributeValue("textfieldname"));
	}

	public void updateWithParentData(Component parent, IAssignedData parentData, boolean isDirty)
	{
		// a text field does not depend on the data of the group
	}
}
