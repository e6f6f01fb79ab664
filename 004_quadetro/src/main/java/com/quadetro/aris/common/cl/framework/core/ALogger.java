/*
 * Static call tracer switched on when the system property "cltrace" equals "ON" in any case, read
 * once at class load. entering returns an ALogInfo only when tracing is enabled, else null.
 * exiting stops the timer of a non-null info and appends its text to "cltrace.log". The log sits
 * in the directory from "cltracelogdir", default "log", which the static block creates when
 * tracing is on.
 */
package com.quadetro.aris.common.cl.framework.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.ILogInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

public class ALogger
{

    public ALogger()
    {
    }

    public static ILogInfo entering(String classname, String methodname)
    {
        if (isEnable())
            return new ALogInfo(classname, methodname);
        else
            return null;
    }

    public static void exiting(ILogInfo loginfo)
    {
        // A null info, as returned by entering when tracing is off, makes this a no-op, so callers
        // can pass entering's result straight through.
        if (loginfo != null)
        {
            loginfo.stopTimer();
            if (isEnable())
                log(loginfo.toString());
        }
    }

    protected static void log(String p)
    {
        PrintWriter printwriter = null;
        try
        {
            // The true flag opens the file for appending, and each call reopens it, so earlier
            // entries are kept.
            OutputStream outputstream = new FileOutputStream(getLogDir() + File.separator + "cltrace.log", true);
            printwriter = new PrintWriter(outputstream, true);
            printwriter.println(p);
            outputstream.close();
        }
        catch(IOException e)
        {
            // IO failures are printed rather than thrown, so a logging error does not abort the
            // traced method.
            ADebug.printStackTrace(e);
        }
        finally
        {
            try
            {
                if (printwriter != null)
                    printwriter.close();
            }
            catch(Exception exception) { }
        }
        return;
    }

    private static String getLogDir()
    {
        return g_LogDir;
    }

    public static boolean isEnable()
    {
        return g_IsEnable;
    }

    public static boolean isLevelFull()
    {
        return g_IsLevelFull;
    }

    private static String CL_TRACE;
    private static String CL_TRACE_ON;
    private static String CL_TRACE_OFF;
    private static String CL_TRACE_LEVEL;
    private static String CL_TRACE_LEVEL_FULL;
    private static String CL_TRACE_LEVEL_SHORT;
    private static String CL_TRACE_LOGDIR;
    private static boolean g_IsEnable;
    private static boolean g_IsLevelFull;
    private static String g_LogDir;

    static 
    {
        CL_TRACE = "cltrace";
        CL_TRACE_ON = "ON";
        CL_TRACE_OFF = "OFF";
        CL_TRACE_LEVEL = "cltracelevel";
        CL_TRACE_LEVEL_FULL = "FULL";
        CL_TRACE_LEVEL_SHORT = "SHORT";
        CL_TRACE_LOGDIR = "cltracelogdir";
        g_IsEnable = System.getProperty(CL_TRACE, CL_TRACE_OFF).equalsIgnoreCase(CL_TRACE_ON);
        // Defaults to SHORT; only isLevelFull exposes this flag.
        g_IsLevelFull = System.getProperty(CL_TRACE_LEVEL, CL_TRACE_LEVEL_SHORT).equalsIgnoreCase(CL_TRACE_LEVEL_FULL);
        g_LogDir = System.getProperty(CL_TRACE_LOGDIR, "log");
        if (isEnable())
            (new File(getLogDir())).mkdirs();
    }
}
