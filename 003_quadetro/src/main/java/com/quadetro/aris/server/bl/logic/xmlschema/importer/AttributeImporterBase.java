/*
 * Shared behaviour for importers that turn an attribute declaration into a UML attribute: naming,
 * stereotype choice, copying of properties and typing. Whether the declaration is a reference
 * decides three things: the stereotype, whether a form tag is written, and whether the type comes
 * from the referenced global attribute or from the declaration's own simple type. Subclasses
 * supply lookup and creation, and may add properties through setAdditionalProperties, which runs
 * before the common ones.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;

import org.exolab.castor.xml.schema.AttributeDecl;
import org.exolab.castor.xml.schema.Schema;
import org.exolab.castor.xml.schema.SimpleType;

public abstract class AttributeImporterBase extends ElementAndAttributeImporterBase
{
    protected AttributeImporterBase(AttributeDecl attribute, XMLSchemaImporterBase parentImporter)
    {
        super(attribute, parentImporter);
    }

    protected final AttributeDecl getAttribute()
    {
        return (AttributeDecl)getSchemaElement();
    }

    protected final boolean isReference()
    {
        return getAttribute().isReference();
    }

    protected final String getName()
    {
        return getAttribute().getName();
    }

    protected final Schema getSchema()
    {
        return getAttribute().getSchema();
    }

    protected final XsdStereotype getStereotype()
    {
        // The same stereotype is used for lookup and for every tagged value, so a reference and a
        // local declaration never share tags.
        return isReference() ? XsdStereotype.xsdAttributeReference : XsdStereotype.xsdAttribute;
    }

    protected String getID()
    {
        return getAttribute().getId();
    }

    protected final void setProperties(IUmlModelElement umlElement) throws XMLSchemaImportException
    {
        // The hook runs first, so a subclass cannot rely on default, fixed, form or use being set
        // yet.
        setAdditionalProperties(umlElement);

        AttributeDecl attribute = getAttribute();
        IUmlAttribute localAttribute = (IUmlAttribute)umlElement;
        setDefaultAndFixed(localAttribute, attribute.getDefaultValue(), attribute.getFixedValue());
        // The form tag is written only for non-reference declarations.
        if (!isReference())
        {
            setStringTaggedValue(localAttribute, getStereotype(), XsdTagDefinition.form, attribute.getForm());
        }
        setStringTaggedValue(localAttribute, getStereotype(), XsdTagDefinition.use, attribute.getUse());
    }

    protected void setAdditionalProperties(IUmlModelElement umlElement) throws XMLSchemaImportException
    {
    }

    protected final void importAdditionalElements(IUmlModelElement umlElement) throws XMLSchemaImportException
    {
        super.importAdditionalElements(umlElement);
        IUmlAttribute localAttribute = (IUmlAttribute)umlElement;
        if (isReference())
        {
            importReference(localAttribute);
        }
        else
        {
            importType(localAttribute);
        }
    }

    private void importReference(IUmlAttribute localAttribute) throws XMLSchemaImportException
    {
        IUmlClassifier referencedClass = null;
        AttributeDecl globalAttribute = getAttribute().getReference();
        // Only a referenced declaration whose parent is the schema itself, that is a top-level
        // attribute, is imported; a missing or nested target leaves the type null.
        if ((globalAttribute != null) && (globalAttribute.getParent() instanceof Schema))
        {
            IUmlAttribute referencedAttribute = (IUmlAttribute)new GlobalAttributeImporter(globalAttribute, this).importElement();
            // The type becomes the classifier that owns the imported global attribute, not the
            // attribute itself.
            referencedClass = referencedAttribute.getOwner();
        }

        localAttribute.setType(referencedClass);
    }

    private void importType(IUmlAttribute localAttribute) throws XMLSchemaImportException
    {
        IUmlDataType type = null;
        SimpleType simpleType = getAttribute().getSimpleType();
        // Without a simple type the attribute's type is set to null.
        if (simpleType != null)
        {
            type = importSimpleType(localAttribute, simpleType);
        }
        localAttribute.setType(type);
    }
}
