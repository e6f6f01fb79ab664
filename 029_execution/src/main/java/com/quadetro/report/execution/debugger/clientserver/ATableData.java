package com.quadetro.report.execution.debugger.clientserver;

/**
 * This class holds tables used to display data for local and this context of a script context.
 */
public class ATableData
{

       /** The current element of the table. */
    public ATableEntry element;

       /** The child tables. */
    public ATableData children[];

       /**
        * Create a table with default columns.
        */
    public ATableData()
    {
        // A fresh table has an entry with empty name and value and no children, so toString
        // returns "" and traversal ends immediately.
        element = new ATableEntry("" , "");
        children = new ATableData[0];
    }

       /**
        * Display table as string.
        */
       @Override
       public String toString()
    {
        // Only the name is shown; the value is left out.
        return element.m_name;
    }

    /**
     * One element of the table.
     */
    public static class ATableEntry
    {

           /** The variable name. */
        public String m_name;

           /** The variable value. */
        public String m_value;

        public ATableEntry( String name , String value )
        {
            m_name = name;
            m_value = value;
        }

        public String getName()
        {
            return m_name;
        }

        public String getValue()
        {
            return m_value;
        }

    }

}
