/*
 * Translates holders of SessionInfo sequences between the CORBA-side and core lockservice holder
 * types, in both directions, for single holders and for one- and two-dimensional arrays of
 * holders. The held array is converted element by element by SessionInfoConvertor's array
 * overload. The holder-array overloads keep the input length and pass each entry to the next lower
 * overload.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Converter for SessionInfoInfoSeqHolder
 *
 */
public class SessionInfoInfoSeqHolderConvertor {
  public static SessionInfoInfoSeqHolder convert(com.quadetro.aris.cltech.server.core.lockservice.SessionInfoInfoSeqHolder sessionInfoInfoSeqHolder) {
    if (sessionInfoInfoSeqHolder == null) {
      return null;
    }
    SessionInfoInfoSeqHolder result = new SessionInfoInfoSeqHolder();
    // The value is an array, so this calls SessionInfoConvertor's array overload: a holder with a
    // null value comes back holding a zero-length array rather than null, and a value of length 3
    // comes back as a new array of length 3.
    result.value = SessionInfoConvertor.convert(sessionInfoInfoSeqHolder.value);
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.lockservice.SessionInfoInfoSeqHolder convert(
      SessionInfoInfoSeqHolder sessionInfoInfoSeqHolder) {
    if (sessionInfoInfoSeqHolder == null) {
      return null;
    }
    com.quadetro.aris.cltech.server.core.lockservice.SessionInfoInfoSeqHolder result = new com.quadetro.aris.cltech.server.core.lockservice.SessionInfoInfoSeqHolder();
    result.value = SessionInfoConvertor.convert(sessionInfoInfoSeqHolder.value);
    return result;
  }

  public static SessionInfoInfoSeqHolder[] convert(
      com.quadetro.aris.cltech.server.core.lockservice.SessionInfoInfoSeqHolder[] sessionInfoInfoSeqHolders) {
    // A null holder array yields a zero-length array; null holders inside it stay null.
    if (sessionInfoInfoSeqHolders == null) {
      return new SessionInfoInfoSeqHolder[0];
    }
    SessionInfoInfoSeqHolder[] result = new SessionInfoInfoSeqHolder[sessionInfoInfoSeqHolders.length];
    for (int i = 0; i < sessionInfoInfoSeqHolders.length; i++) {
      result[i] = convert(sessionInfoInfoSeqHolders[i]);
    }
    return result;
  }

  public static SessionInfoInfoSeqHolder[][] convert(
      com.quadetro.aris.cltech.server.core.lockservice.SessionInfoInfoSeqHolder[][] sessionInfoInfoSeqHolders) {
    if (sessionInfoInfoSeqHolders == null) {
      return new SessionInfoInfoSeqHolder[0][];
    }
    // Only the outer dimension is allocated; each row goes through the one-dimensional overload,
    // so a null row becomes a zero-length row.
    SessionInfoInfoSeqHolder[][] result = new SessionInfoInfoSeqHolder[sessionInfoInfoSeqHolders.length][];
    for (int i = 0; i < sessionInfoInfoSeqHolders.length; i++) {
      result[i] = convert(sessionInfoInfoSeqHolders[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.lockservice.SessionInfoInfoSeqHolder[] convert(
      SessionInfoInfoSeqHolder[] sessionInfoInfoSeqHolders) {
    if (sessionInfoInfoSeqHolders == null) {
      return new com.quadetro.aris.cltech.server.core.lockservice.SessionInfoInfoSeqHolder[0];
    }
    com.quadetro.aris.cltech.server.core.lockservice.SessionInfoInfoSeqHolder[] result = new com.quadetro.aris.cltech.server.core.lockservice.SessionInfoInfoSeqHolder[sessionInfoInfoSeqHolders.length];
    for (int i = 0; i < sessionInfoInfoSeqHolders.length; i++) {
      result[i] = convert(sessionInfoInfoSeqHolders[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.lockservice.SessionInfoInfoSeqHolder[][] convert(
      SessionInfoInfoSeqHolder[][] sessionInfoInfoSeqHolders) {
    if (sessionInfoInfoSeqHolders == null) {
      // The core direction follows the same rules: a null outer array gives an empty array, and
      // each row is built independently.
      return new com.quadetro.aris.cltech.server.core.lockservice.SessionInfoInfoSeqHolder[0][];
    }
    com.quadetro.aris.cltech.server.core.lockservice.SessionInfoInfoSeqHolder[][] result = new com.quadetro.aris.cltech.server.core.lockservice.SessionInfoInfoSeqHolder[sessionInfoInfoSeqHolders.length][];
    for (int i = 0; i < sessionInfoInfoSeqHolders.length; i++) {
      result[i] = convert(sessionInfoInfoSeqHolders[i]);
    }
    return result;
  }
}
