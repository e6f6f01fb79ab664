/*
 * Maps URI strings to local schema files. The first file added for a URI is kept and later
 * additions are ignored; lookups for unknown URIs return null.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.utils;

import java.io.File;
import java.util.HashMap;

public final class SchemaMap {
    public SchemaMap() {
        mapUrlToSchema = new HashMap<String, File>();
    }

    public final void addDocument(String uri, File file) {
        if (!mapUrlToSchema.containsKey(uri)) {
            mapUrlToSchema.put(uri, file);
        }
    }

    public final File getDocument(String uri) {
        return mapUrlToSchema.get(uri);
    }

    private final HashMap<String, File> mapUrlToSchema;
}
