package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.metadata.mapping.IVPVisitor;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.vschema.IFieldMetadata;

/**
 * Database column(s) reference that maps an APositionArray value.
 * <p>
 *
 */
public class APositionArrayColumnMap extends AARISExtensionColumnMap {

	/**
	 * The whole position array lives in this one column, unlike APositionColumnMap, which uses
	 * separate X and Y columns.
	 */
	private final APColumn m_PColumn;

	public APositionArrayColumnMap(IFieldMetadata fieldMetadata,
			APColumn pColumn) {
		super(fieldMetadata);
		m_PColumn = pColumn;
	}

	/**
	 * This method accepts an IVPVisitor which allows to visit this
	 * LValuePart-instance using the visitor pattern.
	 * <p>
	 * @param oVisitor
	 */
	@Override
	public void accept(IVPVisitor oVisitor) {
		// Dispatches to the ARIS extension visitor so it can handle this map by its own type.
		getARISExtensionVisitor(oVisitor).visitPositionArrayColumnMap(this);
	}

	public APColumn getPColumn() {
		return m_PColumn;
	}

}
