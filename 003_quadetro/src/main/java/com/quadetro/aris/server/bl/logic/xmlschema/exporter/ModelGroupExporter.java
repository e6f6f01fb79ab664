/*
 * Exports a named XSD group definition, or a reference to one, as a Castor ModelGroup. After
 * AnnotatedStructureExporter.copyContent it copies id and name, then either sets the reference
 * QName for a reference or, for a definition, sets the redefined flag and builds the particle
 * content through GroupExporter.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDModelGroup;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDModelGroupRef;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import org.exolab.castor.xml.schema.Group;
import org.exolab.castor.xml.schema.ModelGroup;
import org.exolab.castor.xml.schema.SchemaException;
import org.exolab.castor.xml.schema.Structure;

/*
 * Exporter for  
 * -group definitions
 */
public class ModelGroupExporter extends AnnotatedStructureExporter {

	protected ModelGroupExporter(XSDStructure xsdStructure, ExporterBase parent) {
		super(xsdStructure, parent);
	}

	@Override
	protected void copyContent()throws XSDOMException, XMLSchemaExportException, SchemaException {
		super.copyContent();
		// The id and name are read through the XSDModelGroup cast before the reference check, so a
		// reference passed here must also be an XSDModelGroup.
		getCastorModelGroup().setId(getXSDModelGroup().getId());
		getCastorModelGroup().setName(getXSDModelGroup().getName());
		
		if (getXSDStructure() instanceof XSDModelGroupRef) {
			getCastorModelGroup().setReference(getQName(getXSDModelGroupRef().getReference()));
		}else {
			if (getXSDModelGroup().isRedefined()) {
				getCastorModelGroup().setRedefined();
			}
			// An empty group gets no nested Group at all.
			if (getXSDModelGroup().enumerate().size()>0) {
				// The model group itself is handed to GroupExporter, which reads its order and
				// particles into one nested Group that becomes the content.
				Group groupContent = (Group) new GroupExporter(getXSDModelGroup(), this).exportElement();
				getCastorModelGroup().addGroup(groupContent);
			}
		}
	}

	@Override
	protected Structure createCastorStructure() {
		return new ModelGroup(getParentSchema());
	}
	
	private XSDModelGroup getXSDModelGroup() {
		return (XSDModelGroup)this.getXSDStructure();
	}
	
	private XSDModelGroupRef getXSDModelGroupRef() {
		return (XSDModelGroupRef) this.getXSDStructure();
	}
	
	private ModelGroup getCastorModelGroup() {
		return (ModelGroup)this.getCastorStructure();
	}
}
