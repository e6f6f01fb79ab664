/*
 * Models a connection between two object definitions that has no database record of its own. It
 * keeps source and target OIDs, a type number and an active flag, and resolves the endpoint
 * objects on demand through the user object net. The constructor rejects a null net, null OIDs and
 * OIDs whose table ID is not 25. Equality and hash code both resolve the endpoints again, so each
 * call performs net lookups.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IVirtualCxnDef;

/**
 * This class implements a virtual connection definition
 *
 */
public class AVirtualCxnDef implements IVirtualCxnDef {
    
	private IOID m_SourceOID     = null ;          		// oid of the source ObjDef
	private IOID m_TargetOID     = null ;                  // oid of the target ObjDef
	private int  m_nTypeNum      = 0 ;                   	// type of connection
	
	private AUserObjectNet m_UserObjectNet	= null ;		
	private boolean        m_bActive        = true ;
	
	
	public AVirtualCxnDef(AUserObjectNet userObjectNet, IOID oidSource, IOID oidTarget, 
			int nTypeNum, boolean bActive) throws AULException {
		
		ADebug.Assert ( userObjectNet != null ) ;
		
		if ( userObjectNet == null )
		{
			throw new AULException ( 30108L , null ) ;
		}

		ADebug.Assert ( oidSource != null &&  oidTarget != null ) ;
		
		if ( oidSource == null || oidTarget == null )
		{
			throw new AULException ( 30108L , null ) ;
		}

                // This object represents an ObjDef link. source and target have to be of table 25 (ObjDef)
		if ((oidSource.getTableID() != 25) ||
			(oidTarget.getTableID() != 25))
		{
			throw new AULException ( 30108L , null ) ;
		}

		// Fields are assigned only after every check has passed, so a rejected argument leaves no
		// partially built object.
		m_UserObjectNet = userObjectNet ;
		m_SourceOID     = oidSource ;
		m_TargetOID     = oidTarget ;
		m_nTypeNum      = nTypeNum ;
		m_bActive       = bActive ;
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IVirtualCxnDef#getSource()
	 */
	public IObjDef getSource() throws AULException {
		// The endpoint is looked up in the net on every call and is not cached; a lookup failure
		// surfaces as the net's AULException.
		return (IObjDef)m_UserObjectNet.getArisObject ( m_SourceOID ) ;
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IVirtualCxnDef#getTarget()
	 */
	public IObjDef getTarget() throws AULException {
		return (IObjDef)m_UserObjectNet.getArisObject ( m_TargetOID ) ;
	}

	/**
	 * @see com.quadetro.aris.server.ul.aris.IVirtualCxnDef#getTypeNum()
	 */
	public int getTypeNum() throws AULException {
		return m_nTypeNum ;
	}

	/**
	 * @return <code>null</code>: virtual objects have no OID
	 * @see com.quadetro.aris.server.ul.aris.IGraphical#getOID()
	 */
	public IOID getOID() throws AULException {
		return null ;
	}

	/**
	 * @return whether the connection is active
	 * @see com.quadetro.aris.server.ul.aris.IGraphical#isActive()
	 */
	public boolean isActive() {
		return m_bActive ;
	}

        public boolean equals(Object obj)
        {
            if (obj == null)
            {
                return false;
            }
            try
            {
                // Any argument that is not an AVirtualCxnDef raises ClassCastException and yields
                // false; a failed endpoint lookup also yields false, even when comparing an object
                // with itself.
                AVirtualCxnDef cxnDef = (AVirtualCxnDef) obj;
                return getSource().getOID().equals(cxnDef.getSource().getOID()) &&
                        getTarget().getOID().equals(cxnDef.getTarget().getOID()) &&
                        getTypeNum() == cxnDef.getTypeNum() &&
                        isActive() == cxnDef.isActive();
            }
            catch(ClassCastException ex)
            {
                return false;
            }
            catch(AULException ex)
            {
                return false;
            }
        }

        public int hashCode()
        {
            try
                {
                    // The low 16 bits of each endpoint hash are packed together, e.g. source
                    // 0x12345678 and target 0x9ABCDEF0 give 0xDEF05678; type and active flag are
                    // left out, so objects that are equal still hash alike.
                    return getSource().getOID().hashCode() & 0xffff | ( ( getTarget().getOID().hashCode() & 0xffff ) << 16 );
                }
                catch(AULException ex)
                {
                    ADebug.printStackTrace(ex);
                }

                // Reached only when an endpoint lookup failed, so all such objects share hash 0.
                return 0;
        }

}
