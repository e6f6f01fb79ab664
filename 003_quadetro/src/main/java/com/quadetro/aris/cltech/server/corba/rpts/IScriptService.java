package com.quadetro.aris.cltech.server.corba.rpts;

import com.quadetro.aris.cltech.common.corba.baseservice.IBaseService;

/**
 * Client helper interface for running a report.
 */
public interface IScriptService
  extends IScriptServiceOperations,
          IBaseService, org.omg.CORBA.portable.IDLEntity
{
}
