/*
 * Fixed test-framework identifiers for the radio buttons, buttons, text field and checkbox of the
 * variant dialogs, one constant per element. The private constructor keeps the set closed to the
 * constants declared here, so tests can compare against these shared instances.
 */
package com.quadetro.aris.client.components.variants.gui.identification;

import com.quadetro.framework.testframework.DialogElementID;

public class AVariantDialogElementID extends DialogElementID {
  public static final AVariantDialogElementID RADIOBUTTON_CREATE_VARIANT_ID = new AVariantDialogElementID("TEST_ID_CREATE_NEW_MODEL_VARIANT");  
  public static final AVariantDialogElementID RADIOBUTTON_USE_EXISTING_MODELS_ID = new AVariantDialogElementID("TEST_ID_USE_EXISTING_MODELS");  
  
  public static final AVariantDialogElementID BUTTON_BROWSE_GROUP_ID = new AVariantDialogElementID("TEST_ID_BROWSE_GROUP");
  public static final AVariantDialogElementID BUTTON_CHOOSE_EXISTING_OBJECTS_ID = new AVariantDialogElementID("TEST_ID_CHOOSE_EXISTING_OBJECTS");
  
  public static final AVariantDialogElementID TEXTFIELD_GROUP_ID = new AVariantDialogElementID("TEST_ID_GROUP");
  public static final AVariantDialogElementID CHECKBOX_REUSE_OBJECTS_ID = new AVariantDialogElementID("TEST_ID_REUSE_OBJECTS");
    
  private AVariantDialogElementID(String id) {
    super(id);
  }

}
