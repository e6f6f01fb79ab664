/*
 * Carries one user's privilege data: a system-user flag and an array of per-function assignment
 * entries. It returns a fixed identifier string from _getCLID.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VFunctionPrivileges implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
 
                //core data    
                public boolean m_bIsSystemUser;  //whether this user has system user privilege 
                public VFPAssignedOrNot[] m_FunctionPrivileges;  //Function privileges for this user 
 
    public VFunctionPrivileges(){}
    public VFunctionPrivileges( boolean m_bIsSystemUser, VFPAssignedOrNot[] p_m_FunctionPrivileges ){
                // The parameter has the same name as the field, so only the this. prefix reaches
                // the field.
                this.m_bIsSystemUser = m_bIsSystemUser;
                // Stores the caller's array reference, not a copy, so later element changes are
                // shared.
                this.m_FunctionPrivileges = p_m_FunctionPrivileges;
    }
 
    static final long serialVersionUID = -2718711163862575658L;
    public String _getCLID(){return "IDL:webdesigner/VFunctionPrivileges:1.0";}
}
