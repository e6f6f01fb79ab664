/*
 * Builds the model element for an XMI collaboration, which is imported as a namespace rather than
 * a classifier. createUmlElement creates and counts the collaboration through the runtime
 * environment's element factory. fillRelations adds the owned elements after the namespace
 * superclass's relations.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlCollaboration;
import com.quadetro.aris.common.uml.model.behavior.UmlCollaboration;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public final class AUmlCollaboration extends AUmlNamespace {
    // CONSTRUCTION
    public AUmlCollaboration(String id, IXMIParser parser, IXmiItemCounter iic, String typename) {
        super(id, parser, iic, typename);
        setDirectCreateable(true);
    }

	// OPERATIONS
	@Override
	public boolean createUmlElement(AImportStrategy parser,
			String arisGUID) throws AXMIParserException {
		IUmlCollaboration umlCollaboration = parser.
					getRuntimeEnvironment().getElementFactory().createCollaboration(arisGUID, null);

        // When the factory returns null, no element is stored, this returns false and both fill
        // methods return early.
        if (umlCollaboration == null)
			return false;

        setUmlElement(umlCollaboration);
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

		UmlCollaboration collaboration = (UmlCollaboration) getUmlElement();

		// Only owned elements are added here; features apply to classifiers, not to
		// collaborations.
		addOwnedElements(parser, collaboration);
    }
}
