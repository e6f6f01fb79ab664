/*
 * Registers the use cases described in ConfigurationMetaData.xml, which is loaded from this
 * class's package, with the shared use case registry.
 */
package com.quadetro.aris.server.bl.logic.configuration;

import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ARegisterConfigurationUseCase
{
    public static void register()
    {
        try
        {
            AUseCaseManager.theInstance().getRegistry().register(ARegisterConfigurationUseCase.class.getResourceAsStream("ConfigurationMetaData.xml"));
        }
        catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered ex)
        {
            // A repeated registration is logged at SEVERE and swallowed, so register does not
            // throw it.
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
        }
    }
}
