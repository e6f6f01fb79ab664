package com.quadetro.aris.common.uml.drawing;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.util.Iterator;

/**
 * Simple Label showing a text. The size is recalculated on every request;
 * empty lines are kept as blank lines.
 *
 */
public abstract class FloatingTextLabel extends TextLabel {

    /**
     * @param parent model element of this label
     * @param representation presentation element of this label
     */
    protected FloatingTextLabel(IUmlModelElement parent, IUmlPresentationElement representation) {
        super(parent, representation);
    }

    /**
     * @return size all texts can use within this label
     * @see com.quadetro.aris.common.uml.drawing.TextLabel#calculatePreferedSize(AGraphics)
     */
    @Override
    public final Dimension calculatePreferedSize(AGraphics g) {
        // There is no caching here: the text is split and measured on every call, unlike in
        // FixedTextLabel.
        g.setFont(getFont());

        Dimension size = new Dimension(0, 0);
        for (Iterator lines = getTextLines(); lines.hasNext();) {
            Dimension lineSize = g.getStringBounds((String) lines.next()).getBounds().getSize();

            // Every line counts toward the height. Blank lines were turned into a space by
            // getTextLines, so "a", an empty line and "b" give three line heights.
            size.width = Math.max(size.width, lineSize.width);
            size.height += lineSize.height;
        }

        // Insets are added only if something was measured.
        if (size.width > 0 || size.height > 0) {
            size.width += getInsets().left + getInsets().right;
            size.height += getInsets().top + getInsets().bottom;
        }
        return size;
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
        g.drawString(getTextLines(), getAlignment(), getInnerBounds(), getFont(), false, true);
    }

    /**
     * @return Iterator over the text lines to display
     */
    private final Iterator getTextLines() {
        String text = getText();

        String[] lines = ATextHelper.splitIntoLines(text);
        for (int i = 0; i < lines.length; i++) {
            // A single space gives the line a measurable height, so blank lines are kept in both
            // size and drawing.
            if (lines[i].equals("")) {
                lines[i] = " ";
            }
        }
        return Iterators.createArrayIterator(lines);
    }
}
