package com.quadetro.aris.server.bl.logic.xmi.export.logic;

/**
 * This class defines the type of text that is added to the generated code. The type of this text specifies the modifications necessary for the
 * selected target tool to import the new file.
 * 
 */
public class AExportFormat
{
	/** definition of formating */
	public static final AExportFormat EXPORT_AS_OPENTAG = new AExportFormat("EXPORT_AS_OPENTAG");
	/** definition of formating */
	public static final AExportFormat EXPORT_AS_EMBEDDED = new AExportFormat("EXPORT_AS_EMBEDDED");
	/** definition of formating */
	public static final AExportFormat EXPORT_AS_OPENTAG_AND_EMBEDDED = new AExportFormat("EXPORT_AS_OPENTAG_AND_EMBEDDED");
	
	/** specifies the target tool for which the file should be imported */
	private String m_sExportTargetFormat;
	
  /**
   * This name identifies the constant; equals and toString use it.
   */
  private final String m_sAttrExportFormat;

	/**
	 * Don't use this constructor from outside!
	 */
	private AExportFormat(String format)
  {
    super();
    // The target format starts as "Standard". The setter ignores null, so it is never null.
    m_sExportTargetFormat = "Standard";
    m_sAttrExportFormat = format;
  }
	
	/**
	 * Setter for the export target format.
	 * @param sExportTargetFormat name of the target tool 
	 */
	public void setExportTargetFormat(String sExportTargetFormat)
	{
		// The three constants are shared static instances, so setting the target on one changes it
		// for every user of that constant.
		if (sExportTargetFormat != null)
		{
			m_sExportTargetFormat = sExportTargetFormat;  
		}
	}
  
  
  
  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    return this.m_sAttrExportFormat;
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(Object obj)
  {
    if (obj instanceof AExportFormat)
    {
      // Two formats are equal exactly when their names are equal.
      if (obj.toString().compareTo(this.m_sAttrExportFormat) == 0)
      {
        return true;
      }
    }
    return false;
  }
  
	/**
	 * Getter for the export target format.
	 * @return name of the target tool
	 */
	public String getExportTargetFormat()
	{
		return m_sExportTargetFormat;
	}
}
