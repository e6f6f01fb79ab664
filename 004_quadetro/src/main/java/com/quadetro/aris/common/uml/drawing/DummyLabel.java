package com.quadetro.aris.common.uml.drawing;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;

/**
 * Dummy Labels, these labels behave like normal labels in the HUGO-Framework, but
 * have no size or content.
 *
 */
public final class DummyLabel extends SimpleLabel {
    /**
     * Konstruktor.
     * @param parent of label
     * @param representation associated representation
     */
    public DummyLabel(IUmlModelElement parent, IUmlPresentationElement representation) {
        // Parent and representation are passed on unchanged; only size, layout and drawing are
        // suppressed by the final overrides below.
        super(parent, representation);
    }

    /**
     * @see com.quadetro.aris.common.uml.drawing.SimpleLabel#calculatePreferedSize(
     *      com.quadetro.framework.graphics.implementation.AGraphics)
     */
    @Override
    public final Dimension calculatePreferedSize(AGraphics g) {
        // Always 0 x 0, so the label takes no space in layout. A new object is returned each time,
        // so a caller that modifies it affects nothing else.
        return new Dimension();
    }

    /**
     * @see com.quadetro.aris.common.uml.drawing.SimpleLabel#drawContent(
     *      com.quadetro.framework.graphics.implementation.AGraphics)
     */
    @Override
    protected final void drawContent(AGraphics g) {
    }

    /**
     * @see com.quadetro.aris.common.uml.drawing.SimpleLabel#recalculateLabelLayout(
     *      com.quadetro.framework.graphics.implementation.AGraphics)
     */
    @Override
    protected final void recalculateLabelLayout(AGraphics g) {
    }
}
