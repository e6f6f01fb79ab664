/*
 * Test identifier for the dialog that creates a new constant; the protected constructor allows new
 * instances only from subclasses and this package.
 */
package com.quadetro.aris.client.components.age.constantspool.testid;

import com.quadetro.framework.testframework.DialogID;

public class AConstantPoolDialogID extends DialogID {

    public static final AConstantPoolDialogID NewConstantDialogID = new AConstantPoolDialogID("AConstantPoolDialogID.NewAConstant");

    protected AConstantPoolDialogID(String name) {
        super(name);
    }
}
