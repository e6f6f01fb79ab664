/*
 * Fixed java.awt colours for tree element backgrounds and fonts and for the tree and table
 * backgrounds.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.data;

import java.awt.Color;

/**
 * Colors used for trees.
 *
 */
public interface IBORuleseditorColor {
	/**
	 * Background of a selected tree element; unselected elements use white.
	 */
	public final static Color treeElementSelectedBgColor = Color.blue;

	public final static Color treeElementNotSelectedBgColor = Color.white;

	public final static Color treeElementFontColor = Color.black;

	// RGB: 173, 186, 220
	public final static Color treeElementFontColorNoData = new Color(173, 186, 220);

	public final static Color tableBgColor = Color.white;
	public final static Color treeBgColor = Color.white;
}
