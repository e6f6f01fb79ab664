/*
 * Supplies the ISchemaMap for a given IDLSystem and schema.
 */
package com.quadetro.dl.logic.metadata.mapping;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.vschema.ISchema;

public interface ISchemaMapProvider {

    public ISchemaMap getSchemaMap(IDLSystem idlSystem, ISchema schema);

}
