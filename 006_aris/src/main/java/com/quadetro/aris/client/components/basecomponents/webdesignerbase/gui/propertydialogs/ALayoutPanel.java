/*
 * Builds a Swing panel for choosing a layout algorithm and editing its options, in one of two
 * modes picked by the data provider's type. In wizard mode the provider's current params are
 * copied into an empty set, a label names their algorithm, and a single options card is built for
 * it. In option mode the provider's param set is used, nine cards (indices 0 to 8) are built, and
 * a combo box plus a list dialog mapping model names to algorithms switch between them. The
 * constructor sets m_params before jbInit builds the controls, and initControls then fills and
 * wires them. getParamSet writes the controls back into the params.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.components.ariswebdesigner.layoutgui.ILayoutOptionPanelDataProvider;
import com.quadetro.aris.client.components.ariswebdesigner.layoutgui.ILayoutPanelDataProviderBase;
import com.quadetro.aris.client.components.ariswebdesigner.layoutgui.ILayoutWizardPanelDataProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.designerbase.layout.ALayoutParamSet;
import com.quadetro.aris.common.designerbase.layout.ALayoutParams;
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
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class ALayoutPanel extends ALabelPanel {

	private static final long serialVersionUID = 6388554041657098154L;

	/**
	 * In wizard mode, a new set holding only the provider's current params; in option mode, the
	 * set the provider returns. Each options page edits the entry at its own index.
	 */
	private ALayoutParamSet m_params;
	private ILayoutPanelDataProviderBase m_dataProvider;
	/**
	 * Cards are keyed by the decimal string of their index, so algorithm 3 is the card named "3".
	 */
	CardLayout m_cardLayout = new CardLayout();
	JPanel m_cardPanel = new JPanel(m_cardLayout);
	/**
	 * One page per card, in creation order; reload and getParamSet visit them all.
	 */
	ArrayList<ALayoutOptionsPanel> m_optionsPageList = new ArrayList<ALayoutOptionsPanel>();
	private IResourceBundle m_bundle;
	/**
	 * Both listeners are null in option mode, and initControls only wires them when
	 * m_actionListener is set.
	 */
	ActionListener m_actionListener;
	AIntFieldValueChangedListener m_valueChangedListener;

	/**
	 * Only one of these two is created, depending on the mode; the other stays null.
	 */
	AComboBox m_changeAlgoCombo = null;
	ALabel m_templateValueLabel = null;
	
	/**
	 * Common constructor for wizard and option mode
	 * 
	 * @param dataProvider
	 */
	private ALayoutPanel(ILayoutPanelDataProviderBase dataProvider, 
			ActionListener actionListener,AIntFieldValueChangedListener valueChangedListener) {
		// The bundle is fetched here for the superclass and again below for m_bundle, because the
		// super call must come before any field is set.
		super( ADesignerBundle.getBundle(dataProvider.getInterfaceLocale()));
		m_valueChangedListener = valueChangedListener;
		m_actionListener = actionListener;
		m_dataProvider = dataProvider;
		m_bundle = ADesignerBundle.getBundle(m_dataProvider.getInterfaceLocale());
		// The casts in both branches follow from the instanceof test in isWizardMode.
		if (isWizardMode()) {
			m_params = ALayoutParamSet.createEmptyParamSet();
			m_params.addParams(((ILayoutWizardPanelDataProvider) m_dataProvider).getCurrentParams());
		} else {
			m_params = ((ILayoutOptionPanelDataProvider) m_dataProvider).getCurrentParams();
		}
		// An exception while building controls is only printed, and construction continues.
		try {
			jbInit();
		} catch (Exception ex) {
			ADebug.printStackTrace(ex);
		}
		// Must follow jbInit, since it fills the combo or label that jbInit created.
		initControls();
	}

	/**
	 * Wizard mode: the listeners are told about changes to check boxes, combos and int fields.
	 */
	public ALayoutPanel(ILayoutWizardPanelDataProvider dataProvider, ActionListener actionListener,
			AIntFieldValueChangedListener valueChangedListener) {
		this( (ILayoutPanelDataProviderBase)dataProvider,actionListener,valueChangedListener);
	}
	
	/**
	 * Option mode: no listeners, so control changes are only collected by getParamSet.
	 */
	public ALayoutPanel(ILayoutOptionPanelDataProvider dataProvider) {
		this( (ILayoutPanelDataProviderBase)dataProvider,null,null);
	}
	
	/**
	 * Erzeuge alle benötigten Steuerelemente
	 */
	private void jbInit ()
	{
		ALabelPanel LPanel = new ALabelPanel(m_bundle);
		ALabel algoLabel = new ALabel(m_bundle.getString("LAYOUTDIALOG.LayoutProcessLabel.DBI"));
		algoLabel.setDisplayedMnemonic(m_bundle.getMnemonic("LAYOUTDIALOG.LayoutProcessLabel.DBI"));
		AButton changeAlgoButton = null;

		ARow row = new ARow();
		row.add(algoLabel, AResizing.NONE);
		if (isWizardMode()) {
			m_templateValueLabel = new ALabel();
			m_templateValueLabel.setBorder(ALookAndFeel.createGroupBoxBorder());
			row.add(m_templateValueLabel, AResizing.NONE);
		}
		else {
			m_changeAlgoCombo = new AComboBox();
			changeAlgoButton = new AButton(m_bundle.getString("LAYOUTDIALOG.changeAlgoButton.DBI"));
			AGuiHelper.setMnemonic(changeAlgoButton, m_bundle.getMnemonic("LAYOUTDIALOG.changeAlgoButton.DBI"));
			algoLabel.setLabelFor(m_changeAlgoCombo);
			row.add(m_changeAlgoCombo,AResizing.NONE);
			row.add(changeAlgoButton,AResizing.NONE);
		}
		LPanel.add(row);
		addPanel(LPanel, AResizing.NONE, ASpace.NONE,ASpace.NONE, ASpace.NONE, ASpace.NONE);
		
		// Option mode builds cards for indices 0 to 8 (upper bound exclusive); wizard mode builds
		// one, e.g. m_nAlgoNum 4 gives the range 4 to 5 and a single card named "4".
		ALayoutParams params = getcurrentParams();
		int loval;
	    int hival; 
	    if( isWizardMode() == false )
	    {
	    	loval = 0;
	        hival = 9;
	    }
	    else
	    {
	    	loval = params.m_nAlgoNum;
	        hival = loval+1;
	    }
	    for (int hilf = loval;hilf<hival;hilf++)
	    {
	    	TitledBorder border = new TitledBorder(
					ALookAndFeel.createGroupBoxBorder(),
						getString(m_bundle,"Options"));
	    	// Each page is bound to the param entry for this index, so its controls read and write
	    	// that entry.
	    	ALayoutOptionsPanel layoutOptionsPanel = new ALayoutOptionsPanel(m_bundle,m_params.getParams(hilf));
	        Integer valInt = new Integer(hilf);
	        ALabelPanel standard = new ALabelPanel(m_bundle);	
	        layoutOptionsPanel.fillGap();
	        standard.addPanel(layoutOptionsPanel);
	        m_optionsPageList.add(layoutOptionsPanel);
	        layoutOptionsPanel.setBorder(border);
	        m_cardPanel.add(standard,valInt.toString());
	    }
	    ARow cardRow = new ARow();
	    cardRow.add(m_cardPanel,AResizing.NONE);
	    add(cardRow,ASpace.NONE,ASpace.NONE, ASpace.NONE,ASpace.NONE);
	    fillGap();
	    // The button exists only in option mode.
	    if( changeAlgoButton != null )
	    {
	    	changeAlgoButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					changeAlgoButton_actionPerformed();
				}
	    	});
	    }

	}
	/**
	 * Refreshes every page's controls from its params, e.g. after the params were changed
	 * elsewhere.
	 */
	public void reload() {
		final Iterator<ALayoutOptionsPanel> iterator = m_optionsPageList.iterator();
		while (iterator.hasNext()) {
			ALayoutOptionsPanel optionsPage = iterator.next();
			optionsPage.reeinitFromParams();
		}
	}
	/**
	 * Wizard mode returns the provider's params, not the copy in m_params; option mode returns the
	 * entry in m_params for the provider's selected algorithm.
	 */
	private ALayoutParams getcurrentParams() {
		if (isWizardMode()) {
			return ((ILayoutWizardPanelDataProvider) m_dataProvider).getCurrentParams();
		} else {
			return m_params.getParams(((ILayoutOptionPanelDataProvider) m_dataProvider).getSelectedLayoutAlgorithm());
		}
	}
	
	/**
	 * The mode is decided purely by the provider's type.
	 */
	private boolean isWizardMode() {
		return m_dataProvider instanceof ILayoutWizardPanelDataProvider;
	}
	
	/**
	 * Walks the component tree: check boxes and combos get the action listener, int fields the
	 * value listener, and any other container is searched recursively; the matched types are not
	 * searched further.
	 */
	private void SetActionListener(Component component) {
		
	    if(component instanceof JCheckBox ){
	    	JCheckBox check = (JCheckBox) component;
	    	check.addActionListener(m_actionListener);
	    }
	    else if ( component instanceof AComboBox  ){
	    	JComboBox combo = (JComboBox) component;
	    	combo.addActionListener(m_actionListener);
	    }
	    else if ( component instanceof AIntField  ){
	    	AIntField intField = (AIntField) component;
	    	intField.addValueChangedListener(m_valueChangedListener);
	    }
	    else if( component instanceof Container ) {
			// den Listener auch  für alle Subcomponenten setzen 
			final Container container = (Container) component;
			int componentCount = container.getComponentCount();
			for (int i = 0; i < componentCount; i++) {
				SetActionListener(container.getComponent(i));
			}
	    }
	}
	
	
	
	/**
	 * Wraps the key as "LAYOUTDIALOG." + var + ".DBI", e.g. "Options" becomes
	 * "LAYOUTDIALOG.Options.DBI", and asserts that a string was found.
	 */
	private String getString( IResourceBundle bundle, String var )
    {
		String result = bundle.getString("LAYOUTDIALOG." +var+ ".DBI");
		ADebug.Assert (result != null);
        return result;
    }
	
	private void initControls ()
	{
	    
		ALayoutParams params = getcurrentParams();
		
		// Selection by this entry works because AParamsEntry equality compares params, not object
		// identity.
		AParamsEntry entry = new AParamsEntry( params, m_bundle );
		int loval;
		int hival; 
		if( isWizardMode() == false )
		{
			loval = 0;
			hival = 9;

			for (int hilf = loval;hilf<hival;hilf++)
			{
				m_changeAlgoCombo.addItem( new AParamsEntry(m_params.getParams(hilf),m_bundle));	
			}
			// The listener is added before the selection is set, so selecting the current
			// algorithm also brings its card to the front.
			m_changeAlgoCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					changeAlgoCombo_actionPerformed();
				}
			});
			m_changeAlgoCombo.setSelectedItem(entry);
		}
		else {
			// Wizard mode shows the algorithm name with a trailing space.
			m_templateValueLabel.setText(entry.toString() + " ");			
		}

		
		// True only in wizard mode.
		if( m_actionListener != null)
			SetActionListener(this);
	}
	
	
	/**
	 * A two-column dialog row: column 0 a model name, column 1 an algorithm display name;
	 * getElementAt accepts only 0 or 1.
	 */
	static class LayoutAlgosHelper implements IRow 
	{ 
	    private  String strColumns[];
	
	    LayoutAlgosHelper ( String nColumn1, String nColumn2)
	    {
	        strColumns = new String[2];
	        strColumns[0] = nColumn1;
	        strColumns[1] = nColumn2;
	    }
	    public Object getElementAt(int nCol)
	    {
	        return strColumns[nCol];
	    }
	}

	/**
	 * Works in two passes over the nine algorithms: first the row count, then the rows. An
	 * algorithm with no models still adds one placeholder row, e.g. counts 3, 0, 0, 0, 0, 0, 0, 0,
	 * 0 give 3 + 8 = 11 rows.
	 */
	private void changeAlgoButton_actionPerformed()
	{
	    //determine number of models
	    String[] captions = new String[2];
	    captions[0] = (String) getString (m_bundle, "ModelTypes");
	    captions[1] = (String) getString (m_bundle, "SELECTALGODLG");
	    int nNumModels = 0;
	    for (int j=0; j<9; j++)
	    {
	        String[] modelNames = ((ILayoutOptionPanelDataProvider) m_dataProvider).getModelNamesByLayoutAlgorithm(m_params.getParams(j).m_nAlgoNum);
			// Null model names end the method with a message dialog, before any list is shown.
			if (modelNames == null) {
				AOptionPane.showMessageDialog(m_dataProvider.getParentFrame(), m_bundle
						.getString("LAYOUTDIALOG.PleaseConnectToServer.DBI"), m_bundle
						.getString("LAYOUTDIALOG.WizardTitle.DBI"), 2);
				return;
			}
	        int nLoadedModels = modelNames.length;
	
	        if (nLoadedModels == 0)
	        {
	            nLoadedModels = 1;
	        }
	        nNumModels += nLoadedModels;
	    }
	
	    LayoutAlgosHelper list[] = new LayoutAlgosHelper[nNumModels];
	    int hilf = 0;
	
	    for (int j=0;j<9;j++)
	    {
	        AParamsEntry AML_lay_params = new AParamsEntry( m_params.getParams(j),m_bundle);
	
	        // The provider is queried again here, so the rows fit the array only if each query
	        // returns as many names as in the first pass.
	        String[] modelNames = ((ILayoutOptionPanelDataProvider) m_dataProvider).getModelNamesByLayoutAlgorithm(m_params.getParams(j).m_nAlgoNum);
	        int nLoadedModels = modelNames.length;
	
	        if (nLoadedModels == 0)
	        {
	        	// With no models, index 8 gets the fixed name "Class Diagram", and the other
	        	// indices get the bundle string "isUsedEmpty".
	        	if( j == 8)
	        	{
	                list[hilf++] = new LayoutAlgosHelper("Class Diagram",AML_lay_params.toString());	        		
	        	}
	        	else
	        	{
		            String dbiString = (String)m_bundle.getString("isUsedEmpty");
		            list[hilf++] = new LayoutAlgosHelper(dbiString,AML_lay_params.toString());
	        	}
	        }
	        else
	        {
	            for (int i = 0;i<nLoadedModels;i++)
	            {
	                list[hilf++] = new LayoutAlgosHelper(modelNames[i],AML_lay_params.toString());
	            }
	        }
	    }
	
	    // Rows are sorted with the collator from ATextHelper before they are shown.
	    ARowSorter.sortByColumn(list, 2, 0, true, ATextHelper.getCollator());
	
	     AListSelectionPane lsp = AListSelectionPane.createDialog(
	    		m_dataProvider.getParentFrame()
	                , m_dataProvider.getInterfaceLocale()
	                , m_bundle.getString("HID_LAYOUT_PROCEDURE.HLP")
	                , (String)getString (m_bundle,"SELECTALGODLG")
	                , (String)getString (m_bundle,"ChooseAlgo")
	                , captions
	                , list
	                , 0
	                , true);
	
	
	    IRow rows[] = lsp.showDialog();
	    // Only a single chosen row counts. Its algorithm name is matched against the nine entries'
	    // names, and the first match is selected in the combo, whose listener then shows that
	    // card.
	    if(rows != null && rows.length == 1)
	    {
	        String newLayoutAlgo = (String)rows[0].getElementAt(1);
	        boolean found = false;
	        for (int j=0;j<9 &&!found;j++)
	        {
	            AParamsEntry param = new AParamsEntry( m_params.getParams(j), m_bundle);
	            if (newLayoutAlgo.equals(param.toString()))
	            {
	                m_changeAlgoCombo.setSelectedItem(param);
	                found = true;
	            }
	        }
	    }
	}
	
	
	private void changeAlgoCombo_actionPerformed()
	{
		// Shows the card named by the selected entry's algorithm number.
		AParamsEntry entry = (AParamsEntry) m_changeAlgoCombo.getSelectedItem();
		Integer valInt =  new Integer(entry.m_params.m_nAlgoNum);
		m_cardLayout.show(m_cardPanel,valInt.toString());
	}
	
	/**
	 * Erfrage Werte der Steuerelemente
	 * 
	 * @return params
	 */
	public ALayoutParamSet getParamSet()
	{
		
		// Each page first writes its control values into its params, so the returned set reflects
		// what is on screen.
		for( int i = 0;i<m_optionsPageList.size();i++)
		{
			m_optionsPageList.get(i).setParamsFromControls();
		}
		
	    return m_params;
	}
	
	
	/**
	 * A combo item that pairs a param entry with its localized algorithm name; toString gives the
	 * displayed text.
	 */
	private static class AParamsEntry {
		public final ALayoutParams m_params;
		private final String m_name;
	
		public AParamsEntry(ALayoutParams params, IResourceBundle rb) {
			m_params = params;
			// Algorithm numbers 0 to 8 map to fixed bundle keys; any other number gets an empty
			// name and a debug warning.
			switch (m_params.m_nAlgoNum) {
			case 0:
				m_name = rb.getString("LAYOUTDIALOG.LayoutProcess.GG.DBI");
				break;
			case 1:
				m_name = rb.getString("LAYOUTDIALOG.LayoutProcess.ZO.DBI");
				break;
			case 2:
				m_name = rb.getString("LAYOUTDIALOG.LayoutProcess.HIERARCHIE.DBI");
				break;
			case 3:
				m_name = rb.getString("LAYOUTDIALOG.LayoutProcess.SAPSERM.DBI");
				break;
			case 4:
				m_name = rb.getString("LAYOUTDIALOG.LayoutProcess.ERM.DBI");
				break;
			case 5:
				m_name = rb.getString("LAYOUTDIALOG.LayoutProcess.WKD.DBI");
				break;
			case 6:
				m_name = rb.getString("LAYOUTDIALOG.LayoutProcess.LANE.DBI");
				break;
			case 7:
				m_name = rb.getString("LAYOUTDIALOG.LayoutProcess.QPG.DBI");
				break;
			case 8:
				m_name = rb.getString("LAYOUTDIALOG.LayoutProcess.UML.DBI");
				break;
			default:
				m_name = "";
				ADebug.println("*** warning: unexpected algorithm: " + m_params.m_nAlgoNum);
			}
		}
		
		/**
		 * Hash and equality delegate to the params, so a newly built entry matches the combo item
		 * holding equal params.
		 */
		@Override
		public int hashCode() {
			return m_params.hashCode();
		}
		
		@Override
		public boolean equals(Object o) {
			return o instanceof AParamsEntry && ((AParamsEntry)o).m_params.equals(m_params);
		}
		
		@Override
		public String toString() {
			return m_name;
		}
		
	}
    
}
