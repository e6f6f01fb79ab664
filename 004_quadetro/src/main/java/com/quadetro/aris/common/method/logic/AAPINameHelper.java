/*
 * Public static entry point that looks up an item type number by name through the inherited
 * g_mapAPINames.
 */
package com.quadetro.aris.common.method.logic;

import com.quadetro.arismethod.content.api.ABaseAPIName;

public class AAPINameHelper extends ABaseAPIName{
    public static Integer getItemTypeNum(String name) {
        return g_mapAPINames.getItemTypeNum(name);
    }
}
