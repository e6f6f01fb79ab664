/*
 * Contract for a command-line runner: set source and target directories, then start it.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.commandline;

import java.io.FileNotFoundException;

public interface ICommandLine {
    void setSourceDir(String sDir);

    void setTargetDir(String sDir);

    void startApplication() throws FileNotFoundException;
}
