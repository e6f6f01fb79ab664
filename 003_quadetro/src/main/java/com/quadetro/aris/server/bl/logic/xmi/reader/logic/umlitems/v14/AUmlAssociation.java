package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlAssociationKind;
import com.quadetro.aris.common.uml.model.core.UmlAssociation;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.HashMap;

/**
 * Implementiert die Verarbeitung des XMI-Elements Association
 */
public class AUmlAssociation extends AUmlClassifier {
    /**
     * Konstruktor
     * @param a_oId   ID des XML-Elements
     * @param a_oParser Parser
     * @param a_oCount Zähler der verarbeiteten Items
     * @param a_oType Typ des XMI-Elements (optional)
     */
    public AUmlAssociation(String a_oId, IXMIParser a_oParser, IXmiItemCounter a_oCount, String a_oType) {
        super(a_oId, a_oParser, a_oCount, a_oType);
        // Marks associations as creatable from their own element. Association ends set this to
        // false because they need an existing association first.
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
        // The factory may return null. In that case nothing is stored or counted, and false is
        // returned.
        IUmlAssociation oUmlElement = a_oImportStrategy.getElementFactory().createAssociation(a_oId, null);
        if (oUmlElement == null) return false;
        setUmlElement(oUmlElement);
        // The counter is incremented only after an element is stored, so failed creations are
        // never counted.
        getItemCounter().incUmlElement(getType());
        fillMembers();
        return true;
    }

    protected void fillMembers() throws AXMIParserException {
        if (getUmlElement() == null) return;
        super.fillMembers();
        // aggregation
        String oAME = m_XmiBase.UML_ATTR_AGGREGATION;
        UmlAssociation oUmlElement = (UmlAssociation) getUmlElement();
        // The aggregation kind comes from the parser's behaviour map for this item's ID, not from
        // this element's own attributes.
        HashMap oBehaviour = getParser().getAssociationBehavior(getID());
        if (oBehaviour.containsKey(oAME)) {
            String oVal = (String) oBehaviour.get(oAME);
            if (oVal != null) {
                // The association type changes only when the value maps to a known kind. A null
                // result leaves the type untouched.
                UmlAssociationKind oAss = getAggregation(oVal);

                if (oAss != null) {
                    oUmlElement.setAssociationType(oAss);
                }
            }
        }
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
