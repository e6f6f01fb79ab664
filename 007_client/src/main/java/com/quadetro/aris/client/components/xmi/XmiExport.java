/*
 * Offers one XMI export format as an action with user-editable options, backed by a shared
 * configuration container. The constructor and setSelectedElement rebuild the option list from the
 * configuration's flags and from whether the selected node is a supported package. The UI reads
 * that list through getOptions, and optionsSet checks the current choices. start then checks for
 * unsaved data and access to the target file, and runs the export on a new thread with the nodes
 * given at construction.
 */
package com.quadetro.aris.client.components.xmi;

import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.IActionWithOption;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.Iterator;

public class XmiExport implements IActionWithOption
{
  protected XMIComponent                m_component = null;
  private XmiExportConfigurationContainer
                                        m_configuration = null;
  protected String                      m_strName = null;
  protected String                      m_strDescription = null;
  /**
   * Rebuilt in place by updateOptionList, and getOptions hands out this same list, so anyone
   * holding it sees each rebuild.
   */
  protected ArrayList                   m_listOptions = new ArrayList();
  protected INodeId                     m_selectedElement = null;
  private INodeId[] m_Nodes;
  
  public XmiExport(XMIComponent component, INodeId[] nodes,INodeId selectedElement, XmiExportConfigurationContainer configuration)
  {
    m_component = component;
    m_Nodes = nodes;
    m_selectedElement = selectedElement;
    m_configuration = configuration;
    
    // Prefers the display name when it is neither null nor empty. For example, a null or ""
    // display name falls back to the abbreviation, which toString then shows.
    if(m_configuration.getExportFormatDisplayName() != null && m_configuration.getExportFormatDisplayName().length() != 0)
      m_strName = m_configuration.getExportFormatDisplayName();
    else
      m_strName = m_configuration.getExportFormatAbbreviation();
    
    m_strDescription = m_configuration.getExportFormatDescription();
    
    // Must run after m_configuration and m_selectedElement are assigned, since it reads both; a
    // null selected element fails inside isPackageSelected.
    updateOptionList();
  }
  
  /**
   * call this method if the selected element in the navigation has changed 
   */
  public void setSelectedElement(INodeId selectedElement)
  {
    m_selectedElement = selectedElement;
    updateOptionList();
  }
  
  public ArrayList getOptions(UmlDesignerContext context)
  {
    // The context is not consulted; the current option list is returned as it is.
    return m_listOptions; // TODO preselection 
  }
  
  public boolean hasOptions()
  {
    if(m_listOptions.size() > 0)
      return true;
    else
      return false;
  }
  
  public void resetOptionWithContext(INodeId[] onlyIfSelected)
  {
    //nothing to do here
  }
  
  public boolean optionsSet(UmlDesignerContext context)
  {
    Iterator it = m_listOptions.iterator();   
    
    // we don't <b>need</b> to check the "embedded tag" and "open tag" option because these options are freezed so who cares about
    // their values as they can not get changed anyway...
    
    while(it.hasNext())
    {
      Option element = (Option)it.next();
      // Any mandatory option without a value ends the check at once with false.
      if(element.isMandatory())
      {
        if(element.isOptionSet(context) == false)
        {
          return false;    
        }
      }      
    }
    
    // Even with every mandatory option set, attributes must be exported one way or the other. When
    // both tag options are editable and both are false, the check fails: embedded=false with
    // open=false gives false, while the default open=true passes.
    if( m_configuration.canChangeEmbeddedTag() && m_configuration.canChangeOpenTag() && // embedded and open tag not freezed
        m_configuration.getExportAttributesAsEmbeddedTagOption().getValue() == false && // embedded attribute option is not selected
        m_configuration.getExportAttributesAsOpenTagOption().getValue() == false) //open tag option is not selected
    {
       return false;
    }
    
    return true;
  }

  public String getDescription()
  {
    return m_strDescription;
  }
  
  public boolean start() 
  {
    // Each guard returns false without exporting, so the background thread starts only after both
    // pass.
    if(m_component.checkForUnsavedData() == false)
      return false;
    
    if(m_component.canUseFile(m_configuration.getTargetFile()) == false)
      return false;
    
    // The export runs off the calling thread, so true means only that it was launched, not that it
    // finished or succeeded.
    Thread thread = new Thread() {
      public void run()
      {
       m_component.startXMIExportInternal(m_Nodes,m_configuration,false);
      }
    };
    thread.start();  
    return true;
  }

  public String toString()
  {
    return m_strName;
  }

  /**
   * 
   * @return returns <code>true</code> if the selected element is of one of the supported package kinds and types.
   */
  protected boolean isPackageSelected()
  {
    int selElementGroup = m_selectedElement.getKind().getItemKind();
    int selElementType = ANodeIdHelper.getNodeType(m_selectedElement);
    
    // Both tests must hold: the item kind must be one of two values and the node type one of four.
    // Any other combination yields false.
    if((selElementGroup == 10009 || selElementGroup == 10018)
        &&
       (selElementType == 187 ||
        selElementType == 272 ||
        selElementType == 270 ||
        selElementType == 300)
      )
    {
      return true;
    }
    else
      return false;
    
  }
  
  private void updateOptionList()
  {
    // Clearing first keeps repeated calls from duplicating entries. The target-file option always
    // comes first, followed by each option the configuration allows to be changed.
    m_listOptions.clear();
    m_listOptions.add(m_configuration.getTargetFileOption());
    
    if(m_configuration.canChangeEmbeddedTag())
      m_listOptions.add(m_configuration.getExportAttributesAsEmbeddedTagOption());
    
    if(m_configuration.canChangeOpenTag())
      m_listOptions.add(m_configuration.getExportAttributesAsOpenTagOption());
    
    if(m_configuration.canChangeGUIDAsTagValue())
      m_listOptions.add(m_configuration.getExportGUIDAsTagValueOption());
    
    // Package-only options are appended last, so whether they appear depends on the selection at
    // the latest rebuild.
    if(isPackageSelected())
    {
      m_listOptions.add(m_configuration.getExportDiagramContentOption());
      m_listOptions.add(m_configuration.getExportInstancesOption());
      m_listOptions.add(m_configuration.getExportDynamicOption());
    } 
  }
  
}
