/*
 * Holds the per-run environment of the report engine: the output format, the language, the
 * resource bundle, a media size built from the page format, and a numbered temporary directory for
 * output files. The constructor validates the base temp path and makes sure it exists. It then
 * claims the first free numbered subdirectory under ReportTemp through getNextAvailableDir, which
 * also purges numbered directories older than one day. Output names are resolved against the
 * claimed directory, and deleteTempDir empties and removes that directory.
 */
package com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context;

import com.quadetro.aris.cscommon.webreportbase.conversion.script.APageFormat;
import com.quadetro.report.output.constants.MediaSizeFormat;
import com.quadetro.report.output.constants.OutputFormat;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.util.Date;
import java.util.LinkedList;

final class AEngineEnviroment implements IEngineEnviroment {

    private static final String m_sFileSeperator = File.separator;
    private String m_sReportTempPath;
    private java.io.File m_FileEnviroment;
    private String m_sReportOutputName;
    private MediaSizeFormat m_MediaSizeFormat;
    private OutputFormat m_selectedFormat;
    private int m_selectedLanguage;
    private IResourceBundle m_blBundle;
    /**
     * Absolute paths collected by addAdditionalFile, in insertion order; duplicates are kept.
     */
    private LinkedList<String> m_listAdditionalFiles = new LinkedList<String>();
    /**
     * Numbered subdirectories run from 1 to 2000; once all of them exist, claiming fails with
     * error code 9.
     */
    private static final int TEMP_DIR_COUNT = 2000;

    AEngineEnviroment(IResourceBundle blBundle, String sTempPath, OutputFormat format,
                      APageFormat pageFormat, int iLanguageId) throws AReportExecutionException {
        m_blBundle = blBundle;
        m_selectedFormat = format;
        m_MediaSizeFormat = getMediaSizeFormat(pageFormat);
        m_selectedLanguage = iLanguageId;

        // A null or empty path is rejected with error code 1 before the file system is touched.
        if (sTempPath == null || sTempPath.equalsIgnoreCase("")) {
            throw new AReportExecutionException(m_blBundle, 1, "Report temp path not valid.");
        }
        checkEnviroment(new File(sTempPath));
        // For example, "/srv/temp" becomes "/srv/temp/ReportTemp/" with a slash separator; the
        // numbered directories 1, 2, and so on are created beneath this root.
        m_sReportTempPath = sTempPath + m_sFileSeperator + "ReportTemp" + m_sFileSeperator;
        m_FileEnviroment = new File(m_sReportTempPath);
        // The returned number is discarded; the call is made so that m_sReportTempPath and
        // m_FileEnviroment point at the claimed directory.
        getNextAvailableDir();
    }

    /**
     * Maps the page format name, ignoring case, to the A3, A4, A5, legal or letter preset, and
     * uses the user-defined size for any other name; it then copies dimensions, margins and header
     * and footer distances from the page format.
     */
    private MediaSizeFormat getMediaSizeFormat(APageFormat pageFormat) {
        MediaSizeFormat mediaSizeFormat;
        String pName = pageFormat.getName();
        if (pName.equalsIgnoreCase("A3")) {
            mediaSizeFormat = MediaSizeFormat.getA3();
        } else if (pName.equalsIgnoreCase("A4")) {
            mediaSizeFormat = MediaSizeFormat.getA4();
        } else if (pName.equalsIgnoreCase("A5")) {
            mediaSizeFormat = MediaSizeFormat.getA5();
        } else if (pName.equalsIgnoreCase("legal")) {
            mediaSizeFormat = MediaSizeFormat.getLegalSize();
        } else if (pName.equalsIgnoreCase("letter")) {
            mediaSizeFormat = MediaSizeFormat.getLetter();
        } else {
            mediaSizeFormat = MediaSizeFormat.getUser();
        }
        // Called before width and height are read, so the copied dimensions are those of portrait
        // orientation; the caller's page format object is modified as well.
        pageFormat.setPortrait();
        mediaSizeFormat.SetPageWidth(pageFormat.getWidth());
        mediaSizeFormat.SetPageHeight(pageFormat.getHeight());
        mediaSizeFormat.SetLeftMargin((int) pageFormat.getBorderLeft());
        mediaSizeFormat.SetTopMargin((int) pageFormat.getBorderTop());
        mediaSizeFormat.SetRightMargin((int) pageFormat.getBorderRight());
        mediaSizeFormat.SetBottomMargin((int) pageFormat.getBorderBottom());
        mediaSizeFormat.SetDistHeader(pageFormat.getDistHeader());
        mediaSizeFormat.SetDistFooter(pageFormat.getDistFooter());
        return mediaSizeFormat;
    }

    @Override
    public IResourceBundle getBundle() {
        return m_blBundle;
    }

    public OutputFormat getSelectedFormat() {
        return m_selectedFormat;
    }

    public void setSelectedFormat(OutputFormat selectedFormat) {
        m_selectedFormat = selectedFormat;
    }

    @Override
    public int getSelectedLanguage() {
        return m_selectedLanguage;
    }

    @Override
    public MediaSizeFormat getMediaSizeFormat() {
        return m_MediaSizeFormat;
    }

    @Override
    public void setMediaSizeFormat(MediaSizeFormat mediaSizeFormat) {
        m_MediaSizeFormat = mediaSizeFormat;
    }

    @Override
    public String getNextAvailableDir() throws AReportExecutionException {
        // Locking on the class object serialises cleanup and claiming across all instances in the
        // JVM, so two concurrent runs cannot claim the same number.
        synchronized (AEngineEnviroment.class) {
            //first run: remove old dirs
            long lNow = new java.util.Date().getTime();
            // The cleanup pass walks 1, 2, and so on, and stops at the first number with no
            // directory, so directories after a gap are not inspected.
            for (int i = 1; i <= TEMP_DIR_COUNT; i++) {
                String sCurrent = m_sReportTempPath + i + m_sFileSeperator;
                File o = new File(sCurrent);
                if (!o.exists())
                    break;
                try {
                    //problems with read rights? -> try-catch
                    long lFile = o.lastModified();
                    // A lastModified value of 0 means the time could not be read; such directories
                    // are left in place.
                    if (lFile > 0) {
                        // 60*60*24*1000 = 86,400,000 ms, which is one day. Only direct children
                        // are deleted before the directory itself, and File.delete fails on a
                        // directory that is not empty.
                        if (lNow - lFile > 60 * 60 * 24 * 1000) {  //older than 1 day
                            //Only if it is really old...
                            File[] fis = o.listFiles();
                            for (int j = 0; j < fis.length; j++)
                                fis[j].delete();
                            o.delete();
                        }
                    }
                } catch (Throwable t) {
                }
            }

            // The claim pass takes the first number whose directory cannot be read; for example,
            // with 1 and 2 present, directory 3 is created and "3" is returned.
            for (int i = 1; i <= TEMP_DIR_COUNT; i++) {
                String sCurrent = m_sReportTempPath + i + m_sFileSeperator;
                m_FileEnviroment = new File(sCurrent);
                if (!isPathExisting(m_FileEnviroment)) {
                    // Output names and deleteTempDir use this numbered directory from now on, and
                    // a further call would search for numbers beneath it.
                    m_sReportTempPath = sCurrent;
                    // Creates the claimed directory, which did not exist until now.
                    checkEnviroment();
                    return Integer.toString(i);
                }
            }
        }
        // Reached only when all 2000 numbered paths are readable.
        throw new AReportExecutionException(m_blBundle, 9, "No free report-temp-dir available. " +
                TEMP_DIR_COUNT + " used. (please cleanup dir [...]/server/temp/reporttemp).");
    }

    @Override
    public void deleteTempDir() throws AReportExecutionException {
        // The files are removed first because File.delete cannot remove a directory that is not
        // empty.
        emptyPath();
        File f = new File(m_sReportTempPath);
        f.delete();
    }

    @Override
    public String getReportTempPath() {
        return m_sReportTempPath;
    }

    /**
     * Creates the temp path when it cannot be read. An existing path is only listed: a path that
     * cannot be listed raises error code 9, and otherwise no further action is taken, whether or
     * not it is empty.
     */
    @Override
    public void checkEnviroment() throws AReportExecutionException {
        if (isPathExisting(new File(m_sReportTempPath))) {
            if (isPathEpty(new File(m_sReportTempPath)))
                return;
        } else
            createPath(new File(m_sReportTempPath));
    }

    /**
     * Same handling as the no-argument variant, applied to the given base path; the constructor
     * uses it to ensure the root path exists.
     */
    @Override
    public void checkEnviroment(File basePath) throws AReportExecutionException {
        if (isPathExisting(basePath)) {
            if (isPathEpty(basePath))
                return;
        } else
            createPath(basePath);
    }

    /**
     * listFiles returns null for a non-directory or on an I/O error, and the resulting
     * NullPointerException is rethrown as error code 9.
     */
    private boolean isPathEpty(File path) throws AReportExecutionException {
        try {
            return path.listFiles().length == 0;
        } catch (Exception e) {
            throw new AReportExecutionException(m_blBundle, 9, "Cannot read report-temp-path. More Information: " + e.getMessage(), e);
        }
    }

    /**
     * mkdirs also creates missing parents. A false result throws inside the try block, and the
     * outer handler catches that exception and wraps it again with the More Information message.
     */
    private void createPath(File path) throws AReportExecutionException {
        try {
            if (!path.mkdirs())
                throw new AReportExecutionException(m_blBundle, 9, "Cannot create report-temp-path. Basis Path does not exist");
        } catch (Exception e) {
            throw new AReportExecutionException(m_blBundle, 9, "Cannot create report-temp-path. More Information: " + e.getMessage(), e);
        }
    }

    /**
     * A path counts as existing only when it is readable, so an existing but unreadable path is
     * treated as missing.
     */
    private boolean isPathExisting(File path) {
        return path.canRead();
    }

    /**
     * remove all files from the report temp path
     */
    private void emptyPath() throws AReportExecutionException {
        // Deletes only the direct entries of the directory; a null listing, for example when the
        // directory is already gone, is ignored.
        try {
            File[] f = new File(m_sReportTempPath).listFiles();
            if (f != null) {
                for (File aF : f)
                    aF.delete();
            }
        } catch (Throwable e) {
            throw new AReportExecutionException(m_blBundle, 9, "Cannot read report-temp-path. More Information: " + e.getMessage(), e);
        }
    }

    @Override
    public String getOutputNameWithoutExtension() throws AReportExecutionException {
        // Cuts the name at its last dot, so "report.pdf" gives the temp path plus "report". A name
        // without a dot makes substring throw StringIndexOutOfBoundsException, and an unset name
        // throws NullPointerException.
        return getReportTempPath() + m_sReportOutputName.substring(0, m_sReportOutputName.lastIndexOf("."));
    }

    @Override
    public String getOutputName() throws AReportExecutionException {
        // Joined without a separator, relying on the temp path ending with one.
        return getReportTempPath() + m_sReportOutputName;
    }

    @Override
    public String getOutputNameWitoutPath() throws AReportExecutionException {
        return m_sReportOutputName;
    }

    @Override
    public void setOutputName(String sName) throws AReportExecutionException {
        // Null is rejected with error code 1; any other value, including an empty string, is
        // stored as given.
        if (sName == null)
            throw new AReportExecutionException(m_blBundle, 1, "param value must not be null");
        m_sReportOutputName = sName;
    }

    @Override
    public void addAdditionalFile(String sAbsoluteFileName) throws AReportExecutionException {
        m_listAdditionalFiles.add(sAbsoluteFileName);
    }

    @Override
    public String[] getAdditionalFiles() throws AReportExecutionException {
        // Returns a new array, so changes to it do not affect the stored list.
        return m_listAdditionalFiles.toArray(new String[0]);
    }
}
