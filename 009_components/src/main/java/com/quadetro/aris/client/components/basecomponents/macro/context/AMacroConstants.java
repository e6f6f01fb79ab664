/*
 * Package-private macro interface that also implements IMacroConstants, declares nothing beyond
 * toString and names itself "Constants".
 */
package com.quadetro.aris.client.components.basecomponents.macro.context;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroConstants;

class AMacroConstants
implements IMacroInterface,
IMacroConstants {
    @Override
    public String toString() {
        return "Constants";
    }
}
