package com.quadetro.framework.gui.combutcon;

import com.quadetro.framework.gui.AToolBarButton;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * A combo button whose left part runs an action and whose arrow, the right 15 pixels, lists all
 * actions of its control. Choosing an action from the list runs it and puts it on the button.
 * The action is held by the action button, which is not shown itself; its enabled state decides
 * whether the left part runs the action.
 */
public class ACombutcon extends AComboButton implements ICombutcon {

	/** width of the arrow part at the right */
	private static final int ARROW_WIDTH = 15;

	private final ICombutconControl m_control;
	private final AToolBarButton m_actionButton = new AToolBarButton();
	private boolean m_bPressedOnArrow = true;

	public ACombutcon(ICombutconControl control) {
		super((String) null, null);
		m_control = control;
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				m_bPressedOnArrow = e.getX() >= getWidth() - ARROW_WIDTH;
			}
		});
		updateEntries();
	}

	@Override
	protected void fireActionPerformed(ActionEvent event) {
		if (!m_bPressedOnArrow && m_actionButton.isEnabled() && m_actionButton.getAction() != null) {
			m_actionButton.doClick();
		} else {
			super.fireActionPerformed(event);
		}
		m_bPressedOnArrow = true;
	}

	@Override
	protected void createPopup(JPopupMenu popup) {
		for (final Action action : m_control.getActions()) {
			JMenuItem item = new JMenuItem(action);
			item.addActionListener(e -> setDefaultAction(action));
			popup.add(item);
		}
		if (m_control.getComponent() != null) {
			popup.add(m_control.getComponent());
		}
	}

	public AbstractButton getActionButton() {
		return m_actionButton;
	}

	/**
	 * Puts the action on the button: its icon is shown, its description is the tool tip.
	 */
	public void setDefaultAction(Action action) {
		m_actionButton.setAction(action);
		setIcon(action == null ? null : (Icon) action.getValue(Action.SMALL_ICON));
		if (action != null && action.getValue(Action.SHORT_DESCRIPTION) != null) {
			setToolTipText((String) action.getValue(Action.SHORT_DESCRIPTION));
		}
		repaint();
	}

	public void updateEntries() {
		setDefaultAction(m_control.getDefaultAction());
	}

	public JComponent getJComponent() {
		return this;
	}
}
