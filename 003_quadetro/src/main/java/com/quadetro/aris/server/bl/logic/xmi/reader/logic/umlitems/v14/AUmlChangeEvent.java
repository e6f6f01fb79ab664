/*
 * Builds the model element for an XMI change event. createUmlElement creates it through the
 * element factory, records and counts it, and then fills its attributes. Filling the attributes
 * adds the change expression parsed from this item's XMI attributes. Relations come only from the
 * event superclass.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlChangeEvent;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.behavior.UmlChangeEvent;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public final class AUmlChangeEvent extends AUmlEvent {
    // CONSTRUCTION
    public AUmlChangeEvent(String id, IXMIParser parser, IXmiItemCounter iic, String typename) {
        super(id, parser, iic, typename);
        setDirectCreateable(true);
    }

	// OPERATIONS
	@Override
	public boolean createUmlElement(AImportStrategy parser,
			String arisGUID) throws AXMIParserException {
		IUmlChangeEvent umlElement = 
			parser.getElementFactory().createChangeEvent(arisGUID, null);

        if (umlElement == null)
			return false;

        setUmlElement(umlElement);
        getItemCounter().incUmlElement(getType());

        fillMembers();

        return true;
    }

    @Override
    public void fillMembers() throws AXMIParserException {
		// model element must already be defined
		if (getUmlElement() == null)
			return;

		super.fillMembers();

		// The element is cast to the concrete UmlChangeEvent, so the factory must return that
		// class or a subclass, or this throws a ClassCastException.
		UmlChangeEvent umlChangeEvent = (UmlChangeEvent) getUmlElement();

		UmlExpression expression = getExpression(m_XmiBase.UML_ATTR_CHANGE_EXPRESSION);
		// A missing or unparsable expression, returned as null, leaves the change expression as
		// the factory created it.
		if (expression != null)
			umlChangeEvent.setChangeExpression(expression);
    }

    @Override
    public void fillRelations(AImportStrategy parser) throws AXMIParserException {
		// model element must already be defined
		if (getUmlElement() == null)
			return;

		super.fillRelations(parser);
    }

    /**
     * Delegates to the shared helper. The helper reads the attribute named by type for this item's
     * ID from the parser.
     */
    private UmlExpression getExpression(String type) {
		// parse definition attribute
		return AImportHelper.getExpression(getID(), type, getParser(), m_XmiBase);
    }
}
