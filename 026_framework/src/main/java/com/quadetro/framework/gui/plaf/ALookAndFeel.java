/*
 * Resolves colours, borders, fonts and a few shared components against whichever Swing look and
 * feel UIManager currently holds. Most getters read the installed look and feel on every call. If
 * it implements IArisLookAndFeel they delegate to it; otherwise they fall back to a UIManager key,
 * a Metal theme value or a fixed colour, so results follow a later look-and-feel switch. Several
 * getters chain to others (cell colours to selection and white, table background to panel
 * background), so changing one fallback also shifts its dependents. The install methods choose
 * between the classic installer and the helper, and installHelpDefaults registers UI class names
 * for the help components.
 */
package com.quadetro.framework.gui.plaf;

import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.framework.gui.plaf.classic.AClassicLookAndFeel;
import com.quadetro.framework.gui.plaf.express.ACloseIcon;
import com.quadetro.framework.gui.plaf.express.ALookAndFeelHelper;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.LookAndFeel;
import javax.swing.ToolTipManager;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.table.JTableHeader;

/**
 * Holds different constants that can be used by modules and are unambiguous.
 */
public class ALookAndFeel {

  /**
   * Display name that isARISSkinLookAndFeel compares against the installed look and feel's
   * getName().
   */
  public static final String M_EXPRESS_LF_NAME = "ARIS Windows Look And Feel";

  /**
   * Same result as installLookAndFeel(true): the classic installer with an 11 pt plain SansSerif
   * font.
   */
  public static void installLookAndFeel() {
    AClassicLookAndFeel.installLookAndFeel(new Font("SansSerif", Font.PLAIN, 11));
  }

  public static void installLookAndFeel(boolean isClassic) {
    // 11 is the default title bar font size, matching the no-argument variant.
    installLookAndFeel(isClassic, 11);
  }

  /**
   * iTitleBarFontSize only reaches the classic installer; the helper branch ignores it.
   */
  public static void installLookAndFeel(boolean isClassic, int iTitleBarFontSize) {
    if (isClassic) {
      AClassicLookAndFeel.installLookAndFeel(new Font("SansSerif", Font.PLAIN,
                                                      iTitleBarFontSize));
    } else {
      ALookAndFeelHelper.installLookAndFeel();
    }
  }

  public static boolean isArisClassicLookAndFeel() {
    // Exact string comparison against a literal, so a look and feel reporting any other name,
    // including M_EXPRESS_LF_NAME, yields false.
    return UIManager.getLookAndFeel().getName().equals("ARIS Look And Feel");
  }

  public static boolean isARISSkinLookAndFeel() {
    return UIManager.getLookAndFeel().getName().equals(M_EXPRESS_LF_NAME);
  }

  /**
   * Selected cells take the control selection colour and unselected ones white, each resolved
   * through the current look and feel at call time.
   */
  public static Color getEditableCellColor(boolean isSelected) {
    return (isSelected)
           ? ALookAndFeel.getControlSelectionColor()
           : ALookAndFeel.getWhite();
  }

  public static Color getNonEditableCellColor(boolean isSelected) {
    return (isSelected)
           ? ALookAndFeel.getTableSelectionBackgroundNotEditable()
           : ALookAndFeel.getTableBackgroundNotEditable();
  }

  /**
   * This method should be called each time unpolished colors have changed.
   */
  public static void initArisColors() {
    // Does nothing when the installed look and feel does not implement IArisLookAndFeel.
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      ((IArisLookAndFeel)lf).initArisColors();
    }
  }

  public static JComponent createHomeComponentTitle(String title) {
    // The anonymous subclass sets colour and font inside updateUI rather than once, so they are
    // recomputed whenever the component's UI is refreshed. The 24 pt font is derived from the
    // current control text font, so after a look-and-feel switch it follows the new base font.
    return new ALabel(title) {
      public void updateUI() {
        super.updateUI();
        this.setForeground(new Color(135, 134, 131));
        Font font = ALookAndFeel.getControlTextFont().deriveFont(24f);
        this.setFont(font);
      }
    };
  }

  public static ALabel createHomeComponentSubtitle(String subtitle) {
    // Same pattern as the title, but derived at 16 pt.
    return new ALabel(subtitle) {
      public void updateUI() {
        super.updateUI();
        this.setForeground(new Color(135, 134, 131));
        Font font = ALookAndFeel.getControlTextFont().deriveFont(16f);
        this.setFont(font);
      }
    };
  }

  public static void setToolTipProperties() {
    // Changes the shared ToolTipManager, so every tooltip in the application stays up 30 s and
    // appears after 350 ms.
    ToolTipManager.sharedInstance().setDismissDelay(30 * 1000); // milliseconds
    ToolTipManager.sharedInstance().setInitialDelay(350);
  }

  public static void installHelpDefaults() {
    // These keys map component UI class IDs to ComponentUI class names, which UIManager resolves
    // when such a component asks for its UI delegate.
    final UIDefaults defaults = UIManager.getDefaults();

    final String HELP_UI_PREFIX = "com.quadetro.framework.help.gui.ui.";
    // Despite its name, this value is the complete class name registered for
    // "HelpContentViewerUI".
    final String HELP_CONTENT_VIEWER_UI_PREFIX = HELP_UI_PREFIX
        + "AHelpContentViewerUI";

    // putDefaults reads the array as alternating key/value pairs, so entries must be added in
    // pairs to keep the length even.
    defaults
        .putDefaults(new Object[] {
                                   "HelpUI", HELP_UI_PREFIX + "AHelpUI",
                                   "HelpIndexNavigatorUI",
                                   HELP_UI_PREFIX + "AIndexNavigatorUI",
                                   "HelpSearchNavigatorUI",
                                   HELP_UI_PREFIX + "ASearchNavigatorUI",
                                   "HelpTOCNavigatorUI",
                                   HELP_UI_PREFIX + "ATOCNavigatorUI",
                                   "HelpContentViewerUI",
                                   HELP_CONTENT_VIEWER_UI_PREFIX });
  }

  public static Color getModuleBarBgColor() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getModuleBarBgColor();
    } else {
      return UIManager.getColor("ToolBar.background");
    }
  }

  public static Color getModuleBarSelectionColor() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getModuleBarSelectionColor();
    } else {
      return UIManager.getColor("CommandBar.highlight");
    }
  }

  public static Color getToolbarBackgroundColor() {
    LookAndFeel lf = UIManager.getLookAndFeel();
    
    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getToolBarBackground();
    } else {
      return UIManager.getColor("ToolBar.background");
    }
  }
    
  public static Color getPanelBackgroundColor() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getPanelBackground();
    } else {
      return UIManager.getColor("Panel.background");
    }
  }

  public static Color getLinkButtonColor() {
    LookAndFeel lf = UIManager.getLookAndFeel();
    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getLinkButtonForeground();
    } else {
      // Fixed fallback colour, wrapped as a ColorUIResource so Swing treats it as a look-and-feel
      // value that a later install may replace on a component.
      return new ColorUIResource(0x29, 0x46, 0x84);
    }
  }

  /**
   * Three tiers: the ARIS palette, then the Metal theme colour, then the "textText" system key.
   */
  public static Color getBlack() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getBlackColor();
    } else if (lf instanceof MetalLookAndFeel) {
      return MetalLookAndFeel.getBlack();
    } else {
      return UIManager.getColor("textText");
    }
  }

  public static Color getWhite() {
    // Uses the same three tiers as getBlack: the palette, then the Metal window background, then
    // the "window" key.
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getWhiteColor();
    } else if (lf instanceof MetalLookAndFeel) {
      return MetalLookAndFeel.getWindowBackground();
    } else {
      return UIManager.getColor("window");
    }
  }

  public static Color getFocusColor() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getControlFocusColor();
    } else {
      return UIManager.getColor("controlHighlight");
    }
  }

  public static Color getControlShadow() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      // For non-Metal, non-palette look and feels the shadow reads "Button.darkShadow", the same
      // key getControlBorderColor falls back to.
      return ((IArisLookAndFeel)lf).getControlShadowColor();
    } else if (lf instanceof MetalLookAndFeel) {
      return MetalLookAndFeel.getControlShadow();
    } else {
      return UIManager.getColor("Button.darkShadow");
    }
  }

  public static Color getControlDarkShadow() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getControlDarkShadowColor();
    } else if (lf instanceof MetalLookAndFeel) {
      return MetalLookAndFeel.getControlDarkShadow();
    } else {
      // The non-Metal fallback for the dark shadow is the button disabled-text colour.
      return UIManager.getColor("Button.disabledText");
    }
  }

  public static Color getInactiveControlTextColor() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getLFInactiveControlTextColor();
    } else {
      return UIManager.getColor("textInactiveText");
    }
  }

  public static Color getControlBorderColor() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getControlBorderColor();
    } else {
      return UIManager.getColor("Button.darkShadow");
    }
  }

  public static Color getToolTipBackground() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getToolTipBackground();
    } else {
      return UIManager.getColor("ToolTip.background");
    }
  }

  public static Color getDarkGrey() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getDarkGrey();
    } else {
      // Fixed AWT constant when no palette is installed; no UIManager key is consulted.
      return Color.darkGray;
    }
  }

  public static Color getAControlInfoColor() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getControlInfoColor();
    } else {
      // Falls back to the system text colour rather than a UIManager key.
      return SystemColor.textText;
    }
  }

  public static Color getButtonBorderRollover() {
    LookAndFeel lf = UIManager.getLookAndFeel();
    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getButtonBorderRollover();
    } else {
      return UIManager.getColor("Button.highlight");
    }
  }

  public static Color getControlSelectionColor() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getControlSelectionColor();
    } else {
      return UIManager.getColor("textHighlight");
    }
  }

  public static Color getControlSelectionTextColor() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel) lf).getControlSelectionTextColor();
    } else {
      return UIManager.getColor("textHighlightText");
    }
  }
  
  public static Color getControlDisabledColor() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel) lf).getControlDisabledColor();
    } else {
      return UIManager.getColor("ComboBox.disabledBackground");
    }
  }
    
  public static Color getTitleBarBackgroundColor() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel) lf).getTitleBarBackground();
    } else {
      return UIManager.getColor("activeCaption");
    }
  }

  public static Color getTitleBarTextColor() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel) lf).getTitleBarTextColor();
    } else {
      return SystemColor.activeCaptionText;
    }
  }

  public static Color getFocusedTitleBarBackground() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getFocusedTitleBarBackground();
    } else {
      return UIManager.getColor("activeCaption");
    }
  }

  public static Color getTreeSelectionBackgroundNotFocus() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getTreeSelectionBackgroundNotFocus();
    } else {
      return UIManager.getColor("control");
    }
  }

  public static Color getWizardHelpBackgroundColor() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getWizardHelpBG();
    } else {
      return UIManager.getColor("Tree.background");
    }
  }

  public static Color getWizardPageTitleBackground() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getWizardPageTitleBG();
    } else {
      return UIManager.getColor("activeCaption");
    }
  }

  public static Color getHelpTitleBackground() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getHelpTitleBackground();
    } else {
      return UIManager.getColor("activeCaption");
    }
  }

  public static Color getTableSelectionBackgroundNotEditable() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getTableSelectionBGNotEditable();
    } else {
      return UIManager.getColor("TextArea.inactiveBackground");
    }
  }

  public static Color getTableSelectionBackgroundEditable() {
    // No look-and-feel check of its own: the editable table selection always matches the menu item
    // selection background.
    return getMenuItemSelectionBackground();
  }

  public static Color getTreeSelectionBorderColor() {
    // Tree selection borders reuse the title bar background, so both change together.
    return getTitleBarBackgroundColor();
  }

  public static javax.swing.border.Border getTableHeaderBorder() {
    // The line colour is fixed and does not depend on the installed look and feel. The inner
    // EmptyBorder adds 1 px top, 3 left, 1 bottom and 1 right inside the line.
    javax.swing.border.Border border = new javax.swing.border.LineBorder(new
    Color( 0x73, 0x6A, 0x63 ));
    return new CompoundBorder(border, new EmptyBorder(1, 3, 1, 1));
  }

  public static Color getTableHeaderBackground(boolean hasExcel) {
    // hasExcel is not used, so both values return the same "TableHeader.background" colour.
    return UIManager.getColor("TableHeader.background");
  }

  public static Color getTableBackgroundNotEditable() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getTableBackgroundNotEditable();
    } else {
      // In this branch the look and feel is not an IArisLookAndFeel, so getPanelBackgroundColor
      // resolves to "Panel.background".
      return getPanelBackgroundColor();
    }
  }

  public static Color getGroupBoxBorderColor() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getGroupBoxBorderColor();
    } else {
      // Falls through to getBlack, which yields the Metal black or the "textText" key.
      return ALookAndFeel.getBlack();
    }
  }

  public static Color getMenuBarBackground() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getMenuBarBG();
    } else {
      return UIManager.getColor("MenuBar.background");
    }
  }

  public static Color getMenuItemSelectionBackground() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getMenuItemSelectionBG();
    } else {
      return UIManager.getColor("MenuItem.selectionBackground");
    }
  }

  public static Color getMenuItemBackground() {
    // Reads the UIManager key even when a palette look and feel is installed.
    return UIManager.getColor("MenuItem.background");
  }

  public static Color getMenuItemEnabledColor() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getMenuItemEnabledColor();
    } else {
      return UIManager.getColor("MenuItem.foreground");
    }
  }

  public static Color getMenuItemDisabledColor() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getMenuItemDisabledColor();
    } else {
      return UIManager.getColor("MenuItem.disabledForeground");
    }
  }

  /**
   * Without a palette this chains to getPanelBackgroundColor, so it resolves to
   * "Panel.background".
   */
  public static Color getHomeBackground() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getHomeBGColor();
    } else {
      // try a pleasant default
      return getPanelBackgroundColor();
    }
  }

  public static Color getHomeTitleBarBackground() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getHomeTitleBarBackground();
    } else {
      // try a pleasant default
      return SystemColor.activeCaption;
    }
  }

  /**
   * The palette supplies the selected-tab colour directly. Otherwise the result is derived from
   * the menu selection background, as described below.
   */
  public static Color getSelectedTabBackground() {

    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getSelectedTabBackground();
    } else {
      // setting brighter colors to default is a bit useless but ok
      // making this hack a little less ugly by wrapping another color object
      return new Color(getMenuItemSelectionBackground().getRGB()) {
        public Color brighter() {
          return getMenuItemSelectionBackground();
        };
      };
    }
  }

  public static Color getModelOverviewFrameColor() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getModelOverviewFrameColor();
    } else {
      // Without a palette the frame colour follows getBlack.
      return getBlack();
    }
  }

  public static Border createControlBorder() {
    // A new 1 px line border is created on each call, using the colour resolved at that moment.
    return new LineBorder(getControlBorderColor());
  }

  public static TitledBorder createGroupBoxBorder() {
    // Titled border with an empty title, for grouping without a caption.
    return new TitledBorder("");
  }

  /**
   * Use this method to create a group box border (to group any components)
   */
  public static TitledBorder createGroupBoxBorder(String name) {
    return new TitledBorder(name);
  }

  public static Border createDirectEditBorder() {
    Border border;
    // The classic look and feel outlines with the focus colour. Every other look and feel uses a
    // brightened title bar background.
    if (isArisClassicLookAndFeel()) {
      border = new LineBorder(getFocusColor());
    } else {
      border = new LineBorder(getTitleBarBackgroundColor().brighter());
    }

    return border;
  }

  public static Border createPaneBorder() {
    // One-pixel line in the control shadow colour.
    return new LineBorder(getControlShadow());

  }

  public static void applyDesignerBorder(final JComponent designer) {
    LookAndFeel lf = UIManager.getLookAndFeel();

    // Leaves the component untouched unless the installed look and feel implements
    // IArisLookAndFeel.
    if (lf instanceof IArisLookAndFeel) {
      ((IArisLookAndFeel)lf).applyDesignerBorder(designer);
    }

  }

  public static Border createPaneTableBorder(final JTable table) {
    // Reserves 1 px top, 2 left, 1 bottom and 1 right, but paintBorder draws only a vertical line
    // at x + 1 down the left side. The line is split where the rows end. Example: header height
    // 20, row margin 1 and three 16 px rows give headerBottom = y + 20 and height2 = 0 + 48. That
    // draws the border colour from y + 21 to y + 68 and white from y + 69 to y + height - 1.
    return new EmptyBorder(1, 2, 1, 1) {

      public void paintBorder(java.awt.Component c, Graphics g, int x, int y,
                              int width, int height) {

        // When the table has no header the line starts at the top of the border area.
        JTableHeader tableHeader = table.getTableHeader();
        int headerBottom = y;
        if (tableHeader != null)
          headerBottom = y + tableHeader.getHeight();

        // Starts from the row margin minus one, so with a margin of 1 height2 is exactly the sum
        // of row heights.
        int height2 = table.getRowMargin() - 1;

        // Sums per-row heights so variable row heights are honoured; this walks every row on each
        // repaint.
        for (int cnt = 0, cntMax = table.getRowCount(); cnt < cntMax; ++ cnt) {
          height2 = height2 + table.getRowHeight(cnt);
        }

        g.setColor(ALookAndFeel.getControlBorderColor());
        // Draw a left border partly faded out.
        g.drawLine(x + 1, headerBottom + 1, x + 1, headerBottom + height2);
        // Draw the rest of the left border unfaded.
        g.setColor(ALookAndFeel.getWhite());
        g.drawLine(x + 1, headerBottom + height2 + 1, x + 1, y + height - 1);
      }

    };
  }

  public static Border getTableCellFocusHighlightBorder() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getTableCellFocusHighlightBorder();
    } else {
      return UIManager.getBorder("Table.focusCellHighlightBorder");
    }
  }

  public static Border getNoFocusTableBorder() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getNoFocusTableBorder();
    } else {
      return BorderFactory.createEmptyBorder();
    }
  }

  public static Border getEmptyBorder() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    if (lf instanceof IArisLookAndFeel) {
      return ((IArisLookAndFeel)lf).getEmptyBorder();
    } else {
      return BorderFactory.createEmptyBorder();
    }
  }

  public static Font getSystemTextFont() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    // Only Metal-based look and feels use the theme font; any other, whether or not it implements
    // IArisLookAndFeel, reads "EditorPane.font".
    if (lf instanceof MetalLookAndFeel) {
      return MetalLookAndFeel.getSystemTextFont();
    } else {
      return UIManager.getFont("EditorPane.font");
    }
  }

  public static Font getControlTextFont() {
    LookAndFeel lf = UIManager.getLookAndFeel();

    // Same Metal/"EditorPane.font" split as getSystemTextFont, so both return the same font
    // outside Metal.
    if (lf instanceof MetalLookAndFeel) {
      return MetalLookAndFeel.getControlTextFont();
    } else {
      return UIManager.getFont("EditorPane.font");
    }
  }

  public static AGraphicsFont getDefaultDirectEditFont() {
    // 10 pt SansSerif; the colour is the black resolved through getBlack at the moment of the
    // call.
    return new AGraphicsFont(10, false, false, false, false, 0,
        "SansSerif", ALookAndFeel.getBlack());
  }

  public static Font getMonospacedFont() {
    // A new 12 pt plain monospaced Font is built on each call.
    return new Font("Monospaced", Font.PLAIN, 12);
  }

  /**
   * Obtain a close button
   */
  public static AToolBarButton getCloseButton() {
    // The two flags select the icon variant: the first is used for the selected states and the
    // second for the rollover states, giving the four combinations set below.
    AToolBarButton result = new AToolBarButton(ACloseIcon.getCloseIcon(false,
                                                                       false));
    result.setSelectedIcon(ACloseIcon.getCloseIcon(true, false));
    result.setRolloverIcon(ACloseIcon.getCloseIcon(false, true));
    result.setRolloverSelectedIcon(ACloseIcon.getCloseIcon(true, true));
    return result;
  }

}
