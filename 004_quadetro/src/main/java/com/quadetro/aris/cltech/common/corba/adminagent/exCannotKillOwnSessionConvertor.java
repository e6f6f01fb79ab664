/*
 * Converts exCannotKillOwnSession between the corba and core packages, for single instances and
 * for one- or two-dimensional arrays. The corba exception declares no instance fields, so a single
 * conversion just creates a new instance of the target type. The array overloads build result
 * arrays of the same shape and fill them element by element through that single overload. A null
 * exception gives null, and a null array or row gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class exCannotKillOwnSessionConvertor {
    public static com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession convert(com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession systemException) {
        if (systemException == null) {
            return null;
        } else {
            // Built with the no-arg constructor, so no message text from the input, including any
            // explanation string, is carried over.
            com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession result = new com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession();

            return result;
        }
    }

    /**
     * Core to corba direction; the corba result's message is just the repository id, since the
     * no-arg constructor is used.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession convert(com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession systemException) {
        if (systemException == null) {
            return null;
        } else {
            com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession result = new com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession();

            return result;
        }
    }

    /**
     * Keeps length and position, and null entries stay null, so [e, null] maps to [new core
     * instance, null].
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession[] convert(com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession[] systemExceptions) {
        if (systemExceptions == null) {
            return new com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession[0];
        } else {
            com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession[] result = new com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession[systemExceptions.length];
            for (int i = 0; i < systemExceptions.length; i++) {
                result[i] = convert(systemExceptions[i]);
            }
            return result;
        }
    }

    /**
     * Only the outer array is allocated here; rows come from the one-dimensional overload, so a
     * null row becomes a zero-length row rather than null.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession[][] convert(com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession[][] systemExceptions) {
        if (systemExceptions == null) {
            return new com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession[0][0];
        } else {
            com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession[][] result = new com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession[systemExceptions.length][];
            for (int i = 0; i < systemExceptions.length; i++) {
                result[i] = convert(systemExceptions[i]);
            }
            return result;
        }
    }

    /**
     * Reverse of the one-dimensional overload above, with the same length, order and null
     * handling.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession[] convert(com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession[] systemExceptions) {
        if (systemExceptions == null) {
            return new com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession[0];
        } else {
            com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession[] result = new com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession[systemExceptions.length];
            for (int i = 0; i < systemExceptions.length; i++) {
                result[i] = convert(systemExceptions[i]);
            }
            return result;
        }
    }

    /**
     * Example: [[e], null] maps to [[new corba instance], []], and a null outer array gives a
     * zero-length array.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession[][] convert(com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession[][] systemExceptions) {
        if (systemExceptions == null) {
            return new com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession[0][0];
        } else {
            com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession[][] result = new com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession[systemExceptions.length][];
            for (int i = 0; i < systemExceptions.length; i++) {
                result[i] = convert(systemExceptions[i]);
            }
            return result;
        }
    }

}
