/*
 * Declares the dialog IDs for the transformation wizard itself and for its add-model and
 * add-script subdialogs. Each ID is a static instance whose string equals its constant name.
 */
package com.quadetro.aris.client.components.mtdesigner.testID;

import com.quadetro.framework.testframework.DialogID;

public class AMTTransformationWizardID extends DialogID {

    public static final AMTTransformationWizardID TRANSFORMATION_WIZARD_DIALOG_ID = new AMTTransformationWizardID("TRANSFORMATION_WIZARD_DIALOG_ID");
    public static final AMTTransformationWizardID TRANSFORMATION_WIZARD_ADD_MODEL_DIALOG_ID = new AMTTransformationWizardID("TRANSFORMATION_WIZARD_ADD_MODEL_DIALOG_ID");
    public static final AMTTransformationWizardID TRANSFORMATION_WIZARD_ADD_SCRIPT_DIALOG_ID = new AMTTransformationWizardID("TRANSFORMATION_WIZARD_ADD_SCRIPT_DIALOG_ID");


    /**
     * Protected, so subclasses and classes in this package can declare further wizard dialog IDs.
     * The string goes to DialogID unchanged.
     */
    protected AMTTransformationWizardID(String elementID) {
        super(elementID);

    }


}
