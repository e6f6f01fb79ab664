/*
 * Serializable record of a user name and password keyed by a VGUID, passed in arrays to
 * executeDMSSearch for DMS systems that verify each request.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 *  DMS Credentials
 *
 */
public class VDMSCredentials implements Serializable, ICLObject {
      static final long serialVersionUID = -4357711109652251662L;

      /**
       *  Object GUID
       */
       public VGUID m_guid;

      /**
       *  User name
       */
       public String m_userName;

      /**
       *  Password
       */
       public String m_password;

    /**
     *  No parameters constructor
     */
    public VDMSCredentials( ) {
    }

    /**
     *  Constructor taking all parameters (except derived ones)
     */
    public VDMSCredentials( VGUID guid, String userName, String password) {
        // Stores the three references as given, with no checks, so any of them may be null.
        m_guid = guid;
        m_userName = userName;
        m_password = password;

    }

    /**
     * Returns a fixed type identifier string that is the same for every instance, whatever the
     * field values.
     */
    public String _getCLID() {
      return "IDL:dmsintegration/VDMSCredentials:1.0";
   }
}
