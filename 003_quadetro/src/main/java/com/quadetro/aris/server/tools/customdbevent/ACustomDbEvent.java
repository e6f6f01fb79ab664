/*
 * Runs an external command whenever a database event arrives, without regard to which event or
 * which database names it carries. Each callback starts a new ACustomCommandRunner thread, so the
 * caller is not blocked and several commands can run at the same time. The thread takes the
 * command from the customdbevent.command property, or a Windows default, and runs it in the server
 * home directory. It appends the command's output to customdbevent.log in the log directory and
 * waits for the command to end.
 */
package com.quadetro.aris.server.tools.customdbevent;

import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.ASystemProperties;
import com.quadetro.aris.server.tools.dbeventconsumer.IDbEvents;
import com.quadetro.utils.process.AProcessOutputConsumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
*  Implementation of IDbEvents interface, when a db event occurs (adding of a new db, ...)
*  this class executes the command configured by the "customdbevent.command" system property
*/
public final class ACustomDbEvent implements IDbEvents
{
    /*
     * IDbEvents interface functions...
     */
    
    public void onDeleteDb(String dbName)
    {
        exeCustomDbEvent();
    }

    public void onNewDb(String dbName)
    {
        exeCustomDbEvent();
    }

    public void onNoBs()
    {
        exeCustomDbEvent();
    }

    public void onRenameDb(String oldDbName, String newDbName)
    {
        exeCustomDbEvent();
    }

    public void onStartupNewBs()
    {
        exeCustomDbEvent();
    }

    private void exeCustomDbEvent()
    {
        ACustomCommandRunner custom = new ACustomCommandRunner();
        custom.start();
    }
    
    private static String getCommand()
    {
        String command = ASystemProperties.getProperty("customdbevent.command");
        if(command != null) return command;
        // Used when the property is unset; Runtime.exec(String) splits the command at whitespace
        // and does not honour quotes, so no single argument can contain a space.
        return "cmd.exe /C customdbevent.bat";
    }
    
    /**
    *  Internal helper class for calling a script 
    */            
    private static class ACustomCommandRunner extends Thread
    {
        public void run()
        {
            Process process = null;
            String cmd = getCommand();
            try
            {
                // A null environment makes the child process inherit this process's environment.
                process = Runtime.getRuntime().exec(cmd, null, new File(AServerPath.getArisHome() + File.separator));
            }
            catch (IOException ioex)
            {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ioex);
                // If the command cannot be started there is no process to drain, so the thread
                // ends here.
                return;
            }
            
            FileOutputStream fos = null;
            try
            {
                String logFileName = AServerPath.getLogDir() + File.separator + "customdbevent.log";
                // The true argument opens the file in append mode, so every run adds to the same
                // log.
                fos = new FileOutputStream(logFileName, true);
            }
            catch (FileNotFoundException fnfex)
            {    
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", fnfex);
            }
            
            // Without the log file the output is still drained and the process waited for.
            PrintStream ps = new PrintStream(fos != null ? fos : OutputStream.nullOutputStream());
            AProcessOutputConsumer processOutputConsumer = new AProcessOutputConsumer("customdbevent", process, ps);
            processOutputConsumer.start();
            
            try
            {
                // An interrupt is only logged; the cleanup below still runs even though the
                // process may still be running.
                process.waitFor();
            }
            catch(InterruptedException iex)
            {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", iex);      
            }
            
            // Stops the output consumer only after the process has ended or the wait was
            // interrupted, then closes the streams.
            processOutputConsumer.stop();
            ps.close();
            try
            {
                if (fos != null)
                    fos.close();
            }
            catch(IOException ioex)
            {
                  Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ioex); 
            }

        }
    }

}
