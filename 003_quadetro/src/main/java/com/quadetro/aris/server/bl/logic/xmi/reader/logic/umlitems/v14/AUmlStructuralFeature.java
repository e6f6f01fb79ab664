/*
 * Shared import logic for structural features read from XMI. It extends the feature members with
 * changeability and a persistence tagged value. It extends the relations with the feature's type
 * classifier and its multiplicity. Subclasses must have stored a structural-feature element before
 * these run, since each step casts getUmlElement() directly.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlStructuralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Map;

public abstract class AUmlStructuralFeature extends AUmlFeature {
    public AUmlStructuralFeature(String id, IXMIParser xmiParser, IXmiItemCounter counter, String nodeName) {
        super(id, xmiParser, counter, nodeName);
    }

    @Override
    protected void fillMembers() throws AXMIParserException {
        super.fillMembers();
        ((IUmlStructuralFeature) getUmlElement()).setChangeability(getChangeableAttribute(m_XmiBase.UML_ATTR_CHANGEABILITY));
        setPredefinedTaggedValues();
    }

    @Override
    public void fillRelations(AImportStrategy importStrategy) throws AXMIParserException {
        super.fillRelations(importStrategy);
        IUmlStructuralFeature umlElement = (IUmlStructuralFeature) getUmlElement();
        // The type is set only when the pool reference resolves to a classifier; an unresolved
        // reference leaves the existing type unchanged.
        IUmlClassifier type = getType(importStrategy);
        if (type != null) {
            umlElement.setType(type);
        }
        // Multiplicity is set only when AImportHelper builds one from the multiplicity node.
        UmlMultiplicity mult = getMultiplicity(m_XmiBase.UML_ATTR_MULTIPLICITY);
        if (mult != null) {
            umlElement.setMultiplicity(mult);
        }
    }

    private UmlMultiplicity getMultiplicity(String nodeName) {
        // Ordering counts as ordered only for the value "ordered", compared case-insensitively;
        // any other value gives false.
        boolean isOrdered = getStringValue(m_XmiBase.UML_ATTR_ORDERING).equalsIgnoreCase("ordered");
        return AImportHelper.getMultiplicity(getID(), nodeName, isOrdered, getParser(), m_XmiBase);
    }

    private IUmlClassifier getType(AImportStrategy importStrategy) {
        try {
            return (IUmlClassifier) this.getElementFromItemPool(importStrategy, m_XmiBase.UML_ATTR_TYPE,
                    IUmlClassifier.class);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * Sets predefined Tagged Values
     */
    private void setPredefinedTaggedValues() throws AXMIParserException {
        IUmlStructuralFeature umlStructuralFeature = (IUmlStructuralFeature) this.getUmlElement();
        Map mapPers;
        // get Persistence attribute
        mapPers = getParser().getPredefinedTaggedValue(getID(), m_XmiBase.UML_TV_PERSISTENCE);
        String sVal = (String) mapPers.get(m_XmiBase.UML_ATTR_DATA_VALUE);
        // Persistence is set only when the tagged value's data value is "true" (any case) and its
        // tag type matches the boolean tag type by plain or qualified name; any other combination
        // leaves persistence untouched.
        if (sVal != null && sVal.length() > 0 && sVal.compareToIgnoreCase("true") == 0) {
            String sType = (String) mapPers.get(m_XmiBase.UML_ATTR_TAG_TYPE);
            if (sType.compareToIgnoreCase(UmlTagType.BOOLEAN.getName()) == 0
                    || sType.compareToIgnoreCase(UmlTagType.BOOLEAN.getQualifiedName()) == 0) {
                umlStructuralFeature.setPersistence(true);
            }
        }
    }
}
