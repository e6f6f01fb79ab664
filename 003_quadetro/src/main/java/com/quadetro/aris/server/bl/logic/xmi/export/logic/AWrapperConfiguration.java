package com.quadetro.aris.server.bl.logic.xmi.export.logic;

import java.util.HashSet;

/**
 * Bundle of configuration values that can be appended to the generated file.
 * 
 */
public class AWrapperConfiguration
{
	/**
	 * A flag is on exactly when its VALUES constant is in this set. Setting the same flag twice
	 * has no further effect.
	 */
	private HashSet m_setValues;

	/**
	 * All flags start off.
	 */
	public AWrapperConfiguration()
	{
		m_setValues = new HashSet();
	}

	/**
	 * Use this method to enable the append of all embedded diagrams in the exported file.
	 * @param enable <code>true</code> to append diagrams else <code>false</code>
	 */
	public void setExportEmbeddedDiagrams(boolean enable)
	{
		if (enable)
		{
			this.m_setValues.add(AWrapperConfiguration.VALUES.EMBEDDED_DIAGRAMS);
		}
		else
		{
			this.m_setValues.remove(AWrapperConfiguration.VALUES.EMBEDDED_DIAGRAMS);
		}
	}

	/**
	 * @return If this method returns <code>true</code> all found embedded diagrams will be appended to the generated file. If the method returns <code>false</code>
	 * the diagrams will not be included in the file.
	 */
	public boolean withEmbeddedDiagrams()
	{
		return this.m_setValues.contains(AWrapperConfiguration.VALUES.EMBEDDED_DIAGRAMS);
	}

  /**
   * Use this method to enable the export of "instance level" information.
   * @param enable If this method is called with <code>true</code> the generator should also export all elements with activated "Instance level" flag, in
   * any other case such elements will not be exported.
   */
  public void setExportInstanceLevel(boolean enable)
  {
    if (enable)
    {
      this.m_setValues.add(AWrapperConfiguration.VALUES.INSTANCE_LEVEL);
    }
    else
    {
      this.m_setValues.remove(AWrapperConfiguration.VALUES.INSTANCE_LEVEL);
    }
  }

  /**
   * Use this method to evaluate if the export of "instance level" information is expected or not.
   * @return <code>true</code> in case of such elements should be exported, <code>false</code> in case of such elements should not be exported.
   */
  public boolean withInstanceLevel()
  {
    return this.m_setValues.contains(AWrapperConfiguration.VALUES.INSTANCE_LEVEL);
  }

  /**
   * Use this method to enable the export of "dynamic content" information.
   * @param enable If this method is called with <code>true</code> the generator should also export all elements with activated "dynamic content" flag, in
   * any other case such elements will not be exported.
   */
  public void setExportDynamicContent(boolean enable)
  {
    if (enable)
    {
      this.m_setValues.add(AWrapperConfiguration.VALUES.DYNAMIC_CONTENT);
    }
    else
    {
      this.m_setValues.remove(AWrapperConfiguration.VALUES.DYNAMIC_CONTENT);
    }
  }

  /**
   * Use this method to evaluate if the export of "dynamic content" information is expected or not.
   * @return <code>true</code> in case of such elements should be exported, <code>false</code> in case of such elements should not be exported.
   */
  public boolean withDynamicContent()
  {
    return this.m_setValues.contains(AWrapperConfiguration.VALUES.DYNAMIC_CONTENT);
  }

  /**
   * Use this method to enable the export of an ARIS element GUID as a tagged value
   * @param enable If this method is called with <code>true</code> the generator should also export the GUID of elements as tagged value
   */
  public void setExportGUIDasTaggedValue(boolean enable)
  {
    if (enable)
    {
      this.m_setValues.add(AWrapperConfiguration.VALUES.EXPORT_GUID_AS_TAGGED_VALUE);
    }
    else
    {
      this.m_setValues.remove(AWrapperConfiguration.VALUES.EXPORT_GUID_AS_TAGGED_VALUE);
    }
  }

  /**
   * Use this method to evaluate if the export of GUIDs is expected or not.
   * @return <code>true</code> in case of such elements do export, <code>false</code> in case of such elements don't export.
   */
  public boolean exportGUIDasTaggedValue()
  {
    return this.m_setValues.contains(AWrapperConfiguration.VALUES.EXPORT_GUID_AS_TAGGED_VALUE);
  }
  
  /**
   * Use this method to enable the normal export modus.
   * @param enable If this method is called with <code>true</code>, we are in the normal export modus
   */
  public void setExportModus(boolean enable)
  {
    if (enable)
    {
      this.m_setValues.add(AWrapperConfiguration.VALUES.EXPORT_MODUS);
    }
    else
    {
      // Turning export modus off leaves POST_EXPORT untouched, so isPostExport can be true while
      // isExportModus is false.
      this.m_setValues.remove(AWrapperConfiguration.VALUES.EXPORT_MODUS);
    }
  }

  /**
   * Use this method to evaluate if the export modus is expected or not.
   * @return <code>true</code> in case of such elements do export, <code>false</code> in case of such elements don't export.
   */
  public boolean isExportModus()
  {
    return this.m_setValues.contains(AWrapperConfiguration.VALUES.EXPORT_MODUS);
  }
  
  /**
   * Use this method to activate the postexport.
   * @param enable If this method is called with <code>true</code> we are in postexport.
   */
  public void setPostExport(boolean enable)
  {
    if (enable)
    {
      // Post export always brings export modus with it.
      this.m_setValues.add(AWrapperConfiguration.VALUES.POST_EXPORT);
      this.m_setValues.add(AWrapperConfiguration.VALUES.EXPORT_MODUS);
    }
    else
    {
      // Turning post export off also clears export modus, even if setExportModus(true) was called
      // on its own before.
      this.m_setValues.remove(AWrapperConfiguration.VALUES.POST_EXPORT);
      this.m_setValues.remove(AWrapperConfiguration.VALUES.EXPORT_MODUS);
    }
  }

  /**
   * Use this method to evaluate if the postexport is expected or not.
   * @return <code>true</code> in case of such elements do export, <code>false</code> in case of such elements don't export.
   */
  public boolean isPostExport()
  {
    return this.m_setValues.contains(AWrapperConfiguration.VALUES.POST_EXPORT);
  }

  /**
   * Use this method to activate the collect modus, is needed for collect the connections.
   * @param enable If this method is called with <code>true</code> we are in collect connection modus.
   */
  public void setCollectConnectionsModus(boolean enable)
  {
    if (enable)
    {
      this.m_setValues.add(AWrapperConfiguration.VALUES.COLLECT_CONNECTIONS);
    }
    else
    {
      this.m_setValues.remove(AWrapperConfiguration.VALUES.COLLECT_CONNECTIONS);
    }
  }

  /**
   * Use this method to evaluate if the collect connection modus is expected or not.
   * @return <code>true</code> in case we have to collect the connection.
   */
  public boolean isCollectConnectionsModus()
  {
    return this.m_setValues.contains(AWrapperConfiguration.VALUES.COLLECT_CONNECTIONS);
  }

  /**
   * The constructor is private, so these constants are the only instances. Without an equals
   * override, set lookups match by identity.
   */
  public static class VALUES
	{
	  public static final AWrapperConfiguration.VALUES EMBEDDED_DIAGRAMS = new AWrapperConfiguration.VALUES("EMBEDDED_DIAGRAMS");
	  public static final AWrapperConfiguration.VALUES INSTANCE_LEVEL = new AWrapperConfiguration.VALUES("INSTANCE_LEVEL");
    public static final AWrapperConfiguration.VALUES DYNAMIC_CONTENT = new AWrapperConfiguration.VALUES("DYNAMIC_CONTENT");
	  public static final AWrapperConfiguration.VALUES EXPORT_GUID_AS_TAGGED_VALUE = new AWrapperConfiguration.VALUES("EXPORT_GUID_AS_TAGGED_VALUE");
	  public static final AWrapperConfiguration.VALUES EXPORT_MODUS = new AWrapperConfiguration.VALUES("EXPORT_MODUS");
	  public static final AWrapperConfiguration.VALUES POST_EXPORT = new AWrapperConfiguration.VALUES("POST_EXPORT");
	  public static final AWrapperConfiguration.VALUES COLLECT_CONNECTIONS = new AWrapperConfiguration.VALUES("COLLECT_CONNECTIONS");
    
  	/**
  	 * Used only by toString.
  	 */
  	private final String myName;

		private VALUES(String name)
		{
			myName = name;
		}

		/* (non-Javadoc)
		 * @see java.lang.Object#toString()
		 */
		public String toString()
		{
			return myName;
		}
	}
}
