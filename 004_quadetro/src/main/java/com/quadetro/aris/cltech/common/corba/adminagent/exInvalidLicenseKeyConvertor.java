/*
 * Converts exInvalidLicenseKey between the corba and core packages, one at a time or as one- or
 * two-dimensional arrays. The corba exception declares no instance fields, so the single overloads
 * only create a new instance of the other type. Each array overload walks its input and hands
 * every element down to them. A single null exception becomes null, and a null array or row
 * becomes a zero-length array.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class exInvalidLicenseKeyConvertor {
    public static com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey convert(com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey systemException) {
        if (systemException == null) {
            return null;
        } else {
            // The no-arg constructor is used, so nothing from the input, such as an explanation
            // string, reaches the result.
            com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey result = new com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey();

            return result;
        }
    }

    /**
     * Toward corba; the result's message is the bare repository id.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey convert(com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey systemException) {
        if (systemException == null) {
            return null;
        } else {
            com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey result = new com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey();

            return result;
        }
    }

    /**
     * Length and order are kept, and a null element maps to null: [e, null] gives [new core
     * instance, null].
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey[] convert(com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey[] systemExceptions) {
        if (systemExceptions == null) {
            // A null array returns an empty array, never null.
            return new com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey[0];
        } else {
            com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey[] result = new com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey[systemExceptions.length];
            for (int i = 0; i < systemExceptions.length; i++) {
                result[i] = convert(systemExceptions[i]);
            }
            return result;
        }
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row
     * instead of null.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey[][] convert(com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey[][] systemExceptions) {
        if (systemExceptions == null) {
            return new com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey[0][0];
        } else {
            com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey[][] result = new com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey[systemExceptions.length][];
            for (int i = 0; i < systemExceptions.length; i++) {
                result[i] = convert(systemExceptions[i]);
            }
            return result;
        }
    }

    /**
     * Reverse direction, with the same length, order and null rules.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey[] convert(com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey[] systemExceptions) {
        if (systemExceptions == null) {
            return new com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey[0];
        } else {
            com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey[] result = new com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey[systemExceptions.length];
            for (int i = 0; i < systemExceptions.length; i++) {
                result[i] = convert(systemExceptions[i]);
            }
            return result;
        }
    }

    /**
     * Example: [[e1, e2], null] gives [[new, new], []] with corba instances, and a null outer
     * array gives a zero-length outer array.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey[][] convert(com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey[][] systemExceptions) {
        if (systemExceptions == null) {
            return new com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey[0][0];
        } else {
            com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey[][] result = new com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey[systemExceptions.length][];
            for (int i = 0; i < systemExceptions.length; i++) {
                result[i] = convert(systemExceptions[i]);
            }
            return result;
        }
    }

}
