/*
 * Imports an XMI stimulus as a UML stimulus between a sender and a receiver instance. Unlike the
 * state and stereotype items, it is flagged as not directly creatable. createUmlElement builds the
 * element only once both end instances resolve through the item pool, so their items must already
 * have UML elements. fillRelations then adds argument instances, the dispatch action and the
 * communication link, each only when it resolves. Both fill methods do nothing while no element
 * exists.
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

/**
 * Defines a class that represents an UML 1.4 stimulus in ARIS.
 *
 */
public final class AUmlStimulus extends AUmlRelationship {

    /** Creates a new instance of AUmlStimulus. */
    public AUmlStimulus (
        String type,
        IXMIParser xmiParser,
        IXmiItemCounter itemCounter,
        String xmiID) {
        super (type, xmiParser, itemCounter, xmiID);
        // Flagged as not directly creatable, unlike the state and stereotype items.
        setDirectCreateable(false);
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlModelElement#createUmlElement(AImportStrategy, String)
     */
    public boolean createUmlElement(AImportStrategy importStrategy, String objName) throws AXMIParserException {
        IUmlStimulus umlStimulus = null;
        // Both ends are resolved before any element is built; if either is missing, the method
        // returns false with nothing created or counted.
        IUmlInstance senderInstance = getSenderElement(importStrategy);
        IUmlInstance receiverInstance = getReceiverElement(importStrategy);
    
        if (senderInstance != null && receiverInstance != null) {
            // A NullPointerException from the factory call or from fillMembers is caught below,
            // logged and reported as false.
            try {
                umlStimulus = importStrategy.getElementFactory().createStimulus(objName,  
                                                                                senderInstance, 
                                                                                receiverInstance, 
                                                                                null);
                if (umlStimulus == null) {
                    return false;
                }
                // The element is set before fillMembers, whose guard returns early on a null
                // element.
                setUmlElement(umlStimulus);
                getItemCounter().incUmlElement(getType());
                fillMembers();
                return true;
            }
            catch (NullPointerException ex) {
                importStrategy.log(ex.getLocalizedMessage());
                return false;
            } 
        }
        // Reached only when the sender or the receiver did not resolve.
        return false;           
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
        // The inherited relations are filled before arguments, dispatch action and link are added.
        super.fillRelations(importStrategy);

        IUmlStimulus umlStimulus = (IUmlStimulus)getUmlElement();
        
        // Add arguments.
        addArguments(importStrategy, umlStimulus);
        
        // Add dispatch action.
        IUmlAction dispatchAction = getDispatchAction(importStrategy);
        // An unresolved dispatch action or communication link leaves the current value unchanged.
        if (dispatchAction != null) {
            umlStimulus.setDispatchAction(dispatchAction);
        }      

        // Add communication link.
        IUmlLink communicationLink = getCommunicationLink(importStrategy);
        if (communicationLink != null) {
            umlStimulus.setCommunicationLink(communicationLink);
        }         
    }

    /**
     * Add arguments.
     */
    private void addArguments(AImportStrategy importStrategy, IUmlStimulus umlStimulus) {
        // The argument relation lists instance IDs, and an empty value adds nothing. Example: IDs
        // i1, i2, i1, where i1 and i2 resolve to distinct instances, adds two arguments, and the
        // repeated i1 fails the hasArgument check.
        String argument = getRelationValue(m_XmiBase.UML_ATTR_ARGUMENT);
        if (argument.length() > 0) {
            Iterator iterator = AImportHelper.getIDRefs(argument);
            String instanceUUID;
            while (iterator.hasNext()) {
                instanceUUID = (String)iterator.next();
                IUmlInstance instance = getInstanceByID(importStrategy, instanceUUID);
                // Arguments keep reference order; unresolved instances are skipped.
                if (instance != null && !hasArgument(umlStimulus, instance)) {
                    umlStimulus.addArgument(instance);
                }        
            }            
        }
    }

    /**
     * Get referenced receiver instance by its xmi id.
     */
    private IUmlInstance getReceiverElement(AImportStrategy importStrategy) {
        // Looks up the receiver attribute with IUmlInstance as the requested type; the sender
        // lookup below differs only in the attribute it reads.
        return (IUmlInstance)getElementFromItemPool(importStrategy, 
                                                    m_XmiBase.UML_ATTR_RECEIVER, 
                                                    IUmlInstance.class);        
    }    

    /**
     * Get referenced sender instance by its xmi id.
     */
    private IUmlInstance getSenderElement(AImportStrategy importStrategy) {
        return (IUmlInstance)getElementFromItemPool(importStrategy, 
                                                    m_XmiBase.UML_ATTR_SENDER, 
                                                    IUmlInstance.class);        
    }

    /**
     * Get referenced dispatch action by its xmi id.
     */
    private IUmlAction getDispatchAction(AImportStrategy importStrategy) {
        // The dispatch action and the communication link are requested as IUmlAction and IUmlLink
        // respectively.
        return (IUmlAction)getElementFromItemPool(importStrategy, 
                                                  m_XmiBase.UML_ATTR_DISPATCH_ACTION, 
                                                  IUmlAction.class);        
    }  
    
    /**
     * Get referenced communication link by its xmi id.
     */
    private IUmlLink getCommunicationLink(AImportStrategy importStrategy) {
        return (IUmlLink)getElementFromItemPool(importStrategy, 
                                                m_XmiBase.UML_ATTR_COMMUNICATION_LINK, 
                                                IUmlLink.class);        
    }     
    
    /**
     * Get instance by its xmi id.
     */
    private IUmlInstance getInstanceByID(
        AImportStrategy importStrategy,
        String instanceUUID) {
        // The result is null when the item for the ID has no UML element yet; addArguments then
        // skips it.
        return (IUmlInstance)importStrategy.getUmlItemPool().getItem(instanceUUID).getUmlElement();
    }
    
    /**
     * Checks if instance is already referenced by this stimulus.
     */
    private boolean hasArgument(IUmlStimulus umlStimulus, IUmlInstance instance) {
        // Compares with equals in a linear scan over the current arguments, so each instance is
        // added at most once.
        for (Iterator iterator = umlStimulus.getArguments().iterator(); iterator.hasNext(); ) {
            if (iterator.next().equals(instance)) {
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
