package com.quadetro.aris.common.io;

import com.quadetro.aris.common.AException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;

/**
 * ARIS File I/O Helper Class
 * <p>
 * Holds methods to read & write files in a filesystem
 */
public class AFileHelper {

    /**
     * Removes the file extension from a given (file-)name
     * <p>
     * 
     * @param sSourceFilesName
     *            the name to cut the extension
     * @return the name without extenxtion
     * 
     */
    public static String basename(final String sSourceFilesName) {
        // Only the last dot counts, so "a.b.zip" becomes "a.b". Index 0 is excluded, so a
        // leading-dot name such as ".profile" and a name without any dot come back unchanged.
        int iIndex = sSourceFilesName.lastIndexOf(".");
        if (iIndex > 0) {
            return sSourceFilesName.substring(0, iIndex);
        } else {
            return sSourceFilesName;
        }
    }

    /**
     * Generates a backup file filename
     * <p>
     * 
     * @param sSourceFilesName
     *            the name for generating the filename
     * @return the generated name
     */
    public static String genBackupFileName(final String sSourceFilesName) {
        // The stamp is in whole seconds, so two calls within the same second give the same name.
        return sSourceFilesName + "(" + System.currentTimeMillis() / 1000 + ")" + ".zip";
    }

    /**
     * Time span in milliseconds after which backups count as old
     */
    private static long m_backUpPeriod = -1;

    /**
     * Set the old time in days
     * <p>
     * </p>
     * @param nDays
     *            the old time in days
     */
    public static void setBackUpPeriod(final int nDays) {
        // The 24L makes the product long. Plain int arithmetic would overflow from 25 days on (25
        // days = 2,160,000,000 ms). Example: 7 days = 604,800,000 ms.
        m_backUpPeriod = nDays * 24L * 60 * 60 * 1000;
    }

    /**
     * Cannonical file filter for old backup files
     */
    private static final FileFilter OLDBACKUPFILTER = new FileFilter() {
        @Override
        public boolean accept(File f) {
            // -1 means no period was set, so nothing matches until setBackUpPeriod is called.
            // Entries match by modification age alone, whatever their name.
            return (System.currentTimeMillis() - f.lastModified() > m_backUpPeriod)
                    && (m_backUpPeriod != -1);
        }
    };

    /**
     * Delete old backups
     * <p>
     * </p>
     * @param sDirectory
     *            the directory path to delete backups
     */
    public static void deleteOldBackupFiles(final String sDirectory) {
        File oDir = new File(sDirectory);
        File[] files = oDir.listFiles(OLDBACKUPFILTER);
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }

    }

    /**
     * Generates a unique filename ((nameNr)) in a specific directory
     * <p>
     * </p>
     * @param sFullPath
     *            the path of the directory of where to create the name
     * @param sProposalFileName
     *            the proposal of the new name
     * @return a unique name
     * @throws AException
     */
    public static String genFreeName(final String sFullPath, final String sProposalFileName)
            throws AException {
        // The first candidate uses index (0) and later ones count up from (1). The index goes
        // between the directory path and the proposal, e.g. path + "(2)" + proposal.
        String sNameDirector = sFullPath + "(0)" + sProposalFileName;
        int i = 1;
        try {
            while (fileExists(sNameDirector)) {
                // Stops at the first index whose name does not exist yet.
                sNameDirector = sFullPath + "(" + i + ")" + sProposalFileName;
                i++;
            }

        } catch (Exception e) {
            throw new AException(e.getMessage(), e);
        }
        return sNameDirector;
    }

    /**
     * Extracts the index number (...(nameNr)) from a file or model name
     * <p>
     * </p>
     * 
     * @param sNameDirector
     *            the name containing the index
     * @return the index number
     */
    public static int getNameIndex(final String sNameDirector) {
        // Reads the text between the last "(" and the last ")": "dir(3)x.adb" gives 3 only if the
        // proposal has no parentheses. Non-numeric text throws NumberFormatException.
        final String sNr = sNameDirector.substring(sNameDirector.lastIndexOf("(") + 1,
                sNameDirector.lastIndexOf(")"));
        return Integer.parseInt(sNr);
    }

    /**
     * Deletes a given file
     * <p>
     * </p>
     * 
     * @param sPath
     *            the path of the File
     * @return True if the file is deleted
     * @throws AException
     */
    public static boolean deleteFile(final String sPath) throws AException {
        try {
            File oFile = new File(sPath);
            // A path that does not exist counts as deleted.
            if (!oFile.exists()) {
                return true;
            }
            return oFile.delete();
        } catch (Exception e) {
            throw new AException(e.getMessage(), e);
        }
    }

    /**
     * Deletes a given directory or filetree
     * <p>
     * 
     * @param sPath
     *            the path of the directory or file
     * @return True if the directory is deleted
     * @throws AException
     */
    public static boolean deleteRecursive(final String sPath) throws AException {
        return deleteRecursive(sPath, false);
    }

    /**
     * Deletes a given directory or filetree - with option to save the root folder deletes always the complete directory including the root
     * folder
     * <p>
     * 
     * @param sPath
     *            the path of the directory or file
     * @param bSaveRootFolder
     *            true if the rootfolder of the path should be saved, and only if bSaveRootFolder is true only the childs of the rootfolders get
     *            deleted.
     * @return True if the directory is deleted
     * @throws AException
     */
    public static boolean deleteRecursive(final String sPath, final boolean bSaveRootFolder)
            throws AException {
        File oDir = new File(sPath);
        if (oDir.isDirectory()) {
            // delete all children first
            File[] oChilds = oDir.listFiles();
            if (oChilds == null) {
                return false;
            }
            for (File oChild : oChilds) {
                // Children are always deleted completely, and the walk stops at the first failure,
                // leaving already deleted entries gone.
                if (!deleteRecursive(oChild.getPath()))
                    return false;
            }
        }
        if (bSaveRootFolder) {
            // With the root kept, the result only says whether the path is a directory. A plain
            // file path returns false and is not deleted.
            return oDir.isDirectory();
        } else {
             return deleteFile(sPath);
        }
    }

    /**
     * Copies a file from one place to another
     * <p>
     * 
     * @param sPathFrom
     *            path of the source file
     * @param sPathTo
     *            path of the destination file
     * @param bOverwriteExisting
     *            overwrite an existing file
     * @return true if file is copied
     * @throws AException
     */
    public static boolean copyFile(final String sPathFrom, final String sPathTo,
            final boolean bOverwriteExisting) throws AException {
        // Only the path strings are compared, so two spellings of one file are not caught here.
        if (sPathFrom.equals(sPathTo)) {
            return false;
        }
        try {
            File oFrom = new File(sPathFrom);
            File oTo = new File(sPathTo);
            if (!oFrom.exists()) {
                return false;
            }
            // An existing target without overwrite gives false, not an exception.
            if (oTo.exists()) {
                if (!bOverwriteExisting) {
                    return false;
                }
            }

            FileInputStream fis = new FileInputStream(oFrom);
            try {
                // Opening the target truncates any existing content before copying.
                FileOutputStream fos = new FileOutputStream(oTo);
                try {
                    byte[] buffer = new byte[1024];
                    int length = fis.read(buffer);
                    while (length != -1) {
                        fos.write(buffer, 0, length);
                        length = fis.read(buffer);
                    }
                } finally {
                    fos.close();
                }
            } finally {
                fis.close();
            }
            return true;
        } catch (Exception e) {
            throw new AException(e.getMessage(), e);
        }
    }

    /**
     * Copies a directory or a filetree from one place to another
     * <p>
     * 
     * @param sPathFrom
     *            the source path
     * @param sPathTo
     *            the destination path
     * @return true if the directory is copied
     * @throws AException
     */
    public static boolean copyRecursive(final String sPathFrom, final String sPathTo)
            throws AException {
        // check from
        File oFrom = new File(sPathFrom);
        // The source must be a directory; a plain file path returns false.
        if (!oFrom.isDirectory()) {
            return false;
        }
        // check to
        File oTo = new File(sPathTo);
        // An existing target directory is merged into; files of the same name are overwritten.
        if (oTo.exists()) {
            if (!oTo.isDirectory()) {
                return false;
            }
        } else {
            // create directory
            boolean bNewDir = oTo.mkdirs();
            if (!bNewDir) {
                return false;
            }
        }
        // copy directory content
        File[] oChilds = oFrom.listFiles();

        for (File oChild : oChilds) {
            String sNewPath = oTo.getPath() + File.separator
                    + oChild.getName();
            boolean bResult;
            if (oChild.isDirectory()) {
                bResult = copyRecursive(oChild.getPath(),
                        sNewPath);

            } else {
                bResult = copyFile(oChild.getPath(), sNewPath, true);
            }
            // Stops at the first failed child; entries copied so far stay in place.
            if (!bResult) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks if a file exists on the given path
     * <p>
     * 
     * @param sPath
     *            Path of the file
     * @return True if the file exists
     * @throws AException 
     */
    public static boolean fileExists(final String sPath) throws AException {
        try {
            File oFile = new File(sPath);
            return oFile.exists();
            
        } catch (Exception e) {
           throw new AException (e.getMessage(),e);
        }
    }

    /**
     * Checks if a directory exists on the given path
     * <p>
     * 
     * @param sPath
     *            Path of the directory
     * @return true if the directory exists
     * @throws AException 
     */
    public static boolean directoryExists(final String sPath) throws AException {
        try {
            File oFile = new File(sPath);
            return oFile.isDirectory();
            
        } catch (Exception e) {
           throw new AException(e.getMessage(),e);
        }
    }

    /**
     * Returns the FileSystem specific separator
     * <p>
     * 
     * @return the FileSystem specific separator
     */
    public static String getSeparator() {
        return File.separator;
    }

    /**
     * Create a new directory with the given path
     * <p>
     * 
     * @param sPath
     *            Path to create the directory
     * @return true if the directory is created
     * @throws AException 
     */
    public static boolean createDirectory(final String sPath) throws AException {
        try {
            File oFile = new File(sPath);
            // The mkdirs result is ignored; success is judged by existence afterwards, so an
            // already existing path returns true.
            oFile.mkdirs();
            return oFile.exists();
        } catch (Exception e) {
            throw new AException(e.getMessage(),e);
        }

        

    }

    /**
     * Writes a string to a file
     * <p>
     * 
     * @param sPath
     *            the path of the target file
     * @param sContent
     *            the content to write
     * @throws AException 
     */
    public static void writeStringAsFile(final String sPath, final String sContent) throws AException {
        try {
            // Any existing file is replaced.
            FileOutputStream fos = new FileOutputStream(sPath);
            PrintWriter oPW = new PrintWriter(fos);
            // println appends a line separator after the content, and the writer uses the platform
            // default charset.
            oPW.println(sContent);
            oPW.flush();
            oPW.close();
            fos.close();
            if (oPW.checkError()) {
                throw new IOException("Error writing file " + sPath);
            }
        } catch (Exception e) {
           throw new AException(e.getMessage(),e);
        }

        
    }

    /**
     * Returns a file as byte array
     * <p>
     * 
     * @param sPath
     *            the path of the source file
     * @return the file as byte array
     * @throws AException 
     */
    public static byte[] getFileBytes(final String sPath) throws AException {
        try {
            FileInputStream fis = new FileInputStream(sPath);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] teils = new byte[4096];
            int num = 0;
            try {
                // Reads in 4096-byte chunks until end of stream.
                while ((num = fis.read(teils)) > 0) {
                    baos.write(teils, 0, num);
                }
            } finally {
                fis.close();
            }
            baos.close();
            return baos.toByteArray();
        } catch (Exception e) {
           throw new AException(e.getMessage(),e);
        }

        
    }

    /**
     * Checks if a external link is a application which should be oppend
     * <p>
     * 
     * @param sExtLink
     *            the link
     * @return true if the link is a application
     */
    public static boolean ExtLinkIsApp(final String sExtLink) {
        // Null or empty links count as applications.
        if (null == sExtLink || (sExtLink.length() == 0)) {
            return true;
        }

        String sLow = sExtLink.trim().toLowerCase();
        int FoundColon = -1;
        int FoundSlash = -1;

        if (new File(sLow).isDirectory()) {
            return true;
        } else if (sLow.startsWith("http")) {
            return true;
        } else if (sLow.startsWith("notes:")) {
            return true;
        } else if (sLow.startsWith("mail")) {
            return true;
        } else if (sLow.startsWith("ftp:")) {
            return true;
        } else if (sLow.startsWith("file:")) {
            // "file:" links are rejected before the colon tests below could see them.
            return false;
        } else if ((FoundColon = sLow.indexOf(":/")) != -1 || ((FoundColon = sLow.indexOf(":\\")) != -1 && FoundColon < 2)) {
            return false;
        } else if (sLow.indexOf(":/") != -1 || sLow.indexOf(":\\") != -1 || sLow.indexOf("?") != -1 || sLow.indexOf("&") != -1) {
            return true;
        } else if (sLow.contains("@")) {
            return true;
        } else if (sLow.startsWith("\\\\") || sLow.startsWith("////")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Converts a string to a correct file name, e.g. removes invalid file name characters
     * <p>
     * 
     * @param sName
     *            the filename to convert
     * @return the converted name
     */
    public static String convertToValidFileName(final String sName) {

        // trim
        String tmp = sName.trim();
        // The name is trimmed first, then each invalid char is replaced one-for-one by '_'.
        // Example: "a:b?.txt" becomes "a_b_.txt".
        int len = tmp.length();
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < len; i++) {
            char c = tmp.charAt(i);
            if (isValidFileChar(c))
                result.append(c);
            else
                result.append('_');
        }

        return result.toString();
    }

    /**
     * Converts a given filename to a correct path, e.g. removes invalid file name and path characters
     * <p>
     * 
     * @param sName
     *            the path to convert
     * @return the converted path
     */
    public static String convertToValidPathName(final String sName) {
        // trim
        String tmp = sName.trim();
        int len = tmp.length();
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < len; i++) {
            char c = tmp.charAt(i);
            // Same as the file-name conversion, but both separators are kept. A drive colon is
            // still replaced: "C:\dir\x" becomes "C_\dir\x".
            if (isValidFileChar(c) || c == '\\' || c == '/')
                result.append(c);
            else
                result.append('_');
        }

        return result.toString();
    }

    /**
     * Checks if a char is valid in file names
     * <p>
     * 
     * @param c
     *            the char to test
     * @return true if char can be used in a file name
     */
    private static boolean isValidFileChar(final char c) {
        // don't support control or diacritic chars
        if ((c < ' ') || (c >= 0x7f)) {
            // Only printable ASCII from 0x20 to 0x7e passes, so space is allowed.
            return false;
        }

        // characters not allowed in windows file names
        if ((c == '|') || (c == '<') || (c == '>') || (c == '?') || (c == '"') || (c == ':')
                || (c == '\\') || (c == '/') || (c == '*')) {
            return false;
        }

        return true;
    }

    /**
     * Writes an InputStream to a File
     * <p>
     * 
     * @param input
     *            InputStream
     * @param outFile
     *            File
     * @throws IOException 
     */
    public static void writeFile(
            final InputStream input,
            final File outFile)
            throws IOException {

        BufferedInputStream in = new BufferedInputStream(input);
        BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(outFile));
        try {
            byte[] binary = new byte[4096];
            int readlen = 0;
            while ((readlen = in.read(binary)) != -1) {
                if (readlen < 4096) {
                    out.write(binary, 0, readlen);
                } else {
                    // A full buffer holds exactly 4096 read bytes, so writing the whole array writes
                    // the same bytes.
                    out.write(binary);
                }
            }
            out.flush();
        } finally {
            // Only the output is closed; the caller keeps and closes the input stream.
            out.close();
        }
    }

    /**
     * Transforms an InputStream into a byte array.
     * 
     * @param in
     *            the stream to read
     * @return bytes contained in the InputStream
     * @throws IOException
     */
    public static byte[] getBytes(InputStream in) throws IOException {
        final BufferedInputStream i = new BufferedInputStream(in);
        final ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] temp = new byte[4096];
        int num = 0;
        while ((num = i.read(temp)) > 0) {
            o.write(temp, 0, num);
        }
        // Closing the wrapper also closes the caller's stream.
        i.close();
        o.close();
        return o.toByteArray();
    }
}
