/*
 * Wraps a free-form text occurrence as a NOTE process element. The name is the plain text of the
 * occurrence's text attribute in the given locale, with CRLF pairs reduced to LF. The position is
 * converted from ARIS to XML coordinates. Size, description, inputs and outputs are fixed values
 * rather than read from the model.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.process.model;

import com.quadetro.aris.common.designerbase.alignspace.process.builder.AASBoundsCalc;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessObjectTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessGeneralObject;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessInputOutput;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrTextDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ITextOcc;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Collections;
import java.util.List;

/**
 * Object implementation for Note object (in fact this is just a free-form text).
 *
 * @modulesascomp@
 */
class AASProcessNote implements IASProcessGeneralObject
{
	private ITextOcc m_freeFormTextOcc;
	private int m_localeID;

	AASProcessNote(ITextOcc freeFormText, int locale)
	{
		m_freeFormTextOcc = freeFormText;
		m_localeID = locale;
	}

	public AASProcessObjectTypeEnum getType()
	{
		return AASProcessObjectTypeEnum.NOTE;
	}

	public String getName()
	{
		// attribute type 1: the text of the free-form text
		IAttrTextDef freeText = (IAttrTextDef) m_freeFormTextOcc.TextDef().Attribute(
			1, m_localeID, true);

		// The HTML-formatted value is reduced to plain text before line breaks are normalised.
		return removeDuplicitLineBreaks(freeText.getHTMLFormattedValue().getPlainText());
	}

	/**
	 * Turns each CRLF pair into a single LF, so "a\r\nb" becomes "a\nb"; a lone CR or LF stays as
	 * it is.
	 */
	private String removeDuplicitLineBreaks(String text)
	{
		return text.replaceAll("\r\n", "\n");
	}

	public Point getPosition()
	{
		return AASBoundsCalc.transformARISPointToXMLPoint(new Point(m_freeFormTextOcc.X(), m_freeFormTextOcc.Y()));
	}

	public Dimension getSize()
	{
		// size is left unknown (-1, -1)
		return new Dimension(-1, -1);
	}

	public String getDescription()
	{
		// no description here
		return "";
	}

	public List<? extends IASProcessInputOutput> getInputs()
	{
		// Collections.EMPTY_LIST is the shared immutable empty list, so callers cannot add to it.
		return Collections.EMPTY_LIST;
	}

	public List<? extends IASProcessInputOutput> getOutputs()
	{
		return Collections.EMPTY_LIST;
	}
}
