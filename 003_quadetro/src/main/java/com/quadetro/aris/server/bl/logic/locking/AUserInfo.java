/*
 * Pairs a user's OID with a name; both are set once in the constructor and only read afterwards.
 */
package com.quadetro.aris.server.bl.logic.locking;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.locking.logic.AParameterChecker;

public class AUserInfo {

    private IOID m_userOID;
    private String m_name;
    
    public AUserInfo(IOID p_userOID, String p_name) {
        // Both arguments pass the null check before either field is assigned.
        AParameterChecker.checkNull(p_userOID, "p_userOID");
        AParameterChecker.checkNull(p_name, "p_name");
        m_userOID = p_userOID;
        m_name = p_name;
    }
    
    public IOID getUserOID () { 
        return m_userOID;
    }
    
    public String getName () {
        return m_name;
    }
}
