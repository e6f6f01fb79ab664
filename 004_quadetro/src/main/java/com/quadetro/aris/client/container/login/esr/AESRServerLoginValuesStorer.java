package com.quadetro.aris.client.container.login.esr;

import java.util.HashMap;

/**
 * Process-wide store of ESR server login states, keyed by server name including port and context.
 * Reads of an unknown name give false, and setters on an unknown name do nothing. Only getInstance
 * is synchronized, so callers sharing the map across threads must coordinate the other methods
 * themselves.
 */
public class AESRServerLoginValuesStorer
{
    /** only one instance */
    private static AESRServerLoginValuesStorer m_instance;

    /** hash map that saves esr server names, their server state and their password state */
    private HashMap<String, AESRServerLoginValues> m_storer;

    /** singleton constructor */
    private AESRServerLoginValuesStorer()
    {
        m_storer = new HashMap<String, AESRServerLoginValues>();
    }

    /**
     * @return only instance of the storer helper
     */
    public static synchronized AESRServerLoginValuesStorer getInstance()
    {
        // Created lazily on first use; the synchronized method keeps concurrent first calls from
        // creating two instances.
        if (m_instance == null)
        {
            m_instance = new AESRServerLoginValuesStorer();
        }

        return m_instance;
    }

    /**
     * returns the server state
     * 
     * @param a_sServerName including port and context
     * @return the server state or false if no entry can be found
     */
    public boolean isServerOK(String a_sServerName)
    {
        AESRServerLoginValues l_values = m_storer.get(a_sServerName);

        if (l_values != null)
        {
            return l_values.isServerOK();
        }

        // An unknown server reads the same as one explicitly marked not OK.
        return false;
    }

    /**
     * returns the password state
     * 
     * @param a_sServerName including port and context
     * @return the password state or false if no entry can be found
     */
    public boolean isUserPasswordOK(String a_sServerName)
    {
        AESRServerLoginValues l_values = m_storer.get(a_sServerName);

        if (l_values != null)
        {
            return l_values.isUserPasswordOK();
        }

        return false;
    }

    /**
     * adds a new a_values to m_storer. If value is already there, replace it
     * 
     * @param a_values server infos
     */
    public void addValue(AESRServerLoginValues a_values)
    {
        // The key comes from a_values.getName(), so lookups must use exactly that string. An
        // existing entry with the same name is replaced as a whole, not merged.
        m_storer.put(a_values.getName(), a_values);
    }

    /**
     * removes the a_sServerName
     * 
     * @param a_sServerName including port and context
     */
    public void removeValue(String a_sServerName)
    {
        m_storer.remove(a_sServerName);
    }

    /**
     * set passwordOK to a_bValue
     * 
     * @param a_sServerName including port and context
     * @param a_bValue state
     */
    public void setUserPasswordOK(String a_sServerName, boolean a_bValue)
    {
        AESRServerLoginValues l_values = m_storer.get(a_sServerName);

        if (l_values != null)
        {
            // Setters only change an entry that already exists; addValue must have been called
            // first or the state is silently dropped.
            l_values.setUserPasswordOK(a_bValue);
        }
    }

    /**
     * set ServerOK to a_bValue
     * 
     * @param a_sServerName including port and context
     * @param a_bValue state
     */
    public void setServerOK(String a_sServerName, boolean a_bValue)
    {
        AESRServerLoginValues l_values = m_storer.get(a_sServerName);

        if (l_values != null)
        {
            l_values.setServerOK(a_bValue);
        }
    }
}
