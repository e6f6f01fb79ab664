/*
 * Installs a look and feel entirely by writing UIManager defaults from a static method. It first
 * lays down the base defaults and the JIDE extension with its adjustments, then points several UI
 * keys at framework delegate classes by class name. After that it aliases custom delegate keys to
 * standard ones, and finally stores the many A_ colors, borders and icons the framework reads.
 * Because every step writes into the same shared UIManager table, a later put replaces an earlier
 * value under the same key.
 */
package com.quadetro.framework.gui.plaf;

import com.quadetro.framework.gui.plaf.classic.AClassicLookAndFeel;
import com.jidesoft.plaf.LookAndFeelFactory;

import java.awt.Color;
import java.awt.Font;

import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.ColorUIResource;

public class SAPLookAndFeel extends AClassicLookAndFeel {

  /**
   * The font is passed straight to the classic superclass. Installation below does not construct
   * an instance.
   */
  protected SAPLookAndFeel(Font font) {
    super(font);
  }

  public static void installLookAndFeel() {
    setARIS_UIManagerDefaults(false);

    // The JIDE extension is installed before the overrides that follow, so those puts take
    // precedence over JIDE's entries for the same keys.
    LookAndFeelFactory.installJideExtension();

    setJideAdjustments();

    UIManager.put("AIntFieldScrollerUI", "com.quadetro.framework.gui.plaf.AIntFieldScrollerUI");
    UIManager.put("TableUI", "com.quadetro.framework.gui.plaf.ACustomizedTableUI");
    UIManager.put("TreeUI", "com.quadetro.framework.gui.plaf.ACustomizedTreeUI");
    UIManager.put("BrowseButtonUI", "com.quadetro.framework.gui.plaf.AExtendedBrowseButtonUI");
    UIManager.put("ProgressBarUI", "com.quadetro.framework.gui.plaf.ACustomizedProgressBarUI");
    UIManager.put("TreeTableUI", "com.quadetro.framework.gui.plaf.ATableUI");
    // The tree inside a tree table uses ATreeUI, which gives it angled dashed lines and 18-pixel
    // rows.
    UIManager.put("TreeTableTreeUI", "com.quadetro.framework.gui.plaf.ATreeUI");

    // These copy whatever class the standard key holds at this moment, so they must come after the
    // base defaults that fill ButtonUI, MenuUI and PanelUI.
    UIManager.put("ToolBarButtonUI", UIManager.get("ButtonUI"));
    UIManager.put("ComboButtonUI", UIManager.get("ButtonUI"));
    UIManager.put("MainMenuUI", UIManager.get("MenuUI"));
    UIManager.put("MenuBarPanelUI", UIManager.get("PanelUI"));

    UIManager.put("A_CLOSEABLE_TABBED_PANE_USES_ICON", Boolean.FALSE);

    UIManager.put("A_CONTROL_BACKGROUND_COLOR", new Color(240, 239, 244));
    UIManager.put("A_CONTROL_SELECTION_COLOR", new ColorUIResource(191, 203, 224));
    // The value is a border, not a color: a one-pixel grey line with padding of 2 at top and
    // bottom and 5 at left and right.
    UIManager.put("A_CONTROL_BORDER_COLOR", new CompoundBorder(new LineBorder(new ColorUIResource(138, 138, 138)),new EmptyBorder(2,5,2,5)));
    UIManager.put("A_COLORPICKER_DISABLED_BACKGROUND_COLOR", Color.lightGray);
    UIManager.put("A_COMBUTCON_DOCK_BACKGROUND_COLOR", new Color(240, 239, 244));
    // Putting null into UIManager removes the key, so callers reading it get null.
    UIManager.put("A_FRAME_LOGO", null);
    UIManager.put("A_HOME_BACKGROUND_COLOR", new Color(240, 239, 244));
    UIManager.put("A_HELP_TASKBAR_ICON", null);
    // Each help icon copies another key's value. If that key is absent the result is null, which
    // removes the help key.
    UIManager.put("A_HELP_BACK_ICON", UIManager.get("BackAction.icon"));
    UIManager.put("A_HELP_FORWARD_ICON", UIManager.get("ForwardAction.icon"));
    UIManager.put("A_HELP_FAVORITES_ICON", UIManager.get("FavoritesAction.icon"));
    UIManager.put("A_HELP_PRINT_ICON", UIManager.get("PrintAction.icon"));
    UIManager.put("A_HELP_PRINT_SETUP_ICON", UIManager.get("PrintSetupAction.icon"));
    UIManager.put("A_MESSAGE_BACKGROUND_COLOR", new Color(247, 247, 247));
    UIManager.put("A_MODULEBAR_BACKGROUND_COLOR", new Color(240, 239, 244));
    UIManager.put("A_PROGRESS_DIALOG_BACKGROUND_COLOR", new Color(240, 239, 244));

    // All four border sides and the outside share the panel border color, and getColor gives null
    // when that entry is not a Color. The two gradient ends below also share one color, so the
    // gradient is flat.
    UIManager.put("A_PROGRESSBARBORDER_OUTSIDE_COLOR", UIManager.getColor("Panel.border"));
    UIManager.put("A_PROGRESSBARBORDER_TOP_COLOR", UIManager.getColor("Panel.border"));
    UIManager.put("A_PROGRESSBARBORDER_LEFT_COLOR", UIManager.getColor("Panel.border"));
    UIManager.put("A_PROGRESSBARBORDER_BOTTOM_COLOR", UIManager.getColor("Panel.border"));
    UIManager.put("A_PROGRESSBARBORDER_RIGHT_COLOR", UIManager.getColor("Panel.border"));
    UIManager.put("A_PROGRESSBAR_GRADIENT_FIRST_COLOR", UIManager.getColor("ProgressBar.selectionBackground"));
    UIManager.put("A_PROGRESSBAR_GRADIENT_LAST_COLOR", UIManager.getColor("ProgressBar.selectionBackground"));

    UIManager.put("A_TABLE_SELECTION_BACKGROUND_EDITABLE_COLOR", new Color(250, 200, 70));
    UIManager.put("A_TABLE_NOT_SELECTION_BACKGROUND_EDITABLE_COLOR", Color.white);
    UIManager.put("A_TABBEDPANE_INACTIVE_BACKGROUND_COLOR", new Color(240, 239, 244));
    UIManager.put("A_TABBEDPANE_ACTIVE_BACKGROUND_COLOR", new Color(240, 239, 244));
    UIManager.put("A_TOOLBAR_BUTTON_ROLLOVER_BACKGROUND_COLOR", new Color(240, 239, 244));
    UIManager.put("A_TOOLBAR_BUTTON_ROLLOVER_BOTTOM_FIRST_COLOR", new Color(240, 239, 244));
    UIManager.put("A_TOOLBAR_BUTTON_ROLLOVER_TOP_FIRST_COLOR", new Color(240, 239, 244));
    UIManager.put("A_TOOLBAR_BUTTON_ROLLOVER_BORDER_COLOR", Color.black);
    UIManager.put("A_TITLEBAR_BACKGROUND_COLOR", new Color(240, 239, 244));
    UIManager.put("A_WIZARD_HELPPAGE_BACKGROUND_COLOR", new Color(240, 239, 244));
    UIManager.put("A_WIZARD_STEPSPAGE_BACKGROUND_COLOR", new Color(240, 239, 244));
    UIManager.put("A_WIZARD_HELPPAGE_FOREGROUND_COLOR", Color.black);
    UIManager.put("A_WIZARD_STEPSPAGE_FOREGROUND_COLOR", Color.black);
    UIManager.put("A_WIZARD_PAGE_TITLE_BACKGROUND", new Color(240, 239, 244));

    // Table headers are left-aligned. The value is stored as an Integer, the boxed form of the
    // SwingConstants value.
    UIManager.put("TableHeader.horizontalAlignment", Integer.valueOf(SwingConstants.LEFT));
    UIManager.put("Table.selectionBackgroundNotEditable", new Color(250, 200, 70));
    UIManager.put("Table.notSelectionBackgroundNotEditable", new Color(217, 229, 242));

    UIManager.put("ToolBar.background", new Color(235, 238, 246));

    UIManager.put("Viewport.background", new Color(240, 239, 244));
  }

}
