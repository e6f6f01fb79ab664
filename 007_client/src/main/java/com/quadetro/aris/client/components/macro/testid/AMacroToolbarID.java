/*
 * Holds the single test identifier for the start-macro toolbar action; the private constructor
 * closes the set.
 */
package com.quadetro.aris.client.components.macro.testid;

import com.quadetro.framework.testframework.ActionID;

public class AMacroToolbarID extends ActionID
{

    public static final AMacroToolbarID START_MACRO_ID = new AMacroToolbarID("AMacroToolbarID.START_MACRO_ID");

    private AMacroToolbarID(String testID)
    {
        super(testID);
    }

}
