/*
 * Extends the Swing dialog so that it tracks whether it is shown and reports empty bounds while it
 * is not. When a modal dialog is hidden, it also takes itself out of the modal dialog list that
 * java.awt.Dialog keeps in a static field, reaching that field by reflection. enableDockingStyle,
 * called after the content has been added, turns the dialog into an undecorated window with a
 * Metal root pane. That method wraps the first content component in a gradient panel with grip
 * dots and hides the title pane. The title pane's mouse listeners are passed to a replacement
 * layered pane.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.plaf.express.AArisThemePainter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.RoundRectangle2D;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.metal.MetalRootPaneUI;

public class ADialog
        extends JDialog {


    /**
     * Shown flag: show and setVisible(true) set it; hide, setVisible(false) and dispose clear it;
     * only getBounds reads it.
     */
    protected boolean m_show = false;

    public ADialog()
            throws HeadlessException {
        super();
    }

    public ADialog(Dialog owner)
            throws HeadlessException {
        super(owner);
    }

    public ADialog(Dialog owner, boolean modal)
            throws HeadlessException {
        super(owner, modal);
    }

    public ADialog(Dialog owner, String title)
            throws HeadlessException {
        super(owner, title);
    }

    public ADialog(Dialog owner, String title, boolean modal)
            throws HeadlessException {
        super(owner, title, modal);
    }

    public ADialog(Frame owner)
            throws HeadlessException {
        super(owner);
    }

    public ADialog(Frame owner, boolean modal)
            throws HeadlessException {
        super(owner, modal);
    }

    public ADialog(Frame owner, String title)
            throws HeadlessException {
        super(owner, title);
    }

    public ADialog(Frame owner, String title, boolean modal)
            throws HeadlessException {
        super(owner, title, modal);
    }

    @Override
    public Rectangle getBounds() {
        // While the dialog is not shown, callers get an empty rectangle at 0,0 with zero size
        // instead of the real window bounds.
        return m_show ? super.getBounds() : new Rectangle();
    }

    @Override
    @Deprecated
    public void show() {
        m_show = true;
        super.show();
    }

    @Override
    public void setVisible(boolean visible) {
        m_show = visible;
        super.setVisible(visible);
    }

    @Override
    @Deprecated
    public void hide() {
        super.hide();
        // Only modal dialogs are taken out of the modal list, and only after the superclass hide
        // has run.
        if (isModal()) {
            fixJavaBug();
        }
        m_show = false;
    }

    /**
     * Removes this dialog from the list of modal dialogs held by {@link Dialog} (accessed via reflection).
     */
    private void fixJavaBug() {
        // Reflection runs inside a privileged block; if the field is not found or any exception
        // occurs, the result is null and nothing is removed.
        final List modalDialogs = AccessController.doPrivileged(new PrivilegedAction<List>() {
            @Override
            public List run() {
                try {
                    Field[] declFields = Dialog.class.getDeclaredFields();
                    for (Field field : declFields) {
                        if (field.getName().equals("modalDialogs")) {
                            field.setAccessible(true);
                            return (List) field.get(null);
                        }
                    }
                    return null;
                }
                catch (Exception e) {
                    return null;
                }
            }
        });

        if (modalDialogs != null) {
            // remove all occurrences
            while (modalDialogs.contains(this)) {
                modalDialogs.remove(this);
            }
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        m_show = false;
    }

    /**
     * Shows the dialog undecorated, with its content wrapped in a gradient panel and the title bar hidden.
     */
    public final void enableDockingStyle() {
        // The Metal root pane UI paints the FRAME decoration inside the undecorated window, which
        // creates the title pane looked up below.
        setUndecorated(true);
        getRootPane().setWindowDecorationStyle(JRootPane.FRAME);
        getRootPane().setUI(new MetalRootPaneUI());
        getRootPane().setBorder(new EmptyBorder(2, 0, 0, 0));
        Container container = getContentPane();

        // The content pane must hold at least one child, or getComponent(0) throws; only this
        // first child is wrapped, and any others are removed.
        Component oldContent = container.getComponent(0);
        container.removeAll();
        DockingStylePanel content = new DockingStylePanel(oldContent);
        container.add(content);

        JRootPane rootPane = getRootPane();
        /*
         * Move the window-manager's title bar.
         */
        Component[] components = rootPane.getLayeredPane().getComponents();
        MouseListener mouseListener = null;
        MouseMotionListener mouseMotionListener = null;
        for (Component comp : components) {
            // The title pane is matched by its simple class name, then hidden, and its first mouse
            // and motion listeners are kept for the new layered pane. If it has none, the dialog's
            // own first listeners are taken instead; if no title pane exists, both stay null.
            if (comp.getClass().getSimpleName().equals("MetalTitlePane")) {
                comp.setVisible(false);
                try {
                    mouseListener = comp.getMouseListeners()[0];
                    mouseMotionListener = comp.getMouseMotionListeners()[0];
                }
                catch (ArrayIndexOutOfBoundsException ex) {
                    mouseListener = getMouseListeners()[0];
                    mouseMotionListener = getMouseMotionListeners()[0];
                }
            }
        }
        JLayeredPane x = new ALayeredPane(this, mouseListener, mouseMotionListener);
        // Adding each old child to the new pane removes it from the old one; the array was taken
        // beforehand, so the loop still visits every child.
        for (Component comp : components) {
            x.add(comp);
        }
        rootPane.setLayeredPane(x);
        rootPane.setBackground(Color.WHITE);
    }

    private static final class DockingStylePanel
            extends JPanel {

        /**
         * Both gradient colors are read from the look and feel once, when the panel is created.
         */
        private Color gradientDark = ALookAndFeel.getMenuBarBackground();
        private Color gradientLight = ALookAndFeel.getTableHeaderBackground(false);

        DockingStylePanel(Component c) {
            // The 7-pixel margins on the left, right and bottom keep the wrapped content clear of
            // the grip dots painted there.
            setBorder(new EmptyBorder(0, 7, 7, 7));
            setLayout(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            // Fill BOTH with weight 1 lets the single wrapped component take all the space inside
            // the border.
            gbc.fill = GridBagConstraints.BOTH;
            gbc.weightx = 1;
            gbc.weighty = 1;
            add(c, gbc);
        }

        @Override
        protected void paintComponent(Graphics g) {
            g.setColor(gradientDark);
            // The rounded rectangle has 15-pixel arcs; the 10-pixel strip drawn next covers the
            // upper corners, so only the bottom corners stay rounded.
            AArisThemePainter.fillGradient(g, new RoundRectangle2D.Double(0, 0, getWidth(), getHeight(), 15d, 15d), gradientDark, gradientLight, true);
            g.fillRect(0, 0, getWidth(), 10);

            Graphics2D g2d = (Graphics2D) g;
            // Each group is three 2 by 2 dots spaced 4 pixels apart; at a height of 100, the
            // left-edge group sits at x 3 and y 46, 50 and 54.
            g2d.fillRect(3, getHeight() / 2 - 4, 2, 2);
            g2d.fillRect(3, getHeight() / 2, 2, 2);
            g2d.fillRect(3, getHeight() / 2 + 4, 2, 2);

            g2d.fillRect(getWidth() - 5, getHeight() / 2 - 4, 2, 2);
            g2d.fillRect(getWidth() - 5, getHeight() / 2, 2, 2);
            g2d.fillRect(getWidth() - 5, getHeight() / 2 + 4, 2, 2);

            // An L of three dots marks the bottom-left corner, and the next group mirrors it for
            // the bottom-right corner.
            g2d.fillRect(3, getHeight() - 9, 2, 2);
            g2d.fillRect(3, getHeight() - 5, 2, 2);
            g2d.fillRect(7, getHeight() - 5, 2, 2);

            g2d.fillRect(getWidth() - 5, getHeight() - 9, 2, 2);
            g2d.fillRect(getWidth() - 5, getHeight() - 5, 2, 2);
            g2d.fillRect(getWidth() - 9, getHeight() - 5, 2, 2);

            // A centered group runs along the bottom edge, 5 pixels above it, inside the bottom
            // margin.
            g2d.fillRect(getWidth() / 2 - 4, getHeight() - 5, 2, 2);
            g2d.fillRect(getWidth() / 2, getHeight() - 5, 2, 2);
            g2d.fillRect(getWidth() / 2 + 4, getHeight() - 5, 2, 2);
        }

    }
}
