/*
 * Combines the generated operations, the IArisWebComponent contract and the IDLEntity marker into
 * one interface type.
 */
package com.quadetro.aris.cltech.common.corba.swcversion;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponent;

import org.omg.CORBA.portable.IDLEntity;

public interface ISwcVersionManager
    extends ISwcVersionManagerOperations, IArisWebComponent, IDLEntity
{
}
