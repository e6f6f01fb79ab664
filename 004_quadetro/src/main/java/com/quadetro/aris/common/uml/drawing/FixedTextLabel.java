package com.quadetro.aris.common.uml.drawing;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Iterator;

/**
 * Simple Label showing a static text. Size calculation will only take place,
 * after specific changes to the text or font.
 */
public abstract class FixedTextLabel extends TextLabel {

    /**
     * @param parent model element of this label
     * @param representation presentation element of this label
     */
    protected FixedTextLabel(IUmlModelElement parent, IUmlPresentationElement representation) {
        super(parent, representation);
    }

    /**
     * @return size all texts can use within this label
     * @see com.quadetro.aris.common.uml.drawing.TextLabel#calculatePreferedSize(AGraphics)
     */
    @Override
    public Dimension calculatePreferedSize(AGraphics g) {
        AGraphicsFont font = getFont();
        // This is fetched before the cache check on purpose. getTextLines records a changed text
        // and sets the flag that isTextChanged reads below; without this call the cached size
        // would go stale.
        Iterator lines = getTextLines();

        // Only recalculate size if font or text changed
        if (m_preferedSize == null || isFontChanged() || isTextChanged()) {
            // Reached on first use or after a font or text change. Because of short-circuit
            // evaluation, isTextChanged clears its flag only when a cached size exists and the
            // font is unchanged.
            g.setFont(font);

            m_preferedSize = new Dimension(0, 0);

            while (lines.hasNext()) {
                String line = (String) lines.next();
                Dimension lineSize = g.getStringBounds(line).getBounds().getSize();
                // Zero-width lines, such as empty ones, add neither width nor height, so blank
                // lines do not enlarge this label.
                if (lineSize.width > 0) {
                    m_preferedSize.width = Math.max(m_preferedSize.width, lineSize.width);
                    m_preferedSize.height += lineSize.height;
                }
            }
            // Was there text at all??
            if (m_preferedSize.width > 0 || m_preferedSize.height > 0) {
                // Insets are added only when some text was measured, so empty text stays 0 x 0.
                // Example: lines of 40x12 and 60x12 with insets of 2 on every side give 64 x 28.
                m_preferedSize.width += getInsets().left + getInsets().right;
                m_preferedSize.height += getInsets().top + getInsets().bottom;
            }
        }
        // A copy, so callers cannot change the cached size.
        return new Dimension(m_preferedSize);
    }

    /**
     * Recalculate LabelString Layout for this label.
     *
     * @param g graphics to calculate for
     */
    @Override
    protected final void recalculateLabelLayout(AGraphics g) {
    }

    /**
     * @see com.quadetro.aris.common.uml.drawing.TextLabel#drawContent(
     *   com.quadetro.framework.graphics.implementation.AGraphics)
     */
    @Override
    protected final void drawContent(AGraphics g) {
        if (isContent3Dots()) {
            drawDots(g);
        } else {
            g.drawString(getTextLines(), getAlignment(), getInnerBounds(), getFont(), false, true);
        }
    }

    /**
     * Draw additional dots below label.
     *
     * @param g Graphics fo drawing the string
     */
    private void drawDots(AGraphics g) {
        Rectangle rectInner = getInnerBounds();
        Rectangle rectBounds = getBounds();
        // The dots' baseline sits 10 px above the bottom of the outer bounds. With inner x 5 and
        // width 100, alignment 1 puts them at x 85, alignment 2 at x 45, and any other value at x
        // 5.
        int dotHeight = 10;
        int nxdots = rectInner.x;
        int nydots = rectBounds.y + rectBounds.height - dotHeight;

        // draw "..." at the bottom of the label, horizontally placed by the alignment
        switch (getAlignment()) {
        case 1:
            nxdots += rectInner.width - 20; // dots should be horiz. right aligned
            break;
        case 2:
            nxdots += rectInner.width / 2 - 10; // dots should be horiz. center aligned
            break;
        default:
            break;
        }
        g.setFont(getFont());
        g.drawString("...", nxdots, nydots);
    }

    /**
     * @return Iterator over the text lines to display
     */
    private final Iterator getTextLines() {

        String text = getText();

        // non-empty text is shown as dots when the content is truncated
        if (!text.equals("") && isContent3Dots()) {
            text = "...";
        }

        // Did text change
        if (!m_sText.equals(text)) {
            // drawContent also calls this method, so the change flag can be set during drawing as
            // well as during sizing.
            m_sText = text;
            m_bIsTextChanged = true;
        }
        return Iterators.createArrayIterator(ATextHelper.splitIntoLines(text));
    }

    /**
     * @return true if text has changed since the last call
     *   of this method
     */
    private final boolean isTextChanged() {
        boolean ret = m_bIsTextChanged;
        m_bIsTextChanged = false;
        return ret;
    }

    /**
     * Size required by all texts to render without clipping.
     */
    private Dimension m_preferedSize = null;
    /**
     * Last displayed text.
     */
    private String m_sText = "";
    /**
     * Flag if text was changed. After calling isTextChanged this flag will have
     * the value false.
     */
    private boolean m_bIsTextChanged = true;
}
