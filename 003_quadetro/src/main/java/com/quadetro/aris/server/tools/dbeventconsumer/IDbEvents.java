/*
 * Callbacks that AEventPoller invokes for the database commands it pulls; ACustomDbEvent
 * implements them.
 */
package com.quadetro.aris.server.tools.dbeventconsumer;

public interface IDbEvents
{
    public void onDeleteDb(String s);
    
    public void onNewDb(String s);
    
    public void onNoBs();
    
    public void onRenameDb(String s, String s1);
    
    public void onStartupNewBs();
}
