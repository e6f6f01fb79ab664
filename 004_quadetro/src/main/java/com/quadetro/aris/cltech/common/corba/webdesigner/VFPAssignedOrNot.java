/*
 * Plain IDL struct pairing an int function privilege with a boolean saying whether it is assigned,
 * marshalled by VFPAssignedOrNotHelper in that field order.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class VFPAssignedOrNot implements org.omg.CORBA.portable.IDLEntity
{
            public VFPAssignedOrNot()
            {
            }
    public VFPAssignedOrNot(int iFunctionPrivilege, boolean bIsAssigned) {
        this.m_iFunctionPrivilege = iFunctionPrivilege;
        this.m_bIsAssigned = bIsAssigned;

    }

  private static final String _ob_id = "IDL:webdesigner/VFPAssignedOrNot:1.0";

  public int m_iFunctionPrivilege;

  public boolean m_bIsAssigned;

}
