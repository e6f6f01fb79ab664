/*
 * Launches a client application in two phases: construction rewrites args[0] into a codebase URL
 * and builds the stub, and start() loads the main class named by that stub by reflection, hands it
 * the stub and calls init and then start. Subclasses supply the codebase, the stub and the default
 * parameters. showClient and getClientInstance need start to have run first, since the instance
 * stays null until then.
 */
package com.quadetro.aris.client.arisloader;

import java.net.URL;
import java.util.Map;

public abstract class AAbstactLoader {
    protected final IClientStub m_stub;
    protected final String[] m_args;
    protected IApplication m_clientInstance;

    public AAbstactLoader(String[] args) throws ALoaderException {
        m_args = args;
        initStubValues(); // initialize the values before creating the stub
        // args[0] is overwritten in place with the URL form before getStub runs, because the stub
        // parses args[0] as a URL; the caller's array changes too.
        args[0] = getCodebase().toExternalForm();
        m_stub = getStub();
    }

    public abstract IClientStub getStub() throws ALoaderException;

    public void start() throws ALoaderException {
        initilizeClientMainClass();
        m_clientInstance.init();
        m_clientInstance.start();

    }

    public void showClient() {
        m_clientInstance.showGUI();
    }

    private void initilizeClientMainClass() throws ALoaderException {
        assert (m_stub != null);
        String mainName = m_stub.getMainClassName();
        try {
            m_clientInstance = (IApplication) Class.forName(mainName).newInstance();
            m_clientInstance.setStub(m_stub);
        } catch (ClassNotFoundException e) {
            throw new ALoaderException("Client main class(" + mainName + ") not found.");
        } catch (InstantiationException e) {
            throw new ALoaderException("Client main class(" + mainName + ") instantiation failed.");
        } catch (IllegalAccessException e) {
            throw new ALoaderException("Client main class(" + mainName + ") constructor not found.");
        }
        assert (m_clientInstance != null);
    }

    protected abstract Map<String, String> getDefaultParameter();

    protected void initStubValues() {
    }

    protected abstract URL getCodebase() throws ALoaderException;

    // #region client methods

    public IApplication getClientInstance() {
        return m_clientInstance;
    }
    // #endregion
}
