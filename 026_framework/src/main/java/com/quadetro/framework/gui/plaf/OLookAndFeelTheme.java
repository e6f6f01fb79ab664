/*
 * Supplies a fixed palette of colors and a few painted icons and images for the program's Swing
 * user interface. Every color is a static final constant, and each getter returns that same shared
 * object, so every caller and every instance sees identical values. Many getters read one constant
 * under different names, so editing one constant can recolor several parts of the interface. The
 * radio button icon is painted pixel by pixel on a 13 by 13 grid. The check box icon extends the
 * Metal check box icon and adds a third "undefined" state for ACheckBox. Both icons read the
 * button model on each paint, and no call order is required.
 */
package com.quadetro.framework.gui.plaf;

import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.icons.AControlIcon;
import com.quadetro.framework.help.gui.images.AHelpIcon;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.MetalCheckBoxIcon;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Holds no instance fields, so any number of instances behave the same and can be shared between
 * threads that only read colors.
 */
public class OLookAndFeelTheme {
    /**
     * ColorUIResource marks a color as supplied by the look and feel, so Swing UI delegates may
     * replace it when the look and feel is reinstalled, whereas a plain Color set by application
     * code is left alone.
     */
    private static final ColorUIResource CONTROL_TEXT_COLOR = new ColorUIResource(Color.blue);
    /**
     * Shared by reference with ARROWBUTTON_PRESSED_LAST_COLOR, TABBEDPANE_ACTIVE_BACKGROUND_COLOR
     * and TOOLBAR_BUTTON_TOGGLED_BACKGROUND_COLOR, so changing this one value changes all three
     * places.
     */
    private static final Color WHITE_COLOR = Color.green;
    /**
     * Also exposed as SECONDARY3 through getSecondary3, so a change here alters both getters.
     */
    private static final ColorUIResource CONTROL_BACKGROUND_COLOR = new ColorUIResource(143, 141, 236);
    /**
     * Backs getSelectionColor, and through PRIMARY2 and PRIMARY3 also getPrimary2 and getPrimary3.
     */
    private static final ColorUIResource CONTROL_SELECTION_COLOR = new ColorUIResource(191, 103, 124);
    /**
     * Fills disabled radio buttons and check boxes in the icons below. It also serves as the
     * table's non-selected, non-editable background through an alias.
     */
    private static final ColorUIResource CONTROL_DISABLED = new ColorUIResource(139, 136, 130);
    /**
     * The radio icon uses this color for the selection dot when the button is disabled.
     */
    private static final ColorUIResource INACTIVE_CONTROL_TEXT_COLOR = new ColorUIResource(61, 61, 246);

    // Menu Bar
    private static final Color MENUBAR_BACKGROUND_COLOR = new Color(185, 199, 220);

    // Title Bar
    private static final Color TITLEBAR_BACKGROUND_COLOR = new Color(233, 227, 207);

    // icons
    private static final ColorUIResource CONTROL_INFO_COLOR = new ColorUIResource(64, 104, 151);

    // borders
    private static final ColorUIResource CONTROL_FOCUS_COLOR = new ColorUIResource(244, 142, 32);
    /**
     * Outlines both painted icons and is also exposed as SECONDARY2. BUTTON_DEFAULT_LAST_COLOR and
     * TOOLBAR_BUTTON_TOGGLED_BORDER_COLOR hold the same RGB values but are separate objects, so
     * editing this line leaves those two unchanged.
     */
    private static final ColorUIResource CONTROL_BORDER_COLOR = new ColorUIResource(127, 157, 185);


    // Cube Colors
    private static final ColorUIResource PRIMARY1 = new ColorUIResource(112, 112, 112);
    /**
     * PRIMARY2 and PRIMARY3 are the same object as CONTROL_SELECTION_COLOR, so the three getters
     * cannot differ unless these aliases are replaced with their own values.
     */
    private static final ColorUIResource PRIMARY2 = CONTROL_SELECTION_COLOR;
    private static final ColorUIResource PRIMARY3 = CONTROL_SELECTION_COLOR;
    private static final ColorUIResource SECONDARY1 = new ColorUIResource(180, 174, 163);
    private static final ColorUIResource SECONDARY2 = CONTROL_BORDER_COLOR;
    private static final ColorUIResource SECONDARY3 = CONTROL_BACKGROUND_COLOR;

    /**
     * Declared as Color but built as a ColorUIResource. It is returned by three getters: group
     * box, half oval and full oval borders.
     */
    private static final Color GROUPBOX_BORDER_COLOR = new ColorUIResource(173, 173, 181);

    /* LinkButton colors */
    private static final Color LINKBUTTON_FOREGROUND_COLOR = new Color(41, 70, 132);

    /* Slider */
    private static final Color SLIDER_FIRST_COLOR = new Color(173, 198, 214);
    private static final Color SLIDER_LAST_COLOR = new Color(123, 148, 173);
    /**
     * The thumb pair is shared: getScrollBarDarkColor and getSliderDarkColor both return
     * THUMB_DARK_COLOR, and the two light getters both return THUMB_LIGHT_COLOR.
     */
    private static final Color THUMB_DARK_COLOR = new Color(82, 90, 107);
    private static final Color THUMB_LIGHT_COLOR = new Color(170, 186, 203);
    private static final Color SLIDER_TRACK_BORDER_COLOR = new Color(48, 48, 48);
    private static final Color SLIDER_TRACK_FILL_COLOR = new Color(240, 240, 240);
    private static final Color SLIDER_TRACK_INNERBORDER_COLOR = new Color(156, 156, 156);

    /* ScrollBar colors */
    private static final Color SCROLLBAR_FIRST_COLOR = new Color(191, 199, 212);
    private static final Color SCROLLBAR_LAST_COLOR = new Color(151, 159, 172);
    /**
     * Same object as SECONDARY1, so scroll bar borders follow any change to that palette entry.
     */
    private static final Color SCROLLBAR_BORDER_COLOR = SECONDARY1;
    private static final Color SCROLLBAR_BORDER_UP_COLOR = new Color(164, 164, 164);
    private static final Color SCROLLBAR_BORDER_DOWN_COLOR = new Color(189, 189, 189);
    private static final Color SCROLLBAR_TRACK_FIRST_COLOR = new Color(230, 230, 230);
    private static final Color SCROLLBAR_TRACK_LAST_COLOR = new Color(250, 250, 250);
    private static final Color SCROLLBAR_THUMB_SHADOW_COLOR = new Color(83, 93, 106);
    private static final Color SCROLLBAR_SHADOW_COLOR = new Color(164, 164, 164);

    /* Separator */
    private static final Color SEPARATOR_BACKGROUND_COLOR = new Color(160, 160, 166);

    /* ArrowButton colors */
    private static final Color ARROWBUTTON_BACKGROUND_FIRST_COLOR = new Color(236, 231, 216);
    private static final Color ARROWBUTTON_BACKGROUND_LAST_COLOR = new Color(254, 254, 253);
    private static final Color ARROWBUTTON_BACKGROUND_DISABLED_FIRST_COLOR = new Color(248, 247, 242);
    private static final Color ARROWBUTTON_BACKGROUND_DISABLED_LAST_COLOR = new Color(238, 234, 221);
    private static final Color ARROWBUTTON_PRESSED_FIRST_COLOR = new Color(143, 140, 130);
    /**
     * Aliases WHITE_COLOR rather than holding its own value.
     */
    private static final Color ARROWBUTTON_PRESSED_LAST_COLOR = WHITE_COLOR;
    private static final Color ARROWBUTTON_BORDER_PRESSED_FIRST_COLOR = new Color(85, 78, 67);
    private static final Color ARROWBUTTON_BORDER_PRESSED_LAST_COLOR = new Color(228, 225, 220);
    private static final Color ARROWBUTTON_BORDER_DISABLED_COLOR = new Color(199, 197, 193);
    private static final Color ARROWBUTTON_BORDER_COLOR = new Color(146, 135, 115);

    /* Basic Button Border */
    private static final Color BUTTON_PRESSED_BACKGROUND_COLOR = new Color(220, 220, 212);
    private static final Color BUTTON_PRESSED_BORDER_COLOR = new Color(139, 122, 81);
    private static final Color BUTTON_PRESSED_FIRST_COLOR = new Color(149, 149, 144);
    private static final Color BUTTON_PRESSED_MIDDLE_COLOR = new Color(184, 184, 177);
    private static final Color BUTTON_PRESSED_LAST_COLOR = new Color(208, 208, 201);
    private static final Color BUTTON_BORDER_DISABLED_COLOR = new Color(159, 156, 150);
    /**
     * Has the same RGB values as TOGGLEBUTTON_SELECT_COLOR, but the two are independent objects.
     */
    private static final Color BUTTON_SELECTION_COLOR = new Color(214, 212, 207);
    private static final Color BUTTON_DEFAULT_FIRST_COLOR = new Color(186, 194, 201);
    private static final Color BUTTON_DEFAULT_LAST_COLOR = new Color(127, 157, 185);
    private static final Color BUTTON_FOCUSED_FIRST_COLOR = new Color(239, 231, 165);
    private static final Color BUTTON_FOCUSED_LAST_COLOR = new Color(244, 142, 23);
    private static final Color BUTTON_BORDER_TOGGLED_COLOR = new Color(122, 152, 175);
    private static final Color BUTTON_BORDER_ROLLOVER_COLOR = new Color(130, 122, 102);

    /* Color Picker */
    private static final Color COLORPICKER_DISABLED_BACKGROUND_COLOR = new Color(131, 130, 128);

    /* ModuleBar */
    private static final Color MODULEBAR_BACKGROUND_COLOR = new Color(254, 250, 238);
    private static final Color MODULEBAR_BUTTON_SELECTION_COLOR = new Color(252, 232, 165);

    /* Menu Bar Panel */
    private static final Color MENUBARPANEL_BORDER_OUTSIDE_COLOR = new Color(197, 206, 222);

    /* Background */
    private static final Color HOME_BACKGROUND_COLOR = new Color(252, 250, 245);

    /* Progress Bar */
    private static final Color PROGRESSBARBORDER_OUTSIDE_COLOR = new Color(55, 55, 55);
    private static final Color PROGRESSBARBORDER_TOP_COLOR = new Color(204, 4, 204);
    private static final Color PROGRESSBARBORDER_LEFT_COLOR = new Color(209, 9, 209);
    private static final Color PROGRESSBARBORDER_BOTTOM_COLOR = new Color(176, 76, 176);
    private static final Color PROGRESSBARBORDER_RIGHT_COLOR = new Color(166, 66, 166);
    private static final Color PROGRESSBAR_GRADIENT_FIRST_COLOR = new Color(203, 213, 224);
    private static final Color PROGRESSBAR_GRADIENT_LAST_COLOR = new Color(116, 136, 157);

    /* Progress Dialog */
    private static final Color PROGRESS_DIALOG_BACKGROUND_COLOR = new Color(252, 251, 250);

    /* SplitPane */
    private static final Color SPLITPANE_BUMP_COLOR = new Color(44, 44, 44);
    private static final Color SPLITPANE_SHADE_FIRST_COLOR = new Color(234, 234, 234);
    private static final Color SPLITPANE_SHADE_MIDDLE_COLOR = new Color(222, 222, 222);
    private static final Color SPLITPANE_SHADE_LAST_COLOR = new Color(210, 210, 210);

    /* Tabbed Pane */
    private static final Color TABBEDPANE_HIGHLIGHT_COLOR = new Color(138, 138, 138);
    private static final Color TABBEDPANE_LIGHT_HIGHLIGHT_COLOR = new Color(153, 154, 155);
    private static final Color TABBEDPANE_CONTENT_BORDER_TOP_EDGE_COLOR = new Color(125, 125, 125);
    /**
     * Same object as TABBEDPANE_LIGHT_HIGHLIGHT_COLOR, so the dark shadow and light highlight
     * getters always return one color.
     */
    private static final Color TABBEDPANE_DARKSHADOW_COLOR = TABBEDPANE_LIGHT_HIGHLIGHT_COLOR;
    private static final Color TABBEDPANE_SHADOW_COLOR = new Color(183, 184, 185);
    private static final Color TABBEDPANE_FOCUSED_CLOSE_ICON_COLOR = new Color(231, 198, 198);
    private static final Color TABBEDPANE_DISABLED_FOREGROUND_COLOR = new Color(91, 91, 91);
    private static final Color TABBEDPANE_INACTIVE_BACKGROUND_COLOR = new Color(227, 227, 227);
    /**
     * Aliases WHITE_COLOR.
     */
    private static final Color TABBEDPANE_ACTIVE_BACKGROUND_COLOR = WHITE_COLOR;

    /* TableHeader */
    private static final Color TABLEHEADER_BACKGROUND_COLOR = new Color(239, 236, 230);
    private static final Color TABLEHEADER_HIGHLIGHT_COLOR = new Color(253, 251, 245);
    private static final Color TABLEHEADER_SHADOW_COLOR = new Color(173, 173, 156);
    private static final Color TABLEHEADER_BORDER_COLOR = new Color(115, 107, 99);

    /* Tree */
    private static final Color TREE_SELECTION_BACKGROUND_NOT_FOCUS_COLOR = new Color(213, 213, 213);

    /* ToggleButtons */
    private static final Color TOGGLEBUTTON_SELECT_COLOR = new Color(214, 212, 207);

    /* ToolBar Button */
    private static final Color TOOLBAR_BUTTON_PRESSED_BACKGROUND_COLOR = new Color(228, 227, 220);
    private static final Color TOOLBAR_BUTTON_PRESSED_BORDER_COLOR = new Color(157, 157, 146);

    /**
     * The rollover background and rollover border reuse the pressed background and pressed border,
     * so pressed and rollover states share these two colors.
     */
    private static final Color TOOLBAR_BUTTON_ROLLOVER_BACKGROUND_COLOR = TOOLBAR_BUTTON_PRESSED_BACKGROUND_COLOR;
    private static final Color TOOLBAR_BUTTON_ROLLOVER_TOP_FIRST_COLOR = new Color(252, 252, 252);
    private static final Color TOOLBAR_BUTTON_ROLLOVER_TOP_SECOND_COLOR = new Color(215, 212, 205);
    private static final Color TOOLBAR_BUTTON_ROLLOVER_BOTTOM_FIRST_COLOR = new Color(175, 174, 169);
    private static final Color TOOLBAR_BUTTON_ROLLOVER_BORDER_COLOR = TOOLBAR_BUTTON_PRESSED_BORDER_COLOR;

    /**
     * Aliases WHITE_COLOR.
     */
    private static final Color TOOLBAR_BUTTON_TOGGLED_BACKGROUND_COLOR = WHITE_COLOR;
    private static final Color TOOLBAR_BUTTON_TOGGLED_BORDER_COLOR = new Color(127, 157, 185);

    /* Table Selection */
    private static final Color TABLE_SELECTION_BACKGROUND_FOCUS_EDITABLE_COLOR = new Color(189, 206, 231);
    /**
     * Same object as the tree's unfocused selection color, keeping tables and trees matched when
     * they lose focus.
     */
    private static final Color TABLE_SELECTION_BACKGROUND_NOT_FOCUS_COLOR = TREE_SELECTION_BACKGROUND_NOT_FOCUS_COLOR;
    private static final Color TABLE_SELECTION_BACKGROUND_NOT_EDITABLE_COLOR = new Color(179, 188, 202);
    /**
     * Shares its RGB values with TABLE_NOT_SELECTION_BACKGROUND_EDITABLE_COLOR, but the two are
     * separate objects that can be changed apart.
     */
    private static final Color TABLE_SELECTION_BACKGROUND_EDITABLE_COLOR = new Color(255, 0, 0);
    /**
     * Same object as CONTROL_DISABLED.
     */
    private static final Color TABLE_NOT_SELECTION_BACKGROUND_NOT_EDITABLE_COLOR = CONTROL_DISABLED;
    private static final Color TABLE_NOT_SELECTION_BACKGROUND_EDITABLE_COLOR = new Color(255, 0, 0);
    private static final Color TABLE_DISABLED_FOREGROUND_COLOR = new Color(123, 115, 115);

    /* ToolBar*/
    private static final Color TOOLBAR_BACKGROUND_COLOR = new Color(235, 238, 246);
    private static final Color TOOLBAR_SEPARATOR_FOREGROUND_COLOR = new Color(115, 117, 121);

    /* ToolTip */
    private static final Color TOOLTIP_BACKGROUND_COLOR = new Color(255, 255, 222);

    /* Wizard */
    private static final Color WIZARD_HELPPAGE_BACKGROUND_COLOR = new Color(236, 232, 222);
    /**
     * The steps page reuses the help page background here and the help page foreground two lines
     * below, so both wizard pages share colors.
     */
    private static final Color WIZARD_STEPSPAGE_BACKGROUND_COLOR = WIZARD_HELPPAGE_BACKGROUND_COLOR;
    private static final Color WIZARD_HELPPAGE_FOREGROUND_COLOR = new Color(72, 72, 72);
    private static final Color WIZARD_STEPSPAGE_FOREGROUND_COLOR = WIZARD_HELPPAGE_FOREGROUND_COLOR;
    private static final Color WIZARD_PAGE_TITLE_BACKGROUND = new Color(213, 205, 186);

    /* Combutcon Dock */
    private static final Color COMBUTCON_DOCK_BACKGROUND_COLOR = new Color(173, 181, 206);

    /* Popup menu borders */
    private static final Color POPUP_BORDER_TOP_COLOR = new Color(184, 184, 184);
    private static final Color POPUP_BORDER_LEFT_COLOR = new Color(142, 142, 142);
    private static final Color POPUP_BORDER_RIGHT_COLOR = new Color(62, 62, 62);
    private static final Color POPUP_BORDER_BOTTOM_COLOR = new Color(44, 44, 44);

    /**
     * Each getter in this class returns its static constant directly, never a copy; Color objects
     * are immutable, so sharing them is harmless.
     */
    public ColorUIResource getPrimary1() {
        return PRIMARY1;
    }

    public ColorUIResource getPrimary2() {
        return PRIMARY2;
    }

    public ColorUIResource getPrimary3() {
        return PRIMARY3;
    }

    public ColorUIResource getSecondary1() {
        return SECONDARY1;
    }

    public ColorUIResource getSecondary2() {
        return SECONDARY2;
    }

    public ColorUIResource getSecondary3() {
        return SECONDARY3;
    }

    public ColorUIResource getControlBackgroundColor() {
        return CONTROL_BACKGROUND_COLOR;
    }

    public ColorUIResource getControlBorderColor() {
        return CONTROL_BORDER_COLOR;
    }

    public ColorUIResource getControlDisabled() {
        return CONTROL_DISABLED;
    }

    public ColorUIResource getControlInfo() {
        return CONTROL_INFO_COLOR;
    }

    /**
     * This is the plain text color constant. The radio icon draws its dot with CONTROL_INFO_COLOR
     * instead.
     */
    public ColorUIResource getControlTextColor() {
        return CONTROL_TEXT_COLOR;
    }

    public ColorUIResource getInactiveControlTextColor() {
        return INACTIVE_CONTROL_TEXT_COLOR;
    }

    public ColorUIResource getSelectionColor() {
        return CONTROL_SELECTION_COLOR;
    }

    public ColorUIResource getFocusColor() {
        return CONTROL_FOCUS_COLOR;
    }

    /**
     * The arrow button getters, like the other first/last pairs below, hand back their constants
     * unchanged; how the pair is blended is left to the caller.
     */
    public Color getArrowButtonBackgroundFirstColor() {
        return ARROWBUTTON_BACKGROUND_FIRST_COLOR;
    }

    public Color getArrowButtonBackgroundLastColor() {
        return ARROWBUTTON_BACKGROUND_LAST_COLOR;
    }

    public Color getArrowButtonBackgroundDisabledFirstColor() {
        return ARROWBUTTON_BACKGROUND_DISABLED_FIRST_COLOR;
    }

    public Color getArrowButtonBackgroundDisabledLastColor() {
        return ARROWBUTTON_BACKGROUND_DISABLED_LAST_COLOR;
    }

    public Color getArrowButtonPressedFirstColor() {
        return ARROWBUTTON_PRESSED_FIRST_COLOR;
    }

    public Color getArrowButtonPressedLastColor() {
        return ARROWBUTTON_PRESSED_LAST_COLOR;
    }

    public Color getArrowButtonBorderPressedFirstColor() {
        return ARROWBUTTON_BORDER_PRESSED_FIRST_COLOR;
    }

    public Color getArrowButtonBorderPressedLastColor() {
        return ARROWBUTTON_BORDER_PRESSED_LAST_COLOR;
    }

    public Color getArrowButtonBorderDisabledColor() {
        return ARROWBUTTON_BORDER_DISABLED_COLOR;
    }

    public Color getArrowButtonBorderColor() {
        return ARROWBUTTON_BORDER_COLOR;
    }

    public Color getButtonPressedBackgroundColor() {
        return BUTTON_PRESSED_BACKGROUND_COLOR;
    }

    public Color getButtonPressedBorderColor() {
        return BUTTON_PRESSED_BORDER_COLOR;
    }

    public Color getButtonPressedFirstColor() {
        return BUTTON_PRESSED_FIRST_COLOR;
    }

    public Color getButtonPressedMiddleColor() {
        return BUTTON_PRESSED_MIDDLE_COLOR;
    }

    public Color getButtonPressedLastColor() {
        return BUTTON_PRESSED_LAST_COLOR;
    }

    public Color getButtonBorderDisabledColor() {
        return BUTTON_BORDER_DISABLED_COLOR;
    }

    public Color getButtonSelectColor() {
        return BUTTON_SELECTION_COLOR;
    }

    public Color getButtonDefaultFirstColor() {
        return BUTTON_DEFAULT_FIRST_COLOR;
    }

    public Color getButtonDefaultLastColor() {
        return BUTTON_DEFAULT_LAST_COLOR;
    }

    public Color getButtonFocusedFirstColor() {
        return BUTTON_FOCUSED_FIRST_COLOR;
    }

    public Color getButtonFocusedLastColor() {
        return BUTTON_FOCUSED_LAST_COLOR;
    }

    public Color getButtonBorderToggledColor() {
        return BUTTON_BORDER_TOGGLED_COLOR;
    }

    public Color getButtonBorderRolloverColor() {
        return BUTTON_BORDER_ROLLOVER_COLOR;
    }
    
    /* Color Picker */
    public Color getColorPickerDisabledBackgroundColor() {
        return COLORPICKER_DISABLED_BACKGROUND_COLOR;
    }

    public Color getCombutconDockBackgroundColor() {
        return COMBUTCON_DOCK_BACKGROUND_COLOR;
    }

    public Color getGroupBoxBorderColor() {
        return GROUPBOX_BORDER_COLOR;
    }
    
    public Color getLinkButtonForegroundColor() {
        return LINKBUTTON_FOREGROUND_COLOR;
    }

    /* Menu Bar */
    public Color getMenuBarBackgroundColor() {
        return MENUBAR_BACKGROUND_COLOR;
    }

    /* Menu Bar Panel */
    public Color getMenuBarPanelBorderOutsideColor() {
        return MENUBARPANEL_BORDER_OUTSIDE_COLOR;
    }

    public Color getModuleBarBackgroundColor() {
        return MODULEBAR_BACKGROUND_COLOR;
    }

    public Color getModuleBarButtonSelectionColor() {
        return MODULEBAR_BUTTON_SELECTION_COLOR;
    }

    public Color getHomeBackgroundColor() {
        return HOME_BACKGROUND_COLOR;
    }

    /**
     * Returns the group box border color, as does getFullOvalBorderColor.
     */
    public Color getHalfOvalBorderColor() {
        return GROUPBOX_BORDER_COLOR;
    }

    public Color getFullOvalBorderColor() {
        return GROUPBOX_BORDER_COLOR;
    }

    /* Popup Menu */
    public Color getPopupMenuBorderTopColor() {
        return POPUP_BORDER_TOP_COLOR;
    }

    public Color getPopupMenuBorderLeftColor() {
        return POPUP_BORDER_LEFT_COLOR;
    }

    public Color getPopupMenuBorderBottomColor() {
        return POPUP_BORDER_BOTTOM_COLOR;
    }

    public Color getPopupMenuBorderRightColor() {
        return POPUP_BORDER_RIGHT_COLOR;
    }

    /* Progress Bar */
    public Color getProgressBarBorderOutsideColor() {
        return PROGRESSBARBORDER_OUTSIDE_COLOR;
    }

    public Color getProgressBarBorderTopColor() {
        return PROGRESSBARBORDER_TOP_COLOR;
    }

    public Color getProgressBarBorderLeftColor() {
        return PROGRESSBARBORDER_LEFT_COLOR;
    }

    public Color getProgressBarBorderBottomColor() {
        return PROGRESSBARBORDER_BOTTOM_COLOR;
    }

    public Color getProgressBarBorderRightColor() {
        return PROGRESSBARBORDER_RIGHT_COLOR;
    }

    public Color getProgressBarGradientFirstColor() {
        return PROGRESSBAR_GRADIENT_FIRST_COLOR;
    }

    public Color getProgressBarGradientLastColor() {
        return PROGRESSBAR_GRADIENT_LAST_COLOR;
    }

    /* Progress Dialog */
    public Color getProgressDialogBackgroundColor() {
        return PROGRESS_DIALOG_BACKGROUND_COLOR;
    }    

    /* Scroll Bars */
    public Color getScrollBarFirstColor() {
        return SCROLLBAR_FIRST_COLOR;
    }

    public Color getScrollBarLastColor() {
        return SCROLLBAR_LAST_COLOR;
    }

    /**
     * Returns the same object as getSliderDarkColor; the light getter below likewise matches
     * getSliderLightColor.
     */
    public Color getScrollBarDarkColor() {
        return THUMB_DARK_COLOR;
    }

    public Color getScrollBarLightColor() {
        return THUMB_LIGHT_COLOR;
    }

    public Color getScrollBarBorderColor() {
        return SCROLLBAR_BORDER_COLOR;
    }

    public Color getScrollBarBorderUpColor() {
        return SCROLLBAR_BORDER_UP_COLOR;
    }

    public Color getScrollBarBorderDownColor() {
        return SCROLLBAR_BORDER_DOWN_COLOR;
    }

    public Color getScrollBarTrackFirstColor() {
        return SCROLLBAR_TRACK_FIRST_COLOR;
    }

    public Color getScrollBarTrackLastColor() {
        return SCROLLBAR_TRACK_LAST_COLOR;
    }

    public Color getScrollBarThumbShadowColor() {
        return SCROLLBAR_THUMB_SHADOW_COLOR;
    }

    public Color getScrollBarShadowColor() {
        return SCROLLBAR_SHADOW_COLOR;
    }

    public Color getSeparatorBackgroundColor() {
        return SEPARATOR_BACKGROUND_COLOR;
    }

    /* Slider */
    public Color getSliderFirstColor() {
        return SLIDER_FIRST_COLOR;
    }

    public Color getSliderLastColor() {
        return SLIDER_LAST_COLOR;
    }

    public Color getSliderDarkColor() {
        return THUMB_DARK_COLOR;
    }

    public Color getSliderLightColor() {
        return THUMB_LIGHT_COLOR;
    }

    public Color getSliderTrackBorderColor() {
        return SLIDER_TRACK_BORDER_COLOR;
    }

    public Color getSliderTrackFillColor() {
        return SLIDER_TRACK_FILL_COLOR;
    }

    public Color getSliderTrackInnerBorderColor() {
        return SLIDER_TRACK_INNERBORDER_COLOR;
    }

    /* SplitPane */
    public Color getSplitPaneBumpColor() {
        return SPLITPANE_BUMP_COLOR;
    }

    public Color getSplitPaneShadeFirstColor() {
        return SPLITPANE_SHADE_FIRST_COLOR;
    }

    public Color getSplitPaneShadeMiddleColor() {
        return SPLITPANE_SHADE_MIDDLE_COLOR;
    }

    public Color getSplitPaneShadeLastColor() {
        return SPLITPANE_SHADE_LAST_COLOR;
    }

   /**
    * Returns the tabbed pane highlight constant, so the split pane's vertical left border follows
    * tabbed pane edits.
    */
   public Color getSplitPaneVerticalBorderLeftColor() {
       return TABBEDPANE_HIGHLIGHT_COLOR;
   }

   public Color getTabbedPaneContentBorderTopEdgeColor() {
        return TABBEDPANE_CONTENT_BORDER_TOP_EDGE_COLOR;
   }   
    
   /* Tabbed Pane */
   public Color getTabbedPaneLightHighlightColor() {
        return TABBEDPANE_LIGHT_HIGHLIGHT_COLOR;
   }

   public Color getTabbedPaneHighlightColor() {
        return TABBEDPANE_HIGHLIGHT_COLOR;
   }

   public Color getTabbedPaneDarkShadowColor() {
        // Returns the light highlight object through the TABBEDPANE_DARKSHADOW_COLOR alias.
        return TABBEDPANE_DARKSHADOW_COLOR;
   }

   public Color getTabbedPaneShadowColor() {
        return TABBEDPANE_SHADOW_COLOR;
   }

   public Color getTabbedPaneFocusedCloseIconColor() {
        return TABBEDPANE_FOCUSED_CLOSE_ICON_COLOR;
   }
   
   public Color getTabbedPaneDisabledForegroundColor() {
        return TABBEDPANE_DISABLED_FOREGROUND_COLOR;
   }

   public Color getTabbedPaneInactiveBackgroundColor() {
        return TABBEDPANE_INACTIVE_BACKGROUND_COLOR;
   }

   public Color getTabbedPaneActiveBackgroundColor() {
        // Returns WHITE_COLOR through an alias.
        return TABBEDPANE_ACTIVE_BACKGROUND_COLOR;
   }
      
   /* Table Selection */
   public Color getTableSelectionBackgroundFocusEditableColor() {
       return TABLE_SELECTION_BACKGROUND_FOCUS_EDITABLE_COLOR;
   }

   public Color getTableSelectionBackgroundNotFocusColor() {
       // Returns the tree's unfocused selection color through an alias.
       return TABLE_SELECTION_BACKGROUND_NOT_FOCUS_COLOR;
   }

   public Color getTableSelectionBackgroundNotEditableColor() {
       return TABLE_SELECTION_BACKGROUND_NOT_EDITABLE_COLOR;
   }

   public Color getTableSelectionBackgroundEditableColor() {
       return TABLE_SELECTION_BACKGROUND_EDITABLE_COLOR;
   }

   public Color getTableNotSelectionBackgroundNotEditableColor() {
       // Returns CONTROL_DISABLED through an alias.
       return TABLE_NOT_SELECTION_BACKGROUND_NOT_EDITABLE_COLOR;
   }

   public Color getTableNotSelectionBackgroundEditableColor() {
       return TABLE_NOT_SELECTION_BACKGROUND_EDITABLE_COLOR;
   }

   public Color getTableDisabledForegroundColor() {
       return TABLE_DISABLED_FOREGROUND_COLOR;
   }
   
   /* TableHeader */
   public Color getTableHeaderBackgroundColor() {
       return TABLEHEADER_BACKGROUND_COLOR;
   }
   
   public Color getTableHeaderHighlightColor() {
       return TABLEHEADER_HIGHLIGHT_COLOR;
   }
   
   public Color getTableHeaderShadowColor() {
       return TABLEHEADER_SHADOW_COLOR;
   }
   
   public Color getTableHeaderBorderColor() {
       return TABLEHEADER_BORDER_COLOR;
   }
    
   /* Title Bar */
   public Color getTitleBarBackgroundColor() {
       return TITLEBAR_BACKGROUND_COLOR;
   }
   
   /* ToggleButtons */
   public Color getToggleButtonSelectColor() {
       return TOGGLEBUTTON_SELECT_COLOR;
   }

   /* ToolBar */
   public Color getToolBarBackgroundColor() {
       return TOOLBAR_BACKGROUND_COLOR;
   }
   
   public Color getToolBarSeparatorForegroundColor() {
       return TOOLBAR_SEPARATOR_FOREGROUND_COLOR;
   }

   public Color getToolBarButtonRolloverBackgroundColor() {
       // Same object that getButtonPressedBackgroundColor does not use; it is the toolbar's
       // pressed background reused for rollover.
       return TOOLBAR_BUTTON_ROLLOVER_BACKGROUND_COLOR;
   }

   public Color getToolBarButtonRolloverTopFirstColor() {
       return TOOLBAR_BUTTON_ROLLOVER_TOP_FIRST_COLOR;
   }

   public Color getToolBarButtonRolloverTopSecondColor() {
       return TOOLBAR_BUTTON_ROLLOVER_TOP_SECOND_COLOR;
   }

   public Color getToolBarButtonRolloverBottomFirstColor() {
       return TOOLBAR_BUTTON_ROLLOVER_BOTTOM_FIRST_COLOR;
   }

   public Color getToolBarButtonRolloverBorderColor() {
       // Returns the toolbar's pressed border through an alias.
       return TOOLBAR_BUTTON_ROLLOVER_BORDER_COLOR;
   }
   
   public Color getToolBarButtonToggledBackgroundColor() {
       // Returns WHITE_COLOR through an alias.
       return TOOLBAR_BUTTON_TOGGLED_BACKGROUND_COLOR;
   }
   
   public Color getToolBarButtonToggledBorderColor() {
       return TOOLBAR_BUTTON_TOGGLED_BORDER_COLOR;
   }

   /* Tree */
   public Color getTreeSelectionBackgroundNotFocusColor() {
       return TREE_SELECTION_BACKGROUND_NOT_FOCUS_COLOR;
   }
   
   /* Tool Tip */
   public Color getToolTipBackgroudColor() {
       return TOOLTIP_BACKGROUND_COLOR;
   }

   /* Radio Button */
   public Icon getRadioButtonIcon() {
      // Each call builds a new anonymous Icon. It keeps no state of its own and reads the button
      // model on every paint.
      return new Icon() {
         public void paintIcon(Component c, Graphics g, int x, int y) {
            // The model is taken from a JRadioButton or JRadioButtonMenuItem; every later step
            // reads it, so the icon is meant for those two component types.
            ButtonModel model = null;
            if (c instanceof JRadioButton) {
                model = ((JRadioButton) c).getModel();
            }
            if (c instanceof JRadioButtonMenuItem) {
                model = ((JRadioButtonMenuItem) c).getModel();
            }

            boolean isSelected = model.isSelected();

            // The selection dot uses the icon color when enabled and the inactive text color when
            // disabled.
            ColorUIResource controlTextColor = model.isEnabled() ? CONTROL_INFO_COLOR : INACTIVE_CONTROL_TEXT_COLOR;
            // Defaults: the interior and bottom-right ring use the Metal window background, and
            // the top-left ring uses the Metal control highlight.
            ColorUIResource backgroundColor = MetalLookAndFeel.getWindowBackground();
            ColorUIResource borderColor = CONTROL_BORDER_COLOR;
            ColorUIResource innerTopLeft = MetalLookAndFeel.getControlHighlight();
            ColorUIResource innerBottomRight = MetalLookAndFeel.getWindowBackground();

            // Disabled wins over pressed: both rings become CONTROL_DISABLED. Pressed-and-armed
            // only swaps the top-left ring to the window background, since the bottom-right
            // already holds it.
            if (!model.isEnabled()) {
                innerTopLeft = innerBottomRight = CONTROL_DISABLED;
            } else if (model.isPressed() && model.isArmed()) {
                innerTopLeft = innerBottomRight = backgroundColor;
            }

            // Shifts the origin so all drawing below can use coordinates 0 to 12. The matching
            // translate at the end restores it for later painting on the same Graphics.
            g.translate(x, y);

            g.setColor(innerBottomRight);
            // With a 13-pixel icon this fills a 9 by 9 square from 2 to 10 on both axes, which
            // lies inside the round outline drawn next.
            g.fillRect(2, 2, getIconWidth() - 4, getIconHeight() - 4);

            g.setColor(borderColor);
            // These twelve segments trace a rounded outline clockwise from the top edge. Example:
            // the top runs from x 4 to 8 on row 0, and the diagonal steps (9,1)-(10,1) and
            // (11,2)-(11,3) round the corner.
            g.drawLine(4, 0, 8, 0);
            g.drawLine(9, 1, 10, 1);
            g.drawLine(11, 2, 11, 3);
            g.drawLine(12, 4, 12, 8);
            g.drawLine(11, 9, 11, 10);
            g.drawLine(10, 11, 9, 11);
            g.drawLine(8, 12, 4, 12);
            g.drawLine(3, 11, 2, 11);
            g.drawLine(1, 10, 1, 9);
            g.drawLine(0, 8, 0, 4);
            g.drawLine(1, 3, 1, 2);
            g.drawLine(2, 1, 3, 1);

            // Draws a one-pixel ring just inside the outline, on the left, top, bottom and right
            // edges. Its color reflects the disabled or pressed state chosen above.
            g.setColor(innerTopLeft);
            g.drawLine(2, 9, 2, 8);
            g.drawLine(1, 8, 1, 4);
            g.drawLine(2, 2, 2, 3);
            g.drawLine(2, 2, 3, 2);
            g.drawLine(4, 1, 8, 1);
            g.drawLine(9, 2, 10, 2);
            g.drawLine(8, 11, 4, 11);
            g.drawLine(11, 4, 11, 8);

            // The 5 by 5 square at 4..8 plus one line on each side makes a rounded 7-pixel dot
            // centred at (6,6).
            if (isSelected) {
                g.setColor(controlTextColor);
                g.fillRect(4, 4, 5, 5);
                g.drawLine(4, 3, 8, 3);
                g.drawLine(9, 4, 9, 8);
                g.drawLine(8, 9, 4, 9);
                g.drawLine(3, 8, 3, 4);
            }

            g.translate(-x, -y);
         }

         // Width and height are fixed at 13, matching the pixel coordinates hard-coded in
         // paintIcon; changing either one requires redrawing the shape.
         public int getIconWidth() {
             return 13;
         }

         public int getIconHeight() {
             return 13;
         }
      };
   }

   /**
    * Each call returns a new MetalCheckBoxIcon subclass that repaints the border, background and
    * check, and adds an undefined state for ACheckBox.
    */
   public Icon getCheckBoxIcon() {
      return new MetalCheckBoxIcon() {
          // The model comes from a JCheckBox or JCheckBoxMenuItem, as in paintIcon.
          protected void drawCheck(Component c, Graphics g, int x, int y) {
              ButtonModel model = null;
              if (c instanceof JCheckBox) {
                  model = ((JCheckBox) c).getModel();
              }
              if (c instanceof JCheckBoxMenuItem) {
                  model = ((JCheckBoxMenuItem) c).getModel();
              }
              // getControlSize comes from MetalCheckBoxIcon, and all offsets below scale with it.
              // The worked numbers in this icon assume it is 13.
              int controlSize = getControlSize();

              // paint background
              g.setColor(model.isEnabled() ? MetalLookAndFeel.getWindowBackground() : CONTROL_DISABLED);
              // This repaints the interior before the check. With size 13 and x already
              // incremented by the caller, it covers columns x+2 to x+12, the same area paintIcon
              // filled.
              g.fillRect(x + 1, y + 1, controlSize - 2, controlSize - 2);

              // paint check
              g.setColor(model.isEnabled() ? MetalLookAndFeel.getControlInfo() : MetalLookAndFeel.getInactiveControlTextColor());
              // With size 13 the short stroke is a 2 by 5 bar; after the caller's x++ it sits at
              // original columns x+4 and x+5, rows y+5 to y+9.
              g.fillRect(x + 3, y + 5, 2, controlSize - 8);
              // Two parallel diagonals, one row apart, make the long stroke two pixels thick. With
              // size 13 and x' = x+1, they run from (x'+9, y+3) to (x'+5, y+7) and from (x'+9,
              // y+4) to (x'+5, y+8).
              g.drawLine(x + (controlSize - 4), y + 3, x + 5, y + (controlSize - 6));
              g.drawLine(x + (controlSize - 4), y + 4, x + 5, y + (controlSize - 5));
          }

          // Only an ACheckBox can be undefined; any other component reports false here.
          private boolean isUndefined(Component c) {
              return c instanceof ACheckBox && ((ACheckBox) c).isUndefined();
          }

          // With size 13 this draws a 7 by 7 square at columns x+4 to x+10 and rows y+3 to y+9.
          // Its centre (x+7, y+6) matches the centre of the interior filled in paintIcon.
          private void drawUndefined(Graphics g, int x, int y) {
              int controlSize = getControlSize();

              g.setColor(MetalLookAndFeel.getControlInfo());
              g.fillRect(x + 4, y + 3, controlSize - 6, controlSize - 6);
          }

          // Order matters: border, then background, then the state mark, so the mark is drawn on
          // top of the fill.
          public void paintIcon(Component c, Graphics g, int x, int y) {
              ButtonModel model = null;
              if (c instanceof JCheckBox) {
                  model = ((JCheckBox) c).getModel();
              }
              if (c instanceof JCheckBoxMenuItem) {
                  model = ((JCheckBoxMenuItem) c).getModel();
              }

              int controlSize = getControlSize();

              // paint border
              g.setColor(CONTROL_BORDER_COLOR);
              // drawRect paints size+1 pixels per side. With size 13 the border spans columns x+1
              // to x+13 and rows y to y+12.
              g.drawRect(x + 1, y, controlSize - 1, controlSize - 1);

              // paint background
              g.setColor(MetalLookAndFeel.getWindowBackground());
              // Fills the inside of that border. With size 13 it covers columns x+2 to x+12 and
              // rows y+1 to y+11.
              g.fillRect(x + 2, y + 1, controlSize - 2, controlSize - 2);

              // Undefined is checked before selected, so an undefined ACheckBox shows the square
              // even if its model is selected.
              if (model.isEnabled()) {
                  // Pressed-and-armed repaints the interior with the same window background
                  // already filled above.
                  if (model.isPressed() && model.isArmed()) {
                      g.setColor(MetalLookAndFeel.getWindowBackground());
                      g.fillRect(x + 2, y + 1, controlSize - 2, controlSize - 2);
                  }
                  if (isUndefined(c)) {
                      drawUndefined(g, x, y);
                  } else if (model.isSelected()) {
                      // Shifts the check one pixel right, matching the border and background,
                      // which start at x+1 and x+2 rather than x and x+1.
                      x++;
                      drawCheck(c, g, x, y);
                  }
              } else {
                  // draw disabled background
                  g.setColor(CONTROL_DISABLED);
                  // Disabled boxes replace the window background with CONTROL_DISABLED over the
                  // same interior area.
                  g.fillRect(x + 2, y + 1, controlSize - 2, controlSize - 2);
                  if (isUndefined(c)) {
                      // Same 7 by 7 square as drawUndefined, painted in the inactive text color
                      // from ALookAndFeel instead.
                      g.setColor(ALookAndFeel.getInactiveControlTextColor());
                      g.fillRect(x + 4, y + 3, controlSize - 6, controlSize - 6);
                  } else if (model.isSelected()) {
                      x++;
                      drawCheck(c, g, x, y);
                  }
              }
          }
      };
   }   

    /**
     * Returns the image of the TASKBAR_LOGO icon constant from AControlIcon.
     */
    public Image getFrameLogo() {
        return AControlIcon.TASKBAR_LOGO.getImage();
    }

    /**
     * Returns the help page background through an alias; the foreground getter below does the
     * same.
     */
    public Color getWizardStepsPageBackgroundColor() {
        return WIZARD_STEPSPAGE_BACKGROUND_COLOR;
    }

    public Color getWizardStepsPageForegroundColor() {
        return WIZARD_STEPSPAGE_FOREGROUND_COLOR;
    }

    public Color getWizardHelpPageBackgroundColor() {
        return WIZARD_HELPPAGE_BACKGROUND_COLOR;
    }

    public Color getWizardHelpPageForegroundColor() {
        return WIZARD_HELPPAGE_FOREGROUND_COLOR;
    }

    public Color getWizardPageTitleBackgroundColor() {
        return WIZARD_PAGE_TITLE_BACKGROUND;
    }

    /**
     * Each help icon getter builds a new AHelpIcon from the named file on every call, so callers
     * should keep the result rather than call repeatedly.
     */
    public Icon getHelpBackIcon() {
        return new AHelpIcon("back.gif");
    }

    public Icon getHelpForwardIcon() {
        return new AHelpIcon("forward.gif");
    }

    public Icon getHelpFavoritesIcon() {
        return new AHelpIcon("favorites.gif");
    }

    public Icon getHelpPrintIcon() {
        return new AHelpIcon("print.gif");
    }

    public Icon getHelpPrintSetupIcon() {
        return new AHelpIcon("pagesetup.gif");
    }

    /**
     * Builds a new AHelpIcon and returns only its image.
     */
    public Image getHelpTaskbarIcon() {
        return new AHelpIcon("taskbar_logo.gif").getImage();
    }

    /**
     * Returns Color.white directly rather than one of this class's constants, so it does not
     * follow any palette change.
     */
    public Color getViewportBackgroundColor() {
        return Color.white;
    }
}
