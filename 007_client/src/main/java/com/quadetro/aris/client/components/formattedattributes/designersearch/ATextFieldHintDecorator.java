/*
 * Shows a gray hint inside a text component while its document is empty. The hint is stored as the
 * component's "hint" client property. A zero-length highlight at offset 0 carries a painter that
 * reads the hint on every paint and stamps it through a label only when the hint is non-empty and
 * the text is empty, so typing hides it without any listener.
 */
package com.quadetro.aris.client.components.formattedattributes.designersearch;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Shape;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

public final class ATextFieldHintDecorator
{

    private static final String HINT_PROPERTY = "hint";

    /**
     * Ignores p0, p1 and bounds and positions the label from the component's size and insets.
     */
    private static class BackgroundHintHighlightPainter implements Highlighter.HighlightPainter
    {

        /**
         * One label is reused for every paint; m_gap is the pixel margin from the leading edge.
         */
        final JLabel m_label    = new JLabel("");
        final int    m_gap      = 3;

        public void paint(Graphics g, int p0, int p1, Shape bounds, JTextComponent c)
        {
            if(ATextFieldHintDecorator.getHint(c) == null || ATextFieldHintDecorator.getHint(c).length() == 0 || c.getDocument().getLength() != 0)
            {
                return;
            }
            m_label.setText(ATextFieldHintDecorator.getHint(c));
            m_label.setForeground(Color.GRAY);
            m_label.setOpaque(false);
            SwingUtilities.paintComponent(g, this.m_label, c, x(c), y(c), width(c), height(c));
        }

        private int y(JTextComponent c)
        {
            // Centers the label vertically inside the insets. For example, a 24 px field with
            // insets 2 and 2 leaves 20 px, so a 16 px label gets y = 2 + (20 - 16) / 2 = 4.
            return c.getInsets().top + (parentHeight(c) - height(c)) / 2;
        }

        private int parentHeight(JTextComponent c)
        {
            return c.getHeight() - c.getInsets().top - c.getInsets().bottom;
        }

        private int x(JTextComponent c)
        {
            // Right-to-left components align the hint to the right inset; otherwise it starts
            // m_gap pixels after the left inset.
            if(!ATextFieldHintDecorator.isLeftToRight(c))
            {
                return c.getWidth() - c.getInsets().right - m_gap - width(c);
            }
            return c.getInsets().left + m_gap;
        }

        private int height(JTextComponent c)
        {
            return Math.min(c.getHeight() - c.getInsets().top - c.getInsets().bottom, m_label.getPreferredSize().height);
        }

        private int width(JTextComponent c)
        {
            // Clamped to the inner width, so a long hint is cut off instead of overflowing the
            // insets.
            return Math.min(c.getWidth() - c.getInsets().left - c.getInsets().right - m_gap, m_label.getPreferredSize().width);
        }
    }

    private ATextFieldHintDecorator()
    {
    }

    public static String getHint(JTextComponent component)
    {
        return (String) component.getClientProperty(HINT_PROPERTY);
    }

    public static void installHighlightPainter(JTextComponent component, String hint)
    {
        setEmptyTextHint(component, hint);
        try
        {
            // The range 0 to 0 is valid even for an empty document.
            component.getHighlighter().addHighlight(0, 0, new BackgroundHintHighlightPainter());
        }
        catch(BadLocationException e)
        {
        }
    }

    private static boolean isLeftToRight(JTextComponent c)
    {
        return c.getComponentOrientation().isLeftToRight();
    }

    private static void setEmptyTextHint(JTextComponent component, String hint)
    {
        component.putClientProperty(HINT_PROPERTY, hint);
        // The repaint makes a new or changed hint show at once.
        component.repaint();
    }
}
