/*
 * Stand-in for JIDE's commercial docking.DockableFrame, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.docking;

import com.jidesoft.docking.event.DockableFrameEvent;
import com.jidesoft.docking.event.DockableFrameListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A panel that a docking manager places at a side of its workspace. It shows a title bar (the
 * title label component and the title bar component) above its content. Added components become
 * the content.
 */
public class DockableFrame extends JPanel {

	public static final int BUTTON_CLOSE = 1;
	public static final int BUTTON_HIDE_AUTOHIDE = 2;
	public static final int BUTTON_AUTOHIDE = 4;
	public static final int BUTTON_FLOATING = 8;
	public static final int BUTTON_MAXIMIZE = 16;

	private final String m_key;
	private final JPanel m_titleBar = new JPanel(new BorderLayout());
	private final JPanel m_content = new JPanel(new BorderLayout());
	private final DockContext m_context = new DockContext();
	private DockingManager m_dockingManager;
	private String m_title;
	private String m_tabTitle;
	private Icon m_frameIcon;
	private JComponent m_titleLabelComponent;
	private JComponent m_titleBarComponent;
	private Action m_closeAction;
	private int m_availableButtons = BUTTON_CLOSE;
	private boolean m_showContextMenu = true;
	private boolean m_showTitleBar = true;
	private boolean m_autohidable = true;
	private boolean m_floatable = true;
	private boolean m_maximizable = true;
	private boolean m_tabDockAllowed = true;
	private boolean m_hidden;
	private int m_initSide = DockContext.DOCK_SIDE_NORTH;
	private int m_initIndex;
	private int m_initMode;
	private int m_autohideWidth;
	private int m_autohideHeight;

	public DockableFrame(String key) {
		super(new BorderLayout());
		m_key = key;
		setName(key);
		m_title = key;
		m_tabTitle = key;
		m_titleBar.setBorder(BorderFactory.createEmptyBorder(1, 2, 1, 2));
		setTitleLabelComponent(new JLabel(key));
		super.addImpl(m_titleBar, BorderLayout.NORTH, -1);
		super.addImpl(m_content, BorderLayout.CENTER, -1);
		m_closeAction = new AbstractAction("Close") {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (m_dockingManager != null) {
					m_dockingManager.hideFrame(m_key);
				}
			}
		};
	}

	/**
	 * Components added to the frame go into its content area.
	 */
	@Override
	protected void addImpl(Component comp, Object constraints, int index) {
		m_content.add(comp, constraints == null ? BorderLayout.CENTER : constraints, index);
	}

	public String getKey() {
		return m_key;
	}

	public DockingManager getDockingManager() {
		return m_dockingManager;
	}

	void setDockingManager(DockingManager dockingManager) {
		m_dockingManager = dockingManager;
	}

	public DockContext getContext() {
		return m_context;
	}

	public String getTitle() {
		return m_title;
	}

	public void setTitle(String title) {
		m_title = title;
	}

	public String getTabTitle() {
		return m_tabTitle;
	}

	public void setTabTitle(String tabTitle) {
		m_tabTitle = tabTitle;
	}

	public Icon getFrameIcon() {
		return m_frameIcon;
	}

	public void setFrameIcon(Icon frameIcon) {
		m_frameIcon = frameIcon;
	}

	public JComponent getTitleLabelComponent() {
		return m_titleLabelComponent;
	}

	public void setTitleLabelComponent(JComponent component) {
		if (m_titleLabelComponent != null) {
			m_titleBar.remove(m_titleLabelComponent);
		}
		m_titleLabelComponent = component;
		if (component != null) {
			m_titleBar.add(component, BorderLayout.CENTER);
		}
		m_titleBar.revalidate();
	}

	public JComponent getTitleBarComponent() {
		return m_titleBarComponent;
	}

	public void setTitleBarComponent(JComponent component) {
		if (m_titleBarComponent != null) {
			m_titleBar.remove(m_titleBarComponent);
		}
		m_titleBarComponent = component;
		if (component != null) {
			m_titleBar.add(component, BorderLayout.EAST);
		}
		m_titleBar.revalidate();
	}

	public Action getCloseAction() {
		return m_closeAction;
	}

	public void setCloseAction(Action closeAction) {
		m_closeAction = closeAction;
	}

	/**
	 * @param buttons the BUTTON_ bits of the title bar buttons
	 */
	public void setAvailableButtons(int buttons) {
		m_availableButtons = buttons;
	}

	public int getAvailableButtons() {
		return m_availableButtons;
	}

	public void setShowContextMenu(boolean show) {
		m_showContextMenu = show;
	}

	public boolean isShowTitleBar() {
		return m_showTitleBar;
	}

	public void setShowTitleBar(boolean show) {
		m_showTitleBar = show;
		m_titleBar.setVisible(show);
	}

	public boolean isAutohidable() {
		return m_autohidable;
	}

	public void setAutohidable(boolean autohidable) {
		m_autohidable = autohidable;
	}

	public boolean isFloatable() {
		return m_floatable;
	}

	public void setFloatable(boolean floatable) {
		m_floatable = floatable;
	}

	public boolean isMaximizable() {
		return m_maximizable;
	}

	public void setMaximizable(boolean maximizable) {
		m_maximizable = maximizable;
	}

	public boolean isTabDockAllowed() {
		return m_tabDockAllowed;
	}

	public void setTabDockAllowed(boolean allowed) {
		m_tabDockAllowed = allowed;
	}

	public int getInitSide() {
		return m_initSide;
	}

	/**
	 * @param side one of the DockContext.DOCK_SIDE_ bits
	 */
	public void setInitSide(int side) {
		m_initSide = side;
		m_context.setCurrentDockSide(side);
	}

	public int getInitIndex() {
		return m_initIndex;
	}

	public void setInitIndex(int index) {
		m_initIndex = index;
	}

	public int getInitMode() {
		return m_initMode;
	}

	public void setInitMode(int mode) {
		m_initMode = mode;
	}

	public void setAutohideWidth(int width) {
		m_autohideWidth = width;
	}

	public void setAutohideHeight(int height) {
		m_autohideHeight = height;
	}

	public boolean isHidden() {
		return m_hidden;
	}

	void setHiddenState(boolean hidden) {
		m_hidden = hidden;
	}

	public boolean isDocked() {
		return !m_hidden;
	}

	public boolean isAutohide() {
		return false;
	}

	public boolean isAutohideShowing() {
		return false;
	}

	public boolean isActive() {
		return isShowing() && isFocusOwner();
	}

	public void addDockableFrameListener(DockableFrameListener listener) {
		listenerList.add(DockableFrameListener.class, listener);
	}

	public void removeDockableFrameListener(DockableFrameListener listener) {
		listenerList.remove(DockableFrameListener.class, listener);
	}

	void fireShown() {
		for (DockableFrameListener l : listenerList.getListeners(DockableFrameListener.class)) {
			l.dockableFrameShown(new DockableFrameEvent(this));
		}
	}

	void fireHidden() {
		for (DockableFrameListener l : listenerList.getListeners(DockableFrameListener.class)) {
			l.dockableFrameHidden(new DockableFrameEvent(this));
		}
	}

	/**
	 * A frame is available while a docking manager holds it.
	 */
	public boolean isAvailable() {
		return m_dockingManager != null;
	}

	/**
	 * Detaches the frame from its docking manager.
	 */
	public void dispose() {
		m_dockingManager = null;
	}
}
