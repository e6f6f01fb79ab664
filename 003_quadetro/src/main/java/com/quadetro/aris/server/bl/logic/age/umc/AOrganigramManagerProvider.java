package com.quadetro.aris.server.bl.logic.age.umc;

/**
 * Gives the organigram manager the process deployment uses.
 */
public final class AOrganigramManagerProvider
{
    private static final IOrganigramManager MANAGER = new AOrganigramManager();

    private AOrganigramManagerProvider()
    {
    }

    public static IOrganigramManager getManager()
    {
        return MANAGER;
    }
}
