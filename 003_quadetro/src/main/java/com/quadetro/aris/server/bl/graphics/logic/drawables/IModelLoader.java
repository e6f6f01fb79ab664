/*
 * Declares one operation that loads a designer model by its object identifier.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.datatypes.IOID;

public interface IModelLoader {
    public IDesignerModel loadModel(IOID modelOid);
}
