/*
 * Gives tool bar toggle buttons a flat, transparent look, with the theme painter drawing the
 * background for pressed, selected and rollover states. One shared UI instance and one shared
 * property listener serve all buttons. On install, and whenever the "icon" property changes,
 * pressed, disabled and rollover icons are derived from the main icon through AIconHelper, so the
 * derived icons stay in step with the main one.
 */
package com.quadetro.framework.gui.plaf.express;

import com.quadetro.framework.gui.plaf.AIconHelper;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToggleButtonUI;

/**
 * UI for Aris tool bar buttons. Handles pressed, selected, rollover and disabled appearance.
 */

public class AToolBarButtonUI extends BasicToggleButtonUI {
    private static final AToolBarButtonUI designerToolBarButtonUI = new AToolBarButtonUI();

    /**
     * The listener is stateless and takes the button from the event source, so the same instance
     * can be added on install and removed on uninstall for every button.
     */
    private static final PropertyChangeListener iconChangeHandler = new PropertyChangeHandler();

    public static ComponentUI createUI(JComponent c) {
        return designerToolBarButtonUI;
    }

    
    public void installDefaults(AbstractButton b) {
        super.installDefaults(b);
        b.setOpaque(false);
        b.setBorder(new EmptyBorder(3, 3, 3, 3));
        b.setBorderPainted(false);
        b.setContentAreaFilled(false);
        b.setRolloverEnabled(true);
        b.setFocusPainted(false);
        // Derived icons are built here for an icon set before install; later icon changes are
        // handled by the listener.
        if (b.getIcon() != null) {
            createIcons(b, b.getIcon());
        }
    }

    
    protected void installListeners(AbstractButton b) {
        super.installListeners(b);
        b.addPropertyChangeListener(iconChangeHandler);
    }

    protected void uninstallListeners(AbstractButton b) {
        super.uninstallListeners(b);
        b.removePropertyChangeListener(iconChangeHandler);
    }

    
    private static void createIcons(AbstractButton b, Icon icon) {
        if (icon != null) {
            b.setPressedIcon(AIconHelper.createPressedIcon(icon));
            b.setDisabledIcon(AIconHelper.createDisabledIcon(icon));
            b.setRolloverIcon(AIconHelper.createRolloverIcon(icon));
        }
    }

    
    private static class PropertyChangeHandler implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent evt) {
            // A null new icon is skipped in createIcons, so the derived icons made from the
            // previous icon stay in place.
            if (evt.getPropertyName().equals("icon")) {
                createIcons((AbstractButton) evt.getSource(), (Icon) evt.getNewValue());
            }
        }
    }

    
    public void paint(Graphics g, JComponent c) {
        ButtonModel model = ((AbstractButton) c).getModel();
        // A disabled button gets no background; only its disabled icon and text are painted by
        // super.paint.
        if (model.isEnabled()) {
            // painter modes: 1 pressed, 3 selected, 2 rollover
            if (model.isPressed() && model.isArmed()) {
                AArisThemePainter.paintMenuOrButtonBackground(g, new Rectangle(0, 0, c.getWidth() - 1, c.getHeight()),
                        1);
            } else if (model.isSelected()) {
                AArisThemePainter.paintMenuOrButtonBackground(g, new Rectangle(0, 0, c.getWidth() - 1, c.getHeight()),
                        3);
            } else if (model.isRollover()) {
                AArisThemePainter.paintMenuOrButtonBackground(g, new Rectangle(0, 0, c.getWidth() - 1, c.getHeight()),
                        2);
            }
        }
        // Runs after the background so that the icon and text are drawn on top of it.
        super.paint(g, c);
    }
}
