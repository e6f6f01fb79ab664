/*
 * Builds the model element for an XMI classifier role. createUmlElement creates the role through
 * the runtime environment's element factory and fills its attributes. fillRelations adds the
 * inherited classifier relations, then the base classifiers listed in the base attribute, and
 * finally the multiplicity parsed from the multiplicity attribute.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlClassifierRole;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.model.behavior.UmlClassifierRole;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem;

import java.util.Iterator;

public final class AUmlClassifierRole extends AUmlClassifier {
    // CONSTRUCTION
    public AUmlClassifierRole(String id, IXMIParser parser, IXmiItemCounter iic, String typename) {
        super(id, parser, iic, typename);
        setDirectCreateable(true);
    }

	// OPERATIONS
	@Override
	public boolean createUmlElement(AImportStrategy parser,
			String arisGUID) throws AXMIParserException {
		IUmlClassifierRole umlElement = parser.
						getRuntimeEnvironment().getElementFactory().createClassifierRole(arisGUID, null);

        if (umlElement == null)
			return false;

        setUmlElement(umlElement);

        fillMembers();

        return true;
    }

    @Override
    protected void fillMembers() throws AXMIParserException {
		// model element must already be defined
		if (getUmlElement() == null)
			return;

		super.fillMembers();
    }

    @Override
    public void fillRelations(AImportStrategy parser) throws AXMIParserException {
		// model element must already be defined
		if (getUmlElement() == null)
			return;

		super.fillRelations(parser);

		// The cast requires the factory to return the concrete UmlClassifierRole class, since the
		// base-classifier methods are called on it.
		UmlClassifierRole classifierRole = (UmlClassifierRole) getUmlElement();

		addBaseClassifiers(parser, classifierRole);

		UmlMultiplicity multiplicity = getMultiplicity(m_XmiBase.UML_ATTR_MULTIPLICITY);
		// A null multiplicity from the helper leaves the role's multiplicity unchanged.
		if (multiplicity != null)
			classifierRole.setMultiplicity(multiplicity);
    }

    private void addBaseClassifiers( AImportStrategy parser, UmlClassifierRole classifierRole ) {
		String anyID = getRelationValue(m_XmiBase.UML_ATTR_BASE);
		// An empty base attribute skips the loop, so no base classifiers are added.
		if (anyID.length() > 0) {
			Iterator iter = AImportHelper.getIDRefs(anyID);
			while (iter.hasNext()) {
				UmlClassifier classifier = getClassifierByID(parser,(String) iter.next());
				// IDs with no pooled item give null and are skipped. Classifiers already among the
				// role's bases are not added twice.
				if (classifier != null && !hasBaseClassifier(classifierRole, classifier))
						classifierRole.addBaseClassifier(classifier);
			}
		}
    }

    /**
     * Passes this item's ID and the given attribute name to the shared helper, together with a
     * false flag.
     */
    private UmlMultiplicity getMultiplicity(String type) {
		// parse definition attribute
		return AImportHelper.getMultiplicity(
					getID(), type, false, getParser(), m_XmiBase);
	}

    /**
     * Returns the element of the pooled item for this ID, or null when the pool has no such item.
     */
    private UmlClassifier getClassifierByID( AImportStrategy parser, String anyID ) {
    	AUmlItem umlItem = parser.getUmlItemPool().getItem(anyID);
    	if ( umlItem != null )
    		return (UmlClassifier) umlItem.getUmlElement();
    	return null;
    }

    /**
     * Compares each current base classifier with equals, a linear pass for every candidate.
     */
    private boolean hasBaseClassifier(UmlClassifierRole classifierRole, UmlClassifier classifier) {
		Iterator iter = classifierRole.getBaseClassifiers().iterator();
		while (iter.hasNext()) {
			Object item = iter.next();
			if (item.equals(classifier))
				return true;
		}
		return false;
    }

}
