/*
 * Per-locale names of a modelled object with an ID and a write-access flag; several nodes may
 * share one definition.
 */
package com.quadetro.aris.client.components.structureeditor.manager.tree;

import java.util.Locale;

public interface ISEObjectDefinition
{
    public String getID();
    
    public boolean hasWriteAccess();
    
    public String getName( Locale lang );
    
    public void setName( Locale lang, String name );
}
