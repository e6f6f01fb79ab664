/*
 * Joins the property-service operations and base-service operations into one CORBA IDL interface
 * type.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

import com.quadetro.aris.cltech.common.corba.baseservice.IBaseService;

import org.omg.CORBA.portable.IDLEntity;

public interface IPropertyService extends IPropertyServiceOperations, IBaseService, IDLEntity {
}
