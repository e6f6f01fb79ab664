/*
 * Mutable pair of an object definition and an Integer symbol number, set by the constructor or the
 * setters and exposed read-only through VisualizeTargetObjectData; AUpdateModelTargetObjectData
 * builds on it.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.Impl;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.VisualizeTargetObjectData;

public class AVisualizeTargetObjectData implements VisualizeTargetObjectData {

    private IObjDef objDef;
    /**
     * Boxed so it may be null; setObjOccSymbol writes this field and getObjOccSymbol reads it.
     */
    private Integer symbolNum;

    public AVisualizeTargetObjectData(IObjDef objDef, Integer symbolNum) {
        this.objDef = objDef;
        this.symbolNum = symbolNum;
    }

    public void setObjDef(IObjDef objDef) {
        this.objDef = objDef;
    }

    public void setObjOccSymbol(Integer symbolNum) {
        this.symbolNum = symbolNum;
    }

    @Override
    public IObjDef getObjDef() {
        return this.objDef;
    }

    @Override
    public Integer getObjOccSymbol() {
        return this.symbolNum;
    }
}
