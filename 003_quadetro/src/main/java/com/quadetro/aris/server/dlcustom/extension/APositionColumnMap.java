package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.metadata.mapping.IVPVisitor;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.vschema.IFieldMetadata;

/**
 * Database column(s) reference that maps an APosition value.
 * <p>
 *
 */
public class APositionColumnMap extends AARISExtensionColumnMap {

	/**
	 * An APosition spans two columns, one for the X coordinate and one for the Y coordinate.
	 */
	private final APColumn m_PColumnX;
	private final APColumn m_PColumnY;

	public APositionColumnMap(IFieldMetadata fieldMetadata, APColumn pColumnX, APColumn pColumnY) {
		super(fieldMetadata);
		m_PColumnX = pColumnX;
		m_PColumnY = pColumnY;
	}

	/**
	 * This method accepts an IVPVisitor which allows to visit this
	 * LValuePart-instance using the visitor pattern.
	 * <p>
	 * @param oVisitor
	 */
	@Override
	public void accept(IVPVisitor oVisitor) {
		// Dispatches to the ARIS extension visitor, which handles this two-column position map
		// separately from the array form.
		getARISExtensionVisitor(oVisitor).visitPositionColumnMap(this);
	}

	public APColumn getPColumnX() {
		return m_PColumnX;
	}

	public APColumn getPColumnY() {
		return m_PColumnY;
	}
}
