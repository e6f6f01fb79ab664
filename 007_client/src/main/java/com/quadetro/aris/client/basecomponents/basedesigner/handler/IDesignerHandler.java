package com.quadetro.aris.client.basecomponents.basedesigner.handler;

/**
 * A <i>designer handler</i> is one of the handlers corresponding to a designer document.
 * These types of designer handlers exist:
 *
 * {@link IDesignerLaneHandler},
 * {@link IDesignerPaneHandler},
 * {@link IDesignerPresentationHandler},
 * {@link IDesignerDocumentHandler} (operates with the possibility to see the whole document)
 * and {@link IDesignerFrameHandler}.
 *
 */
public interface IDesignerHandler 
    extends IHandler 
{
}
