/*
 * Carries an int action ID and two strings, m_sAction and m_oid, set together by the
 * three-argument constructor, and reports a fixed identifier through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public class CoActionResult implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 5805394062802055745L;

    public int	m_nActionID;
    public String	m_sAction;
    public String	m_oid;

    /**
     * Leaves m_nActionID at 0 and both strings null.
     */
    public CoActionResult ()
    {
    }

    public CoActionResult (
                    final int nActionID,
                    final java.lang.String sAction,
                    final java.lang.String oid
    )
    {
        m_nActionID = nActionID;
        m_sAction = sAction;
        m_oid = oid;
    }

    /**
     * Returns a string literal, unlike the webexplorer types, which read a static field.
     */
    public String _getCLID() {
        return "IDL:webreport/CoActionResult:1.0";
    }

}
