/*
 * CORBA object type uniting the service's operations, the web component contract and the IDLEntity
 * marker.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponent;

import org.omg.CORBA.portable.IDLEntity;

public interface IOracleIdentityService extends IOracleIdentityServiceOperations, IArisWebComponent, IDLEntity {
}
