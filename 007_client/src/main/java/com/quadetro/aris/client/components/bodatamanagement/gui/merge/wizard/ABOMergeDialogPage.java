/*
 * Builds and runs a dialog page where the user picks a structure merge, a data merge, or both,
 * plus their modes. Stored settings are loaded from the user registry first and seed a grid of
 * check boxes and radio buttons. Listeners on the two check boxes enable or disable the dependent
 * radios. apply asks the server to check rules, asks the user to confirm, and only on confirmation
 * copies the selections into the mode fields and saves them back to the registry. Afterwards the
 * getters expose these fields.
 */
package com.quadetro.aris.client.components.bodatamanagement.gui.merge.wizard;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.bodatamanagement.resources.AResourceFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;

public class ABOMergeDialogPage extends ADefaultPage
{
	/**
	 * The source session is -1 until init reads it from the source node's database context.
	 */
	private long m_srcSessionId;
	private long m_trgSessionId;
	private INodeId m_srcNode;
	/**
	 * Mode values are 1-based radio positions within a group, and 0 means the group is switched
	 * off.
	 */
	private static final int DATA_NOTHING = 0;
	private static final int DATA_OVERWRITE_ALLWAYS = 1;
	private static final int STRUCTURE_NOTHING = 0;
	private static final int STRUCTURE_NEW = 2;
	private static final int MAPPING_NOTHING = 0;
	private static final int MAPPING_NAME = 1;
	private static final int MAPPING_FID = 2;
	private boolean m_IsDataMerge = false;
	private int m_DataMergeMode = 0;
	private boolean m_IsStructureMerge = false;
	private int m_StructureMergeMode = 0;
	/**
	 * Before apply succeeds, these fields hold the registry values. Afterwards they hold the
	 * confirmed selection.
	 */
	private int m_MappingMode = 1;
	private Locale m_Locale = null;
	private IClientComponent m_Client = null;
	/**
	 * Control grid, one row per layout row. Row 0 is the structure check box and rows 1–2 its
	 * radios in column 1. Row 3 is the data check box and rows 4–6 its radios in column 1. Row 7
	 * is a label, and rows 8–9 are the mapping radios in column 2. Leading APanels act as
	 * indentation.
	 */
	private JComponent m_Controls[][] = (JComponent[][])null;
	/**
	 * Row ranges of each radio group. FROM is inclusive and TO is exclusive, so data covers rows
	 * 4–6.
	 */
	private static final int DATA_RADIO_FROM = 4;
	private static final int DATA_RADIO_TO = 7;
	private static final int STRUCTURE_RADIO_FROM = 1;
	private static final int STRUCTURE_RADIO_TO = 3;
	private static final int MAPPING_RADIO_FROM = 8;
	private static final int MAPPING_RADIO_TO = 10;

	private static final String LINESEPERATOR = System.getProperty("line.separator");

	public ABOMergeDialogPage()
	{
		m_srcSessionId = -1;
		m_trgSessionId = -1;
		m_srcNode = null;
	}
	
	/**
	 * Order matters here. The registry must be loaded before setControls reads the fields, and
	 * m_Controls must exist before any getter indexes into it.
	 */
	void init(IClientComponent client, INodeId srcNode, long trgSessionId)
	{
		m_Client = client;
		m_Locale = m_Client.getContainer().getLocaleController().getInterfaceLocale();
		m_srcSessionId = getSessionId(srcNode);
		m_trgSessionId = trgSessionId;
		m_srcNode = srcNode;

		loadFromRegistry();

		m_Controls = (new JComponent[][] { new JComponent[]
		{ new ACheckBox(getString("BO_MERGE.StructurePageStructure.STR")) }

		, new JComponent[]
		{ new APanel(), new ARadioButton(getString("BO_MERGE.StructrePageOverwrite.STR")) }

		, new JComponent[]
		{ new APanel(), new ARadioButton(getString("BO_MERGE.StructrePageNoOverwrite.STR")) }

		, new JComponent[]
		{ new ACheckBox(getString("BO_MERGE.DataPageData.STR")) }

		, new JComponent[]
		{ new APanel(), new ARadioButton(getString("BO_MERGE.DataPageAlways.STR")) }

		, new JComponent[]
		{ new APanel(), new ARadioButton(getString("BO_MERGE.DataPageUnmaintainted.STR")) }

		, new JComponent[]
		{ new APanel(), new ARadioButton(getString("BO_MERGE.DataPageMaintained.STR")) }

		, new JComponent[]
		{ new APanel(), new ALabel(getString("BO_MERGE.MappingMode.STR")) }

		, new JComponent[]
		{ new APanel(), new APanel(), new ARadioButton(getString("BO_MERGE.MappingName.STR")) }

		, new JComponent[]
		{ new APanel(), new APanel(), new ARadioButton(getString("BO_MERGE.MappingFID.STR")) }

		});

		setControls();

		// Data radios follow the data check box. Mapping radios are enabled only for a data-only
		// merge, that is, data checked and structure unchecked.
		getDataCheckBox().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				for (int i = 4; i < 7; i++)
					getRadioButton(i, 1).setEnabled(getDataCheckBox().isSelected());

				for (int i = 8; i < 10; i++)
					getRadioButton(i, 2).setEnabled(getDataCheckBox().isSelected() && !(getStructureCheckBox().isSelected()));

				// Notifies the page's state listeners after the check box changes, since the
				// page's validity depends on the two check boxes.
				fireStateHasChanged();
			}
		});

		getStructureCheckBox().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				for (int i = 1; i < 3; i++)
					getRadioButton(i, 1).setEnabled(getStructureCheckBox().isSelected());

				for (int i = 8; i < 10; i++)
					getRadioButton(i, 2).setEnabled(getDataCheckBox().isSelected() && !(getStructureCheckBox().isSelected()));

				fireStateHasChanged();
			}
		});
	}

	public String getHelpId()
	{
		return getString("HID_BO_MERGE_DIALOG.HLP");
	}

	private void setDataControls()
	{
		getDataCheckBox().setSelected(m_IsDataMerge);

		// The ButtonGroup makes the three data radios mutually exclusive.
		ButtonGroup grp = new ButtonGroup();
		for (int i = 4; i < 7; i++)
		{
			getRadioButton(i, 1).setEnabled(m_IsDataMerge);
			grp.add(getRadioButton(i, 1));
		}

		// Maps the stored mode to a row. For example, mode 2 gives row 2 + 4 - 1 = 5. Mode 0 still
		// selects the first radio, which stays disabled while data merge is off.
		if (m_DataMergeMode > 0)
			getRadioButton(m_DataMergeMode + DATA_RADIO_FROM - 1, 1).setSelected(true);
		else
			getRadioButton(DATA_RADIO_FROM, 1).setSelected(true);

		setMappingControls();
	}

	/**
	 * Uses the stored flags rather than the check boxes, matching the data-only rule applied by
	 * the listeners.
	 */
	private void setMappingControls()
	{
		ButtonGroup grp = new ButtonGroup();
		for (int i = 8; i < 10; i++)
		{
			getRadioButton(i, 2).setEnabled(m_IsDataMerge && !m_IsStructureMerge);
			grp.add(getRadioButton(i, 2));
		}

		// Mode 1 gives row 8 and mode 2 gives row 9. The registry default of 2 therefore
		// preselects row 9.
		if (m_MappingMode > 0)
			getRadioButton(m_MappingMode + MAPPING_RADIO_FROM - 1, 2).setSelected(true);
		else
			getRadioButton(MAPPING_RADIO_FROM, 2).setSelected(true);
	}

	private void setStructureControls()
	{
		getStructureCheckBox().setSelected(m_IsStructureMerge);

		ButtonGroup grp = new ButtonGroup();
		for (int i = 1; i < 3; i++)
		{
			getRadioButton(i, 1).setEnabled(m_IsStructureMerge);
			grp.add(getRadioButton(i, 1));
		}

		if (m_StructureMergeMode > 0)
			getRadioButton(m_StructureMergeMode + STRUCTURE_RADIO_FROM - 1, 1).setSelected(true);
		else
			getRadioButton(STRUCTURE_RADIO_FROM, 1).setSelected(true);
	}

	private void setControls()
	{
		ALayoutablePanel panel = new ALayoutablePanel();

		setDataControls();
		// setDataControls must run before placeControls so selections and enabled states are set
		// before the panel is built.
		setStructureControls();

		placeControls(panel, m_Controls);

		panel.fillGap();
		setPanel(panel);
		setTitle(getString("BO_MERGE.DataPageTitle.DBT"));
	}

	/**
	 * Column indices are shifted by one for ARow. Spacer APanels are not resized, while real
	 * controls stretch horizontally. Rows that start with a spacer, meaning indented options, are
	 * added with ASpace.NONE on both sides. Heading rows use the default add.
	 */
	private static void placeControls(ALayoutablePanel contentPanel, JComponent controls[][])
	{
		for (int i = 0; i < controls.length; i++)
		{
			ARow row = new ARow();

			for (int j = 0; j < (controls[i]).length; j++)
			{
				if (controls[i][j] instanceof APanel)
					row.add(j + 1, controls[i][j], AResizing.NONE);
				else
					row.add(j + 1, controls[i][j], AResizing.HORIZONTAL);
			}

			if (controls[i][0] instanceof APanel)
				contentPanel.add(row, ASpace.NONE, ASpace.NONE);
			else
				contentPanel.add(row);
		}
	}

	/**
	 * Determines if the page is in a valid state.
	 */
	public boolean isInValidState()
	{
		return getDataCheckBox().isSelected() || getStructureCheckBox().isSelected();
	}

	/**
	 * Returns false without any dialog when neither merge is checked. Otherwise the result depends
	 * on the user's confirmation.
	 */
	public boolean apply()
	{
		if (!getDataCheckBox().isSelected() && !getStructureCheckBox().isSelected())
			return false;

		// Stays true if the server call throws, so a failed rule check still adds the extra
		// warning line.
		boolean checkRuleResult = true;

		try
		{
			// The warning is added when checkRules returns false.
			checkRuleResult = !AServerProxyFactory.getBOMergeProxy(m_srcNode.getServerContext())
					.checkRules(m_srcSessionId, m_trgSessionId);
		}
		catch (AServerAccessException e)
		{ ADebug.println(e.getMessage()); }

		StringBuffer msg = new StringBuffer(getString("BO_MERGE.Sure2.STR"));

		if (checkRuleResult)
			msg.append(LINESEPERATOR + getString("BO_MERGE.Sure.STR"));

		msg.append(LINESEPERATOR + getString("BO_MERGE.SureQuestion.STR"));

		// The selection is stored only when the confirmation dialog returns 0. Any other answer
		// leaves the fields and registry unchanged.
		if (AOptionPane.showConfirmDialog(m_Client.getContainer().getParentFrame(), msg.toString(),
					getString("BO_MERGE.SureTitle.DBT"), 0, 2, null, 6, "HID_BO_MERGE_MESSAGE_BOX.HLP") == 0)
		{
			copy2Members();
			save2Registry();
			return true;
		}

		return false;
	}

	/**
	 * Zeroes the mode of any switched-off group. Mapping is kept only for a data-only merge. For
	 * example, data and structure both checked gives mapping 0.
	 */
	private void copy2Members()
	{
		m_IsDataMerge = getDataCheckBox().isSelected();
		m_DataMergeMode = m_IsDataMerge ? getDataRadio() : 0;

		m_IsStructureMerge = getStructureCheckBox().isSelected();
		m_StructureMergeMode = m_IsStructureMerge ? getStructureRadio() : 0;

		m_MappingMode = (!m_IsStructureMerge && m_IsDataMerge) ? getMappingRadio() : 0;
	}

	/**
	 * Defaults apply when nothing is stored: data on with mode 1, structure on with mode 2, and
	 * mapping mode 2.
	 */
	private void loadFromRegistry()
	{
		ARegistry registry = ARegistry.getInstance();

		m_IsDataMerge = registry.getBooleanProperty(AUserSectionType.BO_MERGE,
				AUserPropertyType.BO_MERGE_IS_DATA_MERGE, true);
		m_DataMergeMode = registry.getIntProperty(AUserSectionType.BO_MERGE,
				AUserPropertyType.BO_MERGE_DATA_MERGE_MODE, 1);

		m_IsStructureMerge = registry.getBooleanProperty(AUserSectionType.BO_MERGE,
				AUserPropertyType.BO_MERGE_IS_STRUCTURE_MERGE, true);
		m_StructureMergeMode = registry.getIntProperty(AUserSectionType.BO_MERGE,
				AUserPropertyType.BO_MERGE_STRUCTURE_MERGE_MODE, 2);

		m_MappingMode = registry.getIntProperty(AUserSectionType.BO_MERGE, AUserPropertyType.BO_MERGE_MAPPING_MODE, 2);
	}

	private void save2Registry()
	{
		ARegistry registry = ARegistry.getInstance();

		registry.setBooleanProperty(AUserSectionType.BO_MERGE, AUserPropertyType.BO_MERGE_IS_DATA_MERGE,
				m_IsDataMerge);
		registry.setIntProperty(AUserSectionType.BO_MERGE, AUserPropertyType.BO_MERGE_DATA_MERGE_MODE,
				m_DataMergeMode);

		registry.setBooleanProperty(AUserSectionType.BO_MERGE, AUserPropertyType.BO_MERGE_IS_STRUCTURE_MERGE,
				m_IsStructureMerge);
		registry.setIntProperty(AUserSectionType.BO_MERGE, AUserPropertyType.BO_MERGE_STRUCTURE_MERGE_MODE,
				m_StructureMergeMode);

		registry.setIntProperty(AUserSectionType.BO_MERGE, AUserPropertyType.BO_MERGE_MAPPING_MODE, m_MappingMode);
	}

	/**
	 * Inverse of the row mapping in setDataControls: a selected row 5 returns 5 - 4 + 1 = 2. It
	 * returns 0 if no radio in the range is selected.
	 */
	private int getDataRadio()
	{
		for (int i = DATA_RADIO_FROM; i < DATA_RADIO_TO; i++)
			if (getRadioButton(i, 1).isSelected())
				return i - DATA_RADIO_FROM + 1;

		return 0;
	}

	private int getStructureRadio()
	{
		for (int i = STRUCTURE_RADIO_FROM; i < STRUCTURE_RADIO_TO; i++)
			if (getRadioButton(i, 1).isSelected())
				return i - STRUCTURE_RADIO_FROM + 1;

		return 0;
	}

	private int getMappingRadio()
	{
		for (int i = MAPPING_RADIO_FROM; i < MAPPING_RADIO_TO; i++)
			if (getRadioButton(i, 2).isSelected())
				return i - MAPPING_RADIO_FROM + 1;

		return 0;
	}

	/**
	 * Throws ClassCastException if the cell is not a radio button. The callers only pass radio
	 * cells from the grid layout.
	 */
	private ARadioButton getRadioButton(int row, int col)
	{
		return (ARadioButton)m_Controls[row][col];
	}

	private ACheckBox getDataCheckBox()
	{
		return (ACheckBox)m_Controls[3][0];
	}

	private ACheckBox getStructureCheckBox()
	{
		return (ACheckBox)m_Controls[0][0];
	}

	public String getString(String key)
	{
		return AResourceFactory.getBundle(m_Locale).getString(key);
	}

	public int getDataMergeMode()
	{
		return m_DataMergeMode;
	}

	public int getMappingMode()
	{
		return m_MappingMode;
	}

	public int getStructureMergeMode()
	{
		return m_StructureMergeMode;
	}

	/**
	 * Casts the node's database context to an access handler to read its session id. A context of
	 * another type fails with ClassCastException.
	 */
	private static long getSessionId(INodeId nodeId)
	{
		return getDatabaseAccess(nodeId.getDatabaseContext()).getDBSessionId();
	}

	private static IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext dbContext)
	{
		return (IDatabaseAccessHandler)dbContext;
	}
}
