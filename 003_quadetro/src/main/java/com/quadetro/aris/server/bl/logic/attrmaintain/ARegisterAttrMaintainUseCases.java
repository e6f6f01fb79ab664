/*
 * Registers the use cases in the AttrMaintainMetaData.xml resource beside this class with the
 * use-case manager's registry once, at class initialization.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain;

import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionHelper;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;

import java.io.InputStream;

public class ARegisterAttrMaintainUseCases {

    static {
        try {
            InputStream ins = ARegisterAttrMaintainUseCases.class.getResourceAsStream(
                    "AttrMaintainMetaData.xml");
            AUseCaseManager.theInstance().getRegistry().register(ins);
        }
        catch (Exception ex) {
            // Failures are only printed, so class loading goes on without the registrations.
            AAttrMaintainExceptionHelper.printStackTrace((ex));
        }
    }
}
