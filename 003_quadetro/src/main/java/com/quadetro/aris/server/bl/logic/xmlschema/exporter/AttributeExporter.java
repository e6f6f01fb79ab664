/*
 * Maps one XSD attribute declaration onto a Castor AttributeDecl of the parent schema. After the
 * inherited annotation copy, copyContent transfers the id and the name. It then copies the
 * optional default, fixed, form and use values, each only when present, and leaves the Castor
 * values untouched otherwise. Finally it attaches either a reference to another attribute or the
 * attribute's simple type.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDAttribute;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDForm;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSimpleType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDUse;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import org.exolab.castor.xml.schema.AttributeDecl;
import org.exolab.castor.xml.schema.Form;
import org.exolab.castor.xml.schema.SchemaException;
import org.exolab.castor.xml.schema.SimpleType;
import org.exolab.castor.xml.schema.Structure;

public class AttributeExporter extends AnnotatedStructureExporter {

	protected AttributeExporter(XSDStructure structure, ExporterBase exporterBase) {
		super(structure, exporterBase);
	}

	@Override
	protected void copyContent() throws XSDOMException, XMLSchemaExportException, SchemaException {
		super.copyContent();
		getCastorAttribute().setId(getXSDAttribute().getId());
		getCastorAttribute().setName(getXSDAttribute().getName());
			
		String defaultValue = getXSDAttribute().getDefaultValue();
		if ( defaultValue != null ) {
			getCastorAttribute().setDefaultValue(defaultValue);
		}
		
		String fixedValue = getXSDAttribute().getFixedValue();
		if ( fixedValue != null ) {
			getCastorAttribute().setFixedValue(fixedValue);
		}
	
		XSDForm form = getXSDAttribute().getForm();
		if ( form != null ) {
			// The XSD form is converted by passing its value to Castor's Form.valueOf.
			getCastorAttribute().setForm(Form.valueOf(form.getValue()));
		}
		
		XSDUse use = getXSDAttribute().getUse();
		if ( use != null ) {
			getCastorAttribute().setUse(use.getValue());
		}
		
		// A referencing attribute takes its type from the referenced declaration, so the
		// attribute's own simple type is only considered when no reference is set.
		XSDAttribute refrence = getXSDAttribute().getReference();
		if ( refrence != null ) {
			getCastorAttribute().setReference(getQName(refrence));
		}
		
		if (refrence == null) {
			XSDSimpleType simpleType = getXSDAttribute().getSimpleType();
			if ( simpleType != null ) {
				// A simple type whose parent is this attribute is defined inline and is exported
				// as a nested Castor type. Any other simple type, such as a named type declared at
				// schema level, is linked by its qualified name instead.
				if (simpleType.getParent() != null && simpleType.getParent().equals(getXSDAttribute())) {
					getCastorAttribute().setSimpleType((SimpleType) SimpleTypeExporter.createInstance(simpleType, this).exportElement());
				} else {
					getCastorAttribute().setSimpleTypeReference(getQName(simpleType));
				}
			}
		}
	}

	@Override
	protected Structure createCastorStructure() {
		return new AttributeDecl(getParentSchema());
	}

	private XSDAttribute getXSDAttribute() {
		return (XSDAttribute) getXSDStructure();
	}

	private AttributeDecl getCastorAttribute() {
		return (AttributeDecl) getCastorStructure();
	}
}
