/*
 * Exports an XSD attribute group definition as a Castor AttributeGroupDecl. copyContent runs in a
 * fixed order: inherited annotations, id and name, the redefined flag, and the attribute wildcard.
 * It then exports each attribute through an AttributeExporter and each nested group reference
 * through an AttribtueGroupRefExporter. Child exporters have this exporter as their ExporterBase,
 * and the wildcard exporter also receives the Castor group being filled.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDAttribute;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAttributeGroup;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAttributeGroupRef;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import org.exolab.castor.xml.schema.AttributeDecl;
import org.exolab.castor.xml.schema.AttributeGroupDecl;
import org.exolab.castor.xml.schema.AttributeGroupReference;
import org.exolab.castor.xml.schema.SchemaException;
import org.exolab.castor.xml.schema.Structure;
import org.exolab.castor.xml.schema.Wildcard;

public class AttributeGroupExporter extends AnnotatedStructureExporter {

	protected AttributeGroupExporter(XSDStructure structure,
			ExporterBase exporterBase) {
		super(structure, exporterBase);
	}

	@Override
	protected void copyContent() throws XSDOMException,
			XMLSchemaExportException, SchemaException {
		super.copyContent();
		getCastorAttributeGroup().setId(getXSDAttributeGroup().getId());
		getCastorAttributeGroup().setName(getXSDAttributeGroup().getName());
		// setRedefined takes no argument, so it is only called when the source is redefined, and
		// the flag is never cleared here.
		if ( getXSDAttributeGroup().isRedefined() ) {
			getCastorAttributeGroup().setRedefined();
		}
		// A SchemaException from building or setting the wildcard is wrapped as an export
		// exception here. The later attribute and reference steps let it propagate unchanged.
		try {
			getCastorAttributeGroup().setAnyAttribute(
					(Wildcard) new WildcardExporter(
							getXSDAttributeGroup().getAnyAttribute(), this, getCastorAttributeGroup())
							.exportElement());
		} catch (SchemaException e) {
			throw new XMLSchemaExportException(e);
		}

		for (XSDAttribute xsdAttribute : getXSDAttributeGroup().getAttributes()) {
			getCastorAttributeGroup().addAttribute(
					(AttributeDecl) new AttributeExporter(xsdAttribute, this)
							.exportElement());
		}

		// Each reference exporter is also given the group it points to, so that group is exported
		// before the reference is added.
		for (XSDAttributeGroupRef xsdAttributeGroupRef : getXSDAttributeGroup()
				.getAttributeGroupReferences()) {
			getCastorAttributeGroup().addReference(
					(AttributeGroupReference) new AttribtueGroupRefExporter(
							xsdAttributeGroupRef, this, xsdAttributeGroupRef
									.getReference()).exportElement());
		}

	}

	@Override
	protected Structure createCastorStructure()
			throws XMLSchemaExportException {
		return new AttributeGroupDecl(getParentSchema());
	}

	private XSDAttributeGroup getXSDAttributeGroup() {
		return (XSDAttributeGroup) getXSDStructure();
	}

	private AttributeGroupDecl getCastorAttributeGroup() {
		return (AttributeGroupDecl) getCastorStructure();
	}
}
