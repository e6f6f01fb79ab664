/*
 * Holds integer codes for font style, alignment, fill pattern, border line and text orientation,
 * plus a workbook API that takes them: a caller creates a workbook and worksheet, sets cell values
 * and styles per cell or range, then saves. As written, every method body is empty or returns
 * false or an empty string. That leaves the constants and BorderProperty as the only parts that
 * carry data.
 */
package com.quadetro.report.output.outputobject.classic;

import java.awt.Color;

/** Hilfsklasse zum Erstellen von Excel Dateien
 *
 */
class AExcelProxy {

	/**
	 * Pairs a border weight with a line style. An array of these is the border argument of the
	 * second SetCellStyle overload.
	 */
	static class BorderProperty {
		int iBorderWeight; 
		int lLineStyle;
		public BorderProperty(int iBorderWeight, int lLineStyle) {
			this.iBorderWeight = iBorderWeight;
			this.lLineStyle = lLineStyle;
		}
	}
	
	/* Font Style */
	final public static int FONT_NORMAL = 0;
	/**
	 * The style values are distinct powers of two, so they can be ORed into one int for FontStyle.
	 * For example, FONT_BOLD | FONT_UNDERLINE = 9, and FONT_NORMAL (0) sets no bit.
	 */
	final public static int FONT_BOLD = 1;
	final public static int FONT_ITALIC = 2; 
	final public static int FONT_OUTLINE = 4;
	final public static int FONT_UNDERLINE = 8; 
	final public static int FONT_STRIKETHROUGH = 16; 
	final public static int FONT_SHADOW = 32;
	
	/* Horizontal Alignment */
	final public static int ALIGN_LEFT = -4131;
	final public static int ALIGN_CENTER = -4108;
	final public static int ALIGN_RIGHT = -4152;
	final public static int ALIGN_TOP = -4160;
	final public static int ALIGN_BOTTOM = -4107;
	
	/* Background pattern */
	final public static int PATTERN_SOLID = 1;
	final public static int PATTERN_GRAY25 = -4124;
	final public static int PATTERN_GRAY50 = -4125;
	final public static int PATTERN_GRAY75 = -4126;
	
	/* Border Style */
	final public static int xlNone = -4142; 
	final public static int xlContinuous = 1; 
	final public static int xlDash = -4115; 
	final public static int xlDashDot = 4; 
	final public static int xlDashDotDot = 5; 
	final public static int xlDot = -4118; 
	final public static int xlDouble = -4119; 
	/**
	 * LINE_NONE has the same value as xlNone, so either name yields the same code.
	 */
	final public static int LINE_NONE = -4142;
	final public static int LINE_THIN = 2; // xlThin;
	final public static int LINE_MEDIUM = -4138;
	final public static int LINE_THICK = 4;
	
	/* Orientation */
	final public static int xlVertical = -4166; 
	final public static int xlDownward = -4170; 
	final public static int xlHorizontal = -4128; 
	final public static int xlUpward = -4171;
	
	public void destroy() {
	}
	
	public void Save(String sFilename) {
	}

	public boolean Connected() {
		return false;
	}

	public void NewWorkbook() {
	}

	public boolean NewWorksheet() {
		return false;
	}

	public String Value(int iRow, int iColumn) {
		return "";
	}
	
	public boolean Value(int col, int row, Object args) {
		return false;
	}

	public boolean Font(String font) {
		return false;
	}

	public boolean FontSize(int size) {
		return false;
	}

	public boolean FontColor(java.awt.Color color) {
		return false;
	}
	
	
	public boolean FontStyle(int nStyle) {
		return false;
	}

	public boolean HorizontalAlignment(int align) {
		return false;
	}

	public boolean WorksheetName(String name) {
		return false;
	}

	public void SetCellStyle(int startRow, int endRow, int startCol, boolean isAutoFit, int hAlign, java.awt.Color color,
		int bgPattern, java.awt.Color bgColor) {

	}
	
	public void SetCellStyle(int startRow, int endRow, int startCol, boolean isAutoFit, java.awt.Color bgColor,
		BorderProperty[] bpBorder, java.awt.Color foreColor) {

	}
	
	public void VerticalAlignment(int align) {
	}

	public void Orientation(int o) {
	}
	
	public void ColumnWidth(int col, double width) {
	}
	
}
