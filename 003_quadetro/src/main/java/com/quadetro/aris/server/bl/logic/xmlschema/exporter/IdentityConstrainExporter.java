/*
 * Serves as the base exporter for XSD identity constraints (unique, key and keyref).
 * createInstance picks the subclass, which creates the Castor constraint, and copyContent here
 * copies the id, name, selector and every field after AnnotatedStructureExporter.copyContent has
 * run. Selector and fields are built as new Castor objects from their XPath strings and ids.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDIdentityConstraint;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDIdentityField;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDIdentitySelector;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDKey;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDUnique;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import org.exolab.castor.xml.schema.IdentityConstraint;
import org.exolab.castor.xml.schema.IdentityField;
import org.exolab.castor.xml.schema.IdentitySelector;
import org.exolab.castor.xml.schema.SchemaException;

public abstract class IdentityConstrainExporter extends AnnotatedStructureExporter {

	protected IdentityConstrainExporter(XSDStructure xsdStructure, ExporterBase parent) {
		super(xsdStructure, parent);
	}

	/**
	 * Any structure that is neither unique nor key gets a KeyRefExporter, so callers must only
	 * pass identity constraints.
	 */
	protected static IdentityConstrainExporter createInstance(XSDStructure xsdStructure, ExporterBase parent) {
		if (xsdStructure instanceof XSDUnique) {
			return new UniqueExporter(xsdStructure, parent);
		} else if (xsdStructure instanceof XSDKey) {
			return new KeyExporter(xsdStructure, parent);
		} else {
			return new KeyRefExporter(xsdStructure, parent);
		}
	}

	@Override
	protected void copyContent()throws XSDOMException, XMLSchemaExportException, SchemaException {
		super.copyContent();
		getCastorIdentityConstrain().setId(getXSDIdentityConstrain().getId());
		getCastorIdentityConstrain().setName(getXSDIdentityConstrain().getName());
		// The selector is dereferenced without a null check, so every exported constraint must
		// have one.
		getCastorIdentityConstrain().setSelector(this.getCastorSelector(getXSDIdentityConstrain().getSelector()));
		// Fields are added in the order the model returns them, which keeps the field sequence of
		// the XSD constraint.
		for (XSDIdentityField field : getXSDIdentityConstrain().getFields()) {
			getCastorIdentityConstrain().addField(getCastorField(field));
		}
	}
	
	private XSDIdentityConstraint getXSDIdentityConstrain() {
		return (XSDIdentityConstraint)getXSDStructure();
	}
	
	private IdentityConstraint getCastorIdentityConstrain() {
		return (IdentityConstraint)getCastorStructure();
	}
	
	/**
	 * Builds a new Castor selector from the XPath and copies the model's ID onto it.
	 */
	private IdentitySelector getCastorSelector(XSDIdentitySelector xsdIdSelector) throws SchemaException {
		IdentitySelector castorIdSelector = new IdentitySelector(xsdIdSelector.getXPath());
		castorIdSelector.setId(xsdIdSelector.getID());
		return castorIdSelector;
	}
	
	/**
	 * Same as the selector case: a new Castor field from the XPath, with the model's ID copied.
	 */
	private IdentityField getCastorField(XSDIdentityField xsdField) throws SchemaException {
		IdentityField castorField = new IdentityField(xsdField.getXPath());
		castorField.setId(xsdField.getID());
		return castorField;
	}
}
