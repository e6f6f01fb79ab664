/*
 * Combines a content label with an arrow-head label into one composite and leaves their placement
 * to the given formatter. The content label is also kept in a field, so subclasses and the
 * direct-edit bounds can reach it. The child list is filled once in the constructor and never
 * rebuilt.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.CompositeLabel;
import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.core.formatter.ArrowAttachedLabelFormatter;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

public abstract class ArrowAttachedLabel extends CompositeLabel {

    private Label label;

    protected ArrowAttachedLabel(
        Label label,
        ArrowHeadLabel arrowHeadLabel,
        ArrowAttachedLabelFormatter layoutManager) {
        super(label.getModelElement(), label.getPresentationElement(), layoutManager);
        this.label = label;
        // The content label is added before the arrow head.
        addLabel(label);
        addLabel(arrowHeadLabel);
    }

    protected final Label getLabel() {
        return label;
    }

    /**
     * Direct-edit bounds come from the content label alone, so the arrow head is outside the edit
     * area.
     */
    public Rectangle getBoundsForDirectEdit(AGraphics aGraphics) {
        return label.getBoundsForDirectEdit(aGraphics);
    }

    protected void refreshLabelList() {
        // nothing to do here
    }
}
