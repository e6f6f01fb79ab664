/*
 * Imports an XMI subsystem instance. It creates the instance through the element factory and
 * counts it. All member and relation handling is inherited from the instance import and is skipped
 * while no element exists.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSubsystemInstance;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public final class AUmlSubsystemInstance extends AUmlInstance {

    public AUmlSubsystemInstance(String id, IXMIParser xmiParser,
            IXmiItemCounter counter, String nodeName) {
        super(id, xmiParser, counter, nodeName);
        // Marked directly creatable.
        setDirectCreateable(true);
    }
    
    @Override
    public boolean createUmlElement(AImportStrategy importStrategy, String elementName) throws AXMIParserException {
        IUmlSubsystemInstance umlSubsystemInstance = importStrategy.getElementFactory().createSubsystemInstance(elementName, null);
        if (umlSubsystemInstance == null) {
            return false;
        }
        setUmlElement(umlSubsystemInstance);
        getItemCounter().incUmlElement(getType());
        fillMembers();
        return true;
    }

    @Override
    protected void fillMembers() throws AXMIParserException {
        // Guards against being called before createUmlElement stored an element; the same check
        // guards fillRelations.
        if (getUmlElement() == null) {
            return;
        }
        super.fillMembers();
    }

    @Override
    public void fillRelations(AImportStrategy importStrategy) throws AXMIParserException {
        if (getUmlElement() == null) {
            return;
        }
        super.fillRelations(importStrategy);
    }
    
    
}
