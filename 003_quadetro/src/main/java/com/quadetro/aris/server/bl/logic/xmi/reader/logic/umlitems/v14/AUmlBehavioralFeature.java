package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.model.core.UmlBehavioralFeature;
import com.quadetro.aris.common.uml.model.core.UmlParameter;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;

/**
 * Implementiert das Verarbeiten des XMI-Elements BehavioralFeature
 */
public abstract class AUmlBehavioralFeature extends AUmlFeature {
    /**
     * Konstruktor
     * @param a_oId ID des XMI-Elements
     * @param a_oParser Parser
     * @param a_oCount Zähler der verarbeiteten Items
     * @param a_oType Typ des XMI-Elements (optional)
     */
    public AUmlBehavioralFeature(String a_oId, IXMIParser a_oParser, IXmiItemCounter a_oCount,
                                 String a_oType) {
        super(a_oId, a_oParser, a_oCount, a_oType);
    }

    /**
     * Setzt die Attribut-Werte des bereits erzeugten UML-Elements.
     * @throws AXMIParserException bei Fehler aus Parser
     */
    protected void fillMembers() throws AXMIParserException {
        // There is no null guard here. Subclasses must call this only once an element exists, or
        // the setters below throw.
        super.fillMembers();
        UmlBehavioralFeature oFeature = (UmlBehavioralFeature) getUmlElement();

        // Each missing flag defaults to false.
        oFeature.setQuery(getBooleanValue(m_XmiBase.UML_ATTR_IS_QUERY, false));
        oFeature.setRoot(getBooleanValue(m_XmiBase.UML_ATTR_IS_ROOT, false));
        oFeature.setLeaf(getBooleanValue(m_XmiBase.UML_ATTR_IS_LEAF, false));
        oFeature.setAbstract(getBooleanValue(m_XmiBase.UML_ATTR_IS_ABSTRACT, false));
    }

    /**
     * Setzt die relations-Attributwerte des bereits erzeugten UML-Elements.
     * @param a_oImportStrategy Import-Strategy
     * @throws AXMIParserException bei UML-Exceptions
     */
    public void fillRelations(AImportStrategy a_oImportStrategy) throws AXMIParserException {
        // The same precondition holds: with no element stored, addParameters receives null.
        super.fillRelations(a_oImportStrategy);
        addParameters(a_oImportStrategy, (UmlBehavioralFeature) getUmlElement());
    }

    /**
     * Fügt die vorhandenen Parameter hinzu.
     * @param a_oImportStrategy aktuelle Strategy
     * @param a_oUmlElement Referenz auf Objekt
     */
    private void addParameters(AImportStrategy a_oImportStrategy, UmlBehavioralFeature a_oUmlElement) {
        // read all necessary information
        String oAttribute = m_XmiBase.UML_ATTR_PARAMETER;
        String oParameterIds = getRelationValue(oAttribute);

        // An empty value means there are no parameters. Otherwise it may hold several IDs, which
        // getIDRefs splits.
        if (oParameterIds.length() > 0) {
            Iterator parameterIds = AImportHelper.getIDRefs(oParameterIds);

            while (parameterIds.hasNext()) {
                String oParameterId = (String) parameterIds.next();
                // Every listed ID is expected in the item pool, because the item is dereferenced
                // directly.
                UmlParameter oParameter = getParameterByID(a_oImportStrategy, oParameterId);

                // do we have a parameter that is not yet assigned?
                if ((oParameter != null) && !hasParameter(a_oUmlElement, oParameter)) {
                    // Parameters are added in reference order, and a parameter referenced twice is
                    // added only once.
                    a_oUmlElement.addParameter(oParameter);
                }
            }
        }
    }

    private UmlParameter getParameterByID(AImportStrategy a_oImportStrategy, String a_oId) {
        return (UmlParameter) a_oImportStrategy.getUmlItemPool().getItem(a_oId).getUmlElement();
    }

    /**
     * This is a linear scan using equals over the feature's current parameters.
     */
    private boolean hasParameter(UmlBehavioralFeature a_oFeature, UmlParameter a_oParameter) {
        boolean bHas = false;
        Iterator parameters = a_oFeature.getParameters().iterator();

        while (parameters.hasNext()) {
            Object oParameter = parameters.next();

            if (oParameter.equals(a_oParameter)) {
                bHas = true;
                break;
            }
        }

        return bHas;
    }
}
