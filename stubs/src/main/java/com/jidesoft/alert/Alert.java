/*
 * Stand-in for JIDE's commercial alert.Alert (a popup window that slides in at a screen corner), which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the framework calls, written from those calls.
 */
package com.jidesoft.alert;

import com.jidesoft.animation.CustomAnimation;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.Timer;
import javax.swing.border.Border;

/**
 * A panel shown in its own window at the lower right of the screen. The animations are kept but
 * not played: the window appears and disappears at once.
 */
public class Alert extends JPanel {

	private JWindow m_window;
	private int m_timeout;
	private Timer m_timer;
	private CustomAnimation m_showAnimation;
	private CustomAnimation m_hideAnimation;
	private int m_gripperLocation;
	private int m_popupType;
	private boolean m_transient;

	public Alert() {
		super(new BorderLayout());
	}

	public void setPopupBorder(Border border) {
		setBorder(border);
	}

	public void setShowAnimation(CustomAnimation animation) {
		m_showAnimation = animation;
	}

	public void setHideAnimation(CustomAnimation animation) {
		m_hideAnimation = animation;
	}

	public void setGripperLocation(int location) {
		m_gripperLocation = location;
	}

	public void setPopupType(int type) {
		m_popupType = type;
	}

	public void setTransient(boolean isTransient) {
		m_transient = isTransient;
	}

	/**
	 * @param timeout milliseconds after which the alert hides itself; 0 keeps it open
	 */
	public void setTimeout(int timeout) {
		m_timeout = timeout;
	}

	/**
	 * Shows the alert at the lower right corner of the screen.
	 *
	 * @param location a SwingConstants corner; the alert is always shown at the lower right
	 */
	public void showPopup(int location) {
		hidePopupImmediately();
		m_window = new JWindow();
		m_window.getContentPane().add(this);
		m_window.pack();
		Dimension size = m_window.getSize();
		Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		m_window.setLocation(screen.x + screen.width - size.width, screen.y + screen.height - size.height);
		m_window.setVisible(true);
		if (m_timeout > 0) {
			m_timer = new Timer(m_timeout, e -> hidePopupImmediately());
			m_timer.setRepeats(false);
			m_timer.start();
		}
	}

	public void hidePopupImmediately() {
		if (m_timer != null) {
			m_timer.stop();
			m_timer = null;
		}
		if (m_window != null) {
			m_window.dispose();
			m_window = null;
		}
	}

	public boolean isPopupVisible() {
		return m_window != null && m_window.isVisible();
	}
}
