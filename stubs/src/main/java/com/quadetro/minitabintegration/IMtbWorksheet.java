/*
 * Stand-in for the bridge to MINITAB (a native library, y-minitab.dll, driving the MINITAB program;
 * neither is available). Plain: no MINITAB is installed, so no application has a project and
 * nothing is written. Only the members the project calls.
 */
package com.quadetro.minitabintegration;

public interface IMtbWorksheet
{
    IMtbColumns Columns();

    void SaveAs(String path, boolean replace);
}
