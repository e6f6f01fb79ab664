package com.quadetro.aris.cltech.common.corba.convertercomponent;

/**
 * Interface-Klasse für Interface convertercomponent/IConvCmp
 */
public interface IConvCmp
    extends
        IConvCmpOperations,
        com.quadetro.aris.cltech.common.corba.web.IArisWebComponent,
        org.omg.CORBA.portable.IDLEntity
{

}
