/*
 * Contract for building a column map from a mapping type name, the virtual field and its physical
 * columns.
 */
package com.quadetro.dl.logic.metadata.mapping;

import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.vschema.IFieldMetadata;

public interface IColumnMapFactory
{
	public AColumnMap createColumnMap(String a_sTypeMapping,
									  IFieldMetadata a_vcolumn,
									  APColumn[] a_arPColumns);
}
