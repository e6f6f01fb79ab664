package com.quadetro.dl.mapping.common;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.vschema.ISchema;

/**
 * A source for schema maps based on schemas and system type.
 */
public interface ISchemaMapProvider {

	/**
	 * The map depends on both the schema and the system's type.
	 */
	ISchemaMap getSchemaMap(IDLSystem messageFactory, ISchema schema);

}
