/*
 * Converts server-variants exceptions between the corba and core packages in both directions,
 * singly, in arrays and in two-dimensional arrays. Only the error code and message are copied into
 * a newly created exception. The array and matrix forms loop over the lower overload and turn a
 * null container into an empty one.
 */
package com.quadetro.aris.cltech.common.corba.variantstypes;

public class ServerVariantsExceptionConvertor {

    /**
     * convert ServerVariantsException to (core) ServerVariantsException
     */
    public static com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException 
            convert(com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsException in) {
        // A null exception gives null, which lets null array elements pass through as null.
        if (in != null) {
            com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException out 
                = new com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException();
            // Only these two fields cross over; the new exception's message and stack trace come
            // from its own construction here, not from the input.
            out.m_lErrorCode = in.m_lErrorCode;
            out.m_sErrorMessage = in.m_sErrorMessage;
            return out;
        } else {
            return null;
        }
    }

    /**
     * convert (core) ServerVariantsException to ServerVariantsException
     */
    public static ServerVariantsException 
            convert(com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException in) {
        if (in != null) {
            // This no-argument constructor makes the result's detail message the bare repository
            // id, whatever message the input had.
            ServerVariantsException out = new ServerVariantsException();
            out.m_lErrorCode = in.m_lErrorCode;
            out.m_sErrorMessage = in.m_sErrorMessage;
            return out;
        } else {
            return null;
        }
    }

    /**
     * convert array of ServerVariantsException to array of (core) ServerVariantsException
     */
    public static com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException[] 
            convert(com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsException[] in) {
        com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException[] out;
        if (in == null) {
            // Null input becomes a zero-length array rather than null.
            out = new com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException[0];
        } else {
            out = new com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException[in.length];
            for (int i=0; i<in.length; i++) {
                out[i] = convert(in[i]);
            }
        }
        return out;
    }

    /**
     * convert matrix of ServerVariantsException to matrix of (core) ServerVariantsException
     */
    public static com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException[][] 
            convert(com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsException[][] in) {
        com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException[][] out;
        if (in == null) {
            out = new com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException[0][];
        } else {
            // Only the outer array is allocated here; each row comes from the array overload, so a
            // null row becomes an empty array rather than null.
            out = new com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException[in.length][];
            for (int i=0; i<in.length; i++) {
                out[i] = convert(in[i]);
            }
        }
        return out;
    }

    /**
     * convert array of (core) ServerVariantsException to array of ServerVariantsException
     */
    public static ServerVariantsException[] 
            convert(com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException[] in) {
        ServerVariantsException[] out;
        if (in == null) {
            out = new ServerVariantsException[0];
        } else {
            // Output keeps the input's length and order; for example, two entries {e, null} become
            // {e', null}.
            out = new ServerVariantsException[in.length];
            for (int i=0; i<in.length; i++) {
                out[i] = convert(in[i]);
            }
        }
        return out;
    }

    /**
     * convert matrix of (core) ServerVariantsException to matrix of ServerVariantsException
     */
    public static ServerVariantsException[][] 
            convert(com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException[][] in) {
        ServerVariantsException[][] out;
        if (in == null) {
            // Mirrors the other matrix overload: a null outer array yields zero rows.
            out = new ServerVariantsException[0][];
        } else {
            out = new ServerVariantsException[in.length][];
            for (int i=0; i<in.length; i++) {
                out[i] = convert(in[i]);
            }
        }
        return out;
    }
}
