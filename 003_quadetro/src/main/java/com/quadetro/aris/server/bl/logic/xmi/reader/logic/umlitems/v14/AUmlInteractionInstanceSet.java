/*
 * Imports an interaction instance set from an XMI element in two phases. createUmlElement asks the
 * runtime environment's element factory for the set, registers it as this item's UML element,
 * counts it by type and fills the inherited members. fillRelations returns at once when no set was
 * created, so it only has effect after a successful createUmlElement. It then resolves the
 * participating-stimulus references through the shared item pool and adds each resolved stimulus
 * to the set once; stimuli whose pool items hold no element yet are skipped.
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

public final class AUmlInteractionInstanceSet extends AUmlModelElement {
    public AUmlInteractionInstanceSet(String id, IXMIParser parser, IXmiItemCounter flagGraphs, String modelVersion) {
        super(id, parser, flagGraphs, modelVersion);

        setDirectCreateable(true);
    }

    @Override
	public boolean createUmlElement(AImportStrategy importBase, String subkind) throws AXMIParserException {
        IUmlInteractionInstanceSet interactionInstanceSet = importBase.getRuntimeEnvironment().getElementFactory()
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

    public void fillRelations(AImportStrategy importBase) throws AXMIParserException {
        if (getUmlElement() == null)
            return;

        super.fillRelations(importBase);

        UmlInteractionInstanceSet interactionInstanceSet = (UmlInteractionInstanceSet) getUmlElement();

        addStimuli(importBase, interactionInstanceSet);
    }

    private void addStimuli(AImportStrategy importBase, UmlInteractionInstanceSet interactionInstanceSet) {
        // An empty attribute value means there are no references, so nothing is added.
        String attValue = getRelationValue(m_XmiBase.UML_ATTR_PARTICIPATING_STIMULUS);

        if (attValue.length() > 0) {
            Iterator  iRefIterator = AImportHelper.getIDRefs(attValue);

            while (iRefIterator.hasNext()) {
                String idref = (String) iRefIterator.next();

                UmlStimulus stimulus = getStimulusByID(importBase, idref);

                // The linear scan in hasStimulus keeps the set free of duplicates: if the same id
                // is listed twice, the second pass finds the stimulus already present and skips
                // it.
                if (stimulus != null && !hasStimulus(interactionInstanceSet, stimulus)) {
                    interactionInstanceSet.addStimulus(stimulus);
                }
            }
        }
    }

    /**
     * Resolves the id to its pool item and returns that item's element cast to a stimulus; a null
     * element is passed back as is and the caller skips it.
     */
    private UmlStimulus getStimulusByID(AImportStrategy importBase, String idref) {
        AUmlItem aUmlItem = importBase.getUmlItemPool().getItem(idref);

        return (UmlStimulus) aUmlItem.getUmlElement();
    }

    /**
     * Compares with equals against every stimulus already in the set, so each check costs one pass
     * over the current stimuli.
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
