package com.quadetro.aris.common.matrixdesigner.drawing;

import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * Stores the configuration constants to draw the elements of the matrix.
 */
public final class AConstantHelper {
	/** italic font */
	public static final Font FONT = new Font("SansSerif", Font.ITALIC, 12);

	/** default font */
	public static final Font FONT_DEF = new Font("SansSerif", Font.PLAIN, 12);

	/** grid color */
	public static final Color GRID_COLOR = UIManager.getColor("Table.gridColor");

	/** color of the check mark */
	public static final Color CHECK_COLOR = new Color(0X41861C);

	/** color of the direction mark */
	public static final Color DIRECTION_COLOR = new Color(0X605E5C);

	/**
	 * angle of 270 degrees in radians
	 */
	public static final double ANGLE270 = Math.toRadians(270.0);

	/**
	 * angle of 0 degrees in radians
	 */
	public static final double ANGLE0 = Math.toRadians(0.0);

	/**
	 * angle of 90 degrees in radians
	 */
	public static final double ANGLE90 = Math.toRadians(90.0);

	/** background color */
	public static final Color BACKGROUND_COLOR = UIManager.getColor("TableHeader.background");

	/** foreground color */
	public static final Color FOREGROUND_COLOR = UIManager.getColor("TableHeader.foreground");

	/** background color of enabled cells */
	public static final Color ENABLED_CELL_COLOR = ALookAndFeel.getWhite();

	/** selection color */
	public static final Color SELECTION_COLOR = UIManager.getColor("Table.selectionBackground");

	/** inner color of 3D border lines */
	public static final Color BORDER_COLOR_IN = new Color(0XA2A09C);

	/** outer color of 3D border lines */
	public static final Color BORDER_COLOR_OUT = new Color(0X736B63);

	/** the size of the ares inside header cells without text. */
	public static final int MARGIN = 4;

	/**
	 * Icons hold no state besides constants and paint only from their arguments, so one instance
	 * serves every cell.
	 */
	public static final Icon EXPANDED_ICON = new AExpandedIconDrawer();

	/**
	 * Both expander icons are 9x9 pixels, smaller than DEFAULT_ICON_SIZE.
	 */
	public static final Icon COLLAPSED_ICON = new ACollapsedIconDrawer();

	public static final int DEFAULT_ICON_SIZE = 16;

	/**
	 * Indent per hierarchy level: the icon size plus a 4-pixel gap, 16 + 4 = 20 pixels.
	 */
	public static final int HIERARCHY_INDENT = DEFAULT_ICON_SIZE + 4;

	/** private constructor because class is used for holding constants only */
	private AConstantHelper() {
	}
}
