/*
 * Exposes the registered servants as a raw Map; ICLPlugin.getServantRegistry returns one.
 */
package com.quadetro.aris.common.cl.framework;

import java.util.Map;

public interface IServantRegistry
{
    public Map getServants();
}
