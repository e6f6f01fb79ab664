/*
 * Windows-oriented Metal look and feel whose colors come from a skin object loaded through
 * ASkinReader, with system or derived colors used wherever the skin has no entry.
 * installLookAndFeel builds the instance, clears the UIManager defaults and installs it; during
 * installation Metal calls the init*Defaults overrides, which push the skin into the table. It
 * then adds JIDE defaults and registers desktop-property listeners. When a Windows color or
 * high-contrast property changes, or a caller swaps skins, the skin field is replaced and its
 * values are written back into UIManager. updateUI then schedules one UI refresh of every frame on
 * the event thread.
 */
package com.quadetro.framework.gui.plaf.express;

import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.plaf.AJideTabbedPaneUI_Standard;
import com.quadetro.framework.gui.plaf.IArisLookAndFeel;
import com.quadetro.framework.gui.plaf.express.AArisSkin.ColorConstants;
import com.quadetro.framework.gui.plaf.express.ASkinReader.SkinsProvided;
import com.jidesoft.plaf.LookAndFeelFactory;

import java.awt.Color;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.Border;
import javax.swing.plaf.ColorUIResource;

class AARISWindowsLookAndFeel extends javax.swing.plaf.metal.MetalLookAndFeel implements IArisLookAndFeel {
	
	/**
	 * Source for every color getter below; the constructor, changeSkin, setARISSkin,
	 * initArisColors and setIsHighContrast each replace it with a whole skin.
	 */
	private AArisSkin m_skin;
	/**
	 * Kept so uninitialize can remove the exact instances registered for the two high-contrast
	 * properties.
	 */
	private PropertyChangeListener m_winHighContrastListener = null;
	private PropertyChangeListener m_awtHighContrastListener = null;

    /**
     * Private, so instances come only through installLookAndFeel. The skin is chosen here, before
     * setLookAndFeel, because initComponentDefaults reads m_skin while the look and feel is being
     * installed. Only win.highContrast.on is checked; a missing property counts as off.
     */
    private AARISWindowsLookAndFeel() {
    	Boolean highLightEnabled = (Boolean)Toolkit.getDefaultToolkit().getDesktopProperty("win.highContrast.on");
    	if (highLightEnabled != null && highLightEnabled) {
    		m_skin = ASkinReader.getInstance().getSkin(SkinsProvided.highcontrast);
		} else {
			m_skin = ASkinReader.getInstance().getSkin(SkinsProvided.express);
		}
    }

    /**
     * Order matters: the defaults table is cleared first so no earlier look and feel's entries
     * survive, the JIDE adjustments are written after the extension is installed so they sit on
     * top of its values, and listeners come last. Prints the stack trace and returns null if Swing
     * rejects the look and feel.
     */
    public static IArisLookAndFeel installLookAndFeel() {
		AARISWindowsLookAndFeel laf;
		try {
			laf = new AARISWindowsLookAndFeel();
			UIManager.getDefaults().clear();
			UIManager.setLookAndFeel(laf);
			if (!LookAndFeelFactory.isJideExtensionInstalled()) LookAndFeelFactory.installJideExtension();
			laf.setJideAdjustments();
			laf.installListeners();
			// Repeats the separator mapping from initClassDefaults after the JIDE steps so it is
			// present in the final table.
			UIManager.getDefaults().put("PopupMenuSeparatorUI", "com.quadetro.framework.gui.plaf.express.APopupMenuSeparatorUI");
			UIManager.put("PopupMenu.consumeEventOnClose", Boolean.valueOf(false));
		} catch (UnsupportedLookAndFeelException e) {
			e.printStackTrace();
			return null;
		}
		return laf;
    }

	/**
	 * Loads the named skin, rewrites the UIManager defaults with it using the current desktop
	 * high-contrast state, then schedules a refresh of all frames.
	 */
	public void changeSkin(SkinsProvided skinDescr) {
		m_skin = ASkinReader.getInstance().getSkin(skinDescr);
		ALookAndFeelHelper.setARIS_UIManagerDefaults(UIManager.getDefaults(), this, m_skin, isDesktopHighContrast());
		updateUI();
	}
	
	/**
	 * Same steps as changeSkin, but takes a ready skin instead of loading one by name.
	 */
	public void setARISSkin(AArisSkin skin) {
		m_skin = skin;
		ALookAndFeelHelper.setARIS_UIManagerDefaults(UIManager.getDefaults(), this, m_skin, isDesktopHighContrast());
		updateUI();
	}

	/**
	 * The removal block runs only after installListeners has run, because m_listener also serves
	 * as the installed marker. The fields are cleared so a later installListeners call registers
	 * fresh listeners.
	 */
	public void uninitialize() {
		super.uninitialize();
		if (m_listener != null) {
			Toolkit.getDefaultToolkit().removePropertyChangeListener("win.3d.backgroundColor", m_listener);
			Toolkit.getDefaultToolkit().removePropertyChangeListener("win.3d.lightColor", m_listener);
			Toolkit.getDefaultToolkit().removePropertyChangeListener("win.3d.highlightColor", m_listener);
			Toolkit.getDefaultToolkit().removePropertyChangeListener("win.3d.shadowColor", m_listener);
			Toolkit.getDefaultToolkit().removePropertyChangeListener("win.3d.darkShadowColor", m_listener);
			Toolkit.getDefaultToolkit().removePropertyChangeListener("win.button.textColor", m_listener);
			Toolkit.getDefaultToolkit().removePropertyChangeListener("win.menu.backgroundColor", m_listener);
			Toolkit.getDefaultToolkit().removePropertyChangeListener("win.menubar.backgroundColor", m_listener);
			Toolkit.getDefaultToolkit().removePropertyChangeListener("win.menu.textColor", m_listener);
			Toolkit.getDefaultToolkit().removePropertyChangeListener("win.item.highlightColor", m_listener);
			Toolkit.getDefaultToolkit().removePropertyChangeListener("win.item.highlightTextColor", m_listener);
			Toolkit.getDefaultToolkit().removePropertyChangeListener("win.frame.backgroundColor", m_listener);
			Toolkit.getDefaultToolkit().removePropertyChangeListener("win.frame.textColor", m_listener);
			Toolkit.getDefaultToolkit().removePropertyChangeListener("win.text.grayedTextColor", m_listener);
			Toolkit.getDefaultToolkit().removePropertyChangeListener("win.scrollbar.backgroundColor", m_listener);
			Toolkit.getDefaultToolkit().removePropertyChangeListener("win.highContrast.on", m_winHighContrastListener);
			Toolkit.getDefaultToolkit().removePropertyChangeListener("awt.highContrast.on", m_awtHighContrastListener);
			m_winHighContrastListener = null;
			m_awtHighContrastListener = null;
			m_listener = null;
		}
	}
	
	/**
	 * One listener shared by the fifteen win.* color properties; while non-null it also marks that
	 * all listeners are registered.
	 */
	private PropertyChangeListener m_listener = null; 
	/**
	 * The null guard keeps repeated calls from registering duplicate listeners.
	 */
	private void installListeners() {
		if (m_listener == null) {
			m_listener = new PropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent ev) {
		            // The skin is reloaded and written to UIManager before the refresh so the
		            // re-created UIs read the new defaults.
		            initArisColors();
		            updateUI();
				}
			};
			Toolkit.getDefaultToolkit().addPropertyChangeListener("win.3d.backgroundColor", m_listener);
			Toolkit.getDefaultToolkit().addPropertyChangeListener("win.3d.lightColor", m_listener);
			Toolkit.getDefaultToolkit().addPropertyChangeListener("win.3d.highlightColor", m_listener);
			Toolkit.getDefaultToolkit().addPropertyChangeListener("win.3d.shadowColor", m_listener);
			Toolkit.getDefaultToolkit().addPropertyChangeListener("win.3d.darkShadowColor", m_listener);
			Toolkit.getDefaultToolkit().addPropertyChangeListener("win.button.textColor", m_listener);
			Toolkit.getDefaultToolkit().addPropertyChangeListener("win.menu.backgroundColor", m_listener);
			Toolkit.getDefaultToolkit().addPropertyChangeListener("win.menubar.backgroundColor", m_listener);
			Toolkit.getDefaultToolkit().addPropertyChangeListener("win.menu.textColor", m_listener);
			Toolkit.getDefaultToolkit().addPropertyChangeListener("win.item.highlightColor", m_listener);
			Toolkit.getDefaultToolkit().addPropertyChangeListener("win.item.highlightTextColor", m_listener);
			Toolkit.getDefaultToolkit().addPropertyChangeListener("win.frame.backgroundColor", m_listener);
			Toolkit.getDefaultToolkit().addPropertyChangeListener("win.frame.textColor", m_listener);
			Toolkit.getDefaultToolkit().addPropertyChangeListener("win.text.grayedTextColor", m_listener);
			Toolkit.getDefaultToolkit().addPropertyChangeListener("win.scrollbar.backgroundColor", m_listener);
			
			// Either high-contrast property switches the skin through setIsHighContrast, which
			// also stores the flag in UIManager, before the refresh.
			Toolkit.getDefaultToolkit().addPropertyChangeListener("win.highContrast.on",
					m_winHighContrastListener = new PropertyChangeListener() {
						public void propertyChange(PropertyChangeEvent ev) {
							setIsHighContrast((Boolean)ev.getNewValue());
							updateUI();
						}
					});

			Toolkit.getDefaultToolkit().addPropertyChangeListener("awt.highContrast.on",
					m_awtHighContrastListener = new PropertyChangeListener() {
						public void propertyChange(PropertyChangeEvent ev) {
							setIsHighContrast((Boolean)ev.getNewValue());
							updateUI();
						}
					});
		}
	}

	/**
	 * Static, so requests from any instance share one pending refresh.
	 */
	private static boolean updatePending = false;	
	private static synchronized void setUpdatePending(boolean b) {
		updatePending = b;	
	}
	
	private static synchronized boolean isUpdatePending() {
		return updatePending;
	}
	
	/**
	 * Coalesces refresh requests: while a task is queued, further calls return at once. The task
	 * re-creates the UI of every component under each Frame.getFrames entry and only then clears
	 * the flag. For example, fifteen color properties changing together queue one refresh, not
	 * fifteen.
	 */
	private void updateUI() {
		if (!isUpdatePending()) {
			setUpdatePending(true);
			SwingUtilities.invokeLater(new Runnable() {
	            public void run() {
					Frame[] f = Frame.getFrames();
					for (int i=0; i<f.length; ++i) {
						SwingUtilities.updateComponentTreeUI(f[i]);
					}
		    		setUpdatePending(false);	
				}
	        });
		}
	}
	
	/**
	 * Maps this look and feel's custom UI class IDs to classes in the express package. putDefaults
	 * reads the array as alternating key and value, so entries must stay in pairs.
	 */
	protected void initClassDefaults(UIDefaults table)
	{
		super.initClassDefaults(table);
		
		String listPackage = "com.quadetro.framework.gui.plaf.express.";		
	    Object[] uiClasses = {
	    		"InnerTitlePanelUI", listPackage+"AInnerTitlePanelUI",
	    		"MenuBarPanelUI", listPackage+"AMenuBarPanelUI",
	    		"DecoratedLayoutablePanelUI", listPackage+"ADecoratedLayoutablePanelUI",
	    		"PopupMenuSeparatorUI", listPackage+"APopupMenuSeparatorUI",
	    		"ToolBarButtonUI", listPackage+"AWinToolBarButtonUI",
	    		"MainMenuUI", listPackage+"AMainMenuUI",
		};
	    
	    table.putDefaults(uiClasses);
		ALookAndFeel.installHelpDefaults();
	}

 	protected void initSystemColorDefaults(UIDefaults table)
	{
		super.initSystemColorDefaults(table);
	}
	
	/**
	 * Runs during setLookAndFeel after the Metal defaults, so skin values replace them. It calls
	 * setUIManagerDefaults, not the setARIS_UIManagerDefaults used on skin changes, and passes
	 * false for high contrast.
	 */
	protected void initComponentDefaults(UIDefaults table) {
		super.initComponentDefaults(table);
		ALookAndFeelHelper.setUIManagerDefaults(table, this, m_skin, false);
	}

 	public String getName() {
 		return "ARIS Windows Look And Feel";
 	}
 	
 	/**
 	 * Points JIDE components at this framework's tabbed-pane UI and theme painter and at a
 	 * VS.NET-style dockable frame UI. The default tab color theme is set only when high contrast
 	 * is off or not reported; otherwise the existing value stays. The shared settings from
 	 * ADelegatingLookAndFeel are applied last.
 	 */
 	private void setJideAdjustments() {
 		
 		UIManager.getDefaults().put("JideTabbedPaneUI",
 				AJideTabbedPaneUI_Standard.class.getName());
 		UIManager.put("Theme.painter", new AArisThemePainter());
 		UIManager.getDefaults().put("DockableFrameUI",
 				"com.jidesoft.plaf.vsnet.VsnetDockableFrameUI");
 		UIManager.getDefaults().put("DockableFrameTitlePane.titleBarComponent",
 				Boolean.TRUE);
 		UIManager.getDefaults().put("JideTabbedPane.defaultTabShape",
 				new Integer(1));
 		Boolean highLightEnabled = (Boolean)Toolkit.getDefaultToolkit().getDesktopProperty("win.highContrast.on");
 		if ((highLightEnabled == null) || (!highLightEnabled)) {
 			UIManager.getDefaults().put("JideTabbedPane.defaultTabColorTheme",
 	 				new Integer(4));
 		}
 		ADelegatingLookAndFeel.setCommonJideAdjustments(this);
 	}

 	
	/**
	 * Each getter below uses the skin's entry when it has one, otherwise a fallback. Here the
	 * fallback is the panel background, which is itself looked up in the skin first.
	 */
	public Color getModuleBarBgColor() {
		Color c = m_skin.getColorFor(ColorConstants.ModuleBarBgColor);

		if (c != null)
			return c;

		return getPanelBackground();
	}

	/**
	 * Falls back to the control selection color. A pure black result, from the skin or the
	 * fallback, is swapped for the title bar background, which getTitleBarBackground never returns
	 * as black.
	 */
	public Color getModuleBarSelectionColor() {
		Color c = m_skin.getColorFor(ColorConstants.ModuleBarSelectionColor);

		if (c == null)
			c = getControlSelectionColor();

		if (c.getRed() == 0 && c.getGreen() == 0 && c.getBlue() == 0) {
			return getTitleBarBackground();
		}
			
		return c;
	}

	public Color getToolBarBackground() {
		Color c = m_skin.getColorFor(ColorConstants.ToolbarBackgroundColor);
		if (c != null)
			return c;
		return SystemColor.menu;		
	}

	public Color getPanelBackground() {
		Color c = m_skin.getColorFor(ColorConstants.PanelBackgroundColor);
		if (c != null)
			return c;
		return SystemColor.window;
	}

	public Color getLinkButtonForeground() {
		Color c = m_skin.getColorFor(ColorConstants.LinkButtonColor);
		if (c != null)
			return c;
		return new ColorUIResource(41, 70, 132);
	}

	public Color getBlackColor() {
		Color c = m_skin.getColorFor(ColorConstants.Black);
		if (c != null)
			return c;
		return SystemColor.textText;
	}

	public Color getWhiteColor() {
		Color c = m_skin.getColorFor(ColorConstants.White);
		if (c != null)
			return c;
		return SystemColor.window;
	}

	public Color getControlFocusColor() {
		Color c = m_skin.getColorFor(ColorConstants.FocusColor);
		if (c != null)
			return c;
		return SystemColor.controlHighlight;
	}

	public Color getControlShadowColor() {
		Color c = m_skin.getColorFor(ColorConstants.ControlShadow);
		if (c != null)
			return c;
		return SystemColor.controlShadow;
	}

	public Color getControlDarkShadowColor() {
		Color c = m_skin.getColorFor(ColorConstants.ControlDarkShadow);
		if (c != null)
			return c;
		return SystemColor.controlDkShadow;
	}

	public Color getLFInactiveControlTextColor() {
		Color c = m_skin.getColorFor(ColorConstants.InactiveControlTextColor);
		if (c != null)
			return c;
		return SystemColor.textInactiveText;
	}

	public Color getControlBorderColor() {
		Color c = m_skin.getColorFor(ColorConstants.ControlBorderColor);
		if (c != null)
			return c;
		return SystemColor.controlDkShadow;
	}

	public Color getToolTipBackground() {
		Color c = m_skin.getColorFor(ColorConstants.ToolTipBackground);
		if (c != null)
			return c;
		return SystemColor.info;
	}

	public Color getDarkGrey() {
		Color c = m_skin.getColorFor(ColorConstants.DarkGrey);
		if (c != null)
			return c;
		return SystemColor.darkGray;
	}

    /**
     * Cached result of isXP, null until the first call.
     */
    private static Boolean themeActive = null;
    
    /**
     * Synchronized so the first lookup and its caching happen once. A missing desktop property is
     * cached as false, and later calls return the cached value without reading the property again.
     */
    static synchronized Boolean isXP() {
    	if (themeActive == null) {
    		themeActive = (Boolean)Toolkit.getDefaultToolkit().getDesktopProperty( "win.xpstyle.themeActive");
    		if (themeActive == null) {
    			themeActive = Boolean.FALSE;
    		}
    		if (themeActive == true) {
    			if (!(UIManager.getLookAndFeel().getClass().getName().equals("com.sun.java.swing.plaf.windows.WindowsClassicLookAndFeel"))) {
    				themeActive = true;
    			}
    		}
    	}
    	return themeActive;
    }

	/**
	 * With an XP theme active, uses the skin color or a fixed RGB fallback; otherwise it returns
	 * the system text color without consulting the skin.
	 */
	public Color getControlInfoColor() {
		if (isXP()) {
			Color c = m_skin.getColorFor(ColorConstants.AControlInfoColor);
			if (c != null) return c;		
			return new ColorUIResource(33, 161, 33);
		} else {
			return SystemColor.textText;
		}
	}

	public Color getButtonBorderRollover() {
		Color c = m_skin.getColorFor(ColorConstants.ButtonBorderRollover);
		if (c != null) return c;
		return SystemColor.textHighlight;
	}

	/**
	 * The mask 0xFFFFFF drops the alpha byte so only the RGB value is tested: a black system
	 * highlight, (0,0,0) with any alpha, becomes light gray. A skin color is returned without this
	 * test.
	 */
	public Color getControlSelectionColor() {		
		Color c = m_skin.getColorFor(ColorConstants.ControlSelectionColor);
		if (c != null) return c;
		c = SystemColor.textHighlight;
		if ((c.getRGB() & 0xFFFFFF) == 0) {
			c = Color.lightGray;
		}
		return c;
	}

	/**
	 * Chooses readable text for the selection color: a component sum of zero means pure black and
	 * gives white, pure white gives black, anything else gives the system highlight text color. On
	 * the system path getControlSelectionColor never yields black, so the first test matters only
	 * for a black skin color.
	 */
	public Color getControlSelectionTextColor() {
		Color c = m_skin.getColorFor(ColorConstants.ControlSelectionTextColor);
		if (c != null) return c;
		c = getControlSelectionColor();
		if (c.getRed() + c.getGreen() + c.getBlue() == 0) return Color.WHITE;
		if ((c.getRed() == 255) && (c.getGreen() == 255) && (c.getBlue() == 255)) return Color.BLACK;
		return SystemColor.textHighlightText;
	}

	public Color getControlDisabledColor() {
		Color c = m_skin.getColorFor(ColorConstants.ControlDisabledColor);
		if (c != null) return c;
		return SystemColor.control;
	}

	/**
	 * A black color, whether from the skin or from activeCaption, is replaced by mid-gray
	 * (128,128,128).
	 */
	public Color getTitleBarBackground() {
		Color c = m_skin.getColorFor(ColorConstants.TitleBarBackgroundColor);
		if (c == null) {
			c = SystemColor.activeCaption;
		}
		if (c.getRed() == 0 && c.getGreen() == 0 && c.getBlue() == 0) {
			c = new Color(128, 128, 128);
		}
		return c;
	}

	public Color getTitleBarTextColor() {
		Color c = m_skin.getColorFor(ColorConstants.TitleBarTextColor);
		if (c != null) return c;
		return SystemColor.activeCaptionText;
	}

	/**
	 * A skin entry is returned as is. Otherwise activeCaption is used, black becomes
	 * (128,128,128), and brighter() divides each component by 0.7: 128 / 0.7 = 182.86, truncated
	 * to (182,182,182).
	 */
	public Color getFocusedTitleBarBackground() {
		Color c = m_skin.getColorFor(ColorConstants.FocusedTitleBarBackground);
		if (c != null)
			return c;

		c = SystemColor.activeCaption;
		if (c.getRed() == 0 && c.getGreen() == 0 && c.getBlue() == 0) {
			c = new Color(128, 128, 128);
		}
		return c.brighter();
	}

	/**
	 * Same derivation as getFocusedTitleBarBackground, under its own skin key.
	 */
	public Color getHomeTitleBarBackground() {
		Color c = m_skin.getColorFor(ColorConstants.HomeTitleBarBackground);
		if (c != null)
			return c;

		c = SystemColor.activeCaption;
		if (c.getRed() == 0 && c.getGreen() == 0 && c.getBlue() == 0) {
			c = new Color(128, 128, 128);
		}
		return c.brighter();
	}

	public Color getTreeSelectionBackgroundNotFocus() {
		Color c = m_skin.getColorFor(ColorConstants.TreeSelectionBackgroundNotFocus);
		if (c != null)
			return c;
		return SystemColor.control;
	}

	public Color getWizardHelpBG() {
		Color c = m_skin.getColorFor(ColorConstants.WizardHelpBackgroundColor);
		if (c != null)
			return c;
		return SystemColor.window;
	}

	public Color getWizardPageTitleBG() {
		Color c = m_skin.getColorFor(ColorConstants.WizardPageTitleBackground);
		if (c != null)
			return c;
		return SystemColor.activeCaption;
	}

	public Color getTableSelectionBGNotEditable() {
		Color c = m_skin.getColorFor(ColorConstants.TableSelectionBackgroundNotEditable);
		if (c != null)
			return c;
		return SystemColor.textHighlight;
	}

	/**
	 * Falls back through getPanelBackground, so the skin's panel color is tried before the system
	 * window color.
	 */
	public Color getTableBackgroundNotEditable() {
		Color c = m_skin.getColorFor(ColorConstants.TableBackgroundNotEditable);
		if (c != null)
			return c;
		return getPanelBackground();
	}

	public Color getGroupBoxBorderColor() {
		Color c = m_skin.getColorFor(ColorConstants.GroupBoxBorderColor);
		if (c != null)
			return c;
		return SystemColor.windowBorder;
	}

	public Color getHomeBGColor() {
		Color c = m_skin.getColorFor(ColorConstants.HomeBackgroundColor);
		if (c != null)
			return c;
		return SystemColor.window;
	}

	public Color getMenuBarBG() {
		Color c = m_skin.getColorFor(ColorConstants.MenuBarBackground);
		if (c != null)
			return c;
		return SystemColor.menu;
	}

	/**
	 * Unlike most getters, the black check also covers a skin-supplied color; pure black becomes
	 * (180,180,180).
	 */
	public Color getMenuItemSelectionBG() {
		Color c= m_skin.getColorFor(ColorConstants.MenuItemSelectionBackground);
		if (c == null)
			c = getControlSelectionColor();
		
		if (c.getRed() == 0 && c.getGreen() == 0 && c.getBlue() == 0) {
			c = new Color(180, 180, 180);
		}

		return c;
	}

	/**
	 * Falls back through getBlackColor, so the skin's Black entry is tried before the system text
	 * color.
	 */
	public Color getMenuItemEnabledColor() {
		Color c = m_skin.getColorFor(ColorConstants.MenuItemEnabled);
		if (c != null)
			return c;
		return getBlackColor();
	}

	/**
	 * Falls back through getControlShadowColor, which checks the skin before the system shadow
	 * color.
	 */
	public Color getMenuItemDisabledColor() {
		Color c = m_skin.getColorFor(ColorConstants.MenuItemDisabled);
		if (c != null)
			return c;
		return getControlShadowColor();
	}

	/**
	 * Ignores the skin and always returns the system window color.
	 */
	public Color getSelectedTabBackground() {
		return SystemColor.window;
	}

	/**
	 * Removes any border the component had.
	 */
	public void applyDesignerBorder(JComponent component) {
		component.setBorder(null);
	}

	/**
	 * Uses the same FocusColor key and fallback as getControlFocusColor.
	 */
	public Color getModelOverviewFrameColor() {
		Color c = m_skin.getColorFor(ColorConstants.FocusColor);
		if (c != null)
			return c;
		return SystemColor.controlHighlight;
	}

	public Color getHelpTitleBackground() {
		return getControlSelectionColor();
	}

	/**
	 * Unlike the constructor, falls back to awt.highContrast.on when the Windows property is
	 * absent; if both are missing, high contrast counts as off. Chooses the matching skin and
	 * writes it into UIManager but schedules no refresh; the color listener calls updateUI right
	 * after this.
	 */
	public void initArisColors() {
    	Object b = Toolkit.getDefaultToolkit().getDesktopProperty("win.highContrast.on");
    	if (b == null) b = Toolkit.getDefaultToolkit().getDesktopProperty("awt.highContrast.on");
    	boolean highContrast = false;
    	if (b != null) highContrast = (Boolean)b;
    	if (highContrast) {
    		m_skin = ASkinReader.getInstance().getSkin(SkinsProvided.highcontrast);
		} else {
			m_skin = ASkinReader.getInstance().getSkin(SkinsProvided.express);
		}
		ALookAndFeelHelper.setARIS_UIManagerDefaults(UIManager.getDefaults(), this, m_skin, highContrast);
	}

	/**
	 * Same two-property lookup as initArisColors, without changing any state; used by changeSkin
	 * and setARISSkin.
	 */
	private static boolean isDesktopHighContrast() {
		Object b = Toolkit.getDefaultToolkit().getDesktopProperty("win.highContrast.on");
		if (b == null) b = Toolkit.getDefaultToolkit().getDesktopProperty("awt.highContrast.on");
		return b != null && (Boolean)b;
	}

	/**
	 * Stores the flag under IS_HIGH_CONTRAST in UIManager, then loads the matching skin and
	 * rewrites the defaults. The calling listener schedules the refresh.
	 */
	private void setIsHighContrast(boolean hightcontrast) {
		UIManager.put("IS_HIGH_CONTRAST", hightcontrast);
		if (hightcontrast) {
    		m_skin = ASkinReader.getInstance().getSkin(SkinsProvided.highcontrast);
		} else {
			m_skin = ASkinReader.getInstance().getSkin(SkinsProvided.express);
		}
		ALookAndFeelHelper.setARIS_UIManagerDefaults(UIManager.getDefaults(), this, m_skin, hightcontrast);
	}

	/**
	 * Creates a new border on each call: 1 pixel at top, bottom and right, 3 pixels at left.
	 */
	public Border getNoFocusTableBorder() {
		return BorderFactory.createEmptyBorder(1, 3, 1, 1);
	}

	public Border getEmptyBorder() {
		return BorderFactory.createEmptyBorder();
	}

	/**
	 * Read from UIManager at call time, so it returns whatever the current defaults hold.
	 */
	public Border getTableCellFocusHighlightBorder() {
		return UIManager.getBorder("Table.focusCellHighlightBorder");
	}

}
