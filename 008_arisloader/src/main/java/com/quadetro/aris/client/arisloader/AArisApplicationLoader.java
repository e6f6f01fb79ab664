/*
 * Entry point for running the client as a desktop application. args[0] is a local path that
 * becomes the file URL used as both codebase and remote directory. start() refreshes the user
 * config and the installation through AArisUpdate and then launches the client, and main shows its
 * window.
 */
package com.quadetro.aris.client.arisloader;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class AArisApplicationLoader extends AAbstactLoader {

    /**
     * Has no initializer, so the value stored when the base constructor calls getCodebase is still
     * there when getStub reads it.
     */
    private URL m_codebase;
    private static final String PLATFORM = "ARIS Platform 7.1";

    public AArisApplicationLoader(String[] args) throws ALoaderException {
        super(args);
    }

    public IClientStub getStub() throws ALoaderException {
        return new AApplicationStub(m_codebase, m_args, getDefaultParameter());
    }

    protected URL getCodebase() throws ALoaderException {
        assert (m_args != null && m_args.length > 0);
        try {
            m_codebase = new File(m_args[0]).toURL();
        } catch (MalformedURLException e) {
            throw new ALoaderException("invalid codebase URL: " + m_args[0]);
        }
        return m_codebase;
    }

    protected Map<String, String> getDefaultParameter() {
        // The returned map becomes the stub's fixed parameters, added after the command-line
        // pairs.
        Map<String, String> params = new HashMap<String, String>();
        // no applet mode is given in this context, so it is simulated with idea
        params.put("appletmode", "idea");
        return params;
    }

    public void start() throws ALoaderException {
        String platform = PLATFORM;
        AArisUpdate aristUpdate = new AArisUpdate(platform, m_stub);
        aristUpdate.downloadUserCfg();
        // Update failures are only printed; cleanup and the client launch still go ahead.
        try {
            aristUpdate.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
        aristUpdate.cleanUp();
        super.start();
    }

    public static void main(String[] args) {
        try {
            AArisApplicationLoader airsAppLoader;
            airsAppLoader = new AArisApplicationLoader(args);
            airsAppLoader.start();
            airsAppLoader.showClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
