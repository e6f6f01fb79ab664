/*
 * Provides the symbol for the head of an object lifeline in a sequence diagram, matched only
 * through UmlSequenceDiagramUtilities. Creation has three steps: the element factory makes a new
 * object, the base class builds its node presentation, and createLineElement then adds the
 * lifeline line beneath it. createLineElement is public and static, so other code can also add a
 * line to an existing head from explicit bounds. The line reuses the head's model element and
 * diagram, takes the line symbol's settings key, and is sized by the default lifeline dimension.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlSequenceDiagramUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

import java.awt.Rectangle;

/**
 * This class is a UmlSymbol that represents the UML symbol {@link Symbols#UML_SYMBOL_OBJECTLIFELINE}.<BR>
 *
 */
public final class UmlObjectLifelineSymbol extends UmlNodePresentationElementSymbol {
    /**
     * Constructor for UmlObjectLifelineSymbol
     */
    public UmlObjectLifelineSymbol() {
        super(Symbols.UML_SYMBOL_OBJECTLIFELINE,
            UmlMetaclass.fromRuntimeInterface(IUmlObject.class));
    }
    
    @Override
    protected boolean isSymbolForNodePresentationElement(
            IUmlNodePresentationElement presentationElement) {
        // Like the line symbol, this test skips the inherited check; the utility alone tells a
        // head apart from a line that carries the same object.
        return UmlSequenceDiagramUtilities.isObjectLifelineObjectElement(presentationElement);
    }
    
    @Override
    protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagram,
            IUmlPresentation parent) throws UmlScriptingException {
        // This is the same factory call UmlObjectSymbol makes, so the two symbols differ only in
        // presentation, not in the model element they create.
        return diagram.getElementFactory().createObject(getNewElementName(), null);
    }
    
    @Override
    protected IUmlNodePresentationElement createNewNodePresentationElement(UmlDiagramImpl diagram,
            IUmlModelElement modelElement, IUmlPresentation parent)
                throws UmlScriptingException {
        // The head must exist before the line, because the line's position is taken from the
        // head's bounds.
        IUmlNodePresentationElement presentationElement = super.createNewNodePresentationElement(diagram,
            modelElement, parent);
        
        // create the object-lifeline line
        createLineElement(diagram, presentationElement, presentationElement.getBounds());
        
        // The head is returned, not the line; the line is reachable only as a child inserted into
        // the head.
        return presentationElement;
    }
    
    /**
     * Creates and inserts an object-lifeline line under the given element.
     *
     * @param diagram the diagram
     * @param element the object-lifeline object
     * @param bounds the bounds for the object-lifeline object element
     */
    public static IUmlNodePresentationElement createLineElement(UmlDiagramImpl diagram,
            IUmlNodePresentationElement element, Rectangle bounds) {
        // Integer division rounds down: with x=10 and width=51 the line's x is 35. The rectangle's
        // left edge sits at that centre, so the line extends to the right of it by the default
        // width.
        int x = bounds.x + (bounds.width / 2); // x is always in the middle of the bounds
        // y is the first row below the head; with y=20 and height=30 the line starts at 50.
        int y =
            bounds.y + bounds.height;
        
        // The line's size ignores the head's size and always comes from the default lifeline
        // dimension.
        Rectangle lineBounds = new Rectangle(x, y,
            UmlInitialSizeConstants.DEFAULT_OBJECT_LIFELINE_DIMENSION.width,
            UmlInitialSizeConstants.DEFAULT_OBJECT_LIFELINE_DIMENSION.height);
        
        // The line gets the head's own model element and diagram, so both presentations show the
        // same IUmlObject; the settings key is built from the line symbol's key.
        IUmlNodePresentationElement lineElement = diagram
                .getPresentationElementFactory().createNodePresentationElement(
                    element.getModelElement(), element.getDiagram(),
                    new SettingsKey(Symbols.UML_SYMBOL_OBJECTLIFELINELINE.getSymbolKey()),
                    lineBounds);
        // Inserting the line into the head makes the head its parent, which is the relation
        // UmlObjectLifelineLineSymbol.canUseAsParent requires.
        element.insertPresentationElement(lineElement);
        
        return lineElement;
    }
}
