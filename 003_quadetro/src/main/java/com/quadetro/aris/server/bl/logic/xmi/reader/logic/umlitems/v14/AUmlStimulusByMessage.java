/*
 * Builds a UML stimulus for an XMI message node. The stimulus is created only when the sender and
 * receiver references both resolve to instances in the import strategy's item pool. Later passes
 * link it to the rest of the model. fillPreRelations sets its activator. fillRelations adds
 * predecessor stimuli, the communication link and the dispatch action, each taken from the same
 * pool. Every later step first checks that createUmlElement stored an element, so an unresolved
 * message stays inert through the rest of the import.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;

public class AUmlStimulusByMessage extends AUmlRelationship {

    public AUmlStimulusByMessage(String id, IXMIParser xmiParser, IXmiItemCounter counter, String nodeName) {
        super(id, xmiParser, counter, nodeName);
        // Marked as not directly creatable, whereas the state, subsystem and subsystem-instance
        // items in this package pass true.
        setDirectCreateable(false);
    }

    @Override
    public boolean createUmlElement(AImportStrategy importStrategy, String elementName) throws AXMIParserException {
        IUmlStimulus umlStimulus = null;
        // Both ends are resolved before anything is built; if either reference is absent or
        // unresolved, the method returns false without creating an element, counting it or filling
        // members.
        IUmlInstance sender = getMessageSender(importStrategy);
        IUmlInstance receiver = getMessageReceiver(importStrategy);
        if (sender == null || receiver == null) {
            return false;
        }
        try {
            umlStimulus = importStrategy.getElementFactory().createStimulus(elementName, sender, receiver, null);
            // A null factory result is reported as failure before the element is stored or
            // counted.
            if (umlStimulus == null) {
                return false;
            }
            // The element must be stored before fillMembers runs, because fillMembers returns at
            // once while no element is set.
            setUmlElement(umlStimulus);
            getItemCounter().incUmlElement(getType());
            fillMembers();
            return true;
        } catch (NullPointerException ex) {
            importStrategy.log(ex.getLocalizedMessage());
        }
        return false;
    }

    @Override
    protected void fillMembers() throws AXMIParserException {
        if (getUmlElement() == null) {
            return;
        }
        super.fillMembers();
    }

    @Override
    public void fillPreRelations(AImportStrategy aImportStrategy) {
        IUmlStimulus umlStimulus = (IUmlStimulus) getUmlElement();
        IUmlStimulus predecessor = getMessageActivator(aImportStrategy);
        if (umlStimulus != null && predecessor != null) {
            umlStimulus.setActivator(predecessor);
        }
    }
    
    @Override
    public void fillRelations(AImportStrategy importStrategy) throws AXMIParserException {
        if (getUmlElement() == null) {
            return;
        }
        // Base relations are filled first; then predecessors, communication link and dispatch
        // action are attached, and each optional one is set only when its reference resolves.
        super.fillRelations(importStrategy);
        IUmlStimulus umlStimulus = (IUmlStimulus) getUmlElement();
        addPredecessors(importStrategy, umlStimulus);
        IUmlLink communicationLink = getMessageCommunicationConnection(importStrategy);
        if (communicationLink != null) {
            umlStimulus.setCommunicationLink(communicationLink);
        }
        IUmlAction dispatchAction = getMessageAction(importStrategy);
        if (dispatchAction != null) {
            umlStimulus.setDispatchAction(dispatchAction);
        }
    }

    /**
     * Adds predecessors as predecessor Umlstimuli
     * @param importStrategy the importstrategy
     * @param umlStimulus the UML stimulus in which the predecessors are saved
     */
    private void addPredecessors(AImportStrategy importStrategy, IUmlStimulus umlStimulus) {
        // An empty attribute adds nothing; otherwise AImportHelper.getIDRefs splits it into IDs
        // that are looked up one by one in the item pool.
        String predecessors = getRelationValue(m_XmiBase.UML_ATTR_PREDECESSOR);
        if (predecessors.length() > 0) {
            Iterator itPredecessors = AImportHelper.getIDRefs(predecessors);
            while (itPredecessors.hasNext()) {
                String id = (String) itPredecessors.next();
                IUmlStimulus eimp = getStimulusByID(importStrategy, id);
                // Unresolved IDs are skipped, and hasPredecessor stops duplicates: if A is already
                // a predecessor, a value naming A and B adds only B.
                if (eimp != null && !hasPredecessor(umlStimulus, eimp)) {
                    umlStimulus.addPredecessor(eimp);
                }
            }
        }

    }

    private IUmlInstance getMessageReceiver(AImportStrategy importStrategy) {
        return (IUmlInstance) this.getElementFromItemPool(importStrategy, m_XmiBase.UML_ATTR_RECEIVER,
                IUmlInstance.class);
    }

    private IUmlInstance getMessageSender(AImportStrategy importStrategy) {
        return (IUmlInstance) this.getElementFromItemPool(importStrategy, m_XmiBase.UML_ATTR_SENDER,
                IUmlInstance.class);
    }

    private IUmlStimulus getMessageActivator(AImportStrategy importStrategy) {
        return (IUmlStimulus) this.getElementFromItemPool(importStrategy, m_XmiBase.UML_ATTR_ACTIVATOR,
                IUmlStimulus.class);
    }

    private IUmlLink getMessageCommunicationConnection(AImportStrategy importStrategy) {
        return (IUmlLink) this.getElementFromItemPool(importStrategy, m_XmiBase.UML_ATTR_COMMUNICATION_CONNECTION,
                IUmlLink.class);
    }

    private IUmlAction getMessageAction(AImportStrategy importStrategy) {
        return (IUmlAction) this.getElementFromItemPool(importStrategy, m_XmiBase.UML_ATTR_ACTION, IUmlAction.class);
    }

    private IUmlStimulus getStimulusByID(AImportStrategy importStrategy, String sID) {
        // Returns the UML element held by the pool item with this ID, cast to a stimulus.
        return (IUmlStimulus) importStrategy.getUmlItemPool().getItem(sID).getUmlElement();
    }

    private boolean hasPredecessor(IUmlStimulus umlElement, IUmlStimulus stimulus) {
        // Linear scan of the current predecessors, comparing each with equals.
        Iterator it = umlElement.getPredecessors().iterator();
        while (it.hasNext()) {
            Object stim = it.next();
            if (stim.equals(stimulus)) {
                return true;
            }
        }
        return false;
    }

}
