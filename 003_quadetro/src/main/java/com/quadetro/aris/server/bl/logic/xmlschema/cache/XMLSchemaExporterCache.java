/*
 * Tracks, during an XML Schema export, which Castor schema structure was produced for each XSD
 * object-model structure. Schemas live in a pair of maps for lookup in both directions, and other
 * structures live in one map. Structures registered as deferred stay pending until addStructure is
 * called for the same XSD structure, and implicitly used structures are held separately.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.cache;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.exolab.castor.xml.schema.Schema;
import org.exolab.castor.xml.schema.Structure;

public class XMLSchemaExporterCache {
    private HashMap<XSDStructure, Structure> exportedStructures = new HashMap<XSDStructure, Structure>();
    private HashMap<XSDSchema, Schema> exportedSchemas = new HashMap<XSDSchema, Schema>();
    private HashMap<Schema, XSDSchema> exportedXSDSchemas = new HashMap<Schema, XSDSchema>();
    private HashMap<XSDStructure, Structure> deferredStructures = new HashMap<XSDStructure, Structure>();
    private HashMap<XSDStructure, Structure> implicitUsedStructure = new HashMap<XSDStructure, Structure>();

    /**
     * The first mapping recorded for a structure wins and later ones are ignored, but the deferred
     * entry is dropped either way. The schema maps are used only when both arguments are schemas.
     */
    public void addStructure(XSDStructure xsdStructure, Structure structure) {
        deferredStructures.remove(xsdStructure);

        if (xsdStructure instanceof XSDSchema && structure instanceof Schema) {
            if (!exportedSchemas.containsKey(xsdStructure)) {
                exportedSchemas.put((XSDSchema) xsdStructure, (Schema) structure);
                exportedXSDSchemas.put((Schema) structure, (XSDSchema) xsdStructure);
            }
        } else {
            if (!exportedStructures.containsKey(xsdStructure)) {
                exportedStructures.put(xsdStructure, structure);
            }
        }
    }

    public void addDeferredStructure(XSDStructure xsdStructure, Structure structure) {
        String uuid = xsdStructure.getUmlModelElement().getElementBase().getUuidString();
        if (!deferredStructures.containsKey(uuid)) {
            deferredStructures.put(xsdStructure, structure);
        }
    }

    /**
     * Schemas are looked up only in the schema map and all other structures in the general map;
     * null means not exported yet.
     */
    public Structure getStructure(XSDStructure xsdSturcure) {
        if (xsdSturcure instanceof XSDSchema) {
            return exportedSchemas.get(xsdSturcure);
        }
        return exportedStructures.get(xsdSturcure);
    }

    public Structure getDeferredStructure(XSDStructure xsdStructure) {
        return deferredStructures.get(xsdStructure);
    }

    public Structure getImplicitUsedStructure(XSDStructure xsdStructure) {
        return implicitUsedStructure.get(xsdStructure);
    }

    /**
     * Unlike addStructure, a later call replaces an earlier mapping.
     */
    public void addImplicitUsedStructure(XSDStructure xsdStructure, Structure structure) {
        implicitUsedStructure.put(xsdStructure, structure);
    }

    /**
     * Returns a new list, in HashMap order rather than export order.
     */
    public List<Schema> getExportedSchemas() {
        return new ArrayList<Schema>(exportedSchemas.values());
    }

    public XSDSchema getExportedSchema(Schema schema) {
        return exportedXSDSchemas.get(schema);
    }

}
