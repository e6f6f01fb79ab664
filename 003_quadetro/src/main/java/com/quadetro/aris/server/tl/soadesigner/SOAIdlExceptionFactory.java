/*
 * Wraps any Throwable in a SOAIdlException that takes its message twice, holds its stack frames as
 * strings and keeps it as the cause.
 */
package com.quadetro.aris.server.tl.soadesigner;

import com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException;

public class SOAIdlExceptionFactory {
  public static SOAIdlException createSOAIdlException(Throwable e) {
    SOAIdlException exception = new SOAIdlException(e.getMessage(), e.getMessage(), new String[0]);
    exception.m_sServerStackTrace = new String[e.getStackTrace().length];
    for (int i = 0; i < exception.m_sServerStackTrace.length; i++) {
      exception.m_sServerStackTrace[i] = e.getStackTrace()[i].toString();
    }
    exception.initCause(e);
    return exception;
  }
}
