/*
 * Holds the settings of one XMI export format read from a configuration entry, together with the
 * option objects the user edits. The constructor copies the format's names and flags, then
 * createOptions builds a file option and six boolean options with localized text from the
 * component's resource bundle. XmiExport shows these same option instances, so the export and
 * getTargetFile accessors return whatever the user has set on them by the time the export reads
 * them.
 */
package com.quadetro.aris.client.components.xmi;

import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.FileChooserSettings;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.BoolOption;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.FileOption;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile;

import java.io.File;

public class XmiExportConfigurationContainer 
{
  private String        m_sExportFormatAbbreviation = null; 
  private String        m_sExportFormatDisplayName = null;  
  private String        m_sExportFormatDescription = null; 
  /**
   * The constructor overwrites each of these initial values, so they never last past construction.
   */
  private boolean       m_bCanChangeOpenTag = false; 
  private boolean       m_bCanChangeEmbeddedTag = true;
  private boolean       m_bCanChangeGUIDAsTagValue = true;
  /**
   * Starting value of the GUID-as-tagged-value option, copied from the format entry.
   */
  private boolean       m_bGUIDAsTagValValue = false;
  
  private FileOption    m_optionTargetFile = null;
  /**
   * Null until setSelectedElement is called, because the constructor does not set it.
   */
  private INodeId       m_SelectedElement = null;
  private BoolOption    m_optionInstances;
  private BoolOption    m_optionDynamic;
  private BoolOption    m_optionDiagramContent;
  private BoolOption    m_optionExportAttributesAsEmbeddedTag;
  private BoolOption    m_optionExportAttributesAsOpenTag;
  private BoolOption    m_optionExportGUIDAsTaggedValue;
  
  private XMIComponent m_component;
  
  
  public XmiExportConfigurationContainer(XMIComponent component, VExportFormatFromConfigFile exportFormat)
  {
    m_sExportFormatAbbreviation = exportFormat.m_sExportFormatName;
    m_sExportFormatDisplayName = exportFormat.m_sExportFormatDisplayName;
    m_sExportFormatDescription = exportFormat.m_sExportFormatDescription;
    m_bCanChangeEmbeddedTag = exportFormat.m_bEnableEmbeddedTag;
    m_bCanChangeOpenTag = exportFormat.m_bEnableEmbeddedTag;
    m_bCanChangeGUIDAsTagValue = exportFormat.m_bEnableGUIDAsTagValue;
    m_bGUIDAsTagValValue = exportFormat.m_bGUIDAsTagValue;
    // m_component and m_bGUIDAsTagValValue must be assigned before createOptions. It passes the
    // first to the file option and uses the second as the GUID option's starting value.
    m_component = component;
    createOptions(component);
  }  
  
  private void createOptions(XMIComponent component)
  {
    // FILE OPTION
    
    String sName = component.getResourceBundle().getString("XMIEXPORT_OPTION_TARGETFILE_NAME.STR");
    String sDescription = component.getResourceBundle().getString("XMIEXPORT_OPTION_TARGETFILE_DESCRIPTION.STR");
    
    // The chooser uses the ".xmi" extension. It takes its description text from one key, and both
    // the button label and its mnemonic from a second key.
    FileChooserSettings settings = new FileChooserSettings(".xmi", 1,
        component.getResourceBundle().getString("XMIExport.ChooseFile.Description.STR"),
        component.getResourceBundle().getString("XMIExport.ChooseFile.Safe.DBI"),
        component.getResourceBundle().getMnemonic("XMIExport.ChooseFile.Safe.DBI") );
    
    // Passes the m_component field rather than the parameter; both refer to the same object
    // because the constructor assigns the field first.
    m_optionTargetFile = new FileOption(sName, sDescription, true, true, component.getResourceBundle().getLocale(), settings,m_component);

    // INSTANCES OPTION
    
    sName = component.getResourceBundle().getString("XMIEXPORT_OPTION_INSTANCES_NAME.STR");
    sDescription = component.getResourceBundle().getString("XMIEXPORT_OPTION_INSTANCES_DESCRIPTION.STR");
    
    // The instances, dynamic and diagram-content options all start false, and XmiExport lists them
    // only when a supported package is selected.
    m_optionInstances = new BoolOption(sName, sDescription, false, component.getResourceBundle().getLocale());
    
    // DYNAMIC OPTION
    
    sName = component.getResourceBundle().getString("XMIEXPORT_OPTION_DYNAMIC_NAME.STR");
    sDescription = component.getResourceBundle().getString("XMIEXPORT_OPTION_DYNAMIC_DESCRIPTION.STR");
    
    m_optionDynamic = new BoolOption(sName, sDescription, false, component.getResourceBundle().getLocale());
    
    // DIAGRAM CONTENT OPTION
    
    sName = component.getResourceBundle().getString("XMIEXPORT_OPTION_DIAGRAMS_NAME.STR");
    sDescription = component.getResourceBundle().getString("XMIEXPORT_OPTION_DIAGRAMS_DESCRIPTION.STR");
    
    m_optionDiagramContent = new BoolOption(sName, sDescription, false, component.getResourceBundle().getLocale());
    
    // ATTRIBUTES AS EMBEDDED TAGS OPTION
    
    sName = component.getResourceBundle().getString("XMIEXPORT_OPTION_ATTRASSUBTAG_NAME.STR");
    sDescription = component.getResourceBundle().getString("XMIEXPORT_OPTION_ATTRASSUBTAG_DESCRIPTION.STR");
    
    // The embedded-tag option starts false while the open-tag option below is switched on. This
    // default pair passes the rule in XmiExport.optionsSet that at least one attribute style is
    // chosen.
    m_optionExportAttributesAsEmbeddedTag = new BoolOption(sName, sDescription, false, component.getResourceBundle().getLocale());
    
    // ATTRIBUTES AS OPEN TAGS OPTION
    
    sName = component.getResourceBundle().getString("XMIEXPORT_OPTION_ATTRASELEM_NAME.STR");
    sDescription = component.getResourceBundle().getString("XMIEXPORT_OPTION_ATTRASELEM_DESCRIPTION.STR");
    
    m_optionExportAttributesAsOpenTag = new BoolOption(sName, sDescription, false, component.getResourceBundle().getLocale());
    m_optionExportAttributesAsOpenTag.setValue(true); //default value
    
    // GUIDS AS TAGGED VALUES OPTION
    
    sName = component.getResourceBundle().getString("XMIEXPORT_OPTION_GUIDASTAGVAL_NAME.STR");
    sDescription = component.getResourceBundle().getString("XMIEXPORT_OPTION_GUIDASTAGVAL_DESCRIPTION.STR");
    
    m_optionExportGUIDAsTaggedValue = new BoolOption(sName, sDescription, false, component.getResourceBundle().getLocale());
    
    // The GUID option starts from the format's configured value, whether or not the user may
    // change it.
    m_optionExportGUIDAsTaggedValue.setValue(m_bGUIDAsTagValValue);

  }

  public boolean canChangeEmbeddedTag()
  {
    return m_bCanChangeEmbeddedTag;
  }
  
  public boolean canChangeOpenTag()
  {
    return m_bCanChangeOpenTag;
  }
  
  public boolean canChangeGUIDAsTagValue()
  {
    return m_bCanChangeGUIDAsTagValue;
  }
  
  public String getExportFormatAbbreviation()
  {
    return m_sExportFormatAbbreviation;
  }
  
  public String getExportFormatDisplayName()
  {
    return m_sExportFormatDisplayName;
  }
  
  public String getExportFormatDescription()
  {
    return m_sExportFormatDescription;
  }
  
  public BoolOption getExportInstancesOption()
  {
    return m_optionInstances;
  }
  
  public BoolOption getExportDynamicOption()
  {
    return m_optionDynamic;
  }
  
  public BoolOption getExportDiagramContentOption()
  {
    return m_optionDiagramContent;
  }
  
  public BoolOption getExportGUIDAsTagValueOption()
  {
  	return m_optionExportGUIDAsTaggedValue;
  }
  
  /**
   * The export accessors read each option's value at call time, not a copy taken at construction.
   */
  public boolean exportDiagramContent()
  {
    return m_optionDiagramContent.getValue();
  }
  
  public boolean exportDynamic()
  {
    return m_optionDynamic.getValue();
  }
  
  public boolean exportInstances()
  {
    return m_optionInstances.getValue();
  }

  public INodeId getSelectedElement()
  {
    return m_SelectedElement;
  }

  public void setSelectedElement(INodeId selectedElement)
  {
    m_SelectedElement = selectedElement;
  }

  public boolean exportAttributesAsOpenTag()
  {
    return m_optionExportAttributesAsOpenTag.getValue();
  }
  
  public BoolOption getExportAttributesAsOpenTagOption()
  {
    return m_optionExportAttributesAsOpenTag;
  }
  
  public boolean exportAttributesAsEmbeddedTag()
  {
    return m_optionExportAttributesAsEmbeddedTag.getValue();
  }
  
  public BoolOption getExportAttributesAsEmbeddedTagOption()
  {
    return m_optionExportAttributesAsEmbeddedTag;
  }


  /**
   * Returns the file the target option currently holds; XmiExport.start checks it with canUseFile
   * before launching the export.
   */
  public File getTargetFile()
  {
    return m_optionTargetFile.getValue();
  }
  
  public FileOption getTargetFileOption()
  {
    return m_optionTargetFile;
  }


}
