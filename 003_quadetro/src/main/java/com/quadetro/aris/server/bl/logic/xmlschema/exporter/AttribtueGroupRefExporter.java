/*
 * Exports a reference to an attribute group as a Castor AttributeGroupReference. Before building
 * the reference, createCastorStructure exports the referenced group through an
 * AttributeGroupExporter and discards the return value. It then creates the reference under the
 * qualified name of that group. copyContent adds annotations through the inherited step and then
 * copies the id.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDAttributeGroup;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAttributeGroupRef;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import org.exolab.castor.xml.schema.AttributeGroupReference;
import org.exolab.castor.xml.schema.SchemaException;
import org.exolab.castor.xml.schema.Structure;

public class AttribtueGroupRefExporter extends AnnotatedStructureExporter {

	/**
	 * The referenced group, passed in by the caller apart from the reference structure; when it is
	 * null, no group is exported.
	 */
	private XSDAttributeGroup refrence;

	protected AttribtueGroupRefExporter(XSDStructure structure,
			ExporterBase exporterBase, XSDAttributeGroup refrence) {
		super(structure, exporterBase);
		this.refrence = refrence;
	}

	@Override
	protected void copyContent() throws XSDOMException,
			XMLSchemaExportException, SchemaException {
		super.copyContent();
		getCastorAttributeGroupReference().setId(getXSDAttributeGroupRef().getId());
	}

	@Override
	protected Structure createCastorStructure() throws XMLSchemaExportException {
		try {
			if (refrence != null) {
				new AttributeGroupExporter(refrence, this).exportElement();
			}
			return new AttributeGroupReference(getParentSchema(), getQName(refrence));
		} catch (XSDOMException e) {
			throw new XMLSchemaExportException(e);
		}
	}

	private XSDAttributeGroupRef getXSDAttributeGroupRef() {
		return (XSDAttributeGroupRef) getXSDStructure();
	}

	private AttributeGroupReference getCastorAttributeGroupReference() {
		return (AttributeGroupReference) getCastorStructure();
	}
}
