/*
 * Builds a Castor Wildcard from an XSD object-model wildcard, for use inside an exported Castor
 * group, attribute group or complex type. The constructor fixes the Castor container, and
 * createCastorStructure picks the Wildcard constructor that matches it and marks attribute
 * wildcards. copyContent then fills in the id, the namespaces and the process-contents setting
 * read from the XSD wildcard. Both private getters cast the base class's shared structures, so the
 * XSD structure must be an XSDWildcard and the Castor structure a Wildcard.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDWildcard;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import org.exolab.castor.xml.schema.AttributeGroup;
import org.exolab.castor.xml.schema.ComplexType;
import org.exolab.castor.xml.schema.SchemaException;
import org.exolab.castor.xml.schema.Structure;
import org.exolab.castor.xml.schema.Wildcard;

public class WildcardExporter extends ParticleExporter
{
	/**
	 * Castor container handed to the Wildcard constructor; only the three constructors set it,
	 * each with a Group, an AttributeGroup or a ComplexType.
	 */
	Structure parentStructure;
	
	protected WildcardExporter(XSDStructure xsdStructure, ExporterBase exporterBase, org.exolab.castor.xml.schema.Group structure) 
	{
		super(xsdStructure, exporterBase);
		this.parentStructure = structure;
	}

	protected WildcardExporter(XSDStructure xsdStructure, ExporterBase exporterBase, org.exolab.castor.xml.schema.AttributeGroup structure) 
	{
		super(xsdStructure, exporterBase);
		this.parentStructure = structure;
	}
	
	protected WildcardExporter(XSDStructure xsdStructure, ExporterBase exporterBase, org.exolab.castor.xml.schema.ComplexType structure) 
	{
		super(xsdStructure, exporterBase);
		this.parentStructure = structure;
	}
	
	@Override
	protected void copyContent() throws XSDOMException, XMLSchemaExportException, SchemaException {
		super.copyContent();
		getCastorWildcard().setId(getXSDWildcard().getId());
		
		for (String ns : getXSDWildcard().getNamespaces())
		{
			// Surrounding whitespace is dropped before the namespace reaches Castor, so " urn:a "
			// is added as "urn:a".
			ns = ns.trim();
			getCastorWildcard().addNamespace(ns);
		}
		
		try {
			String processContents = getXSDWildcard().getProcessContent();
			// A null value leaves the Castor wildcard's own process-contents setting unchanged.
			if(processContents != null) {
				getCastorWildcard().setProcessContents(processContents);
			}
		} catch (SchemaException e) {
			// Castor can reject a value with SchemaException; it is rethrown as the exporter's own
			// exception type.
			throw new XMLSchemaExportException(e);
		}
		
	}

	@Override
	protected boolean checkAddStructureToCache() {
		return false;
	}

	@Override
	protected Structure createCastorStructure() throws XMLSchemaExportException {
		if(this.parentStructure instanceof org.exolab.castor.xml.schema.Group) {
			return new Wildcard((org.exolab.castor.xml.schema.Group)this.parentStructure);
		}
		else if(this.parentStructure instanceof AttributeGroup) {
			Wildcard result = new Wildcard((AttributeGroup)this.parentStructure);
			result.setAttributeWildcard();
			return result;
		} 
		else {
			// Reached for a container built through the ComplexType constructor, since the other
			// two container types were tested above.
			Wildcard result = new Wildcard((ComplexType)this.parentStructure);
			result.setAttributeWildcard();
			return result;
		}
	}
	
	
	private XSDWildcard getXSDWildcard() 
	{
		return (XSDWildcard) getXSDStructure();
	}

	private Wildcard getCastorWildcard() 
	{
		return (Wildcard) getCastorStructure();
	}
	
}
