package com.quadetro.aris.client.arisloader;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Loader of a client started through web start: web start has already brought the jars, so
 * nothing is updated; the client named by the parameters is created, started and shown. The
 * parameters have the loader's order: code base, client class, two unused slots, then key/value
 * pairs.
 */
public class AArisWebstart extends AAbstactLoader {

    private URL m_codebase;

    public AArisWebstart(String[] args) throws ALoaderException {
        super(args);
    }

    public IClientStub getStub() throws ALoaderException {
        // the client's files come from where it was started
        return new AWebstartClientStub(m_codebase, m_args, getDefaultParameter());
    }

    protected URL getCodebase() throws ALoaderException {
        try {
            // an empty code base is the working folder
            m_codebase = new File(m_args[0]).getAbsoluteFile().toURI().toURL();
        } catch (MalformedURLException e) {
            throw new ALoaderException("invalid codebase URL: " + m_args[0]);
        }
        return m_codebase;
    }

    protected Map<String, String> getDefaultParameter() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appletmode", "webstart");
        return params;
    }
}
