/*
 * Empty subclass of VBOMatrixTarget that also implements ITLObject, adding no fields or methods.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public class VBOMatrixTargetImpl
    extends VBOMatrixTarget implements com.quadetro.aris.common.cl.framework.ITLObject
{
}
