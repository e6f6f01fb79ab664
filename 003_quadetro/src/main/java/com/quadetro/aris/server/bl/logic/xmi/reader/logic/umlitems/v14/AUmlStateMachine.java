/*
 * Imports an XMI state machine as a UML state machine. createUmlElement builds the machine through
 * the element factory and fills the inherited attributes. fillRelations then registers the machine
 * with its context element and sets its top state. Both references are resolved through the import
 * strategy's item pool and applied only when they resolve, so a missing context or top state
 * leaves the machine unattached or without a top. The fill methods do nothing until a UML element
 * has been set.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingStateMachines;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public class AUmlStateMachine extends AUmlModelElement {

    public AUmlStateMachine (
        String type,
        IXMIParser xmiParser,
        IXmiItemCounter itemCounter,
        String xmiID) {
        super (type, xmiParser, itemCounter, xmiID);
        setDirectCreateable(true);
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlModelElement#createUmlElement(AImportStrategy, String)
     */
    public boolean createUmlElement(AImportStrategy importStrategy, String objName) throws AXMIParserException {
        // A null result means no element was made; false is returned, and the guards in the later
        // fills skip their work.
        IUmlStateMachine umlStateMachine = importStrategy.getElementFactory().createStateMachine(objName, null);
        if (umlStateMachine == null) {
            return false;
        }
        // The element is set before fillMembers, whose guard would otherwise return early.
        setUmlElement(umlStateMachine);
        getItemCounter().incUmlElement(getType());
        fillMembers();
        return true;
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlModelElement#fillMembers()
     */
    protected void fillMembers() throws AXMIParserException {
        if (this.getUmlElement() == null) {
            return;
        }
        super.fillMembers();
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlModelElement#fillRelations(AImportStrategy)
     */
    public void fillRelations(AImportStrategy importStrategy) throws AXMIParserException {
        if (this.getUmlElement() == null) {
            return;
        }
        // The inherited relations are filled before the machine is attached to its context.
        super.fillRelations(importStrategy);

        IUmlStateMachine umlStateMachine = (IUmlStateMachine)getUmlElement();

        // Add machine to the context.
        IUmlModelElement context = getContext(importStrategy);
        // A context of any other type is ignored. The machine is then still created but registered
        // with no element, since only elements able to hold state machines accept it.
        if (context != null && context instanceof IUmlModelElementFeaturingStateMachines) {
            ((IUmlModelElementFeaturingStateMachines)context).addStateMachine(umlStateMachine);
        }
        
        // Sets the top state.
        IUmlState top = getTopState(importStrategy);
        // The top state's item must already have its UML element; otherwise this is null and no
        // top is set.
        if (top != null) {
            umlStateMachine.setTop(top);
        }
    }

    /**
     * Get referenced context element.
     */
    private IUmlModelElement getContext(AImportStrategy importStrategy) {
        // The context is requested as a general IUmlModelElement; the narrower type check happens
        // in fillRelations.
        return (IUmlModelElement)getElementFromItemPool(importStrategy, 
                                                        m_XmiBase.UML_ATTR_CONTEXT, 
                                                        IUmlModelElement.class);        
    }

    /**
     * Get referenced top state.
     */
    private IUmlState getTopState(AImportStrategy importStrategy) {
        return (IUmlState)getElementFromItemPool(importStrategy, 
                                                 m_XmiBase.UML_ATTR_TOP, 
                                                 IUmlState.class);        
    }

}
