/*
 * Adapts a POI CellStyle to IXlsCellStyle, keeping the owning workbook and a color handler beside
 * it. Most getters and setters pass straight through to the style. Colors are exchanged as Java
 * RGB ints. On reading, an XSSFCellStyle gives its XSSFColor RGB bytes, and other styles give an
 * HSSF palette index that is looked up in the workbook's custom palette; -2 means no color could
 * be resolved. On writing, every RGB int is mapped to a palette index by the color handler.
 * setFont both applies the font and keeps it in m_Font.
 */
package com.quadetro.report.output.excelaccess.logic;

import com.quadetro.report.output.excelaccess.IXlsCellStyle;
import com.quadetro.report.output.excelaccess.IXlsFont;

import java.awt.Color;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.extensions.XSSFCellBorder;

/**
 * Represents an Excel cell style
 */
class AXlsCellStyle implements IXlsCellStyle {
	/**
	 * The Excel cell style that is delegated to by this IXlsCellStyle implementation
	 */
	CellStyle m_Delegate = null;

	/**
	 * The Excel workbook used to create/retrieve this cell style
	 */
	Workbook m_Workbook = null;

	/**
	 * The Excel font used to define this cell style
	 */
	Font m_Font = null;

	/**
	 * The excel color handler used
	 */
	private IExcelColorHandler m_ColorHandler;


	/**
	 * Only the style and the workbook are checked for null. The color handler is stored as given,
	 * yet every color setter calls it, so those setters need a non-null handler.
	 */
	AXlsCellStyle(final CellStyle delegate, final Workbook workbook, IExcelColorHandler colorHandler) {
		// Validate the supplied arguments
		if (null == delegate || null == workbook) {
			throw new IllegalArgumentException();
		}

		this.m_Delegate = delegate;
		this.m_Workbook = workbook;
		m_ColorHandler = colorHandler;
	}

	/**
	 * AXlsCell.setCellStyle casts to this class and uses this method to hand the raw POI style
	 * back to the cell.
	 */
	public CellStyle getDelegate() {
		return m_Delegate;
	}


	public short getAlignment() {
		return m_Delegate.getAlignment();
	}

	public short getDataFormat() {
		return m_Delegate.getDataFormat();
	}

	public short getRotation() {
		return m_Delegate.getRotation();
	}

	public boolean getWrapText() {
		return m_Delegate.getWrapText();
	}

	public void setDataFormat(short _format) {
		m_Delegate.setDataFormat(_format);
	}

	public void setRotation(short _rotation) {
		m_Delegate.setRotation(_rotation);
	}

	public void setWrapText(boolean _wrap) {
		m_Delegate.setWrapText(_wrap);
	}


	public short getBorderBottom() {
		return m_Delegate.getBorderBottom();
	}

	public short getBorderLeft() {
		return m_Delegate.getBorderLeft();
	}

	public short getBorderRight() {
		return m_Delegate.getBorderRight();
	}

	public short getBorderTop() {
		return m_Delegate.getBorderTop();
	}

	public short getFillPattern() {
		return m_Delegate.getFillPattern();
	}


	public short getFontIndex() {
		return m_Delegate.getFontIndex();
	}


	public short getIndex() {
		return m_Delegate.getIndex();
	}


	public int getLeftBorderColor() {
		// XSSF styles hold border and fill colors as XSSFColor objects, so the RGB is taken from
		// that object. Any other style yields a short palette index, which the short overload of
		// toJavaColor resolves. The same split is used by the other border getters and both fill
		// getters.
		if (m_Delegate instanceof XSSFCellStyle) {
			final XSSFColor xssfColor = ((XSSFCellStyle) m_Delegate).getBorderColor(XSSFCellBorder.BorderSide.LEFT);
			return toJavaColor(xssfColor);
		}
		return toJavaColor(m_Delegate.getLeftBorderColor());
	}


	public int getRightBorderColor() {
		if (m_Delegate instanceof XSSFCellStyle) {
			final XSSFColor xssfColor = ((XSSFCellStyle) m_Delegate).getBorderColor(XSSFCellBorder.BorderSide.RIGHT);
			return toJavaColor(xssfColor);
		}
		return toJavaColor(m_Delegate.getRightBorderColor());
	}


	public int getTopBorderColor() {
		if (m_Delegate instanceof XSSFCellStyle) {
			final XSSFColor xssfColor = ((XSSFCellStyle) m_Delegate).getBorderColor(XSSFCellBorder.BorderSide.TOP);
			return toJavaColor(xssfColor);
		}
		return toJavaColor(m_Delegate.getTopBorderColor());
	}


	public int getBottomBorderColor() {
		if (m_Delegate instanceof XSSFCellStyle) {
			final XSSFColor xssfColor = ((XSSFCellStyle) m_Delegate).getBorderColor(XSSFCellBorder.BorderSide.BOTTOM);
			return toJavaColor(xssfColor);
		}
		return toJavaColor(m_Delegate.getBottomBorderColor());
	}


	public int getFillBackgroundColor() {
		if (m_Delegate instanceof XSSFCellStyle) {
			// The fill background color of an XSSF style comes from its XSSFColor object; a
			// missing color yields -2.
			final XSSFColor xssfColor = ((XSSFCellStyle) m_Delegate).getFillBackgroundXSSFColor();
			return toJavaColor(xssfColor);
		}
		return toJavaColor(m_Delegate.getFillBackgroundColor());
	}


	public int getFillForegroundColor() {
		if (m_Delegate instanceof XSSFCellStyle) {
			// The fill foreground color is read the same way as the background color.
			final XSSFColor xssfColor = ((XSSFCellStyle) m_Delegate).getFillForegroundXSSFColor();
			return toJavaColor(xssfColor);
		}
		return toJavaColor(m_Delegate.getFillForegroundColor());
	}


	public short getVerticalAlignment() {
		return m_Delegate.getVerticalAlignment();
	}


	public void setAlignment(short _alignment) {
		m_Delegate.setAlignment(_alignment);
	}


	public void setBorderBottom(short _borderBottom) {
		m_Delegate.setBorderBottom(_borderBottom);
	}


	public void setBorderLeft(short _borderLeft) {
		m_Delegate.setBorderLeft(_borderLeft);
	}


	public void setBorderRight(short _borderRight) {
		m_Delegate.setBorderRight(_borderRight);
	}


	public void setBorderTop(short _borderTop) {
		m_Delegate.setBorderTop(_borderTop);
	}


	public void setFillPattern(short _fillPattern) {
		m_Delegate.setFillPattern(_fillPattern);
	}


	public void setFont(IXlsFont font) {
		// The cast means the font must be an AXlsFont; the raw font is also kept in m_Font.
		m_Delegate.setFont(((AXlsFont) font).getDelegate());
		m_Font = ((AXlsFont) font).getDelegate();
	}


	public void setLeftBorderColor(int color) {
		// The short handed to the style is whatever palette index the color handler returns for
		// the RGB int. This path is taken for XSSF styles too; the other color setters work the
		// same way.
		m_Delegate.setLeftBorderColor(toHSSFColor(color));
	}


	public void setRightBorderColor(int color) {
		m_Delegate.setRightBorderColor(toHSSFColor(color));
	}


	public void setTopBorderColor(int color) {
		m_Delegate.setTopBorderColor(toHSSFColor(color));
	}


	public void setBottomBorderColor(int color) {
		m_Delegate.setBottomBorderColor(toHSSFColor(color));
	}


	public void setFillBackgroundColor(int color) {
		m_Delegate.setFillBackgroundColor(toHSSFColor(color));
	}


	public void setFillForegroundColor(int color) {
		m_Delegate.setFillForegroundColor(toHSSFColor(color));
	}


	public void setVerticalAlignment(short par1) {
		m_Delegate.setVerticalAlignment(par1);
	}

	/**
	 * see {@link IXlsCellStyle#getHidden()}
	 */
	public boolean getHidden() {
		return m_Delegate.getHidden();
	}

	/**
	 * see {@link IXlsCellStyle#getIndent()}
	 */
	public short getIndent() {
		// The indent is stored in POI's indention property; setIndent writes the same property.
		return m_Delegate.getIndention();
	}

	/**
	 * see {@link IXlsCellStyle#getLocked()}
	 */
	public boolean getLocked() {
		return m_Delegate.getLocked();
	}

	/**
	 * see {@link IXlsCellStyle#setHidden(boolean)}
	 */
	public void setHidden(boolean hidden) {
		m_Delegate.setHidden(hidden);
	}

	/**
	 * see {@link IXlsCellStyle#setIndent(short)}
	 */
	public void setIndent(short par1) {
		m_Delegate.setIndention(par1);
	}

	/**
	 * see {@link IXlsCellStyle#setLocked(boolean)}
	 */
	public void setLocked(boolean locked) {
		m_Delegate.setLocked(locked);
	}


	public String toString() {
		return "XlsCellStyle@" + Integer.toHexString(this.hashCode());
	}


	/**
	 * translates color short (poi hssf) to java awt.Color
	 *
	 * @return int containing RGB Color; -2 if no color could be determined
	 */
	private int toJavaColor(final short colorNr) {
		// Only an HSSFWorkbook has a custom palette, so palette indexes from any other workbook
		// resolve to -2.
		if (m_Workbook == null || (!(m_Workbook instanceof HSSFWorkbook))) {
			return -2;
		}

		HSSFWorkbook wb = (HSSFWorkbook) m_Workbook;
		HSSFColor color = null;

		// An index that is not in the palette returns null, which ends in -2.
		color = wb.getCustomPalette().getColor(colorNr);
		if (color != null) {
			return (createJavaColor(color).getRGB());
		}

		return -2;
	}


	/**
	 * translates color XSSFColor (poi xssf) to java awt.Color
	 *
	 * @return int containing RGB Color; -2 if no color is given
	 */
	private int toJavaColor(final XSSFColor xssfColor) {
		if(xssfColor == null) {
			return -2;
		}
		// A color that carries no RGB bytes yields -2, the same result as a null color.
		byte[] rgb = xssfColor.getRgb();
		if (rgb == null) {
			return -2;
		}
		// bytes are signed, mask them to the 0..255 range expected by Color
		return new Color(rgb[0] & 0xFF, rgb[1] & 0xFF, rgb[2] & 0xFF).getRGB();
	}


	/**
	 * maps a java RGB color value to a hssf palette index using the color handler
	 * @param javaColor an RGB color value
	 * @return short containing the palette index for the color
	 */
	private short toHSSFColor(final int javaColor) {
		// The palette lookup is left entirely to the handler, including how an RGB value without
		// an exact palette entry is treated.
		return m_ColorHandler.getHssfColor(javaColor);
	}


	private static Color createJavaColor(HSSFColor hssfColor) {
		// The triplet holds red, green and blue as 0..255 values. For example {255, 0, 0} gives an
		// opaque red whose getRGB() is 0xFFFF0000, which is -65536.
		return new Color(hssfColor.getTriplet()[0], hssfColor.getTriplet()[1], hssfColor.getTriplet()[2]);
	}

}
