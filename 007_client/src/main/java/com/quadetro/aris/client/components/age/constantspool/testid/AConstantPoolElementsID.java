/*
 * Test identifiers for the constants pool actions that create, edit and delete a constant and for
 * its constants table, each built from its own distinct string name.
 */
package com.quadetro.aris.client.components.age.constantspool.testid;

import com.quadetro.framework.testframework.ActionID;

public class AConstantPoolElementsID extends ActionID {

    public static final AConstantPoolElementsID NewConstant = new AConstantPoolElementsID("AConstantPoolElementsID.NewConstant");
    public static final AConstantPoolElementsID EditConstant = new AConstantPoolElementsID("AConstantPoolElementsID.EditConstant");
    public static final AConstantPoolElementsID DeleteConstant = new AConstantPoolElementsID("AConstantPoolElementsID.DeleteConstant");
    public static final AConstantPoolElementsID ConstantsTable = new AConstantPoolElementsID("AConstantPoolElementsID.ConstantsTable");

    /**
     * The constructor is public, so further identifiers can also be created outside this class.
     */
    public AConstantPoolElementsID(String name) {
        super(name);
    }
}
