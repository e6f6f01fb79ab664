/*
 * Imports an XMI package, which becomes either a UML profile or a plain package depending on its
 * predefined profile tagged value. createUmlElement makes that choice before any UML element
 * exists, builds the element through the factory, counts it and fills its members. fillRelations
 * then attaches the referenced element imports and the owned elements. isProfile reads the tagged
 * value from the parser by the item's ID, so it depends only on the parsed XMI and not on the UML
 * element.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.model.structure.UmlElementImport;
import com.quadetro.aris.common.uml.model.structure.UmlPackage;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;
import java.util.Map;

public class AUmlPackage extends AUmlNamespace {
    public AUmlPackage(String xmiElementName, IXMIParser xmiParser, IXmiItemCounter itemCounter, String umlItemName) {
        super(xmiElementName, xmiParser, itemCounter, umlItemName);
        setDirectCreateable(true);
    }

    /** {@inheritDoc} */
    public boolean createUmlElement(AImportStrategy importStrategy, String umlElementID) throws AXMIParserException {
        IUmlPackage umlPackage = null;
        String itemType = null;

        // The choice also picks the counter key. Profiles are counted under the fixed key
        // "UML:Profile" and other packages under the item's own type, so the two are tallied
        // separately.
        if (isProfile()) {
            umlPackage = importStrategy.getElementFactory().createProfile(umlElementID, null);
            itemType = "UML:Profile";
        } else {
            umlPackage = importStrategy.getElementFactory().createPackage(umlElementID, null);
            itemType = getType();
        }

        if (null != umlPackage) {
            // Stored before fillMembers, because fillMembers returns immediately while
            // getUmlElement is null. A null factory result returns false without counting.
            setUmlElement(umlPackage);
            getItemCounter().incUmlElement(itemType);
            fillMembers();
            return true;
        }
        return false;
    }

    @Override
    protected void fillMembers() throws AXMIParserException {
        // return if this element has no UML representation
        if (null == getUmlElement()) {
            return;
        }

        super.fillMembers();
    }

    /** {@inheritDoc} */
    public void fillRelations(AImportStrategy importStrategy) throws AXMIParserException {
        // return if this element has no UML representation
        // (if the element has no UML representation it cannot be related to other elements)
        if (null == getUmlElement()) {
            return;
        }

        super.fillRelations(importStrategy);
        // Both the profile and the plain package built in createUmlElement reach this cast, so
        // either result must be a UmlPackage.
        UmlPackage umlPackage = (UmlPackage) getUmlElement();

        addElementImports(importStrategy, umlPackage);
        addOwnedElements(importStrategy, umlPackage);
    }

    private void addElementImports(AImportStrategy importStrategy, UmlPackage umlPackage) {
        // get all id references to import elements
        String relationValue = getRelationValue(m_XmiBase.UML_ATTR_ELEMENT_IMPORT);
        // An empty element-import value means no imports are referenced, so nothing is parsed or
        // added.
        if (relationValue.length() > 0) {
            Iterator idRefs = AImportHelper.getIDRefs(relationValue);
            while (idRefs.hasNext()) {
                // get the import element in the pool
                String importElementRefID = (String) idRefs.next();
                UmlElementImport umlElementImport = getElementImportByID(importStrategy, importElementRefID);
                // Unresolved references are skipped. Resolved imports are added directly to the
                // package, and hasElementImport keeps an import that is already present from being
                // added again.
                if (null != umlElementImport) {
                    // add the import element to the package if it is not contained yet
                    if (false == hasElementImport(umlPackage, umlElementImport)) {
                        umlPackage.addElementImport(umlElementImport);
                    }
                }
            }
        }
    }

    private UmlElementImport getElementImportByID(AImportStrategy importStrategy, String umlElementID) {
        // Returns the UML element pooled under the ID, cast to an element import. It is null when
        // that pool item holds no UML element.
        return (UmlElementImport) importStrategy.getUmlItemPool().getItem(umlElementID).getUmlElement();
    }

    private boolean hasElementImport(UmlPackage umlPackage, UmlElementImport umlElementImport) {
        // Linear equals scan over the package's current element imports. The cost grows with the
        // number of imports already attached.
        for (Object elementImport : umlPackage.getElementImports()) {
            if (elementImport.equals(umlElementImport)) {
                return true;
            }
        }
        return false;
    }

    private boolean isProfile() throws AXMIParserException {
        // get the predefined "IsProfile"-tagged-value
        Map predefinedTaggedValue = getParser().getPredefinedTaggedValue(getID(), m_XmiBase.UML_TV_PROFILE);

        // Worked example: data value "TRUE" with a tag type equal to BOOLEAN's name or qualified
        // name, ignoring case, gives true. A data value of "false", "yes" or a missing one gives
        // false without reading the tag type, and "true" with a STRING tag type also gives false.
        String datavalue = (String) predefinedTaggedValue.get(m_XmiBase.UML_ATTR_DATA_VALUE);

        // datavalue not null and not empty and the "TRUE"
        if (null != datavalue && datavalue.length() > 0 && datavalue.compareToIgnoreCase("true") == 0) {
            // The tag type is read only once the data value is "true", and it must name BOOLEAN
            // either by its short name or by its qualified name.
            String datatype = (String) predefinedTaggedValue.get(m_XmiBase.UML_ATTR_TAG_TYPE);

            // datatype must be BOOLEAN
            if (datatype.compareToIgnoreCase(UmlTagType.BOOLEAN.getName()) == 0
                    || datatype.compareToIgnoreCase(UmlTagType.BOOLEAN.getQualifiedName()) == 0) {
                return true;
            }
        }
        // Any other combination, including an absent tagged value entry, imports the element as a
        // plain package.
        return false;
    }
}
