package com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.panels;

/**
 * This class represents one output format. It contains the corresponding
 * output format id, a file extension and a name that represents the output
 * format. The latter can be used to present the output format to the user.
 * 
 */
public class AOutputFormat
{

    private int m_outputFormat;
    private String m_name;
    private String m_sExtension;

    /**
     * There are no setters, so values are fixed after construction. Name and extension may be
     * empty, as for the no-output entry or unknown ids.
     */
    public AOutputFormat(int outputFormat, String sName, String sExtension)
    {
        m_outputFormat = outputFormat;
        m_name = sName;
        m_sExtension = sExtension;
    }

    // Getting the output format
    public int getOutputFormat()
    {
        return m_outputFormat;
    }

    // Getting the output format extension
    public String getExtension()
    {
        return m_sExtension;
    }

    /**
     * Returns the display name so lists can show the object directly.
     */
    public String toString()
    {
        return m_name;
    }
}
