/*
 * Builds a panel for choosing a graph layout algorithm and editing its options, with its mode
 * chosen by the type of data provider it receives. With an ILayoutWizardPanelDataProvider (wizard
 * mode), the provider's current params are wrapped in a new ALayoutParamSet, and the panel shows
 * one option page for that algorithm with a read-only name label. With an
 * ILayoutOptionPanelDataProvider, the panel keeps the set the provider returns and builds one card
 * per algorithm class 0 to 10. In that mode the visible card is switched from a combo box or from
 * a selection dialog listing model names per algorithm. The constructor fetches params, then
 * jbInit builds the widgets, then initControls fills them and wires listeners. getParamSet writes
 * every page's control values back into the params, and reload refetches them.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.components.ariswebdesigner.layoutgui.ILayoutOptionPanelDataProvider;
import com.quadetro.aris.client.components.ariswebdesigner.layoutgui.ILayoutPanelDataProviderBase;
import com.quadetro.aris.client.components.ariswebdesigner.layoutgui.ILayoutWizardPanelDataProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.designerbase.layout.LayoutAlgoToParamClassHelper;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.AIntFieldValueChangedListener;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.graphlayout.ALayoutParams;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

// The "Layout procedure" label of the layout panel can be hidden
public class ALayoutPanel extends ALabelPanel
{
	/**
	 * When false, the whole top row is left out, not only the label: the combo box and button (or
	 * the template label) are still built but never added to the panel.
	 */
	private boolean m_showLayoutProcedureString = true;
    private static final long serialVersionUID = 6388554041657098154L;
    
    /**
     * Holds the params of every algorithm class; getParamsByAlgoClass extracts the part for a
     * given class index.
     */
    private ALayoutParamSet m_params;
    CardLayout m_cardLayout = new CardLayout();
    /**
     * Cards are keyed by the algorithm class index as a string, such as "4", and
     * changeAlgoCombo_actionPerformed shows them by the same key.
     */
    JPanel m_cardPanel = new JPanel(m_cardLayout);
    private ILayoutPanelDataProviderBase m_dataProvider;
    /**
     * Pages in creation order. In option mode, the list index equals the algorithm class, which
     * reload relies on; in wizard mode, the list holds a single page.
     */
    ArrayList<ALayoutOptionsPanel> m_optionsPageList = new ArrayList<ALayoutOptionsPanel>();
    private IResourceBundle m_bundle;
    ActionListener m_actionListener;
    AIntFieldValueChangedListener m_valueChangedListener;
    
    /**
     * Only one of these two is created, depending on the mode; the other stays null.
     */
    AComboBox m_changeAlgoCombo = null;
    ALabel m_templateValueLabel = null;
    
    /**
     * Both listeners may be null. An exception in jbInit is only printed, and initControls still
     * runs afterwards.
     */
    private ALayoutPanel(ILayoutPanelDataProviderBase dataProvider, ActionListener actionListener, AIntFieldValueChangedListener aValueChangedListener, boolean aShowLayoutProcedureString)
    {
        super(ADesignerBundle.getBundle(dataProvider.getInterfaceLocale()));
        m_showLayoutProcedureString = aShowLayoutProcedureString;
        m_valueChangedListener = aValueChangedListener;
        m_actionListener = actionListener;
        m_dataProvider = dataProvider;
        m_bundle =  ADesignerBundle.getBundle(m_dataProvider.getInterfaceLocale());

        // Wizard mode works on a fresh set filled from the provider's params; option mode uses the
        // provider's set as returned.
        if (isWizardMode())
        {        	
            m_params = new ALayoutParamSet();
            m_params.setParams(((ILayoutWizardPanelDataProvider)m_dataProvider).getCurrentParams());
        }
        else
            m_params = ((ILayoutOptionPanelDataProvider)m_dataProvider).getCurrentParams();
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            ADebug.printStackTrace(e);
        }
        initControls();
    }
    
    public ALayoutPanel(ILayoutWizardPanelDataProvider dataProvider, ActionListener actionListener, AIntFieldValueChangedListener aValueChangedListener, boolean aShowLayoutProcedureString)
    {
        this((ILayoutPanelDataProviderBase)dataProvider, actionListener, aValueChangedListener, aShowLayoutProcedureString);
    }
    
    public ALayoutPanel(ILayoutWizardPanelDataProvider dataProvider, ActionListener actionListener, AIntFieldValueChangedListener aValueChangedListener)
    {
        this((ILayoutPanelDataProviderBase)dataProvider, actionListener, aValueChangedListener, true);
    }
    
    /**
     * Passes no listeners, so initControls never attaches external listeners to the controls.
     */
    public ALayoutPanel(ILayoutOptionPanelDataProvider dataProvider)
    {
        this((ILayoutPanelDataProviderBase)dataProvider, null, null, true);
    }

    /**
     * Builds the top row and the option cards; it must run before initControls, which fills the
     * combo box or label created here.
     */
    private void jbInit()
    {
        ALabelPanel labeledPanel = new ALabelPanel(m_bundle);
        
        ALabel layoutStrLabel = new ALabel(m_bundle.getString("LAYOUTDIALOG.LayoutProcessLabel.DBI"));
        layoutStrLabel.setDisplayedMnemonic(m_bundle.getMnemonic("LAYOUTDIALOG.LayoutProcessLabel.DBI"));
        
        AButton changeAlgoButton = null;
        ARow row = new ARow();        
        if (m_showLayoutProcedureString)
        	row.add(layoutStrLabel, AResizing.NONE);
  
        if (isWizardMode())
        {
            m_templateValueLabel = new ALabel();
            m_templateValueLabel.setBorder(ALookAndFeel.createGroupBoxBorder());
            row.add(m_templateValueLabel,  AResizing.NONE);
        }
        else
        {
            m_changeAlgoCombo = new AComboBox();
            changeAlgoButton = new AButton(m_bundle.getString("LAYOUTDIALOG.changeAlgoButton.DBI"));
            AGuiHelper.setMnemonic(changeAlgoButton, m_bundle.getMnemonic("LAYOUTDIALOG.changeAlgoButton.DBI"));
    
            // Ties the label's mnemonic to the combo box, so the mnemonic key focuses the
            // algorithm choice.
            layoutStrLabel.setLabelFor(m_changeAlgoCombo);
            
            row.add(m_changeAlgoCombo, AResizing.NONE);
            row.add(changeAlgoButton, AResizing.NONE);
        }
        if (m_showLayoutProcedureString)
        	labeledPanel.add(row);
        
        addPanel(labeledPanel, AResizing.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
        
        int startIdx;
        int endIdx;
        ALayoutParams currentAlgoParams = getcurrentParams();
                
        // Option mode builds cards for all 11 classes. Wizard mode builds only the current one:
        // for class id 4, the loop runs once with i = 4 and creates card "4".
        if (!isWizardMode())
        {
            startIdx = 0;
            endIdx = 11; //Number of Layout Algorithms
        }
        else
        {
            startIdx = currentAlgoParams.m_algoClassID;
            endIdx = currentAlgoParams.m_algoClassID + 1;
        }
        
        for (int i=startIdx; i<endIdx; i++)
        {
            TitledBorder groupBoxBorder = ALookAndFeel.createGroupBoxBorder(getString(m_bundle, "Options"));
            
            ALayoutOptionsPanel layoutOptionsPanel;
            // Each page gets the params of its own class out of the shared set, and later writes
            // its control values back through transferControlSettingsToUserParams.
            layoutOptionsPanel = new ALayoutOptionsPanel(m_bundle, LayoutAlgoToParamClassHelper.getParamsByAlgoClass(i, m_params));
            
            Integer algoClass = new Integer(i);
            ALabelPanel panel = new ALabelPanel(m_bundle);
            layoutOptionsPanel.fillGap();
            panel.addPanel(layoutOptionsPanel);
            m_optionsPageList.add(layoutOptionsPanel);
            layoutOptionsPanel.setBorder(groupBoxBorder);
            m_cardPanel.add(panel, algoClass.toString());
        }
        
        ARow cardRow = new ARow();
        cardRow.add(m_cardPanel, AResizing.NONE);
        add(cardRow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
        
        fillGap();
 
        // The button exists only in option mode, so wizard mode has no algorithm dialog.
        if (changeAlgoButton != null)
        {
            changeAlgoButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    changeAlgoButton_actionPerformed();
                }
            });
        }
    }

    /**
     * Casts to ILayoutOptionPanelDataProvider, so it works only in option mode. Page index i
     * receives the params of class i, which holds because option mode creates the pages for
     * classes 0 to 10 in order.
     */
    public void reload()
    {
        int idx = 0;
    	m_params = ((ILayoutOptionPanelDataProvider)m_dataProvider).getCurrentParams();

        for (ALayoutOptionsPanel optionPanel : m_optionsPageList)
        {
        	optionPanel.resetParams(LayoutAlgoToParamClassHelper.getParamsByAlgoClass(idx, m_params));
        	optionPanel.reInitControlsFromUserParams();
        	idx++;
        }
    }

    /**
     * In wizard mode, returns the provider's params directly. In option mode, looks up the
     * provider's selected algorithm class inside m_params.
     */
    private ALayoutParams getcurrentParams()
    {
        if(isWizardMode())
        	return ((ILayoutWizardPanelDataProvider)m_dataProvider).getCurrentParams();
        else
        	return LayoutAlgoToParamClassHelper.getParamsByAlgoClass(((ILayoutOptionPanelDataProvider)m_dataProvider).getSelectedLayoutAlgorithm(), m_params); 
    }
    
    
    private boolean isWizardMode()
    {
        return m_dataProvider instanceof ILayoutWizardPanelDataProvider;
    }
    
    /**
     * Walks the component tree recursively. Check boxes and AComboBox controls get the action
     * listener, and AIntField controls get the value-changed listener. Any other Container is
     * descended into. The specific types are tested before Container because Swing components are
     * themselves Containers. The walk also reaches m_changeAlgoCombo, so the external listener
     * hears algorithm changes too.
     */
    private void SetActionListener(Component component)
    {
        if(component instanceof JCheckBox )
        {
              ((JCheckBox)component).addActionListener(m_actionListener);
        }
        else if(component instanceof AComboBox)
        {
              ((JComboBox)component).addActionListener(m_actionListener);
        }
        else if (component instanceof AIntField)
        {
        	((AIntField)component).addValueChangedListener(m_valueChangedListener);
        }
        else if(component instanceof Container)
        {
            Container c = (Container) component;
            int count = c.getComponentCount();
            for( int i=0; i < count; i++)
            {
              SetActionListener(c.getComponent(i));
            }
        }
    }
    
    private String getString(IResourceBundle bundle, String key)
    {
        // For example, the key "Options" is looked up as "LAYOUTDIALOG.Options.DBI".
        String erg = bundle.getString("LAYOUTDIALOG." + key + ".DBI");
        ADebug.Assert(erg != null);
        return erg;
    }
    
    /**
     * Combo box item wrapping one algorithm's params and showing a localized algorithm name.
     * Equality follows the params, so a freshly built entry passed to setSelectedItem matches the
     * existing combo item.
     */
    private static class AParamsEntry
    {
        public final ALayoutParams m_params;
        private String m_name = "";
        
        public AParamsEntry(ALayoutParams params, IResourceBundle bundle)
        {
            m_params = params;
            m_name = this.setGUIName(bundle);
        }
        
        private String setGUIName(IResourceBundle bundle)
        {
            // Maps class ids 0 to 10 to display-name keys. Any other id prints a warning and
            // yields an empty name.
            switch (m_params.m_algoClassID)
            {
                case 0:
                    return bundle.getString("LAYOUTDIALOG.LayoutProcess.GG.DBI");
    
                case 1:
                    return bundle.getString("LAYOUTDIALOG.LayoutProcess.GGBPMN.DBI");
                    
                case 2:
                    return bundle.getString("LAYOUTDIALOG.LayoutProcess.GGPTP.DBI");
                    
                case 3:
                    return bundle.getString("LAYOUTDIALOG.LayoutProcess.ZO.DBI");
                    
                case 4:
                    return bundle.getString("LAYOUTDIALOG.LayoutProcess.HIERARCHIE.DBI"); 
                    
                case 5:
                    return bundle.getString("LAYOUTDIALOG.LayoutProcess.SAPSERM.DBI");
                    
                case 6:
                    return bundle.getString("LAYOUTDIALOG.LayoutProcess.ERM.DBI");
                    
                case 7:
                    return bundle.getString("LAYOUTDIALOG.LayoutProcess.WKD.DBI");
                    
                case 8:
                    return bundle.getString("LAYOUTDIALOG.LayoutProcess.LANE.DBI");

                case 9:
                    return bundle.getString("LAYOUTDIALOG.LayoutProcess.QPG.DBI");
                    
                case 10:
                    return bundle.getString("LAYOUTDIALOG.LayoutProcess.UML.DBI");
                    
                default:
                    ADebug.println("*** warning: unexpected algorithm: " + m_params.m_algoClassID);
                    return "";
            }
        }
        
        @Override
        public int hashCode() { return m_params.hashCode(); }
    
        @Override
        public boolean equals(Object obj)
        {
            return (obj instanceof AParamsEntry) && ((AParamsEntry)obj).m_params.equals(m_params);
        }
        
        @Override
        public String toString() { return m_name; }
    }
    
    /**
     * In option mode, the 11 entries are added before the combo listener is registered, so filling
     * the combo does not switch cards. The final setSelectedItem comes after registration and is
     * what brings up the card of the current algorithm. External listeners are attached only
     * afterwards, so they do not see this initial selection.
     */
    private void initControls()
    {
        ALayoutParams currentAlgoParams = getcurrentParams();
        AParamsEntry currentParamEntry = new AParamsEntry(currentAlgoParams, m_bundle);
        
        if (!isWizardMode())
        {
            for (int algoClass = 0; algoClass < 11; ++algoClass)
            {
                ALayoutParams params = LayoutAlgoToParamClassHelper.getParamsByAlgoClass(algoClass, m_params);
                m_changeAlgoCombo.addItem(new AParamsEntry(params, m_bundle));
            }
            
            m_changeAlgoCombo.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    changeAlgoCombo_actionPerformed();
                }
            });
        
            m_changeAlgoCombo.setSelectedItem(currentParamEntry);
        }
        else
        {
            // Wizard mode only displays the current algorithm's name; it cannot be changed here.
            m_templateValueLabel.setText(currentParamEntry.toString() + " ");
        }
        
        if (m_actionListener!=null)
        {
            SetActionListener(this);
        }
    }
    
    /**
     * Table row for the selection dialog: column 0 holds a model name and column 1 an algorithm
     * display name.
     */
    static class LayoutAlgosHelper implements IRow
    {
        private String[] strColumns = new String[2];

        LayoutAlgosHelper(String s1, String s2)
        {
            strColumns[0] = s1;
            strColumns[1] = s2;
        }

        public Object getElementAt(int i)
        {
            return strColumns[i];
        }
    }
    
    /**
     * Asks the provider for the model names of each of the 11 algorithm classes and lets the user
     * pick one row. The chosen row's algorithm name then selects the matching combo entry. A null
     * answer for any class shows a message and aborts before any dialog opens.
     */
    private void changeAlgoButton_actionPerformed()
    {
        //Number of table rows
        int anzVers = 0;
        for (int i = 0; i < 11; ++i)
        {
            String[] strVers = ((ILayoutOptionPanelDataProvider)m_dataProvider).getModelNamesByLayoutAlgorithm(i);
            if (strVers == null)
            {
                AOptionPane.showMessageDialog(m_dataProvider.getParentFrame(),
                                                m_bundle.getString("LAYOUTDIALOG.PleaseConnectToServer.DBI"),
                                                m_bundle.getString("LAYOUTDIALOG.WizardTitle.DBI"),
                                                2);
                return;
            }
            // A class with no model names still takes one row. For example, name counts 3, 0 and 2
            // give 3 + 1 + 2 = 6 rows.
            int dim = strVers.length;
            if (dim == 0)
            {
                anzVers++;
            }
            else
            {
                anzVers += dim;
            }
        }
    
        //Build the rows from the model names per layout algorithm
        LayoutAlgosHelper[] lTab = new LayoutAlgosHelper[anzVers];
        int z = 0;
    
        for (int i = 0; i < 11; ++i)
        {
            AParamsEntry paramEntry = new AParamsEntry(LayoutAlgoToParamClassHelper.getParamsByAlgoClass(i, m_params), m_bundle);
            // Queries the provider a second time; the array size from the first pass assumes the
            // same counts come back now.
            String[] dim = ((ILayoutOptionPanelDataProvider)m_dataProvider).getModelNamesByLayoutAlgorithm(LayoutAlgoToParamClassHelper.getParamsByAlgoClass(i, m_params).m_algoClassID);
            if (dim.length == 0)
            {
                // An empty class 10 gets a fixed "Class Diagram" row; the other empty classes get
                // the bundle's "isUsedEmpty" text.
                if (i == 10)
                {
                    lTab[z++] = new LayoutAlgosHelper("Class Diagram", paramEntry.toString());
                }
                else
                {
                    String text = m_bundle.getString("isUsedEmpty");
                    lTab[z++] = new LayoutAlgosHelper(text, paramEntry.toString());
                }
            }
            else
            {
                for (int j = 0; j < dim.length; j++)
                {
                    lTab[z++] = new LayoutAlgosHelper(dim[j], paramEntry.toString());
                }
            }
        }
        // Rows are ordered with the locale collator from ATextHelper.getCollator.
        ARowSorter.sortByColumn(lTab, 2, 0, true, ATextHelper.getCollator());
        String[] colNames = { getString(m_bundle, "ModelTypes"), getString(m_bundle, "SELECTALGODLG") };
        int selMode = ListSelectionModel.SINGLE_SELECTION;
        IRow[] rows = AListSelectionPane.createDialog(  m_dataProvider.getParentFrame(),
                                                        m_dataProvider.getInterfaceLocale(), 
                                                        m_bundle.getString("HID_LAYOUT_PROCEDURE.HLP"),
                                                        getString(m_bundle, "SELECTALGODLG"), 
                                                        getString(m_bundle, "ChooseAlgo"), 
                                                        colNames,
    													lTab, 
                                                        selMode,
                                                        true)
                                                        .showDialog();
    
        // Cancel, or anything other than a single chosen row, leaves the selection unchanged.
        if (rows == null || rows.length != 1)
        {
            return;
        }
        boolean unterschieden = false;
        String sel = (String) rows[0].getElementAt(1);
    
        // Matches by display name and stops at the first hit; if two algorithms shared a name, the
        // lower class would win.
        for (int i = 0; i < 11 && unterschieden == false; ++i)
        {
            AParamsEntry paramEntry = new AParamsEntry(LayoutAlgoToParamClassHelper.getParamsByAlgoClass(i, m_params), m_bundle);
            if (sel.equals(paramEntry.toString()))
            {
                // Selecting the entry fires the combo listener, which switches the visible card.
                m_changeAlgoCombo.setSelectedItem(paramEntry);
                unterschieden = true;
            }
        }
    }

    /**
     * Shows the card whose key is the selected entry's class id, such as "7" for class 7.
     */
    private void changeAlgoCombo_actionPerformed()
    {
        AParamsEntry param = (AParamsEntry) m_changeAlgoCombo.getSelectedItem();
        Integer algoClass = new Integer(param.m_params.m_algoClassID);
        m_cardLayout.show(m_cardPanel, algoClass.toString() ) ;
    }
    
    /**
     * Must be called to collect edits: each page copies its control values into its params first.
     * The returned set is the copy made in the constructor in wizard mode, or the provider's set
     * in option mode.
     */
    public ALayoutParamSet getParamSet()
    {
    	int nCount = m_optionsPageList.size();
    	int i = 0;
        for (i = 0; i < nCount; i++)
        {
        	ALayoutOptionsPanel optionPanel = m_optionsPageList.get(i);
        	optionPanel.transferControlSettingsToUserParams();
        }
        return m_params;
    }
}
