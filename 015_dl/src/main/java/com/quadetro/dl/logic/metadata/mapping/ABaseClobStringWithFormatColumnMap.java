package com.quadetro.dl.logic.metadata.mapping;

import com.quadetro.dl.vschema.IFieldMetadata;

/**
 * Common base class for column maps storing a CLOB string with format.
 */
public abstract class ABaseClobStringWithFormatColumnMap extends AColumnMap {
	/**
	 * Only subclasses construct it; it adds no columns of its own.
	 */
	protected ABaseClobStringWithFormatColumnMap(IFieldMetadata a_VColumn) {
		super(a_VColumn);
	}
}
