/*
 * Concrete valuetype class that the convertor and default factory instantiate, usable wherever an
 * ITLObject is expected.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VCxnOccBaseActionObjectImpl extends VCxnOccBaseActionObject implements com.quadetro.aris.common.cl.framework.ITLObject
{
    public VCxnOccBaseActionObjectImpl (){};
    public VActionObject createCopy()
    {
       return null;
    }
}
