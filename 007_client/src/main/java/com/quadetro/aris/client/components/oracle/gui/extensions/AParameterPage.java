/*
 * Builds a dialog page for adding or editing a parameter: a name field, a multi-line description
 * and an approver-editable checkbox. The edit constructor receives the parameter object and fills
 * the controls from it. The add constructor starts with no object and adds a browse button; the
 * first definition picked through the data handler becomes a new parameter object, and the
 * controls are refilled from it. apply() then writes the description and checkbox back into that
 * object, which callers read through getObjDef().
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IGUIDataHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextArea;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Wizard page for adding or editing a parameter.
 */
public class AParameterPage extends ADefaultPage
{
   /**
    * Disabled in both modes, so the name can only come from the parameter object, never from
    * typing.
    */
   private ITextField m_name;
   private ITextArea m_desc;
   private ICheckBox m_approverEditable;
   /**
    * Null in add mode until the user picks something via browse; apply() and getObjDef() both
    * depend on it being set.
    */
   private IObjDefPara m_objDef;
   /**
    * Passed unchanged to the data handler's picker query in the browse action; only set by the add
    * constructor.
    */
   private IObjDefPara[] m_objDefsToIgnore;

   /**
    * Created only when m_objDef is null at row creation (the add constructor); init() uses its
    * null-ness to decide whether to attach the listener.
    */
   private IButton m_browseButton = null;

   private IGUIDataHandler m_dataHandler;
   private final IResourceBundle m_bundle;
   /**
    * Chooses which help id getHelpId() returns; fixed by the constructor used.
    */
   private final boolean addParameter;

   /**
    * Create the wizardpage for edit parameter.
    * @param objDefPara
    * @param bundle
    */
   public AParameterPage(IObjDefPara objDefPara, IResourceBundle bundle)
   {
      m_objDef = objDefPara;
      m_bundle = bundle;
      addParameter = false;
      init();
   }

   /**
    * Create the wizardpage for add parameter.
    * @param dataHandler
    * @param objDefsToIgnore
    * @param bundle
    */
   public AParameterPage(IGUIDataHandler dataHandler, IObjDefPara[] objDefsToIgnore, IResourceBundle bundle)
   {
      m_objDef = null;
      m_dataHandler = dataHandler;
      m_objDefsToIgnore = objDefsToIgnore;
      m_bundle = bundle;
      addParameter = true;
      init();
   }

   private void init()
   {
      m_Panel.add( createNameRow());
      m_Panel.add( createDescRow() );
      m_Panel.add( createApproverRow() );
      m_Panel.add( AGuiFramework.createPanel(), 1 );

      // Must run after the rows exist because it writes into the controls; in add mode it does
      // nothing.
      initializeData();
      if (m_browseButton != null)
         createButtonAction();
   }

   private IGuiFrameworkRow createNameRow()
   {
      IGuiFrameworkRow row = AGuiFramework.createRow();

      ILabel nameLabel;
      row.add(0, nameLabel = AGuiFramework.createLabel(
               m_bundle.getString("ADD_PARAMETER_DLG_NAME.DBI"), 
               m_bundle.getMnemonic("ADD_PARAMETER_DLG_NAME.DBI"), null),
            0);
      row.add( 1, m_name = AGuiFramework.createTextField(null, null, 25), 
            2 );
      // Only the add constructor leaves m_objDef null at this point, so the edit page never offers
      // browsing.
      if (m_objDef == null)
      {
         m_browseButton = AGuiFramework.createButton("...", '\0');
         row.add(2, m_browseButton, 0);
      }
      m_name.setEnabled(false);
      nameLabel.setLabelFor(m_name.getJComponent());
      return row;
   }
   
   private IGuiFrameworkRow createDescRow()
   {
      IGuiFrameworkRow row = AGuiFramework.createRow();

      ILabel descLabel;
      row.add(0, descLabel = AGuiFramework.createLabel(
                  m_bundle.getString("ADD_PARAMETER_DLG_DESCRIPTION.DBI"),
                  m_bundle.getMnemonic("ADD_PARAMETER_DLG_DESCRIPTION.DBI"), null),
            0);

      m_desc = AGuiFramework.createTextArea("");
      descLabel.setLabelFor(m_desc.getJComponent());
      row.add( 1, AUIDataHelper.createMinSizeVScrollPaneISC(m_desc, IExtensionDialogHandler.MIN_MULTILINE_CONTROL_SIZE),
         1 );
      return row;
   }

   private IGuiFrameworkRow createApproverRow()
   {
      IGuiFrameworkRow row = AGuiFramework.createRow();
      m_approverEditable = AGuiFramework.createCheckBox(
            m_bundle.getString("ADD_PARAMETER_DLG_APPROVER_EDIT.OBTN"),
            m_bundle.getMnemonic("ADD_PARAMETER_DLG_APPROVER_EDIT.OBTN"), false);
  
      row.add( 1, m_approverEditable, 0 );
      return row;
   }

   private void initializeData()
   {
      if (m_objDef != null)
      {
         m_name.setText(m_objDef.getName());
         m_desc.setText(m_objDef.getDesc());
         m_approverEditable.setSelected(m_objDef.isApproverEditable());
      }
   }

   private void createButtonAction()
   {
      m_browseButton.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            // 58: object type of a parameter
            IObjDefInfo[] paraObjDefInfo = m_dataHandler.getExistingObjDefs("ADD_PARAMETER_DLG_TITLE_ADD.DBT",
                  58, m_objDefsToIgnore, false);
            // A null or empty result leaves the current object and controls untouched; if several
            // definitions come back, only the first is used.
            if (paraObjDefInfo != null && paraObjDefInfo.length > 0)
            {
               // Replaces any earlier pick, and initializeData() then overwrites all three
               // controls from the new object, so text typed before browsing is lost.
               m_objDef = new IObjDefPara( paraObjDefInfo[0].getObjDef(), paraObjDefInfo[0].getName(), "", false);
               initializeData();
            }
         }
      });
   }

   /**
    * Apply the data to the objdef.
    */
   @Override
   public boolean apply()
   {
      // False means there is nothing to write into, as in add mode before a pick; the name is
      // never written back, only the description and the flag.
      if (m_objDef == null)
         return false;

      m_objDef.setDesc(m_desc.getText());
      m_objDef.setApproverEditable(m_approverEditable.isSelected());
      return true;      
   }
   
   /**
    * Get the objdef, which is data to be used outside the wizard page.
    */
   public IObjDefPara getObjDef()
   {
      return m_objDef;
   }

   public String getHelpId()
   {
      // Add and edit pages resolve different help keys through the bundle.
      return m_bundle.getString(addParameter ? "HID.HUMANTASK.ADDPARAMETER.DIALOG.HLP" : "HID.HUMANTASK.EDITPARAMETER.DIALOg.HLP");
   }
}
