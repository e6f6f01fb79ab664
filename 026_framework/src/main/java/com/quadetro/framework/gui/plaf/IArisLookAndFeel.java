/*
 * Declares the set of named colors and borders a look and feel must supply, along with hooks to
 * initialize those colors, set a skin and apply a designer border to a component. It has no state
 * or code of its own, and each getter returns a single Color or Border chosen by the
 * implementation.
 */
package com.quadetro.framework.gui.plaf;

import com.quadetro.framework.gui.plaf.express.AArisSkin;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.border.Border;

public interface IArisLookAndFeel {

  void initArisColors();

  Border getNoFocusTableBorder();

  Border getEmptyBorder();

  Color getModuleBarBgColor();

  Color getModuleBarSelectionColor();

  Color getToolBarBackground();

  Color getPanelBackground();

  Color getLinkButtonForeground();

  Color getBlackColor();

  Color getWhiteColor();

  Color getControlFocusColor();

  Color getControlShadowColor();

  Color getControlDarkShadowColor();


  Color getLFInactiveControlTextColor();

  Color getControlBorderColor();

  Color getToolTipBackground();

  Color getDarkGrey();

  Color getControlInfoColor();

  Color getButtonBorderRollover();

  Color getControlSelectionColor();

  Color getControlSelectionTextColor();

  Color getControlDisabledColor();

  Color getTitleBarBackground();

  Color getTreeSelectionBackgroundNotFocus();

  Color getWizardHelpBG();

  Color getWizardPageTitleBG();

  Color getTableSelectionBGNotEditable();

  Color getTableBackgroundNotEditable();

  Color getGroupBoxBorderColor();

  Color getHomeBGColor();

  Color getMenuBarBG();

  Color getMenuItemSelectionBG();

  Color getMenuItemEnabledColor();

  Color getMenuItemDisabledColor();

  Color getTitleBarTextColor();

  Color getFocusedTitleBarBackground();

  Color getHomeTitleBarBackground();

  Border getTableCellFocusHighlightBorder();

  /**
   * Takes a skin type from the express subpackage, which ties implementations of this contract to
   * that type.
   */
  void setARISSkin(AArisSkin skin);

  Color getSelectedTabBackground();

  /**
   * Acts on the given component rather than returning a value, unlike the getters around it.
   */
  void applyDesignerBorder(JComponent frm);

  Color getModelOverviewFrameColor();

  Color getHelpTitleBackground();
}
