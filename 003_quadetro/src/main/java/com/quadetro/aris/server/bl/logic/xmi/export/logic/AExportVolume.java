package com.quadetro.aris.server.bl.logic.xmi.export.logic;

/**
 * This class defines the search for UML Profile definitions (FERs).
 * 
 */
public class AExportVolume
{
	/** flag indicating whether to search in ACC_ADMIN_FLAG */
	private boolean m_bUseFlags;
	/** flag indicating whether to search in ACC_INSTANCE_FLAG */
	private boolean m_bUseInstance;
	/** flag indicating whether to search in ACC_DYNAMIC_INSTANCE_FLAG */
	private boolean m_bUseDynamic;

	/** flag whether to export diagram content */
	private boolean m_bExportDiagramContent;
	
	/** flag whether to export GUID as tagged value */
	private boolean m_bGUIDasTaggedValue;
	
	/**
	 * Constructor for export volume.
	 * 
	 * @param bUseFlags flag indicating whether to search in ACC_ADMIN_FLAG
	 * @param bUseInstance flag indicating whether to search in ACC_INSTANCE_FLAG
	 * @param bUseDynamic flag indicating whether to search in ACC_DYNAMIC_INSTANCE_FLAG
	 * @param bExportDiagramContent flag for setting diagram content export
	 * @param bGUIDasTaggedValue flag for setting GUID export
	 */
	public AExportVolume(boolean bUseFlags, boolean bUseInstance, boolean bUseDynamic, boolean bExportDiagramContent, boolean bGUIDasTaggedValue)
	{
		// All five flags are fixed here. The class has no setters, so a volume never changes after
		// construction.
		m_bUseFlags = bUseFlags;
		m_bUseInstance = bUseInstance;
		m_bUseDynamic = bUseDynamic;
		m_bExportDiagramContent = bExportDiagramContent;
		m_bGUIDasTaggedValue = bGUIDasTaggedValue;
	}
	
	/**
	 * Getter for diagram content export flag.
	 * 
	 * @return information whether the diagram content should be exported
	 */
	public boolean isExportDiagramContent()
	{
		// Plain getters. Each returns the constructor argument of the same meaning unchanged.
		return m_bExportDiagramContent;
	}
	
	/**
	 * Getter for dynamic flag.
	 * 
	 * @return information whether ACC_DYNAMIC_INSTANCES should be taken into account
	 */
	public boolean isUseDynamic()
	{
		return m_bUseDynamic;
	}

	/**
	 * Getter for flags.
	 * 
	 * @return information whether ACC_ADMIN_FLAGS should be taken into account
	 */
	public boolean isUseFlags()
	{
		return m_bUseFlags;
	}

	/**
	 * Getter for instance flag.
	 * 
	 * @return information whether ACC_INSTANCE should be taken into account
	 */
	public boolean isUseInstance()
	{
		return m_bUseInstance;
	}
	
  /**
   * Getter for the flag that says whether the GUID has to be exported as tagged value or not.
   * @return true - GUIDs has to be exported as tagged values, false otherwise.
   */
  public boolean isExportGUIDasTaggedValue()
  {
    // Returns the last constructor argument, bGUIDasTaggedValue.
    return m_bGUIDasTaggedValue;
  }
	
}
