package com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.uml;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.ChangeDisplayPropertiesCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.DisplayOptionDialogHelper;
import com.quadetro.aris.client.components.umldesigner.testid.AUMLDesignerDialogElementID;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionGroup;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionNode;
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDisplayOption;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.designerbase.DisplayOptionsMap;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;

public class UmlDisplayOptionPropertyPage extends ADefaultPropertyAndOptionPage
{
  private IUmlDisplayOption[] m_iUmlDisplayOptions;
  private Presentation[] m_presentations;
  
  // this is the HashMap which really contains the changes
  private DisplayOptionsMap m_ChangedDialogOptionsMap = new DisplayOptionsMap();
  
  private DisplayOptionsMap m_UnmodifiedDialogOptionsMap = new DisplayOptionsMap();
  private DisplayOptionsMap m_UnmodifiedElementOptionsMap[];
  
  private List              m_EnabledDialogOptions        = null;
  private List              m_AllDialogOptions        = null;
  
  /**
   * This is a forward map from option to checkbox; the next field is its reverse. Both are sized
   * to the total number of display options.
   */
  private HashMap           m_CheckBoxesByOption         = new HashMap(UmlDisplayOptionKind.getAllDisplayOptions().size());
  private HashMap           m_ByOptionCheckBoxes         = new HashMap(UmlDisplayOptionKind.getAllDisplayOptions().size());  
  private AComboBox         m_VisibilityComboBox        = new AComboBox();
  private ARadioButton      m_ShowNoIcon                = null;
  private ARadioButton      m_ShowIcon                  = null;
  private ARadioButton      m_ShowIconOnly              = null;

  private ARadioButton      m_ShowBothClassifierAndInstanceName;
  private ARadioButton      m_ShowOnlyClassifierName;
  private ARadioButton      m_ShowOnlyInstanceName;

  private HashSet           m_DisplayOptionGroupSet;

  private boolean           m_hasEnabledDisplayOptions = false;

  private UmlDisplayDefaultValuePanel m_defaultValuePanel;
  
  private UmlDisplayOptionPageHelper m_PageHelper;
  
  private ICommandController m_iCommandController = null;
  
  // includes the case that this page is shown only in the displayoptions of the global properties dialog
  private boolean m_isShownInGlobalOptions = false;
  private UmlDesignerComponent m_umlDesignerComponent;
  private String            m_HelpId                    = null;
  
  private IResourceBundle  m_bundle                      = null;
  private boolean           m_bReadOnly;
  
  // true, if page is not shown in properties dialog
  private boolean           m_EditDiagrammOptions;
  private final UmlGlobalSettings m_globalSettings;
  private final UmlDisplayOptionNode m_optionNode;

  public UmlDisplayOptionPropertyPage(IResourceBundle rb, UmlDisplayOptionPageHelper pageHelper,
     UmlDisplayOptionNode optionNode, IUmlDisplayOption[] iUmlDisplayOptions, 
     Presentation[] selectedPresentations, UmlDesignerComponent umlDesignerComponent,
     UmlGlobalSettings globalSettings, UmlDisplayDefaultValuePanel defaultValuePanel,
     boolean readOnly)
  {
    super(optionNode.toString(rb.getLocale()));

    // globalSettings is required, because apply() writes the global defaults through it.
    ADebug.Assert(globalSettings != null, "Parameter darf nicht null sein!");
    this.m_globalSettings = globalSettings;
    
    m_optionNode = optionNode;
    
    // Without a designer component the page belongs to the global options dialog, and there is no
    // command controller.
    if (umlDesignerComponent == null)
    {
      m_umlDesignerComponent = null;
      m_iCommandController = null;
      m_isShownInGlobalOptions = true;
    }
    else
    {
      m_umlDesignerComponent = umlDesignerComponent;
      m_iCommandController = m_umlDesignerComponent.getDesignerComponent().getDesignerDocument().getCommandController();
      m_isShownInGlobalOptions = false;
    }
    
    m_presentations = selectedPresentations;
    
    // No selection means the page edits diagram options. Preview is not offered then, and apply()
    // skips adaptSize.
    if(selectedPresentations == null)
      m_EditDiagrammOptions = true;
            
    m_defaultValuePanel = defaultValuePanel;

    m_bundle = rb;
        
    m_iUmlDisplayOptions = iUmlDisplayOptions;
    // HashSet f\u00fcr alle DisplayOptionGroups erstellen. Wird ben\u00f6tigt, um alle 
    // DisplayOptions, die nicht in dieser Gruppe sind, auf null zu setzen
    m_DisplayOptionGroupSet = new HashSet( optionNode.getUmlDisplayOptionGroups() );
    
    // initialize PageHelper
    m_PageHelper = pageHelper;
    m_HelpId = m_PageHelper.getHelpID(umlDesignerComponent, optionNode, m_iUmlDisplayOptions);
    
   
    m_AllDialogOptions = m_PageHelper.getAllDialogOptions();
    m_EnabledDialogOptions = m_PageHelper.getEnabledDialogOptions();
    m_ChangedDialogOptionsMap = m_PageHelper.getDisplayOptionsToChange();
    m_UnmodifiedDialogOptionsMap = m_PageHelper.getUnmodifiedDialogOptions();
    m_UnmodifiedElementOptionsMap = m_PageHelper.getUnmodifiedElementDisplayOptions();
    
    m_bReadOnly = readOnly;

    // This must run after the helper maps and m_bReadOnly are set, because checkbox enabling reads
    // them. It must also run before the groups are built, because createOptionGroup takes its
    // checkboxes from m_CheckBoxesByOption. A checkbox is made for every dialog option, but the
    // panel gets only those of this page's groups.
    createCheckBoxes(m_EnabledDialogOptions);

    List optionGroups = optionNode.getUmlDisplayOptionGroups();

    for (int i=0; i<optionGroups.size(); ++i)
    { 
      // A group gets a title only when the node has more than one group. A single group is shown
      // without a border title.
      createOptionGroup( (UmlDisplayOptionGroup)optionGroups.get(i), optionGroups.size() != 1 );
    }
    m_Panel.fillGap();
  }

  /**
   * Checkboxen etc. werden bei der Instanziierung direkt erzeugt
   */
  public void initializePage()
  {
  	// nothing to do.
  }
  
  /**
   * @return ein ADialogPageSize mit NORM
   */
  public ADialogPageSize getPreferredSize() { return ADialogPageSize.NORM; }

  public boolean hasEnabledDisplayOptions()
  {
    return m_hasEnabledDisplayOptions;
  }

  /**
   * Erzeugt die Checkboxen f\u00fcr die UML-DisplayKindOptions.
   * Die Optionen, die in enabledOptions enthalten sind, werden enabled, alle
   * anderen disabled gesetzt.
   * 
   * Die Checkbox f\u00fcr eine DispOpt wird durch
   * <BR>
   *   <TT>m_CheckBoxesByOption.get(DispOpt)</TT>
   * <BR>
   * geliefert
   * Die m\u00f6glichen DispOpts werden auch durchiteriert durch
   * <BR>
   *   <TT>m_CheckBoxesByOption.keySet()</TT>
   * <BR>
   * 
   * @param enabledOptions Das List-Objekt mit den enabled gesetzten DisplayOptions.
   */
  private void createCheckBoxes(List enabledOptions)
  {
    for (Iterator iterOptions = m_AllDialogOptions.iterator(); iterOptions.hasNext();)
    {
      final UmlDisplayOptionKind currentOption = (UmlDisplayOptionKind)iterOptions.next();
      final ACheckBox checkBox = new ACheckBox(currentOption.toString(m_bundle.getLocale()));
      checkBox.setVisible(currentOption.isVisible() && m_AllDialogOptions.contains(currentOption));
      
      checkBox.setToolTipText(currentOption.getToolTip(m_bundle.getLocale()));
      
      this.setTestId(checkBox, currentOption);
      AGuiHelper.setMnemonic(checkBox, currentOption.getMnemonic(m_bundle.getLocale()));
 
      checkBox.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          final UmlDisplayOptionKind changedOption = (UmlDisplayOptionKind)m_ByOptionCheckBoxes.get (e.getSource());
          m_ChangedDialogOptionsMap.setBooleanDisplayOption(changedOption, checkBox.isSelected());
          
          // man setzt abh\u00e4ngige DisplayOptions an bzw. aus
          setDisplayOptionDependencies(changedOption, checkBox.isSelected());
          m_PageHelper.setDialogDataChanged(true);
          
          // The overridden fireStateHasChanged reads the map back into the checkboxes. That is how
          // options switched by setDisplayOptionDependencies show up on screen.
          fireStateHasChanged();
        }
      });

      // initially set checkbox enabled state depending on whether the current display option is enabled
      if (m_bReadOnly)
        checkBox.setEnabled(false);
      else
        checkBox.setEnabled(enabledOptions.contains(currentOption));

      // Both maps hold exactly the same pairs, and the checkbox listener uses the reverse one.
      m_CheckBoxesByOption.put(currentOption, checkBox);
      m_ByOptionCheckBoxes.put (checkBox, currentOption);
    }
  }

  /**
   * Jede Checkbox der enabled DisplayOptions wird gem\u00e4\u00df den Model-Werten selektiert.
   * Im Model undefinierte Werte werden als undefiniert dargestellt.
   */
  private void updateCheckBoxStates(DisplayOptionsMap ModelOptions)
  {
    // f\u00fcr alle angezeigten DisplayOptions die Repr\u00e4sentation updaten
    for (Iterator iterOptions = m_EnabledDialogOptions.iterator(); iterOptions.hasNext();)
    {
      final UmlDisplayOptionKind currentOption = (UmlDisplayOptionKind)iterOptions.next();
      final ACheckBox checkBox = (ACheckBox)m_CheckBoxesByOption.get(currentOption);
      // Only enabled options are refreshed, and disabled checkboxes keep their state. An option
      // without a value in the map is shown as undefined rather than unchecked.
      if (ModelOptions.hasDisplayOption(currentOption))
      {
        checkBox.setSelected(ModelOptions.getBooleanDisplayOption(currentOption));
        // man setzt abh\u00e4ngige DisplayOptions an bzw. aus
        setDisplayOptionDependencies(currentOption, checkBox.isSelected());
      }
      else
        checkBox.setUndefined();
      
    }
  }
  
  /**
   * Layout ist jetzt so:
   * <p>
   * __________________________________<BR>
   * |NODETYPE                         |<BR>
   * |*A    *B     *C                |<BR>
   * |D     F     G                 |<BR>
   * |                                <BR>
   * ___________________________
   * 
   * @param optionGroup
   * @param showTitle <code>true</code>, defines that the title will be shown, if the option group is visible.
   */
  private void createOptionGroup(UmlDisplayOptionGroup optionGroup, boolean showTitle)
  {  
    // Any exception ends the building of this group. The group panel is added to m_Panel last, so
    // a group that fails part way is not shown, and the remaining groups are still built.
    try
    {
      ALayoutablePanel optionGroupPanel = new ALayoutablePanel();
      boolean addGroupPane = false;
      if (showTitle && optionGroup.showBorder())
      {
        optionGroupPanel.setBorder(BorderFactory.createTitledBorder(optionGroup.toString(m_bundle.getLocale())));
      }
      else
      {
        optionGroupPanel.setBorder(BorderFactory.createEmptyBorder());
      }

      // If the current option group is of type MEMBER, the member visibilities will be grouped into a combobox
      if (optionGroup == UmlDisplayOptionGroup.MEMBER)
      {
        createVisibilityComboBox(optionGroupPanel);
      }

      // If the current option group is of type INSTANCE the classifier and instance name will be grouped into radiobuttons
      if (optionGroup == UmlDisplayOptionGroup.INSTANCES)
      {
        addGroupPane = addClassifierRadioButtons(optionGroupPanel);
        // The radio result overwrites m_hasEnabledDisplayOptions. A checkbox of this group placed
        // below sets it back to true.
        m_hasEnabledDisplayOptions = addGroupPane;
      }
      
      // If the current option group is of type STEREOTYPE the symbol options will be grouped into radiobuttons
      if (optionGroup == UmlDisplayOptionGroup.STEREOTYPE)
      {
        addGroupPane = addStereotypSymbolRatioButtons(optionGroupPanel);
        m_hasEnabledDisplayOptions = addGroupPane;
      }

      // Add all visible CheckBoxes to the group
      int columnIndex = 0;
      // Checkboxes go two per row: the first fills column 0, and the second fills column 1 and
      // closes the row. Example: five visible checkboxes give the rows (1,2), (3,4) and (5).
      ARow boxRow = new ARow();
      // Iterating the global option list keeps the checkbox order the same on every page.
      // containsKey limits the loop to options that have a checkbox.
      ListIterator iterator = UmlDisplayOptionKind.getAllDisplayOptions().listIterator();
      while (iterator.hasNext())
      {
        UmlDisplayOptionKind option = (UmlDisplayOptionKind)iterator.next();
        if (option.isVisible() && (option.getGroup() == optionGroup) && m_CheckBoxesByOption.containsKey(option))
        {
          m_hasEnabledDisplayOptions = true;          
          ACheckBox checkBox = (ACheckBox)m_CheckBoxesByOption.get(option);
          if (columnIndex == 0)
          {
            boxRow.add(0, checkBox, AResizing.HORIZONTAL);
            addGroupPane = true;
            columnIndex++;
          }
          else
          {
            boxRow.add(1, checkBox, AResizing.HORIZONTAL);
            optionGroupPanel.add(boxRow, ASpace.NONE, ASpace.NONE);
            columnIndex = 0;
            boxRow = new ARow();
          }
        }
      }

      // An odd last checkbox is still waiting in boxRow and is added here.
      if (columnIndex == 1)
      {
        optionGroupPanel.add(boxRow, ASpace.NONE, ASpace.NONE);
      }

      // A group with no checkbox and no radio row is not shown at all.
      if (addGroupPane)
      {
        m_Panel.add( new ARow(optionGroupPanel, AResizing.HORIZONTAL), ASpace.LINESPACE, ASpace.NONE );
      }
    }
    catch (Exception e)
    {
      // nichts
    }
  }

  /**
   * Setzt in einer m\u00f6glicherweise zwischen den DisplayOptions 
   * abh\u00e4ngigen Gruppe die Enable-States
   */
  private void setDisplayOptionDependencies(UmlDisplayOptionKind currentOption, boolean checkBoxSelected)
  {  
    // im Read-Only-Modus wird nichts gemacht
    if (m_bReadOnly)
      return;
    
    // hier werden die abh\u00e4ngigen DisplayOptions gesetzt!
    
    // Wenn mindestens eine der DispOpts R oder O aktiv ist,
    // so kann DISPLAY_OPTION_SHOW_PARAMETER enabled werden!
    if ((currentOption == UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_RECEPTIONS) || (currentOption == UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_OPERATIONS))
    {  
      // ist die DisplayOption nicht in der Map vorhanden(!), so passiert nichts
      if (m_CheckBoxesByOption.containsKey(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PARAMETER))
      {
        // SHOW_PARAMETER is enabled only while receptions or operations is true in the changed
        // map, and its own value is left alone. In read-only mode the method returns before this,
        // so the checkbox keeps the disabled state from createCheckBoxes.
        ACheckBox cb2 =  (ACheckBox)m_CheckBoxesByOption.get(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PARAMETER);
        cb2.setEnabled( m_ChangedDialogOptionsMap.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_RECEPTIONS)
                     || m_ChangedDialogOptionsMap.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_OPERATIONS));
      }
    }
    
    // Each event symbol implies its transition label. Turning the signal receipt symbol on turns
    // the trigger on, and turning the trigger off turns the symbol off. Only the map is written
    // here; the checkboxes follow at the next updateCheckBoxStates.
    if ((currentOption == UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SIGNAL_RECEIPT_SYMBOL) && checkBoxSelected)
    {
      m_ChangedDialogOptionsMap.setBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_TRIGGER, true);
    }
    
    if ((currentOption == UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_TRIGGER) && !checkBoxSelected)
    {
      m_ChangedDialogOptionsMap.setBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SIGNAL_RECEIPT_SYMBOL, false);
    }
    
    // This is the same pairing for the signal send symbol and the transition effect.
    if ((currentOption == UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SIGNAL_SEND_SYMBOL) && checkBoxSelected)
    {
      m_ChangedDialogOptionsMap.setBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_EFFECT, true);
    }
    
    if ((currentOption == UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_EFFECT) && !checkBoxSelected)
    {
      m_ChangedDialogOptionsMap.setBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SIGNAL_SEND_SYMBOL, false);
    }
  }

  /**
   * \u00c4ndert/setzt den Selektions-Status einer Checkbox
   */
  private void changeCheckBoxSelectionState(UmlDisplayOptionKind displayOption, Boolean isEnabled)
  {
      // This does nothing for an option without a checkbox, so the map is written only for options
      // of this dialog. Checkbox and map are set together to keep them in step.
      ACheckBox checkBox = ( ACheckBox )m_CheckBoxesByOption.get( displayOption );
      if( checkBox != null )
      {
        checkBox.setSelected( isEnabled.booleanValue() );
        m_ChangedDialogOptionsMap.setBooleanDisplayOption( displayOption, isEnabled.booleanValue() );
      }
  }

  /**
   * Creates the combo box with the member visibilities
   * @param optionsPanel
   */
  private void createVisibilityComboBox(ALayoutablePanel optionsPanel)
  {
    ALabel visibilityLabel = new ALabel(m_bundle.getString("ID_APROPERTY_DIALAOG_VISIBILITY_LABEL.DBI"));
    AGuiHelper.setDisplayedMnemonic(visibilityLabel, m_bundle.getMnemonic("ID_APROPERTY_DIALAOG_VISIBILITY_LABEL.DBI"));
    visibilityLabel.setLabelFor(m_VisibilityComboBox);

    m_VisibilityComboBox.setModel(new DefaultComboBoxModel());
    m_VisibilityComboBox.setEditable(false);

    if (m_EnabledDialogOptions.contains(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS))
      m_VisibilityComboBox.addItem(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS.toString(m_bundle.getLocale()));
    if (m_EnabledDialogOptions.contains(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS))
      m_VisibilityComboBox.addItem(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS.toString(m_bundle.getLocale()));
    if (m_EnabledDialogOptions.contains(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS))
      m_VisibilityComboBox.addItem(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS.toString(m_bundle.getLocale()));
    if (m_EnabledDialogOptions.contains(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS))
      m_VisibilityComboBox.addItem(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS.toString(m_bundle.getLocale()));
    
    // set name for TestID
    m_VisibilityComboBox.setName(AUMLDesignerDialogElementID.COMBOBOX_VISIBILITY.toString());

    // The combo box will only be added if there is at least one visibility option
    if (m_AllDialogOptions.contains(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS)  ||
        m_AllDialogOptions.contains(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS) ||
        m_AllDialogOptions.contains(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS) ||
        m_AllDialogOptions.contains(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS))
    {
      // The row is added when any visibility option belongs to this dialog, even if none is
      // enabled, so a disabled combo can still be shown.
      APanel panel = new APanel();
      
      // The visibility panel
      panel.add(visibilityLabel,     0);
      panel.add(m_VisibilityComboBox, 1);
    
      optionsPanel.add( new ARow( panel ), ASpace.NONE, ASpace.NONE );
    }

    initVisibilityCombobox();

    // The combo is usable only with at least two enabled visibilities. With one or none it is
    // disabled, loses its tooltip and gets a blank padding entry. Example: with only public
    // enabled there is one item, so the combo is disabled.
    if (m_VisibilityComboBox.getItemCount() > 1 && !m_bReadOnly)
    {
      m_VisibilityComboBox.setEnabled(true);
      visibilityLabel.setEnabled(true);
    }
    else
    {
      m_VisibilityComboBox.setEnabled(false);
      m_VisibilityComboBox.setToolTipText(null);
      m_VisibilityComboBox.addItem(new String("        "));
      visibilityLabel.setEnabled(false);
    }

    // The listener is attached only after the initial selection and the padding entry are set, so
    // building the combo never marks the dialog data as changed. Later calls of
    // initVisibilityCombobox from activate() and reset() happen with the listener attached.
    m_VisibilityComboBox.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m_PageHelper.setDialogDataChanged(true);
        
        UmlDisplayOptionKind selectedOption = null;
        // The selected item is matched by the localized text given to addItem above. No
        // selection and the padding entry leave selectedOption null, so the map stays untouched
        // and only the tooltip changes.
        Object selectedItem = m_VisibilityComboBox.getSelectedItem();
        if (UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS.toString(m_bundle.getLocale()).equals(selectedItem))
          selectedOption = UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS;
        else if (UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS.toString(m_bundle.getLocale()).equals(selectedItem))
          selectedOption = UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS;
        else if (UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS.toString(m_bundle.getLocale()).equals(selectedItem))
          selectedOption = UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS;
        else if (UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS.toString(m_bundle.getLocale()).equals(selectedItem))
          selectedOption = UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS;
        if (selectedOption != null)
        {
          // All four visibilities are cleared before the chosen one is set, so exactly one of them
          // ends up true. changeCheckBoxSelectionState writes only options that have a checkbox,
          // so options outside m_AllDialogOptions keep their values.
          changeCheckBoxSelectionState(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS, Boolean.FALSE);
          changeCheckBoxSelectionState(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS, Boolean.FALSE);
          changeCheckBoxSelectionState(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS, Boolean.FALSE);
          changeCheckBoxSelectionState(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS, Boolean.FALSE);
          
          changeCheckBoxSelectionState(selectedOption, Boolean.TRUE);
          
          m_VisibilityComboBox.setToolTipText(selectedOption.getToolTip(m_bundle.getLocale()));
        }
        else
        {
          m_VisibilityComboBox.setToolTipText(m_bundle.getString("DISPLAY_OPTION_MEMBERVISIBILITY_UNDEFINED.DBI.TTP"));
        }
        fireStateHasChanged();
      }
    });
  }

  /**
   * Initializes the current visibility combo box entry
   */
  private void initVisibilityCombobox()
  {
    if(m_VisibilityComboBox == null)
      return;

    if( !m_ChangedDialogOptionsMap.hasDisplayOption( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS ) ||
        !m_ChangedDialogOptionsMap.hasDisplayOption( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS ) ||
        !m_ChangedDialogOptionsMap.hasDisplayOption( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS ) ||
        !m_ChangedDialogOptionsMap.hasDisplayOption( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS ) ) 
    {
      // The selection stays empty unless all four visibilities have a value in the map.
      m_VisibilityComboBox.setSelectedIndex( -1 );  
    }
    else if( m_ChangedDialogOptionsMap.getBooleanDisplayOption( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS ) )
    {
      // The options are checked from private to public, the reverse of the combo order, and the
      // first true one wins. The item is matched by its localized text, which must equal the text
      // given to addItem.
      m_VisibilityComboBox.setSelectedItem( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS.toString(m_bundle.getLocale()) );
    }
    else if( m_ChangedDialogOptionsMap.getBooleanDisplayOption( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS ) )
    {
      m_VisibilityComboBox.setSelectedItem( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS.toString(m_bundle.getLocale()) );
    }
    else if( m_ChangedDialogOptionsMap.getBooleanDisplayOption( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS ) )
    {
      m_VisibilityComboBox.setSelectedItem( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS.toString(m_bundle.getLocale()) );
    }
    else if( m_ChangedDialogOptionsMap.getBooleanDisplayOption( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS ) )
    {
      m_VisibilityComboBox.setSelectedItem( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS.toString(m_bundle.getLocale()) );
    }
    else
    {
      // All four visibilities have a value but none is true, so nothing is selected.
      m_VisibilityComboBox.setSelectedIndex( -1 );
    }
  }

  /**
   * Creates the stereotype symbol options.
   * 
   * @param singleOptionPanel
   * @return <code>true</code>, if this group should be added (no errors). <code>false</code> otherwise.
   */
  private boolean addStereotypSymbolRatioButtons(ALayoutablePanel singleOptionPanel)
  {
    // If there are no displayed symbol options, there is nothing to do (should not happen)
    if (!m_AllDialogOptions.contains(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON) &&
        !m_AllDialogOptions.contains(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON))
    {
      return false;
    }
    
    m_ShowIcon = new ARadioButton(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON.toString(m_bundle.getLocale()));
    AGuiHelper.setMnemonic(m_ShowIcon, UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON.getMnemonic(m_bundle.getLocale()));

    m_ShowIconOnly = new ARadioButton(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON.toString(m_bundle.getLocale()));
    AGuiHelper.setMnemonic(m_ShowIconOnly, UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON.getMnemonic(m_bundle.getLocale()));

    m_ShowNoIcon = new ARadioButton(m_bundle.getString("ID_APROPERTY_DIALAOG_HIDE_STEREOTYP_ICON.DBI"));
    AGuiHelper.setMnemonic(m_ShowNoIcon, m_bundle.getMnemonic("ID_APROPERTY_DIALAOG_HIDE_STEREOTYP_ICON.DBI"));
    
    boolean enableCb1 = m_EnabledDialogOptions.contains(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON);
    boolean enableCb2 = m_EnabledDialogOptions.contains(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON);
    
    // "No icon" is available when either icon option is enabled, since choosing it writes both
    // options as false.
    m_ShowNoIcon.setEnabled(!m_bReadOnly && (enableCb1 || enableCb2));
    m_ShowIcon.setEnabled(!m_bReadOnly && enableCb1);
    m_ShowIconOnly.setEnabled(!m_bReadOnly && enableCb2);
    
    // This runs before the listeners are attached and before the buttons join their ButtonGroup.
    initStereotypeSymbolRatioButtons();

    m_ShowIcon.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        changeCheckBoxSelectionState(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON, Boolean.TRUE);
        changeCheckBoxSelectionState(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON, Boolean.FALSE);
        m_PageHelper.setDialogDataChanged(true);
        fireStateHasChanged();
      }
    });

    m_ShowIconOnly.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        changeCheckBoxSelectionState(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON, Boolean.TRUE);
        changeCheckBoxSelectionState(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON, Boolean.FALSE);
        m_PageHelper.setDialogDataChanged(true);
        fireStateHasChanged();
      }
    });

    m_ShowNoIcon.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        changeCheckBoxSelectionState(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON, Boolean.FALSE);
        changeCheckBoxSelectionState(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON, Boolean.FALSE);
        m_PageHelper.setDialogDataChanged(true);
        fireStateHasChanged();
      }
    });
    
    ButtonGroup radioButtonGroup = new ButtonGroup();
    radioButtonGroup.add(m_ShowIcon);
    radioButtonGroup.add(m_ShowIconOnly);
    radioButtonGroup.add(m_ShowNoIcon);
    
    ARow showRow = new ARow();
    showRow.add(0, m_ShowIcon, AResizing.HORIZONTAL);
    showRow.add(1, m_ShowIconOnly, AResizing.HORIZONTAL);
    
    ARow hideRow = new ARow();
    hideRow.add(0, m_ShowNoIcon, AResizing.HORIZONTAL);
    
    singleOptionPanel.add(showRow, ASpace.NONE, ASpace.NONE);
    singleOptionPanel.add(hideRow, ASpace.NONE, ASpace.NONE);
    
    return true;
  }

  /**
   * Initialisiert die Selektions-States von m_ShowNoIcon, m_ShowIcon und m_ShowIconOnly
   */
  private void initStereotypeSymbolRatioButtons()
  {
    if(m_ShowNoIcon == null)
      return;
    
    if( !m_ChangedDialogOptionsMap.hasDisplayOption( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON ) &&
        !m_ChangedDialogOptionsMap.hasDisplayOption( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON ) )
    {
      // With neither stereotype option in the map, no radio button is selected.
      m_ShowNoIcon.setSelected(false);
      m_ShowIcon.setSelected(false);
      m_ShowIconOnly.setSelected(false);
    }
    else
    {
      boolean showIcon = m_ChangedDialogOptionsMap.getBooleanDisplayOption( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON );
      boolean showOnly = m_ChangedDialogOptionsMap.getBooleanDisplayOption( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON );

      // Icon and icon-only follow their own options, and "no icon" is selected when both are
      // false.
      m_ShowNoIcon.setSelected( !showIcon && !showOnly );
      m_ShowIcon.setSelected( showIcon );
      m_ShowIconOnly.setSelected( showOnly );
    }
    
    // the icon option is disabled if lollipop is enabled
    if( m_ChangedDialogOptionsMap.getBooleanDisplayOption( UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_AS_LOLLIPOP ) )
    {
      // This runs after the enabled states are set, so it overrides them. This method never
      // enables the button again.
      m_ShowIcon.setEnabled( false );
    }
  }

  /**
   * 
   * Creates the classifier options
   * @param singleOptionPanel
   * @return <code>true</code>, if this group should be added (no errors). <code>false</code> otherwise.
   */
  private boolean addClassifierRadioButtons(ALayoutablePanel singleOptionPanel)
  {
    // If there are no displayed classifier options, there is nothing to do (should not happen)
    if (!m_AllDialogOptions.contains(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INSTANCE_NAME) &&
        !m_AllDialogOptions.contains(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CLASSIFIER_NAME))
    {
      return false;
    }
    
    m_ShowOnlyInstanceName = new ARadioButton(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INSTANCE_NAME.toString(m_bundle.getLocale()));
    AGuiHelper.setMnemonic(m_ShowOnlyInstanceName, UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INSTANCE_NAME.getMnemonic(m_bundle.getLocale()));

    m_ShowOnlyClassifierName = new ARadioButton(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CLASSIFIER_NAME.toString(m_bundle.getLocale()));
    AGuiHelper.setMnemonic(m_ShowOnlyClassifierName, UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CLASSIFIER_NAME.getMnemonic(m_bundle.getLocale()));
    m_ShowBothClassifierAndInstanceName = new ARadioButton(m_bundle.getString("ID_APROPERTY_CLASSIFIER_AND_INSTANCE_NAME.DBI"));
    AGuiHelper.setMnemonic(m_ShowBothClassifierAndInstanceName, m_bundle.getMnemonic("ID_APROPERTY_CLASSIFIER_AND_INSTANCE_NAME.DBI"));
    
    ButtonGroup radioButtonGroup = new ButtonGroup();
    radioButtonGroup.add(m_ShowOnlyInstanceName);
    radioButtonGroup.add(m_ShowOnlyClassifierName);
    radioButtonGroup.add(m_ShowBothClassifierAndInstanceName);
    
    initClassifierRadioButtons();
    
    m_ShowOnlyInstanceName.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          changeCheckBoxSelectionState(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INSTANCE_NAME, Boolean.TRUE);
          changeCheckBoxSelectionState(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CLASSIFIER_NAME, Boolean.FALSE);
          m_PageHelper.setDialogDataChanged(true);
          
          fireStateHasChanged();
        }
      });

    m_ShowOnlyClassifierName.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          changeCheckBoxSelectionState(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INSTANCE_NAME, Boolean.FALSE);
          changeCheckBoxSelectionState(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CLASSIFIER_NAME, Boolean.TRUE);
          m_PageHelper.setDialogDataChanged(true);
          
          fireStateHasChanged();
        }
      });

    m_ShowBothClassifierAndInstanceName.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          changeCheckBoxSelectionState(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INSTANCE_NAME, Boolean.TRUE);
          changeCheckBoxSelectionState(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CLASSIFIER_NAME, Boolean.TRUE);
          m_PageHelper.setDialogDataChanged(true);
          
          fireStateHasChanged();
        }
      });

    ARow showRow = new ARow();
    showRow.add(0, m_ShowOnlyInstanceName, AResizing.HORIZONTAL);
    showRow.add(1, m_ShowOnlyClassifierName, AResizing.HORIZONTAL);

    ARow hideRow = new ARow(m_ShowBothClassifierAndInstanceName, AResizing.HORIZONTAL);

    singleOptionPanel.add(showRow, ASpace.NONE, ASpace.NONE);
    singleOptionPanel.add(hideRow, ASpace.NONE, ASpace.NONE);

    return true;
  }

  /**
   * Initializes the classifier buttons
   */
  private void initClassifierRadioButtons()
  {
    if (m_ShowOnlyInstanceName == null)
      return;

    // The enabled state depends only on read-only, not on which name options are enabled.
    m_ShowOnlyInstanceName.setEnabled(!m_bReadOnly);
    m_ShowOnlyClassifierName.setEnabled(!m_bReadOnly);
    m_ShowBothClassifierAndInstanceName.setEnabled(!m_bReadOnly);        

    if (m_EnabledDialogOptions.contains(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INSTANCE_NAME) ||
        m_EnabledDialogOptions.contains(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CLASSIFIER_NAME))
    {
      // Exactly one of the two options being true selects that single button. Any other
      // combination, including both false, selects the button for both names. When neither option
      // is enabled, no button is selected.
      if (m_ChangedDialogOptionsMap.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INSTANCE_NAME) &&
          !m_ChangedDialogOptionsMap.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CLASSIFIER_NAME) )
      {
        m_ShowOnlyInstanceName.setSelected(true);
      }
      else if( !m_ChangedDialogOptionsMap.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INSTANCE_NAME) &&
                m_ChangedDialogOptionsMap.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CLASSIFIER_NAME) )
      {
        m_ShowOnlyClassifierName.setSelected(true);
      }
      else
      {
        m_ShowBothClassifierAndInstanceName.setSelected(true);
      }
    }
  }

  /**
   * set the changed display options as default for the document
   * @param changedDisplayOptionsMap
   */
  private void setAsDocumentDefault(DisplayOptionsMap changedDisplayOptionsMap)
  {
    // as all UmlDisplayPresentations behave the same way, it is enough to take the first to get the diagram
    Assertions.assertInstanceOf(m_iUmlDisplayOptions[0], IUmlPresentationElement.class);
    // This needs at least one element in m_iUmlDisplayOptions and a command controller, so it
    // serves only pages opened with a designer component.
    final IUmlPresentationElement iUmlElement = (IUmlPresentationElement)m_iUmlDisplayOptions[0];
    
    m_iCommandController.executeCommand(new ChangeDisplayPropertiesCommand(changedDisplayOptionsMap.createCopy(),iUmlElement.getDiagram()));
  }
  
  /**
   * set the changed display options as global default
   * @param changedDisplayOptionsMap
   */
  private void setAsGlobelDefault(DisplayOptionsMap changedDisplayOptionsMap)
  {
    // Active options need to be updated only - other options need to be left unchanged
    DisplayOptionsMap activeOptionsMap = new DisplayOptionsMap();
    
    // We get the current global defaults
    String defaultValues = m_globalSettings.getDefaultDisplayOptions();
    
    // and update them on the fly
    activeOptionsMap.stringToOptions(defaultValues);
    
    // We merge the new changed defaults into the current options
    Set set = changedDisplayOptionsMap.optionsToHashMap().keySet();
    // Only keys present in the changed map are overwritten, and every other stored default keeps
    // its value. Example: stored A=true, B=false merged with changed B=true gives A=true, B=true.
    Iterator iter = set.iterator();
    while(iter.hasNext())
    {
      UmlDisplayOptionKind currentOption = (UmlDisplayOptionKind)iter.next();
      activeOptionsMap.setBooleanDisplayOption(currentOption, changedDisplayOptionsMap.getBooleanDisplayOption(currentOption));
    }
    
    m_globalSettings.setDefaultDisplayOptions(activeOptionsMap.optionsToString());
  }
  
  /**
   * reset the display options of all tabs to the original ones 
   */
  private void resetDisplayOptions(DisplayOptionsMap[] arrObjectOptions)
  {
    // preview was pressed, the original display options have to be restored
    if (m_PageHelper.isPreviewPressed() && !m_EditDiagrammOptions)
      m_iCommandController.undoWithoutRedo();
  }
  
  /**
   * preview the selected display options for the selected objects
   * @param displayOptions
   */
  private void previewDisplayOptions(DisplayOptionsMap displayOptions)
  {
    // prevent automatic nodes resizing during changing displayOptions
    m_umlDesignerComponent.disableAutoAdaptBounds();
    
    // one undostep for all selected nodes, so a single undo restores them
    {
      // activate options
      m_iCommandController.executeCommand(new ChangeDisplayPropertiesCommand(displayOptions, this.m_iUmlDisplayOptions));
    }
    
    // adaptSize needs m_presentations. canDoPreview() is false while diagram options are edited,
    // which is the case where m_presentations is null.
    adaptSize();
    
    // enable automatic resizing again
    m_umlDesignerComponent.enableAutoAdaptBounds();
  }
  
  /**
   * @return eine Kopie der Map, in der die Optionen fremder Gruppen auf null gesetzt sind
   */
  private DisplayOptionsMap getOptionsOfThisPage(DisplayOptionsMap displayOptionsMap)
  {
    // es muessen mit this groupset nur die options, die nicht dem
    // groupset dieser seite zugeordnet sind auf null gesetzt werden.
    DisplayOptionsMap returnMap = displayOptionsMap.createCopy();
    
    Iterator iter = m_EnabledDialogOptions.iterator();
    while (iter.hasNext())
    {
      UmlDisplayOptionKind currentOption = (UmlDisplayOptionKind)iter.next();
      // Only enabled options whose group is not on this page are set to null. Options of this
      // page, and options that are not enabled, keep their values.
      if (!m_DisplayOptionGroupSet.contains(currentOption.getGroup()))
        returnMap.setBooleanDisplayOption(currentOption, null);
    }
    
    return returnMap;
  }
  /**
   * adapt the size of the presentations after setting new display options
   */
  private void adaptSize()
  {
    // Only node presentations are resized, and with none there is nothing to do.
    ArrayList nodes = new ArrayList(m_presentations.length); // direkt mit final size
    for (int i = 0; i < m_presentations.length; i++)
    {
      if (m_presentations[i] instanceof NodePresentation)
        nodes.add((NodePresentation)m_presentations[i]);
    }
    
    if (nodes.size() == 0)
      return;

    NodePresentation[] nodesToChange = new NodePresentation[nodes.size()];
    nodes.toArray(nodesToChange);

    // now the label location was modified for each presentation so now it is necessary to reset labellocations
    // does not be necessary if options aren't changed
        
    if (m_PageHelper.isDisplayOptionChanged(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON))
    {
      // Label locations are reset for every selected presentation, not only for nodes, when the
      // stereotype-as-icon option changed.
      for (int i = 0; i < m_presentations.length; i++)
      {
        UmlUtilities.resetAllLabelLocations(m_presentations[i], true);
      }
    }
    
    // adapt object size 
    if (m_ChangedDialogOptionsMap.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE)
        || (m_PageHelper.isDisplayOptionChanged(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON)&& 
        !m_ChangedDialogOptionsMap.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON)))
    {
      // Sizes are adapted when size optimisation is on, or when stereotype-as-icon changed and is
      // now off.
      UmlUtilities.adaptSize(nodesToChange, m_umlDesignerComponent.getDesignerComponent().getDesignerPane().getAGraphics(), true);
    }
  }
  
  /**
   * Each page in the property dialog has a fixed string which identifies the page.
   */
  public String getPageId()
  {
    return DisplayOptionDialogHelper.getUmlDisplayOptionPropertyPageId(m_optionNode);
  }
  
  /**
   * Eigentlich ein Hook f\u00fcr die OK-Aktion. Hier kann entschieden werden, ob
   * die Dialogdaten \u00fcbernommen werden oder nicht. N\u00e4heres siehe Bezeichner.
   * @return immer <CODE>true</CODE>
   */
  public boolean apply()
  {
    // durch unsere spezielle init der basepages kann es passieren, dass der dialog bereits doppelt geschlossen wird,
    // da cancel und apply bzw. peview gerufen werden
    // dies muss verhindert werden
    if (m_PageHelper.isDialogClosing())
    {
    	// The closing flag is kept on the page helper, so only the first apply or cancel does any
    	// work. Later calls return true at once.
    	return true;
    }
    m_PageHelper.setDialogIsClosing(true);

    // In the global options dialog only the global defaults are written, since there is no command
    // controller for element commands.
    if ( m_isShownInGlobalOptions && m_PageHelper.isDialogDataChanged() )
    {
      setAsGlobelDefault( m_ChangedDialogOptionsMap );
      return true;
    }
    
    // diagram default options are set if this radiobutton is selected
    if ( m_defaultValuePanel.isDiagrammDefault())
    {
     // Document and global defaults are written whether or not the dialog data changed.
     setAsDocumentDefault(m_ChangedDialogOptionsMap);
    }
    // globaldefaults property is set if this radiobuton is selected
    if( m_defaultValuePanel.isGlobalDefault() )
    {
      setAsGlobelDefault(m_ChangedDialogOptionsMap);
    }
    
    // nur etwas tun, wenn \u00fcberhaupt Daten ge\u00e4ndert wurden
    if (m_PageHelper.isDialogDataChanged())
    {
      //Wenn preview gedrueckt wurde, muessen erstmal alle seiten in den 
      // Urspungszustand versetzt werden,
      // d.h. es muessen alle Seiten undone und ohne redo removed werden
      // dies muss man machen, da man aufjedenfall ein undo adden muss...
      resetDisplayOptions(m_UnmodifiedElementOptionsMap);
      // All selected elements change in one command, issued after any preview has been undone.
      m_iCommandController.executeCommand(new ChangeDisplayPropertiesCommand(m_ChangedDialogOptionsMap,m_iUmlDisplayOptions));
      
      if(!m_EditDiagrammOptions)
      {
        // Automatic bounds adaptation is off while adaptSize runs, so only the explicit resize
        // applies.
        m_umlDesignerComponent.disableAutoAdaptBounds();
        // size of all presentations must be adapted (one command for affected objects)
        adaptSize();
        m_umlDesignerComponent.enableAutoAdaptBounds();
      }
    }
    return true;
  }

  /**
   * Preview Funktion.
   * @return immer <CODE>true</CODE>
   */
  public boolean preview()
  {
    // This is set before the commands run, so a later apply or cancel undoes the preview.
    m_PageHelper.setPreviewPressed(true);
    previewDisplayOptions(m_ChangedDialogOptionsMap);
    this.m_umlDesignerComponent.getDesignerComponent().getDesignerPane().documentChanged();
    return true;
  }

  public boolean canDoPreview()
  {
    // Preview needs a writable page, a pending change and selected elements to apply it to.
    return !m_bReadOnly && m_PageHelper.isDialogDataChanged() && !m_EditDiagrammOptions;
  }

  /**
   * Eigentlich ein Hook f\u00fcr die CANCEL-Aktion. Stellt die urspr\u00fcnglichen
   * DisplayOptions wieder her, falls eine Vorschau angezeigt wurde.
   * @return immer <CODE>true</CODE>
   */
  public boolean cancel()
  {
    // durch unsere spezielle init der basepages kann es passieren, dass der dialog bereits doppelt geschlossen wird,
    // da cancel und apply bzw. peview gerufen werden
    // dies muss verhindert werden
    if (m_PageHelper.isDialogClosing())
    {
     return true; 
    }
    m_PageHelper.setDialogIsClosing(true);

    // This undoes a preview, if there was one. Without a preview, cancel leaves the elements
    // untouched.
    resetDisplayOptions(m_UnmodifiedElementOptionsMap);
    return true;
  }

  /**
   * setzt alle Daten zur\u00fcck auf den Urspungszustand.
   * @return immer <CODE>true</CODE>
   */
  public boolean reset()
  {
    // alle Checkboxen setzen
    updateCheckBoxStates(getOptionsOfThisPage(m_UnmodifiedDialogOptionsMap));
    // Ursprungswerte in die ge\u00e4nderten Optionen \u00fcbernehmen
    Set hashSet = m_UnmodifiedDialogOptionsMap.optionsToHashMap().keySet();
    // Unmodified values are copied into the changed map before the combo and radio buttons are
    // set, because those read the changed map. Keys missing from the unmodified map keep their
    // changed values.
    Iterator iter = hashSet.iterator();
    while (iter.hasNext())
    {    
      UmlDisplayOptionKind currentKey = (UmlDisplayOptionKind)iter.next();
      m_ChangedDialogOptionsMap.setBooleanDisplayOption(currentKey, m_UnmodifiedDialogOptionsMap.getBooleanDisplayOption(currentKey)); 
    }
    // alle Kombo Boxen setzen
    initVisibilityCombobox();
    // alle RadioButtons setzen
    initStereotypeSymbolRatioButtons();
    initClassifierRadioButtons();
    // This marks the data as changed, so apply() still issues a command, which writes the original
    // values.
    m_PageHelper.setDialogDataChanged(true);
    // The base is called directly. The checkbox refresh of the override was already done from the
    // unmodified map at the start.
    super.fireStateHasChanged();
    return true;
  }

  /**
   * R\u00fcckgabe, ob innerhalb des Dialoges Daten ver\u00e4ndert wurden, oder eben nicht.
   * @return true, wenn Daten innerhalb des Dialoges ver\u00e4ndert wurden
   */
  public boolean isDataChangedByUser()
  {
    return m_PageHelper.isDialogDataChanged();
  }

  /**
   * Holt sich den Help context zur aktuellen page
   *
   */
  public String getHelpId()
  {
    // m_HelpId is a resource key, and the bundle supplies the actual help id.
    return m_bundle.getString(m_HelpId);
  }
  
  /**
   * Aktualisiert die Checkboxen anhand der ge\u00e4nderten Optionen und
   * benachrichtigt anschlie\u00dfend die Basisklasse.
   */
  protected void fireStateHasChanged()
  {
    // Every control listener ends here, so the checkboxes always show the changed map rather than
    // only the clicked control.
    updateCheckBoxStates(getOptionsOfThisPage(m_ChangedDialogOptionsMap));
    
    super.fireStateHasChanged();
  }

  /**
   * Initialisiert Checkboxen, Combobox und RadioButtons mit den aktuellen
   * Optionen und f\u00fcgt das Panel f\u00fcr die Default-Werte hinzu.
   */
  public void activate()
  {    
    // The controls are set from the changed map each time the page is activated.
    updateCheckBoxStates( getOptionsOfThisPage( m_ChangedDialogOptionsMap ));
    initVisibilityCombobox();
    initStereotypeSymbolRatioButtons();
    initClassifierRadioButtons();
    
    m_Panel.add(new ARow(m_defaultValuePanel.getPanel(), AResizing.HORIZONTAL));
  }
  
  /**
   * set ASEDK testID for componentID
   * 
   */
  private void setTestId(final ACheckBox checkBox, UmlDisplayOptionKind kind)
  {
    // Only these kinds get a test name; checkboxes of other kinds are not named here.
    if (kind.equals(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES))
    {
      checkBox.setName(AUMLDesignerDialogElementID.CHECKBOX_SHOW_QUALIFIED_NAMES.toString());
    }
    if (kind.equals(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME))
    {
      checkBox.setName(AUMLDesignerDialogElementID.CHECKBOX_SHOW_CONNECTION_NAMES.toString());
    }
    if (kind.equals(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES))
    {
      checkBox.setName(AUMLDesignerDialogElementID.CHECKBOX_SHOW_PROPERTIES.toString());
    }
    if (kind.equals(UmlDisplayOptionKind.DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE))
    {
      checkBox.setName(AUMLDesignerDialogElementID.CHECKBOX_RESIZE_OBJECTS.toString());
    }
    if (kind.equals(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_ATTRIBUTES))
    {
      checkBox.setName(AUMLDesignerDialogElementID.CHECKBOX_SHOW_ATTRIBUTES.toString());
    }
    if (kind.equals(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_OPERATIONS))
    {
      checkBox.setName(AUMLDesignerDialogElementID.CHECKBOX_SHOW_OPERATIONS.toString());
    }
    if (kind.equals(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PARAMETER))
    {
      checkBox.setName(AUMLDesignerDialogElementID.CHECKBOX_SHOW_PARAMETERS.toString());
    }
    if (kind.equals(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME_SOURCE))
    {
      checkBox.setName(AUMLDesignerDialogElementID.CHECKBOX_SHOW_CXNNAME_SOURCE.toString());
    }
    if (kind.equals(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME_TARGET))
    {
      checkBox.setName(AUMLDesignerDialogElementID.CHECKBOX_SHOW_CXNNAME_TARGET.toString());
    }
    if (kind.equals(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES_SOURCE))
    {
      checkBox.setName(AUMLDesignerDialogElementID.CHECKBOX_SHOW_PROPERTIES_SOURCE.toString());
    }
    if (kind.equals(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES_TARGET))
    {
      checkBox.setName(AUMLDesignerDialogElementID.CHECKBOX_SHOW_PROPERTIES_TARGET.toString());
    }
    if (kind.equals(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIERS_SOURCE))
    {
      checkBox.setName(AUMLDesignerDialogElementID.CHECKBOX_SHOW_QUALIFIERS_SOURCE.toString());
    }
    if (kind.equals(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIERS_TARGET))
    {
      checkBox.setName(AUMLDesignerDialogElementID.CHECKBOX_SHOW_QUALIFIERS_TARGET.toString());
    }
    if (kind.equals(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_SOURCE))
    {
      checkBox.setName(AUMLDesignerDialogElementID.CHECKBOX_SHOW_QUALIFIER_VALUES_SOURCE.toString());
    }
    if (kind.equals(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_TARGET))
    {
      checkBox.setName(AUMLDesignerDialogElementID.CHECKBOX_SHOW_QUALIFIER_VALUES_TARGET.toString());
    }
    if (kind.equals(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_SOURCE))
    {
      checkBox.setName(AUMLDesignerDialogElementID.CHECKBOX_SHOW_STEREOTYPE_SOURCE.toString());
    }
    if (kind.equals(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_TARGET))
    {
      checkBox.setName(AUMLDesignerDialogElementID.CHECKBOX_SHOW_STEREOTYPE_TARGET.toString());
    }
    if (kind.equals(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SPECIFICATION_SOURCE))
    {
      checkBox.setName(AUMLDesignerDialogElementID.CHECKBOX_SHOW_SPECIFICATIONS_SOURCE.toString());
    }
    if (kind.equals(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SPECIFICATION_TARGET))
    {
      checkBox.setName(AUMLDesignerDialogElementID.CHECKBOX_SHOW_SPECIFICATIONS_TARGET.toString());
    }
  }
}
