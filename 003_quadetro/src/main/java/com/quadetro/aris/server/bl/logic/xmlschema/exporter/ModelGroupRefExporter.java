/*
 * Exports a particle that refers to a named group as a Castor ModelGroup carrying only an id and a
 * reference QName. After ParticleExporter.copyContent, the referenced definition is exported
 * through ModelGroupExporter so it exists before the reference names it.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDModelGroupRef;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import org.exolab.castor.xml.schema.ModelGroup;
import org.exolab.castor.xml.schema.SchemaException;
import org.exolab.castor.xml.schema.Structure;

public class ModelGroupRefExporter extends ParticleExporter {

	protected ModelGroupRefExporter(XSDStructure xsdStructure, ExporterBase parent) {
		super(xsdStructure, parent);
	}

	@Override
	protected void copyContent() throws XSDOMException, XMLSchemaExportException, SchemaException {
		super.copyContent();
		getCastorModeGroupRef().setId(getXSDModelGroupRef().getId());
		String reference = null;
		// When there is no referenced group, the reference is set to null instead of skipping the
		// setter.
		if (getXSDModelGroupRef().getReference()!=null) {
			// The definition is exported only for its side effect; the returned ModelGroup is not
			// used.
			new ModelGroupExporter(getXSDModelGroupRef().getReference(), this).exportElement();
			reference = getQName(getXSDModelGroupRef().getReference());
		}
		getCastorModeGroupRef().setReference(reference);
	}

	private XSDModelGroupRef getXSDModelGroupRef() {
		return (XSDModelGroupRef)this.getXSDStructure();
	}
	
	private ModelGroup getCastorModeGroupRef() {
		return (ModelGroup)this.getCastorStructure();
	}

	@Override
	protected Structure createCastorStructure() throws XMLSchemaExportException, XSDOMException {
		// The new ModelGroup is bound to the parent schema inherited from the parent exporter.
		return new ModelGroup(getParentSchema());
	}

}
