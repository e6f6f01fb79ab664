/*
 * Carries a name collision failure from the server: a message, a numeric code and the names that
 * already exist, all marshalled by NameCollisionExceptionHelper.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public final class NameCollisionException extends org.omg.CORBA.UserException
{
    private static final String _ob_id = "IDL:webexplorer/NameCollisionException:1.0";
    public java.lang.String m_sErrorMessage; // Errormessage
    public int m_shErrorCode;// Errorcode
    public String m_duplicatedNames[];//Liste der bereits existierenden Namen
    public NameCollisionException()
    {
        // The exception message is only the repository id, and the fields keep their defaults of
        // null and zero.
        super(NameCollisionExceptionHelper.id());
    }

    public NameCollisionException(java.lang.String m_sErrorMessage , int m_shErrorCode , String[] m_duplicatedNames )
    {
        super( NameCollisionExceptionHelper.id());
        this.m_sErrorMessage = m_sErrorMessage;
        this.m_shErrorCode = m_shErrorCode;
        this.m_duplicatedNames = m_duplicatedNames;
    }
    public NameCollisionException(String reason , java.lang.String m_sErrorMessage , int m_shErrorCode , String[] m_duplicatedNames )
    {
        // The reason is appended after one space, so reason "dup" gives the message
        // "IDL:webexplorer/NameCollisionException:1.0 dup".
        super( NameCollisionExceptionHelper.id() + " " + reason);
        this.m_sErrorMessage = m_sErrorMessage;
        this.m_shErrorCode = m_shErrorCode;
        this.m_duplicatedNames = m_duplicatedNames;
    }
}
