package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Diese Klasse definiert Modi fuer das Verschieben der Knoten, welche sich unter einander ueberlappen.
 */
public class ShiftOverlappingNodes implements IEnumeration {
	/**
	 * These constants have no fields and differ only by identity; any further instance equals
	 * neither.
	 */
	public static final ShiftOverlappingNodes BEAUTIFIER_OPTION_NODES_SHIFT_RIGHT = new ShiftOverlappingNodes();
	public static final ShiftOverlappingNodes BEAUTIFIER_OPTION_NODES_SHIFT_DOWN = new ShiftOverlappingNodes();
}
