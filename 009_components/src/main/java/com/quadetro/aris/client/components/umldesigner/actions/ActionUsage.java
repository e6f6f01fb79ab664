package com.quadetro.aris.client.components.umldesigner.actions;

/**
 * Indicates what type a menu item representing an action is used for.
 */
public final class ActionUsage {

	/**
	 * The constructor is private, so these three are the only instances and comparing usages with
	 * == is valid.
	 */
	public static final ActionUsage Toolbar = new ActionUsage("Toolbar");
	public static final ActionUsage MainMenu = new ActionUsage("MainMenu");
	public static final ActionUsage ContextMenu = new ActionUsage("ContextMenu");
	
	private final String m_strUsage;
	
	private ActionUsage(String strUsage) {
		m_strUsage = strUsage;
	}
	
	public final String toString() {
		return m_strUsage;
	}
}
