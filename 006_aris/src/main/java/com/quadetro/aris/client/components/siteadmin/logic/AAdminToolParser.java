/*
 * Holds one process-wide Locale taken from command-line arguments. theInstance lazily creates the
 * shared object, parseArg sets the locale from a language and an optional country, and getLocale
 * reads the value back.
 */
package com.quadetro.aris.client.components.siteadmin.logic;

import java.util.Locale;

public class AAdminToolParser
{
    private static AAdminToolParser m_theInstance   = null;
    private Locale                  m_oLocale       = null;

    private AAdminToolParser()
    {
    }

    public static synchronized AAdminToolParser theInstance()
    {
        if (m_theInstance == null)
        {
            m_theInstance = new AAdminToolParser();
        }
        return m_theInstance;
    }

    public void parseArg(String[] _sArguments)
    {
        if (_sArguments != null)
        {
            // One argument gives a language-only locale and two give language and country. A null
            // array, zero arguments or three or more leave the locale as it was, which is null
            // until it is first set.
            switch (_sArguments.length)
            {
                case 1 :
                    m_oLocale = new Locale(_sArguments[0], "");
                    break;
                case 2 :
                    m_oLocale = new Locale(_sArguments[0], _sArguments[1]);
                    break;
                default :
                    break;
            }
        }
    }

    public Locale getLocale()
    {
        return m_oLocale;
    }
}
