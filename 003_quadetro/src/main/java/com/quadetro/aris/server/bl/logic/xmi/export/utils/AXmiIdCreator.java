/*
 * Assigns XMI ids to stereotypes and keeps a map from stereotype to id in both directions of
 * lookup. Predefined ids are built from the stereotype name with the same prefix as
 * IXMIMisc.IDREF_PREFIX_STEREOTYPE, and reverse lookup scans all entries.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.utils;

import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class AXmiIdCreator
    implements IXMIMisc
{

    public AXmiIdCreator()
    {
        stereotypeToIdMapping = new HashMap();
    }
    
    /**
     * For a stereotype named "Entity" this returns "STEREOTYPE.Entity". The mapping is stored only
     * if no stereotype already has that id, so a second stereotype with the same name gets the id
     * back but is not recorded.
     */
    public String createPredefinedStereotypeID(IUmlStereotype stereotype)
    {
        String id = (new StringBuilder()).append("STEREOTYPE.").append(stereotype.getName()).toString();
        if(getStereotypeForId(id) == null)
            stereotypeToIdMapping.put(stereotype, id);
        return id;
    }
    
    /**
     * Linear scan over all keys; if several stereotypes share the id, the match returned depends
     * on HashMap iteration order.
     */
    public IUmlStereotype getStereotypeForId(String id)
    {
        IUmlStereotype stereotype;
        for(Iterator it = stereotypeToIdMapping.keySet().iterator(); it.hasNext();)
        {
            stereotype = (IUmlStereotype)it.next();
            if(((String)stereotypeToIdMapping.get(stereotype)).equals(id))
                return stereotype;
        }
        
        return null;
    }
    
    /**
     * Overwrites any earlier id for the stereotype, with each "#" replaced by "-".
     */
    public void addStereotype(IUmlStereotype stereotype, String id)
    {
        stereotypeToIdMapping.put(stereotype, id.replaceAll("#", "-"));
    }
    
    public String getIdForStereotype(IUmlStereotype stereotype)
    {
        return (String)stereotypeToIdMapping.get(stereotype);
    }
    
    /**
     * Returns the map's live key set view rather than a snapshot.
     */
    public Set getStereotypes()
    {
        return stereotypeToIdMapping.keySet();
    }
    
    private HashMap stereotypeToIdMapping;
}
