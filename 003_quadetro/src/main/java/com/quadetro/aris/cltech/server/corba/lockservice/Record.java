package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Class <code>Record</code> describes a IDL struct type
 * as a Java class.
 */
final public class Record implements org.omg.CORBA.portable.IDLEntity {
    
    public Record() {
    }

    /**
     * Both references are stored as given; the parents array is shared with the caller, not
     * copied.
     */
    public Record(OID m_ID, OID[] m_parents) {
        this.m_ID = m_ID;
        this.m_parents = m_parents;
    }

    // instance variables
    public OID m_ID;
    public OID[] m_parents;
    private static final String _ob_id = "IDL:lockservice/Record:1.0"; //$NON-NLS-1$
}
