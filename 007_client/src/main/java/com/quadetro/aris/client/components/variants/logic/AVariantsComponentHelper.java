/*
 * Static helpers used within the variants component: choosing a help set by container type, and
 * testing whether a node kind counts as a variant kind.
 */
package com.quadetro.aris.client.components.variants.logic;

import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.framework.help.AHelpSetType;

/**
 * Component-internal helper class
 */
public class AVariantsComponentHelper {

	/**
	 * Business architect containers get VARIANT_MULTISRV and all others get VARIANT_ONEDB, in both
	 * cases as a one-element array.
	 */
	public static AHelpSetType[] getHelpSet(IClientContainer container) {
		if (AContainerHelper.isBusinessArchitect(container)) {
			return new AHelpSetType[] { AHelpSetType.VARIANT_MULTISRV };
		}
		return new AHelpSetType[] { AHelpSetType.VARIANT_ONEDB };
	}

	/**
	 * Compares enum constants by identity, so only MODEL and OBJDEF return true, and a null kind
	 * returns false.
	 */
	public static boolean isVariantKind(ANodeKind nodeKind) {
		return (nodeKind == ANodeKind.MODEL) || (nodeKind == ANodeKind.OBJDEF); 
	}
	
}
