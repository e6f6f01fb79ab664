/*
 * Gives a diagram a graphic element backed by raw com data, a metafile and a link, all read
 * through the element's base factory, and hands drawing to UmlComObjectElementDrawer. Writes go
 * through setComAndMetafileData, which stores the data and metafile together and then notifies
 * observers with a graphic element changed hint.
 */
package com.quadetro.aris.common.uml.presentation.graphicelements;

import com.quadetro.aris.common.uml.drawing.graphicelements.UmlComObjectElementDrawer;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComObjectGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlComObjectElementBaseFactory;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

public class UmlComObjectElement
extends UmlGraphicElement
implements IUmlComObjectGraphicElement
{
    public UmlComObjectElement(UmlElementDescriptor descriptor) {
        super(descriptor);
    }

    @Override
    public UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlComObjectGraphicElement.class);
    }

    @Override
    public AMetafile getMetafile() {
        return this.getMyBaseFactory().loadMetafile(this.getElementBase());
    }

    @Override
    public String getLink() {
        return this.getMyBaseFactory().loadLink(this.getElementBase());
    }

    @Override
    public byte[] getComData() {
        return this.getMyBaseFactory().loadData(this.getElementBase());
    }

    @Override
    public byte[] getMetafileData() {
        return this.getMyBaseFactory().loadMetafileData(this.getElementBase());
    }

    /**
     * Data and metafile are stored in one factory call so they change together, and a single
     * changed hint follows the store.
     */
    @Override
    public void setComAndMetafileData(byte[] data, byte[] metafileData) {
        this.getMyBaseFactory().storeDataAndMetafile(this.getElementBase(), data, metafileData);
        this.sendGraphicElementChangedHint();
    }

    @Override
    public void draw(AGraphics graphics) {
        UmlComObjectElementDrawer.draw(this, graphics);
    }

    /**
     * Copies brush and pen through the superclass, then the data and metafile; a source that is
     * not an IUmlComObjectGraphicElement throws ClassCastException, and each setter sends its own
     * changed hint, so three hints go out.
     */
    @Override
    public void inheritProperties(IUmlDiagramElement element) {
        super.inheritProperties(element);
        IUmlComObjectGraphicElement comObject = (IUmlComObjectGraphicElement)element;
        this.setComAndMetafileData(comObject.getComData(), comObject.getMetafileData());
    }

    /**
     * Casts the inherited base factory to the com object factory; a factory of another type fails
     * here with ClassCastException at the first property access.
     */
    private UmlComObjectElementBaseFactory getMyBaseFactory() {
        return (UmlComObjectElementBaseFactory)this.getBaseFactory();
    }
}
