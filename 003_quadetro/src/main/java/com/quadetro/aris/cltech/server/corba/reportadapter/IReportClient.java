/*
 * Remote report-client reference type: its operations plus standard CORBA object behaviour.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

import org.omg.CORBA.portable.IDLEntity;

public interface IReportClient
    extends IReportClientOperations, org.omg.CORBA.Object, IDLEntity
{
}
