package com.quadetro.report.output.excelaccess;

import java.awt.Color;

/**
 * Object that represents comment of a cell
 */
public interface IXlsCellComment
{
	/**
	 * Sets the visible state of this comment
	 */
	void setVisible(boolean visible);
	/**
	 * Obtains the text for the comment
	 * 
	 * @return IXlsRichTextString The text
	 */
	IXlsRichTextString getText();
	
	/**
	 * Set comment text
	 * 
	 * @param text Comment text
	 * @return IXlsRichTextString The current text
	 */
	IXlsRichTextString setText(String text);
	/**
	 * Set formatted comment text
	 * 
	 * @param text formatted Comment text
	 * @return IXlsRichTextString The full string
	 */
	IXlsRichTextString setFormattedText(IXlsRichTextString text);

	/**
	 * Obtains the author for the comment
	 *
	 * @return String The author
	 */
	String getAuthor();
	/**
	 * Set the author for the person with is responsible for this comment
	 *
	 * @param author The author
	 */
	void setAuthor(String author);
	
	 /**
         * Set the comment's back fill color
         * 
         * @param fillColor The back fill color
         */
	void setFillColor(Color fillColor);
	
	/**
	 * Set the comment line width
	 * 
	 * @param lineWidth
	 */
	void setLineWidth(double lineWidth);
	
	/**
	 * Set the comment line color
	 * 
	 * @param lineColor line color
	 */
	void setLineColor(Color lineColor);
}
