/*
 * CORBA user exception identified by the lock-service LockException repository id. It carries two
 * strings, an OID array and an int array as public fields, and the five-argument constructor also
 * appends a reason to the message after the id.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.UserException;

public final class LockException extends UserException {
    private static final String id = "IDL:lockservice/LockException:1.0";
    public String m_sUser;
    public String m_sAppServerMachine;
    public OID[] m_seqOID;
    public int[] m_seqParentTableIds;

    /**
     * Leaves every field null.
     */
    public LockException() {
        super(id);
    }

    public LockException(String s, String s2, OID[] OIDs, int[] ints) {
        super(id);
        m_sUser = s;
        m_sAppServerMachine = s2;
        // Both arrays are stored by reference, so later changes by the caller show through the
        // exception.
        m_seqOID = OIDs;
        m_seqParentTableIds = ints;
    }

    public LockException(String reason, String s, String s2, OID[] OIDs, int[] ints) {
        // The reason affects only the message. The fields are set exactly as in the four-argument
        // constructor.
        super(id + " " + reason);
        m_sUser = s;
        m_sAppServerMachine = s2;
        m_seqOID = OIDs;
        m_seqParentTableIds = ints;
    }
}
