/*
 * Combines the query-execution operations with the component interface and IDLEntity, adding no
 * members.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;

import org.omg.CORBA.portable.IDLEntity;

public interface IQueryExecution extends IQueryExecutionOperations, IArisComponent, IDLEntity
{
}
