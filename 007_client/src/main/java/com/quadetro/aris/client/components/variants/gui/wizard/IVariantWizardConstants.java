/*
 * Adds the resource key prefix for wizard texts to the variants component constants.
 */
package com.quadetro.aris.client.components.variants.gui.wizard;

import com.quadetro.aris.client.components.variants.logic.IVariantsComponentConstants;

public interface IVariantWizardConstants extends IVariantsComponentConstants {
  static final String RES_KEY_PREFIX_WIZARD = "ID_VARIANT_WIZARD";
}
