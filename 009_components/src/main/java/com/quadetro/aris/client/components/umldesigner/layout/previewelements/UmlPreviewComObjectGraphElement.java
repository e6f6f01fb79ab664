package com.quadetro.aris.client.components.umldesigner.layout.previewelements;

import com.quadetro.aris.common.uml.drawing.graphicelements.UmlComObjectElementDrawer;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComObjectGraphicElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

/**
 * This class represents the gui element to draw a OLE-Object for the layout preview.
 */
public class UmlPreviewComObjectGraphElement extends UmlPreviewGraphicElement 
                                             implements IUmlComObjectGraphicElement {
    /**
     * Only a COM object graphic element can be wrapped, which the cast in
     * getWrappedComObjectGraphicElement depends on.
     */
    protected UmlPreviewComObjectGraphElement(IUmlComObjectGraphicElement wrappedGraphicElement) {
        super(wrappedGraphicElement);
    }

    protected final IUmlComObjectGraphicElement getWrappedComObjectGraphicElement() {
        // The constructor passes only an IUmlComObjectGraphicElement to the superclass, so this
        // cast matches what was wrapped.
        return (IUmlComObjectGraphicElement) getWrappedGraphicElement();
    }
    
    ///////////////////////////////////////////////////////////////////////
    // IUmlGraphicElement implementation
    ///////////////////////////////////////////////////////////////////////

    /*
     * @see com.quadetro.aris.client.components.umldesigner.layout.previewelements.UmlPreviewGraphicElement#draw(com.quadetro.framework.graphics.implementation.AGraphics)
     */
    public final void draw(AGraphics graphics) {
        // This preview element is passed to the drawer, not the wrapped one, so the drawer reads
        // its data through the delegating getters below.
        UmlComObjectElementDrawer.draw(this, graphics);
    }
    
    ///////////////////////////////////////////////////////////////////////
    // IUmlComObjectGraphicElement implementation
    ///////////////////////////////////////////////////////////////////////
    
    /**
     * Returns the metafile, that represents this OLE-object. 
     * @return Returns the metafile, that represents this OLE-object.
     */
    public final AMetafile getMetafile() {
        return getWrappedComObjectGraphicElement().getMetafile();
    }

    /** {@inheritDoc} */
    public final String getLink() {
        return getWrappedComObjectGraphicElement().getLink();
    }

    /**
     * Returns the binary data, that builds this com object.
     *
     * @return Binary data, that builds this com object or an empty 
     * byte array, if this com object does not contain any data.
     */
    public final byte[] getComData() {
        // The wrapped element's data is returned as it is; the preview never stores new data,
        // because setComAndMetafileData ignores its arguments.
        return getWrappedComObjectGraphicElement().getComData();
    }

    /**
     * Returns the binary data of the metafile of this com object.
     *
     * @return Binary data of the metafile of this com object or null, 
     * if this com object does not contain any metafile data.
     */
    public final byte[] getMetafileData() {
        return getWrappedComObjectGraphicElement().getMetafileData();
    }

    /**
     * Does nothing for the preview element.
     *
     * @param comData COM object data or an empty byte array, if no data is available.
     * @param metafileData Metafile data or null, if no data is available.
     */
    public final void setComAndMetafileData(byte[] comData, byte[] metafileData) {
        // do nothing
    }
    
}
