package com.quadetro.aris.client.common.olejni;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.process.AProcessOutputConsumer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Provides static access to Windows and Java API functions
 */
public class ANativeAPIAccess
{
    private static final String OPEN_URL_MAC_OS = "open";
    private static final String OPEN_URL_SHELL_SCRIPT = "./startUrl.sh";

    /**
     * Returns the associated icon for the given file. The result is an array of bytes in Windows 32 bit icon file format.
     * Only supported under windows for now. 
     * @param p_fileName
     * @return
     */
    public static byte[] getFileIcon(String p_fileName)
    {
        // Outside Windows no icon is produced, even when JDIC is present; the result is null.
        if (AConstants.RUNNING_UNDER_WINDOWS)
        {
            return AWinAPIAccess.GetFileIcon(p_fileName);
        }

        if (AJDICWrapper.isJDICAvailable())
        {
            AClientDebug.println("get FileIcon not implemented under Linux");
        }
        return null;
    }

    /**
     * Returns a String that specifies the executable file that is associated with the specified file name.
     * @param file
     * @return
     */
    public static String findExecutable(File file)
    {
        if (AConstants.RUNNING_UNDER_WINDOWS)
        {
            return AWinAPIAccess.FindExecutable(file.getAbsolutePath());
        }
        return null;
    }

    /**
     * Returns a String that specifies the executable file that is associated with the specified file name.
     * @param p_fileName
     * @return
     */
    public static String findExecutable(String p_fileName)
    {
        if (OperatingSystemHelper.isWindows())
        {
            return AWinAPIAccess.FindExecutable(p_fileName);
        }
        return null;
    }

    /**
     * Returns the value of the specified environment variable.
     * @param propertyName The name of an environment variable. Note: In Windows, environment variable names are case insensitive.
     * 
     * @return The value of the specified environment variable or null if there is no environment variable with the specified name.
     */
    public static String getEnvironmentVariable(String propertyName)
    {
        // The lookup order is the Windows API, then JDIC, then an external bash process.
        if (AConstants.RUNNING_UNDER_WINDOWS)
        {
            return AWinAPIAccess.GetEnvironmentVariable(propertyName);
        }

        if (AJDICWrapper.isJDICAvailable())
        {
            return AJDICWrapper.getEnvironmentVariable(propertyName);
        }

        try
        {
            //in linux: use system env variables using external command
            return launchCommandViaRuntime("bash", new String[]
            { "-c", "echo $" + propertyName });
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
            ADebug.println("getEnvironmentVariable not supported under this OS (JDIC not installed)");
        }

        return null;
    }

    /**
     * Executes the given command or opens the given file with its associated application.
     * @param cmdString - The command or file to execute.
     * @param verbString - A code string that specifies an action to be performed.
     * 
     * @return null if successful or an error code
     */
    public static String shellExecute(String cmdString, String verbString)
    {
        // A null or blank verb counts as no verb.
        String errorString = null;
        boolean noVerb = false;

        if (verbString == null || verbString.trim().length() == 0)
        {
            noVerb = true;
        }

        File fil = new File(cmdString);
        if (AConstants.RUNNING_UNDER_WINDOWS)
        {
            errorString = AWinAPIAccess.ShellExecute(cmdString, verbString);
        }
        else if (AJDICWrapper.isJDICAvailable() && noVerb)
        {
            // JDIC is used only when there is no verb. With a verb, non-Windows systems run
            // cmdString as a program, with the verb as its only argument.
            if (!AJDICWrapper.openFile(fil))
            {
                errorString = "SE_ERR_NOASSOC";
            }
        }
        else
        {
            // otherwise try to execute command with Runtime            
            try
            {
                String[] args = null;
                if (noVerb == false)
                {
                    args = new String[]
                    { verbString };
                }
                launchCommandViaRuntime(fil.toString(), args);
            }
            catch (IOException ex1)
            {
                // if that does not help, pass command to the shell

                try
                {
                    // The runtime launch failed, so the file is opened as a file URL through
                    // showDocumentInShell.
                    if (!showDocumentInShell(fil.toURL()))
                    {
                        errorString = "SE_ERR_NOASSOC";
                    }
                }
                catch (MalformedURLException ex2)
                {
                    ADebug.printStackTrace(ex2);
                    errorString = "SE_ERR_NOASSOC";
                }
            }
        }
        // null means success; failures report "SE_ERR_NOASSOC".
        return errorString;
    }

    /**
     * Opens the document at the specified path in the document's associated application.
     * @param p_path the file path
     * @return null if successful or error code if fails.
     */
    public static String showDocumentInShell(String p_path)
    {
        if (AConstants.RUNNING_UNDER_WINDOWS)
            return AWinAPIAccess.ShellExecute(p_path, null);

        try
        {
            if (!showDocumentInShell(new URL(p_path)))
            {
                return "SE_ERR_NOASSOC";
            }
        }
        catch (MalformedURLException ex)
        {
            ex.printStackTrace();
            return "SE_ERR_NOASSOC";
        }

        return null;
    }

    /**
     * Opens a browser to the given URL to open the document.
     * 
     * @param pUrl
     */
    public static boolean showDocumentInShell(URL pUrl)
    {

        if (OperatingSystemHelper.isWindows())
        {
            // Only the file part of the URL is passed on Windows, and a null error string counts
            // as success.
            return AWinAPIAccess.ShellExecute(pUrl.getFile(), null) == null;
        }

        File file = null;
        // For file URLs the local path is opened, not the URL text.
        if (pUrl.getProtocol().equalsIgnoreCase("file"))
        {
            file = new File(pUrl.getPath());
        }

        if (AJDICWrapper.isJDICAvailable())
        {
            if (file != null)
            {
                return AJDICWrapper.openFile(file);
            }
            else
            {
                return AJDICWrapper.browse(pUrl);
            }
        }

        // The system property openUrlCommand overrides the default launcher: "open" on macOS and
        // "./startUrl.sh" on Unix, the latter resolved against the working directory.
        String openUrlCommand = System.getProperty("openUrlCommand");

        if (OperatingSystemHelper.isMacOS())
        {
            try
            {
                if (openUrlCommand == null)
                {
                    openUrlCommand = OPEN_URL_MAC_OS;
                }
                launchCommandViaRuntime(openUrlCommand, new String[]
                { pUrl.toString() });
                return true;
            }
            catch (IOException ex1)
            {
                ex1.printStackTrace();
            }

            return false;
        }

        if (OperatingSystemHelper.isUnix())
        {
            try
            {
                if (openUrlCommand == null)
                {
                    openUrlCommand = OPEN_URL_SHELL_SCRIPT;
                }
                // For file URLs the launcher gets the plain path; otherwise it gets the full URL
                // text.
                if (pUrl.getProtocol().equalsIgnoreCase("file"))
                {
                    String path = pUrl.getPath();
                    launchCommandViaRuntime(openUrlCommand, new String[]
                    { path });
                }
                else
                {
                    launchCommandViaRuntime(openUrlCommand, new String[]
                    { pUrl.toString() });
                }

            }
            catch (IOException ex)
            {
                ADebug.printStackTrace(ex);
                return false;
            }

            return true;
        }

        ADebug.SoftAssert(false, "shellExecute not supported under this OS (JDIC not installed)");

        return false;

    }

    /**
     * The command runs directly, without a shell, so arguments are neither expanded nor split. For
     * example, ("open", {"doc.pdf"}) becomes the argument vector ["open", "doc.pdf"]. With null
     * arguments only the command itself runs.
     */
    private static String launchCommandViaRuntime(String command, String[] arguments) throws IOException
    {
        String[] commandArray = null;

        if (arguments != null)
        {
            commandArray = new String[arguments.length + 1];
            for (int i = 1; i < commandArray.length; i++)
            {
                commandArray[i] = arguments[i - 1];
            }
            commandArray[0] = command;
        }
        else
        {
            commandArray = new String[]
            { command };
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final PrintStream ps = new PrintStream(baos);

        Process p = Runtime.getRuntime().exec(commandArray);

        AProcessOutputConsumer outputConsumer = new AProcessOutputConsumer("", p, ps);
        outputConsumer.start();

        try
        {
            // This blocks until the process exits, while its output is collected in the buffer.
            p.waitFor();
        }
        catch (InterruptedException ex)
        {
            ADebug.printStackTrace(ex);
        }

        outputConsumer.stop();
        // The first line is returned below; the whole output is still printed to System.out.
        System.out.print(baos.toString());

        return new LineNumberReader(new InputStreamReader(new ByteArrayInputStream(baos.toByteArray()))).readLine();
    }

}
