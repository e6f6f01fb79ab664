/*
 * Declares a dialog parent that accepts a user dialog and a shell string and reports its state as
 * one of the STATE constants 0 to 6.
 */
package com.quadetro.aris.server.bl.logic.webreport.dialog;

public interface IServerDialogParent {
    public final static int STATE_INIT = 0;
    public final static int STATE_RUNNING = 1;
    public final static int STATE_DIALOG = 2;
    public final static int STATE_FINISHED = 3;
    public final static int STATE_CANCELED = 4;
    public final static int STATE_ERROR = 5;
    public final static int STATE_FINISH_PREPARING_RESULT = 6;

    void setUserDialog(IBaseUserDialog a_ud);

    void setShell(String a_sShell);

    int getState();
}
