/*
 * Groups attribute conditions, whether they are AND-combined, and text-matching options.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

public interface IAttrsRestriction
{
    public IAttrCond[] getAttrsConditions();
    
    public boolean isAndCombined();
    
    public ITextAttrsOptions getTextAttrsOptions();
}
