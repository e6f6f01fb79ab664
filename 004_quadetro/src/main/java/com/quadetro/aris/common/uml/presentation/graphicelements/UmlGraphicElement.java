/*
 * Base for diagram graphic elements whose bounds, pen and brush live in a base factory rather than
 * in fields. Every getter loads through the element base, and every setter stores and then
 * notifies observers with a GraphicElementChangedHint. New elements take their default brush and
 * pen from the global settings for the given key. The subclasses here add their own properties on
 * the same pattern and call this class's initializeNewElement and inheritProperties first.
 */
package com.quadetro.aris.common.uml.presentation.graphicelements;

import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.presentation.core.UmlDiagramElement;
import com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlGraphicElementBaseFactory;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Rectangle;

public abstract class UmlGraphicElement
extends UmlDiagramElement
implements IUmlGraphicElement {
    protected UmlGraphicElement(UmlElementDescriptor descriptor) {
        super(descriptor);
    }

    /**
     * Runs the superclass setup first, then sets brush before pen; because both go through the
     * setters, a new element sends two changed hints here.
     */
    @Override
    protected void initializeNewElement(SettingsKey key) {
        super.initializeNewElement(key);
        UmlGlobalSettings settings = this.getRuntimeEnvironment().getSettings();
        this.setBrush(settings.getDefaultFillBrush(key));
        this.setPen(settings.getDefaultGraphicsPen(key));
    }

    @Override
    public Rectangle getBounds() {
        return this.getMyBaseFactory().loadBounds(this.getElementBase());
    }

    @Override
    public void setBounds(Rectangle bounds) {
        this.getMyBaseFactory().storeBounds(this.getElementBase(), bounds);
        this.sendGraphicElementChangedHint();
    }

    @Override
    public AGraphicsPen getPen() {
        return this.getMyBaseFactory().loadPen(this.getElementBase());
    }

    @Override
    public void setPen(AGraphicsPen pen) {
        this.getMyBaseFactory().storePen(this.getElementBase(), pen);
        this.sendGraphicElementChangedHint();
    }

    @Override
    public AGraphicsBrush getBrush() {
        return this.getMyBaseFactory().loadBrush(this.getElementBase());
    }

    @Override
    public void setBrush(AGraphicsBrush brush) {
        this.getMyBaseFactory().storeBrush(this.getElementBase(), brush);
        this.sendGraphicElementChangedHint();
    }

    protected final void sendGraphicElementChangedHint() {
        this.notifyObservers(new IUmlGraphicElement.GraphicElementChangedHint());
    }

    /**
     * Final and delegating to getBounds, so a subclass that overrides getBounds also changes what
     * getBoundingRect returns.
     */
    final public Rectangle getBoundingRect() {
        return this.getBounds();
    }

    @Override
    protected boolean refreshElement() {
        return super.refreshElement();
    }

    private UmlGraphicElementBaseFactory getMyBaseFactory() {
        return (UmlGraphicElementBaseFactory)this.getBaseFactory();
    }

    /**
     * Copies only brush and pen, in that order, and does not call the superclass version; the
     * source must be an IUmlGraphicElement or the cast throws ClassCastException.
     */
    @Override
    public void inheritProperties(IUmlDiagramElement element) {
        IUmlGraphicElement graphicElement = (IUmlGraphicElement)element;
        this.setBrush(graphicElement.getBrush());
        this.setPen(graphicElement.getPen());
    }
}
