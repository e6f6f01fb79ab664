package com.quadetro.reportdesigner.common;

import com.quadetro.reportdesigner.common.components.AIconAndRawData;

/**
 * The model of an image kept on the server (a common file) rather than in the report: stored as
 * a "serverimage" element without the file content.
 */
public class AServerIconComponentModel extends AIconComponentModel
{
	public AServerIconComponentModel()
	{
	}

	public AServerIconComponentModel(String name, AIconAndRawData iconAndRawData)
	{
		super(name, iconAndRawData);
	}

	@Override
	public String getComponentKey()
	{
		return "serverimage";
	}

	@Override
	public org.jdom.Element toXmlElement(java.util.Locale locale) throws com.quadetro.reportdesigner.common.common.AReportException
	{
		org.jdom.Element e = super.toXmlElement(locale);
		e.removeChild("data");
		return e;
	}
}
