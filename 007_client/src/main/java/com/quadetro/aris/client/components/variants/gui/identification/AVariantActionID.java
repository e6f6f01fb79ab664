/*
 * Fixed test-framework identifiers for the new-variant and delete-variant popup actions; the
 * private constructor limits instances to these two.
 */
package com.quadetro.aris.client.components.variants.gui.identification;

import com.quadetro.framework.testframework.ActionID;

public class AVariantActionID extends ActionID {
  public static final AVariantActionID POPUP_NEW_VARIANT_ID = new AVariantActionID("TEST_ID_POPUP_NEW_VARIANT");  
  public static final AVariantActionID POPUP_DELETE_VARIANT_ID = new AVariantActionID("TEST_ID_POPUP_DELETE_VARIANT");  
  
  private AVariantActionID(String id) {
    super(id);
  }
}
