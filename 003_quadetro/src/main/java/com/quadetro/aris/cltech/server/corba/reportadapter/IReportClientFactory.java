/*
 * Remote factory interface joining the report-client factory operations with the shared base
 * service type.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

import com.quadetro.aris.cltech.common.corba.baseservice.IBaseService;

import org.omg.CORBA.portable.IDLEntity;

public interface IReportClientFactory
    extends IReportClientFactoryOperations, IBaseService, IDLEntity
{
}
