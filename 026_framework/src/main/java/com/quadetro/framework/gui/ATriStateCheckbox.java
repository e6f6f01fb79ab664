package com.quadetro.framework.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

/**
 * A check box with three states: unchecked (0), checked (1) and undefined (2), shown as a greyed
 * box. A click moves to the next state: unchecked, checked, undefined, unchecked, ...
 */
public class ATriStateCheckbox extends ACheckBox {

	public static final int UNCHECKED = 0;
	public static final int CHECKED = 1;
	public static final int UNDEFINED = 2;

	private int m_state;
	private boolean m_bUserToggle;

	public ATriStateCheckbox() {
		this("");
	}

	public ATriStateCheckbox(String text) {
		this(text, UNCHECKED);
	}

	/**
	 * @param state UNCHECKED, CHECKED or UNDEFINED
	 */
	public ATriStateCheckbox(String text, int state) {
		super(text);
		setModel(new JToggleButton.ToggleButtonModel() {
			@Override
			public void setPressed(boolean pressed) {
				// A release of the armed button is the user's click: it moves to the next state
				// instead of toggling.
				m_bUserToggle = !pressed && isPressed() && isArmed() && isEnabled();
				super.setPressed(pressed);
				m_bUserToggle = false;
			}

			@Override
			public void setSelected(boolean selected) {
				if (m_bUserToggle) {
					m_bUserToggle = false;
					nextState();
					return;
				}
				super.setSelected(selected);
			}
		});
		setState(state);
	}

	public int getState() {
		return m_state;
	}

	/**
	 * @param state UNCHECKED, CHECKED or UNDEFINED
	 */
	public void setState(int state) {
		m_state = state;
		getModel().setSelected(state == CHECKED);
		repaint();
	}

	public boolean isUndefined() {
		return m_state == UNDEFINED;
	}

	/**
	 * Moves to the next state, as a click does.
	 */
	protected void nextState() {
		setState((m_state + 1) % 3);
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (isUndefined()) {
			Icon icon = getIcon() != null ? getIcon() : UIManager.getIcon("CheckBox.icon");
			if (icon != null) {
				Insets insets = getInsets();
				int x = getComponentOrientation().isLeftToRight() ? insets.left : getWidth() - insets.right - icon.getIconWidth();
				int y = (getHeight() - icon.getIconHeight()) / 2;
				g.setColor(new Color(128, 128, 128, 128));
				g.fillRect(x + 3, y + 3, icon.getIconWidth() - 6, icon.getIconHeight() - 6);
			}
		}
	}
}
