/*
 * Gives an attribute occurrence the Z order of the occurrence that owns it, so the attribute
 * follows its owner. Setting a Z order changes nothing and returns null, and undoing does nothing.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IZOrderHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;

public class AAttrOccZOrderHandler
    implements IZOrderHandler
{

    private NodePresentation m_presentation;

    public AAttrOccZOrderHandler(NodePresentation p)
    {
        m_presentation = p;
    }

    public int getZOrder()
    {
        // Read live from the owner on each call; nothing is cached here.
        return getAttrOcc().getOcc().getZOrder();
    }

    private AAttrOcc getAttrOcc()
    {
        return (AAttrOcc)m_presentation.getNativeDataHandler().getNativeData();
    }

    public IHandlerUndoData setZOrder(int newZ)
    {
        // Requests are ignored; the null result leaves nothing to undo.
        return null;
    }

    public void undoSetZOrder(IHandlerUndoData handlerUndoData)
    {
    }

    private Presentation getParent()
    {
        // Resolves the owner's presentation through APresentationFactory in this presentation's
        // document.
        return APresentationFactory.occToPresentation(m_presentation.getDesignerDocument(), getAttrOcc().getOcc());
    }
}
