package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

/**
 * Plain IDL struct with public mutable fields. Nodes refer to their children by node number, not
 * by object reference.
 */
final public class VESNode implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Repository id of this struct. It has to match the id the peer uses for the same type.
     */
    private static final String _ob_id = "IDL:winpersistenceservice/VESNode:1.0";

    public int m_NodeNr;

    /* node type */
    public ESNodeType m_Type;

    public int m_ATN;

    public int m_LCID;

    public Member m_Val1;

    /* comparison operation applied to m_Val1 */
    public ESCmpOp m_CmpVal1;

    public Member m_Val2;

    /* comparison operation applied to m_Val2 */
    public ESCmpOp m_CmpVal2;

    public short m_Flags;

    /* number of the left child node */
    public int m_lhsNodeNr;

    /* number of the right child node */
    public int m_rhsNodeNr;

    /**
     * Leaves the int and short fields at zero and the object fields null.
     */
    public VESNode ()
    {
    } // ctor

    /**
     * Stores each argument as given. The Member and enum references are shared with the caller.
     */
    public VESNode (int _m_NodeNr, ESNodeType _m_Type, int _m_ATN, int _m_LCID, Member _m_Val1, ESCmpOp _m_CmpVal1, Member _m_Val2, ESCmpOp _m_CmpVal2, short _m_Flags, int _m_lhsNodeNr, int _m_rhsNodeNr)
    {
        m_NodeNr = _m_NodeNr;
        m_Type = _m_Type;
        m_ATN = _m_ATN;
        m_LCID = _m_LCID;
        m_Val1 = _m_Val1;
        m_CmpVal1 = _m_CmpVal1;
        m_Val2 = _m_Val2;
        m_CmpVal2 = _m_CmpVal2;
        m_Flags = _m_Flags;
        m_lhsNodeNr = _m_lhsNodeNr;
        m_rhsNodeNr = _m_rhsNodeNr;
    } // ctor

} // class VESNode
