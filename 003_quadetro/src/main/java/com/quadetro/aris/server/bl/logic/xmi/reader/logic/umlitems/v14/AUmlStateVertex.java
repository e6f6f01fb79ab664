/*
 * Shared base for state vertex items. It adds no data of its own and passes member and relation
 * filling to the model element superclass, but only once a UML element exists.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public abstract class AUmlStateVertex extends AUmlModelElement {

	/**
	 * Does not call setDirectCreateable; subclasses such as AUmlState set the flag themselves.
	 */
	public AUmlStateVertex (
		String type,
		IXMIParser xmiParser,
		IXmiItemCounter itemCounter,
		String xmiID) {
		super (type, xmiParser, itemCounter, xmiID);
	}

    /**
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlModelElement#fillMembers()
     */
    protected void fillMembers() throws AXMIParserException {
        // Skips the superclass fill entirely while no UML element is set.
        if (this.getUmlElement() == null) {
            return;
        }
        super.fillMembers();
    }
    
    /**
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlModelElement#fillRelations(AImportStrategy)
     */
    public void fillRelations(AImportStrategy importStrategy) throws AXMIParserException {
        // The same guard applies to relations, which are resolved only after creation has
        // succeeded.
        if (this.getUmlElement() == null) {
            return;
        }
        super.fillRelations(importStrategy);
    }  

}

/*
 * Local Variables:
 * mode:java
 * c-basic-offset:4
 * */
