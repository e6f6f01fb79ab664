/*
 * Holds the per-locale names and the write-access flag of a modelled object. Object nodes route
 * their name reads and writes through it, so every node sharing one definition shows the same
 * names.
 */
package com.quadetro.aris.client.components.structureeditor.manager.tree;

import com.quadetro.aris.client.components.structureeditor.ASELanguageHelper;

import java.util.HashMap;
import java.util.Locale;

public class ASEObjectDefinition
	implements ISEObjectDefinition
{
    private final String    m_id;
    private boolean         m_hasWriteAccess;
    private HashMap<Locale, String> 
                            m_names;
    
    ASEObjectDefinition(HashMap<Locale, String> names, boolean writeAccess)
    {
        m_id = ASETreeNodeIDFactory.getNewInternalID();
        // The caller's map is stored as is, so later changes made through either reference are
        // visible to both.
        m_names = names;
        m_hasWriteAccess = writeAccess;
        
        // An empty map gets an empty name under the model language, so getName for that locale
        // returns an empty name rather than null.
        if (names.isEmpty()) {
		    names.put( ASELanguageHelper.getModelLanguage(), "" );
        }
    }
    
    public String getID()
    {
        return m_id;
    }
    
    public boolean hasWriteAccess()
    {
        return m_hasWriteAccess; 
    }
    
    public String getName( Locale locale )
    {
        return m_names.get( locale );
    }
    
    public void setName( Locale locale, String name )
    {
		m_names.put( locale, name );
    }
}
