/*
 * Holds a language string and a country string as public fields; nothing validates or normalizes
 * them, so null or empty values are kept as given.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class sLocale implements Serializable, ICLObject
{
    static final long serialVersionUID = -841502038804616275L;

    public String _getCLID()
    {
        return "IDL:ariscommon/sLocale:1.0";
    }

    public sLocale()
    	{
    }

    /**
     * Stores both references directly; String is immutable, so later caller code cannot alter the
     * stored text.
     */
    public sLocale( String m_sLanguage,
        			String m_sCountry )
    {
        this.m_sLanguage = m_sLanguage;
        this.m_sCountry = m_sCountry;
    }

    /**
                    * Eigenschaftswert Language dieser Struktur.
                    */
    public String m_sLanguage;
    /**
                    * Eigenschaftswert Country dieser Struktur.
                    */
    public String m_sCountry ;
}
