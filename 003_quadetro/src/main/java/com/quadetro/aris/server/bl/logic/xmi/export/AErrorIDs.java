package com.quadetro.aris.server.bl.logic.xmi.export;

import com.quadetro.utils.resource.IResourceBundle;

/**
 * Error Ids for localising 
 *
 * The texts are read from the bundle of the given interface provider.
 *
 * 
 */
public class AErrorIDs 
{
    /** Buffer for all texts */
    private IResourceBundle m_Bundle = null;
    
    /**
     * Constructor.<br>
     * Initializes the instance variable with the bundle of the given 
     * <code>provider</code> so that texts from the bundle can be obtained from this
     * class.
     *
     * @param provider provider of the bundle, texts of which will be obtained for localization.
     */
    public AErrorIDs ( IInterfaceProvider provider)
    {
        // The bundle is fetched once here; a different bundle later returned by the provider is
        // not picked up.
        m_Bundle = provider.getBundle();
    }    
    
    /**
     * Read a String in the the right language
     *
     * @param sID ID in the <code>*.properties</code> files
     * 
     * @return the text from the <code>*.properties</code> files
     */
    public String getString(String sID)
    {
        return m_Bundle.getString(sID);
    }

}
