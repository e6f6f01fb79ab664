package com.quadetro.aris.client.common.olejni;

import com.quadetro.aris.common.ADebug;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;

/**
 * JDIC is reached only through reflection, so this class compiles and loads without JDIC on the
 * classpath.
 */
public class AJDICWrapper
{
    private static Boolean g_jdic_available = null;

    static final private String JDIC_DESKTOP_CLASS = "org.jdesktop.jdic.desktop.Desktop";
    static private Class g_desktopClass = null;

    /**
     * If the library org.jdesktop.jdic.desktop.Desktop is in the classpath, return true
     */
    public static boolean isJDICAvailable()
    {
        // The lookup result is cached after the first call.
        if (g_jdic_available == null)
        {
            g_jdic_available = (getClass(JDIC_DESKTOP_CLASS) != null) ? Boolean.TRUE : Boolean.FALSE;
        }

        return g_jdic_available;
    }

    /**
     * For the given class returns the Class instance if available
     */
    private static Class getClass(String completeClassName)
    {
        Class desktopClass = null;
        try
        {
            desktopClass = Class.forName(completeClassName);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            desktopClass = null;
        }
        return desktopClass;
    }

    /**
     * Executes the specified application to operate on the specified file.
     * 
     * @param p_file the file to be opened by the opened application.
     * @return true if the specified file has been successfully opened by the application; otherwise return false.
     */
    public static boolean openFile(File p_file)
    {
        if (!isJDICAvailable())
        {
            // Callers must check isJDICAvailable first; every public operation here throws
            // IllegalStateException otherwise.
            throw new IllegalStateException("jdic not available");
        }

        try
        {
            execute(JDIC_DESKTOP_CLASS, "open", p_file);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Executes the static method to that class
     */
    private static Object execute(String className, String methodName, Object methodParm) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
    {
        Class myClass = getClass(className);
        // The method is looked up by the argument's exact runtime class, so it must match the
        // declared parameter type; a subclass of File would not resolve. A null argument throws
        // NullPointerException, which the callers catch as a failure.
        Method method = myClass.getMethod(methodName, methodParm.getClass());
        Object result = method.invoke(null, methodParm);
        return result;
    }

    /**
     * Executes the specified executable file.
     * 
     * @param pathName
     * @return null
     */
    public static String executeFile(String pathName)
    {
        if (!isJDICAvailable())
        {
            throw new IllegalStateException("jdic not available");
        }
        try
        {
            // This always returns null, whether or not opening succeeded.
            execute(JDIC_DESKTOP_CLASS, "open", new File(pathName));
        }
        catch (Exception e)
        {
            ADebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * Returns the specified environment variable.
     * 
     * @param envName The name of an environment variable. Note: In Windows, environment variable names are case insensitive.
     * @return The value of the specified environment variable or null if there is no environment variable with the specified name.
     */
    public static String getEnvironmentVariable(String envName)
    {
        if (!isJDICAvailable())
        {
            throw new IllegalStateException("jdic not available");
        }
        try
        {
            // If getEnv returns null, toString throws, and the catch then returns null.
            return execute("org.jdesktop.jdic.init.InitUtility", "getEnv", envName).toString();
        }
        catch (Exception e)
        {

            ADebug.printStackTrace(e);
        }

        return null;
    }

    /**
     * Opens the given URL in the browser.
     * 
     * @param pUrl
     * @return true if the specified URL as been successfully opened in the browser; otherwise return false.
     */
    public static boolean browse(URL pUrl)
    {
        if (!isJDICAvailable())
        {
            throw new IllegalStateException("jdic not available");
        }

        try
        {
            execute(JDIC_DESKTOP_CLASS, "browse", pUrl);
        }
        catch (Exception e)
        {
            ADebug.printStackTrace(e);
            return false;
        }

        return true;
    }

}
