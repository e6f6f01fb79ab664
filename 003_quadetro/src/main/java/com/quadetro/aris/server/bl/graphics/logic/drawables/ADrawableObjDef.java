/*
 * Adapts an object definition to the designer's definition interface and exposes its default
 * symbol number for reading and writing. When a write fails with AAOMException, it is logged as
 * severe and not rethrown. getIObjDef hands the raw definition to callers such as the layout name
 * lookup in ADrawableObjOcc.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.IServerLogger;
import com.quadetro.aris.server.method.IMethodInstance;

public class ADrawableObjDef extends ADrawableConnectableDef
implements IDesignerObjDef {

    public ADrawableObjDef(IObjDef base, IMethodInstance method) {
        super(base, method);
    }

    public int getDefaultSymbolNum() {
        return getObjDef().getDefaultSymbolNum();
    }

    public void setDefaultSymbolNum(int defaultSymbolNum) {
        try {
            getObjDef().setDefaultSymbolNum(defaultSymbolNum);
        } catch (AAOMException e) {
            IServerLogger.Logger.severe(e, null);
        }
    }

    public IObjDef getIObjDef() {
        return getObjDef();
    }

    private IObjDef getObjDef() {
        return (IObjDef) super.getHasAttr();
    }

}
