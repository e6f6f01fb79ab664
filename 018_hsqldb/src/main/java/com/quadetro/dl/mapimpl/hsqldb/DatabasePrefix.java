package com.quadetro.dl.mapimpl.hsqldb;

/**
 * Utility class for generating unique prefix strings for
 * table names and index names to archive databases no <i>n</i>.
 * The generated prefixes are as: "DBnY", as "nY" is the prefix for archive number <i>n</i>.
 *
 */
public class DatabasePrefix {
    /**
     * get unique prefix based on the number of the database
     * for which we create the prefix
     * 
     * @param p_iDBNo
     * @return string DBnY
     */
    public static String getPrefix(int p_iDBNo) {
        // Example: getPrefix(3) gives "DB3Y" and getPrefix(-3) gives "DB-3Y". Capacity 8 holds
        // "DB", up to five digits and the separator; longer results make the builder grow.
        StringBuilder b = new StringBuilder(8);
        b.append("DB").append(p_iDBNo).append(getSeparatorSymbol());
        return b.toString();
    }
    
    /**
     * get prefix part for archive tables
     * 
     * @return string AY
     */
    public static String getArchiveTablePart() {
        return "A" + getSeparatorSymbol();
    }

    /**
     * get prefix part for archive head views
     * 
     * @return string HY
     */
    public static String getArchiveHeadViewPart() {
        return "H" + getSeparatorSymbol();
    }
    
    /**
     * the separator symbol is Y
     */
    public static char getSeparatorSymbol() {
        return 'Y';
    }
    
}
