/*
 * Shared colour constants for the rules editor's tree and table, read once from ALookAndFeel when
 * the interface is initialised; the tree renderer reaches them by implementing the interface.
 */
package com.quadetro.aris.client.components.boruleseditor.logic;

import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;

public interface IBORuleseditorColor
{
  Color treeElementSelectedBgColor = ALookAndFeel.getControlSelectionColor();
  Color treeElementNotSelectedBgColor = ALookAndFeel.getWhite();
  Color treeElementFontColor = ALookAndFeel.getBlack();
  Color treeElementFontColorNoData = ALookAndFeel.getTableSelectionBackgroundNotEditable();
  Color tableBgColor = ALookAndFeel.getWhite();
  Color treeBgColor = ALookAndFeel.getWhite();
 
}
