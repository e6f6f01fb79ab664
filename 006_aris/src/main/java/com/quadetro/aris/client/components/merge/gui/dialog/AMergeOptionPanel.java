/*
 * Builds the merge wizard's option page and moves its settings between the widgets and the shared
 * merge options. The constructor lays out a Yes/No pair for mixing attributes, an integer field
 * for assignment depth, two comboboxes for whether border assignments and border connections are
 * considered, and a pair of merge-mode buttons. It then loads the attribute and depth values from
 * getOptions(). The mode buttons get a selection only from initMergeMode, which also switches the
 * wizard's page set, and clicking a mode button does the same through the inner listener.
 * deactivate writes the state of every widget back into the options and the model.
 */
package com.quadetro.aris.client.components.merge.gui.dialog;

import com.quadetro.aris.client.components.merge.datastructure.AMergeAssistentInput;
import com.quadetro.aris.client.components.merge.testid.AMergeWizardDialogElementID;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;

public class AMergeOptionPanel extends AMergeBasePanel
{
	//--------------------------------------------------------------------------
	// Instance variables
	//--------------------------------------------------------------------------
	private ARadioButton		 m_btMergeAttributesYes;

    private ARadioButton		 m_btMergeAttributesNo;

    private AConsiderBorderElementsCombobox        m_cmbAssignmentOption;

    private AConsiderBorderElementsCombobox        m_cmbConnectionOption;

    private ButtonGroup		  m_bMergeAttributes;

	private AIntField   m_txtAssignmentLevel;
    private ButtonGroup m_bgClassicComplex;
    private ARadioButton m_btClassic;
    private ARadioButton m_btComplex;
	private AMergeOptionPage	 m_containerPage;

	private IResourceBundle		 m_resource;

	private AMergeOptionPanelListener		mergeOptionPanelListener;

	/**
	 * Used to switch the wizard between the page sets for simple and advanced merging.
	 */
	private AMergeWizardHandler		m_wizardHandler;

	public AMergeOptionPanel(AMergeAssistentInput p_mergeAssistentInput, AMergeWizardHandler p_wizardHandler, AMergeOptionPage p_containerPage)
	{
		super(p_mergeAssistentInput);
		m_wizardHandler = p_wizardHandler;
		m_resource = p_mergeAssistentInput.getBundle();
		m_containerPage = p_containerPage;
		mergeOptionPanelListener = new AMergeOptionPanelListener();

		// createRadioButton takes both the label and the mnemonic from the same resource key.
		m_btMergeAttributesYes = createRadioButton("ID_MERGE_WIZARD.OptionPage.Yes.DBI");
		m_btMergeAttributesNo = createRadioButton("ID_MERGE_WIZARD.OptionPage.No.DBI");

		// Grouping makes Yes and No mutually exclusive, so deactivate can compare the group's
		// selection with each button's model.
		m_bMergeAttributes = new ButtonGroup();
		m_bMergeAttributes.add(m_btMergeAttributesYes);
		m_bMergeAttributes.add(m_btMergeAttributesNo);

		add(new AInfoPane(m_resource.getString("ID_MERGE_WIZARD.OptionPage.Mix.DBI")));
		ARow row = new ARow();
		row.add(m_btMergeAttributesYes, AResizing.NONE);
		row.add(m_btMergeAttributesNo, AResizing.NONE);
		add(row);

		add(new AInfoPane(m_resource.getString("ID_MERGE_WIZARD.OptionPage.Assignment.DBI")));

		final ARow rowDepth = new ARow();
		final ALabel depthLabel = new ALabel(
				m_resource.getString("ID_MERGE_WIZARD.OptionPage.Assignment.Depth.DBI"));
		depthLabel.setDisplayedMnemonic(m_resource.getMnemonic("ID_MERGE_WIZARD.OptionPage.Assignment.Depth.DBI"));
		rowDepth.add(depthLabel, AResizing.NONE);
		// Constructed with 0 and 100 and a warning text; deactivate casts the value to short,
		// which holds any value in that range.
		m_txtAssignmentLevel = new AIntField(0,100,
				m_resource.getString("ID_MERGE_WIZARD.OptionPage.AssignmentWarning.WRG"));
		m_txtAssignmentLevel.setName(AMergeWizardDialogElementID.MODEL_ASSIGNMENT_LEVEL.toString());
		m_txtAssignmentLevel.setLabel(depthLabel);
		rowDepth.add(m_txtAssignmentLevel, AResizing.NONE);
		add(rowDepth);

    add(new AInfoPane(m_resource.getString("ID_MERGE_WIZARD.OptionPage.BorderRelations.DBI" )));

    // Each combobox is preselected from the current option flag, except in a server-to-server
    // merge, where the combobox forces its own choice.
    m_cmbAssignmentOption = addComboBox("ID_MERGE_WIZARD.OptionPage.AssignmentHandling.Depth.DBI",getOptions().shouldConsiderBorderAssignments());
    m_cmbConnectionOption = addComboBox("ID_MERGE_WIZARD.OptionPage.ConnectionHandling.Depth.DBI",getOptions().shouldConsiderBorderCxnDefs());

    // merge mode selection
    add(new AInfoPane(m_resource.getString("ID_MERGE_WIZARD.OptionPage.MergeOption.DBI")));
    m_bgClassicComplex = new ButtonGroup();
    m_btClassic = createRadioButton("ID_MERGE_WIZARD.OptionPage.MergeOption.Simple.DBI");
    m_btComplex = createRadioButton("ID_MERGE_WIZARD.OptionPage.MergeOption.Advanced.DBI");
    // Only the mode buttons get the listener; the attribute buttons, depth field and comboboxes
    // are read only in deactivate.
    m_btClassic.addActionListener(mergeOptionPanelListener);
    m_btComplex.addActionListener(mergeOptionPanelListener);
    m_bgClassicComplex.add(m_btClassic);
    m_bgClassicComplex.add(m_btComplex);
    ARow rcc = new ARow();
    // The advanced button is placed before the simple one in the row.
    rcc.add(m_btComplex,AResizing.NONE);
    rcc.add(m_btClassic,AResizing.NONE);
    add(rcc);

		// Exactly one attribute button is selected from the stored flag, so deactivate always
		// finds a selection in this group.
		if (getOptions().isMixAttributes())
			m_bMergeAttributes.setSelected(m_btMergeAttributesYes.getModel(), true);
		else
			m_bMergeAttributes.setSelected(m_btMergeAttributesNo.getModel(), true);

		m_txtAssignmentLevel.setValue(getOptions().getAssignmentDepth());

		fillGap();
	}


  /**
   * The constructor leaves the mode group unselected; this applies the model's stored mode to the
   * wizard pages and then selects the matching button. ButtonGroup.setSelected changes only the
   * button model and fires no ActionEvent, so the listener does not apply the mode a second time.
   */
  public void initMergeMode()
  {
    if ( m_mergeAssistentInput.getModel().isMergeAdvanced() )
    {
      setMergeModeComplex();
      m_bgClassicComplex.setSelected(m_btComplex.getModel(),true);
    }
    else
    {
      setMergeModeClassic();
      m_bgClassicComplex.setSelected(m_btClassic.getModel(),true);
    }
  }

  /**
   * p_isClient is passed on as the option value that decides which entry is preselected.
   */
  private AConsiderBorderElementsCombobox addComboBox(String p_rbKey, boolean p_isClient)
  {
    final AConsiderBorderElementsCombobox combobox = new AConsiderBorderElementsCombobox(p_isClient);
    add(p_rbKey,ALabelPosition.LEFT,combobox);
    return combobox;
  }

  /**
   * The order is fixed: set the advanced page set, let the container page update the wizard, then
   * record advanced mode in the model.
   */
  private void setMergeModeComplex()
  {
    m_wizardHandler.setPagesForAdvMerge();
    m_containerPage.proceedWizardUpdate();
    m_mergeAssistentInput.getModel().setMergeAdvanced(true);
  }

  private void setMergeModeClassic()
  {
    m_wizardHandler.setPagesForSimpleMerge();
    m_containerPage.proceedWizardUpdate();
    m_mergeAssistentInput.getModel().setMergeAdvanced(false);
  }

	private class AMergeOptionPanelListener implements ActionListener
	{
		/**
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed(ActionEvent p_evtEvent)
		{
			// Events from any other source are ignored.
			Object evtSource = p_evtEvent.getSource();
			if ( evtSource == m_btClassic )
			  setMergeModeClassic();
      else if ( evtSource == m_btComplex )
        setMergeModeComplex();
		}

	}

	/**
	 * Deactivate this panel.
	 * @see com.quadetro.aris.client.components.merge.gui.dialog.AMergeBasePanel#deactivate()
	 */
	public void deactivate()
	{
		// The depth, attribute and border options change only here; the merge mode is also set by
		// the listener and is written again here to match the selected button.
		getOptions().setAssignmentDepth((short)m_txtAssignmentLevel.getValue());

    // If neither mode button is selected, as when initMergeMode has not run, the model's mode is
    // left as it was.
    if ( m_bgClassicComplex.getSelection()==m_btComplex.getModel() )
      m_mergeAssistentInput.getModel().setMergeAdvanced(true);

    if ( m_bgClassicComplex.getSelection()==m_btClassic.getModel() )
      m_mergeAssistentInput.getModel().setMergeAdvanced(false);

		if (m_bMergeAttributes.getSelection() == m_btMergeAttributesYes.getModel()) 
    {
			getOptions().setMixAttributes(true);
		}
		if (m_bMergeAttributes.getSelection() == m_btMergeAttributesNo.getModel()) 
    {
			getOptions().setMixAttributes(false);
		}

    // In a server-to-server merge the comboboxes are fixed to within-selection, so both border
    // options are stored as false.
    getOptions().setConsiderBorderAssignment(m_cmbAssignmentOption.considerBorderElements());
    getOptions().setConsiderBorderCxnDefs(m_cmbConnectionOption.considerBorderElements());
	}

  private ARadioButton createRadioButton( String rbKey )
  {
    ARadioButton result = new ARadioButton(m_resource.getString(rbKey));
    result.setMnemonic(m_resource.getMnemonic(rbKey));
    return result;
  }

  /**
   * Declared as an inner class so it can use the outer m_resource, m_BorderOptions and
   * getMergeModel().
   */
  class AConsiderBorderElementsCombobox extends AComboBox
  {
    /**
     * Creates the combobox for choosing whether border elements are considered.
     *
     * @param p_isClient true to preselect considering border elements
     */
    AConsiderBorderElementsCombobox( boolean p_isClient )
    {
      // Both comboboxes write the same two labels into the shared outer array before building
      // their models from it.
      m_BorderOptions[WITHIN_SELECTION_ONLY] = m_resource.getString("ID_MERGE_WIZARD.OptionPage.WithinSelection.LBI" );
      m_BorderOptions[CONSIDER_BORDER_ELEMENTS] = m_resource.getString("ID_MERGE_WIZARD.OptionPage.ConsiderBorderElements.LBI" );
      setModel(new DefaultComboBoxModel(m_BorderOptions));
      // In a server-to-server merge p_isClient is ignored, and the combobox is locked to
      // within-selection.
      if (getMergeModel().isServerToServerMerge())
      {
        setSelectedIndex(WITHIN_SELECTION_ONLY);
        setEnabled(false);
      }
      else
        setSelectedIndex(p_isClient ? CONSIDER_BORDER_ELEMENTS : WITHIN_SELECTION_ONLY);
    }

    /**
     * True only for index 1; no selection (index -1) counts as false.
     */
    boolean considerBorderElements()
    {
      return getSelectedIndex() == CONSIDER_BORDER_ELEMENTS;
    }
  }

	/**
	 * Field initializers run before the panel constructor body, so this array exists when the
	 * constructor creates the comboboxes.
	 */
	private String[]  m_BorderOptions = new String[2];

  private static final int WITHIN_SELECTION_ONLY = 0;

  private static final int CONSIDER_BORDER_ELEMENTS = 1;

}
