package com.quadetro.utils.os;

import java.awt.Event;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.util.Locale;

/**
 * Tells the operating system from the system property "os.name", and gives the modifier of menu
 * shortcuts: Command on macOS, Control elsewhere.
 */
public class OperatingSystemHelper
{
    private static final String OS_NAME = System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH);

    private OperatingSystemHelper()
    {
    }

    public static boolean isWindows()
    {
        return OS_NAME.startsWith("windows");
    }

    public static boolean isMacOS()
    {
        return OS_NAME.startsWith("mac");
    }

    /**
     * Linux, Solaris, AIX, HP-UX, the BSDs and the like: neither Windows nor macOS.
     */
    public static boolean isUnix()
    {
        return !isWindows() && !isMacOS();
    }

    @SuppressWarnings("deprecation")
    public static int getInputEventCtrlMask()
    {
        return isMacOS() ? InputEvent.META_MASK : InputEvent.CTRL_MASK;
    }

    public static int getInputEventCtrlDownMask()
    {
        return isMacOS() ? InputEvent.META_DOWN_MASK : InputEvent.CTRL_DOWN_MASK;
    }

    @SuppressWarnings("deprecation")
    public static int getEventCtrlMask()
    {
        return isMacOS() ? Event.META_MASK : Event.CTRL_MASK;
    }

    public static int getActionEventCtrlMask()
    {
        return isMacOS() ? ActionEvent.META_MASK : ActionEvent.CTRL_MASK;
    }
}
