/*
 * Links the designer's document properties to an ARIS model. The name, the read-only state and the
 * setting for whether new edges start orthogonal are all read from or written to the wrapped
 * model, so the designer document and the model share one source for these values.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultDocumentPropertyHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.common.ADebug;

/**
 * Implementierung der Eigenschaften einer DesignerDocument und
 * zwar so, wie diese an einem ARIS-Modell verankert sind.
 */
public class ADocumentPropertyHandler extends DefaultDocumentPropertyHandler {
    private final AModel m_model;

    /**
     * The read-only flag given to the base class is the model's changeability as it stands when
     * this handler is constructed.
     */
    public ADocumentPropertyHandler(DesignerDocument designerDoc, AModel model) {
        super(designerDoc, !model.isChangeable());
        m_model = model;
    }

    @Override
    public String getName() {
        return m_model.getName();
    }

    @Override
    public boolean isNewEdgeOrthogonal(IPresentationMetaInfo source, IEdgeMetaInfo edge, IPresentationMetaInfo target) {
        return m_model.isNewEdgeOrthogonal();
    }

    @Override
    public void setIsNewEdgeOrthogonal(boolean orthogonal) {
        m_model.setIsNewEdgeOrthogonal(orthogonal);
    }

    /**
     * Renaming is refused: only a soft assertion fires, and the model name stays as it is.
     */
    @Override
    public void setName(String name) {
        ADebug.SoftAssert(false, "Name des Modells sollte nicht durch den BaseDesigner geändert werden.");
    }

    /**
     * Asks the model on every call, so it follows later changes in changeability rather than the
     * value passed to the base class at construction.
     */
    @Override
    public boolean isReadOnly() {
        return !m_model.isChangeable();
    }
}
