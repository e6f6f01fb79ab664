/*
 * Draws a rounded, gradient-filled title area with the dialog's title and a close icon, and passes
 * mouse input on this pane to handlers supplied for the dialog. The constructor reads the title
 * and theme colors once, and paintComponent reuses them on every repaint. The nested listener sets
 * each event's source to the enclosing window before forwarding it. It also records whether the
 * pointer is inside the close hot zone, and paintComponent reads that flag to pick the close icon.
 * A click inside the zone calls windowClosing on the dialog's first window listener and then still
 * forwards the click.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.plaf.express.AArisThemePainter;
import com.quadetro.framework.gui.plaf.express.ACloseIcon;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.RoundRectangle2D;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLayeredPane;
import javax.swing.SwingUtilities;

final class ALayeredPane extends JLayeredPane {
    /**
     * Top and bottom colors handed to AArisThemePainter.fillGradient; the pane is given a
     * translucent, not opaque, rounded background.
     */
    private Color gradientDark;
    private Color gradientLight;
    private Color textColor;
    private String title;
    /**
     * Close icon shown while the listener reports the pointer outside the hot zone; mouseOverClose
     * below is shown inside it.
     */
    private ImageIcon defaultClose; 
    private ImageIcon mouseOverClose;
    /**
     * Shared by painting and mouse handling: its isOverCloseButton flag decides which close icon
     * paintComponent draws.
     */
    private DockingStyleWindowListener m_listener;
    
    public ALayeredPane(final JDialog dialog, MouseListener mouseListener, MouseMotionListener mouseMotionListener) {
        // Copied once, so a later change to the dialog's title is not repainted here.
        title = dialog.getTitle();
        defaultClose = ACloseIcon.getCloseIcon(false, false);
        mouseOverClose = ACloseIcon.getCloseIcon(false, true);
        gradientDark = ALookAndFeel.getMenuBarBackground();
        gradientLight = ALookAndFeel.getTableHeaderBackground(false);
        textColor = ALookAndFeel.getWhite();
        
        m_listener = new DockingStyleWindowListener(dialog, mouseListener, mouseMotionListener);
        
        addMouseListener(m_listener);
        addMouseMotionListener(m_listener);
    }
    
    protected void paintComponent(Graphics g) {
        // ensure the background is transparent (not restricted to the bounds of the rounded top)
        g.setColor(new Color(0, 0, 0, 0));
        g.fillRect(0, 0, getWidth(), getHeight());
        
        g.setColor(gradientDark);
        // Rounded corners use a 15-pixel arc on both axes over the whole pane.
        AArisThemePainter.fillGradient(g, 
                                       new RoundRectangle2D.Double(0, 0, getWidth(), getHeight(), 15d, 15d),
                                       gradientDark,
                                       gradientLight,
                                       true);

        // The themed band is 22 pixels high; the title baseline at y=15 and the icon at y=4 sit
        // inside it.
        AArisThemePainter.paintBow(ALayeredPane.this, g, new Rectangle(0, 0, getWidth(), 22), false, false, true);
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor(textColor);
        g2.drawString(title, 7, 15);
        if (m_listener.isOverCloseButton()) {
            // Icon starts 18 pixels from the right edge, e.g. x=282 for a 300-pixel-wide pane.
            g2.drawImage(mouseOverClose.getImage(), getWidth() - 18, 4, null);
        }
        else {
            g2.drawImage(defaultClose.getImage(), getWidth() - 18, 4, null);
        }
        // Blue at alpha 10 of 255 lays a faint tint over everything painted above.
        g2.setColor(new Color(0, 0, 255, 10));
        g2.fillRect(0, 0, getWidth(), getHeight());
    }
    
    /**
     * Wraps the dialog's own mouse and motion listeners: every callback first rewrites the event
     * source, then delegates to them.
     */
    private static class DockingStyleWindowListener extends MouseAdapter implements MouseMotionListener {
        private JDialog myDialog;
        private boolean mouseOverClose;
        private MouseListener m_defaultDialogMouseListener;
        private MouseMotionListener m_defaultDialogMotionListener;
        
        public DockingStyleWindowListener(JDialog dialog, MouseListener defaultMouseListener, MouseMotionListener defaultMotionListener) {
            myDialog = dialog;
            mouseOverClose = false;
            m_defaultDialogMouseListener = defaultMouseListener;
            m_defaultDialogMotionListener = defaultMotionListener;
        }
        
        /**
         * set the cursor to the default cursor for the current plaf
         */
        private void setToDefaultCursor() {
            myDialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
        
        @Override
        public void mouseClicked(MouseEvent e) {
            adaptEventSource(e);
            if (isMouseOverClose(e)) {
                // Needs at least one window listener registered on the dialog; it receives a null
                // event, so it must not read the event.
                myDialog.getWindowListeners()[0].windowClosing(null);
            }
            // The click is forwarded even after windowClosing has run.
            m_defaultDialogMouseListener.mouseClicked(e);
        }
        
        @Override
        public void mousePressed(MouseEvent e) {
            adaptEventSource(e);
            m_defaultDialogMouseListener.mousePressed(e);
        }
        
        @Override
        public void mouseReleased(MouseEvent e) {
            adaptEventSource(e);
            m_defaultDialogMouseListener.mouseReleased(e);
        }
        
        @Override
        public void mouseEntered(MouseEvent e) {
            adaptEventSource(e);
            m_defaultDialogMouseListener.mouseEntered(e);
        }
        
        @Override
        public void mouseExited(MouseEvent e) {
            adaptEventSource(e);
            m_defaultDialogMouseListener.mouseExited(e);
        }
        
        @Override
        public void mouseMoved(MouseEvent e) {
            adaptEventSource(e);
            if (isMouseOverClose(e)) {
                // Repaints on every move inside the zone, but on leaving only when the flag was
                // set, so ordinary moves elsewhere cause no repaint.
                mouseOverClose = true;
                ((Component) e.getSource()).repaint();
                // Resets the cursor to the arrow over the close button.
                setToDefaultCursor();
            }
            else {
                if (mouseOverClose) {
                    ((Component) e.getSource()).repaint();
                }
                mouseOverClose = false;
            }
            
            // Forwarded after the hover state is updated, whatever the hit test gives.
            m_defaultDialogMotionListener.mouseMoved(e);
        }
        
        @Override
        public void mouseDragged(MouseEvent e) {
            adaptEventSource(e);
            m_defaultDialogMotionListener.mouseDragged(e);
        }
        
        /**
         * Only the source changes; the point stays relative to the component that received the
         * event, so hit tests keep using pane coordinates.
         */
        private void adaptEventSource(MouseEvent e) {
            Object source = e.getSource();
            if (!(source instanceof Window)) {
                e.setSource(SwingUtilities.getWindowAncestor((Component) source));
            }
        }
        
        private boolean isMouseOverClose(MouseEvent e) {
            // For a dialog 300 wide, the hot zone is x strictly between 280 and 295 and y strictly
            // between 5 and 18.
            int left = myDialog.getWidth() - 16 - 4;
            int right = myDialog.getWidth() - 5;
            Point p = e.getPoint();
            return p.x > left && p.x < right && p.y < 18 && p.y > 5;
        }
        
        public boolean isOverCloseButton() {
            return mouseOverClose;
        }
    }
}
