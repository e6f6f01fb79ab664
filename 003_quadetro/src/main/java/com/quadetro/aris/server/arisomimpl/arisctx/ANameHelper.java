/*
 * Builds unique names in one language from the names an INameCheck reports, passing 1 as the name
 * attribute number to the base class's length check. The static makeNameUnique needs no instance:
 * it writes each name attribute of an object back with its own text.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisomimpl.methodctx.AAttrMethodHelper;

import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

final class ANameHelper extends ANameHelperBase
{
    private INameCheck m_NameCheck;
    private ILanguage m_Language;
    
    public ANameHelper(AAttrMethodHelper attrHelper, INameCheck nameCheck, ILanguage language)
    {
        super(attrHelper, nameCheck.getItemKind(), 1);
        // The language must have a positive locale ID.
        ADebug.Assert(language.getLocaleID() > 0);
        
        m_NameCheck = nameCheck;
        m_Language = language;
    }
    
    @Override
    Set<String> getPossiblyColidatingNames()
    {
        // The colliding names depend on the language fixed at construction.
        return m_NameCheck.getPossiblyColidatingNames(m_Language);
    }
    
    /**
     * Only attributes of type 1 are rewritten. A failure on one attribute is logged, and the loop
     * continues with the rest.
     */
    public static void makeNameUnique(IHasAttr hasAttrs)
    {
        for (IAttrDef attrDef : hasAttrs.getAttrs())
        {
            // attribute type 1 is the name
            if (attrDef.getTypeNum() == 1)
            {
                IAttrTextDef attrName = (IAttrTextDef)attrDef;
                try
                {
                    attrName.setText(attrName.getText());
                }
                catch (AAOMException e)
                {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
                }
            }
        }
    }
}
