/*
 * Exports an XSD complex type definition as a Castor ComplexType owned by the parent schema.
 * copyContent first runs the inherited copy step and then adds the content model as one group.
 * Next it copies the abstract, block, final, restriction and redefined settings, the attribute
 * wildcard, the content kind and the mixed flag. Finally it exports each attribute and each
 * attribute group reference through its own child exporter, and every child exporter has this
 * exporter as its ExporterBase.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDAttribute;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAttributeGroupRef;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDBlockValues;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDComplexContent;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDComplexType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDContentType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDFinalValues;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDModelGroupRef;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSimpleContent;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import java.util.List;

import org.exolab.castor.xml.schema.AttributeDecl;
import org.exolab.castor.xml.schema.AttributeGroupReference;
import org.exolab.castor.xml.schema.ComplexType;
import org.exolab.castor.xml.schema.Group;
import org.exolab.castor.xml.schema.ModelGroup;
import org.exolab.castor.xml.schema.SchemaException;
import org.exolab.castor.xml.schema.SimpleContent;
import org.exolab.castor.xml.schema.Structure;
import org.exolab.castor.xml.schema.Wildcard;

public class ComplexTypeExporter extends XMLTypeExporter {

	protected ComplexTypeExporter(XSDStructure structure,
			ExporterBase exporterBase) {
		super(structure, exporterBase);
	}

	@Override
	protected void copyContent() throws XSDOMException,
			XMLSchemaExportException, SchemaException {
		super.copyContent();
		// Only the first entry of the enumerated list decides how the content is exported; an
		// empty list adds no group at all.
		List enumrate = getXSDComplexType().enumerate();

		if (enumrate.size() > 0) {
			// When the first entry is a model group reference, only that reference is exported, as
			// a ModelGroup. Otherwise a GroupExporter runs over the complex type itself to build
			// the group.
			if (enumrate.get(0) instanceof XSDModelGroupRef) {
				getCastorComplexType().addGroup(
						(ModelGroup) new ModelGroupRefExporter(
								(XSDStructure) enumrate.get(0), this)
								.exportElement());
			}
			else {
				Group group = (Group) new GroupExporter(getXSDComplexType(), this, false).exportElement();
				getCastorComplexType().addGroup(group);
			}
		}

		// Abstract is a nullable Boolean, so it is copied only when set; a null value leaves the
		// Castor value untouched.
		Boolean abstractFalg = getXSDComplexType().isAbstract();
		if ( abstractFalg != null ) {
			getCastorComplexType().setAbstract(abstractFalg);
		}
		
		XSDBlockValues.XSDBlock xsdBlock = getXSDComplexType().getBlock();
		if ( xsdBlock != null ) {
			getCastorComplexType().setBlock(xsdBlock.getValue());
		}
		
		XSDFinalValues.XSDFinal xsdFinal = getXSDComplexType().getFinal();
		if ( xsdFinal != null ) {
			getCastorComplexType().setFinal(xsdFinal.getValue());
		}
		
		// Unlike the nullable settings around it, restriction is always copied.
		getCastorComplexType().setRestriction(getXSDComplexType().isRestricted());
		
		if ( getXSDComplexType().isRedefined() ) {
			getCastorComplexType().setRedefined();
		}
		
		getCastorComplexType().setAnyAttribute(
				(Wildcard) new WildcardExporter(
						getXSDComplexType().getAnyAttribute(), this, getCastorComplexType())
						.exportElement());

		// A complex-content model marks the Castor type as complex content, and a simple-content
		// model marks it as simple content. Any other content type, including null, sets neither
		// flag.
		XSDContentType contentType = getXSDComplexType().getContentType();
		if ( contentType instanceof XSDComplexContent ) {
			getCastorComplexType().setComplexContent(true);
		} else if ( contentType instanceof XSDSimpleContent ) {
			getCastorComplexType().setSimpleContent(true);
		}
		
		Boolean mixed = getXSDComplexType().isMixed();
		// Mixed content is marked only when the flag is non-null and true; false or null leaves
		// the Castor content type as it is.
		if ( mixed != null && mixed.booleanValue() ) {
			getCastorComplexType().setContentType(SimpleContent.mixed);
		}
		
		for (XSDAttribute xsdAttribute : getXSDComplexType().getAttributes()) {
			getCastorComplexType().addAttributeDecl(
					(AttributeDecl) new AttributeExporter(xsdAttribute, this)
							.exportElement());
		}

		for (XSDAttributeGroupRef xsdAttributeGroupRef : getXSDComplexType()
				.getAttributeGroupReferences()) {
			getCastorComplexType().addAttributeGroupReference(
					(AttributeGroupReference) new AttribtueGroupRefExporter(
							xsdAttributeGroupRef, this, xsdAttributeGroupRef
									.getReference()).exportElement());
		}

	}

	@Override
	protected Structure createCastorStructure() throws XMLSchemaExportException {
		return new ComplexType(getParentSchema());
	}

	private XSDComplexType getXSDComplexType() {
		return (XSDComplexType) getXSDStructure();
	}

	private ComplexType getCastorComplexType() {
		return (ComplexType) getCastorStructure();
	}

}
