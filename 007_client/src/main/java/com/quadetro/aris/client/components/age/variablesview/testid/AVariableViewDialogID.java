package com.quadetro.aris.client.components.age.variablesview.testid;

import com.quadetro.framework.testframework.DialogID;

/**
 * TestIds for the variables view dialogs. Used for integration test automation.
 */
public class AVariableViewDialogID extends DialogID
{
    /**
     * Protected constructor
     */
    protected AVariableViewDialogID(String str)
    {
        // Instances come only from the constant below or from subclasses.
        super(str);
    }

    // Dialog NewVariable, NewConstant
    public static final AVariableViewDialogID NewVariableDialogID   = new AVariableViewDialogID("AVariableViewDialogID.NewVariableDialogID");
}
