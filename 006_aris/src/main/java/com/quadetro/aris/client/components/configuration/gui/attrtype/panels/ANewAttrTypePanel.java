/*
 * Builds the panel for defining a new user attribute type: a base-type combo with editable and
 * language-dependent check boxes, a read-only group field with a browse button, a GUID row, and
 * mini-symbol pickers for the not-maintained and maintained cases. init() assembles these in a
 * fixed order, and listeners on the combo reset the check-box defaults and swap the area below the
 * icons between a values panel and the maintained-icon picker. The setDataToModelFromLocale
 * overloads copy the choices into the AAttrTypeInput model. m_typeNums runs parallel to the combo
 * items, so a selected index is always turned into a type number through it.
 */
package com.quadetro.aris.client.components.configuration.gui.attrtype.panels;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.ADocumentListenerHelper;
import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.common.gui.panels.AInformationModel;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtype.AAttrTypeInput;
import com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.panel.AMiniSymbolPanel;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeData;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.config.filter.AAttrValueIconPair;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComponent;

public class ANewAttrTypePanel extends AAttrTypePanel
{
    //~ Instance variables -------------------------------------------------------------------------
    
    private AComboBox m_baseAttrTypeCombo;
    /**
     * Read-only display of the chosen group; it also carries the document-name listeners added in
     * addDocumentNameListener.
     */
    private ATextField m_attrTypeGroupField = new ATextField();
    protected AButton m_browseButton;
    /**
     * Group type number written to the model, seeded from the input's user type info and changed
     * only by the browse dialog; values below 1 are shown as the main group.
     */
    private int m_selectedGroup;
    /**
     * Type numbers in the same order as the combo labels, so m_typeNums[combo.getSelectedIndex()]
     * is the type behind the visible item.
     */
    private int[] m_typeNums;
    /**
     * Created in addBaseAttrTypeComboListener, so it is null until init() has run.
     */
    protected AAttrTypeValuesPanel m_valuesPanel;
    private ACheckBox m_languageDependentCheckBox;
    private ACheckBox m_editableCheckBox;
    private int m_currentSelectedAttrTypeNum = -1;
    protected AMiniSymbolPanel m_MaintainedMiniSymbolLabelPanel;
    protected AMiniSymbolPanel m_NotMaintainedMiniSymbolLabelPanel;
    protected ALayoutablePanel m_maintainedLabelPanel = null;
    /**
     * Container whose content the combo listener swaps; it is created only when the initial base
     * type is neither boolean nor value.
     */
    private ALayoutablePanel m_maintainedPanel;

    //~ Constructors -------------------------------------------------------------------------------

    public ANewAttrTypePanel(AUserTypeInput input, IConfigMethod method)
    {
	super(input, method);
        // Initial group comes from the input's type info rather than the model, and stays the
        // stored group unless the browse dialog returns another.
        m_selectedGroup = ((IAttrTypeData)input.getUserTypeInfo()).getAttrGroupTypeNum();                                            
        
    }

    //~ Methods ------------------------------------------------------------------------------------

    @Override    
    public void init()
    {

        // Built before super.init() so that getBaseElementControl, which returns this field, no
        // longer returns null from then on.
        m_baseAttrTypeCombo = getBaseAttrTypeComboBox();        
        super.init();
        
        m_editableCheckBox = new ACheckBox(getResourceString("ID_METHODEXTENSION_NEWATTRIBUTETYPE.EDITABLE.LABEL.DBI"));
        m_languageDependentCheckBox = new ACheckBox(getResourceString("ID_METHODEXTENSION_NEWATTRIBUTETYPE.LANGDEP.LABEL.DBI"));
        
        // The check boxes and their defaults apply only when the base control is the combo;
        // setDefaultCheckboxValues indexes m_typeNums with the combo selection.
        if (getBaseElementControl() instanceof AComboBox)
        {
            ARow row = new ARow();
            ARow row1 = new ARow();
            row.add(new ALabel(getResourceString("ID_METHODEXTENSION_NEWATTRIBUTETYPE.TYPE.LABEL.DBI")), AResizing.NONE);            
            row.add(m_editableCheckBox, AResizing.HORIZONTAL);
            // An empty label fills the first column so the second check box lines up under the
            // first.
            row1.add(new ALabel(""), AResizing.NONE);            
            row1.add(m_languageDependentCheckBox, AResizing.HORIZONTAL);
            
            add(row, ASpace.LINESPACE, ASpace.NONE);
            add(row1, ASpace.NONE, ASpace.LINESPACE);
            
            setDefaultCheckboxValues();
            
            // listener for ComboBox to set default values if combobox item is changed
            addComboBoxListener();
        }

        add(createAttrTypeGroupRow());                

        addGUIDRow();

        // Must run before the row below, which places m_NotMaintainedMiniSymbolLabelPanel, and
        // before setDataToModelFromLocale, which reads its selected icon.
        createNotMaintainedIconRow();
        
        // Also creates m_valuesPanel, which both setDataToModelFromLocale overloads use for
        // boolean and value types.
        addBaseAttrTypeComboListener();
        
        ARow row = new ARow();
        row.add(new ALabel(getResourceString("ID_METHODEXTENSIONINFORMATIONPANEL.NotMaintained.DBI")), AResizing.NONE);     
        row.add(m_NotMaintainedMiniSymbolLabelPanel, AResizing.HORIZONTAL);
        
        // Under the ESR profile the row is built but not shown; the not-maintained icon is still
        // read when data is saved.
        if (!AOEMProfile.getCurrentProfile().equals(AOEMProfile.OEM_ESR))
        {
            add(row);
        }
                    
        // if the base attribute type is "logical type"              
        if(!isBooleanOrValueAttrType(m_baseAttrTypeCombo))
        {
            createMaintainedIconLabelPanel();          
                        
            m_maintainedPanel = new ALayoutablePanel();
            
            // set label panel in panel m_maintainedPanel
            ARow row1 = new ARow(m_maintainedLabelPanel, AResizing.BOTH);            
            m_maintainedPanel.add(row1);
            
            // add m_maintainedPanel to the frame
            if (!AOEMProfile.getCurrentProfile().equals(AOEMProfile.OEM_ESR))
            {
                add(m_maintainedPanel, AResizing.BOTH);
            }
        }        
       
        // Takes up the remaining vertical space below the rows added above.
        fillGap();      
    }
    
    
    /**
     * Finds the combo's selected label among the trimmed base-type names and tests the matching
     * type number; the first match decides. No match, or an AMethodException while reading type
     * data, gives false.
     */
    protected boolean isBooleanOrValueAttrType(AComboBox combo)
    {
        try
        {
            int[] typeNums = getMethod().getAttrTypeNumsForUserDefinedAttributeBaseTypes();
            String[] labels = new String[typeNums.length];
            for(int i = 0; i < typeNums.length; i++)
            {
                // A name such as "Name (X)" has '(' at position 5, so substring(0, 5) gives "Name
                // " and trim() yields "Name", the same label the combo shows.
                String label = getMethod().getAttrTypeName( typeNums[ i ] );
                // the text after the '(' is not part of the attribute name
                int pos = label.indexOf( '(' );
                if ( pos == -1 )
                {
                    pos = label.length();
                }
                labels[ i ] = getMethod().getAttrTypeName( typeNums[ i ] ).substring(0, pos).trim();
             
                // this is the only case which we want to catch
                if(labels[i].equals(combo.getSelectedItem()))
                {
                    return isBooleanAttrType(typeNums[i]) || isValueAttrType(typeNums[i]);
                }
            }
        }
        catch(AMethodException ex)
        {
        }
        return false;
    }

    /**
     * Looks up the icon stored under key -1 in the type's icon mapping; if there is none, icon
     * number 0 is used as the starting selection.
     */
    private void createNotMaintainedIconRow()
    {      
        int typeNum = ((AAttrTypeInput)m_attrTypeInput).getAttrTypeModel().getUserTypeNum();
        Integer iconTypeNumNotMaintained = (Integer)m_attrTypeInput.getMethod().getIconAttrMapping(typeNum).get(-1);
        if (iconTypeNumNotMaintained == null)
            iconTypeNumNotMaintained = 0;
        
        m_NotMaintainedMiniSymbolLabelPanel = new AMiniSymbolPanel(iconTypeNumNotMaintained, new AAttrTypeValuesPanel.MyMiniSymbolAccess((AAttrTypeInput)m_attrTypeInput));        
    }

    /**
     * Reads the icon stored under key 0 for the maintained case, defaulting to 0, and wraps its
     * picker in m_maintainedLabelPanel with a label so the combo listener can swap the whole panel
     * in and out.
     */
    private void createMaintainedIconLabelPanel()
    {
        int typeNum = ((AAttrTypeInput)m_attrTypeInput).getAttrTypeModel().getUserTypeNum();
        Integer iconTypeNumMaintained = (Integer)m_attrTypeInput.getMethod().getIconAttrMapping(typeNum).get(0);
        
        if (iconTypeNumMaintained == null)
            iconTypeNumMaintained = 0;
        
        m_maintainedLabelPanel = new ALayoutablePanel();
        m_MaintainedMiniSymbolLabelPanel = new AMiniSymbolPanel(iconTypeNumMaintained, new AAttrTypeValuesPanel.MyMiniSymbolAccess((AAttrTypeInput)m_attrTypeInput));      
        
        ARow row = new ARow();
        row.add(new ALabel(getResourceString("ID_METHODEXTENSIONINFORMATIONPANEL.Maintained.DBI")), AResizing.NONE); 
        row.add(m_MaintainedMiniSymbolLabelPanel, AResizing.HORIZONTAL);        
        m_maintainedLabelPanel.add(row);
    }

    /**
     * Returns the lazily built combo; before init() has run this is null.
     */
    @Override    
    public JComponent getBaseElementControl()
    {
        return m_baseAttrTypeCombo;
    }

    @Override    
    public String getBaseElementControlLabel()
    {
        return getResourceString("ID_METHODEXTENSION_NEWATTRIBUTETYPE.BASETYPE.DBI");
    }

    @Override    
    public String getPanelLabel()
    {
        return getResourceString("ID_METHODEXTENSION_NEWATTRIBUTETYPE.PANEL.INFOPANE.DBI");
    }

    /**
     * Builds the combo once: each base type name is cut at '(' and trimmed, and m_typeNums keeps
     * the numbers in the same order, so index i of the combo maps to m_typeNums[i].
     */
    private AComboBox getBaseAttrTypeComboBox()
    {
        if (m_baseAttrTypeCombo == null)
        {
            m_typeNums = getMethod().getAttrTypeNumsForUserDefinedAttributeBaseTypes();
            String[] labels = new String[m_typeNums.length];
            for (int i = 0; i < m_typeNums.length; i++)
            {
                String label = getMethod().getAttrTypeName( m_typeNums[ i ] );
                // the text after the '(' is not part of the attribute name
                int pos = label.indexOf( '(' );
                if ( pos == -1 )
                {
                    pos = label.length();
                }
                labels[ i ] = getMethod().getAttrTypeName( m_typeNums[ i ] ).substring(0, pos).trim();
            }
                        
            m_baseAttrTypeCombo = new AComboBox(labels);            
        }
        return m_baseAttrTypeCombo;
    }    
    
    /**
     * Add the listener to the base attribute combo box, if the item selection changed. 
     * If the selected attribute is not boolean or a value, but a specific logical type, 
     * then activate the "Maintained" panel.
     */
    protected void addBaseAttrTypeComboListener()
    {
        // The values panel gets its own information model over a map keyed by the null GUID,
        // separate from this panel's information map, but shares the panel's locales and language
        // combo.
        AInformationModel accessor;
        
        accessor = new AInformationModel(getInformationMap().getLocales(), 
                m_attrTypeInput.getIClientContainer().getLocaleController().getMethodLocale(), 
                m_attrTypeInput.getBundle(), 
                new AInformationMap(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), 
                getInformationMap().getLocales()));
        
        m_valuesPanel = new AAttrTypeValuesPanel(accessor, (AAttrTypeInput)m_attrTypeInput);   
        m_valuesPanel.setLanguageComboBox(getLanguageComboBox());         
        
        m_baseAttrTypeCombo.addItemListener(new ItemListener() 
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {                            
                // Reads the type number through the parallel array; this assumes the combo always
                // has a selection.
                int selectedAttrTypNum = m_typeNums[m_baseAttrTypeCombo.getSelectedIndex()]; 
                
                try
                {
                    boolean isBooleanTyp = isBooleanAttrType(selectedAttrTypNum);
                    
                    // For boolean and value types the values panel replaces whatever
                    // m_maintainedPanel held; the add and remove value buttons are enabled only
                    // for value types (base type 3), not boolean ones.
                    if(isBooleanTyp || isValueAttrType(selectedAttrTypNum))
                    {                                      
                        // the attribute is boolean or a value attribute, the mini symbol panel 
                        // for the maintained case is deactivated

                        m_valuesPanel.setIsBooleanAndNewAttribute(isBooleanTyp);
                        
                        // activate or deactivate the buttons for add and remove values
                        m_valuesPanel.getAddValueButton().setEnabled(isValueAttrType(selectedAttrTypNum));
                        m_valuesPanel.getRemoveValueButton().setEnabled(isValueAttrType(selectedAttrTypNum));
                        
                        // Refills the values panel for the locale currently edited so the
                        // swapped-in panel shows current data.
                        m_valuesPanel.fillControlsFromLocaleID(m_locale);
                        
                        m_maintainedPanel.removeAll();
                        m_maintainedPanel.add(m_valuesPanel, AResizing.BOTH);
                        
                        // validate() and repaint() are needed after removeAll()/add() so the
                        // layout reflects the new child.
                        ANewAttrTypePanel.this.validate();
                        ANewAttrTypePanel.this.repaint();                        
                    }
                    else
                    {
                        // The attribute is a logical attribute! The mini symbol panel must be 
                        // activated.
                        if(m_valuesPanel != null)
                        {                            
                            m_maintainedPanel.removeAll();
                            // Puts the maintained-icon picker back in place of the values panel.
                            m_maintainedPanel.add(m_maintainedLabelPanel, AResizing.HORIZONTAL);
                            ANewAttrTypePanel.this.validate();
                            ANewAttrTypePanel.this.repaint();
                        }
                    }
                }
                catch (AMethodException ex)
                {
                    ADebug.printStackTrace(ex);
                }        
            }
        });
    }

    /**
     * A type counts as a value type when its table entry's base type number is 3; reading the
     * entry may throw AMethodException.
     */
    protected boolean isValueAttrType(int selectedAttrTypNum)
            throws AMethodException
    {
        return getMethod().getAttrTypeTblEntry(selectedAttrTypNum).AttrBaseTypeNum == 3;
    }

    /**
     * A type counts as boolean when its table entry's base type number is 2.
     */
    protected boolean isBooleanAttrType(int selectedAttrTypNum)
            throws AMethodException
    {
        return getMethod().getAttrTypeTblEntry(selectedAttrTypNum).AttrBaseTypeNum == 2;
    }

    /**
     * Shows the model's current group, or the main group name when its number is below 1, in a
     * read-only field with a browse button beside it.
     */
    private ARow createAttrTypeGroupRow()
    {
        ALabel label = new ALabel(getResourceString("ID_METHODEXTENSION_NEWATTRIBUTETYPE.ATTRTYPEGROUP.LABEL.DBI"));
        m_attrTypeGroupField.setEditable(false);
        
        // Captured as final for the listener, so the dialog always starts from the group the model
        // had when the row was built, not from a later choice.
        final int attrGroupTypeNum=((AAttrTypeInput)m_attrTypeInput).getAttrTypeModel().getAttrGroupTypeNum();
        if ( attrGroupTypeNum < 1 )
        {
            m_attrTypeGroupField.setText( getAttrMainGroupName() );
        }
        else
        {
            m_attrTypeGroupField.setText( getGroupName( attrGroupTypeNum ) );            
        }
        
        m_browseButton = new AButton(getResourceString("ID_METHODEXTENSION.BROWSE.BTN"));
        // layout
        ARow row = new ARow();
        label.setLabelFor(m_attrTypeGroupField);
        row.add(label, AResizing.NONE);
        row.add(m_attrTypeGroupField, AResizing.HORIZONTAL);
        row.add(m_browseButton, AResizing.NONE);
                
        m_browseButton.addActionListener(new ActionListener() 
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                int returnedAttrGroupTypeNum = openAttrGroupDialog(attrGroupTypeNum);

                // A cancelled dialog leaves both m_selectedGroup and the field unchanged; a return
                // of -1 keeps the previous group but still refreshes the text.
                if (!isCancelled())
                {
                    if (returnedAttrGroupTypeNum != -1)
                        m_selectedGroup = returnedAttrGroupTypeNum;
                    m_attrTypeGroupField.setText(m_selectedGroup > 0 ? getGroupName(m_selectedGroup) : getAttrMainGroupName());
                }
            }
        });
        
        return row;
    }
    

    /**
     * Writes the information map, the chosen group and, when the combo is shown, the reference
     * type derived from the base type and the two check boxes into the model. The not-maintained
     * icon goes into a new icon struct; then either the values panel stores its values or the
     * maintained icon is added to that struct.
     */
    @Override
    public void setDataToModelFromLocale()
    {
        // Nothing is written when there is no input to receive it.
        if(m_attrTypeInput == null) {
            return;
        }
        super.setDataToModelFromLocale();
        ((AAttrTypeInput)m_attrTypeInput).getAttrTypeModel().setUserTypeInformationMap(getInformationMap());
        ((AAttrTypeInput)m_attrTypeInput).getAttrTypeModel().setAttrGroupTypeNum(m_selectedGroup);
        int attributeBaseType;
        if (getBaseElementControl() instanceof AComboBox)
        {
            // getReferenceAttrTypeNum takes "language independent", hence the negated check box,
            // together with the editable flag.
            attributeBaseType = m_typeNums[m_baseAttrTypeCombo.getSelectedIndex()];
            int refAttributeType = ((AAttrTypeInput)m_attrTypeInput).getAttrTypeModel().getMethod().getReferenceAttrTypeNum(attributeBaseType, !m_languageDependentCheckBox.isSelected(), m_editableCheckBox.isSelected());
            ((AAttrTypeInput)m_attrTypeInput).getAttrTypeModel().setRefTypeNum(refAttributeType);
        }
        else
        {
            // Without the combo the base type cannot be changed, so the model's existing reference
            // type is used for the checks below.
            attributeBaseType = ((AAttrTypeInput)m_attrTypeInput).getAttrTypeModel().getRefTypeNum();
        }
        
        // Key -1 marks the icon for the not-maintained case, matching the lookup in
        // createNotMaintainedIconRow.
        AIconAttrStruct iconAttrStruct = new AIconAttrStruct(-1, null, m_NotMaintainedMiniSymbolLabelPanel.getSelectedCurrentIconTypeNum());                
        ((AAttrTypeInput)m_attrTypeInput).getAttrTypeModel().setIconAttrStruct(iconAttrStruct);
        
        try
        {
            if (isValueAttrType(attributeBaseType) || isBooleanAttrType(attributeBaseType))
            {   
                // a value attribute list can be filled
                m_valuesPanel.setDataToModelFromLocale();                        
            }
            else
            {                    
                // if we don't have a value attribute, fill the Icon map for the maintained case
                iconAttrStruct.m_MaintainedIcons = new AAttrValueIconPair[] {new AAttrValueIconPair(0, 
                        m_MaintainedMiniSymbolLabelPanel.getSelectedCurrentIconTypeNum())};     
            }
        }
        catch(AMethodException ex)
        {
            ADebug.printStackTrace(ex);
        }   
    }
    
    /**
     * this method fills the attribute data to the model. The first parameter should be the locale
     * id which will be used for the information map. The second parameter is a refType.
     * @param localeID
     * @param refTypeNum      
     */
    public void setDataToModelFromLocale(String localeID, int refTypeNum)
    {
        if(m_attrTypeInput == null)
        {
            return;
        }

        super.setDataToModelFromLocale(localeID);
        ((AAttrTypeInput)m_attrTypeInput).getAttrTypeModel().setUserTypeInformationMap(getInformationMap());
        ((AAttrTypeInput)m_attrTypeInput).getAttrTypeModel().setAttrGroupTypeNum(0);
        
        // The given type is stored only when the combo is the base control; otherwise the model
        // keeps its reference type, though refTypeNum still decides below whether values are
        // saved.
        if (getBaseElementControl() instanceof AComboBox)
        {
            ((AAttrTypeInput)m_attrTypeInput).getAttrTypeModel().setRefTypeNum(refTypeNum);
        }
        
        try
        {
            // if we have a boolean or a value attribute type, we have to store the values
            if(isValueAttrType(refTypeNum) || isBooleanAttrType(refTypeNum))
                m_valuesPanel.setDataToModelFromLocale();               
        }
        catch(AMethodException ex)
        {
            ADebug.printStackTrace(ex);
        }   
    }

    public AUserTypeInput getInput()
    {
        return m_attrTypeInput;
    }
    
    /**
     * The same helper is attached to the name field and the group field, so changing the group
     * through the browse dialog also notifies listeners; keeping it in m_documentNameListenerSet
     * lets it be found again later.
     */
    @Override
    public void addDocumentNameListener(IDocumentChanged d)
    {
        ADocumentListenerHelper helper = new ADocumentListenerHelper(d);
        m_documentNameListenerSet.add(helper);
        getTextNameField().getDocument().addDocumentListener(helper);
        m_attrTypeGroupField.getDocument().addDocumentListener(helper);
    }
    
    /**
     * Set default values for the checkBoxes for the selected combo box item
     */
    private void setDefaultCheckboxValues()
    {
        // Holds the selected type number, not a combo index. The branches below set editable to
        // true for every listed number and language-dependent to true only for 2782 and 2773; any
        // other number leaves both check boxes as they were.
        Integer selectedIndex = m_typeNums[m_baseAttrTypeCombo.getSelectedIndex()];
        if (selectedIndex.equals(2774))
        {
            m_editableCheckBox.setSelected(true);
            m_languageDependentCheckBox.setSelected(false);
        }
        else if (selectedIndex.equals(2778))
        {
            m_editableCheckBox.setSelected(true);
            m_languageDependentCheckBox.setSelected(false);
        }
        else if (selectedIndex.equals(2782))
        {
            m_editableCheckBox.setSelected(true);
            m_languageDependentCheckBox.setSelected(true);
        }
        else if (selectedIndex.equals(2777))
        {
            m_editableCheckBox.setSelected(true);
            m_languageDependentCheckBox.setSelected(false);
        }
        else if (selectedIndex.equals(2776))
        {
            m_editableCheckBox.setSelected(true);
            m_languageDependentCheckBox.setSelected(false);
        }
        else if (selectedIndex.equals(2773))
        {
            m_editableCheckBox.setSelected(true);
            m_languageDependentCheckBox.setSelected(true);
        }
        else if (selectedIndex.equals(2779))
        {
            m_editableCheckBox.setSelected(true);
            m_languageDependentCheckBox.setSelected(false);
        }
        else if (selectedIndex.equals(2781))
        {
            m_editableCheckBox.setSelected(true);
            m_languageDependentCheckBox.setSelected(false);
        }
        else if (selectedIndex.equals(2780))
        {
            m_editableCheckBox.setSelected(true);
            m_languageDependentCheckBox.setSelected(false);            
        }
        else if (selectedIndex.equals(2775))
        {
            m_editableCheckBox.setSelected(true);
            m_languageDependentCheckBox.setSelected(false);            
        }        
      
    }
    
    
    /**
     * this listener reacts to the selected value of the baseAttrTypeCombo, then the default checkBox
     * values are set again.
     */
    private void addComboBoxListener()
    {
        m_baseAttrTypeCombo.addItemListener(new ItemListener() 
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {                                      
                setDefaultCheckboxValues();
            }
        });
    }
}
