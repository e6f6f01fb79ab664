/*
 * Wraps a POI cell comment together with the workbook that owns it. Text and author calls pass
 * straight to the comment, and rich text for it is built through the workbook's creation helper so
 * that it matches the workbook's format. Fill, line width and line color only take effect when the
 * comment is an HSSFComment; for any other comment those three setters do nothing.
 */
package com.quadetro.report.output.excelaccess.logic;

import com.quadetro.report.output.excelaccess.IXlsCellComment;
import com.quadetro.report.output.excelaccess.IXlsRichTextString;

import java.awt.Color;

import org.apache.poi.hssf.usermodel.HSSFComment;
import org.apache.poi.ss.usermodel.Comment;
import org.apache.poi.ss.usermodel.RichTextString;
import org.apache.poi.ss.usermodel.Workbook;

class AXlsCellComment implements IXlsCellComment {
	private Comment m_Delegate;
	private Workbook m_workbook;

	AXlsCellComment(final Workbook workbook, final Comment delegate) {
		this.m_Delegate = delegate;
		this.m_workbook = workbook;
	}


	/**
	 * see {@link IXlsCellComment#setVisible(boolean)}
	 */
	public void setVisible(boolean visible) {
		m_Delegate.setVisible(visible);
	}


	/**
	 * see {@link IXlsCellComment#getText()}
	 */
	public IXlsRichTextString getText() {
		// Each call wraps the comment's current text in a new AXlsRichTextString, so the wrappers
		// are not cached.
		return new AXlsRichTextString(m_workbook, m_Delegate.getString());
	}


	/**
	 * see {@link IXlsCellComment#setText(String)}
	 */
	public IXlsRichTextString setText(String textString) {
		// The same rich text object is stored in the comment and returned wrapped, so formatting
		// applied later through the returned value shows up in the comment.
		final RichTextString rtf = m_workbook.getCreationHelper().createRichTextString(textString);
		m_Delegate.setString(rtf);
		return new AXlsRichTextString(m_workbook, rtf);
	}


	/**
	 * see {@link IXlsCellComment#setFormattedText(IXlsRichTextString)}
	 */
	public IXlsRichTextString setFormattedText(IXlsRichTextString richTextString) {
		// The cast means only AXlsRichTextString instances are accepted; the caller's own object
		// is returned unchanged.
		m_Delegate.setString(((AXlsRichTextString) richTextString).getDelegate());
		return richTextString;
	}


	/**
	 * see {@link IXlsCellComment#getAuthor()}
	 */
	public String getAuthor() {
		return m_Delegate.getAuthor();
	}


	/**
	 * see {@link IXlsCellComment#setAuthor(String)}
	 */
	public void setAuthor(String author) {
		m_Delegate.setAuthor(author);
	}

	public void setFillColor(Color color) {
		if (m_Delegate instanceof HSSFComment) {
			// A null color switches the fill off; otherwise noFill is cleared first so that the
			// RGB fill becomes visible.
			if (color != null) {
				if (((HSSFComment)m_Delegate).isNoFill())
					((HSSFComment)m_Delegate).setNoFill(false);
				((HSSFComment)m_Delegate).setFillColor(color.getRed(),
						color.getGreen(), color.getBlue());
			} else {
				((HSSFComment)m_Delegate).setNoFill(true);
			}
		}
	}

	public void setLineWidth(double width) {
		// The width is given in points, so 1.5 becomes 1.5 * 12700 = 19050 EMU, with any fraction
		// dropped by intValue.
		if (m_Delegate instanceof HSSFComment) {
			// Width is given in EMU: 1 pt = 12700 EMU
			int lineWidth = Double.valueOf(12700 * width).intValue();
			((HSSFComment)m_Delegate).setLineWidth(lineWidth);
		}
	}

	public void setLineColor(Color color) {
		if (m_Delegate instanceof HSSFComment) {
			// A null color falls back to black rather than removing the line.
			if (color == null)
				color = Color.BLACK;
			((HSSFComment)m_Delegate).setLineStyleColor(color.getRed(),
					color.getGreen(), color.getBlue());
		}
	}

	public String toString() {
		return "XlsCellComment@" + Integer.toHexString(this.hashCode());
	}
}
