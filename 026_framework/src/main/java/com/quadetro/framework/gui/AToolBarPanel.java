package com.quadetro.framework.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.plaf.basic.BasicToolBarUI;

/**
 * Holds a tool bar. When the tool bar is wider than the panel, a button with the given icon
 * appears at its end; it opens a menu with the buttons that do not fit.
 */
public class AToolBarPanel extends APanel {

	private final AToolBar m_toolBar;
	private final JButton m_moreButton;

	/**
	 * @param moreIcon icon of the button that opens the menu of hidden buttons
	 */
	public AToolBarPanel(AToolBar toolBar, Icon moreIcon) {
		super(new BorderLayout());
		m_toolBar = toolBar;
		m_moreButton = new JButton(moreIcon);
		m_moreButton.setBorderPainted(false);
		m_moreButton.setContentAreaFilled(false);
		m_moreButton.setFocusable(false);
		m_moreButton.setVisible(false);
		m_moreButton.addActionListener(e -> showHiddenButtons());
		add(toolBar, BorderLayout.CENTER);
		add(m_moreButton, BorderLayout.EAST);
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				m_moreButton.setVisible(m_toolBar.getPreferredSize().width > getWidth());
			}
		});
	}

	public AToolBar getToolBar() {
		return m_toolBar;
	}

	/**
	 * @return true if the user has dragged the tool bar out into a window of its own
	 */
	public boolean isFloating() {
		return m_toolBar.getUI() instanceof BasicToolBarUI && ((BasicToolBarUI) m_toolBar.getUI()).isFloating();
	}

	private void showHiddenButtons() {
		JPopupMenu menu = new JPopupMenu();
		Rectangle visible = m_toolBar.getVisibleRect();
		for (Component component : m_toolBar.getComponents()) {
			if (component instanceof AbstractButton && component.isVisible()
					&& component.getX() + component.getWidth() > visible.x + visible.width) {
				final AbstractButton button = (AbstractButton) component;
				JMenuItem item = new JMenuItem(button.getText(), button.getIcon());
				item.setToolTipText(button.getToolTipText());
				item.setEnabled(button.isEnabled());
				item.addActionListener(e -> button.doClick());
				menu.add(item);
			}
		}
		menu.show(m_moreButton, 0, m_moreButton.getHeight());
	}
}
