/*
 * Stand-in for JIDE's commercial docking.DockingManager, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.docking;

import com.jidesoft.swing.JideTabbedPane;
import com.jidesoft.swing.LayoutPersistence;

import java.awt.Container;

/**
 * Arranges dockable frames around a workspace.
 */
public interface DockingManager extends LayoutPersistence {

	/**
	 * Adjusts a tabbed pane that holds dockable frames.
	 */
	interface TabbedPaneCustomizer {

		void customize(JideTabbedPane tabbedPane);
	}

	void addFrame(DockableFrame frame);

	void removeFrame(String key);

	DockableFrame getFrame(String key);

	void showFrame(String key);

	void showFrame(String key, boolean active);

	void hideFrame(String key);

	void toggleAutohideState(String key);

	/**
	 * Lays the frames out again.
	 */
	void doLayout();

	Container getWorkspace();

	void setTabbedPaneCustomizer(TabbedPaneCustomizer customizer);

	void setAllowedDockSides(int sides);

	void setResizable(boolean resizable);

	void setFloatable(boolean floatable);

	void setEasyTabDock(boolean easyTabDock);
}
