/*
 * Defines the fixed test identifiers for the two macro menu actions, start and configure; the
 * private constructor means no other identifiers of this type can be created.
 */
package com.quadetro.aris.client.components.macro.testid;

import com.quadetro.framework.testframework.ActionID;

public class AMacroMenuID extends ActionID
{

    public static final AMacroMenuID EVALUATE_STARTMACRO_ID = new AMacroMenuID("AMacroMenuID.EVALUATE_STARTMACRO_ID");

    public static final AMacroMenuID EVALUATE_CONFIGUREMACRO_ID = new AMacroMenuID("AMacroMenuID.EVALUATE_CONFIGUREMACRO_ID");

    private AMacroMenuID(String testID)
    {
        super(testID);
    }

}
