/*
 * Shows a modal dialog for editing a category's name and description separately for each language.
 * The outer class builds a page and a handler, wraps them in an AActionDialog, and returns the
 * edited info object from getCategoryData. The page keeps its text fields in step with the
 * language combo: when the language changes, it first stores the fields under the previously shown
 * locale id and then loads the newly selected one. Finish only goes through once some language has
 * a name, and apply() also asks for confirmation when another category already uses the entered
 * name.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.wizards.categorydialog;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTLanguageComboBoxHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.mt.admin.AMTCategoryInfo;
import com.quadetro.aris.common.mt.common.AMTNameAndDescription;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollableTextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class AMTCategoryActionDialog
{
  private AActionDialog  m_dialog = null;
  private IClientContainer m_container = null;
  private IResourceBundle m_bundle = null;
  private INodeId[] m_nodes = null;
  /**
   * Category being edited: the page writes per-locale names and descriptions straight into this
   * object, so getCategoryData hands back the same reference with the edits.
   */
  private AMTCategoryInfo m_WizardData = null;
  /**
   * Existing categories that isNameSettingsOK compares the entered name against.
   */
  ArrayList<AMTCategoryInfo> m_categories = null;

  public AMTCategoryActionDialog(String title, String desc, IResourceBundle bundle, INodeId[] nodeIds, IClientContainer container, AMTCategoryInfo WizardData, ArrayList<AMTCategoryInfo> categories)
  {
    m_container = container;
    m_bundle = bundle;
    m_WizardData = WizardData;
    m_categories = categories;
    m_nodes = nodeIds;
    // The page is built after the fields are assigned because its constructor reads m_nodes and
    // m_container to fill the language combo.
    AMTCategoryDialogPage dialogPage = new AMTCategoryDialogPage(title, desc);
    AMTCategoryActionDialogHandler dialogHandler = new AMTCategoryActionDialogHandler(title, "ID_ACTION_DIALOG", dialogPage);
    m_dialog = new AActionDialog(m_container.getParentFrame(), dialogHandler);    
  }

  public boolean show()
  {
    // Passes on the result of startDialog, presumably false when the dialog is not completed.
    if(!m_dialog.startDialog())
      {return false;}
    return true;
  }
  
  public AMTCategoryInfo getCategoryData()  {return m_WizardData;}
  
  class AMTCategoryActionDialogHandler extends ADefaultActionDialogHandler
  {
    AMTCategoryDialogPage mPage = null;
    public AMTCategoryActionDialogHandler(String dialogTitle, String gui_control_id, IPage startPage)
    {
      super(dialogTitle, gui_control_id, startPage, ARegistry.getInstance());
      mPage = (AMTCategoryDialogPage)startPage;      
    }

    public boolean isModal() {return true;}
    
    private boolean okPressed() {return mPage.isInValidState();}

    /**
     * Returning false keeps the dialog open while no language has a name.
     */
    public boolean handleFinish()
    {
    	if(okPressed())
      {return super.handleFinish();}
    	return false;
    }
    
    public boolean handleCancel() {return super.handleCancel();}
  }

  class AMTCategoryDialogPage extends ADefaultPage
  {
    private AScrollableTextArea m_DescriptionTextArea;
    private ATextField m_NameTextField = null;
    private AComboBox m_langCombo = null;
    /**
     * Locale id whose values the text fields currently show; it stays 0 until the first load, and
     * saving is skipped while it is not positive.
     */
    private int m_LastSelectedLocaleId;
    
    public AMTCategoryDialogPage(String dialogTitle, String desc)
    {
      super(dialogTitle);

      ARow miniRow = new ARow();
      ALabel xlabel = new ALabel(desc);
      miniRow.add(1, xlabel,  AResizing.HORIZONTAL);
      m_Panel.add(miniRow);

      miniRow = new ARow();
      miniRow.add(1, createLabelWithMnemonic("MTADMIN_WIZARD_AP_LANGUAGE.DBI"), AResizing.NONE);
      m_langCombo = AMTLanguageComboBoxHelper.getLanguageComboBox(m_nodes, m_container);
      // Saving must run before loading, otherwise the new language's values would overwrite the
      // typed text before it is stored under the old locale.
      m_langCombo.addActionListener(new ActionListener() 
      {
        public void actionPerformed(ActionEvent evt) 
        {
          saveNameAndDescriptionByLanguage();
          setNameAndDescriptionBySelectedLanguage();
        }
      }); 
      miniRow.add(2, 3, m_langCombo, AResizing.HORIZONTAL);
      m_Panel.add(miniRow);

      miniRow = new ARow();
      ALabel nameLabel = createLabelWithMnemonic("MTADMIN_WIZARD_NP_NAME.DBI");
      miniRow.add(1, nameLabel, AResizing.NONE);
      m_NameTextField = new ATextField();
      m_NameTextField.setEnabled(true);
      m_NameTextField.requestFocusInWindow();
      m_NameTextField.setName("");
      // Every caret move fires a state change, so the OK button's enabled state is rechecked as
      // the user types.
      m_NameTextField.addCaretListener(new CaretListener()
      {
    	  public void caretUpdate(javax.swing.event.CaretEvent evt) {updateOKButton();}
    	});
  	  miniRow.add(2, 3, m_NameTextField, AResizing.HORIZONTAL);
      nameLabel.setLabelFor(m_NameTextField);
      m_Panel.add(miniRow);

      miniRow = new ARow();
      ALabel descLabel = createLabelWithMnemonic("MTADMIN_WIZARD_NP_DESCRIPTION.DBI");
      miniRow.add(1, descLabel, AResizing.NONE);
      m_DescriptionTextArea = new AScrollableTextArea("", 20, 31);
      m_DescriptionTextArea.setEnabled(true);
      m_DescriptionTextArea.setName("");
  	  miniRow.add(2, 3, m_DescriptionTextArea, AResizing.BOTH);
      descLabel.setLabelFor(m_DescriptionTextArea);
      m_Panel.add(miniRow);

      setPanel(m_Panel);
      fireStateHasChanged();
    }
    
    protected ALabel createLabelWithMnemonic(String key)
    {
      ALabel label = new ALabel(getString(key));
      AGuiHelper.setDisplayedMnemonic(label, getMnemonic(key));
      return label;
    }

    protected String getString(String key) {return m_bundle.getString(key);}
    protected char getMnemonic(String key) {return m_bundle.getMnemonic(key);}

    public boolean isInValidState()
    {
      if(isNameValid())
      {
          return true;
      }
      return false;     	
    }


  
    /**
     * An empty field is still valid if another locale already has a name, e.g. current id 2 and
     * map {5: "Sales"} gives true, but map {2: "Sales"} gives false. The current locale's map
     * entry is ignored because it may hold a value the user has just cleared.
     */
    private boolean isNameValid()
    {
      if(! "".equals(m_NameTextField.getText()))
      {return true;}
      else
      {
    	  // current name is empty: valid if another language already has a name
    	  int lastIdx = getCurrentLocalId();
    	  Set mapEntries = m_WizardData.getMapNameAndDesc().entrySet();
    	  Iterator itr = mapEntries.iterator(); 
    	  while(itr.hasNext()) 
    	  {
    		  Map.Entry me = (Map.Entry)itr.next();
    		  if(! "".equals(((AMTNameAndDescription)me.getValue()).getName()) && 
    			 lastIdx != ((Integer)me.getKey()).intValue())
    				 {return true;}
    	  }
      }
      return false;
	}

    /**
     * Turns the combo's selected language into a locale id, the key type used by the name map.
     */
    private int getCurrentLocalId() 
    {
    	return ALocaleConverter.getLocaleId(((AMTLanguageComboBoxHelper.AMTLanguageInfo)m_langCombo.getSelectedItem()).getLocale());
    }
	
    public void updateOKButton()
    {
        super.fireStateHasChanged();
    }

    public String getHelpId() {return m_bundle.getString("HID_AMT_CATEGORY_DIALOG_PAGE.HLP");}
    
    public AMTCategoryInfo getProfileData() {return m_WizardData;}
    
    /**
     * Ends by loading the fields for the selected language, which also sets m_LastSelectedLocaleId
     * so that later saves are not skipped.
     */
    public void activate()
    {
      setInitialFocusOwner(m_NameTextField);
      fireStateHasChanged();
      super.activate();
      setNameAndDescriptionBySelectedLanguage();
    }
    
    /**
     * Stores the visible fields only after the name is valid and any duplicate-name warning has
     * been accepted.
     */
    public boolean apply() {
    
      if(isInValidState() && isNameSettingsOK(m_NameTextField.getText()))
      {
        saveNameAndDescriptionByLanguage();
    	return true;
      }
      return false;
    }
	
	/**
	 * A new category (no wizard data) warns on any existing category with the same name. An edited
	 * category skips matches with its own guid, so keeping its current name raises no warning.
	 * Only the first conflicting category is checked: confirm result 0 accepts the name and any
	 * other value rejects it.
	 */
	private boolean isNameSettingsOK(String cateName) {
		
		for(AMTCategoryInfo oldInfo : m_categories){
			if(m_WizardData==null){
				if(oldInfo.getName().equals(cateName)){// already exist, return
					int rst = AMessageDialog.showConfirmDialog(
							m_container.getParentFrame(),
							m_bundle.getString("MTADMIN_WIZARD_CATEGORY_NAME_EXISTS_ALLREADY.WRG"));
					return (0==rst ? true:false);
				}
			}else{
				if(oldInfo.getName().equals(cateName) && !oldInfo.getGuid().equals(m_WizardData.getGuid())){
					int rst = AMessageDialog.showConfirmDialog(
							m_container.getParentFrame(),
							m_bundle.getString("MTADMIN_WIZARD_CATEGORY_NAME_EXISTS_ALLREADY.WRG"));
					return (0==rst ? true:false);
				}else
					continue;
			}
		}
		return true;
	}

	public void documentChanged() {fireStateHasChanged();}
    
    /**
     * Writes under m_LastSelectedLocaleId, the language shown while the user typed, not the one
     * the combo has just switched to.
     */
    private void saveNameAndDescriptionByLanguage() 
    {
    	if(m_LastSelectedLocaleId > 0)
    	{
      	if(! "".equals(m_NameTextField.getText()))
          {
          	m_WizardData.setName(m_LastSelectedLocaleId, m_NameTextField.getText());
          	m_WizardData.setDescription(m_LastSelectedLocaleId, m_DescriptionTextArea.getText());
  		}
      else
      {	    	  
      	m_WizardData.setName(m_LastSelectedLocaleId, m_NameTextField.getText());
      	m_WizardData.setDescription(m_LastSelectedLocaleId, m_DescriptionTextArea.getText());
	    }
    	}
    }

    /**
     * Ignores selections that are not language entries; otherwise it loads that locale's stored
     * name and description and records it as the last selected locale.
     */
    private void setNameAndDescriptionBySelectedLanguage() {
    	if(m_langCombo.getSelectedItem() != null && m_langCombo.getSelectedItem() instanceof AMTLanguageComboBoxHelper.AMTLanguageInfo){
    		int localeId = ALocaleConverter.getLocaleId(((AMTLanguageComboBoxHelper.AMTLanguageInfo)m_langCombo.getSelectedItem()).getLocale());
    		m_NameTextField.setText(m_WizardData.getName(localeId));
    		m_DescriptionTextArea.setText(m_WizardData.getDescription(localeId));
    		m_LastSelectedLocaleId = localeId;
    	}
    }
  }
}
