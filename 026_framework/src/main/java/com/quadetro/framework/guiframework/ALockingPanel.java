package com.quadetro.framework.guiframework;

import com.quadetro.annotations.Internal;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILockablePanel;

import java.awt.AWTEvent;
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;

import javax.swing.JComponent;
import javax.swing.JLayer;
import javax.swing.plaf.LayerUI;

/**
 * Shows a component and, while locked, blocks the mouse and the keyboard for it and greys it out.
 */
@Internal
final class ALockingPanel implements ILockablePanel {

	private final JLayer<JComponent> m_layer;
	private boolean m_bLocked;

	ALockingPanel(JComponent content) {
		m_layer = new JLayer<JComponent>(content, new LayerUI<JComponent>() {
			@Override
			public void paint(Graphics g, JComponent c) {
				super.paint(g, c);
				if (m_bLocked) {
					Graphics2D g2 = (Graphics2D) g.create();
					g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.4f));
					g2.setColor(Color.LIGHT_GRAY);
					g2.fillRect(0, 0, c.getWidth(), c.getHeight());
					g2.dispose();
				}
			}

			@Override
			protected void processKeyEvent(KeyEvent e, JLayer<? extends JComponent> l) {
				if (m_bLocked) {
					e.consume();
				}
			}
		});
		m_layer.setLayerEventMask(AWTEvent.KEY_EVENT_MASK);
		// While visible, the glass pane takes all mouse events.
		m_layer.getGlassPane().addMouseListener(new MouseAdapter() {
		});
		m_layer.getGlassPane().addMouseMotionListener(new MouseAdapter() {
		});
	}

	public JComponent getJComponent() {
		return m_layer;
	}

	public void setLocked(boolean locked) {
		m_bLocked = locked;
		m_layer.getGlassPane().setVisible(locked);
		m_layer.repaint();
	}
}
