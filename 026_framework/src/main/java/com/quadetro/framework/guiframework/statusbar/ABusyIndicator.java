package com.quadetro.framework.guiframework.statusbar;

import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;
import javax.swing.Timer;

/**
 * A circle of dots of which one is highlighted and moves on while the indicator runs.
 */
final class ABusyIndicator extends JComponent {

	private static final int DOTS = 8;

	private final Timer m_timer;
	private int m_current = -1;

	ABusyIndicator() {
		m_timer = new Timer(100, e -> {
			m_current = (m_current + 1) % DOTS;
			repaint();
		});
	}

	void start() {
		m_timer.start();
	}

	void stop() {
		m_timer.stop();
		m_current = -1;
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		int size = Math.min(getWidth(), getHeight());
		int dot = Math.max(2, size / 5);
		double radius = (size - dot) / 2.0;
		for (int i = 0; i < DOTS; i++) {
			double angle = 2 * Math.PI * i / DOTS;
			int x = (int) (getWidth() / 2.0 + radius * Math.cos(angle) - dot / 2.0);
			int y = (int) (getHeight() / 2.0 + radius * Math.sin(angle) - dot / 2.0);
			g2.setColor(i == m_current ? ALookAndFeel.getBlack() : ALookAndFeel.getControlShadow());
			g2.fillOval(x, y, dot, dot);
		}
		g2.dispose();
	}
}
