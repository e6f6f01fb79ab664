package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;

import org.omg.CORBA.portable.IDLEntity;

/**
 * This represents the Connectivity
 */
public interface IConnectivity extends IConnectivityOperations, IArisComponent, IDLEntity
{

}
