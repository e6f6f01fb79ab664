/*
 * Maps one virtual field to a single physical column and takes part in the visitor walk over
 * column maps.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.metadata.mapping.IVPVisitor;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.vschema.IFieldMetadata;

public class ADateColumnMap extends AARISExtensionColumnMap {

	private final APColumn		  m_PColumn;

	public ADateColumnMap(IFieldMetadata vColumn, APColumn pColumn) {
		super(vColumn);
		m_PColumn = pColumn;
	}

	/**
	 * Uses the visitor returned by getARISExtensionVisitor, not the one passed in, and hands it
	 * this map.
	 */
	public void accept(IVPVisitor visitor) {
		getARISExtensionVisitor(visitor).visitDateColumnMap(this);
	}

	/**
	 * Returns the <code>PColumn</code>s that stores the date (in milliseconds).
	 */
	public APColumn getPColumn() {
		return m_PColumn;
	}

}
