/*
 * Offers a definition-copy action for selected object definitions or their shortcuts, with a
 * single group option, and hands the work to the component's startUmlDefCopy when started.
 * canApply stores the database context of the selected definitions. initOptions lazily builds the
 * group option and then pushes that stored context and the designer context into it. optionsSet
 * reports false while any mandatory option is unset, and resetOptionWithContext drops the option
 * so it is rebuilt. canApply therefore has to run before getOptions for the option to receive a
 * database context.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.defcopy;

import com.quadetro.aris.client.components.umladvancedmodelling.IUmlAdvModellingAction;
import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.GroupOption;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

import java.util.ArrayList;
import java.util.Iterator;

public class DefCopyAction implements IUmlAdvModellingAction {
  
  private UmlAdvModellingComponent m_component = null;
  
  /* Options */
  private GroupOption m_optionTargetGroup = null;
  private ArrayList m_listOptions = new ArrayList();
  
  /**
   * Set only in canApply from the last object definition or shortcut it looked at; it stays null
   * until one is found, and initOptions hands it to every option.
   */
  private IDatabaseContext m_dbContext = null;
  
  //--------------------------------------------------------------------------------
  // CONSTRUCTOR
  //--------------------------------------------------------------------------------
  
  /** 
    * Creates the action for the given component.
    */
  public DefCopyAction(UmlAdvModellingComponent component) {
    m_component = component;
  }
  
  public String getDescription() {
    
    return m_component.getResourceBundle().getString("UMLDEFCOPY_ACTION_DESCRIPTION.STR");
  }
  
  public ArrayList getOptions(UmlDesignerContext context) {
    
    initOptions(context);
    
    return m_listOptions;
  }  
  
  /**
   * Clearing both the list and the group reference makes the next initOptions build a new
   * GroupOption; the selection argument is not used.
   */
  public void resetOptionWithContext(INodeId [] selNodeIds) {
    
    // Reset Option List
    m_listOptions.clear();
    m_optionTargetGroup = null;
  }  
  
  private void initOptions(UmlDesignerContext context) {
    
    // Built once per reset, so repeated getOptions calls return the same one-element list instead
    // of adding duplicates.
    if (m_optionTargetGroup == null) {
      
      m_optionTargetGroup = new GroupOption(
                                  m_component.getResourceBundle().getString("UMLDEFCOPY_TARGETGROUP_OPTION_NAME.STR"), // NLS text
                                  m_component.getResourceBundle().getString("UMLDEFCOPY_TARGETGROUP_OPTION_DESCRIPTION.STR"), // NLS tooltip
                                  true,
                                  true,
                                  m_component.getResourceBundle().getLocale(),
                                  context,
                                  m_component);
      m_listOptions.add(m_optionTargetGroup);
    }
    
    // Set DB Context for depending options
    for (Iterator it = m_listOptions.iterator(); it.hasNext(); ) {
      Option option = (Option) it.next();
      option.setDBContext(m_dbContext);
    }
    
    // Set Context for depending options
    m_optionTargetGroup.setContext(context);
  }
  
  public boolean hasOptions () {
    
    return true;
  }
  
  public boolean optionsSet(UmlDesignerContext context) {
    
    if (!hasOptions()) {
      return true;
    }
    
    Option opt;
    
    // Example: if the group option is mandatory and not yet set for this context, the loop returns
    // false and the action cannot proceed.
    for (Iterator it = m_listOptions.iterator(); it.hasNext(); ) {
      opt = (Option) it.next();
      
      if (opt.isMandatory() && !opt.isOptionSet(context)) {
        return false;
      }
    }
    
    return true;
  }
  
  public boolean start() {
    m_component.startUmlDefCopy();
    return true;
  }
  
  public String toString() {
    
    // Return Action Name;
    return m_component.getResourceBundle().getString("UMLDEFCOPY_ACTION_NAME.STR");
  }
  
  /** 
    * Returns true if action can be applied to the selected items.
    * @param selNodeIds The ID's of the selected items on which will be applied
    */
  public boolean canApply(INodeId[] selNodeIds) {
    
    // The context is overwritten for each matching node, even one whose id is not permanent, and
    // the loop returns on the first permanent one. Example: [shortcut with temporary id,
    // definition with permanent id] stores the definition's context and returns true; an empty
    // array returns false and leaves the context untouched.
    for (int i = 0; i < selNodeIds.length; i++) {
      if (selNodeIds[i].getKind().equals(ANodeKind.OBJDEF)
          || selNodeIds[i].getKind().equals(ANodeKind.OBJDEFSHORTCUT))  {
        // Save Database Context
        m_dbContext = selNodeIds[i].getDatabaseContext();
        // Workaround: a node counts as loaded when its ObjectId is permanent.
        if (selNodeIds[i].getObjectId().isPermanent()) {
          return true;
        }
      }
    }
    return false;
  }
}
