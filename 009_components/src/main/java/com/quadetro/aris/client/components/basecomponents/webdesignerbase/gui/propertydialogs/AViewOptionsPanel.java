package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ATemplateChooser;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;

/**
 * Panel used to change Model view options like scale of objects and background
 * color
 */
public class AViewOptionsPanel extends AOptionsPanel implements IConstants
{
    private IResourceBundle m_bundle;
    private AIntField m_scale;
    private AColorPicker m_BackgroundColorButton;
    private AComboBox m_ObjTextRepComboBox;
    private ATemplatePanel m_templatePanel;
    private ACheckBox m_HideAssignmentCheckBox;
    private ACheckBox m_TextOpaque;
    private ACheckBox m_FillByLogo;
    private ADesignerComponent m_designer;
    private HashMap m_modeltype2TemplateMap;
    
	/**
	 * Creates a new AViewOptionsPanel with the given components used for input of the
	 * different view modes.
	 * 
	 * @param bundle
	 *            bundle with dialog labels
     * @param model  the model the dialog panel is opened for
     * @param designer  the used designer instance
     * @param allowTemplateChange if is allowed to change the template for the model
	 * @param standardPanel
	 *            true if a panel in the simple mode should be create
     * @param templatesForModeltype the template for model type mapping, may be null
     * @param showWallpaperOption
	 *            determine if the fill by logo option is shown
	 */
	
	public AViewOptionsPanel(final AModel model,final IResourceBundle bundle, ADesignerComponent designer, 
	   boolean allowTemplateChange, boolean standardPanel, HashMap templatesForModeltype,
	   boolean showWallpaperOption)
    {
    	super(bundle);

        m_bundle=bundle;
        m_designer=designer;
        
        final JLabel percent = new JLabel( m_bundle
                .getString( "ID_APROPERTY_DIALAOG_OBJ_PERCENT_LABEL.DBI" ) );
        
        // Accepted range is 10 to 400 percent. The same bounds are formatted into the out-of-limit
        // message, so change both pairs together. getScale casts to short, which holds 400 without
        // loss.
        m_scale = 
            new AIntField( 
                  10,400,
                  ATextHelper.FormatString( m_bundle.getString("ID_APROPERTY_DIALOG_MODEL_SCALE_OUT_OF_LIMIT.STR"),
                          Integer.toString( 10 ),
                          Integer.toString( 400 ) ) );
        
        m_BackgroundColorButton = 
            AControlFactory.createColorPicker(null,this);
        
        m_BackgroundColorButton.setMnemonic(m_bundle.getMnemonic("ID_APROPERTY_DIALOG_MODEL_BACKGROUND_COLOR_LABEL.DBI" )  );
        m_BackgroundColorButton.getComponent().setName(ABaseComponentsDialogElementID.MODEL_BACKGROUND_COLOR_PICKER_BTN.toString());
        m_ObjTextRepComboBox = new AComboBox();
        
        m_ObjTextRepComboBox.setName(ABaseComponentsDialogElementID.TEXT_ATTRIBUTES_IN_SYMBOL_COMBOBOX.toString());
        
        m_ObjTextRepComboBox.setModel(new DefaultComboBoxModel());
        // The ids 0 to 3 are what getObjTextRep returns and what setObjTextRep matches against.
        // Each id must stay unique, and the combo box lists the entries in the order they are
        // added here.
        m_ObjTextRepComboBox.addItem( new Item (
                m_bundle.getString("ID_APROPERTY_DIALAOG_MODEL_TEXT_OVER_ABOVE_SYMBOL"),0));
        m_ObjTextRepComboBox.addItem( new Item (
                m_bundle.getString("ID_APROPERTY_DIALAOG_MODEL_RESIZE_SYMBOL"),1));
        m_ObjTextRepComboBox.addItem( new Item (
                m_bundle.getString("ID_APROPERTY_DIALAOG_MODEL_CUT_TEXT"),2));
        m_ObjTextRepComboBox.addItem( new Item (
                m_bundle.getString("ID_APROPERTY_DIALAOG_MODEL_SHORTEN_TEXT"),3));
        
        m_HideAssignmentCheckBox = createCheckBox("ID_APROPERTY_DIALAOG_MODEL_HIDE_ASSIGNMENT_SYMBOLS.DBI");
        m_HideAssignmentCheckBox.setName(ABaseComponentsDialogElementID.HIDE_ASSIGNMENT_SYMBOL_CHECKBOX.toString());
        
        m_TextOpaque = createCheckBox("ID_APROPERTY_DIALAOG_MODEL_TEXT_OPAQUE.DBI");
        if (null != m_TextOpaque){
            m_TextOpaque.setName(ABaseComponentsDialogElementID.REMOVE_COLOR_BEHIND_TEXT_CHECKBOX.toString());
        }
        
        m_FillByLogo = createCheckBox("ID_APROPERTY_DIALAOG_MODEL_FILLBYLOGO.DBI");
        m_FillByLogo.setName(ABaseComponentsDialogElementID.DISPLAY_WALLPAPER_CHECKBOX.toString());
        
    	final ALabelPanel panel = new ALabelPanel(m_bundle);

    	final ALayoutablePanel scaleField = new ALayoutablePanel();

        final ARow row = new ARow();

        row.add(m_scale, AResizing.HORIZONTAL);
        row.add(percent,AResizing.NONE);
        
        
        
        scaleField.add( row, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE );
        panel.add( "ID_APROPERTY_DIALOG_MODEL_SCALE_LABEL.DBI",
                ALabelPosition.LEFT, scaleField, AResizing.NONE );
        panel.add( "ID_APROPERTY_DIALOG_MODEL_BACKGROUND_COLOR_LABEL.DBI",
                ALabelPosition.LEFT, m_BackgroundColorButton.getComponent() , AResizing.NONE);

        //add the texts in symbols combobox 
        if(m_designer!=null)
        panel.add( "ID_APROPERTY_DIALAOG_MODEL_OBJ_TEXT_LABEL.DBI",
                ALabelPosition.LEFT, m_ObjTextRepComboBox , AResizing.HORIZONTAL);
        
        
        // The template panel is always created, even when it is never added to the layout below.
        // This lets getTemplate, setTemplate and the model type button read and write it without a
        // null check.
        if (allowTemplateChange){
            m_templatePanel = new ATemplatePanel(model, m_designer, "", m_bundle,true);
        }
        else{
            m_templatePanel = new ATemplatePanel(model, m_designer, "", m_bundle,false);
        }

        //add the hideAssignment checkbox
        if(isHideAssignIconCheckBoxVisible())
            panel.add(m_HideAssignmentCheckBox,AResizing.NONE,ASpace.ICONSPACE,ASpace.NONE);
        // add the textopaque checkBox
        if(m_designer!=null)
            panel.add(m_TextOpaque,AResizing.NONE,ASpace.NONE,ASpace.NONE);

        //add the FillByLogo checkBox
        if(showWallpaperOption && isDisplayWallpaperCheckBoxVisible())
            panel.add(m_FillByLogo,AResizing.NONE,ASpace.NONE,ASpace.LINESPACE);
        
        // Shown only with a designer and the OPTIONS_TEMPLATES functionality. The negative side
        // insets of the empty border extend the panel 5 pixels past each side of its slot.
        if((this.m_designer!=null)&&(isTemplateChooserVisible())){
            m_templatePanel.setBorder(BorderFactory.createEmptyBorder(0, -5, 0, -5));
            panel.add( m_templatePanel,AResizing.HORIZONTAL, ASpace.LINESPACE,ASpace.NONE );
        }
        
        //add the MainPanel
        final ALabelPanel mainPanel = getPanel( standardPanel );
        
        final ALayoutablePanel gridPanel = new ALayoutablePanel();
        
        gridPanel.add(panel,AResizing.HORIZONTAL);
        
        mainPanel.add( gridPanel, AResizing.HORIZONTAL );
        m_modeltype2TemplateMap = templatesForModeltype;
        // The button appears only when a map was passed in and OPTIONS_TEMPLATES is enabled.
        // Without a map, getTemplatesForModelMap keeps returning null.
        if (m_modeltype2TemplateMap!=null){
            if(isModelTypeSpecTempButtonVisible()){
	            final String showLibraryBtnKey = "ID_APROPERTY_DIALOG_MODEL_TEMPLATE.SHOW.BTN";
	            AButton showModelTypeTemplateAssignDialogBtn = new AButton(m_bundle.getString(showLibraryBtnKey));
	            AGuiHelper.setMnemonic(showModelTypeTemplateAssignDialogBtn, m_bundle.getMnemonic(showLibraryBtnKey));
	            showModelTypeTemplateAssignDialogBtn.addActionListener(new ActionListener() {
	                public void actionPerformed(ActionEvent e) {
	                    // The base template is read at click time, so the dialog gets the GUID
	                    // currently chosen in the template panel, not the one set when the panel
	                    // was built.
	                    ATemplateChooser.AChoosenTemplate basicTemplate = m_templatePanel.getTemplate();
	                    // The dialog result replaces the stored map. If an earlier click left the
	                    // field null, the original constructor argument is passed again instead of
	                    // null.
	                    m_modeltype2TemplateMap = TemplateForModeltypePanel.showTemplateForModeltypeDialog(m_bundle, m_designer, (null == m_modeltype2TemplateMap) ? templatesForModeltype : m_modeltype2TemplateMap, basicTemplate.getGUID());
	                }
	            });
	            mainPanel.add(showModelTypeTemplateAssignDialogBtn, AResizing.NONE);
            }
        }
        // Runs after every component has been added to mainPanel. Only the standard mode panel
        // registers itself through addAsStandard.
        mainPanel.fillGap();
        if( standardPanel )
             addAsStandard();
    }

	/**
	 * Check if the model type template button is enabled by the functionality plugins
	 * 
	 * @return {@code true} if the button should be shown
	 */
	private boolean isModelTypeSpecTempButtonVisible()
	{
		// Checks the same functionality as isTemplateChooserVisible, so the template chooser and
		// this button are shown or hidden together.
		return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.OPTIONS_TEMPLATES);
	}
    
    /**
     * @return the background color of the model.
     */
    public Color getBackgroundColor()
    {
    	return m_BackgroundColorButton.getSelectedColor();
    }
    /**
     * @return the value of the gfx picture scale.
     */
    public short getScale()
    {
    	return (short)m_scale.getValue();
    }
    
	/**
     * @return true if the should hide the assignment icon
     */
    public boolean getHideAssignment(){
        // The checkbox is created whether or not it is shown, so this returns its state even when
        // the functionality is disabled.
        return m_HideAssignmentCheckBox.isSelected();
    }
    /**
     * @return true if the text opaque option is selected
     */
    public boolean getTextOpaque(){
        return m_TextOpaque.isSelected();
    }
    /**
     * @return the value of texts in symbol .
     */
    public int getObjTextRep(){
        // Requires a selected item. The result is one of the Item ids 0 to 3 added in the
        // constructor.
        return ((Item)m_ObjTextRepComboBox.getSelectedItem()).getId().intValue();
    }
	/**
     * @return true if the fill by logo option is selected
     */
    public boolean getFillByLogo(){
        return m_FillByLogo.isSelected();
    }
	
	/**
	 * @return ChoosenTemplate that contains selected values 
	 */
	public ATemplateChooser.AChoosenTemplate getTemplate()
	{
		return this.m_templatePanel.getTemplate();
	}
	
    
    /**
     * Sets the scale.
     * 
     * @param scale the value to set
     */
    public void setScale(short scale)
    {
        m_scale.setValue(scale);
    }
    
    /**
     * Sets the background color of the model.
     * 
     * @param color the value to set
     */
    public void setBackgroundColor(Color color)
    {
    	m_BackgroundColorButton.setSelectedColor(color);
    }
    
    /**
     * Sets if the  assignment symbol should be shown .
     * 
     * @param checkBox the value to set
     */
    public void setHideAssignment(boolean checkBox)
    {
    	m_HideAssignmentCheckBox.setSelected(checkBox);
    }
    
    /**
     * Sets if the text opaque option is selected.
     * 
     * @param checkBox the value to set
     */
    public void setTextOpaque(boolean checkBox)
    {
    	m_TextOpaque.setSelected(checkBox);
    }
    
    /**
     * Sets if the fill by logo option is selected.
     * 
     * @param checkBox the value to set
     */
    public void setFillByLogo(boolean checkBox)
    {
    	m_FillByLogo.setSelected(checkBox);
    }
    
    /**
     * Selects the representation of texts in symbols.
     * 
     * @param objTextRep the id of the representation to select
     */
    public void setObjTextRep(int objTextRep)
    {
        // There is no break, but ids are unique, so at most one index matches. An unknown id
        // leaves the current selection unchanged.
        for(int i=0; i < m_ObjTextRepComboBox.getModel().getSize();++i){
            if (((Item) m_ObjTextRepComboBox.getModel().getElementAt(i)).getId().intValue() == objTextRep)
                m_ObjTextRepComboBox.setSelectedIndex(i);
        }
    }
    
    /**
     * Sets the Template of the model
     * 
     * @param chosenTemplate the value to set
     */
    public void setTemplate(ATemplateChooser.AChoosenTemplate chosenTemplate)
    {
    	m_templatePanel.setTemplate(chosenTemplate);
    }
    
    /**
     * Returns the template for model type mapping
     * @return the template for model type mapping
     */
    public HashMap getTemplatesForModelMap()
    {
    	// This may be the map returned by the last dialog run rather than the one passed to the
    	// constructor. It is null when no map was given.
    	return m_modeltype2TemplateMap;
    }
    
	/**
	 * Combo box entry. toString supplies the displayed text, and the id is the stored
	 * representation value.
	 */
	class Item{
    	String m_name;
    	int m_id;
          
    	public Item(String name, int id){
    		this.m_name = name;
    		this.m_id = id;
    	}
    	public String toString(){
    		return getName();
    	}
    	public Integer getId(){
    		return new Integer(m_id);
    	}
    	public String getName(){
    		return m_name;
    	}
    };
    
    /**
	 * Check if the template chooser is enabled by the functionality plugins
	 * 
	 * @return {@code true} if the template chooser should be shown
	 */
	private boolean isTemplateChooserVisible()
	{
		return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.OPTIONS_TEMPLATES);
	}

	/**
	 * Check if the display wallpaper functionality is enabled
	 * 
	 * @return {@code true} if the checkbox should be shown
	 */
	private boolean isDisplayWallpaperCheckBoxVisible()
	{
		return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.OPTIONS_DISPLAYWALLPAPER);
	}

	/**
	 * Check if the hide assignment icon functionality is enabled
	 * 
	 * @return {@code true} if the checkbox should be shown
	 */
	private boolean isHideAssignIconCheckBoxVisible()
	{
		return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.OPTIONS_HIDEASSIGNICON);
	}
}
