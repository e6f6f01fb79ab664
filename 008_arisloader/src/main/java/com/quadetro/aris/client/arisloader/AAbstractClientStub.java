/*
 * Holds the launch settings a client reads through IClientStub: codebase and main class from the
 * first two arguments, name/value parameters, the remote and local directories and an OEM profile.
 * The constructor fills them in a fixed order, parameters first, because the user-home and OEM
 * steps both read the parameter map. It also pushes the config path and the OEM profile to
 * ALoaderHelper as side effects.
 */
package com.quadetro.aris.client.arisloader;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public abstract class AAbstractClientStub implements IClientStub
{

    private String m_mainclass;
    private URL m_codebase;
    private final URL m_remoteDir;
    private String m_localDir;
    private Map<String, String> m_clientParameters;
    private String m_oemProfile = "oem01";


    AAbstractClientStub(URL remoteDir, String args[], Map<String, String> fixedParameter) throws ALoaderException
    {
        assert (remoteDir != null);
        m_remoteDir = remoteDir;
        initParameters(args, fixedParameter);
        initPaths();
        initOEMProfile();
    }

    private void initOEMProfile()
    {
        String oemparameter = "oemp";
        String p = m_clientParameters.get(oemparameter);
        if (p != null && p.length() > 0)
        {
            m_oemProfile = p;
        }
        else
        {
            // Writing the default back means getParameter("oemp") returns a value after
            // construction even when none was passed.
            m_clientParameters.put(oemparameter, m_oemProfile);
        }
        ALoaderHelper.setOEMProfile(m_oemProfile);
    }

    private void initPaths()
    {
        m_localDir = System.getProperty("user.dir");
        assert m_localDir != null;
    }

    private void initParameters(String[] args, Map<String, String> fixedParameter) throws ALoaderException
    {
        assert (args != null && args.length >= 2) : "invalid parameters";
        try
        {
            m_codebase = new URL(args[0]);
        }
        catch (MalformedURLException e)
        {
            throw new ALoaderException("invalid URL for codebase: " + args[0]);
        }
        m_mainclass = args[1];
        m_clientParameters = new HashMap<String, String>();
        // Parameters are read in pairs from index 4 with lowercased keys, and indices 2 and 3 are
        // skipped. For example args {url, Main, x, y, "Lang", "de", "odd"} gives lang=de, and the
        // unpaired last value is ignored.
        for (int i = 4; i + 1 < args.length; i += 2)
        {
            m_clientParameters.put(args[i].toLowerCase(), args[i + 1]);
        }
        for (String key : fixedParameter.keySet())
        {
            // Fixed parameters are added after the arguments and keep their key case; with
            // assertions off they replace a same-named argument without notice.
            assert !m_clientParameters.containsKey(key) : "overide of parameter: " + key;
            m_clientParameters.put(key, fixedParameter.get(key));
        }
        initUserHome();
        assert m_clientParameters != null && m_codebase != null && m_mainclass != null && m_mainclass.length() > 0 : "invalid parameters";
    }

    /**
     * Points the user home to the config path, if one is given.
     */
    private void initUserHome()
    {
        // Lookups are case-sensitive against lowercased keys, and "configpath" wins over "cp" when
        // both are given.
        String str = getParameter("configpath");
        if (str == null)
        {
            str = getParameter("cp");
        }

        if (str != null)
        {
            ALoaderHelper.setUserHome(str);
        }
    }

    // #region IClientStub impl

    public String getLocalDir()
    {
        return m_localDir;
    }

    public String getMainClassName()
    {
        return m_mainclass;
    }

    public URL getCodeBase()
    {
        return m_codebase;
    }

    public URL getRemoteDir()
    {
        return m_remoteDir;
    }

    public abstract boolean showDocument(URL url);

    public String getUserProfileDir()
    {
        return ALoaderHelper.getUserProfileDir();
    }

    public URL getDocumentBase()
    {
        return m_codebase;
    }

    public String getParameter(String key)
    {
        return m_clientParameters.get(key);
    }


}
