/*
 * Builds the model element for an XMI call action. createUmlElement asks the strategy's element
 * factory for a call action under the given GUID, stores it, counts it by type and fills its plain
 * attributes. fillRelations then looks up the referenced operation in the item pool and attaches
 * it to the action.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCallAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public final class AUmlCallAction extends AUmlAction {
    // CONSTRUCTION
    public AUmlCallAction(String id, IXMIParser parser, IXmiItemCounter iic, String typename) {
        super(id, parser, iic, typename);
        setDirectCreateable(true);
    }

	// OPERATIONS
	@Override
	public boolean createUmlElement(AImportStrategy parser,
			String arisGUID) throws AXMIParserException {
		IUmlCallAction umlElement = 
			parser.getElementFactory().createCallAction(arisGUID, null);

        if (umlElement == null)
			return false;

        // The element is stored before fillMembers runs, because fillMembers returns at once while
        // no element is set.
        setUmlElement(umlElement);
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

		IUmlCallAction callAction = (IUmlCallAction) getUmlElement();

		IUmlOperation operation = getOperation(parser);
		// If the lookup finds no operation, the action's operation is left as the factory created
		// it and is not cleared.
		if (operation != null)
			callAction.setOperation(operation);
    }

    private IUmlOperation getOperation(AImportStrategy parser) {
		return (IUmlOperation) getElementFromItemPool(parser, m_XmiBase.UML_ATTR_OPERATION, IUmlOperation.class);
	}
}
