/*
 * Static getters that supply the designer's painting colors. Most read the current Swing
 * look-and-feel defaults from UIManager by key at the moment of the call, one asks ALookAndFeel
 * for its window background, and node and edge colors are fixed AWT constants. UIManager.getColor
 * returns null for a key the installed look and feel does not define. LaneDefaultValues reads
 * several of these once into static fields, so a later look-and-feel change does not reach those
 * fields.
 */
package com.quadetro.aris.common.basedesigner.utilities;

import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;

import javax.swing.UIManager;

/**
 * The methods of this class should be used instead of getting colors direct from UIManager. 
 */
public abstract class DesignerColors {
	public static Color getPanelBackgroundColor() {
		return UIManager.getColor("Panel.background");
	}
	
	public static Color getToolBarBackgroundColor() {
		return UIManager.getColor("ToolBar.background");
	}

	/**
	 * Uses the framework look and feel instead of a UIManager key.
	 */
	public static Color getSymbolbarBackgroundColor() {
		return ALookAndFeel.getWindowBackground();
	}
	
	public static Color getSymbolbarFirstSegmentBackgroundColor() {
		return UIManager.getColor("Panel.background");
	}

	public static Color getNodeFrameColor() {
		return Color.black;
	}

	public static Color getNodeBackgroundColor() {
		return Color.white;
	}
	
	public static Color getEdgeLineColor() {
		return Color.black;
	}
	
	public static Color getLaneHeaderBackgroundColor() {
		return UIManager.getColor("TableHeader.background");
	}
	
	/**
	 * Lane separators, lane header separators and corner separators all share the
	 * Separator.foreground key, so they always change together.
	 */
	public static Color getLaneSeparatorColor() {
		return UIManager.getColor("Separator.foreground");

	}
	
	public static Color getLaneHeaderSeparatorColor() {
		return UIManager.getColor("Separator.foreground");

	}
	
	public static Color getSelectedLaneHeaderBackgroundColor() {
		return UIManager.getColor("TextArea.selectionBackground"); 
	}

	public static Color getCornerBackgroundColor() {
		return UIManager.getColor("TableHeader.background");
	}

	public static Color getCornerSeparatorColor() {
		return UIManager.getColor("Separator.foreground");
	}

	public static Color getToolTipHeaderBackgroundColor() {
		return UIManager.getColor("TableHeader.background");
	}
	
	public static Color getToolTipBackgroundColor() {
		return UIManager.getColor("ToolTip.background");
	}
}
