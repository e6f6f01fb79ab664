/*
 * Read-only contract pairing an object definition with an Integer symbol number.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

public interface VisualizeTargetObjectData {

    public IObjDef getObjDef();

    public Integer getObjOccSymbol();
}
