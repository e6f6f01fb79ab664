package com.quadetro.aris.client.serverproxy.admin.common;

/**
 * Class representing the possible access rights for model
 * objects
 */
public class AAccessRightsEnum {
    
    /** no rights */
    public static final AAccessRightsEnum NONE = new AAccessRightsEnum("NONE", 0);
  
    /** read rights */
    public static final AAccessRightsEnum READ = new AAccessRightsEnum("READ", 1);
      
    /** read + write rights */
    public static final AAccessRightsEnum READ_WRITE = new AAccessRightsEnum("READ_WRITE", 2);

     /** read + write + delete rights */       
    public static final AAccessRightsEnum READ_WRITE_DELETE = new AAccessRightsEnum("READ_WRITE_DELETE", 3);

    /** read + submit rights */
    public static final AAccessRightsEnum READ_SUBMIT = new AAccessRightsEnum("READ_SUBMIT", 4);

    /** read + submit + write rights */
    public static final AAccessRightsEnum READ_SUBMIT_WRITE = new AAccessRightsEnum("READ_SUBMIT_WRITE", 5);
   
    /** read + submit + write + delete rights */
    public static final AAccessRightsEnum READ_SUBMIT_WRITE_DELETE = new AAccessRightsEnum("READ_SUBMIT_WRITE_DELETE", 6);

    /** no rights and no responsibility */
    public static final AAccessRightsEnum BO_NONE_RESPONSIBLE = new AAccessRightsEnum("BO_NONE_RESPONSIBLE", 7);

    /** no rights and responsibility */
    public static final AAccessRightsEnum BO_RESPONSIBLE = new AAccessRightsEnum("BO_RESPONSIBLE", 8);

    /**
     * Only the name decides equals(), so two instances with the same name are equal whatever their
     * level.
     */
    private final String m_name;
    
    /**
     * Levels follow declaration order and drive all comparisons: READ_SUBMIT (4) ranks above
     * READ_WRITE_DELETE (3), and both BO_ values rank above every read/submit level.
     */
    private final int m_level;
    
    private AAccessRightsEnum(String name, int level) {
        m_name = name;
        m_level = level;
    }
    
    public String toString() {
        return m_name;
    }
           
    /**
     * Returns a four letter String representing the permission level. 
     */
    public String getDisplayableName() {
        // Names are matched ignoring case. The fourth letter is set only for the submit variants.
        // BO_RESPONSIBLE has no branch and falls through to (????).
        if ( m_name.equalsIgnoreCase("NONE") || m_name.equalsIgnoreCase("BO_NONE_RESPONSIBLE") ) {
            return "(----)";
        } else if ( m_name.equalsIgnoreCase("READ") ) {
            return "(r---)";
        } else if ( m_name.equalsIgnoreCase("READ_WRITE") ) {
            return "(rw--)";
        } else if ( m_name.equalsIgnoreCase("READ_WRITE_DELETE") ) {
            return "(rwd-)";
        } else if ( m_name.equalsIgnoreCase("READ_SUBMIT") ) {
            return "(r--v)";
        } else if ( m_name.equalsIgnoreCase("READ_SUBMIT_WRITE") ) {
            return "(rw-v)";
        } else if ( m_name.equalsIgnoreCase("READ_SUBMIT_WRITE_DELETE") ) {
            return "(rwdv)";
        } else {
            return "(????)";
        }        
    }
    
    /** 
     * Returns a one letter String representing the responsibility status.
     */
    public String getDisplayableNameWithResponsibilities() {
        // Only BO_RESPONSIBLE (level 8) is above level 7, so it alone gives (x).
        if ( m_level > BO_NONE_RESPONSIBLE.m_level ) {
         return "(x)";
        } else {
            return "(-)";
        }
    }
       
    /**
     * Checks if the given AAccessRightsEnum has less permissions
     * than this AAccessRightsEnum.
     */
    public boolean hasOtherLowerRights( AAccessRightsEnum other ) {
        // Only levels are compared: with this READ_SUBMIT (4) and other READ (1) it returns true.
        // A null other throws.
        return other.m_level < m_level;
    }
    
    /** {@inheritDoc} */
    public boolean equals(final Object obj){
        if (!(obj instanceof AAccessRightsEnum)) {
            return false;
        }
        AAccessRightsEnum otherEnum = (AAccessRightsEnum) obj;
        return m_name.equals(otherEnum.m_name);
    }

    /**
     * Checks if this permission level has a responsibility or not.
     * 
     * @param aare the permission
     * @return true if the permission has a responsibility otherwise
     *      false
     */
    public static boolean hasResponsible(AAccessRightsEnum aare) {        
        // This is the same test as getDisplayableNameWithResponsibilities. A null argument throws
        // NullPointerException.
        return aare.m_level > BO_NONE_RESPONSIBLE.m_level;
    }
    
}
