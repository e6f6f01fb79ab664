/*
 * Builds the model element for an XMI classifier-in-state. createUmlElement creates it through the
 * runtime environment's element factory and counts it. fillRelations adds the inherited classifier
 * relations and then looks up two references in the item pool: the classifier it types and the
 * state that classifier is in. Each reference is set only when the lookup returns a non-null
 * element.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlClassifierInState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public final class AUmlClassifierInState extends AUmlClassifier {
    // CONSTRUCTION
    public AUmlClassifierInState(String id, IXMIParser parser, IXmiItemCounter iic, String typename) {
        super(id, parser, iic, typename);
        setDirectCreateable(true);
    }

	// OPERATIONS
	@Override
	public boolean createUmlElement(AImportStrategy parser,
			String arisGUID) throws AXMIParserException {
		IUmlClassifierInState umlElement = 
			parser.getRuntimeEnvironment().getElementFactory().createClassifierInState(arisGUID, null);

        if (umlElement == null)
			return false;

        setUmlElement(umlElement);
        // This getType() takes no arguments and supplies the type used for counting. It is a
        // different method from the private getType(parser) below, which resolves the referenced
        // classifier.
        getItemCounter().incUmlElement(getType());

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

		IUmlClassifierInState classifierInState = (IUmlClassifierInState) getUmlElement();

		// Both references are independent. One can be set while the other stays unresolved.
		IUmlClassifier type = getType(parser);
		if (type != null)
			classifierInState.setType(type);

		IUmlState inState = getInState(parser);
		if (inState != null)
			classifierInState.setInState(inState);
    }

    /**
     * Resolves the type attribute through the item pool and requests an IUmlClassifier element.
     */
    private IUmlClassifier getType(AImportStrategy parser) {
		return (IUmlClassifier) getElementFromItemPool(parser, m_XmiBase.UML_ATTR_TYPE, IUmlClassifier.class);
	}

    private IUmlState getInState(AImportStrategy parser) {
		return (IUmlState) getElementFromItemPool(parser, m_XmiBase.UML_ATTR_IN_STATE, IUmlState.class);
	}
}
