/*
 * Abstract serializable node identifier that can be used wherever a VActionObjectId is expected;
 * it holds a public VSOID field and leaves the conversion to VSOID to each subclass.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

public abstract class VNodeId implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject,
                                         VActionObjectId {
    ///////////////////////////////////////////////////////////////////////////
    static final long serialVersionUID = -6756113516774871768L;

    public com.quadetro.aris.cltech.common.core.ariscommon.VSOID m_OID;

    public abstract com.quadetro.aris.cltech.common.core.ariscommon.VSOID toVSOID();

    //~ Static fields/initializers ////////////////////////////////////////////

    public static String _CLID = "IDL:webactionobject/VNodeId:1.0";

    /**
     * Returns the static _CLID; because static fields are not overridden, a subclass reports its
     * own string only by overriding this method too.
     */
    public String _getCLID() {
        return _CLID;
    }
}
