package com.quadetro.report.output.excelaccess.logic;

import com.quadetro.report.output.excelaccess.IXlsCell;
import com.quadetro.report.output.excelaccess.IXlsCellComment;
import com.quadetro.report.output.excelaccess.IXlsCellStyle;
import com.quadetro.report.output.excelaccess.IXlsCellType;
import com.quadetro.report.output.excelaccess.IXlsHyperlink;
import com.quadetro.report.output.excelaccess.IXlsRichTextString;
import com.quadetro.report.output.excelaccess.constants.IExcelConstants;

import java.util.Calendar;
import java.util.Date;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.ClientAnchor;
import org.apache.poi.ss.usermodel.Comment;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Hyperlink;
import org.apache.poi.ss.usermodel.RichTextString;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * Represents an Excel cell
 */
final class AXlsCell implements IXlsCell {
	/**
	 * The Excel cell that is delegated to by this IXlsCell implementation
	 */
	private Cell m_Delegate = null;

	/**
	 * The Excel workbook
	 */
	private Workbook              m_Workbook     = null;
	/**
	 * Only the delegate and workbook are checked, so the color handler may be null. Styles
	 * returned by getCellStyle inherit it.
	 */
	private IExcelColorHandler    m_ColorHandler = null;

	AXlsCell(final Cell delegate, final Workbook workbook, IExcelColorHandler excelColorHandler) {
		// Validate the supplied arguments
		if (null == delegate || null == workbook) {
			// A null delegate or workbook is rejected here rather than failing later on first use.
			throw new IllegalArgumentException();
		}

		m_Delegate = delegate;
		m_Workbook = workbook;
		m_ColorHandler = excelColorHandler;
	}


	Cell getDelegate() {
		return this.m_Delegate;
	}


	public boolean getBooleanCellValue() {
		// A NumberFormatException from the delegate yields false. Other exceptions still reach the
		// caller.
		try {
			return m_Delegate.getBooleanCellValue();
		} catch (NumberFormatException nfe) {
			return false;
		}
	}


	public String getStringCellValue() {
		// This empty default makes a failed read return "" instead of null.
		RichTextString rtf = m_Workbook.getCreationHelper().createRichTextString("");		
		try {
			rtf= m_Delegate.getRichStringCellValue();
		} catch (NumberFormatException nfe) {
			// ignore this case and keep defaulting from above
		}
		return rtf.getString();
	}


	public double getNumericCellValue() {
		double value = 0.0;

		try {
			value = m_Delegate.getNumericCellValue();
		} catch (NumberFormatException nfe) {
			// ignore this case and keep defaulting from above
		}

		return value;
	}


	public Date getDateCellValue() {
		Date value = null;

		try {
			// Any exception while reading a date yields null.
			value = m_Delegate.getDateCellValue();
		} catch (Exception ex) {
			// ignore this case and keep defaulting from above
		}

		return value;
	}


	/**
	 * Returns if the cell contains a date value
	 */
	public boolean isCellADate() {
		// Only numeric cells can carry a date format, so other types are never dates.
		if (this.getCellType() == IExcelConstants.XL_CELL_TYPE_NUMERIC) {
			return DateUtil.isCellDateFormatted(m_Delegate);
		}
		return false;
	}


	/**
	 * Provides the cell content as a string. Date cells yield their time in milliseconds,
	 * formula cells their formula; blank cells yield an empty string.
	 */
	public String getCellValue() {
		// Blank cells, and types matched by no branch, leave null here, and that becomes "".
		String value = null;

		if (this.getCellType() == IExcelConstants.XL_CELL_TYPE_BOOLEAN) {
			value = Boolean.toString(this.getBooleanCellValue());
		} else if (this.getCellType() == IExcelConstants.XL_CELL_TYPE_STRING) {
			value = this.getStringCellValue();
		} else if (this.getCellType() == IExcelConstants.XL_CELL_TYPE_NUMERIC) {
			if (DateUtil.isCellDateFormatted(m_Delegate)) {
				// Dates give epoch milliseconds widened to double, so 1000 ms becomes "1000.0".
				value = Double.toString(m_Delegate.getDateCellValue().getTime());
			} else {
				value = Double.toString(this.getNumericCellValue());
			}
		} else if (this.getCellType() == IExcelConstants.XL_CELL_TYPE_BLANK) {
			// nothing to do here
		} else if (this.getCellType() == IExcelConstants.XL_CELL_TYPE_FORMULA) {
			value = m_Delegate.getCellFormula();
		} else if (this.getCellType() == IExcelConstants.XL_CELL_TYPE_ERROR) {
			// Error cells give their error code as a decimal string.
			value = Byte.toString(m_Delegate.getErrorCellValue());
		}

		if (null == value) {
			return "";
		} else {
			return value;
		}
	}


	/**
	 * See {@link IXlsCell#getCellStyle()}
	 */
	public IXlsCellStyle getCellStyle() {
		return new AXlsCellStyle(m_Delegate.getCellStyle(), m_Workbook, m_ColorHandler);
	}


	/**
	 * See {@link IXlsCell#setCellStyle(IXlsCellStyle)}
	 */
	public void setCellStyle(IXlsCellStyle cellStyle) {
		// Only AXlsCellStyle instances are accepted. Any other IXlsCellStyle throws
		// ClassCastException.
		m_Delegate.setCellStyle(((AXlsCellStyle) cellStyle).getDelegate());
	}


	/**
	 * Provides the index of the cell.
	 *
	 * @returns The cell's index
	 */
	public int getCellIndex() {
		return m_Delegate.getColumnIndex();
	}


	/**
	 * Provides information about the cell's type
	 *
	 * @returns The cell type
	 */
	public IXlsCellType getCellType() {
		// Any POI type not listed maps to BLANK, so callers never receive an unknown type.
		switch (m_Delegate.getCellType()) {
			case Cell.CELL_TYPE_NUMERIC :
				return IExcelConstants.XL_CELL_TYPE_NUMERIC;
			case Cell.CELL_TYPE_STRING :
				return IExcelConstants.XL_CELL_TYPE_STRING;
			case Cell.CELL_TYPE_FORMULA :
				return IExcelConstants.XL_CELL_TYPE_FORMULA;
			case Cell.CELL_TYPE_BLANK :
				return IExcelConstants.XL_CELL_TYPE_BLANK;
			case Cell.CELL_TYPE_BOOLEAN :
				return IExcelConstants.XL_CELL_TYPE_BOOLEAN;
			case Cell.CELL_TYPE_ERROR :
				return IExcelConstants.XL_CELL_TYPE_ERROR;
			default :
				return IExcelConstants.XL_CELL_TYPE_BLANK;
		}
	}


	/**
	 * Modifies the cell's type
	 *
	 * @param newType The new cell type
	 */
	public void setCellType(IXlsCellType newType) {
		m_Delegate.setCellType(newType.getType());
	}


	/**
	 * Stores an object in the cell. The following types are stored natively:
	 * <ul>
	 * <li>String</li>
	 * <li>IXlsRichTextString</li>
	 * <li>Date</li>
	 * <li>Calendar</li>
	 * <li>Double</li>
	 * <li>Boolean</li>
	 * </ul>
	 * Any other object is stored as the string returned by its toString() method.
	 *
	 * @param newValue The new cell value
	 */
	public void setCellValue(Object newValue) {
		if (newValue instanceof String) {
			m_Delegate.setCellValue(m_Workbook.getCreationHelper().createRichTextString((String) newValue));
		} else if (newValue instanceof IXlsRichTextString) {
			// The value must be an AXlsRichTextString, or the cast fails.
			m_Delegate.setCellValue(((AXlsRichTextString) newValue).getDelegate());
		} else if (newValue instanceof Date) {
			m_Delegate.setCellValue((Date) newValue);
		} else if (newValue instanceof Calendar) {
			m_Delegate.setCellValue((Calendar) newValue);
		} else if (newValue instanceof Double) {
			// Only Double is stored as a number. Integer, Long and other numbers fall through to
			// the string branch below.
			m_Delegate.setCellValue(((Double) newValue).doubleValue());
		} else if (newValue instanceof Boolean) {
			m_Delegate.setCellValue(((Boolean) newValue).booleanValue());
		} else {
			// newValue must not be null, because toString is called on it.
			m_Delegate.setCellValue(m_Workbook.getCreationHelper().createRichTextString(newValue.toString()));
		}
	}


	/**
	 * Fills the cell with the supplied boolean value
	 *
	 * @param newValue The new boolean cell value
	 */
	public void setBooleanCellValue(boolean newValue) {
		m_Delegate.setCellValue(newValue);
	}


	/**
	 * Fills the cell with the supplied numeric value
	 *
	 * @param newValue The new numeric cell value
	 */
	public void setDoubleCellValue(double newValue) {
		m_Delegate.setCellValue(newValue);
	}


	/**
	 * Sets the cell's formula string
	 *
	 * @param formula The new formula for this cell
	 */
	public void setCellFormula(String formula) {
		// The cell is switched to the formula type before the formula string is set.
		if (!this.getCellType().equals(IXlsCellType.XL_CELL_TYPE_FORMULA)) {
			this.setCellType(IXlsCellType.XL_CELL_TYPE_FORMULA);
		}

		m_Delegate.setCellFormula(formula);
	}


	/**
	 * Retrieves the cell's formula string
	 *
	 * @return The formula string that currently is associated with this cell
	 */
	public String getCellFormula() {
		if (!this.getCellType().equals(IXlsCellType.XL_CELL_TYPE_FORMULA)) {
			// For non-formula cells this returns the display value from getCellValue, not null.
			return this.getCellValue();
		} else {
			return m_Delegate.getCellFormula();
		}
	}


	/**
	 * See {@link IXlsCell#getHyperlink()}
	 */
	public IXlsHyperlink getHyperlink() {
		Hyperlink delegate = m_Delegate.getHyperlink();

		if (null == delegate) {
			return null;
		}

		return new AXlsHyperlink(delegate);
	}


	/**
	 * See {@link IXlsCell#setHyperlink(String, String)}
	 */
	public IXlsHyperlink setHyperlink(String label, String address) {
		// A link is created only when both label and address are non-null. Otherwise nothing
		// changes and null is returned.
		if (null != address && null != label) {
			Hyperlink delegate = null;

			// Create correct link type
			if (address.startsWith("mailto:")) {
				delegate = m_Workbook.getCreationHelper().createHyperlink(Hyperlink.LINK_EMAIL);
			} else if (address.startsWith("file:")) {
				delegate = m_Workbook.getCreationHelper().createHyperlink(Hyperlink.LINK_FILE);
			} else if (address.startsWith("http:") || address.startsWith("https:") || address.startsWith("ftp:") || address.startsWith("www")) {
				delegate = m_Workbook.getCreationHelper().createHyperlink(Hyperlink.LINK_URL);
			} else {
				delegate = m_Workbook.getCreationHelper().createHyperlink(Hyperlink.LINK_DOCUMENT);
			}
			delegate.setLabel(label);
			delegate.setAddress(address);

			int col = m_Delegate.getColumnIndex();
			int row = m_Delegate.getRowIndex();
			// The link spans exactly this one cell.
			delegate.setFirstColumn((short) col);
			delegate.setLastColumn((short) col);
			delegate.setFirstRow(row);
			delegate.setLastRow(row);

			// Set hyperlink for the associated cell
			m_Delegate.setHyperlink(delegate);

			return new AXlsHyperlink(delegate);

		} else {
			return null;
		}
	}

	/**
	 * See {@link IXlsCell#createRichTextString(String)}
	 */
	public IXlsRichTextString createRichTextString(String text) {
		// The workbook comes from the cell's own sheet rather than from m_Workbook.
		return new AXlsRichTextString(m_Delegate.getSheet().getWorkbook(), m_Delegate.getSheet().getWorkbook().getCreationHelper().createRichTextString(text));
	}

	/**
	 * See {@link IXlsCell#getCellComment()}
	 */
	public IXlsCellComment getCellComment() {
		// The comment is looked up on the sheet by this cell's row and column.
		final Comment comment = m_Delegate.getSheet().getCellComment(m_Delegate.getRowIndex(), m_Delegate.getColumnIndex());
		if (comment == null) {
			return null;
		}
		return new AXlsCellComment(m_Workbook, comment);
	}


	/**
	 * See {@link IXlsCell#removeCellComment()}
	 */
	public void removeCellComment() {
		m_Delegate.removeCellComment();
	}


	/**
	 * @see com.quadetro.report.output.excelaccess.IXlsCell#setCellComment(String, String)
	 */
	public IXlsCellComment setCellComment(final String commentString, final String author) {
		// anchors are created using org.apache.poi.ss functionality to be able to also
		// handle xssf files
		final int column = m_Delegate.getColumnIndex();
		final int row = m_Delegate.getRowIndex();

		final Sheet sheetContainingCell = m_Delegate.getSheet();
		// The comment box starts one column right of the cell and spans two columns and three
		// rows. For a cell at column 2, row 5 the box runs from column 3, row 5 to column 5, row
		// 8.
		final ClientAnchor anchor = m_Workbook.getCreationHelper().createClientAnchor();
		anchor.setDx1(0);
		anchor.setDy1(0);
		anchor.setDx2(0);
		anchor.setDy2(0);
		anchor.setCol1(column + 1);
		anchor.setRow1(row);
		anchor.setCol2(column + 3);
		anchor.setRow2(row + 3);

		Comment comment = sheetContainingCell.createDrawingPatriarch().createCellComment(anchor);

		// The comment is attached to the cell and then pinned to its row and column.
		m_Delegate.setCellComment(comment);
		comment.setColumn(column);
		comment.setRow(row);
		comment.setString(m_Workbook.getCreationHelper().createRichTextString(commentString));
		comment.setAuthor(author);
		// The comment stays hidden until the cell is hovered.
		comment.setVisible(false);

		return new AXlsCellComment(sheetContainingCell.getWorkbook(), comment);
	}


	public String toString() {
		return "XlsCell@" + Integer.toHexString(this.hashCode());
	}


}
