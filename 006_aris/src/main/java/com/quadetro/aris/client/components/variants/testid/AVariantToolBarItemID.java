/*
 * Holds two toolbar-item identifiers for creating a variant, each built once through the private
 * constructor and handed to the ToolBarItemID superclass with a class-qualified string.
 */
package com.quadetro.aris.client.components.variants.testid;

import com.quadetro.framework.testframework.ToolBarItemID;

public class AVariantToolBarItemID extends ToolBarItemID {
	private AVariantToolBarItemID(String identifier) {
		super(identifier);
	}

	public final static AVariantToolBarItemID TB_NEW_VARIANT_ID = new AVariantToolBarItemID(
			"AVariantToolBarItemID.TB_NEW_VARIANT_ID");
	public static final AVariantToolBarItemID TB_BUTTON_NEW_VARIANT_ID = new AVariantToolBarItemID(
			"AVariantToolBarItemID.TB_BUTTON_NEW_VARIANT_ID");

}
