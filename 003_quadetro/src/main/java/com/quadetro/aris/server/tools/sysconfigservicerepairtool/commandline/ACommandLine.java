package com.quadetro.aris.server.tools.sysconfigservicerepairtool.commandline;

import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.conflictmanagement.AMethodExtensionConflictManager;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.serverinstance.ASysConfigRepairToolPathConfiguration;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.serverinstance.ASysconfigRepairToolRuntimeRegistrar;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.AContentFileManager;

import java.io.FileNotFoundException;

/**
 * This class contains a definitions of command line(Kommandozeile) and start the application
 */
public class ACommandLine implements ICommandLine {
    String m_sourceDirectory;
    String m_targetDirectory;

    /*Create Objects*/
    private ASysConfigRepairToolPathConfiguration aSysConfigRepairToolPathConfiguration = new ASysConfigRepairToolPathConfiguration();

    public ACommandLine() {

        // Runs before the setters, so the paths they set replace the ones set up here.
        aSysConfigRepairToolPathConfiguration.initPaths();

        /*Registrieren des Aris Servers*/
        ASysconfigRepairToolRuntimeRegistrar aRegistrar = new ASysconfigRepairToolRuntimeRegistrar(m_sourceDirectory);
        aRegistrar.registryServerInstance();
    }

    /**
     * Sets both the field read by startApplication and the path configuration.
     */
    public void setSourceDir(String m_sourceDirectory) {
        this.m_sourceDirectory = m_sourceDirectory;
        aSysConfigRepairToolPathConfiguration.setSysConfigSourceDirectoryPath(this.m_sourceDirectory);
    }

    public void setTargetDir(String m_targetDirectory) {
        this.m_targetDirectory = m_targetDirectory;
        aSysConfigRepairToolPathConfiguration.setSysConfigOutputPath(this.m_targetDirectory);
    }


    /**
     * start the parsing mechanism
     */
    public void startApplication() throws FileNotFoundException {
        /*Create Objects*/
        AContentFileManager aContentFileManager = new AContentFileManager(m_sourceDirectory, m_targetDirectory);
        /*Start the parsing mechanism*/
        aContentFileManager.startParsingMechanism();
        /*startcheckcpffile kind*/
        aContentFileManager.checkCpfFilesKind();
        /*Sort Sysconfig File List*/
        aContentFileManager.sortSysConfigFileList();
        /*Build Convention Types Objects*/
        aContentFileManager.parseConventionTypes();
        /*Parse Method Extension Types*/
        aContentFileManager.parseMethExtTypes();
        /*Check to Conflicts and solve them*/
        new AMethodExtensionConflictManager();


    }

}
