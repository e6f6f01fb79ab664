/*
 * Registers the UMC external identity service when the component calls registerUMC, so UMC is
 * offered next to LDAP as an identity service.
 */
package com.quadetro.aris.client.components.ldap;

import com.quadetro.aris.client.common.externalidentityservice.AExternalIdentityServiceRegistrar;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.components.ldap.umc.AUMCServiceHandler;

public class AUMCPlugin implements IUMCPlugin {
    /**
     * {@inheritDoc}
     */
    public void registerUMC(AActionInput input) {
        AExternalIdentityServiceRegistrar.registerExternalService(new AUMCServiceHandler(input));
    }
}
