package com.quadetro.framework.gui.plaf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonListener;
import javax.swing.plaf.metal.MetalButtonUI;

/**
 * Provides ALook and Feel specific functionality to AButton. re-implements the
 * new button look.
 */
public class AButtonUI extends MetalButtonUI {

    /**
     * One shared instance serves every button, so m_borderColor is shared too; installDefaults
     * recomputes it from the current look-and-feel colors each time a button is installed.
     */
    private final static AButtonUI buttonUI = new AButtonUI();
    private static final Insets BORDER_INSETS = new Insets(3, 3, 3, 3);

    /**
     * Returns an instance of AButtonUI.
     *
     * @param c not used
     * @return an instance of AButtonUI.
     */
    public static ComponentUI createUI(JComponent c) {
        // The component argument is ignored; all buttons get the same UI object.
        return buttonUI;
    }

    private Color m_borderColor;


    /**
     * Constructs an AButtonUI and calls initColors().
     */
    public AButtonUI() {
        initColors();
    }

    /**
     * The pressed border color is the rollover border shifted warmer: red +10 capped at 255, blue
     * -20 floored at 0, green unchanged. Example: (100,150,200) becomes (110,150,180), and
     * (250,150,10) becomes (255,150,0).
     */
    private void initColors() {
        Color defaultBorderColor = ALookAndFeel.getButtonBorderRollover();
        final int UNPRESS_OFFSET = 10;
        m_borderColor = new Color(Math.min(defaultBorderColor.getRed()
            + UNPRESS_OFFSET, 255), defaultBorderColor.getGreen(), Math
            .max(defaultBorderColor.getBlue() - 2 * UNPRESS_OFFSET, 0));
    }

    /**
     * Calls super.installDefaults(AbstractButton) and configures icon-only
     * buttons.
     *
     * @param b the button to install the defaults to
     */
    public void installDefaults(AbstractButton b) {
        super.installDefaults(b);
        // Recomputed here so a changed rollover color is picked up by the shared instance.
        initColors();
        b.setOpaque(false);
        // Buttons that have an icon and null or empty text are drawn as flat toolbar-style
        // buttons: no painted border, content area or focus, and 3-pixel empty insets on every
        // side.
        if (isOnlyIcon(b)) {
            b.setBackground(ALookAndFeel.getToolbarBackgroundColor());
            b.setOpaque(false);
            b.setMargin(BORDER_INSETS);
            b.setBorder(new EmptyBorder(BORDER_INSETS));
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setRolloverEnabled(true);
            b.setFocusPainted(false);
            if (b.getIcon() != null) {
                createIcons(b, b.getIcon());
            }
        }
    }

    /**
     * Derives the pressed, disabled and rollover icons from the given icon; a null icon leaves the
     * existing ones in place.
     */
    private static void createIcons(AbstractButton b, Icon icon) {
        if (icon != null) {
            b.setPressedIcon(AIconHelper.createPressedIcon(icon));
            b.setDisabledIcon(AIconHelper
                .createDisabledIcon(icon));
            b.setRolloverIcon(AIconHelper
                .createRolloverIcon(icon));
        }
    }

    protected BasicButtonListener createButtonListener(AbstractButton b) {
        return new AButtonListener(b);
    }

    private static boolean isOnlyIcon(AbstractButton b) {
        return (b.getText() == null || b.getText().equals("")) && b.getIcon() != null;
    }

    /**
     * Paints the ALook and Feel specific new button
     * @param g a Graphics object
     * @param c the button to paint
     */
    public void update(Graphics g, JComponent c) {
        // Buttons without an icon get the gradient look; any button with an icon, even with text,
        // uses the icon-button states.
        AbstractButton b = (AbstractButton)c;
        if (b.getIcon() == null) {
            paintNewButton(g, c, b);
        } else {
            paintIconButton(g, c);
        }
        // paint button text
        paint(g, c);
    }

    /**
     * Fills the panel color one pixel inside the edge, leaving whatever was drawn at the outer
     * pixel as a frame.
     */
    protected void paintIconButtonBackground(Graphics g, AbstractButton b) {
        g.setColor(ALookAndFeel.getPanelBackgroundColor());
        g.fillRoundRect(1, 1, b.getWidth() - 2, b.getHeight() - 2, 3, 3);
    }

    /**
     * Pattern used throughout: fill the full bounds with the border color, then fill one pixel
     * inside, so a 1-pixel rounded frame remains.
     */
    protected void paintIconButtonBorder(Graphics g, AbstractButton b) {
        g.setColor(
            isPressed(b.getModel())
            ? m_borderColor
            : ALookAndFeel.getButtonBorderRollover());
        g.fillRoundRect(0, 0, b.getWidth(), b.getHeight(), 3, 3);
    }

    /**
     * Paints the background of the new button.
     *
     * @param g Graphics instance
     * @param c the button
     * @param b the button
     */
    protected void paintNewButton(Graphics g, JComponent c, AbstractButton b) {
        Graphics2D g2 = (Graphics2D) g;
        setAntialiasingOn(g2);
        // An enabled, pressed button paints nothing here; its pressed look comes from
        // paintButtonPressed, which the inherited paint calls while the model is armed and
        // pressed.
        if (!b.isEnabled()) {
            paintDisabledBackground(g2, c);
        } else if (!isPressed(b.getModel())) {
            paintBackground(g2, c);
        }
        setAntialiasingOff(g2);
    }

    /**
     * State priority: disabled overrides all; otherwise pressed and armed, then selected, then
     * rollover, then normal.
     */
    protected void paintIconButton(Graphics g, JComponent c) {
        AbstractButton b = (AbstractButton)c;
        ButtonModel model = b.getModel();
        if (model.isEnabled()) {
            if (model.isPressed() && model.isArmed()) {
                paintIconButtonPressedState(g, b);
            } else if (model.isSelected()) {
                paintIconButtonSelectedState(g, b);
            } else if (model.isRollover()) {
                paintIconButtonRolloverState(b, g);
            } else {
                paintIconButtonNormalState(b, g);
            }
        } else { // disabled
            paintIconButtonDisabled(g, b);
        }
        
        // paint the focus (frame + background)
        if (b.hasFocus()) {
            paintIconButtonFocus(b, g);
        }
        // paint button text
        paint(g, c);
    }

    /**
     * Gradient runs vertically from white at y=1 to the unfocused selection color at height-1, at
     * the horizontal center.
     */
    protected void paintIconButtonNormalState(AbstractButton b, Graphics g) {
        paintIconButtonBorder(g, b);
        GradientPaint paint
            = createGradient(
                      b.getWidth() / 2,
                      1,
                      b.getWidth() / 2,
                      b.getHeight() - 1,
                      ALookAndFeel.getWhite(),
                      ALookAndFeel.getTreeSelectionBackgroundNotFocus());
        ((Graphics2D) g).setPaint(paint);
        g.fillRoundRect(1, 1, b.getWidth() - 2, b.getHeight() - 2, 3, 3);
    }


    protected void paintIconButtonDisabled(Graphics g, AbstractButton b) {
        g.setColor(ALookAndFeel.getInactiveControlTextColor());
        g.fillRoundRect(0, 0, b.getWidth(), b.getHeight(), 4, 4);
        paintIconButtonBackground(g, b);
    }

    /**
     * Both gradient ends use the same color, so the frame is a flat fill.
     */
    protected void paintDisabledBackground(Graphics2D g2, JComponent c) {
        // paint border
        g2.setPaint(
            createGradient(
                0,
                0,
                0,
                c.getHeight(),
                ALookAndFeel.getInactiveControlTextColor(),
                ALookAndFeel.getInactiveControlTextColor()));
        g2.fillRoundRect(0, 0, c.getWidth(), c.getHeight(), 4, 4);
        // paint background
        g2.setColor(ALookAndFeel.getPanelBackgroundColor());
        g2.fillRoundRect(1, 1, c.getWidth() - 2, c.getHeight() - 2, 4, 4);
    }

    /**
     * Both flags are required, so a press that has moved off the button (disarmed) is not drawn as
     * pressed.
     */
    protected boolean isPressed(ButtonModel model) {
        if (model.isArmed() && model.isPressed()) {
            return true;
        }
        return false;
    }



    /**
     * Draw order matters: frame, then an optional focus or default ring, then the gradient on top.
     * The current paint is restored at the end.
     */
    protected void paintBackground(Graphics2D g2, JComponent c) {
        Paint oldPaint = g2.getPaint();
        // paint frame + background of default button
        paintBorder(g2, c);
        if (c.hasFocus()) {
            g2.setPaint(
                createGradient(
                    1,
                    1,
                    1,
                    c.getHeight() - 2,
                    ALookAndFeel.getControlDisabledColor(),
                    ALookAndFeel.getFocusColor()));
            g2.fillRoundRect(1, 1, c.getWidth() - 2, c.getHeight() - 2, 4, 4);
        } else if (isDefaultButton(c)) {
            g2.setPaint(
                createGradient(
                    1,
                    1,
                    1,
                    c.getHeight() - 2,
                    ALookAndFeel.getTableSelectionBackgroundNotEditable(),
                    ALookAndFeel.getControlBorderColor()));
            g2.fillRoundRect(1, 1, c.getWidth() - 2, c.getHeight() - 2, 4, 4);
        }
        // For a default button the gradient is inset by 3, leaving a 2-pixel ring of the color
        // filled above; otherwise it is inset by 1 and covers the whole inner area.
        paint2GradientBackground(g2, c);
        g2.setPaint(oldPaint);
    }

    protected void paintBorder(Graphics g, JComponent c) {
        g.setColor(
            isPressed(((AbstractButton) c).getModel())
            ? m_borderColor
            : ALookAndFeel.getButtonBorderRollover());
        g.fillRoundRect(0, 0, c.getWidth(), c.getHeight(), 4, 4);
    }

    /**
     * Example: a default button 80x25 gets a fill at (3,3) of size 74x19 with the gradient ending
     * at y=19; below that the acyclic gradient stays at its end color.
     */
    protected static GradientPaint paint2GradientBackground(
        Graphics2D g2,
        JComponent c) {
        int border_offset = isDefaultButton(c) ? 3 : 1;
        GradientPaint paint =
            createGradient(
                border_offset,
                border_offset,
                border_offset,
                c.getHeight() - 2 * border_offset,
                ALookAndFeel.getWhite(),
                ALookAndFeel.getTreeSelectionBackgroundNotFocus());
        g2.setPaint(paint);
        g2.fillRoundRect(
            border_offset,
            border_offset,
            c.getWidth() - 2 * border_offset,
            c.getHeight() - 2 * border_offset,
            4,
            4);
        return paint;
    }

    protected static boolean isDefaultButton(JComponent c) {
        return c instanceof JButton && (((JButton) c).isDefaultButton());
    }

    /**
     * Restores the antialiasing hint to its default value rather than forcing it off.
     */
    private static void setAntialiasingOff(Graphics2D g2) {
        g2.setRenderingHint(
            RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_DEFAULT);
    }

    private void setAntialiasingOn(Graphics2D g2) {
        g2.setRenderingHint(
            RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
    }

    /**
     * Creates an acyclic gradient from color1 at (x1, y1) to color2 at (x2, y2).
     */
    protected static GradientPaint createGradient(
        int x1,
        int y1,
        int x2,
        int y2,
        Color color1,
        Color color2) {
        // The final false makes the gradient acyclic: points beyond either end take that end's
        // color instead of repeating.
        return new GradientPaint(x1, y1, color1, x2, y2, color2, false);
    }

    /**
     * If the button has an icon, the method super.paintButtonPressed(Graphics,
     * AbstractButton) is called. Otherwise paintNewButtonPressed(Graphics,
     * AbstractButton) is called.
     *
     * @param g   A graphics object
     * @param b   The button to paint to
     */
    protected void paintButtonPressed(Graphics g, AbstractButton b) {
        if (b.getIcon() != null) {
            super.paintButtonPressed(g, b);
        } else {
            paintNewButtonPressed(g, b);
        }
    }

    /**
     * Paints the background of the new button when pressed.
     *
     * @param g A graphics object
     * @param b The button to paint to
     */
    protected void paintNewButtonPressed(Graphics g, AbstractButton b) {
        // Darker lines along rows and columns 1 to 3 at the top and left edges give the sunken
        // look.
        paintBorder(g, b);
        g.setColor(ALookAndFeel.getTreeSelectionBackgroundNotFocus());
        g.fillRoundRect(1, 1, b.getWidth() - 2, b.getHeight() - 2, 4, 4);
        // draw the hatches
        g.setColor(ALookAndFeel.getInactiveControlTextColor());
        g.drawLine(2, 1, b.getWidth() - 3, 1);
        g.drawLine(1, 2, 1, b.getHeight() - 3);
        g.setColor(ALookAndFeel.getGroupBoxBorderColor());
        g.drawLine(2, 2, b.getWidth() - 3, 2);
        g.drawLine(2, 2, 2, b.getHeight() - 3);
        g.setColor(ALookAndFeel.getTreeSelectionBackgroundNotFocus());
        g.drawLine(3, 3, b.getWidth() - 2, 3);
        g.drawLine(3, 3, 3, b.getHeight() - 2);
    }

    /**
     * Left empty so no separate focus rectangle is drawn over the button.
     */
    protected void paintFocus(Graphics g, AbstractButton b, Rectangle t, Rectangle textRect, Rectangle iconRect) {
        // the focus is painted as part of the button background
    }

    protected void paintIconButtonFocus(AbstractButton b, Graphics g) {
        // if button is pressed, the icon button has a border
        // thus the focus border is painted by paintIconButtonPressedState(Graphics, AbstractButton)
        if (isPressed(b.getModel())) {
            return;
        }

        // Redraws the whole button with a focus-colored frame and the normal gradient, covering
        // the state painted before.
        g.setColor(getFocusColor());
        g.fillRoundRect(0, 0, b.getWidth(), b.getHeight(), 3, 3);
        GradientPaint paint
            = createGradient(
                b.getWidth() / 2,
                1,
                b.getWidth() / 2,
                b.getHeight() - 1,
                ALookAndFeel.getWhite(),
                ALookAndFeel.getTreeSelectionBackgroundNotFocus());
        ((Graphics2D) g).setPaint(paint);
        g.fillRoundRect(1, 1, b.getWidth() - 2, b.getHeight() - 2, 3, 3);
    }


    /**
     * Same sunken hatching as paintNewButtonPressed, with a 3-pixel corner arc.
     */
    protected void paintIconButtonPressedState(Graphics g, AbstractButton b) {
        g.setColor(m_borderColor);
        g.fillRoundRect(0, 0, b.getWidth(), b.getHeight(), 3, 3);
        g.setColor(ALookAndFeel.getTreeSelectionBackgroundNotFocus());
        g.fillRoundRect(1, 1, b.getWidth() - 2, b.getHeight() - 2, 3, 3);
        g.setColor(ALookAndFeel.getInactiveControlTextColor());
        g.drawLine(2, 1, b.getWidth() - 3, 1);
        g.drawLine(1, 2, 1, b.getHeight() - 3);
        g.setColor(ALookAndFeel.getGroupBoxBorderColor());
        g.drawLine(2, 2, b.getWidth() - 2, 2);
        g.drawLine(2, 2, 2, b.getHeight() - 2);
        g.setColor(ALookAndFeel.getTreeSelectionBackgroundNotFocus());
        g.drawLine(3, 3, b.getWidth() - 2, 3);
        g.drawLine(3, 3, 3, b.getHeight() - 2);

    }

    protected void paintIconButtonRolloverState(AbstractButton b, Graphics g) {
        // paint border
        g.setColor(m_borderColor);
        g.fillRoundRect(0, 0, b.getWidth(), b.getHeight(), 3, 3);
        // paint background
        g.setColor(ALookAndFeel.getTreeSelectionBackgroundNotFocus());
        g.fillRoundRect(1, 1, b.getWidth() - 2, b.getHeight() - 2, 3, 3);
        // paint shaded area
        g.setColor(ALookAndFeel.getInactiveControlTextColor());
        // Shading lies on the right and bottom edges, the opposite of the pressed state, so the
        // button looks raised.
        g.drawLine(b.getWidth() - 2, 2, b.getWidth() - 2, b.getHeight() - 3);
        g.drawLine(2, b.getHeight() - 2, b.getWidth() - 3, b.getHeight() - 2);
        g.setColor(ALookAndFeel.getGroupBoxBorderColor());
        g.drawLine(b.getWidth() - 3, 1, b.getWidth() - 3, b.getHeight() - 3);
        g.drawLine(1, b.getHeight() - 3, b.getWidth() - 3, b.getHeight() - 3);
        g.setColor(ALookAndFeel.getTreeSelectionBackgroundNotFocus());
        g.drawLine(b.getWidth() - 4, 1, b.getWidth() - 4, b.getHeight() - 4);
        g.drawLine(1, b.getHeight() - 4, b.getWidth() - 4, b.getHeight() - 4);
    }

    protected void paintIconButtonSelectedState(Graphics g, AbstractButton b) {
        g.setColor(ALookAndFeel.getControlBorderColor());
        g.fillRoundRect(0, 0, b.getWidth(), b.getHeight(), 3, 3);
        g.setColor(ALookAndFeel.getWhite());
        g.fillRoundRect(1, 1, b.getWidth() - 2, b.getHeight() - 2, 3, 3);
    }

    /**
     * Returns the minimum width of the button.
     *
     * @param c The button to get the minimum width for
     * @return The minimum width of the button.
     */
    public Dimension getMinimumSize(JComponent c) {
        // Minimum equals preferred, so layouts cannot shrink the button below its preferred size.
        return getPreferredSize(c);
    }

    /**
     * Returns the preferred width of the button.
     *
     * @param c The button to get the preferred width for
     * @return The preferred width of the button.
     */
    public Dimension getPreferredSize(JComponent c) {
        Dimension size = super.getPreferredSize(c);
        // Text-only buttons are at least 75 pixels wide; buttons with an icon keep the superclass
        // size.
        if (((AbstractButton)c).getIcon() == null) {
            correctSize(size);
        }
        return size;
    }

    /**
     * Corrects the size of the button.
     *
     * @param size The Dimension object to correct
     */
    private void correctSize(Dimension size) {
        if (size == null) {
            return;
        }
        size.width = Math.max(75, size.width);
    }


    /**
     * ButtonListener for AButtons.
     */
    private static class AButtonListener extends BasicButtonListener {

        /**
         * Constructor.
         *
         * @param b the associated button
         */
        public AButtonListener(AbstractButton b) {
            super(b);
        }

        /**
         * When the button gains focus, the default button is changed OK <=> Cancel
         * The button is repainted.
         *
         * @param e focus event
         * @see javax.swing.event.FocusListener#focusGained(java.awt.event.FocusEvent)
         */
        public void focusGained(FocusEvent e) {
            AbstractButton b = (AbstractButton) e.getSource();
            // A default-capable JButton becomes the root pane's default button while it has focus.
            if (b instanceof JButton && ((JButton) b).isDefaultCapable()) {
                JRootPane rootPane = b.getRootPane();
                if (rootPane != null) {
                    // The client property exists only for the duration of the setDefaultButton
                    // call and is cleared right after it.
                    rootPane.putClientProperty("temporaryDefaultButton", b);
                    rootPane.setDefaultButton((JButton) b);
                    // remove property again
                    rootPane.putClientProperty("temporaryDefaultButton", null);
                }
            }
            b.repaint();
        }

        /**
         * When the button loses focus, the default button is changed back to
         * initalDefaultButton
         * The button is repainted.
         *
         * @param e focus event
         * @see javax.swing.event.FocusListener#focusLost(java.awt.event.FocusEvent)
         */
        public void focusLost(FocusEvent e) {
            AbstractButton b = (AbstractButton) e.getSource();
            JRootPane rootPane = b.getRootPane();

            if (rootPane != null) {
                // The property must hold a JButton or null; null clears the default button.
                JButton initialDefaultButton =
                    (JButton) rootPane.getClientProperty("initialDefaultButton");

                if (b != initialDefaultButton) {
                    rootPane.setDefaultButton(initialDefaultButton);
                }
            }

            // Notify the UI that the focus has changed.
            b.getModel().setArmed(false);
            b.getModel().setPressed(false);
            b.repaint();
        }
        
        /**
         * When the icon changes on an icon-only button, its margin and border
         * are reset and the derived icons are recreated.
         */
        public void propertyChange(PropertyChangeEvent e) {
            // Superclass handling runs first, then icon-only buttons get their insets and derived
            // icons rebuilt for the new icon.
            super.propertyChange(e);
            if("icon".equals(e.getPropertyName())) {
                AbstractButton b = (AbstractButton) e.getSource();
                if(AButtonUI.isOnlyIcon(b)) { 
                    b.setMargin(BORDER_INSETS);
                    b.setBorder(new EmptyBorder(BORDER_INSETS));
                    if(null != b.getIcon()) {
                        AButtonUI.createIcons(b, b.getIcon());
                    }
                }
            }
        }
    }
}
