/*
 * Plain CORBA data struct of search options: a group id, a flag for including sub-groups, and text
 * match options. It implements the IDLEntity marker interface and has no behaviour beyond its
 * constructors.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.portable.IDLEntity;

public final class SSearchOptions implements IDLEntity   {
    private static final String _ob_id = "IDL:queryexecution/SSearchOptions:1.0";


    public SSearchOptions() {
    }

    /**
     * Stores the three arguments as given. The VSOID and options objects are referenced, not
     * copied.
     */
    public SSearchOptions(     VSOID m_GroupID          ,     boolean m_bIncludeSubGroups          ,     STextMatchOptions m_TextOptions          )  {
    
        this.m_GroupID           = m_GroupID         ;
    
        this.m_bIncludeSubGroups           = m_bIncludeSubGroups         ;
    
        this.m_TextOptions           = m_TextOptions         ;
    }

    /**
     * All three fields are public and mutable. After the no-argument constructor, both object
     * fields are null and the flag is false.
     */
    public     VSOID m_GroupID         ;

    public     boolean m_bIncludeSubGroups         ;

    public     STextMatchOptions m_TextOptions         ;

    
    
    
    
}
