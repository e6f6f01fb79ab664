package com.quadetro.age.services.ims;

import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;

/**
 * What a live message of the engine is about: the engine, a process or an instance.
 */
public interface IScope
{
    IAGEGUID guid();

    AScopeType scopeType();
}
