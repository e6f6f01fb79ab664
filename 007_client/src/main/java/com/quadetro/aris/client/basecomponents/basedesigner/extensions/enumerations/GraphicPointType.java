package com.quadetro.aris.client.basecomponents.basedesigner.extensions.enumerations;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Type-safe enumeration of graphic point kinds; the private constructor limits instances to the
 * line point and rotation point constants, so they can be compared by identity.
 */
public final class GraphicPointType implements IEnumeration {

	public static final GraphicPointType LINE_POINT = new GraphicPointType(
			"LINE_POINT");

	public static final GraphicPointType ROTATION_POINT = new GraphicPointType(
			"ROTATION_POINT");

	private final String m_type;

	private GraphicPointType(final String type) {
		m_type = type;
	}

	/**
	 * Returns the name given at construction.
	 */
	public final String toString() {
		return m_type;
	}

}
