/*
 * Translates session holders between the CORBA-side SessionHolder and the core lockservice
 * SessionHolder, in both directions, for single holders and for one- and two-dimensional arrays.
 * Each array overload loops over its input and calls the next simpler overload. The single-holder
 * overloads create a new holder and pass its value through SessionConvertor, so each call strips
 * one level of array nesting until single holders are reached.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Converter for SessionHolder
 *
 */
public class SessionHolderConvertor {
  public static SessionHolder convert(com.quadetro.aris.cltech.server.core.lockservice.SessionHolder sessionHolder) {
    // A null holder maps to null, so null entries inside a one-dimensional array stay null at the
    // same index.
    if (sessionHolder == null) {
      return null;
    }
    SessionHolder result = new SessionHolder();
    result.value = SessionConvertor.convert(sessionHolder.value);
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.lockservice.SessionHolder convert(
      SessionHolder sessionHolder) {
    if (sessionHolder == null) {
      return null;
    }
    com.quadetro.aris.cltech.server.core.lockservice.SessionHolder result = new com.quadetro.aris.cltech.server.core.lockservice.SessionHolder();
    result.value = SessionConvertor.convert(sessionHolder.value);
    return result;
  }

  public static SessionHolder[] convert(
      com.quadetro.aris.cltech.server.core.lockservice.SessionHolder[] sessionHolders) {
    // Unlike the single-holder case, a null array yields a zero-length array rather than null.
    if (sessionHolders == null) {
      return new SessionHolder[0];
    }
    SessionHolder[] result = new SessionHolder[sessionHolders.length];
    for (int i = 0; i < sessionHolders.length; i++) {
      result[i] = convert(sessionHolders[i]);
    }
    return result;
  }

  public static SessionHolder[][] convert(
      com.quadetro.aris.cltech.server.core.lockservice.SessionHolder[][] sessionHolders) {
    if (sessionHolders == null) {
      // Only the outer length is allocated here; each row is built by the one-dimensional
      // overload, so a null row becomes an empty row, for example {null, {h}} becomes {{}, {h'}}.
      return new SessionHolder[0][];
    }
    SessionHolder[][] result = new SessionHolder[sessionHolders.length][];
    for (int i = 0; i < sessionHolders.length; i++) {
      result[i] = convert(sessionHolders[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.lockservice.SessionHolder[] convert(
      SessionHolder[] sessionHolders) {
    if (sessionHolders == null) {
      return new com.quadetro.aris.cltech.server.core.lockservice.SessionHolder[0];
    }
    com.quadetro.aris.cltech.server.core.lockservice.SessionHolder[] result = new com.quadetro.aris.cltech.server.core.lockservice.SessionHolder[sessionHolders.length];
    for (int i = 0; i < sessionHolders.length; i++) {
      result[i] = convert(sessionHolders[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.lockservice.SessionHolder[][] convert(
      SessionHolder[][] sessionHolders) {
    if (sessionHolders == null) {
      return new com.quadetro.aris.cltech.server.core.lockservice.SessionHolder[0][];
    }
    com.quadetro.aris.cltech.server.core.lockservice.SessionHolder[][] result = new com.quadetro.aris.cltech.server.core.lockservice.SessionHolder[sessionHolders.length][];
    for (int i = 0; i < sessionHolders.length; i++) {
      result[i] = convert(sessionHolders[i]);
    }
    return result;
  }
}
