package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.model.structure.UmlAssociationClass;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

/**
 * Implementiert das Verarbeiten des XMI-Elements AssociationClass
 */
public final class AUmlAssociationClass extends AUmlAssociation {
    public AUmlAssociationClass(String a_oId, IXMIParser a_oParser, IXmiItemCounter a_oCount,
                                String a_oType) {
        super(a_oId, a_oParser, a_oCount, a_oType);
        // This repeats the parent constructor's setting.
        setDirectCreateable(true);
    }

    /**
     * Erzeugt das UML-Element unter Beachtung der in der gewählten Import-Strategy definierten
     * Bedingungen.
     *
     * @param a_oImportStrategy Import-Strategy
     * @param a_oId             UUID
     * @return <code>true</code> wenn UML-Element erzeugt werden konnte
     * @throws AXMIParserException wenn Fehler beim Lesen des UML-Elements auftraten
     */
    public boolean createUmlElement(AImportStrategy a_oImportStrategy, String a_oId) throws AXMIParserException {
        // This overrides the parent's creation, so an association class is built instead of a
        // plain association and createAssociation is never called.
        IUmlAssociationClass u = a_oImportStrategy.getElementFactory()
              .createAssociationClass(a_oId, null);
        if (u == null) return false;
        setUmlElement(u);
        getItemCounter().incUmlElement(getType());
        fillMembers();
        return true;
    }

    /**
     * Setzt die Attributwerte des bereits erzeugten UML-Elements.
     *
     * @throws AXMIParserException wenn Fehler beim Lesen des UML-Elements auftraten
     */
    protected void fillMembers() throws AXMIParserException {
        if (getUmlElement() == null) return;
        // The parent fills the aggregation kind first. The isActive flag is then set through the
        // class cast, which relies on createUmlElement having stored a UmlAssociationClass. A
        // missing isActive defaults to false.
        super.fillMembers();
        ((UmlAssociationClass) getUmlElement()).setActive(getBooleanValue(m_XmiBase.UML_ATTR_IS_ACTIVE, false));
    }

    /**
     * Setzt die relations-Attributwerte des bereits erzeugten UML-Elements.
     *
     * @param a_oImportStrategy Import-Strategy
     * @throws AXMIParserException wenn Fehler beim Lesen des UML-Elements auftraten
     */
    public void fillRelations(AImportStrategy a_oImportStrategy) throws AXMIParserException {
        if (getUmlElement() == null) return;
        super.fillRelations(a_oImportStrategy);
    }
}
