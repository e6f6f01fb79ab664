/*
 * Adds a rectangle graphic element whose extra state is a shadow flag and a corner roundness, both
 * kept in the base factory, with each setter followed by a changed hint. Roundness is clamped to
 * 0..100 on each axis before storing, and a value of at least 100 on both axes makes the shape an
 * ellipse. Drawing is handed to UmlRectangleGraphicElementDrawer. New elements get roundness and
 * shading from the global settings after the graphic element defaults.
 */
package com.quadetro.aris.common.uml.presentation.graphicelements;

import com.quadetro.aris.common.uml.drawing.graphicelements.UmlRectangleGraphicElementDrawer;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlRectangleGraphicElementBaseFactory;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;

public class UmlRectangleGraphicElement
extends UmlGraphicElement
implements IUmlRectangularGraphicElement {
    public UmlRectangleGraphicElement(UmlElementDescriptor descriptor) {
        super(descriptor);
    }

    /**
     * The settings give one roundness number, used for both width and height; it passes through
     * setRoundness, so a default of 120 is stored as (100, 100).
     */
    @Override
    protected void initializeNewElement(SettingsKey key) {
        super.initializeNewElement(key);
        UmlGlobalSettings settings = this.getRuntimeEnvironment().getSettings();
        int roundness = settings.getDefaultRoundness(key);
        this.setRoundness(new Dimension(roundness, roundness));
        this.setShaded(settings.getDefaultShading(key));
    }

    @Override
    public UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlRectangularGraphicElement.class);
    }

    @Override
    public boolean isShaded() {
        return this.getMyBaseFactory().loadShadow(this.getElementBase());
    }

    @Override
    public void setShaded(boolean shaded) {
        this.getMyBaseFactory().storeShadow(this.getElementBase(), shaded);
        this.sendGraphicElementChangedHint();
    }

    /**
     * Wraps the loaded value in a new Dimension, so a caller changing the returned object does not
     * alter the stored roundness.
     */
    @Override
    public Dimension getRoundness() {
        return new Dimension(this.getMyBaseFactory().loadRoundness(this.getElementBase()));
    }

    @Override
    public void setRoundness(Dimension roundness) {
        // roundness is kept within 0..100 in both directions
        int width = Math.max(0, Math.min(100, roundness.width));
        int height = Math.max(0, Math.min(100, roundness.height));
        // For input (150, -5) the clamped Dimension is (100, 0); a null roundness throws
        // NullPointerException when its width is read.
        Dimension clamped = new Dimension(width, height);
        this.getMyBaseFactory().storeRoundness(this.getElementBase(), clamped);
        this.sendGraphicElementChangedHint();
    }

    /**
     * When roundness was set through setRoundness it is at most 100, so this holds only when both
     * axes are exactly 100; (100, 99) is not an ellipse.
     */
    public boolean isEllipse() {
        Dimension roundness = this.getRoundness();
        return roundness.width >= 100 && roundness.height >= 100;
    }

    @Override
    public void draw(AGraphics graphics) {
        UmlRectangleGraphicElementDrawer.draw(this, graphics);
    }

    private UmlRectangleGraphicElementBaseFactory getMyBaseFactory() {
        return (UmlRectangleGraphicElementBaseFactory)this.getBaseFactory();
    }

    /**
     * After the superclass copies brush and pen, shading then roundness are copied; the roundness
     * is clamped again on store, and each setter sends its own hint, four in all.
     */
    @Override
    public void inheritProperties(IUmlDiagramElement element) {
        super.inheritProperties(element);
        IUmlRectangularGraphicElement rectangle = (IUmlRectangularGraphicElement)element;
        this.setShaded(rectangle.isShaded());
        this.setRoundness(rectangle.getRoundness());
    }
}
