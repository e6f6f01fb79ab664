package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;

/**
 * Groups {@link AMenuActionConfig UML designer specific menu action configuration},
 * {@link APopupActionConfig UML designer specific popup action configuration} and {@link IToolbarSections toolbar section}
 * for an action together.
 */
public final class ActionConfig {
	/**
	 * UNDEFINED_POPUPCONFIG and UNDEFINED_MENUCONFIG are plain null, so a getter returning null
	 * means "not configured" and callers can test it either with == null or against these
	 * constants.
	 */
	public static final APopupActionConfig UNDEFINED_POPUPCONFIG = null;
	public static final AMenuActionConfig UNDEFINED_MENUCONFIG = null;
	/**
	 * -1 marks an action without a toolbar button, so a real section number must never be -1; the
	 * copy actions, for example, pass 3.
	 */
	public static final int UNDEFINED_SECTION = -1;
	
	private final AMenuActionConfig m_menuConfig;
	private final APopupActionConfig m_popupConfig;
	private final int m_nToolbarSection;
	
	/**
	 * Constructs a configuration for an action with the given popup settings.
	 * @param popupConfig popup configuration for the action, may be <code>null</code>.
	 */
	public ActionConfig(APopupActionConfig popupConfig) {
		// The shorter constructors delegate to the full one, so the fields are assigned in one
		// place and the omitted parts always get the UNDEFINED values.
		this(popupConfig, UNDEFINED_MENUCONFIG, UNDEFINED_SECTION);
	}
	
	/**
	 * Constructs a configuration for an action with the given popup and menu settings.
	 * @param popupConfig popup configuration for the action, may be <code>null</code>.
	 * @param menuConfig menu configuration for the action, may be <code>null</code>.
	 */
	public ActionConfig(APopupActionConfig popupConfig, AMenuActionConfig menuConfig) {
		this(popupConfig, menuConfig, UNDEFINED_SECTION);
	}
	
	/**
	 * Constructs a configuration for an action with the given popup, menu and toolbar settings.
	 * @param popupConfig popup configuration for the action, may be <code>null</code>.
	 * @param menuConfig menu configuration for the action, may be <code>null</code>.
	 * @param nToolbarSection the toolbar section for the action's toolbar button, may be
	 * {@link #UNDEFINED_SECTION} if this action does not belong to a toolbar.
	 */
	public ActionConfig(APopupActionConfig popupConfig,
			AMenuActionConfig menuConfig, int nToolbarSection) {
		// Values are stored as given, with no null or range check; since the fields and the class
		// are final, a configuration never changes after construction.
		m_menuConfig = menuConfig;
		m_popupConfig = popupConfig;
		m_nToolbarSection = nToolbarSection;
	}

	/**
	 * Gets the configuration for the main menu.
	 * @return the menu configuration stored in this configuration, may be <code>null</code>.
	 */
	public final AMenuActionConfig getMenuConfig() {
		return m_menuConfig;
	}
	
	/**
	 * Gets the configuration for popup menus.
	 * @return the popup configuration stored in this configuration, may be <code>null</code>.
	 */
	public final APopupActionConfig getPopupConfig() {
		return m_popupConfig;
	}
	
	/**
	 * Gets the identifier for the toolbar section.
	 * @return the toolbar section stored in this configuration, which is {@link #UNDEFINED_SECTION}
	 * if no toolbar section is set.
	 */
	public final int getToolbarSection() {
		return m_nToolbarSection;
	}
}
