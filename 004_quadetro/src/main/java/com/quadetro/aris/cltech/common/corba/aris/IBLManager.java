/*
 * Joins the IBLManager operations with IBaseService and the CORBA IDLEntity marker.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.baseservice.IBaseService;

import org.omg.CORBA.portable.IDLEntity;

public abstract interface IBLManager extends IBLManagerOperations, IBaseService, IDLEntity
{
}
