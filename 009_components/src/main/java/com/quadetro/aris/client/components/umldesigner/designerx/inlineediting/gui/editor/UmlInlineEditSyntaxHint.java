/*
 * Draws zigzag underlines below the parts of an inline-edit text field that a notation parser
 * flagged. It shows each hint's message either as a hover tooltip or as a fixed popup.
 * showSyntaxHint first clears earlier markers through removeSyntaxHint. It then adds one
 * UnderlineLable per hint with a non-negative column to the designer frame's drag layer, placed
 * under the text at that column. An error hint whose range contains the caret gets a fixed
 * UmlInlineEditToolTip instead of a hover tooltip; removeFixedToolTip drops that popup and gives
 * error labels their red hover tooltip back.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.editor;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.base.UmlNotationStringHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.syntaxinfo.UmlNotationHint;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.syntaxinfo.UmlNotationHintHandler;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;
import java.util.Vector;

import javax.swing.JLayeredPane;
import javax.swing.text.JTextComponent;

class UmlInlineEditSyntaxHint
{

    /**
     * Labels now on the designer frame, in hint order; removeSyntaxHint unregisters and removes
     * each one and then empties the list.
     */
    private Vector m_vErrorLable = new Vector(15);

    private JTextComponent m_textArea;

    /**
     * Holds at most one fixed popup at a time; null when none is shown.
     */
    private UmlInlineEditToolTip umlInlineEditToolTip;

    private DesignerPane m_designerPane;

    /**
     * Height of one zigzag tooth at 100% zoom, before the constructor scales it; a tooth is twice
     * this wide.
     */
    private int m_LineHeight = 2;

    /**
     * Minimum underline width at 100% zoom, so a short or empty token still gets a visible mark.
     */
    private int m_LineLength = 15;

    /**
     * Zoom as a fraction (percent / 100); paintComponent also uses it to choose between one- and
     * two-pixel strokes.
     */
    private double m_LineScale;

    public UmlInlineEditSyntaxHint(JTextComponent p_textArea, DesignerPane p_designerPane)
    {

        this.m_textArea = p_textArea;
        this.m_designerPane = p_designerPane;
        // Example: zoom 50 gives scale 0.5, height (int)(2*0.5)=1 raised to 2 by the max, and
        // length 7; zoom 200 gives height 4 and length 30.
        m_LineScale = m_designerPane.getZoomFactor() / 100.0;
        m_LineHeight = (int)(m_LineHeight * m_LineScale);
        m_LineHeight = Math.max(m_LineHeight, 2);
        m_LineLength = (int)(m_LineLength * m_LineScale);
    }

    protected int getLineHeight()
    {

        return m_LineHeight;
    }

    public void removeSyntaxHint()
    {

        // With no labels shown this returns at once, so a fixed popup that is still open is left
        // as it is.
        if (m_vErrorLable.isEmpty())
        {
            return;
        }
        UnderlineLable syntaxErrorLable;
        for (int i = 0; i < m_vErrorLable.size(); i++)
        {
            syntaxErrorLable = (UnderlineLable)m_vErrorLable.get(i);
            AToolTipManager.unregisterComponent(syntaxErrorLable);
            m_designerPane.getDesignerFrame().removeComponent(syntaxErrorLable);
        }
        if (umlInlineEditToolTip != null)
        {
            umlInlineEditToolTip.remove();
            umlInlineEditToolTip = null;
        }
        m_vErrorLable.clear();
    }

    public void showSyntaxHint(Rectangle p_rctEditArea, UmlNotationHintHandler p_handler)
    {

        // Clearing first keeps markers from earlier parses from piling up, because each call adds
        // a fresh label per hint.
        removeSyntaxHint();
        List list = p_handler.getItemList();
        UmlNotationHint notationHint;
        for (int i = 0; i < list.size(); i++)
        {
            notationHint = (UmlNotationHint)list.get(i);
            int errorPosition = notationHint.getColumn();
            // A negative column means the hint has no position in the text, so no underline is
            // made for it.
            if (errorPosition < 0)
            {
                continue;
            }
            UnderlineLable syntaxErrorLable = new UnderlineLable(notationHint);
            m_designerPane.getDesignerFrame().addComponent(syntaxErrorLable, JLayeredPane.DRAG_LAYER);
            // Columns past the end are clamped to the text length so the substring below cannot
            // throw; the marker then sits at the end of the text.
            int cursorPos = errorPosition;
            if (cursorPos > m_textArea.getText().length())
            {
                cursorPos = m_textArea.getText().length();
            }
            // x is the edit area's left edge plus the text border's left inset plus the pixel
            // width of the text before the column; y is two line heights above the edit area's
            // bottom, e.g. 4 px with line height 2.
            syntaxErrorLable.setLocation(
                    (int)p_rctEditArea.getBounds().getX() + m_textArea.getBorder().getBorderInsets(m_textArea).left
                            + (int)ATextHelper.getStringWidth(m_textArea.getText().substring(0, cursorPos),
                                    m_textArea.getFont()),
                    (int)(p_rctEditArea.getY() + p_rctEditArea.getHeight()) - (m_LineHeight * 2));
            syntaxErrorLable.setVisible(true);

            // Called after setLocation because a fixed popup is placed relative to the label's
            // location.
            this.showToolTip(syntaxErrorLable, notationHint);
            m_vErrorLable.add(syntaxErrorLable);

        }
    }

    private void showToolTip(UnderlineLable lable, UmlNotationHint notationHint)
    {

        // The hint covers columns from its column through column plus length, with both ends
        // included in the caret test.
        int hintStart = notationHint.getColumn();
        int hintEnd = hintStart + notationHint.getLength();
        int cursorPos = m_textArea.getCaretPosition();
        // hint type 2 marks an error
        if (notationHint.getHintType() == 2 && cursorPos >= hintStart && cursorPos <= hintEnd)
        {
            // Example: column 4 and length 3 qualify for caret 4 through 7 but not 8. Any earlier
            // popup is removed first so only one stays on screen.
            if (umlInlineEditToolTip != null)
            {
                umlInlineEditToolTip.remove();
            }
            umlInlineEditToolTip = new UmlInlineEditToolTip(m_designerPane.getDesignerFrame(), notationHint);
            Point labelPosition = lable.getLocation();
            // Offset 10 px right and down from the label, in designer pane coordinates that the
            // popup's setLocation converts.
            umlInlineEditToolTip.setLocation(labelPosition.x + 10, labelPosition.y + 10);
            // The hover tooltip is cleared while the popup shows the same message;
            // removeFixedToolTip restores it.
            lable.setToolTipText(null);
        }
        else
        {
            // Otherwise the message becomes an HTML hover tooltip, red for errors and black for
            // any other hint type.
            final String hintMessage = notationHint.getMessage();

            lable.setToolTipText(UmlNotationStringHelper.surroundWithHtmlTags(hintMessage,
                    notationHint.getHintType() == 2 ? Color.red : Color.black));
        }
    }

    public void removeFixedToolTip()
    {

        // After dropping the popup, every error label gets its red hover tooltip back, since
        // showToolTip cleared it on the label that got the popup.
        if (umlInlineEditToolTip != null)
        {
            umlInlineEditToolTip.remove();
            umlInlineEditToolTip = null;
        }
        for (int i = 0; i < m_vErrorLable.size(); i++)
        {
            UnderlineLable syntaxErrorLable = (UnderlineLable)m_vErrorLable.get(i);
            UmlNotationHint notationHint = syntaxErrorLable.getUmlNotationHint();
            if (notationHint.getHintType() == 2)
            {
                syntaxErrorLable.setToolTipText(
                        UmlNotationStringHelper.surroundWithHtmlTags(notationHint.getMessage(), Color.red));
            }
        }
    }

    /**
     * Label with no text whose painting is the zigzag underline for one hint; its width follows
     * the flagged token.
     */
    private class UnderlineLable
            extends ALabel
    {

        private UmlNotationHint umlNotationHint;

        private Color lineColor;

        public UnderlineLable(UmlNotationHint p_notationHint)
        {

            super();
            this.umlNotationHint = p_notationHint;
            // The colour is fixed at construction: red for errors, dark grey for warnings, null
            // for any other type, in which case paintComponent draws nothing.
            lineColor = getLineColor();
            // Sized here from getPreferredSize because setLocation alone gives the label no size.
            this.setSize(getPreferredSize());
        }

        private Color getLineColor()
        {

            Color result = null;
            // 2 = error, 1 = warning
            if (this.umlNotationHint.getHintType() == 2)
            {
                result = Color.RED;
            } else if (this.umlNotationHint.getHintType() == 1)
            {
                result = ALookAndFeel.getDarkGrey();
            }
            return result;
        }

        protected void paintComponent(Graphics g)
        {

            Dimension preferredSize = getPreferredSize();
            // A hint without a colour draws no underline and also skips the label's own painting.
            if (lineColor == null)
            {
                return;
            }
            // Each tooth is two line heights wide; example: width 30 with line height 2 gives 7
            // teeth, leaving 2 px undrawn.
            int linesie = (preferredSize.width / (UmlInlineEditSyntaxHint.this.m_LineHeight * 2));
            for (int i = 0; i < linesie; i++)
            {
                int x = i * UmlInlineEditSyntaxHint.this.m_LineHeight * 2;
                // Below 1.5 the zigzag is one pixel thick, with a white stroke above and below it;
                // at 1.5 or more it is two pixels thick, still edged in white.
                if (UmlInlineEditSyntaxHint.this.m_LineScale < 1.5)
                {
                    g.setColor(ALookAndFeel.getWhite());
                    drawLine(g, x, -1);
                    drawLine(g, x, 1);
                    g.setColor(lineColor);
                    drawLine(g, x, 0);
                } else
                {
                    g.setColor(ALookAndFeel.getWhite());
                    drawLine(g, x, -1);
                    drawLine(g, x, 2);
                    g.setColor(lineColor);
                    drawLine(g, x, 0);
                    drawLine(g, x, 1);
                }
            }
            super.paintComponent(g);
        }

        private void drawLine(Graphics g, int x, int y)
        {

            // One tooth, with h the line height: a rise from (x, h+y) to the peak (x+h, y), then a
            // fall to (x+2h, h+y); y shifts the whole tooth for the white and the thicker strokes.
            g.drawLine(x, UmlInlineEditSyntaxHint.this.m_LineHeight + y,
                    x + UmlInlineEditSyntaxHint.this.m_LineHeight, y);
            g.drawLine(x + UmlInlineEditSyntaxHint.this.m_LineHeight, y,
                    x + UmlInlineEditSyntaxHint.this.m_LineHeight * 2, UmlInlineEditSyntaxHint.this.m_LineHeight + y);
        }

        public Dimension getPreferredSize()
        {

            // Width is the token's text width in the editor's font, at least m_LineLength; height
            // is 10 px scaled by zoom, e.g. 20 at zoom 200.
            int width = (int)ATextHelper.getStringWidth(this.umlNotationHint.getToken(),
                    UmlInlineEditSyntaxHint.this.m_textArea.getFont());
            return new Dimension(
                    width < UmlInlineEditSyntaxHint.this.m_LineLength ? UmlInlineEditSyntaxHint.this.m_LineLength : width,
                    (int)(10 * UmlInlineEditSyntaxHint.this.m_LineScale));
        }

        public UmlNotationHint getUmlNotationHint()
        {

            return umlNotationHint;
        }
    }
}
