package com.quadetro.aris.cltech.common.corba.solar;

/** 
 * 
 * Interface to the solar component.
 * */
public interface ISolar
    extends com.quadetro.aris.cltech.common.corba.solar.ISolarOperations, com.quadetro.aris.cltech.common.corba.aris.IArisComponent, org.omg.CORBA.portable.IDLEntity
{
}
