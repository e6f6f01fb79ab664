/*
 * Puts a macro cursor on a frame's glass pane while macro work runs, and counts nested enable and
 * disable calls. The cursor is built once from the macro cursor icon and cached for all callers.
 * The count is kept as a client property on the glass pane, so all callers that reach the same
 * root pane share it. The glass pane is visible exactly while the count is above zero.
 */
package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.framework.gui.AClientGlassPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

public class AMacroCursor {
	/**
	 * Built lazily by getMacroCursor and then reused for every later call.
	 */
	private static Cursor ms_macroCursor;
	private static final String ARIS_NUM_WAITCURSORS = "ARIS_NUM_WAITCURSORS";

	private static Cursor getMacroCursor() {
		if (ms_macroCursor == null) {
			Image macroAr = null;
			Dimension d = Toolkit.getDefaultToolkit().getBestCursorSize(16, 16);
			ImageIcon icon = (ImageIcon) AIconType.MACRO_CURSOR.getIcon();
			// When the platform's best cursor is wider than the icon, the icon is drawn at the
			// top-left of a transparent image of that size. For example, a 32x32 best size and a
			// 16-pixel icon give a 32x32 image with the icon in its upper-left quarter; otherwise
			// the icon image is used as is.
			if (d.getWidth() > icon.getIconWidth()) {
				BufferedImage img = new BufferedImage((int) d.getWidth(), (int) d.getHeight(), BufferedImage.TYPE_4BYTE_ABGR);
				Graphics2D g = img.createGraphics();
				Image curImg = icon.getImage();
				// draw our small icon in the top-left corner of the new transparent image
				g.setBackground(new Color(255, 255, 255, 0));
				g.clearRect(0, 0, (int) d.getWidth(), (int) d.getHeight());
				g.drawImage(curImg, 0, 0, icon.getImageObserver());
				macroAr = img;
			} else {
				macroAr = icon.getImage();
			}
			// The hot spot is at (1, 1), near the top-left corner where the icon is drawn.
			ms_macroCursor = Toolkit.getDefaultToolkit().createCustomCursor(macroAr, new Point(1, 1), "Cursor");
		}
		return ms_macroCursor;
	}

	/**
	 * Set macro cursor
	 * 
	 * @param uiElement currently focused ui component
	 * @param bEnable	true = enable macro cursor, false = disable macro cursor
	 */
	public static void setMacroCursor(Container uiElement, boolean bEnable) {
		Cursor macCursor = AMacroCursor.getMacroCursor();
		// Uses the window root when it is a JFrame with the client glass pane, otherwise the first
		// root pane container up the parent chain; with neither, nothing changes.
		RootPaneContainer aRootComp = findRootPaneContainer(SwingUtilities.getRoot(uiElement));
		if (aRootComp == null) {
			aRootComp = getFirstRootPane(uiElement);
			if (aRootComp == null) {
				return;
			}
		}
		Component aGlassPanel = (Component) aRootComp.getGlassPane();
		int numWaits = getNumWaitCursors(aGlassPanel);
		// Example: enable, enable, disable leaves the count at 1, so the macro cursor stays until
		// a second disable brings it to 0.
		if (bEnable) {
			numWaits++;
			setNumWaitCursors(aGlassPanel, numWaits);
			aGlassPanel.setCursor(macCursor);
			// we have to set the cursor for the RootPane as well
			// else the GlassPane-Cursor will not be applied.
			setCursor(aRootComp, macCursor);
		} else {
			numWaits--;
			setNumWaitCursors(aGlassPanel, numWaits);
			if (numWaits <= 0) {
				aGlassPanel.setCursor(null);
				setCursor(aRootComp, null);
			}
		}
		aGlassPanel.setVisible(numWaits > 0);
	}

	/**
	 * Applies the cursor only when the container is also an AWT component.
	 */
	private static void setCursor(RootPaneContainer container, Cursor cursor) {
		Object container1 = container;
		if (container1 instanceof Component) {
			((Component) container1).setCursor(cursor);
		}
	}

	/**
	 * A non-JComponent, or a missing or non-Integer property, counts as 0.
	 */
	private static int getNumWaitCursors(Component c) {
		int result = 0;
		if (!(c instanceof JComponent)) {
			return result;
		}
		Object propertyObject = ((JComponent) c).getClientProperty(ARIS_NUM_WAITCURSORS);
		if (propertyObject instanceof Integer) {
			result = ((Integer) propertyObject).intValue();
		}
		return result;
	}

	/**
	 * A count of 0 removes the property; a component that is not a JComponent cannot hold it.
	 */
	private static void setNumWaitCursors(Component c, int numWaits) {
		if (!(c instanceof JComponent)) {
			return;
		}
		((JComponent) c).putClientProperty(ARIS_NUM_WAITCURSORS, numWaits == 0 ? null : new Integer(numWaits));
	}

	/**
	 * Walks the parent chain, starting with the given container itself.
	 */
	private static RootPaneContainer getFirstRootPane(Container container) {
		while (container != null) {
			if (container instanceof RootPaneContainer) {
				return (RootPaneContainer) container;
			}
			container = container.getParent();
		}
		return null;
	}

	/**
	 * ensures that only the client-frame glasspane will be obtained
	 * 
	 * @param container Representable component
	 */
	private static RootPaneContainer findRootPaneContainer(Component container) {
		if (container instanceof JFrame) {
			if (((JFrame) container).getGlassPane() instanceof AClientGlassPane) {
				return (JFrame) container;
			}
		}
		return null;
	}

	private static class AGlassPane extends JPanel {
		/** original glass pane. */
		private final Component m_originalPane;

		/** number of current wait-cursors. */
		private int m_numWaits = 0;

		/**
		 * Creates new <code>GlassPane</code>.
		 * 
		 * @param originalPane original glass pane
		 */
		public AGlassPane(Component originalPane) {
			m_originalPane = originalPane;
			setOpaque(true);
		}
	}

}
