/*
 * Converts an XSD compositor group into a Castor Group. After ParticleExporter.copyContent it
 * copies the order, then walks the group's particles in enumerate order, hands each to the
 * exporter for its kind and adds the result to the Castor group. Groups never go into the normal
 * cache, so each export builds a fresh Group unless the implicit-use cache holds one.
 * ModelGroupExporter uses this class to build the content of a named group.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDElementRef;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDGroup;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDModelGroup;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDModelGroupRef;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOrder;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDParticle;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDWildcard;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;

import org.exolab.castor.xml.schema.ElementDecl;
import org.exolab.castor.xml.schema.Group;
import org.exolab.castor.xml.schema.ModelGroup;
import org.exolab.castor.xml.schema.Order;
import org.exolab.castor.xml.schema.SchemaException;
import org.exolab.castor.xml.schema.Structure;
import org.exolab.castor.xml.schema.Wildcard;

public class GroupExporter extends ParticleExporter {

	/**
	 * Returned by the exportAnnotations override below, so a caller can turn annotation export off
	 * for this group.
	 */
	private boolean exportAnnotations = true;
	
	protected GroupExporter(XSDStructure xsdStructure, ExporterBase parent, boolean exportAnnotations) {
		super(xsdStructure, parent);
		this.exportAnnotations = exportAnnotations;
	}
	
	protected GroupExporter(XSDStructure xsdStructure, ExporterBase parent) {
		super(xsdStructure, parent);
	}

	@Override
	protected void copyContent()throws XSDOMException, XMLSchemaExportException, SchemaException {
		super.copyContent();
		final XSDOrder order = getXSDGroup().getOrder();
		if (order != null) {
			// The order's string value is mapped through Castor's Order.valueOf, so it must be a
			// value that Castor's Order accepts.
			getCastorGroup().setOrder(Order.valueOf(order.getValue()));
		}
		
		// Particles of any kind not tested below are skipped without error.
		for (XSDParticle xsdParticle : getXSDGroup().enumerate()) {
			// Elements and element references both go to ElementExporter, which branches on the
			// kind itself.
			if ((xsdParticle instanceof XSDElement) || (xsdParticle instanceof XSDElementRef)) {
				final ElementDecl elementDecl = (ElementDecl) new ElementExporter(xsdParticle, this).exportElement();
				this.getCastorGroup().addElementDecl(elementDecl);
			} else if (xsdParticle instanceof XSDGroup) {
				final Group group = (Group) new GroupExporter(xsdParticle, this).exportElement();
				this.getCastorGroup().addGroup(group);
			} else if (xsdParticle instanceof XSDModelGroup) {
				final ModelGroup modelGroup = (ModelGroup) new ModelGroupExporter(xsdParticle, this).exportElement();
				this.getCastorGroup().addGroup(modelGroup);
			} else if (xsdParticle instanceof XSDModelGroupRef) {
				final ModelGroup modelGroupRef = (ModelGroup) new ModelGroupRefExporter(xsdParticle, this).exportElement();
				this.getCastorGroup().addGroup(modelGroupRef);
			} else if (xsdParticle instanceof XSDWildcard) {
				// The wildcard exporter is given the Castor group so the wildcard is created for
				// that group.
				final Wildcard wildcard = (Wildcard) new WildcardExporter(xsdParticle, this, this.getCastorGroup()).exportElement();
				this.getCastorGroup().addWildcard(wildcard);
			}
		}
	}
	
	/**
	 * Turning off caching stops exportElement from storing or looking up this group in the normal
	 * cache.
	 */
	@Override
	protected boolean checkAddStructureToCache() {
		return false;
	}
	
	@Override
	protected Structure createCastorStructure() throws XMLSchemaExportException {
		return new Group();
	}
	
	@Override
	protected boolean exportAnnotations() {
		return this.exportAnnotations;
	}
	
	private XSDGroup getXSDGroup() {
		return (XSDGroup)this.getXSDStructure();
	}
	
	private Group getCastorGroup() {
		return (Group)this.getCastorStructure();
	}
}
