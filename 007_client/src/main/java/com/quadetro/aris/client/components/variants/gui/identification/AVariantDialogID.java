/*
 * Test-framework identifiers for the new-variant dialog and its object selection dialog; unlike
 * the sibling ID classes the constructor is public, so other code can create further instances.
 */
package com.quadetro.aris.client.components.variants.gui.identification;

import com.quadetro.framework.testframework.DialogID;

public class AVariantDialogID extends DialogID {
  public static final AVariantDialogID VARIANT  = new AVariantDialogID("TEST_ID_DIALOG_NEW_VARIANT");
  public static final AVariantDialogID VARIANT_SELECT_OBJECTS  = new AVariantDialogID("TEST_ID_DIALOG_VARIANT_SELECT_OBJECTS");
    
  public AVariantDialogID(String id) {
    super(id);
  }
}
