package com.quadetro.aris.client.common.adf.gui;

/**
 * Which characters an ADF document password may hold: the printable ASCII characters, so that the
 * password gives the same key on every platform and keyboard.
 */
public class AAdfPasswordHelper
{
    public static boolean checkPasswordCharacter(char c)
    {
        return c >= 0x20 && c <= 0x7E;
    }

    public static boolean checkPasswordString(char[] password)
    {
        if (password == null)
        {
            return false;
        }
        for (char c : password)
        {
            if (!checkPasswordCharacter(c))
            {
                return false;
            }
        }
        return true;
    }
}
