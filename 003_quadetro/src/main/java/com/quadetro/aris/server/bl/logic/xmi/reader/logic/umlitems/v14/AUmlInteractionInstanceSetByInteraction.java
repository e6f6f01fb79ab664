/*
 * Builds an interaction instance set from an XMI interaction element, turning the interaction's
 * message references into stimuli of the set. createUmlElement gets the set from the import
 * strategy's element factory, registers and counts it, then fills the inherited members.
 * fillRelations must follow it, because it returns early when no element exists. The message ids
 * are resolved through the shared item pool, and each pool item's UML element is taken as a
 * stimulus, so the referenced messages must already have elements of that type.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.model.behavior.UmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.model.behavior.UmlStimulus;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem;

import java.util.Iterator;

public class AUmlInteractionInstanceSetByInteraction extends AUmlModelElement {
    public AUmlInteractionInstanceSetByInteraction(String id, IXMIParser parser, IXmiItemCounter flagGraphs, String modelVersion) {
        super(id, parser, flagGraphs, modelVersion);
        setDirectCreateable(true);
    }

    @Override
	public boolean createUmlElement(AImportStrategy importBase, String subkind) throws AXMIParserException {
        IUmlInteractionInstanceSet interactionInstanceSet = importBase.getElementFactory()
                .createInteractionInstanceSet(subkind, null);

        if (interactionInstanceSet == null)
            return false;

        setUmlElement(interactionInstanceSet);
        getItemCounter().incUmlElement(getType());
        fillMembers();

        return true;
    }

    protected void fillMembers() throws AXMIParserException {
        if (getUmlElement() == null)
            return;

        super.fillMembers();
    }

    @Override
	public void fillRelations(AImportStrategy importBase) throws AXMIParserException {
        if (getUmlElement() == null)
            return;

        super.fillRelations(importBase);

        UmlInteractionInstanceSet interactionInstanceSet = (UmlInteractionInstanceSet) getUmlElement();

        addInteractionMessagesAsStimuli(importBase, interactionInstanceSet);
    }

    private void addInteractionMessagesAsStimuli(AImportStrategy importBase, UmlInteractionInstanceSet interactionInstanceSet) {
        // Messages, not participating stimuli, are the source of the references here; an empty
        // value skips the loop.
        String attValue = getRelationValue(m_XmiBase.UML_ATTR_MESSAGE);

        if (attValue.length() > 0) {
            Iterator  iRefIterator = AImportHelper.getIDRefs(attValue);

            while (iRefIterator.hasNext()) {
                String idref = (String) iRefIterator.next();

                UmlStimulus stimulus = getStimulusByID(importBase, idref);

                // Skips unresolved messages and ones already in the set, so a message id listed
                // twice is added only once.
                if (stimulus != null && !hasStimulus(interactionInstanceSet, stimulus)) {
                    interactionInstanceSet.addStimulus(stimulus);
                }
            }
        }
    }

    /**
     * The pool item's element is cast to a stimulus; any other element type fails the cast with
     * ClassCastException, while a null element passes through and is skipped by the caller.
     */
    private UmlStimulus getStimulusByID(AImportStrategy importBase, String idref) {
        AUmlItem aUmlItem = importBase.getUmlItemPool().getItem(idref);

        return (UmlStimulus) aUmlItem.getUmlElement();
    }

    /**
     * Linear equals scan over the set's current participating stimuli.
     */
    private boolean hasStimulus(UmlInteractionInstanceSet interactionInstanceSet, UmlStimulus stimulus) {
        Iterator iStimulus = interactionInstanceSet.getParticipatingStimuli().iterator();

        while (iStimulus.hasNext()) {
            Object current = iStimulus.next();

            if (current.equals(stimulus)) {
                return true;
            }
        }

        return false;
    }
}
