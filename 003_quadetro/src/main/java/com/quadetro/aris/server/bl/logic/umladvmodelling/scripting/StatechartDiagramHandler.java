package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.IUmlNodePresentation;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.NodeSymbol;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.metainfo.UmlDiagramMetainfo;

/**
 * Statechart-Diagram specific operations
 */
public class StatechartDiagramHandler extends DiagramHandlerBase
{
    /**
     * Constructor
     * @param diagramMetainfo meta info structure
     */
    public StatechartDiagramHandler(UmlDiagramMetainfo diagramMetainfo)
    {
        // This handler adds no behaviour of its own; every override below gives the same result as
        // the base class.
        super(diagramMetainfo);
    }
    /**
     * Inserts the specified modelelement in the current diagram.
     *
     * <b>Attention</b>: This method is hook method called by another framework method
     * and may not be called directly!
     *
     * @param diagram the uml diagram
     * @param modelElement modelelement to insert
     * @param nextTo        define new position somewhere near this
     * @return the presentation element
     */
    @Override
    public IUmlNodePresentation createNodePresentation(final UmlDiagramImpl diagram,
                                                       IUmlModelElement modelElement,
                                                       UmlPresentationImpl nextTo)
            throws UmlScriptingException
    {
        // The override only forwards, keeping a statechart-specific entry point for this hook.
        return super.createNodePresentation(diagram, modelElement, nextTo);
    }

    /**
     * Inserts a presentation element of the modelelement defined by the specified symbol
     * in the current diagram.
     *
     * <b>Attention</b>: This method is hook method called by another framework method
     * and may not be called directly!
     *
     * @param diagram the uml diagram
     * @param symbol defines new modelelement to insert
     * @param nextTo define new position somewhere near this
     * @return the presentation element
     */
    @Override
    public IUmlNodePresentation createNodePresentation(final UmlDiagramImpl diagram,
                                                       final NodeSymbol symbol,
                                                       IUmlPresentation nextTo) throws UmlScriptingException
    {
        // This forwards to the base class unchanged.
        return super.createNodePresentation(diagram, symbol, nextTo);
    }

    /**
     * Deletes the specified presentation.
     *
     * <b>Attention</b>: This method is hook method called by another framework method
     * and may not be called directly!
     *
     * @param presentation the presentation to delete
     */
    @Override
    public void deletePresentation(IUmlPresentation presentation) throws UmlScriptingException
    {
        // Deletion follows the base class behaviour with no statechart-specific handling.
        super.deletePresentation(presentation);
    }
}
