/*
 * CORBA user exception that carries a user and a client name. Every constructor starts its message
 * with the repository id.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.UserException;

final public class SemanticCheckLockException
    extends UserException
{

    private static final String _ob_id = "IDL:semanticcheck/SemanticCheckLockException:1.0";

    public SemanticCheckLockException()
    {
        super("IDL:semanticcheck/SemanticCheckLockException:1.0");
    }

    public SemanticCheckLockException(String m_sUser, String m_sClientname)
    {
        super("IDL:semanticcheck/SemanticCheckLockException:1.0");
        this.m_sUser = m_sUser;
        this.m_sClientname = m_sClientname;
    }

    public SemanticCheckLockException(String _detail, String m_sUser, String m_sClientname)
    {
        // The message is the repository id, one space, then _detail; a detail of "busy" gives
        // "IDL:semanticcheck/SemanticCheckLockException:1.0 busy".
        super((new StringBuilder()).append("IDL:semanticcheck/SemanticCheckLockException:1.0").append(" ").append(_detail).toString());
        this.m_sUser = m_sUser;
        this.m_sClientname = m_sClientname;
    }

    /**
     * Both fields are public and stay null when the no-argument constructor is used.
     */
    public String m_sUser;
    public String m_sClientname;
}
