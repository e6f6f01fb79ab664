package com.quadetro.aris.client.container.gui.plugins;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.controls.INewLineHandler;

/**
 * Provides easy access to the functionality plugin
 * 
 */
public class AFunctionalityPluginHelper {

	/**
	 * The plugin is looked up once and kept for the life of the class, because only getPlugin
	 * assigns it. If the lookup returns null, the next call tries again.
	 */
	private static IFunctionalityPlugin plugin;

	/**
	 * Returns true if the given functionality is enabled
	 * 
	 * @param functionality
	 * @return
	 */
	public static boolean isFunctionalityEnabled(AFunctionalityEnum functionality) {
		ADebug.Assert(functionality != null);
		return getPlugin().isFunctionalityEnabled(functionality);
	}

	/**
	 * Returns the functionality plugin
	 * 
	 * @return
	 */
	public static IFunctionalityPlugin getPlugin() {
		if (plugin == null) {
			plugin = AClientRuntime.getPlugin(IFunctionalityPlugin.class);
		}
		return plugin;
	}

	/**
	 * Sets the Express default options for the designer options and toolbar controls, which are not visible.
	 */
	public static void setExpressDefaultOptionsForNotVisibleComponents() {
		// These values overwrite whatever the registry held before, on every call, and all of them
		// are stored as strings.
		ARegistry reg = ARegistry.getInstance();
		reg.setProperty(AUserSectionType.MODEL, "itemtype_display", "1");
		//Set the "Symbol + Text" button
		reg.setProperty(AUserSectionType.DESIGNER, "ToolBarStyle:", "SMALL_ICONS_WITH_TEXT");
		reg.setProperty(AUserSectionType.MODEL, "check_name_uniquenes_on_rename", "false");//Options: Check name uniqueness... enable/disable
		reg.setProperty(AUserSectionType.MODEL, "implicit_edges", "true");//Options: Automatically add 'expands' and 'decomposes'
		//sets the default behaviour to CTRL+ENTER will add a new line 
		reg.setProperty(AUserSectionType.DESIGNER, AUserPropertyType.DESIGNER_NEW_LINE, INewLineHandler.ANewlineType.PRESSED_CTRL_ENTER.toString());
		reg.setProperty(AUserSectionType.MODEL, "show_tooltips", "false");//Options: Show tooltips in Designer - disable
		reg.setProperty(AUserSectionType.MODEL, "outer_shape_for_line_breaks", "false");//apply symbol border to linebreaks -disable
		reg.setProperty(AUserSectionType.MODEL, "header_footer", "false");//Options: Print header and footer in models

		// This must run after every registry write, so the reloaded model options pick up the new
		// values rather than the earlier ones.
		AModelOption.resetAndForceReload();
		AModelOption.ensureLoaded();

	}
}
