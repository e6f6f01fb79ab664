package com.quadetro.dl;

/**
 * Lock types identify the kind of lock held by a transaction on a dataclass.
 * 
 */
public class ALockType {
    /** lock type denoting 'no lock' */
    public static final ALockType NONE = new ALockType( "NONE" );
    /** lock type denoting a 'pessimistic' lock */
    public static final ALockType PD = new ALockType( "PD" );
    /** lock type denoting an update lock */
    public static final ALockType UX = new ALockType( "UX" );
    /** lock type denoting an exclusive lock */
    public static final ALockType DX = new ALockType( "DX" );

    /**
     * The private constructor means NONE, PD, UX and DX are the only instances, so compare with
     * ==.
     */
    private final String m_sName;

    /**
     * c'tor
     * @param sLockType name of the lock type
     */
    private ALockType( String sLockType ) {
        m_sName = sLockType;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return m_sName;
    }
}
