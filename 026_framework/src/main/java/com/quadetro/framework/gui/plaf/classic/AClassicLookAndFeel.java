/*
 * Defines a Metal-based Swing look and feel and the static routine that installs it.
 * installLookAndFeel builds an instance whose constructor writes shared color keys, sets a Metal
 * theme from the given font and writes component defaults into UIManager. UIManager then installs
 * the instance and pulls the delegate map from initClassDefaults, after which Windows text key
 * bindings are merged in and the JIDE defaults are adjusted. Many keys copy values already in
 * UIManager, such as A_PRIMARY2 taking A_CONTROL_SELECTION_COLOR, so the setters must run in the
 * order the constructor uses. The custom check box, radio and table header painting reads its
 * colors from UIManager at paint time, and the getters read UIManager on each call, so both follow
 * later puts such as those made by initArisColors.
 */
package com.quadetro.framework.gui.plaf.classic;

import com.quadetro.framework.gui.icons.AControlIcon;
import com.quadetro.framework.gui.plaf.AArisLookAndFeelTheme;
import com.quadetro.framework.gui.plaf.AJideTabbedPaneUI_Standard;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.plaf.APopupMenuBorder;
import com.quadetro.framework.gui.plaf.AProgressBarBorder;
import com.quadetro.framework.gui.plaf.IArisLookAndFeel;
import com.quadetro.framework.gui.plaf.express.AArisSkin;
import com.quadetro.framework.gui.plaf.properties.ASwingResourcesBundle;
import com.quadetro.framework.help.gui.images.AHelpIcon;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.jidesoft.plaf.LookAndFeelFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.DimensionUIResource;
import javax.swing.plaf.metal.MetalCheckBoxIcon;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Extends MetalLookAndFeel, so any delegate, color or font not replaced here comes from Metal and
 * its current theme. The keys written with UIManager.put land in UIManager's developer layer. That
 * layer takes precedence over the installed look and feel's own defaults and stays in place when a
 * different look and feel is installed later.
 */
public class AClassicLookAndFeel extends MetalLookAndFeel implements IArisLookAndFeel
{
    /**
     * Point size of the default SansSerif font built by the no-argument installer, and the number
     * later published as A_DEFAULT_FONT_SIZE; both read it at call time.
     */
    protected static int FONT_SIZE = 11;
    
    public static final String NAME = "ARIS Look And Feel";
    
    /**
     * Separates "not read yet" from "read and found null", so a missing base border is not looked
     * up again and later wrapped on a later call.
     */
    private static boolean slidingWestBaseRead = false;
    
    /**
     * The slidingWestBorder as it stood before the first wrap; static, so every instance and every
     * call of setJideAdjustments shares it.
     */
    private static Border slidingWestBase;
    
    /**
     * Shared white returned by getSelectedTabBackground; its brighter() hands back the Color.WHITE
     * constant itself, so brightening a selected tab background still gives white.
     */
    private static Color TAB_BG = new Color(Color.WHITE.getRGB())
    {
        public Color brighter()
        {
            return Color.WHITE;
        }
    };
    
    /**
     * Builds an 11-point plain SansSerif font from FONT_SIZE and delegates to the font-taking
     * installer.
     */
    public static void installLookAndFeel() {
        installLookAndFeel(new Font("SansSerif", Font.PLAIN, FONT_SIZE));
    }
    
    /**
     * Order matters here: the constructor fills the color keys and sets the Metal theme before
     * UIManager installs the instance; the keyboard merge needs the new input maps to be active;
     * the JIDE adjustments follow the extension so their values replace the extension's. Only
     * UnsupportedLookAndFeelException is caught; it is printed, and then the keyboard and JIDE
     * steps are skipped.
     */
    public static void installLookAndFeel(Font defaultFont) {
        try {
            UIManager.setLookAndFeel(new AClassicLookAndFeel(defaultFont));
            // The merge reads input maps through UIManager.get, so running it before
            // setLookAndFeel would extend the previous look and feel's maps instead of the new
            // ones.
            installWindowsKeyboard();
            
            // The extension is installed only once per process; a repeated install leaves it as is
            // and only reapplies the adjustments below.
            if(!LookAndFeelFactory.isJideExtensionInstalled())
            {
                LookAndFeelFactory.installJideExtension();
            }
            
            setJideAdjustments();
        } catch (UnsupportedLookAndFeelException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Does its work as a side effect on UIManager. setMultipleUsedColors must come before
     * setARIS_ThemeDefaultColors because A_PRIMARY2 and A_PRIMARY3 copy A_CONTROL_SELECTION_COLOR.
     * If that key were missing, getColor would return null, and a put with a null value removes
     * the key instead of setting it.
     */
    protected AClassicLookAndFeel(Font defaultFont) {
        
        setMultipleUsedColors(false);
        
        setARIS_ThemeDefaultColors(false);
        
        //test
        UIManager.put("aaMyTest", new ColorUIResource(0, 0, 255));
        
        // setCurrentTheme is static on MetalLookAndFeel, so this theme applies to every
        // Metal-based look and feel in the process. It must be set before setUIManagerDefaults,
        // whose getWhite, getControlDisabled and getControlTextFont calls read the current theme.
        setCurrentTheme(new AArisLookAndFeelTheme(defaultFont));
        
        setUIManagerDefaults(false);
    }   
    
    public String getName()
    {
        return NAME;
    }
    
    /**
     * Initialize the class defaults for the ARIS L&F
     */
    protected void initClassDefaults(UIDefaults table) {
        // Called while UIManager installs the instance. super runs first so the Metal entries
        // exist, and putDefaults then replaces every entry whose UI class ID matches one below.
        // UIManager.getUI looks up a component's getUIClassID in this table to find its delegate
        // class name.
        super.initClassDefaults(table);
        
        // The delegate names are plain strings, resolved only when a component with that ID first
        // asks for its UI, so a misspelt class name shows up then rather than at install time.
        String prefix = "com.quadetro.framework.gui.plaf.";
        
        // putDefaults reads the array as pairs, a UI class ID followed by a delegate class name,
        // so the array must keep an even length. Several IDs share one delegate:
        // AIntFieldScrollerUI uses AScrollBarUI, TreeTableUI uses ATableUI, TreeTableTreeUI uses
        // ATreeUI and HelpButtonUI uses AToolBarButtonUI. InnerTitlePanelUI is the one entry whose
        // class sits in the classic subpackage.
        final Object[] uiDefaults = {
               "BrowseButtonUI", prefix + "ABrowseButtonUI",
               "MyTestUI", "com.quadetro.aris.client.container.gui.MyTestUI",
               "ButtonUI", prefix + "AButtonUI",
               "CheckBoxUI", prefix + "ACheckBoxUI",
               "CheckBoxMenuItemUI", prefix + "ACheckBoxMenuItemUI",
               "ColorPickerUI", prefix + "AColorPickerUI",
               "ComboBoxUI", prefix + "AComboBoxUI",
               "ComboButtonUI" , prefix + "AComboButtonUI", 
               "ADateTextFieldUI", prefix + "ADateTextFieldUI",
               "FileChooserUI", prefix + "AFileChooserUI",
               "HelpButtonUI", prefix + "AToolBarButtonUI",
               "LabelUI", prefix + "ALabelUI",
               "LinkButtonUI", prefix + "ALinkButtonUI",
               "MainMenuUI", prefix + "AMainMenuUI",
               "MenuBarPanelUI", prefix + "AMenuBarPanelUI",
               "MenuItemUI", prefix + "AMenuItemUI", 
               "OptionPaneUI", prefix + "AOptionPaneUI", 
               "PasswordFieldUI", prefix + "APasswordFieldUI",
               "PopupMenuSeparatorUI", prefix + "APopupMenuSeparatorUI", 
               "ProgressBarUI", prefix + "AProgressBarUI",
               "RadioButtonUI", prefix + "ARadioButtonUI",
               "RadioButtonMenuItemUI", prefix + "ARadioButtonMenuItemUI",
               "ScrollBarUI", prefix + "AScrollBarUI",
               "AIntFieldScrollerUI", prefix + "AScrollBarUI",
               "ScrollPaneUI", prefix + "AScrollPaneUI",
               "SliderUI", prefix + "ASliderUI",
               "SplitPaneUI", prefix + "ASplitPaneUI",
               "TableUI", prefix + "ATableUI",
               "TextFieldUI", prefix + "ATextFieldUI", 
               "TextAreaUI", prefix + "ATextAreaUI", 
               "ToggleButtonUI", prefix + "AToggleButtonUI", 
               "ToolBarUI", prefix + "AToolBarUI", 
               "ToolBarButtonUI", prefix + "AToolBarButtonUI",
               "ToolBarSeparatorUI", prefix + "AToolBarSeparatorUI", 
               "ToolTipUI", prefix + "AToolTipUI",
               "TreeUI", prefix + "ATreeUI",
               "TreeTableUI", prefix + "ATableUI",
               "TreeTableTreeUI", prefix + "ATreeUI", 
               "TreeComboBoxUI", prefix + "ATreeComboBoxUI", 
               "SpinnerUI", prefix + "ASpinnerUI",
               "FormattedTextFieldUI", prefix + "AFormattedTextFieldUI",
               "ColorChooserUI",  prefix + "AColorChooserUI",
               "TableEntryUI", prefix + "ATableEntryUI",
               "InnerTitlePanelUI", prefix + "classic.AInnerTitlePanelUI"
		};
        table.putDefaults(uiDefaults);

        ALookAndFeel.installHelpDefaults();
    }
    
    /**
     * Public and static, so it runs without a new instance, and repeated runs are handled by the
     * slidingWestBase cache below. It reads A_CONTROL_TEXT_COLOR and A_SECONDARY2, so
     * setARIS_ThemeDefaultColors must have run first; in installLookAndFeel the constructor has
     * already done that.
     */
    public static void setJideAdjustments(){
        UIManager.put("JideTabbedPaneUI", AJideTabbedPaneUI_Standard.class.getName());
        
        UIManager.put("Theme.painter", new AArisThemePainter());

        // Given as a class-name string, so the JIDE delegate is loaded only when the first
        // dockable frame needs its UI.
        UIManager.put("DockableFrameUI", "com.jidesoft.plaf.vsnet.VsnetDockableFrameUI");
        
        UIManager.put("DockableFrameTitlePane.titleBarComponent", true);
        // Active and inactive dockable frame titles share (233, 227, 207), the same value as
        // A_TITLEBAR_BACKGROUND_COLOR, so focus does not change the title background.
        UIManager.put("DockableFrame.inactiveTitleBackground", new ColorUIResource(233, 227, 207));
        UIManager.put("DockableFrame.activeTitleBackground", new ColorUIResource(233, 227, 207));
        UIManager.put("DockableFrameTitlePane.hideIcon", AControlIcon.CLOSE_UNCHANGED);
    
        UIManager.put("JideTabbedPane.defaultTabShape", 1);
        UIManager.put("JideTabbedPane.defaultTabColorTheme", 4);
        UIManager.put("JideTabbedPane.showIconOnTab", false);
        // Copies the Color held by A_CONTROL_TEXT_COLOR (black) at this moment; a later change to
        // that key does not reach this JIDE key unless this method runs again.
        UIManager.put("JideTabbedPane.unselectedTabTextForeground",
            UIManager.getColor("A_CONTROL_TEXT_COLOR"));
        UIManager.put("JideTabbedPane.tabListBackground",
            new ColorUIResource(243, 241, 236));
        UIManager.put("JideTabbedPane.tabAreaBackground" ,
            new ColorUIResource(243, 241, 236));
        // Insets run top, left, bottom, right: no space above the tab label, 4 px on each side and
        // 2 px below.
        UIManager.put("JideTabbedPane.tabInsets", new Insets(0, 4, 2, 4));
        UIManager.put("JideTabbedPane.light", new ColorUIResource(227, 227, 227));
        UIManager.put("JideTabbedPane.highlight", new ColorUIResource(Color.WHITE));
        UIManager.put("JideTabbedPane.ignoreContentBorderInsetsIfNoTabs", true);
        UIManager.put("JideTabbedPane.contentBorderInsets", new Insets(2, 0, 0, 0));
        
        UIManager.put("DockableFrameTitlePane.buttonGap", -5);
        // Reads A_SECONDARY2, (138, 138, 138), now. The same gray forms the inner line of the
        // sliding west border below and matches the title border colors.
        UIManager.put("DockableFrame.border", 
            new BorderUIResource.LineBorderUIResource(UIManager.getColor("A_SECONDARY2")));
        // This wraps the slidingWestBorder found in UIManager on the first call, so further calls
        // of setJideAdjustments do not nest more line borders around it. If no border is present,
        // the compound border simply has no outer part.
        if (!slidingWestBaseRead)
        {
            slidingWestBase = UIManager.getBorder("DockableFrame.slidingWestBorder");
            slidingWestBaseRead = true;
        }
        // Each call builds a fresh compound from the cached base, so the outer part is always the
        // original border with exactly one gray line inside it.
        UIManager.put("DockableFrame.slidingWestBorder", BorderFactory.createCompoundBorder(
            slidingWestBase, new LineBorder(UIManager.getColor("A_SECONDARY2"))));
        UIManager.put("DockableFrame.activeTitleBorderColor", new ColorUIResource(138, 138, 138));
        UIManager.put("DockableFrame.inactiveTitleBorderColor", new ColorUIResource(138, 138, 138));
        UIManager.put("DockableFrame.titleBorder", BorderFactory.createEmptyBorder(-5, -1, 1, -1));
        UIManager.put("DockableFrameTitlePane.alwaysShowAllButtons", false);
        
        // The line border is as thick as the 5-pixel divider size set next, in the control
        // background color (243, 241, 236).
        UIManager.put("JideSplitPaneDivider.border", BorderFactory.createLineBorder(new ColorUIResource(243, 241, 236), 5));
        UIManager.put("JideSplitPane.dividerSize", 5);
    }
    
    /** 
     * sets the default colors that are used in multiple places.
     */
    protected static void setMultipleUsedColors(boolean highContrast){

        // Base colors that later setters copy. A_CONTROL_SELECTION_COLOR feeds A_PRIMARY2/3 and
        // the text, table and tree selection backgrounds. A_CONTROL_BORDER_COLOR feeds the text
        // field line borders and the check box and radio outlines. This method therefore runs
        // before the other color setters.
        UIManager.put("A_CONTROL_BORDER_COLOR", new ColorUIResource(127, 157, 185));
        UIManager.put("A_CONTROL_BACKGROUND_COLOR", new ColorUIResource(243, 241, 236));
        UIManager.put("A_CONTROL_SELECTION_COLOR", new ColorUIResource(191, 203, 224));
    }
    
    /**
     * sets the ARIS theme default colors.
     */
    protected static void setARIS_ThemeDefaultColors(boolean highContrast){
        // A_CONTROL_DISABLED fills the disabled check box and radio icons and becomes
        // Table.notSelectionBackgroundNotEditable; A_CONTROL_INFO_COLOR colors the selected radio
        // dot.
        UIManager.put("A_CONTROL_DISABLED", new ColorUIResource(239, 236, 230));
        UIManager.put("A_CONTROL_INFO_COLOR", new ColorUIResource(69, 104, 151)); 
        UIManager.put("A_CONTROL_FOCUS_COLOR", new ColorUIResource(244, 142, 32)); 
        UIManager.put("A_CONTROL_TEXT_COLOR", new ColorUIResource(Color.black));
        UIManager.put("A_INACTIVE_CONTROL_TEXT_COLOR", new ColorUIResource(161, 161, 146));

        UIManager.put("A_PRIMARY1", new ColorUIResource(0, 0, 0));
        // Copies the Color that A_CONTROL_SELECTION_COLOR holds now, (191, 203, 224); the two
        // primary keys keep that object even if the selection key changes later.
        UIManager.put("A_PRIMARY2", UIManager.getColor("A_CONTROL_SELECTION_COLOR"));
        UIManager.put("A_PRIMARY3", UIManager.getColor("A_CONTROL_SELECTION_COLOR"));

        UIManager.put("A_SECONDARY1", new ColorUIResource(80, 74, 63));
        UIManager.put("A_SECONDARY2", new ColorUIResource(138, 138, 138));
        UIManager.put("A_SECONDARY3", new ColorUIResource(243, 241, 236));
        
    }
    
	/**
	 * Instance method reached from the constructor. setARIS_UIManagerDefaults runs first. Values
	 * fetched with UIManager.getColor below are snapshots of what the earlier setters put, and the
	 * Metal getters read the theme the constructor has just set.
	 */
	protected void setUIManagerDefaults(boolean highContrast) {
        setARIS_UIManagerDefaults(highContrast); 
        
        // replacements for default properties:
        UIManager.put("Button.background", new ColorUIResource(243, 241, 236));
        // Many borders here are plain Border objects, not UIResource. LookAndFeel.installBorder
        // sets them only on a component whose border is null or a UIResource, and once installed
        // they stay through a later look and feel change.
        UIManager.put("Button.border", new EmptyBorder(new Insets(2, 10, 4, 10)));
        UIManager.put("Button.select", new ColorUIResource(214, 212, 207));
        UIManager.put("Button.dashedRectGapHeight", 13);
        UIManager.put("Button.dashedRectGapWidth", 13);
        UIManager.put("Button.dashedRectGapX", 3);
        UIManager.put("Button.dashedRectGapY", 3);
        UIManager.put("CheckBox.border", new EmptyBorder(1, 0, 1, 2));
        // Each call creates a new icon, so CheckBox and CheckBoxMenuItem get separate instances
        // that paint the same way.
        UIManager.put("CheckBox.icon", getCheckBoxIcon());
        UIManager.put("CheckBox.textIconGap", 10);
        UIManager.put("CheckBoxMenuItem.border", new EmptyBorder(2, 0, 3, 0));
        UIManager.put("CheckBoxMenuItem.checkIcon", getCheckBoxIcon());
        UIManager.put("ComboBox.background", getWhite());
        UIManager.put("ComboBox.border", ALookAndFeel.createControlBorder());
        UIManager.put("ComboBox.disabledBackground", getControlDisabled()); 
        UIManager.put("ComboBox.disabledForeground", getLFInactiveControlTextColor());
        UIManager.put("Label.disabledForeground", getLFInactiveControlTextColor());
        UIManager.put("Label.showColon", Boolean.TRUE);

        UIManager.put("List.font", getControlTextFont());
        UIManager.put("List.border", new EmptyBorder(0, 0, 0, 0));
        UIManager.put("List.focusCellHighlightBorder", new LineBorder(getFocusColor()));

        // A plain Color, unlike its neighbours. installColors sets it on a menu bar whose
        // background is null or a UIResource, and afterwards a look and feel change leaves it in
        // place.
        UIManager.put("MenuBar.background", new Color(185, 199, 220));
        UIManager.put("MenuBar.border", new EmptyBorder(0, 0, 0, 0));
        UIManager.put("MenuBarPanel.border", new EmptyBorder(0, 0, 1, 0));
        
        UIManager.put("Menu.border", new EmptyBorder(2, 0, 3, 0));
        // The zero-width check icon contributes height (A_DEFAULT_EMPTY_IMAGE_SIZE, 16) to menus
        // but takes no horizontal room.
        UIManager.put("Menu.checkIcon", getCheckIcon());
        UIManager.put("Menu.crossMenuMnemonic", Boolean.FALSE);

        UIManager.put("MenuItem.border", new EmptyBorder(2, 0, 3, 0)); //creates spaces in JMenuItem
        UIManager.put("MenuItem.checkIcon", getCheckIcon());
        UIManager.put("MenuItem.acceleratorDelimiter", "+");

        // makeIcon returns a lazy value, so the image is loaded from the resource path relative to
        // ALookAndFeel only when the key is first read. The question and warning keys load the
        // same image.
        UIManager.put("OptionPane.questionIcon", makeIcon(ALookAndFeel.class, "icons/warning.png"));
        UIManager.put("OptionPane.errorIcon", makeIcon(ALookAndFeel.class, "icons/error.png"));
        UIManager.put("OptionPane.informationIcon", makeIcon(ALookAndFeel.class, "icons/info.png"));
        UIManager.put("OptionPane.warningIcon", makeIcon(ALookAndFeel.class, "icons/warning.png"));

        UIManager.put("Panel.background", new ColorUIResource(243, 241, 236));
        // Put again after Panel.background so the key holds (243, 241, 236). The earlier put in
        // setARIS_UIManagerDefaults read Panel.background before this method had set it.
        UIManager.put("A_MESSAGE_BACKGROUND_COLOR", UIManager.getColor("Panel.background"));

        // A 1-pixel line around 2, 5, 2, 5 padding gives total insets of 3, 6, 3, 6; TextField and
        // IntField are built the same way. The line color is read now, from
        // A_CONTROL_BORDER_COLOR.
        UIManager.put("PasswordField.border", new CompoundBorder(new LineBorder(
            UIManager.getColor("A_CONTROL_BORDER_COLOR")),
            new EmptyBorder(2, 5, 2, 5)));
        UIManager.put("PasswordField.inactiveBackground", getControlDisabled());
        UIManager.put("PasswordField.inactiveForeground", getLFInactiveControlTextColor());
        UIManager.put("PasswordField.selectionBackground", UIManager.getColor("A_CONTROL_SELECTION_COLOR"));
        
        UIManager.put("PopupMenu.border", new APopupMenuBorder());

        UIManager.put("ProgressBar.background", getWhite());
        UIManager.put("ProgressBar.border", new AProgressBarBorder());
        UIManager.put("ProgressBar.width", 13);

        UIManager.put("RadioButton.border", new EmptyBorder(1, 0, 1, 2));
        UIManager.put("RadioButton.icon", getRadioButtonIcon());
        UIManager.put("RadioButton.textIconGap", 10);
        UIManager.put("RadioButtonMenuItem.border", new EmptyBorder(2, 0, 3, 0));
        UIManager.put("RadioButtonMenuItem.checkIcon", getRadioButtonIcon());

        // The minimum thumb is 11 px across, matching ScrollBar.width, and 20 px along the track.
        UIManager.put("ScrollBar.minimumThumbSize", new Dimension(11, 20));
        UIManager.put("ScrollBar.thumbShadow", new ColorUIResource(83, 93, 106));
        UIManager.put("ScrollBar.shadow", new ColorUIResource(164, 164, 164));
        UIManager.put("ScrollBar.width", 11);
        
        UIManager.put("ScrollPane.border", new EmptyBorder(0, 0, 0, 0));
        
        UIManager.put("Separator.background", UIManager.getColor("Panel.background"));
        UIManager.put("Separator.foreground", new ColorUIResource(160, 160, 166));
        UIManager.put("Slider.focus", getFocusColor());
        
        UIManager.put("SplitPane.dividerSize", 7);
        UIManager.put("SplitPane.border", new EmptyBorder(0, 0, 0, 0));

        UIManager.put("TabbedPane.background", new ColorUIResource(227, 227, 227));
        UIManager.put("TabbedPane.contentBorderInsets", new Insets(6, 1, 1, 1));
        UIManager.put("TabbedPane.darkShadow", new ColorUIResource(153, 154, 155));
        UIManager.put("TabbedPane.focus", getFocusColor());
        UIManager.put("TabbedPane.highlight", new ColorUIResource(138, 138, 138));
        UIManager.put("TabbedPane.lightHighlight", new ColorUIResource(153, 154, 155));
        UIManager.put("TabbedPane.disabledForeground", new ColorUIResource(91, 91, 91));
        UIManager.put("TabbedPane.selected", getWhite());
        UIManager.put("TabbedPane.selectedTabPadInsets", new Insets(1, 0, 0, 0));
        UIManager.put("TabbedPane.shadow", new ColorUIResource(183, 184, 185));
        UIManager.put("TabbedPane.tabInsets", new Insets(2, 7, 0, 7));
        UIManager.put("TabbedPane.tabAreaInsets", new Insets(3, 0, 0, 12));
        UIManager.put("TabbedPane.focusedCloseIcon", new ColorUIResource(231, 198, 198));

        UIManager.put("Table.disabledForeground", getLFInactiveControlTextColor());
        UIManager.put("Table.focusCellBackground", UIManager.getColor("A_CONTROL_SELECTION_COLOR"));
        // Snapshot of A_CONTROL_DISABLED, (239, 236, 230), taken now.
        UIManager.put("Table.notSelectionBackgroundNotEditable", UIManager.getColor("A_CONTROL_DISABLED"));
        UIManager.put("Table.selectionBackgroundFocusEditable", new ColorUIResource(189, 206, 231));
        UIManager.put("Table.selectionBackgroundNotEditable", new ColorUIResource(179, 188, 202));
        UIManager.put("TableHeader.background", new ColorUIResource(239, 236, 230));
        // The header border reads its three colors from UIManager at paint time, not now; see
        // createTableHeaderBorder.
        UIManager.put("TableHeader.cellBorder", createTableHeaderBorder());
        UIManager.put("TableHeader.horizontalAlignment", 0); //center
        
        UIManager.put("TextArea.border", new EmptyBorder(2, 5, 2, 5));
        UIManager.put("TextArea.inactiveBackground", getControlDisabled());
        UIManager.put("TextArea.inactiveForeground", getLFInactiveControlTextColor());
        UIManager.put("TextArea.selectionBackground", UIManager.getColor("A_CONTROL_SELECTION_COLOR"));

        UIManager.put("TextField.border", new CompoundBorder(new LineBorder(
                UIManager.getColor("A_CONTROL_BORDER_COLOR")),
                new EmptyBorder(2, 5, 2, 5)));
        UIManager.put("TextField.inactiveBackground", getControlDisabled());
        UIManager.put("TextField.inactiveForeground", getLFInactiveControlTextColor());
        UIManager.put("TextField.selectionBackground", UIManager.getColor("A_CONTROL_SELECTION_COLOR"));
        
        UIManager.put("ToggleButton.focus", getFocusColor());
        UIManager.put("ToggleButton.select", new ColorUIResource(214, 212, 207));
        
        UIManager.put("ToolBar.background", new ColorUIResource(235, 238, 246));
        UIManager.put("ToolBar.border", new EmptyBorder(1, 5, 2, 5));
        UIManager.put("ToolBar.borderPainted", 0);
        UIManager.put("ToolBar.separatorSize", new DimensionUIResource(18, 10));
        
        UIManager.put("ToolTip.background", new ColorUIResource(255, 255, 222));
        UIManager.put("ToolTip.hideAccelerator", true);
        
        UIManager.put("Tree.border", new EmptyBorder(5, 5, 0, 0));
        UIManager.put("Tree.selectionBackgroundFocus", UIManager.getColor("A_CONTROL_SELECTION_COLOR"));
        UIManager.put("Tree.selectionBackgroundNotFocus", new ColorUIResource(213, 213, 213));

        UIManager.put("Viewport.background", ColorUIResource.white);
        
        UIManager.put("Spinner.disabledBackground", getControlDisabled());
        UIManager.put("Spinner.disabledForeground", getLFInactiveControlTextColor());
        UIManager.put("Spinner.foreground", getControlTextColor());
        UIManager.put("Spinner.background", UIManager.getColor("Panel.background"));
        UIManager.put("Spinner.font", getControlTextFont());

        ALookAndFeel.setToolTipProperties();
        
        ASwingResourcesBundle.initSwingResources(ALocale.getInterfaceLocale(null));
	}
	
    /**
     * Public and static; run by setUIManagerDefaults and again by initArisColors. It reads
     * A_CONTROL_BORDER_COLOR, A_CONTROL_SELECTION_COLOR and Panel.background, so
     * setMultipleUsedColors must have run first. Every call overwrites each key with new Color,
     * border and icon objects.
     */
    public static void setARIS_UIManagerDefaults(boolean highContrast)
    {
        UIManager.put("A_ARROWBUTTON_BACKGROUND_FIRST_COLOR", new ColorUIResource(236, 231, 216));
        UIManager.put("A_ARROWBUTTON_BACKGROUND_LAST_COLOR", new ColorUIResource(254, 254, 253));

        UIManager.put("A_ARROWBUTTON_BACKGROUND_DISABLED_FIRST_COLOR", new ColorUIResource(248, 247, 242));
        UIManager.put("A_ARROWBUTTON_BACKGROUND_DISABLED_LAST_COLOR", new ColorUIResource(238, 234, 221));

        UIManager.put("A_ARROWBUTTON_PRESSED_FIRST_COLOR", new ColorUIResource(143, 140, 130));
        UIManager.put("A_ARROWBUTTON_PRESSED_LAST_COLOR", ColorUIResource.white);

        UIManager.put("A_ARROWBUTTON_BORDER_PRESSED_FIRST_COLOR", new ColorUIResource(85, 78, 67));
        UIManager.put("A_ARROWBUTTON_BORDER_PRESSED_LAST_COLOR", new ColorUIResource(228, 225, 220));

        UIManager.put("A_ARROWBUTTON_BORDER_DISABLED_COLOR", new ColorUIResource(199, 197, 193));

        UIManager.put("A_ARROWBUTTON_BORDER_COLOR", new ColorUIResource(146, 135, 115));

        UIManager.put("A_BUTTON_PRESSED_BACKGROUND_COLOR", new ColorUIResource(220, 220, 212));
        UIManager.put("A_BUTTON_PRESSED_BORDER_COLOR", new ColorUIResource(139, 122, 81));
        UIManager.put("A_BUTTON_PRESSED_FIRST_COLOR", new ColorUIResource(149, 149, 144));
        UIManager.put("A_BUTTON_PRESSED_MIDDLE_COLOR", new ColorUIResource(184, 184, 177));
        UIManager.put("A_BUTTON_PRESSED_LAST_COLOR", new ColorUIResource(208, 208, 201));
        UIManager.put("A_BUTTON_BORDER_DISABLED_COLOR", new ColorUIResource(159, 156, 150));

        UIManager.put("A_BUTTON_DEFAULT_FIRST_COLOR", new ColorUIResource(186, 194, 201));
        UIManager.put("A_BUTTON_DEFAULT_LAST_COLOR", new ColorUIResource(127, 157, 185));
        
        UIManager.put("A_BUTTON_FOCUSED_FIRST_COLOR", new ColorUIResource(239, 231, 165));
        UIManager.put("A_BUTTON_FOCUSED_LAST_COLOR", new ColorUIResource(244, 142, 32));
        
        UIManager.put("A_BUTTON_BORDER_TOGGLED_COLOR", new ColorUIResource(122, 152, 175));
        UIManager.put("A_BUTTON_BORDER_ROLLOVER_COLOR", new ColorUIResource(130, 122, 102));
        
        UIManager.put("A_CLOSEABLE_TABBED_PANE_USES_ICON", true);
        
        UIManager.put("A_COLORPICKER_DISABLED_BACKGROUND_COLOR", new ColorUIResource(131, 130, 128));
        
        UIManager.put("A_COMBUTCON_DOCK_BACKGROUND_COLOR", new ColorUIResource(173, 181, 206));
        
        UIManager.put("A_HOME_BACKGROUND_COLOR", new ColorUIResource(252, 250, 245));
        
        // Same construction as TextField.border: a line in A_CONTROL_BORDER_COLOR plus padding,
        // giving insets of 3, 6, 3, 6.
        UIManager.put("IntField.border", new CompoundBorder(new LineBorder(
                UIManager.getColor("A_CONTROL_BORDER_COLOR")),
                new EmptyBorder(2, 5, 2, 5)));
        UIManager.put("IntField.inactiveBackground", getControlDisabled());
        UIManager.put("IntField.inactiveForeground", getInactiveControlTextColor());
        UIManager.put("IntField.selectionBackground", UIManager.getColor("A_CONTROL_SELECTION_COLOR"));
        
        UIManager.put("A_LINKBUTTON_FOREGROUND_COLOR", new ColorUIResource(41, 70, 132));
        
        UIManager.put("A_MENUBARPANEL_BORDER_OUTSIDE_COLOR", new ColorUIResource(197, 206, 222));
        
        // Snapshot of Panel.background at this moment. On the constructor path this comes before
        // setUIManagerDefaults puts (243, 241, 236), which is why that method puts this key again.
        UIManager.put("A_MESSAGE_BACKGROUND_COLOR", UIManager.getColor("Panel.background"));
        
        UIManager.put("A_MODULEBAR_BACKGROUND_COLOR", new ColorUIResource(254, 250, 238));
        UIManager.put("A_MODULEBAR_BUTTON_SELECTION_COLOR", new ColorUIResource(252, 232, 165));
        
        UIManager.put("A_POPUP_BORDER_TOP_COLOR", new ColorUIResource(184, 184, 184));
        UIManager.put("A_POPUP_BORDER_LEFT_COLOR", new ColorUIResource(142, 142, 142));
        UIManager.put("A_POPUP_BORDER_RIGHT_COLOR", new ColorUIResource(62, 62, 62));
        UIManager.put("A_POPUP_BORDER_BOTTOM_COLOR", new ColorUIResource(44, 44, 44));
        
        UIManager.put("A_PANE_BORDER_COLOR", new ColorUIResource(138, 138, 138));
        
        UIManager.put("A_PROGRESSBARBORDER_OUTSIDE_COLOR", new ColorUIResource(22, 22, 22));

        UIManager.put("A_PROGRESSBARBORDER_TOP_COLOR", new ColorUIResource(204, 204, 204));
        UIManager.put("A_PROGRESSBARBORDER_LEFT_COLOR", new ColorUIResource(209, 209, 209));
        UIManager.put("A_PROGRESSBARBORDER_BOTTOM_COLOR", new ColorUIResource(176, 176, 176));
        UIManager.put("A_PROGRESSBARBORDER_RIGHT_COLOR", new ColorUIResource(166, 166, 166));

        UIManager.put("A_PROGRESSBAR_GRADIENT_FIRST_COLOR", new ColorUIResource(203, 213, 224));
        UIManager.put("A_PROGRESSBAR_GRADIENT_LAST_COLOR", new ColorUIResource(116, 136, 157));

        UIManager.put("A_PROGRESS_DIALOG_BACKGROUND_COLOR", new ColorUIResource(252, 251, 250));
        
        UIManager.put("A_SCROLLBAR_FIRST_COLOR", new ColorUIResource(191, 199, 212));
        UIManager.put("A_SCROLLBAR_LAST_COLOR", new ColorUIResource(151, 159, 172));

        UIManager.put("A_SCROLLBAR_BORDER_COLOR", new ColorUIResource(80, 74, 63));
        UIManager.put("A_SCROLLBAR_BORDER_UP_COLOR", new ColorUIResource(164, 164, 164));
        UIManager.put("A_SCROLLBAR_BORDER_DOWN_COLOR", new ColorUIResource(189, 189, 189));

        UIManager.put("A_SCROLLBAR_TRACK_FIRST_COLOR", new ColorUIResource(230, 230, 230));
        UIManager.put("A_SCROLLBAR_TRACK_LAST_COLOR", new ColorUIResource(250, 250, 250));

        UIManager.put("A_SLIDER_FIRST_COLOR", new ColorUIResource(173, 198, 214));
        UIManager.put("A_SLIDER_LAST_COLOR", new ColorUIResource(123, 148, 173));
        
        UIManager.put("A_SLIDER_TRACK_BORDER_COLOR", new ColorUIResource(48, 48, 48));
        UIManager.put("A_SLIDER_TRACK_FILL_COLOR", new ColorUIResource(240, 240, 240));
        UIManager.put("A_SLIDER_TRACK_INNERBORDER_COLOR", new ColorUIResource(156, 156, 156));
        
        UIManager.put("A_SPLITPANE_BUMP_COLOR", new ColorUIResource(44, 44, 44));
        UIManager.put("A_SPLIT_PANE_VERTICAL_BORDER_LEFT_COLOR",new ColorUIResource(138, 138, 138));
        
        UIManager.put("A_SPLITPANE_SHADE_FIRST_COLOR", new ColorUIResource(234, 234, 234));
        UIManager.put("A_SPLITPANE_SHADE_MIDDLE_COLOR", new ColorUIResource(222, 222, 222));
        UIManager.put("A_SPLITPANE_SHADE_LAST_COLOR", new ColorUIResource(210, 210, 210));
        
        UIManager.put("A_TABBEDPANE_LIGHT_HIGHLIGHT_COLOR", new ColorUIResource(153, 154, 155));
        UIManager.put("A_TABBEDPANE_CONTENT_BORDER_TOP_EDGE_COLOR", new ColorUIResource(125, 125, 125));
        UIManager.put("A_TABBEDPANE_DARKSHADOW_COLOR", new ColorUIResource(153, 154, 155));
        UIManager.put("A_TABBEDPANE_ACTIVE_BACKGROUND_COLOR", ColorUIResource.white);
        
        UIManager.put("A_TOOLBAR_BUTTON_ROLLOVER_BACKGROUND_COLOR", new ColorUIResource(228, 227, 220));
    
        UIManager.put("A_TOOLBAR_BUTTON_ROLLOVER_TOP_FIRST_COLOR", new ColorUIResource(252, 252, 252));
        UIManager.put("A_TOOLBAR_BUTTON_ROLLOVER_TOP_SECOND_COLOR", new ColorUIResource(215, 212, 205));
        UIManager.put("A_TOOLBAR_BUTTON_ROLLOVER_BOTTOM_FIRST_COLOR", new ColorUIResource(175, 174, 169));
        UIManager.put("A_TOOLBAR_BUTTON_ROLLOVER_BORDER_COLOR", new ColorUIResource(157, 157, 146));
        
        UIManager.put("A_TOOLBAR_BUTTON_TOGGLED_BACKGROUND_COLOR", ColorUIResource.white);
        UIManager.put("A_TOOLBAR_BUTTON_TOGGLED_BORDER_COLOR", new ColorUIResource(127, 157, 185));
        UIManager.put("A_TOOLBAR_SEPARATOR_FOREGROUND_COLOR", new ColorUIResource(115, 117, 121));
        
        UIManager.put("A_TABLECONTROL_NONEDITABLE_COLOR", new ColorUIResource(233, 236, 245));
        UIManager.put("A_TABLE_SELECTION_BACKGROUND_NOT_FOCUS_COLOR", new ColorUIResource(213, 213, 213));
        
        UIManager.put("A_TABLE_SELECTION_BACKGROUND_EDITABLE_COLOR", new ColorUIResource(191, 203, 224));
        UIManager.put("A_TABLE_NOT_SELECTION_BACKGROUND_EDITABLE_COLOR", ColorUIResource.white);
        UIManager.put("A_TABLE_DISABLED_FOREGROUND_COLOR", new ColorUIResource(123, 115, 115));

        UIManager.put("A_TABLEHEADER_HIGHLIGHT_COLOR", new ColorUIResource(253, 251, 245));
        UIManager.put("A_TABLEHEADER_SHADOW_COLOR", new ColorUIResource(173, 173, 156));
        UIManager.put("A_TABLEHEADER_BORDER_COLOR", new ColorUIResource(115, 107, 99));
        
        UIManager.put("A_TITLEBAR_BACKGROUND_COLOR", new ColorUIResource(233, 227, 207));
        
        UIManager.put("A_THUMB_DARK_COLOR", new ColorUIResource(82, 90, 107));
        UIManager.put("A_THUMB_LIGHT_COLOR", new ColorUIResource(170, 186, 203));
        
        UIManager.put("A_WIZARD_HELPPAGE_BACKGROUND_COLOR", new ColorUIResource(236, 232, 222));
        UIManager.put("A_WIZARD_STEPSPAGE_BACKGROUND_COLOR", new ColorUIResource(236, 232, 222));
        
        UIManager.put("A_WIZARD_HELPPAGE_FOREGROUND_COLOR", new ColorUIResource(72, 72, 72));
        UIManager.put("A_WIZARD_STEPSPAGE_FOREGROUND_COLOR", new ColorUIResource(72, 72, 72));
        
        UIManager.put("A_WIZARD_PAGE_TITLE_BACKGROUND", new ColorUIResource(213, 205, 186));
        
        UIManager.put("A_FRAME_LOGO", AControlIcon.TASKBAR_LOGO.getImage());
        
        // help icons
        UIManager.put("A_HELP_BACK_ICON", new AHelpIcon("back.gif"));
        UIManager.put("A_HELP_FORWARD_ICON", new AHelpIcon("forward.gif"));
        UIManager.put("A_HELP_FAVORITES_ICON", new AHelpIcon("favorites.gif"));
        UIManager.put("A_HELP_PRINT_ICON", new AHelpIcon("print.gif"));
        UIManager.put("A_HELP_PRINT_SETUP_ICON", new AHelpIcon("pagesetup.gif"));
        
        UIManager.put("A_SHOW_LABEL_COLON", true);
        
        UIManager.put("A_WIZARD_HELPPAGE_TEXT_BORDER", new javax.swing.border.EmptyBorder(15, 7, 15, 7));
        UIManager.put("A_WIZARD_STEPSPAGE_TEXT_BORDER", new javax.swing.border.EmptyBorder(15, 7, 15, 7));
        
        UIManager.put("A_WIZARD_PAGE_BORDER", new javax.swing.border.EmptyBorder(5, 5, 5, 5));
        UIManager.put("A_WIZARD_PAGE_TEXT_BORDER", new javax.swing.border.EmptyBorder(15, 10, 10, 10));
        UIManager.put("A_WIZARD_PAGE_TITLE_BORDER", new javax.swing.border.EmptyBorder(0, 10, 0, 10));
        UIManager.put("A_WIZARD_PAGE_PAGE_PANEL_TITLE_HEIGHT", 19);
        
        // Autoboxed to a Character whose value is zero.
        UIManager.put("A_NO_MNEMONIC", (char)0);
        
        // Read by both A_EMPTY_ICON and the menu check icon each time they are measured.
        UIManager.put("A_DEFAULT_EMPTY_IMAGE_SIZE", 16);
        // Paints nothing. Its width and height are re-read from A_DEFAULT_EMPTY_IMAGE_SIZE on
        // every call, so it is 16 by 16 now and follows later changes to that key; if the key held
        // no Integer, getInt would give 0.
        UIManager.put("A_EMPTY_ICON", new Icon(){
                public void paintIcon(Component c, java.awt.Graphics g, int x, int y){
                    // empty
                }
                
                public int getIconWidth()
                {
                    return UIManager.getInt("A_DEFAULT_EMPTY_IMAGE_SIZE");
                }
                
                public int getIconHeight()
                {
                    return UIManager.getInt("A_DEFAULT_EMPTY_IMAGE_SIZE");
                }
        });
        
        // Takes FONT_SIZE at call time, not the size of a font passed to installLookAndFeel(Font);
        // with a 14-point font this key still reads 11.
        UIManager.put("A_DEFAULT_FONT_SIZE", FONT_SIZE);
        // top oval border
        UIManager.put("A_HALFOVALBORDERCOLOR", new ColorUIResource(233, 227, 207));

        // full oval border
        UIManager.put("A_FULLOVALBORDERCOLOR", new ColorUIResource(165, 164, 162));

    }
    
    /**
     * Returns at once on non-Windows systems. The Windows look and feel is loaded by class name
     * through reflection, so this class does not need it at compile time. The instance is only
     * initialized so its defaults can be built, not installed. Any exception, such as the class
     * being absent, is printed, and the current bindings stay as they are.
     */
    private static void installWindowsKeyboard(){
        try
        {
            if(!OperatingSystemHelper.isWindows()){
                return;
            }
            // get windows key map
            javax.swing.LookAndFeel wlaf = (javax.swing.LookAndFeel) Class.forName("com.sun.java.swing.plaf.windows.WindowsLookAndFeel").getDeclaredConstructor().newInstance();
            wlaf.initialize();
            // UIDefaults.get resolves the table's lazy input map entries into InputMap objects on
            // lookup, which is what the casts in copyUndefinedKeys expect.
            UIDefaults defaults = wlaf.getDefaults();

            // add windows key bindings if not overwritten
            copyUndefinedKeys(defaults, "TextField.focusInputMap");
            copyUndefinedKeys(defaults, "PasswordField.focusInputMap");
            copyUndefinedKeys(defaults, "TextArea.focusInputMap");
            copyUndefinedKeys(defaults, "TextPane.focusInputMap");
            copyUndefinedKeys(defaults, "EditorPane.focusInputMap");

        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    /**
     * Changes the InputMap stored in the current defaults in place, so every component that takes
     * that map from UIManager sees the added strokes. It does nothing when either side has no map
     * under the key.
     */
    private static void copyUndefinedKeys(UIDefaults defaults, String key)
    {
        InputMap windowsBindings = (InputMap) defaults.get(key);
        InputMap arisBindings = (InputMap) UIManager.get(key);
        if ((windowsBindings == null) || (arisBindings == null))
        {
            return;
        }
        // Both allKeys and get follow parent maps, so a stroke bound anywhere in the current chain
        // counts as defined and keeps its action. Example: if Windows binds ctrl BACK_SPACE and
        // the current map does not, it is added; if both bind ctrl C, the current binding stays.
        for (KeyStroke stroke : windowsBindings.allKeys())
        {
            if (arisBindings.get(stroke) == null)
            {
                arisBindings.put(stroke, windowsBindings.get(stroke));
            }
        }
    }
    
    /**
     * Subclass of MetalCheckBoxIcon, inheriting its 13 by 13 size from getControlSize. Only
     * JCheckBox and JCheckBoxMenuItem supply a model; any other component gets a null model and is
     * painted in the disabled style without a check.
     */
    private static Icon getCheckBoxIcon() {
        return new MetalCheckBoxIcon() {
            public void paintIcon(Component c, Graphics g, int x, int y) {
                ButtonModel model = null;
                if(c instanceof JCheckBox){
                    model = ((JCheckBox)c).getModel();;
                }
                if(c instanceof JCheckBoxMenuItem){
                    model = ((JCheckBoxMenuItem)c).getModel();;
                }
                int controlSize = getControlSize();

                g.setColor(UIManager.getColor("A_CONTROL_BORDER_COLOR"));
                // With controlSize 13 the outline spans x+1 to x+13 and y to y+12, and the 11 by
                // 11 fill at (x+2, y+1) covers exactly its inside.
                g.drawRect(x + 1, y, controlSize - 1, controlSize - 1);                
                
                g.setColor(MetalLookAndFeel.getWindowBackground());
                g.fillRect(x + 2, y + 1, controlSize - 2, controlSize - 2); 
                if( model != null && model.isEnabled()) {
                    if(model.isPressed() && model.isArmed()) {
                        g.setColor(MetalLookAndFeel.getWindowBackground());
                        g.fillRect(x + 2, y + 1, controlSize - 2, controlSize - 2);
                    }
                    if(model.isSelected()) {
                        // Shifts right by one so drawCheck's offsets, which start at x+1, line up
                        // with the box that starts at x+1.
                        x++;
                        drawCheck(c, g, x, y);
                    }
                } else {
                    g.setColor(UIManager.getColor("A_CONTROL_DISABLED"));
                    g.fillRect(x + 2, y +1 , controlSize - 2, controlSize - 2);            
                    if(model != null && model.isSelected()) {
                        x++;
                        drawCheck(c, g, x, y);
                    }
                }
            }

            // Clears the box interior again in the enabled or disabled fill, then draws the mark
            // relative to the shifted x. With size 13 it draws a 2-wide bar over x+3..x+4 and
            // y+5..y+9, plus two diagonals from (x+9, y+3) to (x+5, y+7) and from (x+9, y+4) to
            // (x+5, y+8). The mark takes Metal's control info color when enabled and its inactive
            // text color otherwise.
            protected void drawCheck(Component c, Graphics g, int x, int y) {
                ButtonModel model = null;
                if(c instanceof JCheckBox){
                    model = ((JCheckBox)c).getModel();;
                }
                if(c instanceof JCheckBoxMenuItem){
                    model = ((JCheckBoxMenuItem)c).getModel();;
                }

                int controlSize = getControlSize();

                g.setColor(model != null && model.isEnabled() ? MetalLookAndFeel.getWindowBackground() : UIManager.getColor("A_CONTROL_DISABLED"));
                g.fillRect(x + 1, y + 1, controlSize - 2, controlSize - 2);
                g.setColor(model != null && model.isEnabled() ?  MetalLookAndFeel.getControlInfo() : MetalLookAndFeel.getInactiveControlTextColor()); 
                g.fillRect(x + 3, y + 5, 2, controlSize - 8);                  
                g.drawLine(x + (controlSize - 4), y + 3, x + 5, y + (controlSize - 6));
                g.drawLine(x + (controlSize - 4), y + 4, x + 5, y + (controlSize - 5));
            }
        };
    }
    
    /**
     * Zero width with a height read from A_DEFAULT_EMPTY_IMAGE_SIZE on each call; it paints
     * nothing.
     */
    private static Icon getCheckIcon() {
        return new Icon() {

            public void paintIcon(Component c, java.awt.Graphics g, int x, int y) {
                // empty
            }

            public int getIconWidth() {
                return 0;
            }

            public int getIconHeight() {
                return UIManager.getInt("A_DEFAULT_EMPTY_IMAGE_SIZE");
            }
        };
    }
    
    /**
     * Draws a fixed 13 by 13 radio image. translate(x, y) lets every coordinate below be
     * icon-local, from 0 to 12, and the final translate(-x, -y) gives the caller back its original
     * origin. As with the check box, only JRadioButton and JRadioButtonMenuItem supply a model.
     */
    private static Icon getRadioButtonIcon() {
        return new Icon() {
            
            public void paintIcon(Component c, Graphics g, int x, int y) {
                ButtonModel model = null;
                if(c instanceof JRadioButton){
                    model = ((JRadioButton)c).getModel();;
                }
                if(c instanceof JRadioButtonMenuItem){
                    model = ((JRadioButtonMenuItem)c).getModel();;
                }
                boolean isSelected =  (model != null) && model.isSelected();
                // The dot color is A_CONTROL_INFO_COLOR when enabled; with a disabled component or
                // no model it is A_INACTIVE_CONTROL_TEXT_COLOR.
                Color color = (model != null && model.isEnabled()) ? UIManager.getColor("A_CONTROL_INFO_COLOR") : UIManager.getColor("A_INACTIVE_CONTROL_TEXT_COLOR");
                Color ovalColor = MetalLookAndFeel.getWindowBackground();
                Color ovalShadowColor = UIManager.getColor("A_CONTROL_BORDER_COLOR");
                Color ovalWhiteColor = MetalLookAndFeel.getControlHighlight();
                Color backgroundColor = MetalLookAndFeel.getWindowBackground();

                // A pressed and armed button turns both the fill and the inner highlight into the
                // window background. A disabled component, or one with no model, turns both into
                // A_CONTROL_DISABLED.
                if(model != null && model.isEnabled()) {
                    if ( model.isPressed() && model.isArmed()) {
                        ovalColor = backgroundColor;
                        ovalWhiteColor = backgroundColor;
                    }
                } else {
                    ovalWhiteColor =  ovalColor = UIManager.getColor("A_CONTROL_DISABLED");
                }
                
                g.translate(x, y);
                g.setColor(ovalColor);
                // The 9 by 9 fill covers 2..10 in both directions, inside the ring that spans
                // 0..12.
                g.fillRect(2, 2, 9, 9);
                
                // outer ring
                g.setColor(ovalShadowColor);
                // Twelve segments trace the ring: a straight run of five pixels on each side, such
                // as x 4..8 on row 0, joined by short steps at the four corners.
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
                
                // inner highlight
                g.setColor(ovalWhiteColor);
                // Mostly runs one pixel inside the outer ring, in ovalWhiteColor.
                g.drawLine(2, 9, 2, 8);
                g.drawLine(1, 8, 1, 4); 
                g.drawLine(2, 2, 2, 3);
                g.drawLine(2, 2, 3, 2);
                g.drawLine(4, 1, 8, 1);
                
                g.drawLine(9, 2, 10, 2);
                g.drawLine(8, 11, 4, 11);
                g.drawLine(11, 4, 11, 8);
                
                if(isSelected) {
                    g.setColor(color);
                    // A 5 by 5 square over 4..8, extended by one row or column on each side (3 and
                    // 9) without the corners, gives a rounded 7 by 7 dot.
                    g.fillRect(4, 4, 5, 5);
                    g.drawLine(4, 3, 8, 3);
                    g.drawLine(9, 4, 9, 8);
                    g.drawLine(8, 9, 4, 9);
                    g.drawLine(3, 8, 3, 4);
                }
                g.translate(-x, -y);
            }

            public int getIconWidth() {
                return 13;
            }

            public int getIconHeight() {
                return 13;
            }
        };
    }
    
    /**
     * The insets 1, 2, 4, 2 only reserve space; paintBorder draws over the full w by h. It draws
     * an outer rectangle in A_TABLEHEADER_BORDER_COLOR, then a highlight along the top and left
     * and a shadow along the right and bottom, one pixel inside. Example with w 80 and h 20: the
     * rectangle covers 0..79 by 0..19, the highlight row is y 1 from x 1 to 78, and the shadow
     * runs along x 78 and y 18. The colors are read at paint time.
     */
    private static Border createTableHeaderBorder() {
        return new EmptyBorder(new Insets(1, 2, 4, 2)) {

            public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {
                g.setColor(UIManager.getColor("A_TABLEHEADER_BORDER_COLOR"));
                g.drawRect(x, y, w - 1, h - 1);
                g.setColor(UIManager.getColor("A_TABLEHEADER_HIGHLIGHT_COLOR"));
                g.drawLine(x + 1, y + 1, x + w - 2, y + 1);
                g.setColor(UIManager.getColor("A_TABLEHEADER_HIGHLIGHT_COLOR"));
                g.drawLine(x + 1, y + 1, x + 1, y + h - 2);
                g.setColor(UIManager.getColor("A_TABLEHEADER_SHADOW_COLOR"));
                g.drawLine(x + w - 2, y + 1, x + w - 2, y + h - 2);
                g.setColor(UIManager.getColor("A_TABLEHEADER_SHADOW_COLOR"));
                g.drawLine(x + 1, y + h - 2, x + w - 2, y + h - 2);
            }
        };
    }
    
    /**
     * The Windows high-contrast desktop property is null on other systems, and Boolean.TRUE.equals
     * turns that null into false. The three color groups are reapplied in dependency order, but
     * setUIManagerDefaults is not run, so keys that copied a color there, such as
     * TextField.selectionBackground, keep their earlier snapshot.
     */
    public void initArisColors()
    {
        //set the ARIS Look and Feel Colors:
        Toolkit tk = Toolkit.getDefaultToolkit();
        // the property is only available on Windows
        boolean highContrast = Boolean.TRUE.equals(tk.getDesktopProperty("win.highContrast.on"));
        
        setMultipleUsedColors(highContrast);
        
        setARIS_ThemeDefaultColors(highContrast);

        setARIS_UIManagerDefaults(highContrast); 
    }

    /**
     * One pixel of empty space on each side; each call returns a new instance.
     */
    public Border getNoFocusTableBorder()
    {
        return new EmptyBorder(1, 1, 1, 1);
    }
    
    /**
     * Returns a one-pixel white line border: it has the same 1 px insets as getNoFocusTableBorder
     * but paints them white.
     */
    public Border getEmptyBorder()
    {
        return BorderFactory.createLineBorder(Color.white,1);
    }
    
    /**
     * These getters read UIManager on each call, so they return whatever the setters or
     * initArisColors last put, or null if the key is absent.
     */
    public Color getModuleBarBgColor()
    {
        return UIManager.getColor("A_MODULEBAR_BACKGROUND_COLOR");
    }
    
    public Color getModuleBarSelectionColor()
    {
        return UIManager.getColor("A_MODULEBAR_BUTTON_SELECTION_COLOR");
    }
    
    public Color getToolBarBackground()
    {
        return UIManager.getColor("ToolBar.background");
    }
    
    public Color getPanelBackground()
    {
        return UIManager.getColor("Panel.background");
    }

    public Color getLinkButtonForeground()
    {
        return UIManager.getColor("A_LINKBUTTON_FOREGROUND_COLOR");
    }

    /**
     * getBlack and getWhite come from the current Metal theme, not from UIManager.
     */
    public Color getBlackColor()
    {
        return getBlack();
    }
    
    public Color getWhiteColor()
    {
        return getWhite();
    }
    
    public Color getControlFocusColor(){
        return UIManager.getColor("A_CONTROL_FOCUS_COLOR");
    }

    public Color getControlShadowColor(){
        return getControlShadow();
    }

    public Color getControlDarkShadowColor(){
        return getControlDarkShadow();
    }
    
    public Color getLFInactiveControlTextColor()
    {
        return UIManager.getColor("A_INACTIVE_CONTROL_TEXT_COLOR");
    }
    
    public Color getControlBorderColor()
    {
        return UIManager.getColor("A_CONTROL_BORDER_COLOR");
    }

    public Color getToolTipBackground()
    {
        return UIManager.getColor("ToolTip.background");
    }
    
    /**
     * SystemColor.darkGray is the darkGray field inherited from Color, (64, 64, 64), not a color
     * taken from the desktop.
     */
    public Color getDarkGrey()
    {
        return SystemColor.darkGray;
    }
    
    public Color getControlInfoColor()
    {
        return UIManager.getColor("A_CONTROL_INFO_COLOR");
    }
    
    public Color getButtonBorderRollover()
    {
        return UIManager.getColor("A_BUTTON_BORDER_ROLLOVER_COLOR");
    }
    
    public Color getControlSelectionColor()
    {
        return UIManager.getColor("A_CONTROL_SELECTION_COLOR");
    }
    
    public Color getControlSelectionTextColor(){
        return UIManager.getColor("A_CONTROL_TEXT_COLOR");
    }
    
    public Color getControlDisabledColor()
    {
        return UIManager.getColor("A_CONTROL_DISABLED");
    }

    /**
     * The plain, focused and home title bar getters all return A_TITLEBAR_BACKGROUND_COLOR, (233,
     * 227, 207).
     */
    public Color getTitleBarBackground()
    {
        return UIManager.getColor("A_TITLEBAR_BACKGROUND_COLOR");
    }
    
    public Color getTitleBarTextColor(){
    	return getBlack();
    }

    public Color getFocusedTitleBarBackground()
    {
        return UIManager.getColor("A_TITLEBAR_BACKGROUND_COLOR");
    }
    
    public Color getHomeTitleBarBackground()
    {
        return UIManager.getColor("A_TITLEBAR_BACKGROUND_COLOR");
    }
    
    public Color getTreeSelectionBackgroundNotFocus()
    {
        return UIManager.getColor("Tree.selectionBackgroundNotFocus");
    }
    
    public Color getWizardHelpBG()
    {
        return UIManager.getColor("A_WIZARD_HELPPAGE_BACKGROUND_COLOR");
    }
    
    public Color getWizardPageTitleBG()
    {
        return UIManager.getColor("A_WIZARD_PAGE_TITLE_BACKGROUND");
    }
    
    /**
     * Shares A_WIZARD_PAGE_TITLE_BACKGROUND with getWizardPageTitleBG.
     */
    public Color getHelpTitleBackground()
    {
        return UIManager.getColor("A_WIZARD_PAGE_TITLE_BACKGROUND");
    }
    
    public Color getTableSelectionBGNotEditable()
    {
        return UIManager.getColor("Table.selectionBackgroundNotEditable");
    }
    
    public Color getTableBackgroundNotEditable()
    {
        return UIManager.getColor("Table.notSelectionBackgroundNotEditable");
    }
    
    /**
     * A fixed value built anew on each call; it is not stored in UIManager, so initArisColors does
     * not affect it.
     */
    public Color getGroupBoxBorderColor()
    {
        return new ColorUIResource(173, 173, 181);
    }
    
    public Color getHomeBGColor()
    {
        return UIManager.getColor("A_HOME_BACKGROUND_COLOR");
    }
    
    public Color getMenuBarBG()
    {
        return UIManager.getColor("MenuBar.background");
    }
    
    public Color getMenuItemSelectionBG()
    {
        // This class puts no MenuItem.selectionBackground, so the value comes from whatever
        // defaults are installed.
        return UIManager.getColor("MenuItem.selectionBackground");
    }
    
    public Color getMenuItemEnabledColor()
    {
        return UIManager.getColor("MenuItem.foreground");
    }
    
    /**
     * This border is used for table cells with focus
     */
    public Border getTableCellFocusHighlightBorder() {

        // The insets come to 1, 3, 1, 1 (a 1-pixel line plus 2 extra on the left), against 1, 1,
        // 1, 1 for getNoFocusTableBorder, so a focused cell's content sits 2 px further right. The
        // focus color is read on each call.
        return BorderFactory.createCompoundBorder(
                BorderFactory.createLineBorder(ALookAndFeel.getFocusColor()),
                BorderFactory.createEmptyBorder(0, 2, 0, 0));
    }

    public void setARISSkin(AArisSkin skin)
    {
        // not required
    }
    
    public Color getMenuItemDisabledColor()
    {
        return UIManager.getColor("MenuItem.disabledForeground");
    }
    
    public Color getSelectedTabBackground()
    {
        // Returns the one shared TAB_BG instance, not a copy.
        return TAB_BG;
    }
    
    public void applyDesignerBorder(JComponent component) {
        // not needed
    }
    
    public Color getModelOverviewFrameColor() {
        return getBlack();
    }

}
