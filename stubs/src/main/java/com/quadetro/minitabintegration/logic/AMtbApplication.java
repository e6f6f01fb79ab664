/*
 * Stand-in for the bridge to MINITAB (a native library, y-minitab.dll, driving the MINITAB program;
 * neither is available). Plain: no MINITAB is installed, so no application has a project and
 * nothing is written. Only the members the project calls.
 */
package com.quadetro.minitabintegration.logic;

import com.quadetro.minitabintegration.IMtbProject;

/** The MINITAB application; without MINITAB it has no active project. */
public class AMtbApplication
{
    public AMtbApplication(boolean start)
    {
    }

    public boolean IsMiniTabInstalled()
    {
        return false;
    }

    public IMtbProject ActiveProject()
    {
        return null;
    }

    public void Release()
    {
    }

    public void Quit()
    {
    }
}
