/*
 * Holds the options for a data table: column count, default border style and colors, whether it
 * has a header that repeats and a footer, and which summary function applies. Besides plain
 * getters and setters, it supplies localized labels for the summary functions and a copy method
 * that gives the copy its own Color objects.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.components;

import java.awt.Color;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class ADataTableSettings implements Cloneable {
	
	/**
	 * Codes for extraFunction; 0 means none, and codes 1 to 5 match the label at index code minus
	 * 1 in getExtraFuncionVector, so Sum (2) is at index 1.
	 */
	public static final int EXTRAFUNCTION_NONE = 0;
	public static final int EXTRAFUNCTION_COUNT = 1;
	public static final int EXTRAFUNCTION_SUM = 2;
	public static final int EXTRAFUNCTION_AVERAGE = 3;
	public static final int EXTRAFUNCTION_MIN = 4;
	public static final int EXTRAFUNCTION_MAX = 5;
	
	private int cols;
    private short defaultBorderStyle;
    private Color defaultBorderColor;
    private Color defaultBackgroundColor;
    private boolean hasHeader;
    private boolean repeatHeader;
    private boolean hasFooter;
    private int extraFunction;
	
	/**
	 * Defaults: one column, border style 2, black border, white background, a repeated header, no
	 * footer and no summary function.
	 */
	public ADataTableSettings() {
		cols = 1;
		defaultBorderStyle = 2;
		defaultBorderColor = Color.BLACK;
		defaultBackgroundColor = Color.WHITE;
		hasHeader = true;
		repeatHeader = true;
		hasFooter = false;
		extraFunction = EXTRAFUNCTION_NONE;
	}
	
	/**
	 * Stores the values as given, with no range check on cols or extraFunction.
	 */
	public ADataTableSettings(int cols, short defaultBorderStyle,
			Color defaultBorderColor, Color defaultBackgroundColor,
			boolean hasHeader, boolean repeatHeader, boolean hasFooter, int extraFunction) {
		this.cols = cols;
		this.defaultBorderStyle = defaultBorderStyle;
		this.defaultBorderColor = defaultBorderColor;
		this.defaultBackgroundColor = defaultBackgroundColor;
		this.hasHeader = hasHeader;
		this.repeatHeader = repeatHeader;
		this.hasFooter = hasFooter;
		this.extraFunction = extraFunction;
	}

	public int getCols() {
		return cols;
	}

	public void setCols(int cols) {
		this.cols = cols;
	}

	public short getDefaultBorderStyle() {
		return defaultBorderStyle;
	}

	public void setDefaultBorderStyle(short defaultBorderStyle) {
		this.defaultBorderStyle = defaultBorderStyle;
	}

	public Color getDefaultBorderColor() {
		return defaultBorderColor;
	}

	public void setDefaultBorderColor(Color defaultBorderColor) {
		this.defaultBorderColor = defaultBorderColor;
	}

	public Color getDefaultBackgroundColor() {
		return defaultBackgroundColor;
	}

	public void setDefaultBackgroundColor(Color defaultBackgroundColor) {
		this.defaultBackgroundColor = defaultBackgroundColor;
	}

	public boolean hasHeader() {
		return hasHeader;
	}

	public void setHasHeader(boolean hasHeader) {
		this.hasHeader = hasHeader;
	}

	public boolean isRepeatHeader() {
		return repeatHeader;
	}

	public void setRepeatHeader(boolean repeatHeader) {
		this.repeatHeader = repeatHeader;
	}

	public boolean hasFooter() {
		return hasFooter;
	}

	public void setHasFooter(boolean hasFooter) {
		this.hasFooter = hasFooter;
	}

	public int getExtraFunction() {
		return extraFunction;
	}

	public void setExtraFunction(int extraFunction) {
		this.extraFunction = extraFunction;
	}
	
	/**
	 * Loads the scripteditor bundle for the locale and returns five labels in code order from
	 * Count to Max, with no entry for none; a missing key throws MissingResourceException.
	 */
	public static Vector<String> getExtraFuncionVector(Locale locale) {
		ResourceBundle loc = ResourceBundle.getBundle("com.quadetro.aris.client.components.scripteditor.properties.scripteditor", locale);
		Vector<String> names = new Vector<String>();
		names.add(loc.getString("ADataTable.ExtraFunction.Count.LBI"));
		names.add(loc.getString("ADataTable.ExtraFunction.Sum.LBI"));
		names.add(loc.getString("ADataTable.ExtraFunction.Average.LBI"));
		names.add(loc.getString("ADataTable.ExtraFunction.Min.LBI"));
		names.add(loc.getString("ADataTable.ExtraFunction.Max.LBI"));
		return names;
	}
	
	@Override
    public ADataTableSettings clone()
    throws CloneNotSupportedException {
        // Builds the copy through the default constructor instead of super.clone and then
        // overwrites every field, so this method does not itself throw CloneNotSupportedException.
        ADataTableSettings clone = new ADataTableSettings();
        clone.cols = this.cols;
        clone.defaultBorderStyle = this.defaultBorderStyle;
        // Colors are rebuilt from their packed RGB value so the copy holds new Color instances;
        // both colors must be non-null at this point.
        clone.defaultBorderColor = new Color (this.defaultBorderColor.getRGB());
        clone.defaultBackgroundColor = new Color(this.defaultBackgroundColor.getRGB());
        clone.hasHeader = this.hasHeader;
        clone.repeatHeader = this.repeatHeader;
        clone.hasFooter = this.hasFooter;
        clone.extraFunction = this.extraFunction;
        return clone;
	}
}
