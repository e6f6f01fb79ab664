/*
 * Turns one element particle of the XSD model into a Castor ElementDecl, running after
 * ExporterBase.exportElement has created and cached the empty declaration. A full XSDElement has
 * each optional attribute copied only when it is set, its type exported either inline or as a
 * QName reference, and each identity constraint exported and attached. An XSDElementRef has its
 * target exported first so the global declaration exists, and then gets only its id, the target's
 * QName and an explicit nillable of false. ParticleExporter.copyContent runs before any of this.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDBlockValues;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDElementRef;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDFinalValues;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDForm;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDIdentityConstraint;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDXMLType;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import org.exolab.castor.xml.schema.ElementDecl;
import org.exolab.castor.xml.schema.Form;
import org.exolab.castor.xml.schema.IdentityConstraint;
import org.exolab.castor.xml.schema.SchemaException;
import org.exolab.castor.xml.schema.Structure;
import org.exolab.castor.xml.schema.XMLType;

public class ElementExporter extends ParticleExporter {

	protected ElementExporter(XSDStructure xsdStructure, ExporterBase parent) {
		super(xsdStructure, parent);
	}

	@Override
	protected void copyContent()throws XSDOMException, XMLSchemaExportException, SchemaException {
		super.copyContent();
		// Any structure that is not an XSDElement is handled as an XSDElementRef, so callers such
		// as GroupExporter must pass one of these two kinds.
		if(getXSDStructure() instanceof XSDElement) {
			getCastorElement().setId(getXSDElement().getId());
			getCastorElement().setName(getXSDElement().getName());
			
			// A null Boolean means the attribute was not given in the model, so the Castor setter
			// is skipped and the Castor default stays in place; the same null check guards every
			// optional attribute below.
			final Boolean abstr = getXSDElement().isAbstract();
			if (abstr != null) {
				getCastorElement().setAbstract(abstr.booleanValue());
			}
			
			final XSDBlockValues.XSDBlock block = getXSDElement().getBlock();
			if (block != null) {
				getCastorElement().setBlock(block.getValue());
			}
			
			final String defaultValue = getXSDElement().getDefaultValue();
			if (defaultValue != null) {
				getCastorElement().setDefaultValue(defaultValue);
			}
			
			final String fixedvalue = getXSDElement().getFixedValue();
			if (fixedvalue != null) {
				getCastorElement().setFixedValue(fixedvalue);
			}
			
			final XSDFinalValues.XSDFinal finalValue = getXSDElement().getFinal();
			if (finalValue != null) {
				getCastorElement().setFinal(finalValue.getValue());
			}
			
			final XSDForm form = getXSDElement().getForm();
			if (form != null) {
				// The form's string value is mapped to Castor's Form through Form.valueOf, so it
				// must be a value that Castor's Form accepts.
				getCastorElement().setForm(Form.valueOf(form.getValue()));
			}
			
			final Boolean nillabel = getXSDElement().isNillable();
			if (nillabel != null) {
				getCastorElement().setNillable(nillabel);
			}
			
			final XSDXMLType type = getXSDElement().getType();
			if (type != null) {
				// The type is exported in both cases below, so a named global type is built and
				// cached before the element points at it by name.
				final XMLType castorType = (XMLType) XMLTypeExporter.createInstance(type, this).exportElement();
				// A type whose parent is this very element is an anonymous inline type and is
				// embedded; any other type is global and is referenced by QName, for example
				// "tns:Address" when the adapter maps its namespace to "tns".
				if (type.getParent()!=null && type.getParent().equals(getXSDElement())) {
					getCastorElement().setType(castorType);
				} else {
					getCastorElement().setTypeReference(getQName(type));
				}
			}
			// Constraints are exported in model order, and
			// IdentityConstrainExporter.createInstance picks unique, key or keyref per item.
			for (XSDIdentityConstraint identityConstraint : getXSDElement().getIdentityConstraints()) {
				IdentityConstraint castorConstraint = (IdentityConstraint)IdentityConstrainExporter.createInstance(identityConstraint, this).exportElement();
				getCastorElement().addIdentityConstraint(castorConstraint);
			}			
		} else {
			// Exporting the referenced global element here is done only for its side effect of
			// creating and caching it; the returned structure is not used, and a cached target is
			// returned from the cache without being re-exported.
			ElementExporter elementExporter = new ElementExporter(getXSDElementRef().getReference(), this);
			elementExporter.exportElement();
			getCastorElement().setId(getXSDElementRef().getId());
			getCastorElement().setReference(getQName(getXSDElementRef().getReference()));
			// Nillable is set to false explicitly on a reference, unlike a full element, where it
			// is only set when the model gives a value.
			getCastorElement().setNillable(false);
		}
	}

	@Override
	protected Structure createCastorStructure() throws XMLSchemaExportException {
		// The declaration is bound to the parent schema handed down from the parent exporter.
		return new ElementDecl(getParentSchema());
	}
 
	private XSDElement getXSDElement() {
		return (XSDElement)this.getXSDStructure();
	}
	
	private XSDElementRef getXSDElementRef() {
		return (XSDElementRef) this.getXSDStructure();
	}
	
	private ElementDecl getCastorElement() {
		return (ElementDecl)this.getCastorStructure();
	}
}
