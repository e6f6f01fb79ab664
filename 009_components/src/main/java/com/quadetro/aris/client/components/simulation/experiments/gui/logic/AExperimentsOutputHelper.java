/*
 * Finds the current user's Desktop or My Documents folder by running a Windows "Reg Query" on the
 * Shell Folders registry key, and falls back to the Java temporary directory. getPath starts the
 * query process and drains its standard output on a separate StreamReader thread. It waits for
 * both the process and the thread, then takes the text after the REG_SZ token as the path. The
 * public getters use that path only if it names an existing directory.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.logic;

import com.quadetro.aris.client.common.IClientLogger;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

public class AExperimentsOutputHelper
{
    /**
     * Type marker that comes before the value in reg query output; everything after its first
     * occurrence is taken as the folder path.
     */
    private static final String REGSTR_TOKEN = "REG_SZ";
    
    private static final String REGQUERY_UTIL = "Reg Query "; //$NON-NLS-1$

    private static final String PERSONAL_FOLDER_DESKTOP =
        REGQUERY_UTIL + "\"HKCU\\Software\\Microsoft\\Windows\\CurrentVersion\\Explorer\\Shell Folders\" /v Desktop"; //$NON-NLS-1$

    private static final String PERSONAL_FOLDER_MY_DOCUMENTS =
        REGQUERY_UTIL + "\"HKCU\\Software\\Microsoft\\Windows\\CurrentVersion\\Explorer\\Shell Folders\" /v Personal"; //$NON-NLS-1$

    /**
     * Collects a child process's output stream into a string on its own thread, so the output is
     * read while getPath is blocked in waitFor.
     */
    private static class StreamReader
        extends Thread
    {
        private InputStream m_InputStream;

        private StringWriter m_StringWriter;

        private StreamReader(InputStream p_InputStream)
        {
            m_InputStream = p_InputStream;
            m_StringWriter = new StringWriter();
        }

        public void run()
        {
            int cachedReadByte;

            try
            {
                Reader reader = new InputStreamReader(m_InputStream);
                while ((cachedReadByte = reader.read()) != -1)
                {
                    // The output is decoded with the platform default charset, so multi-byte
                    // characters are kept as whole chars.
                    m_StringWriter.write(cachedReadByte);
                }
            }
            catch (IOException e)
            {
                // A read failure is only logged; getResult then returns whatever text was read
                // before it.
                IClientLogger.Logger.warning(e, "");
            }
        }

        private String getResult()
        {
            if (m_StringWriter != null)
            {
                return m_StringWriter.toString();
            }
            else
            {
                return ""; //$NON-NLS-1$
            }
        }
    }

    /**
     * Returns the trimmed text after REG_SZ in the command's output, or an empty string if the
     * token is absent or any exception occurs. Because substring runs to the end of the output,
     * trim also removes the trailing line breaks. Example: output ending "Desktop    REG_SZ
     * C:\Users\x\Desktop" followed by newlines yields "C:\Users\x\Desktop".
     */
    private static String getPath(String p_PathCommand)
    {
        String result = ""; //$NON-NLS-1$
        Process process = null;
        try
        {
            process = Runtime.getRuntime().exec(p_PathCommand);
            StreamReader streamReader = new StreamReader(process.getInputStream());
            streamReader.start();
            process.waitFor();
            // The join makes sure the reader thread has finished writing before its result is
            // read; waitFor covers only the process, not the thread.
            streamReader.join();
            String info = streamReader.getResult();
            int tokenPosition = info.indexOf(REGSTR_TOKEN);
            
            if (tokenPosition != -1)
            {
                int start = tokenPosition + REGSTR_TOKEN.length();
                result = info.substring(start).trim();
            }
            
        }
        catch (Exception e)
        {
            result = ""; //$NON-NLS-1$
        }
        finally
        {
            // All three process streams are closed whether the query succeeded or failed.
            if (process != null)
            {
                closeQuietly(process.getInputStream());
                closeQuietly(process.getOutputStream());
                closeQuietly(process.getErrorStream());
            }
        }
        return result;
    }

    private static void closeQuietly(Closeable p_Closeable)
    {
        try
        {
            p_Closeable.close();
        }
        catch (IOException e)
        {
            // Nothing more can be done with a stream that fails to close.
        }
    }

    /**
     * The result always ends with the platform file separator, so callers can append a file name
     * directly; the My Documents getter adds no separator.
     */
    public static String getCurrentUserDesktopPath()
    {
        String desktopPath = getPath(PERSONAL_FOLDER_DESKTOP);
        String systemSeparator = System.getProperty("file.separator"); //$NON-NLS-1$

        if (isDirectory(desktopPath) == false)
        {
            desktopPath = getTmpPath();
        }

        desktopPath += systemSeparator;
        return desktopPath;
    }

    public static String getCurrentUserMyDocumentsPath()
    {
        String myDocumentsPath = getPath(PERSONAL_FOLDER_MY_DOCUMENTS);

        if (isDirectory(myDocumentsPath) == false)
        {
            myDocumentsPath = getTmpPath();
        }

        return myDocumentsPath;
    }

    /**
     * Null and empty paths count as non-directories, so an empty result from getPath leads to the
     * temporary-directory fallback.
     */
    private static boolean isDirectory(String p_dirPath)
    {
        if (p_dirPath != null && p_dirPath.equals("") == false) //$NON-NLS-1$
        {
            File file = new File(p_dirPath);

            return file.isDirectory();
        }
        else
        {
            return false;
        }
    }

    private static String getTmpPath()
    {
        return System.getProperties().getProperty("java.io.tmpdir"); //$NON-NLS-1$
    }

}
