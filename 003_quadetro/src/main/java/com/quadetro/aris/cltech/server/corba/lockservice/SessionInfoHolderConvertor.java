/*
 * Translates SessionInfoHolder objects between the CORBA-side and core lockservice types, in both
 * directions, for single holders and for one- and two-dimensional arrays. A single holder becomes
 * a new holder whose value is the SessionInfo converted by SessionInfoConvertor. The array
 * overloads keep the input length and pass each element to the next lower overload.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Converter for SessionInfoHolder
 *
 */
public class SessionInfoHolderConvertor {
  public static SessionInfoHolder convert(com.quadetro.aris.cltech.server.core.lockservice.SessionInfoHolder sessionInfoHolder) {
    // A null holder maps to null; a holder whose value is null yields a new holder with a null
    // value, because SessionInfoConvertor maps a null SessionInfo to null.
    if (sessionInfoHolder == null) {
      return null;
    }
    SessionInfoHolder result = new SessionInfoHolder();
    result.value = SessionInfoConvertor.convert(sessionInfoHolder.value);
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.lockservice.SessionInfoHolder convert(
      SessionInfoHolder sessionInfoHolder) {
    if (sessionInfoHolder == null) {
      return null;
    }
    com.quadetro.aris.cltech.server.core.lockservice.SessionInfoHolder result = new com.quadetro.aris.cltech.server.core.lockservice.SessionInfoHolder();
    result.value = SessionInfoConvertor.convert(sessionInfoHolder.value);
    return result;
  }

  public static SessionInfoHolder[] convert(
      com.quadetro.aris.cltech.server.core.lockservice.SessionInfoHolder[] sessionInfoHolders) {
    // A null array becomes a zero-length array, while null entries inside a non-null array stay
    // null at their index.
    if (sessionInfoHolders == null) {
      return new SessionInfoHolder[0];
    }
    SessionInfoHolder[] result = new SessionInfoHolder[sessionInfoHolders.length];
    for (int i = 0; i < sessionInfoHolders.length; i++) {
      result[i] = convert(sessionInfoHolders[i]);
    }
    return result;
  }

  public static SessionInfoHolder[][] convert(
      com.quadetro.aris.cltech.server.core.lockservice.SessionInfoHolder[][] sessionInfoHolders) {
    if (sessionInfoHolders == null) {
      return new SessionInfoHolder[0][];
    }
    // Each row is converted separately, so a null row turns into an empty row; for example a
    // two-row input {null, {h}} gives {{}, {h'}}.
    SessionInfoHolder[][] result = new SessionInfoHolder[sessionInfoHolders.length][];
    for (int i = 0; i < sessionInfoHolders.length; i++) {
      result[i] = convert(sessionInfoHolders[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.lockservice.SessionInfoHolder[] convert(
      SessionInfoHolder[] sessionInfoHolders) {
    if (sessionInfoHolders == null) {
      return new com.quadetro.aris.cltech.server.core.lockservice.SessionInfoHolder[0];
    }
    com.quadetro.aris.cltech.server.core.lockservice.SessionInfoHolder[] result = new com.quadetro.aris.cltech.server.core.lockservice.SessionInfoHolder[sessionInfoHolders.length];
    for (int i = 0; i < sessionInfoHolders.length; i++) {
      result[i] = convert(sessionInfoHolders[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.lockservice.SessionInfoHolder[][] convert(
      SessionInfoHolder[][] sessionInfoHolders) {
    // The core direction applies the same rule: a null outer array gives an empty array.
    if (sessionInfoHolders == null) {
      return new com.quadetro.aris.cltech.server.core.lockservice.SessionInfoHolder[0][];
    }
    com.quadetro.aris.cltech.server.core.lockservice.SessionInfoHolder[][] result = new com.quadetro.aris.cltech.server.core.lockservice.SessionInfoHolder[sessionInfoHolders.length][];
    for (int i = 0; i < sessionInfoHolders.length; i++) {
      result[i] = convert(sessionInfoHolders[i]);
    }
    return result;
  }
}
