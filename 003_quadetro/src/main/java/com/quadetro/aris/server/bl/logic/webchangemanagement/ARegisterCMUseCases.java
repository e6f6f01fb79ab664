/*
 * Registers this package's change-management use cases with the shared use-case registry, reading
 * their definitions from the resource WebChangeManagementMetaData.xml next to this class.
 */
package com.quadetro.aris.server.bl.logic.webchangemanagement;

import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

import java.io.InputStream;

public class ARegisterCMUseCases
{

    public ARegisterCMUseCases()
    {
    }

    public void register()
    {
        try
        {
            AUseCaseRegistry registry = AUseCaseManager.theInstance().getRegistry();
            InputStream inputStream = getClass().getResourceAsStream("WebChangeManagementMetaData.xml");
            registry.register(inputStream);
        }
        catch(AUseCaseRegistry.AUseCaseIDAlreadyRegistered alreadyRegistered)
        {
            // An id that is already registered is only printed with its number, and register still
            // returns normally.
            ACMHelper.println("*** id = " + alreadyRegistered.m_iID);
        }
    }
}
