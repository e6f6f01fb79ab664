/*
 * Exports XSD object-model type definitions to Castor XMLType objects. createInstance picks the
 * exporter class from the runtime type of the XSD structure. copyContent copies the id, the
 * optional name and the derivation method, and then exports a missing base type. It does this
 * through a nested exporter whose context is this exporter, so a chain of base types is exported
 * one level per call.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDDataType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSimpleType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDXMLType;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import org.exolab.castor.xml.schema.SchemaException;
import org.exolab.castor.xml.schema.XMLType;

/**
 * Handles de-/exporting of simple type and complex type definitions.
 */
public abstract class XMLTypeExporter extends AnnotatedStructureExporter 
{

	protected XMLTypeExporter(XSDStructure xsdStructure, ExporterBase context) 
	{
		super(xsdStructure, context);
	}
	
	protected static XMLTypeExporter createInstance(XSDStructure xsdStructure, ExporterBase context) throws XSDOMException 
	{
		if (xsdStructure instanceof XSDSimpleType)
		{
			// anyType is an XSDSimpleType here but gets its own exporter; every other simple type
			// is dispatched further by SimpleTypeExporter.
			if (xsdStructure instanceof XSDDataType && ((XSDDataType) xsdStructure).isAnyType()) 
			{
				return new AnyTypeExporter(xsdStructure, context);
			}
			return SimpleTypeExporter.createInstance(xsdStructure, context);
		}
	
		// Any structure that is not an XSDSimpleType is exported as a complex type.
		return new ComplexTypeExporter(xsdStructure, context);
	}

	@Override
	protected void copyContent() throws XSDOMException, XMLSchemaExportException,SchemaException 
	{
		super.copyContent();
		getCastorXmlType().setId(getXSDXmlType().getId());
		
		String name = getXSDXmlType().getName();
		// A null name, as for an anonymous type, leaves the Castor type unnamed.
		if (name != null)
		{
			getCastorXmlType().setName(name);
		}
		
		getCastorXmlType().setDerivationMethod(getXSDXmlType().getDerivationMethod());
		// The base type is exported only when the Castor type has none yet and the XSD type names
		// one, so a base that is already set is kept and not exported again.
		if (getCastorXmlType().getBaseType() == null && getXSDXmlType().getBaseType() != null) {
			
			XSDStructure basetype = getXSDXmlType().getBaseType();
			XMLTypeExporter instance = createInstance(basetype, this);
			org.exolab.castor.xml.schema.XMLType castorBaseType = (org.exolab.castor.xml.schema.XMLType) instance.exportElement();
			getCastorXmlType().setBaseType(castorBaseType);
		}
	}

	private XSDXMLType getXSDXmlType() 
	{
		return (XSDXMLType) getXSDStructure();
	}

	private XMLType getCastorXmlType() 
	{
		return (XMLType) getCastorStructure();
	}
}
