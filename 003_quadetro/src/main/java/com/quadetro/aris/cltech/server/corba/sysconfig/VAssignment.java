/*
 * Plain data struct of three int numbers that travels over CORBA as an IDL struct.
 * VAssignmentHelper writes and reads its fields in declaration order, and VAssignmentConvertor
 * copies them to and from the core class.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VAssignment
        implements org.omg.CORBA.portable.IDLEntity
{
    public int m_lItemTypeNum;
    public int m_lItemKindNum;
    public int m_lModelTypeNum;
    private static final String _ob_id = "IDL:sysconfig/VAssignment:1.0";

    public VAssignment()
    {
    }

    public VAssignment( int m_lItemTypeNum, int m_lItemKindNum, int m_lModelTypeNum )
    {
        this.m_lItemTypeNum = m_lItemTypeNum;
        this.m_lItemKindNum = m_lItemKindNum;
        this.m_lModelTypeNum = m_lModelTypeNum;
    }
}
