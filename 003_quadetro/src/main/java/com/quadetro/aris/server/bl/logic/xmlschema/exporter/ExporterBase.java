/*
 * Forms the shared base for exporters that copy structures of the XSD object model into Castor
 * schema objects. Each exporter wraps one source structure and produces one Castor Structure
 * through exportElement, a template method that may import an implicitly used schema, tries the
 * normal, implicit-use and deferred caches, otherwise calls createCastorStructure, registers the
 * new object, and only then calls copyContent. Child exporters are built with the parent
 * constructor and share the parent's cache, parent schema, environment and prefix adapter, so a
 * whole export works against one cache. Subclasses steer caching through checkAddStructureToCache
 * and checkStructureCompletelyExported.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.exporter;

import com.quadetro.aris.common.xmlsoap.utils.PrefixNamespaceAdapter;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaExportException;
import com.quadetro.aris.server.bl.logic.xmlschema.cache.XMLSchemaExporterCache;
import com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaExportEnvironment;

import org.exolab.castor.xml.schema.Schema;
import org.exolab.castor.xml.schema.SchemaException;
import org.exolab.castor.xml.schema.Structure;

public abstract class ExporterBase {

	private XMLSchemaExportEnvironment environment;
	private XSDStructure xsdStructure;
	/**
	 * Stays null until the first exportElement call fills it from a cache or from
	 * createCastorStructure.
	 */
	private Structure castorStructure;
	private XMLSchemaExporterCache cache;
	/**
	 * May be null when the first constructor is used; then the implicit-import check in
	 * exportElement is skipped.
	 */
	private Schema parentSchema;
	private PrefixNamespaceAdapter prefixNamespaceAdapter;

	protected ExporterBase(XSDStructure xsdStructure, XMLSchemaExporterCache exporterCache, XMLSchemaExportEnvironment environment, PrefixNamespaceAdapter prefixNamespaceAdapter) {
		this(xsdStructure, exporterCache, null, environment, prefixNamespaceAdapter);
	}

	protected ExporterBase(XSDStructure xsdStructure, XMLSchemaExporterCache exporterCache, Schema parentSchema, XMLSchemaExportEnvironment environment, PrefixNamespaceAdapter prefixNamespaceAdapter) {
		this.xsdStructure = xsdStructure;
		this.cache = exporterCache;
		this.parentSchema = parentSchema;
		this.environment = environment;
		this.prefixNamespaceAdapter = prefixNamespaceAdapter;
	}
	
	public ExporterBase(XSDStructure xsdStructure, ExporterBase parent) {
		// Lets nested exporters inherit the whole export context, so cache lookups and QName
		// prefixes are consistent down the tree.
		this(xsdStructure, parent.getExporterCache(), parent.getParentSchema(), parent.getEnvironment(), parent.getPrefixNamespaceAdapter());
	}
	
	public Structure exportElement() throws XMLSchemaExportException {
		// A null source structure yields null, which callers then store or cast as they please.
		if(this.xsdStructure == null) {
			return null;
		}
		try {
			if (castorStructure == null) {
			
				String structureNamespace = getXSDStructure().getNamespace();
				// An import is needed only when all of these hold; for example, with parent target
				// namespace "urn:a", a structure in "urn:b" and no schema imported for "urn:b",
				// the owning schema is exported and imported.
				if (getParentSchema() != null && structureNamespace != null && getParentSchema().getTargetNamespace() != null
						&& !getParentSchema().getTargetNamespace().equals(structureNamespace) 
						&& getParentSchema().getImportedSchema(structureNamespace) == null) {
					// the structure belongs to a schema that is used but not explicitly imported; import it
					XSDSchema implicitUsedXSDSchema = getXSDStructure().getRootElement();
					if (implicitUsedXSDSchema != null) {
						importImplicitUsedSchemas(implicitUsedXSDSchema);
					}
				}
				
				// A cache hit returns the stored object without running copyContent again.
				if (checkAddStructureToCache()) {
					Structure existingStructure = getExporterCache().getStructure(xsdStructure);
					if (existingStructure != null) {
						castorStructure = existingStructure;
						return castorStructure;
					}
				}
				
				// A structure stored from an implicit import is also put into the normal cache
				// when caching is on, so the next lookup succeeds at the first check.
				Structure existingImplicitUsedStructure = getExporterCache().getImplicitUsedStructure(xsdStructure);
				if (existingImplicitUsedStructure != null) {
					if (checkAddStructureToCache()) {
						getExporterCache().addStructure(getXSDStructure(), existingImplicitUsedStructure);
					}
					castorStructure = existingImplicitUsedStructure;
					return castorStructure;
				}
				
				// A deferred entry is an object already created but registered as not completely
				// exported; it is returned as is without copying content.
				Structure deferred = getExporterCache().getDeferredStructure(xsdStructure);
				if (deferred != null) {
					castorStructure = deferred;
					return castorStructure;
				} else {
					castorStructure = createCastorStructure();					
				}
				
			}
			
			// Registration happens before copyContent, so a nested exporter for the same source
			// structure that runs during copyContent finds this object in a cache instead of
			// starting another export of it. When castorStructure was already set, this
			// registration and copyContent run again on the same object.
			if (checkAddStructureToCache()) {
				if (checkStructureCompletelyExported()) {
					cache.addStructure(xsdStructure, castorStructure);
				} else {
					cache.addDeferredStructure(xsdStructure, castorStructure);
				}
			}
			copyContent();

			
		}catch(final XSDOMException exc) {
			throw new XMLSchemaExportException(exc);
		}catch(final SchemaException exc) {
			throw new XMLSchemaExportException(exc);
		}
		return castorStructure;
	}
	
	/**
	 * The whole owning schema is exported with caching turned off by the anonymous subclass,
	 * attached to the parent schema as an import, and recorded as an implicitly used structure so
	 * later lookups reuse it. It is only reached when parentSchema is non-null.
	 */
	private void importImplicitUsedSchemas(XSDSchema implicitUsedSchema) throws XSDOMException, XMLSchemaExportException, SchemaException {
		ExporterBase exporter = new SchemaExporter(implicitUsedSchema, getExporterCache(), getEnvironment(), false) {
			@Override
			protected boolean checkAddStructureToCache() {
				return false;
			}
		};
		
		Schema implicitUsedCastorSchema = (Schema) exporter.exportElement();
		parentSchema.addImportedSchema(implicitUsedCastorSchema);
		
		getExporterCache().addImplicitUsedStructure(implicitUsedSchema, implicitUsedCastorSchema);
	}

	protected abstract void copyContent() throws XSDOMException, XMLSchemaExportException, SchemaException;
	protected abstract Structure createCastorStructure()throws XMLSchemaExportException, XSDOMException, SchemaException;
	
	/**
	 * Returning false skips both the cache lookup and the registration in exportElement.
	 */
	protected boolean checkAddStructureToCache() {
		return true;
	}
	
	/**
	 * Returning false registers the new object as deferred rather than complete.
	 */
	protected boolean checkStructureCompletelyExported() {
		return true;
	}
	
	protected XMLSchemaExporterCache getExporterCache() {
		return this.cache;
	}
	
	protected XSDStructure getXSDStructure() {
		return this.xsdStructure;
	}
	
	protected Structure getCastorStructure() {
		return this.castorStructure;
	}
	
	protected Schema getParentSchema() {
		return this.parentSchema;
	}
	
	/**
	 * With no adapter, or with a null or empty prefix for the structure's namespace, the plain
	 * name is returned; with prefix "tns" and name "Order" the result is "tns:Order".
	 */
	protected String getQName(XSDStructure structure) throws XSDOMException {
		if (structure == null) {
			return null;
		}
		if (this.getPrefixNamespaceAdapter() == null) {
			return structure.getName();
		}
		
		String uri = structure.getNamespace();
		String prefix = getPrefixNamespaceAdapter().getPrefix(uri);
		if(prefix == null || prefix.equals("")) {
			return structure.getName();
		}
		return prefix + ":" + structure.getName();
	}
	
	protected XMLSchemaExportEnvironment getEnvironment() {
		return this.environment;
	}
	
	protected PrefixNamespaceAdapter getPrefixNamespaceAdapter() {
		return this.prefixNamespaceAdapter;
	}

}
