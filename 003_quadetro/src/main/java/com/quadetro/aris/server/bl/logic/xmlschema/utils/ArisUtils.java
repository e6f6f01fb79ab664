/*
 * Static helpers that connect ARIS definitions with UML model elements during schema import, and
 * the class holds no state. loadUmlModelElement filters definitions by a reorg flag bit, wraps
 * each one through ArisItemFactory and ArisElementBase, and loads it with the UML element factory.
 * isModelElement, hasStereotype and getXsdStereotype match elements by metaclass, by name or
 * tagged value, and by exactly one XSD stereotype. The remaining methods unwrap an element's base
 * to reach ARIS object definitions, groups and OIDs, read names, set the current group, and turn
 * ARIS error codes into localized messages.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.utils;

import com.quadetro.aris.common.arisobjects.IArisDefinition;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTaggedValue;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.EnvironmentBase;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaImportEnvironment;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;
import com.quadetro.aris.server.bl.logic.xmlschema.properties.XMLSchemaResourceBundle;
import com.quadetro.aris.server.umlaris.arisom.ArisConnectableDef;
import com.quadetro.aris.server.umlaris.arisom.ArisGroup;
import com.quadetro.aris.server.umlaris.arisom.ArisItemFactory;
import com.quadetro.aris.server.umlaris.arisom.ArisObjDef;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

public final class ArisUtils {
 
    private ArisUtils() {
        // only static methods
    }
 
    
    /**
     * Only bit 0 counts: a flag of 5 (binary 101) gives 1 and is relevant, while 6 (binary 110)
     * gives 0 and is not.
     */
    public static final boolean isUmlRelevant(IConnectableDef connectableDef) {
        // bit 0 of the reorg flag marks UML relevant definitions
        return (connectableDef.getReorgFlag() & 1) != 0;
    }

    /**
     * Returns null for definitions without the UML bit, so callers must handle null. The cast to
     * IArisDefinition assumes the factory builds a definition item for a connectable definition.
     */
    public static final IUmlModelElement loadUmlModelElement(XMLSchemaImportEnvironment environment, IConnectableDef connectableDef) {
        if (!isUmlRelevant(connectableDef)) {
            return null;
        }
        IArisItem item = ArisItemFactory.create(connectableDef, environment.getArisEnvironment());
        ArisElementBase elementBase = ArisElementBase.create((IArisDefinition) item, environment.getArisEnvironment());
        return (IUmlModelElement) environment.getUmlRuntimeEnvironment().getElementFactory().loadElement(elementBase);
    }
    
    /**
     * Same steps as the overload above, for any EnvironmentBase rather than only the schema import
     * environment.
     */
    public static final IUmlModelElement loadUmlModelElement(EnvironmentBase environment,
            IConnectableDef connectableDef) {
        if (!isUmlRelevant(connectableDef)) {
            return null;
        }
        IArisItem item = ArisItemFactory.create(connectableDef, environment.getArisEnvironment());
        ArisElementBase elementBase = ArisElementBase.create((IArisDefinition) item, environment.getArisEnvironment());
        return (IUmlModelElement) environment.getUmlRuntimeEnvironment().getElementFactory().loadElement(elementBase);
    }

    /**
     * Every check must pass: the element is non-null, its metaclass is the same instance, its name
     * equals the given one, and its only XSD stereotype is the given one.
     */
    public static boolean isModelElement(IUmlModelElement element, String name, UmlMetaclass metaclass,
            XsdStereotype stereotype) {
        if (element == null) {
            return false;
        }
        if (element.getMetaclass() != metaclass) {
            return false;
        }
        // A null name is compared as "", so an element whose own name is null never matches.
        if (name == null) {
            name = "";
        }
        if (!name.equals(element.getName())) {
            return false;
        }
        // Passing a null stereotype matches elements with no XSD stereotype or with several,
        // because getXsdStereotype returns null in both cases.
        return hasStereotype(element, stereotype);
    }

    public static boolean hasStereotype(IUmlModelElement element, XsdStereotype stereotype) {
        return getXsdStereotype(element) == stereotype;
    }

    /**
     * Stereotypes whose names are not XSD stereotypes are ignored. A result is returned only when
     * exactly one XSD stereotype is found, so none, two different ones, or the same one twice all
     * yield null.
     */
    public static XsdStereotype getXsdStereotype(IUmlModelElement element) {
        List<XsdStereotype> st = new ArrayList<>();
        for(IUmlStereotype stereotype: element.getStereotypes()) {
            XsdStereotype xsdStereotype = XsdStereotype.getByName(stereotype.getName());
            if (xsdStereotype != null) {
                st.add(xsdStereotype);
            }
        }
        if (st.size() == 1) {
            return st.get(0);
        }
        return null;
    }

    /**
     * Reads attribute type 1 in the database maintenance language and returns its text only when
     * that attribute is a text attribute, otherwise null.
     */
    public static final String getName(XMLSchemaImportEnvironment environment, IHasAttr iArisObject) {
        IAttrDef browseSymbolText = iArisObject.getAttr(1, environment.getArisEnvironment().getContext().getDbMaintainanceLanguage());
        return (browseSymbolText != null && browseSymbolText instanceof IAttrTextDef) ? ((IAttrTextDef) browseSymbolText).getText() : null;
    }   
    /**
     * Returns null when the element is not backed by an object definition; otherwise the casts
     * expect the object's group to be an ArisGroup.
     */
    public static final IGroup getGroup(IUmlModelElement element) {
        UmlObjDef objDef = getObjDef(element);
        if (objDef == null) {
            return null;
        }
        return (IGroup) ((ArisGroup) objDef.getGroup().getArisGroup()).getArisObject();
    }
    
    /**
     * Makes the group the current group of the ARIS environment. If the factory does not produce a
     * group item, a localized CREATE_GROUP_FAILED error is thrown with an empty argument.
     */
    public static final void setCurrentGroup(XMLSchemaImportEnvironment environment, IGroup group) throws XMLSchemaImportException {
        ArisOmEnvironment arisEnvironment = environment.getArisEnvironment();
        IArisItem item = ArisItemFactory.create(group, arisEnvironment);
        if( !(item instanceof IArisGroup)) {
            IResourceBundle bundle = XMLSchemaResourceBundle.getBundle( environment.getGuiLocale());
            throw new XMLSchemaImportException( bundle.formatString( "CREATE_GROUP_FAILED.ERR", new String[] { "" } ) );
        }
        arisEnvironment.setCurrentGroup( (IArisGroup) item);
    }
    
    public static final UmlObjDef getObjDef(IUmlModelElement element) {
        UmlElementBase elementBase = element.getElementBase();
        if (elementBase instanceof UmlObjDef) {
            return (UmlObjDef) elementBase;
        } else {
            return null;
        }
    }
    
    /**
     * Unwraps two layers to the server-side object definition; returns null for elements not based
     * on an object definition.
     */
    public static final IObjDef getArisObjDef(IUmlModelElement element) {
        UmlElementBase elementBase = element.getElementBase();
        if (!(elementBase instanceof UmlObjDef)) {
            return null;
        }
        return ((ArisObjDef)((UmlObjDef)elementBase).getObjDef()).getObjDef();
    }

    /**
     * Works like getArisObjDef, but for connectable definitions.
     */
    public static final IConnectableDef getArisConnectableDef(IUmlModelElement element) {
        UmlElementBase elementBase = element.getElementBase();
        if (!(elementBase instanceof UmlConnectableDef)) {
            return null;
        }
        return ((ArisConnectableDef)((UmlConnectableDef)elementBase).getArisConnectableDef()).getConnectableDef();
    }

    /**
     * The error code is narrowed to int. Code 4 gives NO_ACCESS; any other code goes into the
     * unknown-error text, so 12 gives UNKNOWN_ARIS_ERROR.ERR formatted with "12".
     */
    public static final String getErrorMessage(XMLSchemaImportEnvironment environment, AAOMException exception) {
        IResourceBundle bundle = XMLSchemaResourceBundle.getBundle( environment.getGuiLocale());
        int errorCode = (int) exception.getErrorCode();
                
        switch (errorCode) {
        case 4:
            return bundle.getString("NO_ACCESS.ERR");
        default:
            return bundle.formatString("UNKNOWN_ARIS_ERROR.ERR", new String[] {Integer.toString(errorCode)});
        }
    }

    /**
     * Matches name against a tagged value instead of the element name, after metaclass and
     * stereotype pass. Unlike the other overload, element and name are dereferenced without null
     * checks.
     */
    public static boolean isModelElement(IUmlModelElement element, String name, UmlMetaclass metaclass,
            XsdStereotype stereotype, XsdTagDefinition tagDefinition) {
        boolean isModelElement = false;
        
        if (metaclass != element.getMetaclass()) {
            return false;
        }
        if (!ArisUtils.hasStereotype(element, stereotype)) {
            return false;
        }
        
        // The first tagged value of the given definition whose single string value equals name
        // ends the search. Values of other definitions, and non-string or multi-valued ones, are
        // passed over.
        for (IUmlTaggedValue taggedValue: element.getTaggedValues()) {
            if (ArisUtils.hasTagDefinition(taggedValue, tagDefinition)) {
                if (name.equals(ArisUtils.getStringValue(taggedValue))) {
                    isModelElement = true;
                    break;
                }
            }
        }
        return isModelElement;
    }

    /**
     * Both the tag name and the tag type must be equal; a tagged value without a type never
     * matches.
     */
    public static boolean hasTagDefinition(IUmlTaggedValue taggedValue, XsdTagDefinition tagDefinition) {
        IUmlTagDefinition type = taggedValue.getType();
        if (type == null) {
            return false;
        }
        return tagDefinition.getName().equals(type.getName()) && tagDefinition.getTagType().equals(type.getTagType());
    }
    
    /**
     * Empty and multi-valued lists both give null, as does a single value that is not a String.
     */
    public static String getStringValue(IUmlTaggedValue taggedValue) {
        List dataValues = taggedValue.getDataValues();
        if (dataValues.size() != 1) { 
            return null; // only single-valued string tagged values are accepted
        }
        Object value =  dataValues.get(0);
        if (value instanceof String) {
            return (String) value;
        }
        return null;
    }

    /**
     * Reads the length of attribute type 1 from the ARIS attribute type table; any exception along
     * the way yields 81 instead.
     */
    public static int getMaxArisNameLength(EnvironmentBase environment) {
        try {
            return environment.getArisEnvironment().getIAttributeMethod().getAttrTypeTblEntry(1)
                    .AttrTypeLen;
        } catch (Exception ex) {
            return 81; // Fallback
        }
    }

    /**
     * Returns null when the element base is not an ARIS element base; otherwise returns the OID of
     * the wrapped ARIS item.
     */
    public static IOID getOID(IUmlModelElement element) {
        UmlElementBase elementBase = element.getElementBase();
        if (!(elementBase instanceof ArisElementBase)) {
            return null;
        }
        IArisItem item = ((ArisElementBase) elementBase).getArisItem();
        return item.getArisOID();
    }
}
