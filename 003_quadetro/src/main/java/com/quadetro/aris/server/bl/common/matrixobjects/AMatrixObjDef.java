/*
 * Wraps an object definition as a matrix object, reusing AMatrixObject's attribute access and
 * exposing the definition with its concrete type through a cast.
 */
package com.quadetro.aris.server.bl.common.matrixobjects;

import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;
import com.quadetro.aris.server.arisom.aris.IObjDef;

/**
 * {@link IMatrixObjDef} implementation wrapping around {@link IObjDef}
 */
class AMatrixObjDef extends AMatrixObject implements IMatrixObjDef {

    AMatrixObjDef(IObjDef objDef, AMatrixContext ctx) {
        super(objDef, ctx);
    }

    IObjDef getObjDef() {
        return (IObjDef) getArisObject();
    }
}
