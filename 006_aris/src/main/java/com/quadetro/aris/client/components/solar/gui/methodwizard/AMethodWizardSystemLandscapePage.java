package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.serverproxy.solar.AProxyException;
import com.quadetro.aris.client.serverproxy.solar.ISolarProxy;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.solar.ACorruptedMethodConfigurationException;
import com.quadetro.aris.cscommon.solar.AMethodConfiguration;
import com.quadetro.aris.cscommon.solar.AMethodConfigurationContainerClient;
import com.quadetro.aris.cscommon.solar.AMethodConfigurationTemporaryStorage;
import com.quadetro.aris.cscommon.solar.ATooManyAttributesException;
import com.quadetro.aris.cscommon.solar.AUserDefinedItemsChecker;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;

/**
 * Wizardpage for the process configuration wizard where information's about the modelled system landscape are to get.
 */
public class AMethodWizardSystemLandscapePage extends ADefaultWizardPage
{
	/** resource bundle for i18n */
	private static IResourceBundle m_bundle = null;

	/** the client component which belongs to the configuration which origin the wizard */
	private static IClientComponent m_clientComponent = null;

	/** a reference to the parent page where the configuration list is shown */
	private AMethodWizardConfigurationListPage m_parent = null;

	/** the method which origins the configuration which origins the wizard */
	private static IMethod m_method = null;

	/** basic panel which corresponds to to this wizardpage */
	private ALayoutablePanel m_panel = null;

	/** logical component panel to choose a symbol type */
	private AComboBox m_cbLogComp = null;

	/** logical component panel to choose the object type of the target of the connection */
	private AComboBox m_cbLogCompTargetObjectType = null;

	/** logical component panel to choose the connection type */
	private AComboBox m_cbLogCompCxnType = null;

	/** system instance panel to choose the symbol type of the symbol representing the instance */
	private AComboBox m_cbSysInstance = null;

	/** system instance panel to choose the model type of the connected model */
	private AComboBox m_cbSysInstanceModelType = null;

	/** maps the names of the allowed model types for system instances to their ids */
	private HashMap<String,Integer> sysInstanceModelTypes = null;

	/** transaction panel to choose the connection type to functions/events */
	private AComboBox m_cbTxnCxnTypeToFunction = null;

	/** transaction panel to choose the connection type to masterdata */
	private AComboBox m_cbTxnCxnTypeToMasterData = null;

	/** transaction panel to choose the connection type to organization units */
	private AComboBox m_cbTxnCxnTypeToOrgUnit = null;

	/** transaction panel to choose the symbol type describing the transaction in the model */
	private AComboBox m_cbTxnSymbolType = null;

	/** a collection containing all available symbol for a logical component in terms of symbol */
	private Collection<ASymbolComboEntry> logCompSymbols = null;

	/** a collection containing all symbols available to represent a system instance in the model */
	private Collection<ASymbolComboEntry> systemInstanceSymbols = null;

	/** a collection of all symbols available to represent a transaction */
	private Collection<ASymbolComboEntry> txnSymbols = null;

	/** a collection containing all possible object types belonging to the block 'logical component' */
	private Collection<ASymbolComboEntry> logCompTargetObjectSymbols = null;

	/** transaction panel to choose the model type to be used to describe the transaction */
	private AComboBox m_cbTxnModelType = null;

	/** maps the names of the allowed model types for transactions to their ids */
	private HashMap<String,Integer> txnModelTypes = null;

	/** collection of all allowed connection types from the transaction symbol to an function/event/..*/
	private HashMap<String,Integer> txnCxnTypeToFunction = new HashMap<String,Integer>();

	/** collection of all allowed connection types from the transaction symbol to masterdata */
	private HashMap<String,Integer> txnCxnTypeToMasterData = new HashMap<String,Integer>();

	/** collection of all allowed connection types from the transaction symbol to an organizational unit */
	private HashMap<String,Integer> txnCxnTypeToOrgUnit = new HashMap<String,Integer>();

	/** collection of all allowed cxn types for current selected log comp symbol type to all allowed target object symbols */
	private HashMap<String,Integer> logCompCxns = null;

/** boolean value describing if the current wizard is used in edit mode or not */
	private static boolean isEdit = false;

    /**
     *
     * @param sTitle    the title of the wizardpage
     * @param sDesc     description to show for this page
     */
    public AMethodWizardSystemLandscapePage(String sTitle, String sDesc)
    {
        this(sTitle, sDesc, ADialogPageSize.NORM);
    }

    /**
     * creates the contents of the wizardpage dynamically. Requires the resource bundle and a client component element to
     * be set.
     * @param sTitle	the title of the wizardpage
     * @param sDesc    	description to show for this page
     * @param pageSize	the size of the displayed page
     */
    public AMethodWizardSystemLandscapePage(String sTitle, String sDesc, ADialogPageSize pageSize)
    {
        // The static bundle, client component, method and edit flag must all be set before this
        // constructor runs, because every step below reads them. They are shared by all instances,
        // so a later setter call also changes what the next page built will see.
        super(sTitle);

        this.m_panel = new ALayoutablePanel();
        this.logCompSymbols = new LinkedList<ASymbolComboEntry>();
        this.systemInstanceSymbols = new LinkedList<ASymbolComboEntry>();

        // get necessary elements
        this.getLogCompSymbols();
        // This creates the system instance model type combo and its name map before the panels are
        // built; refreshSystemInstance and apply both rely on them.
        this.getSystemInstanceModelTypes();
		this.getSystemInstanceSymbols();
		// txnSymbols must be set before createTransactionPanel iterates over it.
		this.getTxnSymbols();

		// create panels
		this.createLogCompPanel();
		this.createSystemInstancePanel();
		this.createTransactionPanel();

		// In edit mode the three refresh methods run only after all panels exist. They re-fill or
		// select combos that the create methods built, and they read the configuration from
		// AMethodConfigurationContainerClient rather than from
		// AMethodConfigurationTemporaryStorage, which apply writes to.
		if (isEdit)
		{
			this.refreshLogComp();
			this.refreshSystemInstance();
			this.refreshTransaction();
		}

		this.setPanel(m_panel);
    }

	/**
	 * refreshes the logical component panel and sets the proper values for it if configuration is edited
	 */
	private void refreshLogComp()
	{
		AMethodConfiguration config = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();
		Iterator<ASymbolComboEntry> it = this.logCompSymbols.iterator();
		Iterator<ASymbolComboEntry> iter = this.logCompSymbols.iterator();

		// removeAllItems clears the selection, so the stored symbol is selected only after the
		// list is re-filled. A second iterator is used because the first pass exhausts the other
		// one.
		m_cbLogComp.removeAllItems();

		while (iter.hasNext())
		{
			m_cbLogComp.addItem(iter.next());
		}

		while (it.hasNext())
		{
			ASymbolComboEntry entry = (ASymbolComboEntry) it.next();
			// If several entries share the symbol number, the last match is selected. If none
			// matches, the selection left by the adds remains.
			if (entry.m_SymbolTbl.SymbolNum == config.getCoSysSymbolType())
			{
				m_cbLogComp.setSelectedItem(entry);
			}
		}
	}

	/**
	 * refreshes the system instance panel and sets the proper values for it if configuration is edited
	 */
	private void refreshSystemInstance()
	{
		AMethodConfiguration config = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();

		// This is a reverse lookup from the stored id to the display name that serves as the combo
		// item; the last match wins.
		for (String modelType : sysInstanceModelTypes.keySet())
		{
			if (sysInstanceModelTypes.get(modelType).intValue() == config.getSysInstModelType())
			{
				m_cbSysInstanceModelType.setSelectedItem(modelType);
			}
		}

		Iterator<ASymbolComboEntry> it = this.systemInstanceSymbols.iterator();
		Iterator<ASymbolComboEntry> iter = this.systemInstanceSymbols.iterator();

		m_cbSysInstance.removeAllItems();

        while (iter.hasNext())
        {
            m_cbSysInstance.addItem(iter.next());
        }

        while (it.hasNext())
        {
		    ASymbolComboEntry entry = (ASymbolComboEntry) it.next();
			if (entry.m_SymbolTbl.SymbolNum == config.getSysInstSymbolType())
			{
				m_cbSysInstance.setSelectedItem(entry);
			}
        }
	}

	/**
	 * refreshes the transaction panel and sets the proper values for it if configuration is edited
	 */
	private void refreshTransaction()
	{
		AMethodConfiguration config = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();
		// Unlike the other refresh methods, this one only selects and does not re-fill the combos.
		for (String modelType : this.txnModelTypes.keySet())
		{
			if (txnModelTypes.get(modelType).intValue() == config.getTxnModelType())
			{
				m_cbTxnModelType.setSelectedItem(modelType);
			}
		}

		for (ASymbolComboEntry entry : this.txnSymbols)
		{
			if (entry.m_SymbolTbl.SymbolNum == config.getTxnSymbolType())
			{
				m_cbTxnSymbolType.setSelectedItem(entry);
			}
		}
	}

	/**
	 * decides if current wizard is in edit mode or not
	 * @param isEdit <code>TRUE</code> if the wizard is in edit mode, in the other case <code>FALSE</code>
	 */
	public static void setEdit(boolean isEdit)
	{
		// This is static: the flag affects every page constructed afterwards and the naming in
		// apply.
		AMethodWizardSystemLandscapePage.isEdit = isEdit;
	}

    private void getLogCompSymbols()
    {
        List<Integer> symbols = m_method.getAllowedSymbolsToModelAndObj(38, 6);
        this.logCompSymbols = new ASymbolExtractor(m_method, m_clientComponent).extractSymbols(symbols);
    }

	private void getSystemInstanceSymbols()
	{
		List<Integer> symbols = m_method.getAllowedSymbolsToModelAndObj(38, 64);
		this.systemInstanceSymbols = new ASymbolExtractor(m_method, m_clientComponent).extractSymbols(symbols);
	}

	private void getSystemInstanceModelTypes()
	{
		m_cbSysInstanceModelType = new AComboBox();
		m_cbSysInstanceModelType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbSysInstanceModelType.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbSysInstanceModelType.setPreferredSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));

		this.sysInstanceModelTypes = new HashMap<String,Integer>();

		m_cbSysInstanceModelType.addItem(m_method.getModelTypeName(14));
		m_cbSysInstanceModelType.addItem(m_method.getModelTypeName(204));

		// The key must be exactly the string added to the combo, because apply looks up the
		// selected item. If both ids share one name, the map keeps only the later id.
		sysInstanceModelTypes.put(m_method.getModelTypeName(14), new Integer(14));
		sysInstanceModelTypes.put(m_method.getModelTypeName(204), new Integer(204));
	}

	private void getTxnSymbols()
	{
		List<Integer> symbols = m_method.getAllowedSymbolsToModelAndObj(204, 31);
		this.txnSymbols = new ASymbolExtractor(m_method, m_clientComponent).extractSymbols(symbols);
	}

	/**
	 * creates the block logical component
	 */
	private void createLogCompPanel()
	{
		ALayoutablePanel panel = new ALayoutablePanel();
		ARow row = new ARow();

		m_cbLogComp = new AComboBox();
		m_cbLogCompTargetObjectType = new AComboBox();
		m_cbLogCompCxnType = new AComboBox();

		m_cbLogCompCxnType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbLogCompCxnType.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbLogCompCxnType.setPreferredSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));

		m_cbLogCompTargetObjectType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbLogCompTargetObjectType.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbLogCompTargetObjectType.setPreferredSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));

		m_cbLogComp.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbLogComp.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbLogComp.setPreferredSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));

		row.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECTTYPE.DBI")), AResizing.NONE);
		ATextField tf = new ATextField(m_method.getOriginalObjTypeName(6));
		tf.setEditable(false);
		tf.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		tf.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		tf.setPreferredSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		panel.setBorder(BorderFactory.createTitledBorder(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD." +
				"LOGICALCOMP.DBI")));
		row.add(tf, AResizing.NONE);
		m_cbLogComp.setRenderer(new AMethodWizardComboRenderer());

		// These are the same ids as in getLogCompSymbols. refreshLogComp later replaces these
		// items with logCompSymbols, so both lists must come from the same query.
		List<Integer> symbols = m_method.getAllowedSymbolsToModelAndObj(38, 6);
		Iterator<ASymbolComboEntry> iter = new ASymbolExtractor(m_method, m_clientComponent)
				.extractSymbols(symbols).iterator();

		while (iter.hasNext())
		{
			m_cbLogComp.addItem((ASymbolComboEntry) iter.next());
		}

		ARow row2 = new ARow();
		row2.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOLTYPE.DBI")), AResizing.NONE);
		row2.add(m_cbLogComp, AResizing.NONE);

		row.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXNTYPE.DBI")), AResizing.NONE);
		row.add(m_cbLogCompCxnType, AResizing.NONE);

		ARow row3 = new ARow();
		ALabel lbl = new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.MODELTYPE.DBI"));
		// The model type label and field are added to the row but kept hidden.
		lbl.setVisible(false);
		row3.add(lbl, AResizing.NONE);
		tf = new ATextField(m_method.getModelTypeName(38));
		tf.setEditable(false);
		tf.setVisible(false);
		tf.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		tf.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		tf.setPreferredSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));

		row3.add(tf, AResizing.NONE);

		panel.add(row);
		panel.add(row2);
		panel.add(row3);
		panel.fillGap();

		// Both calls read the selected item of m_cbLogComp, so they must follow the loop that
		// fills it.
		this.getLogCompTargetObjectSymbols();
		this.fillInitialLogCompCxns();
		m_cbLogComp.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent event)
			{
				if (event.getStateChange() == ItemEvent.SELECTED)
				{
					getLogCompTargetObjectSymbols();
					fillInitialLogCompCxns();
				}
			}
		});

		m_panel.add(panel);
	}

	/**
	 * creates the block system instance
	 */
	private void createSystemInstancePanel()
	{
		ALayoutablePanel panel = new ALayoutablePanel();
		m_cbSysInstance = new AComboBox();
		m_cbSysInstance.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbSysInstance.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbSysInstance.setPreferredSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));

		m_cbSysInstance.setRenderer(new AMethodWizardComboRenderer());
		List<Integer> symbols = m_method.getAllowedSymbolsToModelAndObj(38, 64);
		Iterator<ASymbolComboEntry> it = new ASymbolExtractor(m_method, m_clientComponent)
				.extractSymbols(symbols).iterator();

		while (it.hasNext())
		{
			m_cbSysInstance.addItem((ASymbolComboEntry) it.next());
		}

		panel.setBorder(BorderFactory.createTitledBorder(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD." +
				"SYSTEMINSTANCE.DBI")));

		ARow row = new ARow();
		row.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECTTYPE.DBI")), AResizing.NONE);
		ATextField tf = new ATextField(m_method.getOriginalObjTypeName(64));
		tf.setEditable(false);
		tf.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		tf.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		tf.setPreferredSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		row.add(tf, AResizing.NONE);

		ARow row2 = new ARow();
		row2.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOLTYPE.DBI")), AResizing.NONE);
		row2.add(m_cbSysInstance, AResizing.NONE);

		panel.add(row);
		panel.add(row2);
		panel.fillGap();

		m_panel.add(panel);
	}

	/**
	 * creates the block transaction
	 */
	private void createTransactionPanel()
	{
		ALayoutablePanel panel = new ALayoutablePanel();
		this.txnModelTypes = new HashMap<String,Integer>();
		m_cbTxnModelType = new AComboBox();

		m_cbTxnCxnTypeToFunction = new AComboBox();
		m_cbTxnCxnTypeToMasterData = new AComboBox();
		m_cbTxnCxnTypeToOrgUnit = new AComboBox();

		m_cbTxnModelType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbTxnModelType.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbTxnModelType.setPreferredSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));

		m_cbTxnCxnTypeToFunction.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbTxnCxnTypeToFunction.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbTxnCxnTypeToFunction.setPreferredSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbTxnCxnTypeToMasterData.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbTxnCxnTypeToMasterData.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbTxnCxnTypeToMasterData.setPreferredSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbTxnCxnTypeToFunction.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbTxnCxnTypeToOrgUnit.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbTxnCxnTypeToOrgUnit.setPreferredSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbTxnCxnTypeToOrgUnit.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbTxnSymbolType = new AComboBox();
		m_cbTxnSymbolType.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbTxnSymbolType.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbTxnSymbolType.setPreferredSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));

		m_cbTxnSymbolType.setRenderer(new AMethodWizardComboRenderer());
		panel.setBorder(BorderFactory.createTitledBorder(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD." +
				"TRANSACTION.DBI")));

		ARow row = new ARow();
		row.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECTTYPE.DBI")), AResizing.NONE);
		ATextField tf = new ATextField(m_method.getOriginalObjTypeName(31));
		tf.setEditable(false);
		tf.setMaximumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		tf.setMinimumSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		tf.setPreferredSize(new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
		row.add(tf, AResizing.NONE);

		row.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXNTYPE.DBI")), AResizing.NONE);
		row.add(m_cbTxnCxnTypeToFunction, AResizing.NONE);

		for (ASymbolComboEntry entry : this.txnSymbols)
		{
			m_cbTxnSymbolType.addItem(entry);
			if (isEdit && entry.m_SymbolTbl.SymbolNum == AMethodConfigurationContainerClient.getInstance()
					.getEditableConfiguration().getTxnSymbolType())
			{
				m_cbTxnSymbolType.setSelectedItem(entry);
			}
		}

		panel.add(row);

		ARow row2 = new ARow();
		row2.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOLTYPE.DBI")), AResizing.NONE);
		row2.add(m_cbTxnSymbolType, AResizing.NONE);
		// The listener is registered only after the symbol combo is filled, so the initial adds do
		// not trigger the fill methods; those run explicitly further down. From here on, each item
		// event on this combo clears and re-fills the three transaction connection combos,
		// replacing any selection made in them.
		m_cbTxnSymbolType.addItemListener(new ATxnSymbolItemListener());

		m_cbTxnModelType.addItem(m_method.getModelTypeName(14));
		m_cbTxnModelType.addItem(m_method.getModelTypeName(204));

		txnModelTypes.put(m_method.getModelTypeName(204), new Integer(204));
		txnModelTypes.put(m_method.getModelTypeName(14), new Integer(14));

		// Any stored model type other than 14 selects the name for 204.
		if (isEdit)
		{
			AMethodConfiguration config = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();
			if (config.getTxnModelType() == 14)
			{
				m_cbTxnModelType.setSelectedItem(m_method.getModelTypeName(14));
			}
			else
			{
				m_cbTxnModelType.setSelectedItem(m_method.getModelTypeName(204));
			}
		}

		row2.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXNTYPE.MASTERDATA.DBI")),
				AResizing.NONE);
		row2.add(m_cbTxnCxnTypeToMasterData, AResizing.NONE);

		panel.add(row2);

		ARow row3 = new ARow();
		ALabel lbl = new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.MODELTYPE.DBI"));
		lbl.setVisible(false);
		row3.add(lbl, AResizing.NONE);
		m_cbTxnModelType.setVisible(false);
		row3.add(m_cbTxnModelType, AResizing.NONE);

		row3.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXNTYPE.ORGUNIT.DBI")), AResizing.NONE);
		row3.add(m_cbTxnCxnTypeToOrgUnit, AResizing.NONE);
		panel.add(row3);
		panel.fillGap();

		this.fillInitialTxnCxnTypeToFunction();
		this.fillInitialTxnCxnToMasterData();
		this.fillInitialTxnCxnToOrgUnit();

		// Connection selections are made after the fill methods, since those clear the combos
		// first. The last matching key wins.
		if (isEdit)
		{
			AMethodConfiguration config = AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();
			for (String key : this.txnCxnTypeToFunction.keySet())
			{
				if (config.getTxnCxnTypeToFunction() == this.txnCxnTypeToFunction.get(key).intValue())
				{
					m_cbTxnCxnTypeToFunction.setSelectedItem(key);
				}
			}
			for (String key : this.txnCxnTypeToMasterData.keySet())
			{
				if (config.getTxnCxnTypeToMasterData() == this.txnCxnTypeToMasterData.get(key).intValue())
				{
					m_cbTxnCxnTypeToMasterData.setSelectedItem(key);
				}
			}
			for (String key : this.txnCxnTypeToOrgUnit.keySet())
			{
				if (config.getTxnCxnTypeToOrgUnit() == this.txnCxnTypeToOrgUnit.get(key).intValue())
				{
					m_cbTxnCxnTypeToOrgUnit.setSelectedItem(key);
				}
			}
		}

		m_panel.add(panel);
	}

    /**
     * sets the resource bundle to be used by the wizardpage from outside
     */
    public static void setBundle(IResourceBundle bundle)
    {
        m_bundle = bundle;
    }

	/**
	 * sets the client component to be used by the wizardpage
	 * @param clientComponent	the client component to set
	 */
	public static void setClientComponent(IClientComponent clientComponent)
	{
		m_clientComponent = clientComponent;
	}

	/**
	 * sets the underlying method of the wizard
	 * @param method	the method to set
	 */
	public static void setMethod(IMethod method)
	{
		m_method = method;
	}

	/**
	 * returns the helpId corresponding to the wizardpage
	 */
	public String getHelpId()
    {
        return "HID.SOLAR.METHODWIZARD_SYSLANDSCAPE_STEP5.HLP";
    }

	/**
	 * sets the wizardpage to show. The page shown here contains the list with all previously existing configurations
	 * for the current document.
	 * @param parent	the parent wizardpage which shows the configurationlist
	 */
    public void setParent(AMethodWizardConfigurationListPage parent)
    {
        this.m_parent = parent;
    }

	/**
	 * sets all new entered values on the "current" configuration to maintain them in the configurationlist
	 */
	public boolean apply()
	{
		// Precondition: every combo read below has a selection and every selected name is a key of
		// its name-to-id map. Otherwise the field access or the intValue call throws a
		// NullPointerException.
		AUserDefinedItemsChecker checker = new AUserDefinedItemsChecker(m_method);

		// get the "actual" configuration
		AMethodConfiguration config = AMethodConfigurationTemporaryStorage.getActual();

		// Block logical component 
		// -> symbol type
		ASymbolComboEntry entry = (ASymbolComboEntry) m_cbLogComp.getSelectedItem();
		config.setCoSysSymbolType(entry.m_SymbolTbl.SymbolNum);
		config.m_sCoSysSymbolTypeString = entry.m_SymbolTbl.SymbolName;

		// A GUID is stored only for user-defined symbols; built-in symbols get an empty string. If
		// a user-defined symbol has no GUID, the configuration's previous GUID is left as it was.
		if (checker.isUserDefinedSymbol(entry.m_SymbolTbl.SymbolNum))
		{
			IGUID entryGUID = checker.getGUIDForSymbol(entry.m_SymbolTbl.SymbolNum);
			if (entryGUID != null)
			{
				config.setCoSysSymbolGUID(entryGUID.toString());
			}
		}
		else
		{
			config.setCoSysSymbolGUID("");
		}

		// -> model type
		String modelType = (String) m_cbSysInstanceModelType.getSelectedItem();
		config.setSysInstModelType(sysInstanceModelTypes.get(modelType).intValue());

		// -> connection type
		String cxnType = (String) m_cbLogCompCxnType.getSelectedItem();
		config.setCoSysCxnType(((Integer) this.logCompCxns.get(cxnType)).intValue());
		config.m_sCoSysCxnTypeString = (String) m_cbLogCompCxnType.getSelectedItem();

		// -> target object
		entry = (ASymbolComboEntry) m_cbLogCompTargetObjectType.getSelectedItem();
		config.setCoSysTargetObject(entry.m_SymbolTbl.SymbolNum);
		config.m_sCoSysTargetObjectString = entry.m_SymbolTbl.SymbolName;

		// System instance block
		entry = (ASymbolComboEntry) m_cbSysInstance.getSelectedItem();
		config.setSysInstSymbolType(entry.m_SymbolTbl.SymbolNum);
		config.m_sSysInstSymbolTypeString = entry.m_SymbolTbl.SymbolName;

		if (checker.isUserDefinedSymbol(entry.m_SymbolTbl.SymbolNum))
		{
			IGUID guid = checker.getGUIDForSymbol(entry.m_SymbolTbl.SymbolNum);
			if (guid != null)
			{
				config.setSysInstSymbolGUID(guid.toString());
			}
		}
		else
		{
			config.setSysInstSymbolGUID("");
		}

		// Transaction block
		// -> model type
		int model = ((Integer) txnModelTypes.get((String) m_cbTxnModelType.getSelectedItem())).intValue();
		config.setTxnModelType(model);
		config.m_sTxnModelTypeString = (String) m_cbTxnModelType.getSelectedItem();

		if (checker.isUserDefinedModel(model))
		{
			IGUID guid = checker.getGUIDForModel(model);
			if (guid != null)
			{
				config.setTxnModelGUID(guid.toString());
			}
		}
		else
		{
			config.setTxnModelGUID("");
		}

		// -> symbol type
		entry = (ASymbolComboEntry) m_cbTxnSymbolType.getSelectedItem();
		config.setTxnSymbolType(entry.m_SymbolTbl.SymbolNum);
		config.m_sTxnSymbolTypeString = entry.m_SymbolTbl.SymbolName;

		if (checker.isUserDefinedSymbol(entry.m_SymbolTbl.SymbolNum))
		{
			IGUID guid = checker.getGUIDForSymbol(entry.m_SymbolTbl.SymbolNum);
			if (guid != null)
			{
				config.setTxnSymbolGUID(guid.toString());
			}
		}
		else
		{
			config.setTxnSymbolGUID("");
		}

		// -> cxn types
		String func = (String) m_cbTxnCxnTypeToFunction.getSelectedItem();
		config.setTxnCxnTypeToFunction(((Integer) txnCxnTypeToFunction.get(func)).intValue());
		config.m_sTxnCxnTypeToFunctionString = func;

		String masterdata = (String) m_cbTxnCxnTypeToMasterData.getSelectedItem();
		config.setTxnCxnTypeToMasterData(((Integer) txnCxnTypeToMasterData.get(masterdata)).intValue());
		config.m_sTxnCxnTypeToMasterDataString = masterdata;

		String orgUnit = (String) m_cbTxnCxnTypeToOrgUnit.getSelectedItem();
		config.setTxnCxnTypeToOrgUnit(((Integer) txnCxnTypeToOrgUnit.get(orgUnit)).intValue());
		config.m_sTxnCxnTypeToOrgUnitString = orgUnit;

		// persist the actual configuration
		AMethodConfigurationContainerClient configClient = AMethodConfigurationContainerClient.getInstance();

		m_clientComponent.getContainer();
		ISolarProxy storer = AProxyStorer.getInstance().getSolarProxy();
		String[] currentConfigs = new String[0];

		try
		{
			currentConfigs = storer.getMethodConfigurations();
			AMethodConfiguration amc = null;
			Collection<String> configList = new LinkedList<String>();
			// This collects every stored configuration whose name contains the current name as a
			// substring, so "Cfg" also matches "Cfg[1]" and "MyCfg". Entries that fail to parse
			// are skipped without notice.
			for (int i = 0; i < currentConfigs.length; i++)
			{
				try
				{
					amc = (new AMethodConfiguration()).fromString(currentConfigs[i]);
					if (amc.getName().indexOf(config.getName()) != -1)
					{
						configList.add(amc.getName());
					}
				}
				catch (ACorruptedMethodConfigurationException e)
				{
				}
				catch (ATooManyAttributesException e)
				{
				}
			}
			// Renaming applies only to new configurations; an edited configuration keeps its name.
			if (!isEdit)
			{
				config.setName(this.getUpdatedName(configList, config.getName()));
			}
			// This marks the final name, including any suffix, as current in the container.
			configClient.setCurrent(config.getName());
			// When the server has no current configuration yet, the stored one becomes current.
			if (storer.getCurrent().length() == 0)
			{
				config.setCurrent(true);
			}
			storer.addMethodConfiguration(config.toString());
			AMethodConfigurationContainerClient.getInstance().addMethodConfiguration(config);
		}
		catch (AProxyException e)
		{
			return false;
		}

		// This refreshes with the final name, including any suffix added by getUpdatedName.
		m_parent.refresh(config.getName());
		return true;
	}

	/**
	 * returns an updated string for the configurationname if the entered name already exists
	 * @param nameCollection	all names of potentially existing configurations
	 * @param configName		the actual name of the configuration
	 * @return					the new name for the configuration
	 */
	private String getUpdatedName(Collection<String> nameCollection, String configName)
	{
		// A single match gets a suffix from that one name: with the name "Cfg" already stored,
		// entering "Cfg" gives "Cfg[1]", and with only "Cfg[2]" stored it gives "Cfg[3]". A suffix
		// that does not parse as an integer leaves the name unchanged.
		if (nameCollection.size() == 1)
		{
			String name = (String) nameCollection.iterator().next();
			if (name.equals(configName) && !isEdit)
			{
				configName = name + "[1]";
			}
			else if (name.indexOf("[") != -1 && name.indexOf("]") != -1 && name.charAt(name.length() - 1) == ']')
			{
				String suffix = name.substring(name.lastIndexOf("[") + 1, name.length());
				suffix = suffix.substring(0, suffix.length() - 1);
				int index = -1;
				try
				{
					index = (new Integer(suffix)).intValue();
					configName += "[" + (index + 1) + "]";
				}
				catch (Exception e)
				{
				}
			}
		}
		else
		{
			// An empty collection also lands here: the loop does not run, index stays 0 and the
			// name is returned unchanged. With several matches, the new suffix is the highest
			// numeric suffix plus one, e.g. {"Cfg", "Cfg[1]", "Cfg[4]"} gives "Cfg[5]". If no name
			// carries a numeric suffix, the name gets "[1]" only when it is itself among the names.
			String name = null;
			Iterator<String> it = nameCollection.iterator();
			int start = 0;
			int index = 0;
			List<Integer> indexes = new LinkedList<Integer>();
			while (it.hasNext())
			{
				name = (String) it.next();
				if (name.indexOf("[") != -1 && name.indexOf("]") != -1 && name.charAt(name.length() - 1) == ']')
				{
					// The suffix is the text after the last '[' with the trailing ']' removed,
					// e.g. "Cfg[12]" gives "12".
					String suffix = name.substring(name.lastIndexOf("[") + 1, name.length());
					suffix = suffix.substring(0, suffix.length() - 1);
					try
					{
						start = (new Integer(suffix)).intValue();
						indexes.add(new Integer(start));
					}
					catch (Exception e)
					{
					}
				}
				if (indexes.size() > 0)
				{
					// After sorting, the last element is the largest suffix seen so far, so index
					// ends up as that maximum plus one.
					Collections.sort(indexes);
					Iterator<Integer> it2 = indexes.iterator();
					int k = 0;
					while (it2.hasNext())
					{
						Integer it3 = (Integer) it2.next();
						if (k == indexes.size() - 1)
						{
							index = it3.intValue() + 1;
						}
						k++;
					}
				}
			}
			if (index == 0 && nameCollection.contains(configName))
			{
				index = 1;
			}
			if (index > 0)
			{
				configName += "[" + index + "]";
			}
		}

		return configName;
	}

	/**
	 * returns the connections available between to given symbols
	 * @param sourceSymbolId	the symbol from which the connection starts
	 * @param cxnCombo			the combobox containing the available cxn types
	 * @param symbolCombo		the combobox containing the editable targetsymbols
	 * @return	a collection with all given cxns between the given symbols
	 */
	private Collection<Integer> getCxns(int sourceSymbolId, HashMap<String,Integer> cxnItems, AComboBox cxnCombo, AComboBox symbolCombo)
	{
		Collection<Integer> cxnTypes = new LinkedList<Integer>();
		try
		{
			int cxnId = cxnItems.get((String) cxnCombo.getSelectedItem()).intValue();
			int targetSymbolId = ((ASymbolComboEntry) symbolCombo.getSelectedItem()).m_SymbolTbl.SymbolNum;

			Set<Integer> targets = m_method.getAllowedCxns(cxnId, sourceSymbolId, targetSymbolId);
			Set<Integer> sources = m_method.getAllowedCxns(cxnId, targetSymbolId, sourceSymbolId);

			Iterator<Integer> it1 = sources.iterator();
			Iterator<Integer> it2 = targets.iterator();

			while (it1.hasNext())
			{
				cxnTypes.add(it1.next());
			}
			while (it2.hasNext())
			{
				cxnTypes.add(it2.next());
			}
		}
		catch (Exception e)
		{
		}

		return cxnTypes;
	}

	/**
	 * gets all symbols which can act as targets for given connectiontypes
	 */
	private void getLogCompTargetObjectSymbols()
	{
		m_cbLogCompTargetObjectType.removeAllItems();
		this.logCompTargetObjectSymbols = new LinkedList<ASymbolComboEntry>();

		int modelId = 38;
		int symbolId = ((ASymbolComboEntry) m_cbLogComp.getSelectedItem()).m_SymbolTbl.SymbolNum;
		int objId = 6;

		// Sources and targets are joined, so a symbol allowed in both directions is passed to the
		// extractor twice. This requires m_cbLogComp to have a selection; an empty symbol list
		// makes the cast's field access throw.
		Set<Integer> symbols = m_method.getAllowedCxnTargets(modelId, symbolId, objId);
		ASymbolExtractor extractor = new ASymbolExtractor(m_method, m_clientComponent);

		Set<Integer> sourceSymbols = m_method.getAllowedCxnSources(modelId, symbolId, objId);
		LinkedList<Integer> allowedSymbolsNumbers = new LinkedList<Integer>();
		Iterator<Integer> it1 = sourceSymbols.iterator();
		Iterator<Integer> it2 = symbols.iterator();

		while (it1.hasNext())
		{
			allowedSymbolsNumbers.add((Integer) it1.next());
		}
		while (it2.hasNext())
		{
			allowedSymbolsNumbers.add((Integer) it2.next());
		}

		this.logCompTargetObjectSymbols = new LinkedList<ASymbolComboEntry>();
		Collection<ASymbolComboEntry> coll = extractor.extractSymbols(allowedSymbolsNumbers);
		m_cbLogCompTargetObjectType.setRenderer(new AMethodWizardComboRenderer());

		for (ASymbolComboEntry entry : coll)
		{
			this.logCompTargetObjectSymbols.add(entry);
			m_cbLogCompTargetObjectType.addItem((ASymbolComboEntry) entry);

			// In edit mode the stored target object is selected as soon as its entry is added. If
			// several entries share the symbol number, the last one wins.
			if (isEdit)
			{
				AMethodConfiguration config = AMethodConfigurationContainerClient.getInstance()
						.getEditableConfiguration();
				if (config.getCoSysTargetObject() == entry.m_SymbolTbl.SymbolNum)
				{
					m_cbLogCompTargetObjectType.setSelectedItem((ASymbolComboEntry) entry);
				}
			}
		}
	}

	/**
	 * fills the combobox with cxns of transaction to function objects with values for the default symbol type shown
	 */
	private void fillInitialTxnCxnTypeToFunction()
	{
		m_cbTxnCxnTypeToFunction.removeAllItems();
		ASymbolComboEntry entryTarget = (ASymbolComboEntry) m_cbTxnSymbolType.getSelectedItem();

		// Each pair queries both directions between the transaction symbol and one reference
		// symbol, with object ids 22 and 31 swapped accordingly, so a type allowed either way is
		// kept. Unlike the other fill methods there is no catch here, so exceptions from
		// getAllowedCxns reach the caller.
		Set<Integer> cxnsToEvent = m_method.getAllowedCxns(14,
				ASymbolTypeFunctionStorer.m_iScenarioSymbolType, entryTarget.m_SymbolTbl.SymbolNum,
				22, 31);
		Set<Integer> cxnsToScenario = m_method.getAllowedCxns(14,
				entryTarget.m_SymbolTbl.SymbolNum, ASymbolTypeFunctionStorer.m_iScenarioSymbolType,
				31, 22);

		List<Integer> list1 = new LinkedList<Integer>();
		Iterator<Integer> it1 = cxnsToEvent.iterator();
		Iterator<Integer> it2 = cxnsToScenario.iterator();
		while (it1.hasNext())
		{
			list1.add(it1.next());
		}
		while (it2.hasNext())
		{
			list1.add(it2.next());
		}

		Set<Integer> fset1 = m_method.getAllowedCxns(14,
				ASymbolTypeFunctionStorer.m_iProcessSymbolType, entryTarget.m_SymbolTbl.SymbolNum,
				22, 31);
		Set<Integer> fset2 = m_method.getAllowedCxns(14,
				entryTarget.m_SymbolTbl.SymbolNum, ASymbolTypeFunctionStorer.m_iProcessSymbolType,
				31, 22);

		List<Integer> list2 = new LinkedList<Integer>();
		Iterator<Integer> iter1 = fset1.iterator();
		Iterator<Integer> iter2 = fset2.iterator();
		while (iter1.hasNext())
		{
			list2.add(iter1.next());
		}
		while (iter2.hasNext())
		{
			list2.add(iter2.next());
		}

		Set<Integer> cxnsFromProcessStep = m_method.getAllowedCxns(14,
				ASymbolTypeFunctionStorer.m_iProcessStepSymbolType, entryTarget.m_SymbolTbl.SymbolNum,
				22, 31);
		Set<Integer> cxnsToProcessStep = m_method.getAllowedCxns(14,
				entryTarget.m_SymbolTbl.SymbolNum,
				ASymbolTypeFunctionStorer.m_iProcessStepSymbolType, 31, 22);

		List<Integer> list3 = new LinkedList<Integer>();
		Iterator<Integer> iterL1 = cxnsFromProcessStep.iterator();
		Iterator<Integer> iterL2 = cxnsToProcessStep.iterator();
		while (iterL1.hasNext())
		{
			list3.add(iterL1.next());
		}
		while (iterL2.hasNext())
		{
			list3.add(iterL2.next());
		}

		// Only connection types allowed with all three symbol types survive. For example, list1
		// [a,b,c], list2 [b,c] and list3 [c,d] leave [c].
		List<Integer> iterable = this.intersect(this.intersect(list1, list2), list3);
		Iterator<Integer> it = iterable.iterator();

		while (it.hasNext())
		{
			Integer cxnType = it.next();
			// Only the combo is cleared on refill; the name map keeps entries from earlier symbol
			// types. apply looks up only the selected name, which this loop always puts in. Two
			// types with the same active name share one key, and the later type wins.
			this.txnCxnTypeToFunction.put(m_method.getCxnBaseTypeActiveName(cxnType.intValue()), cxnType);
			m_cbTxnCxnTypeToFunction.addItem((String) m_method.getCxnBaseTypeActiveName(cxnType.intValue()));
		}
	}

	/**
	 * fills the combobox with cxns of transaction to masterdata with values for the default symbol typ shown
	 */
	private void fillInitialTxnCxnToMasterData()
	{
		m_cbTxnCxnTypeToMasterData.removeAllItems();
		List<Integer> list1 = new LinkedList<Integer>();
		List<Integer> list2 = new LinkedList<Integer>();
		ASymbolComboEntry entryTarget = (ASymbolComboEntry) m_cbTxnSymbolType.getSelectedItem();

		try
		{
			int modelId = 204;
			int sourceObjId = 31;
			int targetObjId = 17;

			// list1 pairs the transaction symbol with the master data symbol under object ids 31
			// and 17, and list2 uses 31 and 14. Only types present in both are offered. An
			// exception partway through leaves the lists partly filled, which can leave the combo
			// empty.
			Set<Integer> tset1 = m_method.getAllowedCxns(modelId, entryTarget.m_SymbolTbl.SymbolNum,
					ASymbolTypeFunctionStorer.m_iMasterDataSymbolType, sourceObjId, targetObjId);
			Set<Integer> tset2 = m_method.getAllowedCxns(modelId,
					ASymbolTypeFunctionStorer.m_iMasterDataSymbolType, entryTarget.m_SymbolTbl.SymbolNum,
					targetObjId, sourceObjId);

			Set<Integer> tset3 = m_method.getAllowedCxns(modelId, entryTarget.m_SymbolTbl.SymbolNum,
					ASymbolTypeFunctionStorer.m_iMasterDataSymbolType, sourceObjId, 14);
			Set<Integer> tset4 = m_method.getAllowedCxns(modelId,
					ASymbolTypeFunctionStorer.m_iMasterDataSymbolType, entryTarget.m_SymbolTbl.SymbolNum,
					14, sourceObjId);

			Iterator<Integer> it1 = tset2.iterator();
			Iterator<Integer> it0 = tset1.iterator();
			while (it1.hasNext())
			{
				list1.add(it1.next());
			}
			while (it0.hasNext())
			{
				list1.add(it0.next());
			}

			it0 = tset3.iterator();
			it1 = tset4.iterator();
			while (it1.hasNext())
			{
				list2.add(it1.next());
			}
			while (it0.hasNext())
			{
				list2.add(it0.next());
			}
		}
		catch (Exception e)
		{
		}

		List<Integer> its = this.intersect(list1, list2);
		Iterator<Integer> it = its.iterator();
		while (it.hasNext())
		{
			Integer cxnType = it.next();
			m_cbTxnCxnTypeToMasterData.addItem((String) m_method.getCxnBaseTypeActiveName(cxnType.intValue()));
			this.txnCxnTypeToMasterData.put(m_method.getCxnBaseTypeActiveName(cxnType.intValue()), cxnType);
		}
	}

	/**
	 * fills the initial symbols for logcompo log compo panel if a new configuration is created
	 */
	private void fillInitialLogCompCxns()
	{
		this.logCompCxns = new HashMap<String,Integer>();
		// This requires a selected logical component symbol, so it must run after m_cbLogComp is
		// filled in createLogCompPanel.
		int symbolId = ((ASymbolComboEntry) m_cbLogComp.getSelectedItem()).m_SymbolTbl.SymbolNum;

		Collection<Integer> cxns = this.getLogCompCxns(symbolId);
		m_cbLogCompCxnType.removeAllItems();
		Iterator<Integer> it = cxns.iterator();
		while (it.hasNext())
		{
			int cxnType = ((Integer) it.next()).intValue();
			String name = (String) m_method.getCxnBaseTypeActiveName(cxnType);
			m_cbLogCompCxnType.addItem(name);
			logCompCxns.put(name, new Integer(cxnType));

			// In edit mode the stored connection type is selected while the items are added. If no
			// type matches, the selection stays as the adds left it.
			if (isEdit)
			{
				AMethodConfiguration config = AMethodConfigurationContainerClient.getInstance()
						.getEditableConfiguration();
				if (config.getCoSysCxnType() == cxnType)
				{
					m_cbLogCompCxnType.setSelectedItem(name);
				}
			}
		}
	}

	/**
	 * fills the combobox with values for the cxn of the transaction to organisation units
	 */
	private void fillInitialTxnCxnToOrgUnit()
	{
		m_cbTxnCxnTypeToOrgUnit.removeAllItems();
		ASymbolComboEntry entryTarget = (ASymbolComboEntry) m_cbTxnSymbolType.getSelectedItem();
		List<Integer> orgList = new LinkedList<Integer>();

		try
		{
			// Here both directions are simply joined with no intersection. A type allowed both
			// ways is added to the combo only once.
			Set<Integer> set1 = m_method.getAllowedCxns(204,
					entryTarget.m_SymbolTbl.SymbolNum, ASymbolTypeFunctionStorer.m_iOrgUnitSymbolType,
					31, 13);
			Set<Integer> set2 = m_method.getAllowedCxns(204,
					ASymbolTypeFunctionStorer.m_iOrgUnitSymbolType, entryTarget.m_SymbolTbl.SymbolNum,
					13, 31);

			Iterator<Integer> it0 = set2.iterator();
			Iterator<Integer> it1 = set1.iterator();
			while (it0.hasNext())
			{
				orgList.add(it0.next());
			}
			while (it1.hasNext())
			{
				Integer cxn = it1.next();
				if (!orgList.contains(cxn))
				{
					orgList.add(cxn);
				}
			}
		}
		catch (Exception e)
		{
		}

		Iterator<Integer> iterat = orgList.iterator();
		while (iterat.hasNext())
		{
			Integer cxnType = iterat.next();
			m_cbTxnCxnTypeToOrgUnit.addItem((String) m_method.getCxnBaseTypeActiveName(cxnType.intValue()));
			this.txnCxnTypeToOrgUnit.put(m_method.getCxnBaseTypeActiveName(cxnType.intValue()), cxnType);
		}
	}

	/**
	 * returns a collection with all possible cxns
	 * @param symbolId		the symbol num of the presently selected symbol
	 * @return				a collection with all possible cxns to the symbol as integer ids
	 */
	private Collection<Integer> getLogCompCxns(int symbolId)
	{
		List<Integer> tset1 = new LinkedList<Integer>();
		List<Integer> tset2 = new LinkedList<Integer>();
		List<Integer> tset3 = new LinkedList<Integer>();

		try
		{
			int modelType = 14;
			int objType = 6;
			// This uses the same scheme as fillInitialTxnCxnTypeToFunction, with the logical
			// component symbol under object id 6 as the other end. Any exception yields an empty
			// result, because intersecting with an empty list gives an empty list.
			Set<Integer> first1 = m_method.getAllowedCxns(modelType, symbolId,
					ASymbolTypeFunctionStorer.m_iScenarioSymbolType, objType, 22);
			Set<Integer> first2 = m_method.getAllowedCxns(modelType,
					ASymbolTypeFunctionStorer.m_iScenarioSymbolType, symbolId, 22, objType);

			Iterator<Integer> it1 = first2.iterator();
			Iterator<Integer> it2 = first1.iterator();
			while (it1.hasNext())
			{
				tset1.add(it1.next());
			}
			while (it2.hasNext())
			{
				tset1.add(it2.next());
			}

			Set<Integer> second1 = m_method.getAllowedCxns(modelType, symbolId,
					ASymbolTypeFunctionStorer.m_iProcessSymbolType, objType, 22);
			Set<Integer> second2 = m_method.getAllowedCxns(modelType,
					ASymbolTypeFunctionStorer.m_iProcessSymbolType, symbolId, 22, objType);

			Iterator<Integer> it3 = second2.iterator();
			Iterator<Integer> it4 = second1.iterator();
			while (it3.hasNext())
			{
				tset2.add(it3.next());
			}
			while (it4.hasNext())
			{
				tset2.add(it4.next());
			}

			Set<Integer> third1 = m_method.getAllowedCxns(modelType, symbolId,
					ASymbolTypeFunctionStorer.m_iProcessStepSymbolType, objType, 22);
			Set<Integer> third2 = m_method.getAllowedCxns(modelType,
					ASymbolTypeFunctionStorer.m_iProcessStepSymbolType, symbolId, 22, objType);

			Iterator<Integer> iter1 = third2.iterator();
			Iterator<Integer> iter2 = third1.iterator();
			while (iter1.hasNext())
			{
				tset3.add(iter1.next());
			}
			while (iter2.hasNext())
			{
				tset3.add(iter2.next());
			}
		}
		catch (Exception e)
		{
		}

		List<Integer> intersection = this.intersect(this.intersect(tset1, tset2), tset3);
		return intersection;
	}

	/**
	 * returns the intersection of two given lists
	 * @param thisList	the "first" list
	 * @param otherList	the "second" list
	 * @return			the intersection of the two given lists
	 */
	private List<Integer> intersect(List<Integer> thisList, List<Integer> otherList)
	{
		// The result keeps the order of thisList, including its duplicates: [5,5,7] with [5] gives
		// [5,5]. contains scans otherList once per element.
		List<Integer> result = new LinkedList<Integer>();
		Iterator<Integer> it = thisList.iterator();
		while (it.hasNext())
		{
			Integer obj = it.next();
			if (otherList.contains(obj))
			{
				result.add(obj);
			}
		}
		return result;
	}

	public String getLogCompObjectType()
	{
		return m_method.getObjTypeName(6);
	}

	public String getLogCompSymbolType()
	{
		return ((ASymbolComboEntry) m_cbLogComp.getSelectedItem()).m_SymbolTbl.SymbolName;
	}

	public String getLogCompCxnType()
	{
		return (String) m_cbLogCompCxnType.getSelectedItem();
	}

	public String getSysInstObjectType()
	{
		return m_method.getObjTypeName(64);
	}

	public String getSysInstSymbolType()
	{
		return ((ASymbolComboEntry) m_cbSysInstance.getSelectedItem()).m_SymbolTbl.SymbolName;
	}

	public String getTxnObjType()
	{
		return m_method.getObjTypeName(31);
	}

	public String getTxnSymbolType()
	{
		return ((ASymbolComboEntry) m_cbTxnSymbolType.getSelectedItem()).m_SymbolTbl.SymbolName;
	}

	public String getTxnCxnToFunction()
	{
		return (String) m_cbTxnCxnTypeToFunction.getSelectedItem();
	}

	public String getTxnCxnToMasterdata()
	{
		return (String) m_cbTxnCxnTypeToMasterData.getSelectedItem();
	}

	public String getTxnCxnToOrgUnit()
	{
		return (String) m_cbTxnCxnTypeToOrgUnit.getSelectedItem();
	}
	/**
	 * listener class controlling the values of the symbol type in transaction. Results in resetting all other comboboxes
	 * containing available targetsymbols
	 */
	private class ATxnSymbolItemListener implements ItemListener
	{
		/**
		 * The event's state change is not checked, so the fills run for every event delivered.
		 */
		public void itemStateChanged(ItemEvent event)
		{
			fillInitialTxnCxnTypeToFunction();
			fillInitialTxnCxnToMasterData();
			fillInitialTxnCxnToOrgUnit();
		}
	}
}
