/*
 * Draws a flat toolbar toggle button with no border, filled area or focus ring, painting a themed
 * background only while it is pressed, selected or hovered. One shared UI instance serves all
 * buttons. installDefaults also derives pressed, disabled and rollover icons from the button's
 * icon, and a shared property listener rebuilds them when the icon changes. When the look and feel
 * is not XP, a per-button mouse listener repaints on enter and exit so paint can test the mouse
 * position itself.
 */
package com.quadetro.framework.gui.plaf.express;

import com.quadetro.framework.gui.plaf.AIconHelper;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ComponentUI;

public class AWinToolBarButtonUI extends javax.swing.plaf.basic.BasicToggleButtonUI {

    /**
     * createUI returns this for every component, so its fields are shared by all buttons using
     * this UI.
     */
    private static final AWinToolBarButtonUI designerToolBarButtonUI = new AWinToolBarButtonUI();

    private static final PropertyChangeListener iconChangeHandler = new PropertyChangeHandler();

    /**
     * Cleared by installDefaults when the look and feel is not XP and never set back to true.
     */
    private boolean bHaveRolloverEffectSupport = true;

    /** Client property key under which the repaint listener of a button is kept. */
    private static final String ROLLOVER_LISTENER_KEY = "AWinToolBarButtonUI.rolloverListener";

    public static ComponentUI createUI(final JComponent c) {
        return designerToolBarButtonUI;
    }

    public void installDefaults(final AbstractButton button) {
        super.installDefaults(button);
        button.setOpaque(false);
        button.setBorder(new EmptyBorder(3, 3, 3, 3));

        button.setBorderPainted(false);
        button.setContentAreaFilled(false);
        button.setRolloverEnabled(true);
        button.setFocusPainted(false);

        // Off XP, repaint on each enter and exit so paint runs again and can detect hover through
        // getMousePosition.
        if (!AARISWindowsLookAndFeel.isXP()) {
            bHaveRolloverEffectSupport = false;
            final MouseListener rolloverListener = new MouseListener() {

                public void mouseClicked(MouseEvent e) {
                }

                public void mouseEntered(MouseEvent e) {
                    button.repaint();
                }

                public void mouseExited(MouseEvent e) {
                    button.repaint();
                }

                public void mousePressed(MouseEvent e) {
                }

                public void mouseReleased(MouseEvent e) {
                }
            };
            button.addMouseListener(rolloverListener);
            // Stored on the button so uninstallDefaults removes this exact listener; on the XP
            // path the property stays unset and nothing is removed.
            button.putClientProperty(ROLLOVER_LISTENER_KEY, rolloverListener);
        }
        if (button.getIcon() != null) {
            createIcons(button, button.getIcon());
        }
    }

    public void uninstallDefaults(final AbstractButton button) {
        super.uninstallDefaults(button);
        final Object listener = button.getClientProperty(ROLLOVER_LISTENER_KEY);
        if (listener instanceof MouseListener) {
            button.removeMouseListener((MouseListener) listener);
            button.putClientProperty(ROLLOVER_LISTENER_KEY, null);
        }
    }

    protected void installListeners(final AbstractButton b) {
        super.installListeners(b);
        b.addPropertyChangeListener(iconChangeHandler);
    }

    protected void uninstallListeners(final AbstractButton b) {
        super.uninstallListeners(b);
        b.removePropertyChangeListener(iconChangeHandler);
    }

    /**
     * A null icon leaves any existing derived icons in place.
     */
    private static void createIcons(final AbstractButton b, final Icon icon) {
        if (icon != null) {
            b.setPressedIcon(AIconHelper.createPressedIcon(icon));
            b.setDisabledIcon(AIconHelper.createDisabledIcon(icon));
            b.setRolloverIcon(AIconHelper.createRolloverIcon(icon));
        }
    }

    /**
     * Pressed and armed wins over selected, and selected over rollover; the mouse-position test
     * runs only without rollover support. Each case fills the full height and one pixel less than
     * the width, using its own style argument, and super.paint then draws icon and text on top.
     */
    public void paint(final Graphics g, final JComponent c) {
        final ButtonModel bm = ((AbstractButton) c).getModel();
        if (bm.isPressed() && bm.isArmed()) {
            AArisThemePainter.paintMenuOrButtonBackground(g, new Rectangle(0, 0, c.getWidth() - 1, c.getHeight()),
                    1);
        }
        else if (bm.isSelected()) {
            AArisThemePainter.paintMenuOrButtonBackground(g, new Rectangle(0, 0, c.getWidth() - 1, c.getHeight()),
                    3);
        }
        else if (bm.isRollover()) {
            AArisThemePainter.paintMenuOrButtonBackground(g, new Rectangle(0, 0, c.getWidth() - 1, c.getHeight()),
                    2);
        }
        else if (!bHaveRolloverEffectSupport && c.getMousePosition() != null) {
            AArisThemePainter.paintMenuOrButtonBackground(g, new Rectangle(0, 0, c.getWidth() - 1, c.getHeight()),
                    2);
        }

        super.paint(g, c);
    }

    private static class PropertyChangeHandler implements PropertyChangeListener {

        public void propertyChange(final PropertyChangeEvent event) {
            // Only icon changes rebuild the derived icons, using the new icon as the base.
            if (event.getPropertyName().equals("icon")) {
                AWinToolBarButtonUI.createIcons((AbstractButton) event.getSource(), (Icon) event.getNewValue());
            }
        }

    }
}
