/*
 * Starts the SysConfig repair tool in a mode chosen from the arguments. With -help as the first
 * argument it prints usage text. With no arguments it opens the graphical application. With one or
 * two arguments it runs the command-line flow with a source directory and, optionally, a target
 * directory. That flow builds an ACommandLine, sets its directories and starts it. A
 * FileNotFoundException is logged rather than passed on. A banner is logged first in every case.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool;

import com.quadetro.aris.server.tools.sysconfigservicerepairtool.commandline.ACommandLine;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.logging.ALogging;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.gui.AGuiApplication;

import java.io.FileNotFoundException;

/**
 * Main Class of the Application
 */
public class ASysConfigRepairToolApp {

    /**
     * The -help test runs before the count checks, so a lone -help argument prints usage instead
     * of being taken as a source directory.
     */
    public static void main(String[] args) {

        ALogging.printMessage("----------------------------Starting Sysconfig Repair Tool--!----------------------------------");
        ALogging.printMessage("-----------------------------------------------------------------------------------------------");
        ALogging.printMessage("-----------------------------------------------------------------------------------------------");

        /* Print usage message on command line */
        if (args.length > 0 && args[0].equalsIgnoreCase("-help")) {
            ALogging.printMessage("-------------Welcome to the help Function of the Aris Filter De- and Encrypt Tool.-------------");
            ALogging.printMessage("-----------------------------------------------------------------------------------------------");
            ALogging.printMessage("The following Paramater can be use to start the Application.");
            ALogging.printMessage("                                                            ");
            ALogging.printMessage("-----------------------------------------------------------------------------------------------");
            ALogging.printMessage("The programm can be start in two modes.");
            ALogging.printMessage(" - The first mode is the User Interface Mode. The programm starts hear only without any parameters.");
            ALogging.printMessage(" - The second mode is the commandline mode. The can starts this mode with the designation of one or");
            ALogging.printMessage("   two parameters. The first parameter contains the source directory and the second parameter .");
            ALogging.printMessage("   contains the target directory. If the user declared only the first parameterth  target direcot");
            ALogging.printMessage("-----------------------------------------------------------------------------------------------");
            ALogging.printMessage("Parameter 1: Set the source Directory of the File you will use.");
            ALogging.printMessage("Parameter 2: Path of the SysConfig directory.");
            ALogging.printMessage("Parameter 3: Enabled conflict solution(Y/N). Y = True:It will be created a new error-free Sysconfig directory ");
            ALogging.printMessage("                                             N = false:The Programm shows the Conflicts only.  ");
            ALogging.printMessage("-----------------------------------------------------------------------------------------------");
            ALogging.printMessage("-----------------------------------------------------------------------------------------------");
            ALogging.printMessage("Parameter 1: ");
            ALogging.printMessage("Parameter 2: ");
            ALogging.printMessage("             ");
            ALogging.printMessage("-----------------------------------------------------------------------------------------------");

        } else if (args.length == 0) {
            // With no arguments control passes to the GUI, and no command-line object is created.
            AGuiApplication.startGuiApplication();
        } else if (args.length == 2) {
            //create Command Line User Interface
            String sourceDir = args[0];
            String targetDir = args[1];
            // Directories are set after construction and before startApplication, which reads both
            // fields to build its file manager.
            ACommandLine cmd = new ACommandLine();
            cmd.setSourceDir(sourceDir);
            cmd.setTargetDir(targetDir);
            try {
                // Only a missing file is caught here; its message is logged and main returns
                // normally, while other exceptions still leave main.
                cmd.startApplication();
            } catch (FileNotFoundException e) {
                ALogging.println(e.getMessage());
            }
        } else if (args.length == 1) {
            // No target directory is set in this branch, so the target field that startApplication
            // passes on stays null.
            String sourceDir = args[0];
            ACommandLine cmd = new ACommandLine();
            cmd.setSourceDir(sourceDir);
            try {
                cmd.startApplication();
            } catch (FileNotFoundException e) {
                ALogging.println(e.getMessage());
            }
        }
    }
}
