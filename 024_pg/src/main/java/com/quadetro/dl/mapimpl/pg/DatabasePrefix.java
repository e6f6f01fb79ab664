/*
 * Builds name fragments for database prefixes, each ending in the separator 'y': getPrefix(5)
 * yields "db5y", the archive table part is "ay" and the archive head view part is "hy".
 */
package com.quadetro.dl.mapimpl.pg;

/**
 * Helper to ensure consistent database prefixes throughout the code
 */
public class DatabasePrefix {
    public static String getPrefix(int p_nVersionNumber)
    {
        StringBuilder sb = new StringBuilder(8);
        sb.append("db"); //$NON-NLS-1$
        sb.append(p_nVersionNumber);
        sb.append(getSeparatorSymbol());
        return sb.toString();
    }

    public static String getArchiveTablePart()
    {
        return "a" + getSeparatorSymbol(); //$NON-NLS-1$
    }

    public static String getArchiveHeadViewPart()
    {
        return "h" + getSeparatorSymbol(); //$NON-NLS-1$
    }

    public static char getSeparatorSymbol()
    {
        return 'y';
    }
}
