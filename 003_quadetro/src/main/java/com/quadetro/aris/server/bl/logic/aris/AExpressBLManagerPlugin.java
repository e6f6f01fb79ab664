package com.quadetro.aris.server.bl.logic.aris;

/**
 * BL manager plugin that always asks for components to start at startup.
 */
public class AExpressBLManagerPlugin implements IBLManagerPlugin
{
    @Override
    public boolean shouldStartComponentsOnStartup()
    {
        return true;
    }
}
