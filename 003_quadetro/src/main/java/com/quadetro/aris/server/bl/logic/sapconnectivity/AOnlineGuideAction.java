/*
 * Builds a downloadable online-guide package on the server as a background action. run creates a
 * uniquely named timestamped folder under the server temp directory, has AOnlineGuideGenerator
 * write an ini file from the option and database info, copies bundled images and an HTML page next
 * to it, zips these, and hands the zip to the progress object as a pull file transfer. Afterwards
 * everything in the folder except .zip files is deleted. The steps depend on their order: the ini
 * file and copied files must exist before zipping, and the zip must be registered for transfer
 * before cleanup. The progress object from the constructor serves as both the base progress and
 * the result carrier.
 */
package com.quadetro.aris.server.bl.logic.sapconnectivity;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo;
import com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.sapconnectivity.onlineGuide.AOnlineGuideGenerator;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.AExceptionLogger;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.utils.compress.AZipFile;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs once per request; the constructor only stores its inputs, and all file work happens in run.
 */
public class AOnlineGuideAction extends AAction {

    /**
     * Profile under which the file transfer for the finished zip is created.
     */
    private final String                       m_sProfile;
    /**
     * Same object as the inherited m_Progress, kept with its concrete type so run can call error
     * and setFileTransfer without casting.
     */
    private final AProgressResultsFileTransfer m_ProgressResult;
    private final ASession                     m_session;
    private final IUserObjectManager           m_userobjectmanager;
    /**
     * Passed to the ini generator; its content decides what the generated ini file holds.
     */
    private final DatabaseInfo                 m_dbInfo;
    private final OnlineGuideOption            m_option;

    AOnlineGuideAction(
            String sProfile,
            ASession session,
            OnlineGuideOption option,
            AProgressResultsFileTransfer prog,
            IUserObjectManager userobjectmanager,
            DatabaseInfo dbInfo) {

        super("SAP online guide work");

        m_sProfile = sProfile;
        m_session = session;
        // The inherited field is set as well, because getProgress and the base class read
        // m_Progress rather than m_ProgressResult.
        m_Progress = prog;
        m_ProgressResult = prog;
        m_userobjectmanager = userobjectmanager;
        m_dbInfo = dbInfo;
        m_option = option;

    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Runnable#run()
     */
    public void run() {
        try {
            // Paired with ending in the finally block, so the action is always closed even when a
            // step throws.
            starting();

            // store all information in the same folder
            // the directory name contains information about when the information has been exported.
            String sTempDirectory = AServerPath.getTempDir() + File.separator + "onlineGuide";
            // One-second resolution: two runs in the same second produce the same string, which
            // the loop below resolves.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss");
            String timestamp = simpleDateFormat.format(new Date());
            // The timestamp has one-second resolution, so a numbered suffix is added when the
            // folder for it already exists.
            String directoryName = sTempDirectory + File.separator + "onlineGuide" + timestamp;
            File directory = new File(sTempDirectory);
            // mkdirs creates the shared onlineGuide parent on first use; deleteOnExit on a
            // directory only succeeds at JVM exit if it is empty by then.
            directory.mkdirs();
            directory.deleteOnExit();
            directory = new File(directoryName);
            String baseTimestamp = timestamp;
            // mkdir fails both when the folder exists and when it cannot be created; the loop
            // retries only in the first case. A second run in the same second gets the suffix
            // "-1", a third "-2", and so on.
            for (int n = 1; !directory.mkdir() && directory.exists(); n++) {
                timestamp = baseTimestamp + "-" + n;
                directoryName = sTempDirectory + File.separator + "onlineGuide" + timestamp;
                directory = new File(directoryName);
            }
            // Registered only for the folder actually created, after the loop has settled on its
            // name.
            directory.deleteOnExit();

            // generate ini file
            StringBuffer iniFileName = new StringBuffer();
            // The ini file reuses the possibly suffixed timestamp, so its name always matches its
            // folder.
            iniFileName.append(directory).append(File.separator).append("onlineGuide").append(timestamp).append(".ini");
            File fileIni = new File(iniFileName.toString());
            AOnlineGuideGenerator onlineGuideGenerator = new AOnlineGuideGenerator(m_option, fileIni);
            onlineGuideGenerator.generateIniFile(m_dbInfo);

            // compose zip file name
            String zipFileName = directory + File.separator + "onlineGuide" + timestamp + ".zip";
            File zipFile = new File(zipFileName);

            // Must run before generateZipFile, since the zip lists the images folder and
            // OnlineGuide.html.
            copyNecessaryFilesToOnlineGuideDirectory(directoryName);

            generateZipFile(fileIni, zipFile, directoryName, timestamp);
            // The transfer points at the zip's folder, so the zip has to stay on disk after this
            // call.
            transmitLogfile(zipFile);
            
            // delete the temporary files except the zip file
            deleteFiles(directory);
            
        } catch (AConnectivityException activeCrystalException) {
            // Only this exception type is reported through the progress object; any other
            // exception leaves run.
            m_ProgressResult.error(activeCrystalException);
        } finally {
            ending();
            // Ends the progress object too, so the caller stops waiting whatever the outcome.
            getProgress().ending();
        }
    }

    /**
     * copies the images and the html page of the online guide into the given directory
     * @param directoryName - target directory
     */
    private void copyNecessaryFilesToOnlineGuideDirectory(String directoryName) {
        // Kept outside the try so the finally block can close whatever streams were opened before
        // a failure.
        BufferedInputStream inputStreams[] = null;
        BufferedOutputStream outputStreams[] = null;
        try {
            // copy contents directory and it's images into the OnlineGuide folder
            File directoryImage = new File(directoryName + File.separator + "images");
            // The images subfolder must exist before the FileOutputStreams below are opened inside
            // it.
            directoryImage.mkdirs();
            // Index order here matches the input streams below: three images at 0 to 2, the HTML
            // page at 3.
            File files[] = new File[] {
                new File(directoryName + File.separator + "images" + File.separator + "back.gif"),
                new File(directoryName + File.separator + "images" + File.separator + "blank.gif"),
                new File(directoryName + File.separator + "images" + File.separator + "head.gif"), new File(directoryName + File.separator + "OnlineGuide.html") };

            for (int i = 0; i < files.length; i++) {
                files[i].deleteOnExit();
            }
            inputStreams = new BufferedInputStream[4];
            // Sources are classpath resources bundled with this package.
            inputStreams[0] = new BufferedInputStream(getClass().getResourceAsStream("/com/quadetro/aris/server/bl/logic/sapconnectivity/data/images/back.gif"));
            inputStreams[1] = new BufferedInputStream(getClass().getResourceAsStream("/com/quadetro/aris/server/bl/logic/sapconnectivity/data/images/blank.gif"));
            inputStreams[2] = new BufferedInputStream(getClass().getResourceAsStream("/com/quadetro/aris/server/bl/logic/sapconnectivity/data/images/head.gif"));
            inputStreams[3] = new BufferedInputStream(getClass().getResourceAsStream("/com/quadetro/aris/server/bl/logic/sapconnectivity/data/OnlineGuide.html"));

            byte data[] = new byte[1024];

            int byteRead = 0;

            outputStreams = new BufferedOutputStream[4];

            // Each output stream is paired by index with the input stream of the same position.
            outputStreams[0] = new BufferedOutputStream(new FileOutputStream(files[0]));
            outputStreams[1] = new BufferedOutputStream(new FileOutputStream(files[1]));
            outputStreams[2] = new BufferedOutputStream(new FileOutputStream(files[2]));
            outputStreams[3] = new BufferedOutputStream(new FileOutputStream(files[3]));

            for (int i = 0; i < inputStreams.length; i++) {
                // Copies in 1024-byte chunks until read returns -1, flushing after each chunk.
                while ((byteRead = inputStreams[i].read(data)) != -1) {
                    outputStreams[i].write(data, 0, byteRead);
                    outputStreams[i].flush();
                }
            }

        } catch (Exception e) {
            // Any failure is printed and swallowed, so run continues and zips whatever was
            // written.
            e.printStackTrace();
        } finally {
            try {
                // Input streams are closed first, then each output stream that was created.
                if (inputStreams != null) {
                    for (int i = 0; i < inputStreams.length; i++) {
                        inputStreams[i].close();
                    }
                }
                if (outputStreams != null) {
                    for (int i = 0; i < inputStreams.length; i++) {
                        if (outputStreams[i] != null) {
                            outputStreams[i].close();
                        }
                    }
                }
            } catch (IOException e1) {
                // we can do nothing at this point
            }
        }
    }

    /**
     * @param iniFile
     * @param zipFile
     * @param directoryName
     * @param timestamp
     */
    private void generateZipFile(File iniFile, File zipFile, String directoryName, String timestamp) {
        // The zip gets the ini file, the whole images folder and the HTML page, with the work
        // folder passed as the base; any exception is ignored, so run goes on to transfer even if
        // no zip was written.
        try {
            // zip up ini and html file as well as contents folder
            AZipFile.genZip(new File[] { iniFile, new File(directoryName+File.separator+"images"), new File(directoryName+File.separator+"OnlineGuide.html") }, zipFile.getAbsolutePath(), new File(directoryName));
        } catch (Exception e) {
            // ignore errors
        }
    }

    /**
     * @param zipFile
     */
    private void transmitLogfile(File zipFile) {
        try {
            // A PULL transfer rooted at the zip's folder, created under the action's profile.
            IFileTransferBI fileTransfer = AFileTransfer.CreateFileTransfer(m_sProfile, eTransferDirection.PULL, zipFile.getParentFile().getAbsolutePath());
            try {
                // A failure here is only logged; the transfer is still named and handed to the
                // progress result.
                m_session.addObjectDeactivator(new AObjectDeactivator((IAdapter) fileTransfer));
            } catch (Exception e) {
                AExceptionLogger.getInstance().logException(e);
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
            }
            // Selects the zip inside the transfer's root folder.
            fileTransfer.SetFileName(zipFile.getName());
            // This is how the caller obtains the zip; if anything above throws, no transfer is
            // set.
            m_ProgressResult.setFileTransfer(fileTransfer);
        } catch (Exception e) {
            AExceptionLogger.getInstance().logException(e);
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
        }
    }

    
    /**
     *  delete files and directories except for zip file
     * @param directory - directory containing the files
     */
    private void deleteFiles(File directory) {
        // Recurses depth first: a subfolder is emptied before its own delete, since File.delete
        // only removes empty directories. .zip files at any depth are kept, and the folder passed
        // in is not deleted itself.
        File [] filesAndDirectories = directory.listFiles();
        for(int i=0; i<filesAndDirectories.length; i++){
            if(filesAndDirectories[i].isDirectory()){
                deleteFiles(filesAndDirectories[i]);
                filesAndDirectories[i].delete();
            }else if(filesAndDirectories[i].isFile() && !filesAndDirectories[i].getName().endsWith(".zip")){
                filesAndDirectories[i].delete();
            }
        }
    }
    
    /**
     * @return the m_Progress
     */
    public AProgressResultsFileTransfer getProgress() {
        // Returns the object given to the constructor, which stored it in m_Progress.
        return (AProgressResultsFileTransfer) m_Progress;
    }
}
