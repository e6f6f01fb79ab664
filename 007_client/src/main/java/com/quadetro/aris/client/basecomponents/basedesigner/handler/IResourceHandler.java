/*
 * Document-level handler that turns typed resource keys into text and mnemonic characters. Callers
 * pass a ResourceString constant to getString or getMnemonic, and each constant carries one fixed
 * identifier string, which getIdentifier returns. ResourceString has a private constructor and
 * does not override equals, so the declared constants are the complete set of keys and they
 * compare by identity.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

public interface IResourceHandler extends IDesignerDocumentHandler
{
    /**
     * The key and its args are passed together. How args are merged into the text is left to the
     * implementation.
     */
    String getString(ResourceString key, String[] args);
    /**
     * Yields a single char for the key rather than a string.
     */
    char   getMnemonic(ResourceString key);

    /**
     * Resource String Keys
     */
    public static final class ResourceString implements IEnumeration
    {
        // is deleting a lane allowed?
        public static final ResourceString CANNOT_DELETE_LANE = new ResourceString("CANNOT_DELETE_LANE.ERR"); //$NON-NLS-1$

        // is deleting objects in lanes allowed?
        public static final ResourceString CANNOT_DELETE_PRES_IN_LANE = 
            new ResourceString("CANNOT_DELETE_PRES_IN_LANE.ERR"); //$NON-NLS-1$
        /**
         * Each *_TITLE constant has an identifier ending in .DBT, and its text partner ends in
         * .DBI.
         */
        public static final ResourceString DELETE_PRES_IN_LANE       = 
            new ResourceString("DELETE_PRES_IN_LANE.DBI"); //$NON-NLS-1$
        public static final ResourceString DELETE_PRES_IN_LANE_TITLE = 
            new ResourceString("DELETE_PRES_IN_LANE.DBT"); //$NON-NLS-1$

        // dialog which helps to resolve an ambiguous connection problem
        public static final ResourceString MULTI_CXN_CHOOSE_DIALOG_TITLE    =
            new ResourceString("MULTI_CXN_CHOOSE_DIALOG.Title.DBT"); //$NON-NLS-1$
        /**
         * These keys share the MULTI_CXN_CHOOSE_DIALOG prefix and differ only in the middle
         * segment: Title, Text, Type, EdgeType, FromName and ToName.
         */
        public static final ResourceString MULTI_CXN_CHOOSE_DIALOG_TEXT     = 
            new ResourceString("MULTI_CXN_CHOOSE_DIALOG.Text.DBI"); //$NON-NLS-1$
        public static final ResourceString MULTI_CXN_CHOOSE_DIALOG_TYPE     = 
            new ResourceString("MULTI_CXN_CHOOSE_DIALOG.Type.TBT"); //$NON-NLS-1$
        public static final ResourceString MULTI_CXN_CHOOSE_DIALOG_EDGETYPE = 
            new ResourceString("MULTI_CXN_CHOOSE_DIALOG.EdgeType.TBT"); //$NON-NLS-1$
        public static final ResourceString MULTI_CXN_CHOOSE_DIALOG_FROMNAME = 
            new ResourceString("MULTI_CXN_CHOOSE_DIALOG.FromName.TBT"); //$NON-NLS-1$
        public static final ResourceString MULTI_CXN_CHOOSE_DIALOG_TONAME   = 
            new ResourceString("MULTI_CXN_CHOOSE_DIALOG.ToName.TBT"); //$NON-NLS-1$
        
        /**
         * This set repeats the MULTI_CXN segments one for one and adds AsDefault. Adding a key to
         * one set does not add it to the other.
         */
        public static final ResourceString EDGESYMBOL_CHOOSE_DIALOG_TITLE    =
            new ResourceString("EDGESYMBOL_CHOOSE_DIALOG.Title.DBT"); //$NON-NLS-1$
        public static final ResourceString EDGESYMBOL_CHOOSE_DIALOG_TEXT     = 
            new ResourceString("EDGESYMBOL_CHOOSE_DIALOG.Text.DBI"); //$NON-NLS-1$
        public static final ResourceString EDGESYMBOL_CHOOSE_DIALOG_TYPE     = 
            new ResourceString("EDGESYMBOL_CHOOSE_DIALOG.Type.TBT"); //$NON-NLS-1$
        public static final ResourceString EDGESYMBOL_CHOOSE_DIALOG_EDGETYPE = 
            new ResourceString("EDGESYMBOL_CHOOSE_DIALOG.EdgeType.TBT"); //$NON-NLS-1$
        public static final ResourceString EDGESYMBOL_CHOOSE_DIALOG_FROMNAME = 
            new ResourceString("EDGESYMBOL_CHOOSE_DIALOG.FromName.TBT"); //$NON-NLS-1$
        public static final ResourceString EDGESYMBOL_CHOOSE_DIALOG_TONAME   = 
            new ResourceString("EDGESYMBOL_CHOOSE_DIALOG.ToName.TBT"); //$NON-NLS-1$
        public static final ResourceString EDGESYMBOL_CHOOSE_DIALOG_ASDEFAULT   = 
            new ResourceString("EDGESYMBOL_CHOOSE_DIALOG.AsDefault.DBI"); //$NON-NLS-1$
        
        /**
         * Set once in the constructor and final, so a constant's identifier cannot change.
         */
        private final String m_resourceString;
        
        /**
         * Private, so no code outside this class can create further keys.
         */
        private ResourceString(String resourceString)
        {
            m_resourceString = resourceString;
        }
        
        /**
         * Returns the identifier exactly as it was passed to the constructor.
         */
        public final String getIdentifier()
        {
            return m_resourceString;
        }
    }
}
