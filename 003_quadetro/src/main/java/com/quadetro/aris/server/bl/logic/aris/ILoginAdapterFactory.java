package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.aris.ILoginBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType;

/**
 * To add new authentication mechanisms implement ILoginAdapterFactory.
 * Creates the login adapter for its login type.
 */
public interface ILoginAdapterFactory
{
    /**
     * Called with an application name and an existing login; getLoginType tells which login type
     * this factory serves.
     */
    ILoginBI createAdapter(String p_application, ILoginBI p_inst);

    ALoginType getLoginType();
}
