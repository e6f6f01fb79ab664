/*
 * Stand-in for JIDE's commercial tooltip.BalloonTip, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.tooltip;

import com.jidesoft.tooltip.shadows.RightBottomDrop;
import com.jidesoft.tooltip.shapes.RectangularShape;
import com.jidesoft.tooltip.shapes.RoundedRectangularBalloonShape;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Shape;

import javax.swing.JComponent;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * A balloon that shows a component beside another one, in a popup. The balloon paints its shape
 * in the tool tip colors and places the content inside the shape's insets.
 */
public class BalloonTip extends JComponent {

	private JComponent m_content;
	private RectangularShape m_balloonShape = new RoundedRectangularBalloonShape();
	private RightBottomDrop m_shadowStyle = new RightBottomDrop();
	private final ShadowSettings m_shadowSettings = new ShadowSettings();
	private Popup m_popup;

	public BalloonTip() {
		setOpaque(false);
	}

	public BalloonTip(JComponent content) {
		this();
		setContent(content);
	}

	public void setContent(JComponent content) {
		if (m_content != null) {
			remove(m_content);
		}
		m_content = content;
		if (content != null) {
			add(content);
		}
	}

	public JComponent getContent() {
		return m_content;
	}

	public RectangularShape getBalloonShape() {
		return m_balloonShape;
	}

	public void setBalloonShape(RectangularShape shape) {
		m_balloonShape = shape;
	}

	public void setShadowStyle(RightBottomDrop shadowStyle) {
		m_shadowStyle = shadowStyle;
	}

	public ShadowSettings getShadowSettings() {
		return m_shadowSettings;
	}

	@Override
	public Dimension getPreferredSize() {
		Dimension content = m_content == null ? new Dimension() : m_content.getPreferredSize();
		Insets insets = m_balloonShape.getInsets(content);
		return new Dimension(content.width + Math.max(0, insets.left) + Math.max(0, insets.right),
				content.height + Math.max(0, insets.top) + Math.max(0, insets.bottom));
	}

	@Override
	public void doLayout() {
		if (m_content != null) {
			Dimension content = m_content.getPreferredSize();
			Insets insets = m_balloonShape.getInsets(content);
			m_content.setBounds(Math.max(0, insets.left), Math.max(0, insets.top),
					getWidth() - Math.max(0, insets.left) - Math.max(0, insets.right),
					getHeight() - Math.max(0, insets.top) - Math.max(0, insets.bottom));
		}
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		Shape shape = m_balloonShape.createShape(getSize());
		Color background = UIManager.getColor("ToolTip.background");
		g2.setColor(background == null ? new Color(255, 255, 225) : background);
		g2.fill(shape);
		g2.setColor(Color.GRAY);
		g2.draw(shape);
		g2.dispose();
	}

	/**
	 * Shows the balloon at the given point of the owner.
	 */
	public void show(Component owner, int x, int y) {
		hide();
		Point p = new Point(x, y);
		SwingUtilities.convertPointToScreen(p, owner);
		setSize(getPreferredSize());
		m_popup = PopupFactory.getSharedInstance().getPopup(owner, this, p.x, p.y);
		m_popup.show();
	}

	public void hide() {
		if (m_popup != null) {
			m_popup.hide();
			m_popup = null;
		}
	}

	public void hideWithoutAnimation() {
		hide();
	}
}
