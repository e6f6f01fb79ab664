/*
 * Installs the application's look and feel and fills a UIDefaults table with its colours, borders,
 * icons and custom keys. On Windows, AARISWindowsLookAndFeel installs itself; on any other system,
 * the system look and feel is instantiated and handed to ADelegatingLookAndFeel as the base to
 * wrap. setUIManagerDefaults is the entry point for filling a defaults table. It first writes
 * every key from the given IArisLookAndFeel and AArisSkin, then sets the tool tip properties, and
 * last initializes the Swing resources for the interface locale. Colours come from two sources:
 * the feel object supplies panel, menu and selection colours, and the skin supplies table header,
 * menu item and titled border colours.
 */
package com.quadetro.framework.gui.plaf.express;

import com.quadetro.framework.gui.icons.AControlIcon;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.plaf.IArisLookAndFeel;
import com.quadetro.framework.gui.plaf.properties.ASwingResourcesBundle;
import com.quadetro.framework.help.gui.images.AHelpIcon;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.SystemColor;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.LookAndFeel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class ALookAndFeelHelper {

    /**
     * Picks the installation path from the operating system alone, so no caller-supplied look and
     * feel is involved here.
     */
    public static void installLookAndFeel() {
        if (OperatingSystemHelper.isWindows()) {
            AARISWindowsLookAndFeel.installLookAndFeel();
        } else {
            // MetalLookAndFeel is created directly; any other system class is loaded by name
            // through the context class loader and created with its no-argument constructor.
            String lafClassName = UIManager.getSystemLookAndFeelClassName();
            LookAndFeel base = null;
            // Any Throwable while loading, casting or constructing is swallowed, so base stays
            // null and is still passed to ADelegatingLookAndFeel.
            try {
                if ("javax.swing.plaf.metal.MetalLookAndFeel".equals(lafClassName)) {
                    base = new MetalLookAndFeel();
                } else {
                    base = (LookAndFeel) Class.forName(lafClassName, true, Thread.currentThread()
                        .getContextClassLoader()).newInstance();
                }
            } catch (Throwable t) {
            }

            ADelegatingLookAndFeel.installLookAndFeel(base);
        }
    }

    /**
     * Passing an AARISWindowsLookAndFeel does not install that object; the static installer is run
     * instead. Any other value, null included since instanceof is false for null, goes to
     * ADelegatingLookAndFeel as the base.
     */
    public static void installSpecificLookAndFeel(LookAndFeel lookAndFeel) {
        if (lookAndFeel instanceof AARISWindowsLookAndFeel) {
            AARISWindowsLookAndFeel.installLookAndFeel();
        } else {
            ADelegatingLookAndFeel.installLookAndFeel(lookAndFeel);
        }
    }

    /**
     * Puts the ARIS defaults into the given {@link UIDefaults}, sets the tool
     * tip properties and initializes the Swing resources for the interface
     * locale.
     * 
     * @param defaults
     *            - new {@link UIDefaults}
     * @param feel
     *            currently installed {@link IArisLookAndFeel}
     * @param skin
     *            currently configured {@link AArisSkin}
     * @param needsUpdate
     *            - not evaluated
     */
    static void setUIManagerDefaults(UIDefaults defaults, IArisLookAndFeel feel, AArisSkin skin, boolean needsUpdate) {
        // The custom defaults are written before the tool tip properties and the Swing resources
        // are set up, so those later steps see a filled table.
        setARIS_UIManagerDefaults(defaults, feel, skin, needsUpdate);
        ALookAndFeel.setToolTipProperties();

        ASwingResourcesBundle.initSwingResources(ALocale.getInterfaceLocale(null));
    }

    /**
     * Maintain default values for ARIS LaF properties
     */
    static void setARIS_UIManagerDefaults(UIDefaults defaults, IArisLookAndFeel feel, AArisSkin skin,
            boolean needsUpdate) {
        // Wrapping in ColorUIResource marks the colour as a look and feel value, which Swing
        // replaces on the next look and feel change while it keeps colours set by application
        // code.
        defaults.put("MenuBar.background", new ColorUIResource(feel.getMenuBarBG()));
        defaults.put("Label.background", new ColorUIResource(feel.getPanelBackground()));
        defaults.put("Viewport.background", new ColorUIResource(feel.getPanelBackground()));
        defaults.put("control", new ColorUIResource(feel.getPanelBackground()));

        // The skin colour is stored unwrapped. If the skin has no such entry, the value is null,
        // and UIDefaults.put with a null value removes the key instead of storing it.
        defaults.put("TableHeader.background", skin.getColorFor(AArisSkin.ColorConstants.TableHeaderBackground));
        defaults.put("TableHeader.focusCellBackground",
                skin.getColorFor(AArisSkin.ColorConstants.TableHeaderBackground));

        // SystemColor values follow the desktop's colours instead of fixed RGB values.
        defaults.put("Table.background", SystemColor.window);
        defaults.put("Tree.selectionBorderColor", SystemColor.window);

        // Every list-like and text component below gets the same selection background and
        // foreground pair from the feel, so selections look alike across tables, lists, trees,
        // combo boxes and text fields.
        defaults.put("Table.selectionBackground", feel.getControlSelectionColor());
        defaults.put("Table.selectionForeground", feel.getControlSelectionTextColor());

        defaults.put("List.selectionBackground", feel.getControlSelectionColor());
        defaults.put("List.selectionForeground", feel.getControlSelectionTextColor());

        defaults.put("Tree.selectionBackground", feel.getControlSelectionColor());
        defaults.put("Tree.selectionForeground", feel.getControlSelectionTextColor());
        // Trees alone also get a separate selection colour for when they lack focus.
        defaults.put("Tree.selectionBackgroundNotFocus", feel.getTreeSelectionBackgroundNotFocus());

        defaults.put("ComboBox.selectionBackground", feel.getControlSelectionColor());
        defaults.put("ComboBox.selectionForeground", feel.getControlSelectionTextColor());

        defaults.put("TextPane.selectionBackground", feel.getControlSelectionColor());
        defaults.put("TextPane.selectionForeground", feel.getControlSelectionTextColor());
        
        defaults.put("TextField.selectionBackground", feel.getControlSelectionColor());
        defaults.put("TextField.selectionForeground", feel.getControlSelectionTextColor());
        
        defaults.put("PasswordField.selectionBackground", feel.getControlSelectionColor());
        defaults.put("PasswordField.selectionForeground", feel.getControlSelectionTextColor());
        
        defaults.put("FormattedTextField.selectionBackground", feel.getControlSelectionColor());
        defaults.put("FormattedTextField.selectionForeground", feel.getControlSelectionTextColor());

        // Container and button backgrounds all share the panel background, so these components
        // blend into the panels that hold them.
        defaults.put("Separator.background", new ColorUIResource(feel.getPanelBackground()));
        defaults.put("Panel.background", new ColorUIResource(feel.getPanelBackground()));
        defaults.put("Button.background", new ColorUIResource(feel.getPanelBackground()));
        defaults.put("CheckBox.background", new ColorUIResource(feel.getPanelBackground()));
        defaults.put("RadioButton.background", new ColorUIResource(feel.getPanelBackground()));
        defaults.put("OptionPane.background", new ColorUIResource(feel.getPanelBackground()));
        defaults.put("Slider.background", new ColorUIResource(feel.getPanelBackground()));
        defaults.put("ToolBar.background", new ColorUIResource(feel.getPanelBackground()));

        // The null check is required because new ColorUIResource(null) throws a
        // NullPointerException. A skin without this colour leaves the key as it was.
        Color menuItemBG = skin.getColorFor(AArisSkin.ColorConstants.MenuItemSelectionBackground);
        if (menuItemBG != null) {
            defaults.put("MenuItem.selectionBackground", new ColorUIResource(menuItemBG));
        }
        defaults.put("MenuItem.disabledForeground", new ColorUIResource(feel.getMenuItemDisabledColor()));

        Color groupBoxTitleColor = skin.getColorFor(AArisSkin.ColorConstants.GroupBoxBorderTitleColor);
        if (groupBoxTitleColor != null) {
            defaults.put("TitledBorder.titleColor", new ColorUIResource(groupBoxTitleColor));
        }

        // Keys starting with A_ are custom keys that this code only writes; Swing's own UI
        // delegates do not read them.
        defaults.put("A_TITLEBAR_BACKGROUND_COLOR", new ColorUIResource(feel.getTitleBarBackground()));
        defaults.put("A_WIZARD_HELPPAGE_BACKGROUND_COLOR", SystemColor.window);

        defaults.put("A_WIZARD_PAGE_TITLE_BACKGROUND", SystemColor.activeCaption);

        defaults.put("A_CONTROL_BORDER_COLOR", feel.getControlBorderColor());
        defaults.put("A_CONTROL_SELECTION_COLOR", SystemColor.textHighlightText);
        defaults.put("A_CONTROL_FOCUS_COLOR", SystemColor.controlHighlight);

        defaults.put("A_CLOSEABLE_TABBED_PANE_USES_ICON", true);

        // Stores an Image, not an Icon, so readers of this key must cast accordingly.
        defaults.put("A_FRAME_LOGO", AControlIcon.TASKBAR_LOGO.getImage());

        defaults.put("A_HELP_BACK_ICON", new AHelpIcon("back.gif"));
        defaults.put("A_HELP_FORWARD_ICON", new AHelpIcon("forward.gif"));
        defaults.put("A_HELP_FAVORITES_ICON", new AHelpIcon("favorites.gif"));
        defaults.put("A_HELP_PRINT_ICON", new AHelpIcon("print.gif"));
        defaults.put("A_HELP_PRINT_SETUP_ICON", new AHelpIcon("pagesetup.gif"));

        defaults.put("A_SHOW_LABEL_COLON", true);

        // The EmptyBorder arguments are insets in the order top, left, bottom, right; for example,
        // 15, 7, 15, 7 gives 15 pixels above and below and 7 at each side.
        defaults.put("A_WIZARD_STEPSPAGE_TEXT_BORDER", new EmptyBorder(15, 7, 15, 7));
        defaults.put("A_WIZARD_PAGE_BORDER", new EmptyBorder(5, 5, 5, 5));
        defaults.put("A_WIZARD_PAGE_TITLE_BORDER", new EmptyBorder(0, 0, 0, 0));
        defaults.put("A_WIZARD_PAGE_PAGE_PANEL_TITLE_HEIGHT", 19);

        defaults.put("A_NO_MNEMONIC", '\0');

        // icons
        defaults.put("A_DEFAULT_EMPTY_IMAGE_SIZE", 16);
        // Placeholder icon that paints nothing. Its size is read from A_DEFAULT_EMPTY_IMAGE_SIZE
        // on every call, so with 16 it is 16 by 16, and changing that key later resizes it. If the
        // key is missing or not an Integer, getInt yields 0.
        defaults.put("A_EMPTY_ICON", new Icon() {

            public void paintIcon(Component c, Graphics g, int x, int y) {
            }

            public int getIconWidth() {
                return defaults.getInt("A_DEFAULT_EMPTY_IMAGE_SIZE");
            }

            public int getIconHeight() {
                return defaults.getInt("A_DEFAULT_EMPTY_IMAGE_SIZE");
            }
        });

        // getResource resolves the path relative to this class's package. A missing file gives a
        // null URL, and new ImageIcon then throws a NullPointerException, so all four images must
        // be on the class path.
        defaults.put("FileChooser.newFolderIcon", new ImageIcon(ALookAndFeelHelper.class
                .getResource("icons/new-folder.png")));
        defaults.put("FileChooser.upFolderIcon", new ImageIcon(ALookAndFeelHelper.class
                .getResource("icons/level-up.png")));
        defaults.put("FileChooser.detailsViewIcon", new ImageIcon(ALookAndFeelHelper.class
                .getResource("icons/details-view.png")));
        defaults.put("FileChooser.listViewIcon", new ImageIcon(ALookAndFeelHelper.class
                .getResource("icons/list-view.png")));
    }
}
