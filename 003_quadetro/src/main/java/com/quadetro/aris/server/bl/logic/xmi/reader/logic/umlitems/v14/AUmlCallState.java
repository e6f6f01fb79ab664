/*
 * Builds the model element for an XMI call state. Creation, counting and attribute filling follow
 * the other importers, and relations come entirely from the action-state superclass.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlCallState;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public final class AUmlCallState extends AUmlActionState {
    // CONSTRUCTION
    public AUmlCallState(String id, IXMIParser parser, IXmiItemCounter iic, String typename) {
        super(id, parser, iic, typename);
        setDirectCreateable(true);
    }

	// OPERATIONS
	@Override
	public boolean createUmlElement(AImportStrategy parser,
			String arisGUID) throws AXMIParserException {
		// Unlike some sibling importers, this one reaches the factory through the strategy's
		// runtime environment rather than directly.
		IUmlCallState umlElement = 
			parser.getRuntimeEnvironment().getElementFactory().createCallState(arisGUID, null);

        if (umlElement == null)
			return false;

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

		// No references of its own are resolved here; only the superclass's relations are filled.
		super.fillRelations(parser);
    }
}
