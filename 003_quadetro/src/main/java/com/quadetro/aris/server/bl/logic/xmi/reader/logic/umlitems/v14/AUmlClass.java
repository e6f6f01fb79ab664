/*
 * Builds the model element for an XMI class. createUmlElement creates and counts it, and
 * fillMembers adds the active flag after the classifier superclass has set its own flags.
 * Relations come entirely from the classifier superclass.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.model.structure.UmlClass;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public final class AUmlClass extends AUmlClassifier {
    // CONSTRUCTION
    public AUmlClass(String id, IXMIParser parser, IXmiItemCounter iic, String typename) {
        super(id, parser, iic, typename);
        setDirectCreateable(true);
    }

	// OPERATIONS
    @Override
    public boolean createUmlElement(AImportStrategy parser, String arisGUID) throws AXMIParserException {
    	IUmlClass umlClass = parser.getElementFactory().createClass(arisGUID, null);

        if (umlClass == null)
        	return false;

        setUmlElement(umlClass);
        getItemCounter().incUmlElement(getType());

        fillMembers();

        return true;
    }

    @Override
    public void fillMembers() throws AXMIParserException {
    	// model element must already be defined
        if (getUmlElement() == null)
            return;

        // The superclass sets the root, leaf and abstract flags and the tagged values before the
        // class-specific flag.
        super.fillMembers();

		// set boolean attributes
		UmlClass umlClass = (UmlClass) getUmlElement();
		// When the is-active attribute is absent, false is passed to getBooleanValue as the
		// fallback.
		umlClass.setActive(getBooleanValue(m_XmiBase.UML_ATTR_IS_ACTIVE, false));
    }

    @Override
    public void fillRelations(AImportStrategy parser) throws AXMIParserException {
    	// model element must already be defined
        if (getUmlElement() == null)
           	return;

        super.fillRelations(parser);
    }
}
