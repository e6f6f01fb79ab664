/*
 * Loads the element finder use case definitions from an XML resource, found next to
 * ElementFinderUsecases, into the use case manager's registry, using a static flag so this happens
 * at most once.
 */
package com.quadetro.aris.server.bl.common.usecases;

import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AElementFinderUseCaseRegistrator {

	private static boolean useCasesAreRegistered = false;

	private AElementFinderUseCaseRegistrator() {
	}

	public static synchronized void registerElementFinderUseCases() {
		if (useCasesAreRegistered) {
			return;
		}

		try {
			AUseCaseManager.theInstance().getRegistry().register(ElementFinderUsecases.class.getResourceAsStream("elementfinderusecases.xml"));
			// The flag is set only after register succeeds, so a call that ended in the
			// already-registered exception will try again next time.
			useCasesAreRegistered = true;
		} catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered ex) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot register element finder usecases.", ex);
		}

	}

}
