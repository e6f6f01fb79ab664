/*
 * Wraps another Swing look and feel, passing identity, support checks, disabled icons and
 * lifecycle calls to it, while laying this framework's panel, menu and toolbar UI classes and
 * skin-based values over its defaults. installLookAndFeel builds the wrapper with the express skin
 * and hands it to UIManager, which pulls getDefaults; that copies the delegate's table and
 * overlays it in a fixed order, after which the JIDE extension and JIDE keys are added. The
 * current skin is the state behind the color getters: each asks the skin first and falls back to a
 * system color or to another getter. changeSkin and setARISSkin swap the skin, rewrite the colors
 * in UIManager and refresh every frame.
 */
package com.quadetro.framework.gui.plaf.express;

import com.quadetro.framework.gui.plaf.AJideTabbedPaneUI_Standard;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.plaf.IArisLookAndFeel;
import com.jidesoft.plaf.LookAndFeelFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Handles the application wide skins/lookandfeels
 */

public class ADelegatingLookAndFeel extends LookAndFeel implements IArisLookAndFeel {

	/**
	 * Delegate that receives each call this class does not handle itself; set only by the private
	 * constructor and never replaced.
	 */
	private LookAndFeel m_lf;

	/**
	 * Skin read first by the color getters; replacing it alone changes nothing on screen until the
	 * colors are written into UIManager and the frames are refreshed, as changeSkin and
	 * setARISSkin do.
	 */
	private AArisSkin m_skin;

	/**
	 * Only this class can build a wrapper; the skin object comes from the shared reader for the
	 * given provided-skin key.
	 */
	private ADelegatingLookAndFeel(LookAndFeel theLookAndFeel, ASkinReader.SkinsProvided skinDefault) {
		m_lf = theLookAndFeel;
		m_skin = ASkinReader.getInstance().getSkin(skinDefault);
	}

	/**
	 * Returns the installed wrapper, or null when UIManager rejects it. Because
	 * isSupportedLookAndFeel is passed through, the delegate decides whether it is supported, so
	 * callers must handle the null.
	 */
	public static IArisLookAndFeel installLookAndFeel(final LookAndFeel lf) {
		try {
			ADelegatingLookAndFeel laf = new ADelegatingLookAndFeel(lf, ASkinReader.SkinsProvided.express);
			// Clears the current defaults first so values left by an earlier install do not carry
			// over into the new look and feel.
			UIManager.getDefaults().clear();
			// UIManager calls initialize and then getDefaults on the wrapper here, so the
			// delegate's table with this class's overlays becomes the look-and-feel defaults.
			UIManager.setLookAndFeel(laf);
			if (!LookAndFeelFactory.isJideExtensionInstalled()) {
				// JIDE tests a look and feel it doesn't know, as this wrapper, against the Windows look and
				// feel, whose class Java 17 holds on Windows only: it gets the Metal delegate, or Metal.
				LookAndFeelFactory.installJideExtension(UIManager.getLookAndFeelDefaults(),
					lf instanceof MetalLookAndFeel ? lf : new MetalLookAndFeel(), LookAndFeelFactory.getDefaultStyle());
			}
			// These keys go into the top layer of UIManager, so they take precedence over the same
			// keys in the look-and-feel table the extension has just filled.
			laf.setJideAdjustments();
			// Put again in the top layer, where it outranks any mapping for the same key in the
			// look-and-feel defaults.
			UIManager.getDefaults().put("PopupMenuSeparatorUI", "com.quadetro.framework.gui.plaf.express.APopupMenuSeparatorUI"); //$NON-NLS-1$ //$NON-NLS-2$
			return laf;
		} catch (UnsupportedLookAndFeelException e) {
			// The exception is only printed; the null return is the only sign of failure the
			// caller gets.
			e.printStackTrace();
		}
		return null;

	}

	// Utility methods to switch skins at runtime
	public void changeSkin(ASkinReader.SkinsProvided skin) {
		// The order matters: the skin must be set before initArisColors reads it, and the colors
		// must be in UIManager before the frames are refreshed, or the refresh would show the old
		// skin.
		this.m_skin = ASkinReader.getInstance().getSkin(skin);
		initArisColors();
		updateUI();
	}

	/**
	 * Same steps as changeSkin, but with a skin object supplied directly instead of looked up by
	 * key.
	 */
	public void setARISSkin(AArisSkin skin) {
		m_skin = skin;
		initArisColors();
		updateUI();
	}

	private void updateUI() {
		// we need to force an update for all components
		Frame[] frames = Frame.getFrames();
		// Frame.getFrames returns every frame the application created, hidden ones included, so
		// they also show the new UI when made visible.
		for (int i = 0; i < frames.length; i++) {
			SwingUtilities.updateComponentTreeUI(frames[i]);
		}
	}

	/**
	 *
	 * 	Initialize the uiClassID to ComponentUI mapping for the
	 * 	express panel, menu and toolbar UIs.
	 *
	 */
	protected void initClassDefaults(UIDefaults table) {
		String basePackage = "com.quadetro.framework.gui.plaf.express.";
		// putDefaults overwrites any mapping the delegate had for these IDs; for example the
		// delegate's own OptionPaneUI is replaced by the framework one.
		Object[] defaults = {
		"InnerTitlePanelUI", basePackage + "AInnerTitlePanelUI",
		"MenuBarPanelUI", basePackage + "AMenuBarPanelUI",
		"DecoratedLayoutablePanelUI", basePackage + "ADecoratedLayoutablePanelUI",
		"PopupMenuSeparatorUI", basePackage + "APopupMenuSeparatorUI",
		"ToolBarButtonUI", basePackage + "AToolBarButtonUI",
		"MainMenuUI", basePackage + "AMainMenuUI",
		// the option pane's own OK reads its input field (as in the classic look and feel)
		"OptionPaneUI", "com.quadetro.framework.gui.plaf.AOptionPaneUI"
		};
		table.putDefaults(defaults);
		ALookAndFeel.installHelpDefaults();
	}



	/**
	 *
	 * The system colors of the delegated look and feel are kept unchanged.
	 *
	 * @see #initClassDefaults
	 *
	 */
	protected void initSystemColorDefaults(	UIDefaults table) {
	}




	/**
	 *
	 * Puts the skin dependent component defaults into the table.
	 *
	 */
	protected void initComponentDefaults(UIDefaults table) {
		// Runs on every getDefaults call with the skin current at that moment, so a table built
		// after a skin change carries the new skin's values.
		ALookAndFeelHelper.setUIManagerDefaults(table, this, m_skin, false);
	}


	public String getName() {
		// getDescription returns this same text.
		return "ARIS Windows Look And Feel"; //$NON-NLS-1$

	}


	private void setJideAdjustments() {
		// The UI is given by class name, so UIManager loads the class when a JIDE tabbed pane
		// first asks for it.
		UIManager.getDefaults().put("JideTabbedPaneUI", AJideTabbedPaneUI_Standard.class.getName()); //$NON-NLS-1$
		UIManager.put("Theme.painter", new AArisThemePainter()); //$NON-NLS-1$
		UIManager.getDefaults().put("DockableFrameUI", "com.jidesoft.plaf.vsnet.VsnetDockableFrameUI"); //$NON-NLS-1$ //$NON-NLS-2$
		UIManager.getDefaults().put("DockableFrameTitlePane.titleBarComponent", true); //$NON-NLS-1$
		// The shared part runs last and reads its colors from this wrapper's getters, so it
		// reflects the skin set at this point.
		setCommonJideAdjustments(this);
	}

	/**
	 *
	 * Puts the JIDE related defaults that depend on the skin colors into the UIManager.
	 * @param arislnf IArisLookAndFeel
	 */
	static void setCommonJideAdjustments(final IArisLookAndFeel arislnf) {
		//
		// Dockable Titles
		//
		UIManager.put("DockableFrameTitlePane.buttonGap", -4); //$NON-NLS-1$
		// Colors are read through the interface, so any IArisLookAndFeel can share these settings.
		// Active and inactive titles get the same background, so focus does not change the title
		// color.
		UIManager.put("DockableFrame.inactiveTitleBackground", new ColorUIResource(arislnf.getTitleBarBackground())); //$NON-NLS-1$
		UIManager.put("DockableFrame.activeTitleBackground", new ColorUIResource(arislnf.getTitleBarBackground())); //$NON-NLS-1$
		UIManager.put("DockableFrame.titleBorder", BorderFactory.createEmptyBorder(-1, -1, -1, -1)); //$NON-NLS-1$

		// Split pane dividers are five pixels wide.
		UIManager.put("JideSplitPane.dividerSize", 5); //$NON-NLS-1$

		//
		// Tabbed Panes
		//

		UIManager.put("JideTabbedPane.tabListBackground", new ColorUIResource(arislnf.getWhiteColor())); //$NON-NLS-1$
		// The tab strip sits on the panel background, while the tab list uses the white color.
		UIManager.put("JideTabbedPane.tabAreaBackground", new ColorUIResource(arislnf.getPanelBackground())); //$NON-NLS-1$
		UIManager.put("DockableFrame.border", new LineBorder(arislnf.getGroupBoxBorderColor())); //$NON-NLS-1$
		// Content border only on top, two pixels; with no tabs these insets are ignored (next
		// line). Each tab gets four pixels left and right and two at the bottom.
		UIManager.put("JideTabbedPane.contentBorderInsets", new Insets(2, 0, 0, 0)); //$NON-NLS-1$
		UIManager.put("JideTabbedPane.ignoreContentBorderInsetsIfNoTabs", true); //$NON-NLS-1$
		UIManager.put("JideTabbedPane.tabInsets", new Insets(0, 4, 2, 4)); //$NON-NLS-1$


		// One-pixel popup border in the menu bar color.
		UIManager.put("PopupMenu.border", new LineBorder(arislnf.getMenuBarBG(), 1)); //$NON-NLS-1$

		//
		// Dockable Button Icons
		//
		UIManager.put("DockableFrameTitlePane.use3dButtons", Boolean.FALSE); //$NON-NLS-1$

		// The four icons cover each combination of the two flags: the first flag is set for the
		// active keys, the second for the rollover keys.
		UIManager.put("DockableFrameTitlePane.hideIcon", ACloseIcon.getCloseIcon(false, false)); //$NON-NLS-1$
		UIManager.put("DockableFrameTitlePane.hideRolloverIcon", ACloseIcon.getCloseIcon(false, true)); //$NON-NLS-1$
		UIManager.put("DockableFrameTitlePane.hideActiveIcon", ACloseIcon.getCloseIcon(true, false)); //$NON-NLS-1$
		UIManager.put("DockableFrameTitlePane.hideRolloverActiveIcon", ACloseIcon.getCloseIcon(true, true)); //$NON-NLS-1$



	}



	public String getDescription() {
		return getName();
	}


	public String getID() {
		// Identity and support checks come from the delegate, so UIManager judges the wrapper by
		// the delegate's answers.
		return m_lf.getID();
	}


	public boolean isNativeLookAndFeel() {
		return m_lf.isNativeLookAndFeel();
	}


	public boolean isSupportedLookAndFeel() {
		return m_lf.isSupportedLookAndFeel();
	}


	/**
	 * Builds the table from the delegate on each call, then overlays class mappings, the empty
	 * system-color step and the skin values in that order; a later step wins on a shared key.
	 */
	public UIDefaults getDefaults() {
		UIDefaults defaults = m_lf.getDefaults();
		initClassDefaults(defaults);
		initSystemColorDefaults(defaults);
		initComponentDefaults(defaults);
		return defaults;
	}


	public Icon getDisabledIcon(JComponent component, Icon icon) {
		// Disabled icons are rendered by the delegate, not by the skin.
		return m_lf.getDisabledIcon(component, icon);
	}


	public Icon getDisabledSelectedIcon(JComponent component, Icon icon) {
		return m_lf.getDisabledSelectedIcon(component, icon);
	}


	public boolean getSupportsWindowDecorations() {
		return m_lf.getSupportsWindowDecorations();
	}


	public void initialize() {
		// Passed on so the delegate sets up whatever it needs before its defaults are read.
		m_lf.initialize();
	}


	/**
	 * The public no-argument constructor only throws, so creating this class by name fails;
	 * installLookAndFeel is the way to obtain an instance.
	 */
	public ADelegatingLookAndFeel() {
		throw new UnsupportedOperationException();
	}


	public void provideErrorFeedback(Component component) {
		m_lf.provideErrorFeedback(component);
	}


	public String toString() {
		// Shows the delegate, not the wrapper's name.
		return m_lf.toString();
	}


	public void uninitialize() {
		// Passed on so the delegate can release what it set up in initialize.
		m_lf.uninitialize();
	}




	//--------------------------

	// The colors come from the skin, with system colors as fallback


	public Color getModuleBarBgColor() {
		// Two-level fallback: if the skin lacks both this color and the panel background, the
		// system window color is used.
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.ModuleBarBgColor);
		return retVal != null ? retVal : getPanelBackground();
	}




	public Color getModuleBarSelectionColor() {
		// Falls back to getControlSelectionColor, which may turn a black system highlight into
		// light gray.
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.ModuleBarSelectionColor);
		return retVal != null ? retVal : getControlSelectionColor();
	}


	public Color getToolBarBackground() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.ToolbarBackgroundColor);
		return retVal != null ? retVal : SystemColor.menu;
	}


	public Color getPanelBackground() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.PanelBackgroundColor);
		return retVal != null ? retVal : SystemColor.window;
	}


	public Color getLinkButtonForeground() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.LinkButtonColor);
		// A fixed color serves when the skin has no link color; it is a ColorUIResource, so it can
		// be replaced on a later UI update.
		return retVal != null ? retVal : new ColorUIResource(41, 70, 132);
	}


	public Color getBlackColor() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.Black);
		return retVal != null ? retVal : SystemColor.textText;
	}


	public Color getWhiteColor() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.White);
		return retVal != null ? retVal : SystemColor.window;
	}




	public Color getControlFocusColor() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.FocusColor);
		return retVal != null ? retVal : SystemColor.controlHighlight;
	}


	public Color getControlShadowColor() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.ControlShadow);
		return retVal != null ? retVal : SystemColor.controlShadow;
	}


	public Color getControlDarkShadowColor() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.ControlDarkShadow);
		return retVal != null ? retVal : SystemColor.controlDkShadow;
	}



	public Color getLFInactiveControlTextColor() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.InactiveControlTextColor);
		return retVal != null ? retVal : SystemColor.textInactiveText;
	}


	public Color getControlBorderColor() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.ControlBorderColor);
		// Shares its system fallback with getControlDarkShadowColor.
		return retVal != null ? retVal : SystemColor.controlDkShadow;
	}


	public Color getToolTipBackground() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.ToolTipBackground);
		return retVal != null ? retVal : SystemColor.info;
	}


	public Color getDarkGrey() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.DarkGrey);
		return retVal != null ? retVal : SystemColor.darkGray;
	}


	public Color getControlInfoColor() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.AControlInfoColor);
		return retVal != null ? retVal : SystemColor.textText;
	}


	public Color getButtonBorderRollover() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.ButtonBorderRollover);
		return retVal != null ? retVal : SystemColor.textHighlight;
	}


	// The skin value overrides the system highlight color
	public Color getControlSelectionColor() {
		// A skin color is returned as is, even black; only the system fallback gets the black test
		// below.
		Color color = m_skin.getColorFor(AArisSkin.ColorConstants.ControlSelectionColor);
        if (color != null) {
            return color;
        }
		color = SystemColor.textHighlight;
		// a black highlight falls back to light gray
		if ((color.getRGB() & 0x00ffffff) == 0) {
			color = Color.lightGray;
		}
        return color;
	}


    public Color getControlSelectionTextColor() {
        Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.ControlSelectionTextColor);
        return (retVal != null ? retVal : SystemColor.textHighlightText);
    }


    public Color getControlDisabledColor() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.ControlDisabledColor);
		return (retVal != null ? retVal : SystemColor.control);
	}


	public Color getTitleBarBackground() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.TitleBarBackgroundColor);
		return (retVal != null ? retVal : SystemColor.activeCaption);
	}




	public Color getTitleBarTextColor() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.TitleBarTextColor);
		return (retVal != null ? retVal : SystemColor.activeCaptionText);
	}




	public Color getFocusedTitleBarBackground() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.FocusedTitleBarBackground);
		// The system fallback is a brighter active caption, the same fallback as the home title
		// bar.
		return retVal != null ? retVal : SystemColor.activeCaption.brighter();
	}




	public Color getHomeTitleBarBackground() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.HomeTitleBarBackground);
		return retVal != null ? retVal : SystemColor.activeCaption.brighter();
	}




	public Color getTreeSelectionBackgroundNotFocus() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.TreeSelectionBackgroundNotFocus);
		return retVal != null ? retVal : SystemColor.control;
	}




	public Color getWizardHelpBG() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.WizardHelpBackgroundColor);
		return (retVal != null ? retVal : SystemColor.window);
	}




	public Color getWizardPageTitleBG() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.WizardPageTitleBackground);
		return retVal != null ? retVal : SystemColor.activeCaption;
	}




	public Color getTableSelectionBGNotEditable() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.TableSelectionBackgroundNotEditable);
		return retVal != null ? retVal : SystemColor.textHighlight;
	}


	public Color getTableBackgroundNotEditable() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.TableBackgroundNotEditable);
		// Falls back to the panel background, which in turn falls back to the system window color.
		return retVal != null ? retVal : getPanelBackground();
	}




	public Color getGroupBoxBorderColor() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.GroupBoxBorderColor);
		return retVal != null ? retVal : SystemColor.windowBorder;
	}




	public Color getHomeBGColor() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.HomeBackgroundColor);
		return (retVal != null ? retVal : SystemColor.window);
	}




	public Color getMenuBarBG() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.MenuBarBackground);
		return retVal != null ? retVal : SystemColor.menu;
	}




	public Color getMenuItemSelectionBG() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.MenuItemSelectionBackground);
		// Falls back to the control selection color, so menus match selections when the skin sets
		// no menu color.
		return retVal != null ? retVal : getControlSelectionColor();
	}




	public Color getMenuItemEnabledColor() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.MenuItemEnabled);
		// Chained fallback through getBlackColor to the system text color.
		return retVal != null ? retVal : getBlackColor();
	}




	public Color getMenuItemDisabledColor() {
		Color retVal = m_skin.getColorFor(AArisSkin.ColorConstants.MenuItemDisabled);
		// Chained fallback through getControlShadowColor to the system control shadow.
		return retVal != null ? retVal : getControlShadowColor();
	}


	public Color getSelectedTabBackground() {
		// The skin is not consulted; the selected tab always uses the system window color.
		return SystemColor.window;
	}


	public void applyDesignerBorder(final JComponent c) {
		// The component is left with no border at all.
		c.setBorder(null);
	}



    public Color getModelOverviewFrameColor() {
        // Same skin key and fallback as getControlFocusColor.
        Color focusColor = m_skin.getColorFor(AArisSkin.ColorConstants.FocusColor);
        return focusColor != null ? focusColor : SystemColor.controlHighlight;
    }


    public Color getHelpTitleBackground() {
		// Same as the control selection color, including the light-gray replacement.
		return getControlSelectionColor();
	}

	//--------------------------


	public void initArisColors() {
		// Writes the skin colors into the current UIManager defaults; the skin switches call this
		// before refreshing the frames.
		ALookAndFeelHelper.setARIS_UIManagerDefaults(UIManager.getDefaults(), this, m_skin, false);
	}



	public Border getNoFocusTableBorder() {
		// A new border on each call, with three pixels on the left and one on the other sides.
		return BorderFactory.createEmptyBorder(1, 3, 1, 1);
	}


	public Border getEmptyBorder() {
		return BorderFactory.createEmptyBorder();
	}


    public Border getTableCellFocusHighlightBorder() {
        // Looked up at call time, so it follows the current defaults; UIManager.getBorder returns
        // null when the key holds no border.
        return UIManager.getBorder("Table.focusCellHighlightBorder");
    }

}
