package com.quadetro.kernel.interfaces.modules.framework.dockingframework;

import java.awt.event.ComponentListener;

import com.quadetro.kernel.enumerations.dockingframework.EDockableContainerButton;
import com.quadetro.kernel.enumerations.dockingframework.EDockableContainerPosition;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPopupMenu;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.border.Border;

/**
 * A container that can be docked at a side of a docking container, or as a tab beside others.
 */
public interface IDockableContainer extends IDockingContainer {

	String getIdentifier();

	String getTitle();

	Component add(Component comp);

	boolean isVisible();

	Container getParent();

	void setVisible(boolean visible);

	boolean isInForeground();

	boolean requestFocusInWindow();

	void setBorder(Border border);

	void setPreferredSize(Dimension preferredSize);

	void setDockablePreferredSize(int width, int height);

	void setAllowedDockSides(EDockableContainerPosition... allowedDockSides);

	void setAvailableButtons(EDockableContainerButton... availableButtons);

	boolean getCanGetFocus();

	void setCanGetFocus(boolean canGetFocus);

	void setTabDockAllowed(boolean tabDockAllowed);

	void setHideOneTab(boolean hideOneTab);

	void setTitleVisible(boolean visible);

	void setTitleBarVisible(boolean visible);

	void setCheckBoxesVisible(boolean visible);

	void addCheckBoxForDockable(IDockableContainer child);

	void addMenu(IPopupMenu menu);

	void addDockableContainerStateListener(IDockableContainerStateListener listener);

	void removeDockableContainerStateListener(IDockableContainerStateListener listener);

	/**
	 * Tells the listener when the container is resized, moved, shown or hidden.
	 */
	void addComponentListener(ComponentListener listener);
}
