package com.quadetro.aris.common.basedesigner.utilities;

import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;

/**
 * The list of all true color values required by the designer.
 *
 */
public abstract class DesignerColors {
	/**
	 * Gets the background color for the ARIS panels.
	 */
	public static Color getPanelBackgroundColor() {
		// Nothing is stored here; every getter asks ALookAndFeel again on each call.
		return ALookAndFeel.getPanelBackgroundColor();
	}

	/**
	 * Gets the background color for the tool bar.
	 */
	public static Color getToolBarBackgroundColor() {
		return ALookAndFeel.getToolbarBackgroundColor();
	}

	/**
	 * Gets the background color for the symbolbar.
	 */
	public static Color getSymbolbarBackgroundColor() {
		// The symbol bar and the node background share the look-and-feel white, so changing that
		// value affects both.
		return ALookAndFeel.getWhite();
	}

	/**
	 * Gets the background color for the first segment of a symbolbar.
	 */
	public static Color getSymbolbarFirstSegmentBackgroundColor() {
		// The first segment uses the panel background instead of white, which sets it apart from
		// the rest of the symbol bar.
		return ALookAndFeel.getPanelBackgroundColor();
	}

	/**
	 * Gets the color used to draw the frame for a model node.
	 */
	public static Color getNodeFrameColor() {
		// Node frames and edge lines both use the look-and-feel black.
		return ALookAndFeel.getBlack();
	}
	
	/**
	 * Gets the color used to draw the background of a model node.
	 */
	public static Color getNodeBackgroundColor() {
		return ALookAndFeel.getWhite();
	}

	/**
	 * Gets the color used to draw an edge line.
	 */
	public static Color getEdgeLineColor() {
		return ALookAndFeel.getBlack();
	}

	/**
	 * Gets the color used to draw the background of a swimlane header.
	 */
	public static Color getLaneHeaderBackgroundColor() {
		// Lane headers, corners and tooltip headers all use the disabled-control color, so
		// changing that value changes all three.
		return ALookAndFeel.getControlDisabledColor();
	}
	
	/**
	 * Gets the color used to draw the separators between multiple swimlanes.
	 */
	public static Color getLaneSeparatorColor() {
		// All separators (lane, lane header and corner) share the inactive control text color.
		return ALookAndFeel.getInactiveControlTextColor();
	}
	
	/**
	 * Gets the color used to draw the separator between a swimlane header and its body.
	 */
	public static Color getLaneHeaderSeparatorColor() {
		return ALookAndFeel.getInactiveControlTextColor();
	}
	
	/**
	 * Gets the color used to draw the background of a selected swimlane header.
	 */
	public static Color getSelectedLaneHeaderBackgroundColor() {
		return ALookAndFeel.getControlSelectionColor();
	}

	/**
	 * Gets the color used to draw the background of a corner.
	 */
	public static Color getCornerBackgroundColor() {
		return ALookAndFeel.getControlDisabledColor();
	}

	/**
	 * Gets the color used to draw the separator of a corner.
	 */
	public static Color getCornerSeparatorColor() {
		return ALookAndFeel.getInactiveControlTextColor();
	}
	
	/**
	 * Get the color used to draw the background of the tooltip header.
	 */
	public static Color getToolTipHeaderBackgroundColor() {
		return ALookAndFeel.getControlDisabledColor();
	}

	/**
	 * Get the color used to draw the background of the tooltip body.
	 */
	public static Color getToolTipBackgroundColor() {
		return ALookAndFeel.getToolTipBackground();
	}
}
