/*
 * Base for XMI feature items. After the inherited member filling it copies visibility and owner
 * scope from the XMI attributes onto the stored UML feature. Member and relation filling are both
 * skipped while no UML element has been stored.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.model.core.UmlFeature;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public abstract class AUmlFeature extends AUmlModelElement {

    public AUmlFeature( String id, IXMIParser parser, IXmiItemCounter itemCounter, String type ) {
        super( id, parser, itemCounter, type );
    }

    @Override
    protected void fillMembers() throws AXMIParserException {
        if ( getUmlElement() == null ) {
            return;
        }

        super.fillMembers();

        UmlFeature umlFeature = (UmlFeature)getUmlElement();
        umlFeature.setVisibility( getVisibilityAttribute( this.m_XmiBase.UML_ATTR_VISIBILITY ) );
        // The value read from the owner-scope attribute becomes the feature's static flag.
        umlFeature.setStatic( getScopeAttribute( this.m_XmiBase.UML_ATTR_OWNER_SCOPE ) );
    }

    @Override
    public void fillRelations(AImportStrategy importStrategy) throws AXMIParserException {
        if (getUmlElement() == null) {
            return;
        }
        super.fillRelations(importStrategy);
    }
}
