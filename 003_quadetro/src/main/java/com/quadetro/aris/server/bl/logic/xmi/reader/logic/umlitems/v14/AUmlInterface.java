/*
 * Maps an XMI interface element onto a UML interface: createUmlElement obtains it from the element
 * factory, registers and counts it and fills the members handled by the classifier base, and
 * fillRelations delegates to the base only once an element exists.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public final class AUmlInterface extends AUmlClassifier {
    public AUmlInterface(String id, IXMIParser parser, IXmiItemCounter flagGraphs, String modelVersion) {
        super(id, parser, flagGraphs, modelVersion);

        setDirectCreateable(true);
    }

    @Override
	public boolean createUmlElement(AImportStrategy importBase, String subkind) throws AXMIParserException {
        IUmlInterface umlInterface = importBase.getElementFactory().createInterface(subkind, null);

        if (umlInterface == null)
            return false;

        setUmlElement(umlInterface);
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
    }
}
