/*
 * Joins the sysconfig operations, the base service operations and IDLEntity into one CORBA object
 * type.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import com.quadetro.aris.cltech.common.corba.baseservice.IBaseService;

import org.omg.CORBA.portable.IDLEntity;

public interface ISysConfigService extends ISysConfigServiceOperations, IBaseService, IDLEntity

{
} // interface ISysConfigService
