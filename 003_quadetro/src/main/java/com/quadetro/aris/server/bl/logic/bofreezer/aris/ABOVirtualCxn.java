/*
 * Represents a virtual connection as an implicit connection whose GUID joins the source GUID, the
 * type number and the target GUID. One constructor reads a virtual connection definition;
 * createOcc builds a copy for a given source and target, taking only the type number from this
 * instance. Both report themselves as virtual and implicit.
 */
package com.quadetro.aris.server.bl.logic.bofreezer.aris;

import com.quadetro.aris.server.bl.logic.bo.rules.IBOCxn;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOObj;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.IBOImplicitCxn;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IVirtualCxnDef;

final class ABOVirtualCxn extends ABOCxnBase implements IBOImplicitCxn
{
    public ABOVirtualCxn(IVirtualCxnDef p_Def) throws AULException
    {
        m_GUID = createVirtualGUID(p_Def);
        init(p_Def);
    }

    // GUID composed of source GUID, connection type number and target GUID
    private static String createVirtualGUID(IVirtualCxnDef p_Def) throws AULException
    {
        // Example: source GUID "S", type 7 and target GUID "T" give "S7T".
        StringBuilder buf = new StringBuilder();
        buf.append(p_Def.getSource().getGUID());
        buf.append(String.valueOf(p_Def.getTypeNum()));
        buf.append(p_Def.getTarget().getGUID());
        return buf.toString();
    }

    protected ABOVirtualCxn(IBOCxn p_CxnTyp, IBOObj p_Source, IBOObj p_Target)
    {
        // The GUID comes from the given objects and type, so each source/target pair gets its own
        // GUID.
        m_GUID = createVirtualGUID(p_CxnTyp, p_Source, p_Target);
        init(p_CxnTyp, p_Source, p_Target);
    }

    private void init(IBOCxn p_CxnTyp, IBOObj p_Source, IBOObj p_Target)
    {
        m_iTypeNum = p_CxnTyp.getTypeNum();
        m_source = p_Source.getOID();
        m_target = p_Target.getOID();
    }
    
    private static String createVirtualGUID(IBOCxn p_CxnTyp, IBOObj p_Source, IBOObj p_Target)
    {
        StringBuilder buf = new StringBuilder();
        buf.append(p_Source.getGUID());
        buf.append(String.valueOf(p_CxnTyp.getTypeNum()));
        buf.append(p_Target.getGUID());
        return buf.toString();
    }
    
    public boolean isVirtual()
    {
        return true;
    }

    public boolean isImplicit()
    {
        return true;
    }

    /**
     * This connection serves only as the type; source and target OIDs come from the given objects.
     */
    public IBOCxn createOcc(IBOObj source, IBOObj target)
    {
        return new ABOVirtualCxn(this, source, target);
    }
}
