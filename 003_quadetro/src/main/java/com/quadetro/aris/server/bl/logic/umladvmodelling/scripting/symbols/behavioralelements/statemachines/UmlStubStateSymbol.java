/*
 * Defines the stub-state symbol for statechart scripting. It ties the stub-state symbol id to the
 * metaclass taken from IUmlStubState. It creates new stub states through the diagram's element
 * factory under a freshly generated name, and gives new nodes a fixed default size.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStubState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

import java.awt.Dimension;

/**
 * Symbol für Unterzustände.
 */
public class UmlStubStateSymbol extends UmlStateVertexBaseSymbol {

    public UmlStubStateSymbol() {
        super(Symbols.UML_SYMBOL_STUBSTATE, UmlMetaclass.fromRuntimeInterface(IUmlStubState.class));
    }

    @Override
    protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagram, IUmlPresentation parentPresentation) throws UmlScriptingException {

        // The parent presentation is ignored here. Unlike the synch-state and substate-region
        // symbols, this method makes no parent check and adds no subvertex.
        return diagram.getElementFactory().createStubState(getNewElementName(), null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Dimension getInitialSize() {
        return UmlInitialSizeConstants.DEFAULT_STUB_STATE_DIMENSION;
    }
}
