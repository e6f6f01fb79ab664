/*
 * Paints a button as a framed color swatch filled with the button's background, with optional text
 * laid out over it and a focus frame. The paint path first sizes the control, then draws three
 * nested one-pixel rectangles and the fill, then the text, then the focus ring. Minimum, preferred
 * and maximum size all come from getControlSize, so the control asks for one fixed size. One
 * delegate instance and three static scratch rectangles are shared by every button using this UI.
 */
package com.quadetro.framework.gui.plaf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

public class AColorPickerUI extends BasicButtonUI {
    private static final AColorPickerUI colorPickerUI = new AColorPickerUI();

    public AColorPickerUI() {
    }

    public static ComponentUI createUI(JComponent c) {
        return colorPickerUI;
    }

    /**
     * Reused by every paint call; paint resets all three before each layout, so values from the
     * previous button never leak in.
     */
    private static Rectangle viewRect = new Rectangle();
    private static Rectangle textRect = new Rectangle();
    private static Rectangle iconRect = new Rectangle();

   /*
   * Paints the framed color field, the optional text and the focus frame.
   */
    public void paint(Graphics g, JComponent c) {
        Dimension size;

        JButton button = (JButton) c;
        ButtonModel model = button.getModel();
        // The frame follows the control size, not the current bounds; for a text-less 21x21 button
        // the rings span pixels 0–20, 1–19 and 2–18, and the fill covers 3–17.
        size = getControlSize(c);

        // paint frame
        // thin, gray border
        g.setColor(ALookAndFeel.getControlShadow());
        g.drawRect(0,0,(int)size.getWidth()-1,(int)size.getHeight()-1);
        // one pixel wide, colored border
        g.setColor(getBorderColor(model));
        // This ring is white when enabled and the disabled color otherwise, and it is the ring
        // that paintFocus later overdraws in the focus color.
        g.drawRect(1,1, (int)size.getWidth()-3, (int)size.getHeight()-3);
        // one pixel wide, white border
        g.setColor(ALookAndFeel.getWhite());
        g.drawRect(2,2, (int)size.getWidth()-5, (int)size.getHeight()-5);

        // fill the inside of the button
        g.setColor(getFillColor(button));
        // Enabled buttons show their own background color as the swatch; disabled ones fall back
        // to the control shadow color.
        g.fillRect(3,3, (int)size.getWidth()-6, (int)size.getHeight()-6);

        if (hasText(button)) {
            // Paint text
            FontMetrics fm = g.getFontMetrics();


            // we find the rectangles with SwingUtilities to get the right text position
            Insets i = c.getInsets();
            viewRect.x = i.left;
            viewRect.y = i.top;
            // The view rectangle is the component bounds minus its insets, which
            // layoutCompoundLabel uses to place the text.
            viewRect.width = button.getWidth() - (i.right + viewRect.x);
            viewRect.height = button.getHeight() - (i.bottom + viewRect.y);
            textRect.x = textRect.y = textRect.width = textRect.height = 0;
            iconRect.x = iconRect.y = iconRect.width = iconRect.height = 0;

            String text = SwingUtilities.layoutCompoundLabel(
                    c, fm, button.getText(), button.getIcon(),
                    button.getVerticalAlignment(), button.getHorizontalAlignment(),
                    button.getVerticalTextPosition(), button.getHorizontalTextPosition(),
                    viewRect, iconRect, textRect,
                    button.getText() == null ? 0 : button.getIconTextGap());
            // Zeroing the shift offset keeps the text from moving when the button is pressed,
            // since paintText adds that offset to the text position.
            clearTextShiftOffset();
            paintText(g, button, textRect, text);
        }

        if (button.hasFocus()) {
            // Only the graphics and button are used by the override below, so null rectangles are
            // passed.
            this.paintFocus(g,
                            button,
                            null,
                            null,
                            null);
        }
    }

    private boolean hasText(JButton button) {
        return button.getText() != null && button.getText().length() != 0;
    }

    private static Color getFillColor(JButton button) {
        return button.getModel().isEnabled()
            ? button.getBackground()
            : ALookAndFeel.getControlShadow();
    }

    private static Color getBorderColor(ButtonModel model) {
        return model.isEnabled()
            ? ALookAndFeel.getWhite()
            : ALookAndFeel.getControlDisabledColor();
    }

    /**
     * Paints the focus frame in the focus color.
     */
    protected void paintFocus(Graphics g, AbstractButton b, Rectangle viewRect, Rectangle textRect, Rectangle iconRect){
        g.setColor(ALookAndFeel.getFocusColor());
        g.drawRect(1,1, (int)getControlSize(b).getWidth()-3, (int)getControlSize(b).getHeight()-3);
    }

    // distance between text and icon is 10 pixel
    public int getDefaultTextIconGap(AbstractButton b){
        return 10;
    }

    // preferred size depends on whether or not there is text
    public Dimension getPreferredSize(JComponent c) {
        return getControlSize(c);
    }

    public Dimension getMaximumSize(JComponent c) {
        return getControlSize(c);
    }


    public Dimension getMinimumSize(JComponent c) {
		return getControlSize(c);
	}

    private Dimension getControlSize(JComponent c) {
        if (hasText((JButton) c)) {
            return super.getPreferredSize(c);
        }

        // Without text the control is a fixed 21x21 square; with text it takes the basic button
        // preferred size instead.
        return new Dimension(21, 21);
    }
}
