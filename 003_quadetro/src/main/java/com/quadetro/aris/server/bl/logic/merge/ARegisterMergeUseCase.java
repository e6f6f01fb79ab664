/*
 * Registers the merge use cases described in WinMergeMetaData.xml with the use-case registry. The
 * file is read from this class's package. A static flag skips the work after the first successful
 * call.
 */
package com.quadetro.aris.server.bl.logic.merge;

import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ARegisterMergeUseCase
{
    private static boolean m_registered = false;
    
    public static void register()
    {
        if(m_registered)
            return;
        try
        {
            // if the usecaseID is already registered, an exception has to be catched
            
            AUseCaseManager.theInstance().getRegistry().register(
                ARegisterMergeUseCase.class.getResourceAsStream("WinMergeMetaData.xml")
                );
            // The flag is set only after success. If the registry reports the ID as already
            // registered, the flag stays false, so later calls try again and log again.
            m_registered = true;
        }
        catch(AUseCaseRegistry.AUseCaseIDAlreadyRegistered ex)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
        }
    }
}
