package com.quadetro.dl.mapimpl.db2;

/**
 * Builds parts of database object names, each ending with the separator 'Y'. For example,
 * getPrefix(1) gives "DB1Y" and getArchiveTablePart() gives "AY".
 */
public class DatabasePrefix 
{
    /**
     * Get the prefix for the specified index (of the database)
     * @param iDBIndex index of the database to get the prefix for
     * @return prefix for tables for the specified database
     */
    public static String getPrefix(int iDBIndex) 
    {
        StringBuffer prefix = new StringBuffer(8);
        prefix.append('D');
        prefix.append('B');
        prefix.append(iDBIndex);    // 1 -> 'DB1'

        // For index 12 the full prefix is "DB12Y".
        prefix.append(getSeparatorSymbol());
        return prefix.toString();
    }

    /**
     * get the schema table part for archive tables (name ends with A)
     * @return the name part for archive tables
     */
    public static String getArchiveTablePart() {
        return "A" + getSeparatorSymbol();
    }

    /**
     * get the schema table part for archive head views (name ends with H)
     * @return the name part for archive head views
     */
    public static String getArchiveHeadViewPart() {
        return "H" + getSeparatorSymbol();
    }


    /**
     * @return separator for database objects
     */
    static public char getSeparatorSymbol() {
        return 'Y';
    }

}
