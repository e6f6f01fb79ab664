/*
 * Imports an XMI state item as a UML state in two stages that the caller runs in order. First,
 * createUmlElement builds the state through the element factory and fills its plain attributes.
 * Later, fillRelations links the state to other imported elements. References to events, vertices,
 * actions and the submachine are resolved by XMI ID through the import strategy's item pool. A
 * reference whose item has no UML element yet resolves to null and is skipped, so it is not an
 * error. Members and relations are filled by the superclass first and then by the state-specific
 * code, and both fill methods do nothing while no UML element has been set.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;

public class AUmlState extends AUmlStateVertex {

    public AUmlState (
        String type,
        IXMIParser xmiParser,
        IXmiItemCounter itemCounter,
        String xmiID) {
        super (type, xmiParser, itemCounter, xmiID);
        // States are flagged as directly creatable; the stimulus item sets the same flag to false
        // for its own kind.
        setDirectCreateable(true);
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlModelElement#createUmlElement(AImportStrategy, String)
     */
    public boolean createUmlElement(AImportStrategy importStrategy, String objName) throws AXMIParserException {
        // The factory may return null; the item then keeps no UML element, false reports the
        // failure, and the later fill calls return at once.
        IUmlState umlState = importStrategy.getRuntimeEnvironment().getElementFactory().createState(objName, null);
        if (umlState == null) {
            return false;
        }
        // The element must be set before fillMembers, because fillMembers returns immediately
        // while getUmlElement is null.
        setUmlElement(umlState);
        // The per-type counter is only raised once creation has succeeded.
        getItemCounter().incUmlElement(getType());
        fillMembers();
        return true;
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlModelElement#fillMembers()
     */
    protected void fillMembers() throws AXMIParserException {
        // Returns early when creation failed or has not run yet, so the cast below never sees
        // null.
        if (this.getUmlElement() == null) {
            return;
        }
        // Inherited model element attributes are filled before the state flag.
        super.fillMembers();

        // createUmlElement only ever sets an IUmlState here, so the cast holds for elements it
        // created.
        IUmlState umlState = (IUmlState)getUmlElement();
        // Set the <isConcurrent> flag.
        umlState.setConcurrent(getBooleanValue(m_XmiBase.UML_ATTR_IS_CONCURRENT, false));
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlModelElement#fillRelations(AImportStrategy)
     */
    public void fillRelations(AImportStrategy importStrategy) throws AXMIParserException {
        if (this.getUmlElement() == null) {
            return;
        }
        // Superclass relations come first, then the state-specific links in the order below.
        super.fillRelations(importStrategy);

        IUmlState umlState = (IUmlState)getUmlElement();

        // Add deferrable events.
        addDeferrableEvents(importStrategy, umlState);

        // Append substates.
        addSubVertexes(importStrategy, umlState);

        // Set the <entry> action.
        IUmlAction entry = getEntryAction(importStrategy);
        // Only a resolved action is applied. An absent or unresolved reference leaves the current
        // entry untouched, and the same rule holds for exit, doActivity and submachine below.
        if (entry != null) {
            umlState.setEntry(entry);
        }    

        // Set the <exit> action.
        IUmlAction exit = getExitAction(importStrategy);
        if (exit != null) {
            umlState.setExit(exit);
        }
        
        // Set the <doActivity> action.
        IUmlAction doActivity = getDoActivityAction(importStrategy);
        if (doActivity != null) {
            umlState.setDoActivity(doActivity);
        } 
        
        // Set the sub machine.
        IUmlStateMachine submachine = getSubmachine(importStrategy);
        if (submachine != null) {
            umlState.setSubMachine(submachine);
        }         
    }

    /**
     * Add deferrable events.
     */
    private void addDeferrableEvents(AImportStrategy importStrategy, IUmlState umlState) {
        // The relation value is a string of XMI ID references; an empty string means there are
        // none, and the loop is skipped.
        String deferrableEvent = getRelationValue(m_XmiBase.UML_ATTR_DEFERRABLE_EVENT);
        if (deferrableEvent.length() > 0) {
            // Each ID is resolved on its own. Example: IDs a, b, a, where a and b give distinct
            // events, adds two events, and the repeated a fails the duplicate check.
            Iterator iterator = AImportHelper.getIDRefs(deferrableEvent);
            String eventUUID;
            while (iterator.hasNext()) {
                eventUUID = (String)iterator.next();
                IUmlEvent event = getEventByID(importStrategy, eventUUID);
                // Unresolved references are dropped without failing the import, and an event equal
                // to one already deferred is not added twice.
                if (event != null && !hasDeferrableEvent(umlState, event)) {
                    umlState.addDeferrableEvent(event);
                }
            }
        }        
    }
    
    /**
     * Add sub vertexes.
     */
    private void addSubVertexes(AImportStrategy importStrategy, IUmlState umlState) {
        // Uses the same pattern as the deferrable events: each resolved vertex that is not yet
        // present is added in reference order.
        String subVertex = getRelationValue(m_XmiBase.UML_ATTR_SUBVERTEX);
        if (subVertex.length() > 0) {
            Iterator iterator = AImportHelper.getIDRefs(subVertex);
            String vertexUUID;
            while (iterator.hasNext()) {
                vertexUUID = (String)iterator.next();
                // A null vertex means the referenced item has no UML element yet, and it is
                // skipped.
                IUmlStateVertex stateVertex = getStateVertexByID(importStrategy, vertexUUID);
                if (stateVertex != null && !hasSubStateVertex(umlState, stateVertex)) {
                    umlState.addSubVertex(stateVertex);
                }
            }
        }        
    }    
    
    /**
     * Get referenced entry action.
     */
    private IUmlAction getEntryAction(AImportStrategy importStrategy) {
        // Looks up the entry reference in the item pool and asks for an IUmlAction; the exit and
        // doActivity lookups below differ only in the attribute they read.
        return (IUmlAction)getElementFromItemPool(importStrategy, 
                                                  m_XmiBase.UML_ATTR_ENTRY, 
                                                  IUmlAction.class);        
    }

    /**
     * Get referenced exit action.
     */
    private IUmlAction getExitAction(AImportStrategy importStrategy) {
        return (IUmlAction)getElementFromItemPool(importStrategy, 
                                                  m_XmiBase.UML_ATTR_EXIT, 
                                                  IUmlAction.class);        
    }

    /**
     * Get referenced doActivity action.
     */
    private IUmlAction getDoActivityAction(AImportStrategy importStrategy) {
        return (IUmlAction)getElementFromItemPool(importStrategy, 
                                                  m_XmiBase.UML_ATTR_DO_ACTIVITY, 
                                                  IUmlAction.class);        
    }
    
    /**
     * Get referenced submachine.
     */
    private IUmlStateMachine getSubmachine(AImportStrategy importStrategy) {
        // The submachine is requested as an IUmlStateMachine, so its item must already hold a
        // created machine for the link to be set.
        return (IUmlStateMachine)getElementFromItemPool(importStrategy, 
                                                        m_XmiBase.UML_ATTR_SUBMACHINE, 
                                                        IUmlStateMachine.class);        
    }    

    /**
     * Get referenced event by its xmi id.
     */
    private IUmlEvent getEventByID(
        AImportStrategy importStrategy,
        String eventUUID) {
        // Reads the element straight from the pool item for the ID; the result is null when that
        // item has no UML element yet.
        return (IUmlEvent)importStrategy.getUmlItemPool().getItem(eventUUID).getUmlElement();
    }
    
    /**
     * Get state vertex by its xmi id.
     */
    private IUmlStateVertex getStateVertexByID(
        AImportStrategy importStrategy,
        String vertexUUID) {
        return (IUmlStateVertex)importStrategy.getUmlItemPool().getItem(vertexUUID).getUmlElement();
    }    

    /**
     * Check if event is already deferrable.
     */
    private boolean hasDeferrableEvent(
        IUmlState umlState, 
        IUmlEvent event) {
        
        // Compares with equals in a linear scan, so adding n references costs up to about n·n/2
        // comparisons.
        for (Iterator iterator = umlState.getDeferrableEvents().iterator(); iterator.hasNext(); ) {          
            if (iterator.next().equals(event)) {
                return true;
            }
        }        
        return false;
    }

    /**
     * Check if state vertex is already sub vertex.
     */
    private boolean hasSubStateVertex(
        IUmlState umlState, 
        IUmlStateVertex vertex) {
        
        // Applies the same equality scan to the sub vertices already present.
        for (Iterator iterator = umlState.getSubVertices().iterator(); iterator.hasNext(); ) {          
            if (iterator.next().equals(vertex)) {
                return true;
            }
        }        
        return false;        
    }
    


}

/*
 * Local Variables:
 * mode:java
 * c-basic-offset:4
 * */
