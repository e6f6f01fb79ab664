/*
 * Imports a UML 1.4 tag definition from XMI into the UML model. createUmlElement skips a fixed set
 * of built-in tag names when the item also has a temporary id; otherwise it asks the import
 * strategy's element factory for a tag definition, records it and fills its members. fillRelations
 * acts only once an element exists; it then sets the multiplicity and works out the tag type. The
 * tag type is matched first against the primitive types, then resolved as a reference metaclass,
 * and failing that as an enumeration looked up by qualified name among all enumerations in the
 * parsed document. Reference and enumeration lookups succeed only for items that the item pool
 * already holds with a created element.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem;

import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

final public class AUmlTagDefinition extends AUmlModelElement {
    public AUmlTagDefinition(String id, IXMIParser parser, IXmiItemCounter itemCounter, String type) {
        super(id, parser, itemCounter, type);

        // Passed true here, whereas the template argument and template parameter items in this
        // package pass false.
        setDirectCreateable(true);
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem#createUmlElement(
     * 			com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy, java.lang.String)
     */
    public boolean createUmlElement(AImportStrategy ais, String elementName)
            throws AXMIParserException {

        // Built-in tag names yield no element and a false result, and the item counter is not
        // touched in that case.
        if (isPredefined()) {
            return false;
        }

        // A null owner is passed to the factory; a null result is reported as false, again without
        // counting.
        IUmlTagDefinition tagDefinition = ais.getElementFactory().createTagDefinition(elementName, null);
        if (tagDefinition == null) {
            return false;
        }

        setUmlElement(tagDefinition);
        // The counter is incremented only after the element is stored, so it reflects tag
        // definitions actually created.
        getItemCounter().incUmlElement(getType());
        // Runs after setUmlElement because fillMembers returns immediately while no element is
        // set.
        fillMembers();

        return true;
    }

    /**
     * True only when the name matches one of the listed names, ignoring case, and the item also
     * has a temporary id. A listed name with a non-temporary id is imported as an ordinary tag
     * definition. AUmlTaggedValue applies the same list and condition to tagged values.
     */
    private boolean isPredefined() {
        String name = getStringValue(m_XmiBase.UML_ATTR_NAME);
        boolean predefined =
                (name.equalsIgnoreCase(m_XmiBase.UML_TV_ARISGUID)                     ||
                 name.equalsIgnoreCase(m_XmiBase.UML_TV_DERIVED)                      ||
                 name.equalsIgnoreCase(m_XmiBase.UML_TV_DOCUMENTATION)                ||
                 name.equalsIgnoreCase(m_XmiBase.UML_TV_MULTIPLICITY)                 ||
                 name.equalsIgnoreCase(m_XmiBase.UML_TV_ORDERING)                     ||
                 name.equalsIgnoreCase(m_XmiBase.UML_TV_PERSISTENCE)                  ||
                 name.equalsIgnoreCase(m_XmiBase.UML_TV_PERSISTENT)                   ||
                 name.equalsIgnoreCase(m_XmiBase.UML_TV_PROFILE)                      ||
                 name.equalsIgnoreCase(m_XmiBase.UML_TV_REALIZATION)                  ||
                 name.equalsIgnoreCase(m_XmiBase.UML_TV_SEMANTICS)                    ||
                 name.equalsIgnoreCase(m_XmiBase.UML_TV_USAGE)                        ||
                 name.equalsIgnoreCase(m_XmiBase.UML_TV_ANNOTATIONS_OR_OPEN_QUESTIONS) ||
                 name.equalsIgnoreCase(m_XmiBase.UML_TV_CHANGE_HISTORY)                ||
                 name.equalsIgnoreCase(m_XmiBase.UML_TV_CONTACT_PERSONS)               ||
                 name.equalsIgnoreCase(m_XmiBase.UML_TV_EXCEPTIONS_OR_ERROR_SITUATIONS)||
                 name.equalsIgnoreCase(m_XmiBase.UML_TV_INVARIANCES)                  ||
                 name.equalsIgnoreCase(m_XmiBase.UML_TV_NON_FUNCTIONAL_REQUIREMENTS)  ||
                 name.equalsIgnoreCase(m_XmiBase.UML_TV_OPERATIONAL_SEQUENCE)         ||
                 name.equalsIgnoreCase(m_XmiBase.UML_TV_POSTCONDITION_OR_RESULTS)     ||
                 name.equalsIgnoreCase(m_XmiBase.UML_TV_PRECONDITION_OR_TRIGGER)      ||
                 name.equalsIgnoreCase(m_XmiBase.UML_TV_REQUIREMENTS)                 ||
                 name.equalsIgnoreCase(m_XmiBase.UML_TV_RULES)                        ||
                 name.equalsIgnoreCase(m_XmiBase.UML_TV_SERVICES)                     ||
                 name.equalsIgnoreCase(m_XmiBase.UML_TV_VARIATIONS)) && hasTemporaryId();

        return predefined;
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem#fillMembers()
     */
    protected void fillMembers() throws AXMIParserException {
        // This guard lets the method be called on an item whose element was never created, such as
        // a built-in tag, without reaching the inherited logic.
        if (getUmlElement() == null) {
            return;
        }
        super.fillMembers();
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem#fillRelations(
     * 			com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy)
     */
    public void fillRelations(AImportStrategy ais)
            throws AXMIParserException {
        // The same guard applies to relations: rejected or uncreated items are left alone.
        if (getUmlElement() == null)
            return;

        // Inherited relations are filled before the tag-specific properties below.
        super.fillRelations(ais);

        IUmlTagDefinition tagDefinition = (IUmlTagDefinition)getUmlElement();

        UmlMultiplicity multiplicity = getMultiplicity(m_XmiBase.UML_ATTR_MULTIPLICITY);
        // When no multiplicity can be read, the element's existing multiplicity is left unchanged.
        if (multiplicity != null) {
            tagDefinition.setMultiplicity(multiplicity);
        }

        setTagType(tagDefinition, ais);
    }

    private void setTagType(IUmlTagDefinition tagDefinition, AImportStrategy ais)
            throws AXMIParserException {
        // Each test below accepts the simple or the qualified name of a tag type, ignoring case,
        // and the first match wins. Primitive types are tried before metaclasses and enumerations,
        // so a primitive's name never resolves to a reference. If nothing matches, the tag type is
        // left unset.
        String tagType = getStringValue(m_XmiBase.UML_ATTR_TAG_TYPE);
        // 1. check predefined tag types
        if ((tagType.compareToIgnoreCase(UmlTagType.STRING.getName()) == 0) ||
            (tagType.compareToIgnoreCase(UmlTagType.STRING.getQualifiedName()) == 0)) {

            tagDefinition.setTagType(UmlTagType.STRING);
        } else
        if ((tagType.compareToIgnoreCase(UmlTagType.INTEGER.getName()) == 0) ||
            (tagType.compareToIgnoreCase(UmlTagType.INTEGER.getQualifiedName()) == 0)) {

            tagDefinition.setTagType(UmlTagType.INTEGER);
        } else
        if ((tagType.compareToIgnoreCase(UmlTagType.BOOLEAN.getName()) == 0) ||
            (tagType.compareToIgnoreCase(UmlTagType.BOOLEAN.getQualifiedName()) == 0)) {

            tagDefinition.setTagType(UmlTagType.BOOLEAN);
        } else
        if ((tagType.compareToIgnoreCase(UmlTagType.EXPRESSION.getName()) == 0) ||
            (tagType.compareToIgnoreCase(UmlTagType.EXPRESSION.getQualifiedName()) == 0)) {

            tagDefinition.setTagType(UmlTagType.EXPRESSION);
        } else
        // 2. check for reference/enumeration
        if ((tagType.compareToIgnoreCase(UmlTagType.REFERENCE.getName()) == 0) ||
            (tagType.compareToIgnoreCase(UmlTagType.REFERENCE.getQualifiedName()) == 0)) {

            tagDefinition.setTagType(UmlTagType.REFERENCE);

            // For an explicit reference type, the metaclass comes from a tagged value that is
            // typed by this definition. When no such tagged value yields one, only the tag type is
            // set.
            String refType = getReferenceType(ais);
            if (refType != null) {
                tagDefinition.setReferenceType(UmlMetaclass.fromQualifiedMetaclassName(refType));
            }
        } else {
            // try to get reference type from qualified metaclass name
            UmlMetaclass refType = UmlMetaclass.fromQualifiedMetaclassName(tagType);
            if (refType == null) {
                // try to get reference type from simple type
                refType = UmlMetaclass.fromSimpleMetaclassName(tagType);
            }

            // Any other tag type that names a metaclass, qualified or simple, is treated as an
            // implicit reference to that metaclass.
            if (refType != null) {
                tagDefinition.setTagType(UmlTagType.REFERENCE);
                tagDefinition.setReferenceType(refType);
            } else {
                // try to find enumeration using tagtype
                IUmlEnumeration enumeration = findEnumeration(ais, tagType);
                // The enumeration lookup compares qualified names exactly, unlike the
                // case-insensitive checks above.
                if (enumeration != null) {
                    tagDefinition.setTagType(UmlTagType.ENUMERATION);
                    tagDefinition.setReferenceEnumeration(enumeration);
                }
            }
        }
    }

    /**
     * Scans every tagged value in the parsed document and stops at the first one whose type
     * attribute equals this item's id and whose first referenced id resolves to a pool item with
     * an element. It returns that element's metaclass as a string, or null when no tagged value
     * qualifies.
     */
    private String getReferenceType(AImportStrategy ais)
            throws AXMIParserException {
        String id;
        String typeId;

        Set tagValues = getParser().getAllofType(m_XmiBase.UML_TAGGEDVALUE);
        for (Iterator itr = tagValues.iterator(); itr.hasNext();) {
            id = (String)itr.next();
            typeId = getParser().getAttribute(id, m_XmiBase.UML_ATTR_TYPE);
            if (typeId.compareTo(getID()) == 0) {
                String refValue = getParser().getAttribute(id, m_XmiBase.UML_ATTR_REFERENCE_VALUE);
                // The reference value may list several ids separated by spaces, and only the first
                // is used; for example, "id7 id9" looks up only id7. An empty value yields no
                // token, and the scan moves on to the next tagged value.
                StringTokenizer tok = new StringTokenizer(refValue, " ");
                if (tok.hasMoreTokens()) {
                    // fetch from pool
                    AUmlItem item = ais.getUmlItemPool().getItem(tok.nextToken());
                    if (item != null && item.getUmlElement() != null) {
                        return item.getUmlElement().getMetaclass().toString();
                    }
                }
            }
        }

        return null;
    }

    /**
     * Walks every enumeration id in the parsed document and returns the first whose pool item
     * holds an IUmlEnumeration with exactly the given qualified name, or null.
     */
    private IUmlEnumeration findEnumeration(AImportStrategy ais, String qualifiedName)
            throws AXMIParserException {
        String enumId;
        AUmlItem umlItem;

        Set enumerations = getParser().getAllofType(m_XmiBase.UML_ENUMERATION);
        for (Iterator itr = enumerations.iterator(); itr.hasNext();) {
            enumId = (String)itr.next();
            umlItem = ais.getUmlItemPool().getItem(enumId);
            // instanceof also rejects a null element, so enumerations whose element has not been
            // created yet are skipped.
            if (umlItem.getUmlElement() instanceof IUmlEnumeration) {
                IUmlEnumeration enumeration = (IUmlEnumeration)umlItem.getUmlElement();
                if (enumeration.getQualifiedName().equals(qualifiedName)) {
                    return enumeration;
                }
            }
        }

        return null;
    }

    /**
     * Delegation to provide easy access of getMultiplicity method.
     */
    private UmlMultiplicity getMultiplicity(String multiplicityAttr) {
        // Reads the multiplicity attribute of this item's own XMI element through the shared
        // import helper.
        return AImportHelper.getMultiplicity(
                getID(),
                multiplicityAttr,
                false,
                getParser(),
                m_XmiBase);
    }
}
