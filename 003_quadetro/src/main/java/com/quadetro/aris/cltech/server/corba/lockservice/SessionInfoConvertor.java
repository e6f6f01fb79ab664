/*
 * Copies SessionInfo records between the CORBA-side struct and the core lockservice SessionInfo,
 * in both directions, for single values and for one- and two-dimensional arrays. The single-value
 * overloads copy the three fields one by one into a new object. The array overloads allocate a
 * result of the same length and call the next lower overload for each element.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Converter for SessionInfo
 *
 */
public class SessionInfoConvertor {
    public static SessionInfo convert(com.quadetro.aris.cltech.server.core.lockservice.SessionInfo sessionInfo) {
        // Null input maps to null; the string field is copied by reference and the int fields by
        // value, so an ID of 42 stays 42.
        if (sessionInfo == null) {
            return null;
        }
        SessionInfo result = new SessionInfo();
        result.sessionID = sessionInfo.sessionID;
        result.appServerName = sessionInfo.appServerName;
        result.timeoutInterval = sessionInfo.timeoutInterval;
        return result;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.SessionInfo convert(
            SessionInfo sessionInfo) {
        if (sessionInfo == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.lockservice.SessionInfo result = new com.quadetro.aris.cltech.server.core.lockservice.SessionInfo();
        result.sessionID = sessionInfo.sessionID;
        result.appServerName = sessionInfo.appServerName;
        result.timeoutInterval = sessionInfo.timeoutInterval;
        return result;
    }

    public static SessionInfo[] convert(
            com.quadetro.aris.cltech.server.core.lockservice.SessionInfo[] sessionInfos) {
        // A null array gives a zero-length array instead of null, so callers can iterate the
        // result without a null check; null elements inside a non-null array still come back as
        // null.
        if (sessionInfos == null) {
            return new SessionInfo[0];
        }
        SessionInfo[] result = new SessionInfo[sessionInfos.length];
        for (int i = 0; i < sessionInfos.length; i++) {
            result[i] = convert(sessionInfos[i]);
        }
        return result;
    }

    public static SessionInfo[][] convert(
            com.quadetro.aris.cltech.server.core.lockservice.SessionInfo[][] sessionInfos) {
        if (sessionInfos == null) {
            return new SessionInfo[0][];
        }
        // Rows are filled by the one-dimensional overload, so a null row becomes a zero-length row
        // and never stays null.
        SessionInfo[][] result = new SessionInfo[sessionInfos.length][];
        for (int i = 0; i < sessionInfos.length; i++) {
            result[i] = convert(sessionInfos[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.SessionInfo[] convert(
            SessionInfo[] sessionInfos) {
        if (sessionInfos == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.SessionInfo[0];
        }
        com.quadetro.aris.cltech.server.core.lockservice.SessionInfo[] result = new com.quadetro.aris.cltech.server.core.lockservice.SessionInfo[sessionInfos.length];
        for (int i = 0; i < sessionInfos.length; i++) {
            result[i] = convert(sessionInfos[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.SessionInfo[][] convert(
            SessionInfo[][] sessionInfos) {
        if (sessionInfos == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.SessionInfo[0][];
        }
        com.quadetro.aris.cltech.server.core.lockservice.SessionInfo[][] result = new com.quadetro.aris.cltech.server.core.lockservice.SessionInfo[sessionInfos.length][];
        for (int i = 0; i < sessionInfos.length; i++) {
            result[i] = convert(sessionInfos[i]);
        }
        return result;
    }
}
