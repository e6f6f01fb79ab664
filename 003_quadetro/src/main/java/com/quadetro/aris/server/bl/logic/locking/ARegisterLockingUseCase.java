/*
 * Registers the locking use cases, read from the LockingMetaData.xml resource in ALockingService's
 * package, with the use case manager's registry.
 */
package com.quadetro.aris.server.bl.logic.locking;

import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ARegisterLockingUseCase {

    public static void register() {
        try {
            AUseCaseManager.theInstance().getRegistry().register(
                    ALockingService.class.getResourceAsStream("LockingMetaData.xml"));
        } catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e) {
            // A use case ID that is already registered is logged as severe and swallowed, so
            // register returns normally.
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
        }
    }
}
