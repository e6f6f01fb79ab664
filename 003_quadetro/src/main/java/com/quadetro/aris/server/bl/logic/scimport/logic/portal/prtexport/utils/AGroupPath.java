package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;

/**
 * provider for the ARIS group path.
 *
 */
public final class AGroupPath {
    
    /** the group separator character. */
    public static final char GROUP_SEPARATOR = '/';
    
    /**
     * retrieves ARIS group path.
     * 
     * @param aGroup     the group for which the path is to be retrieved
     * @param aCurLang   the language for localized names
     * @return        the group path (separated by '/' characters)
     * 
     * @throws AULException   will be thrown if an ARIS exception occurs during 
     *                         access of the group
     */
    public static String getArisGroupPath(IGroup aGroup, ILanguage aCurLang) throws AULException {
        // The path is built from the leaf upward by prepending each name, e.g. C under B under A
        // gives "A/B/C". A null group gives an empty string.
        StringBuilder path = new StringBuilder();
        
        IGroup group = aGroup;
        while (group != null) {
            path.insert(0, group.getName(aCurLang));
            group = group.getParentGroup();
            // A separator is prepended only when a parent exists, so the path never starts or ends
            // with '/'.
            if (group != null) {
                path.insert(0, GROUP_SEPARATOR);
            }
        }

        return path.toString();
    }
    
    /**
     * constructor.
     *
     */
    private AGroupPath() {   
    }
}
