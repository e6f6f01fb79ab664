/*
 * Name helper for INameIndepCheck sources, which report colliding names without a language; it
 * passes 1000 as the name attribute number to the length check.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.server.arisomimpl.methodctx.AAttrMethodHelper;

import java.util.Set;

final class ANameIndepHelper extends ANameHelperBase
{
    private INameIndepCheck m_NameCheck;
    
    public ANameIndepHelper(AAttrMethodHelper attrHelper, INameIndepCheck nameCheck)
    {
        super(attrHelper, nameCheck.getItemKind(), 1000);
        
        m_NameCheck = nameCheck;
    }
    
    @Override
    Set<String> getPossiblyColidatingNames()
    {
        return m_NameCheck.getPossiblyColidatingNames();
    }

    /**
     * Defers to the common ANameHelper.isValidUserName.
     */
    public static boolean isValidName(String name)
    {
        return com.quadetro.aris.common.ANameHelper.isValidUserName(name);
    }
}
