/*
 * Supplies one action identifier for the new-variant menu entry; the private constructor means
 * only this static field creates instances.
 */
package com.quadetro.aris.client.components.variants.testid;

import com.quadetro.framework.testframework.ActionID;

public class AVariantMainMenuID extends ActionID {
	private AVariantMainMenuID(String identifier) {
		super(identifier);
	}

	public static AVariantMainMenuID FILE_NEW_VARIANT_ID = new AVariantMainMenuID(
			"AVariantMainMenuID.FILE_NEW_VARIANT_ID");
}
