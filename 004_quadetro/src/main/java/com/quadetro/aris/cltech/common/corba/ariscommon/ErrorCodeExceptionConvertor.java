/*
 * Copies ErrorCodeException between the CORBA and core packages. Each scalar overload builds a new
 * exception with the no-argument constructor and copies the three public fields. The stack-trace
 * string array is assigned by reference, so the source and the copy share it. Null inputs give
 * null, null arrays give empty arrays, and null rows of two-dimensional arrays become empty arrays
 * through the one-dimensional overload.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class ErrorCodeExceptionConvertor {
  public static com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException convert(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException from) {
    if (from == null)  return null;
    // Only the three public fields are copied; Throwable state of from, such as its message, cause
    // or Java stack trace, is not carried over.
    com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException to = new com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException();
    to.m_sErrorCodeString = from.m_sErrorCodeString;
    to.m_sErrorMessage = from.m_sErrorMessage;
    to.m_sServerStackTrace = from.m_sServerStackTrace;
    return to;
  }

  public static com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException convert(com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException from) {
    if (from == null)  return null;
    // The copy's message is the repository id alone, so any reason text given to the source is not
    // carried over.
    com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException to = new com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException();
    to.m_sErrorCodeString = from.m_sErrorCodeString;
    to.m_sErrorMessage = from.m_sErrorMessage;
    to.m_sServerStackTrace = from.m_sServerStackTrace;
    return to;
  }

  public static com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException[] convert(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException[] from) {
    if (from == null)  return new com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException[0];
    com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException[] to = new com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException[from.length];
    // Null elements stay null, since the scalar overload returns null for them.
    for (int i = 0; i < from.length; i++)  to[i] = convert(from[i]);
    return to;
  }

  public static com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException[][] convert(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException[][] from) {
    if (from == null)  return new com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException[0][];
    com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException[][] to = new com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException[from.length][];
    // For example {{e}, null} becomes {{e2}, {}}, where e2 is a new exception holding e's field
    // values.
    for (int i = 0; i < from.length; i++)  to[i] = convert(from[i]);
    return to;
  }

  public static com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException[] convert(com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException[] from) {
    if (from == null)  return new com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException[0];
    com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException[] to = new com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException[from.length];
    // Each element becomes a separate exception object, so changing a field on one copy does not
    // touch its source.
    for (int i = 0; i < from.length; i++)  to[i] = convert(from[i]);
    return to;
  }

  public static com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException[][] from) {
    if (from == null)  return new com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException[0][];
    com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException[][] to = new com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException[from.length][];
    // A zero-length outer array yields a zero-length result.
    for (int i = 0; i < from.length; i++)  to[i] = convert(from[i]);
    return to;
  }
}
