package com.quadetro.aris.client.components.simulation.experiments.gui.pages;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.simulation.experiments.data.AExpConfigurations;
import com.quadetro.aris.client.components.simulation.experiments.data.AExpFactorValue;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimModelItemWithData;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.IResponse;
import com.quadetro.aris.client.components.simulation.experiments.gui.logic.ASimExperimentsWizardController;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticStringValue;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

public class ASimExperimentsWizardPageSummary extends AAbstractExperimentsWizardPageParent
{

	public ASimExperimentsWizardPageSummary(String id, IResourceBundle translationBundle, ASimExperimentsWizardController controller)
	{
		super(id, translationBundle, controller);
	}

	public String getHelpId()
	{
		return mBundle.getString("EXPERIMENTS_WIZARD_PAGE_SUMMARY.HLP");
	}

	@Override
	public void activate()
	{
		mController.getComponent();
		IDesigner designer = mController.getDesigner();

		// The combinations must be stored before createGUI runs, because the factor configurations
		// table takes both its rows and its column headers from getFactorsCombinations(). Each
		// activation recomputes them from the current factors, so a change on an earlier page
		// shows up here.
		mController.setFactorsCombinations(AExpConfigurations.getConfigurations(designer, mController.getFactors()));

		createGUI();
	}

	@Override
	public void refreshPageContent()
	{}

	@Override
	public void deactivate()
	{}

	@Override
	protected void createGUI()
	{
		mPanel = getGuiPanel();
		// The page is rebuilt on every activation, so the old content is removed first. Without
		// this, each visit would add another scroll pane.
		mPanel.removeAll();

		// real panel in which everything is shown
		// It is embedded in a JScrollPane, so the user can see the whole panel
		// even if the wizard is too small.
		JScrollPane scrollPane = new JScrollPane();
		ALayoutablePanel mainLayoutablePanel = new ALayoutablePanel();

		// creation of all the UI elements
		// table which shows the elements (models and objects) included for the simulation
		ASelectionTable tableIncludedElements = createIncludedModelsTable();
		tableIncludedElements.setBorder(BorderFactory.createTitledBorder(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_SUMMARY_INCLUDED_MODELS_LABEL_PANEL.DBI")));
		// the simulation results
		ILabel labelSimulationResults = AGuiFramework.createLabel(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_SUMMARY_OUTPUT_LABEL.DBI"), '#', null);
		// the name of the output file
		ILabel labelOutputFileName = AGuiFramework.createLabel(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_SUMMARY_OUTPUT_FILE_LABEL.DBI"), '#', null);
		// display result on screen
		ILabel labelDisplayResult = AGuiFramework.createLabel(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_SUMMARY_DISPLAY_RESULT_LABEL.DBI"), '#', null);
		// generate detailed output file
		ILabel labelGenerateDetailedOutputFile = AGuiFramework.createLabel(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_SUMMARY_DETAILED_OUTPUT_LABEL.DBI"),
											  '#', null);

		ILabel labelSelectedSimulationResults = AGuiFramework.createLabel(mController.getOutputFormatAsString(), '#', null);
		ILabel labelSelectedOutputFileName = AGuiFramework.createLabel(mController.getOutputFileName(), '#', null);
		ILabel labelSelectedDisplayResult = AGuiFramework.createLabel(getYesNoLabel(mController.isDisplayResult()), '#', null);
		ILabel labelSelectedGenerateDetailedOutputFile = AGuiFramework.createLabel(getYesNoLabel(mController.isGenerateDetailedOutput()), '#', null);

		// combinations of factors which should be computed
		ASelectionTable tableCalculatedFactor = createCalculatedFactorConfigurationsTable();
		tableCalculatedFactor.setBorder(BorderFactory.createTitledBorder(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_SUMMARY_CALCULATED_FACTOR_CONFIGURATIONS_LABEL_PANEL.DBI")));
		// table showing the selected responses to compute
		ASelectionTable tableSelectedResponses = createSelectedResponsesTable();
		tableSelectedResponses.setBorder(BorderFactory.createTitledBorder(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_SUMMARY_SELECTED_RESPONSES_LABEL_PANEL.DBI")));
		// panel showing the selected output format, name of the output file,
		// display result option and whether the detailed output file is generated
		ALabelPanel tableOutputFormat = new ALabelPanel(mBundle);
		tableOutputFormat.setBorder(BorderFactory.createTitledBorder(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_SUMMARY_SELECTED_OUTPUT_LABEL_PANEL.DBI")));

		// layouting all the elements
		// first row is for the included models
		IGuiFrameworkRow row = AGuiFramework.createRow();
		// The three tables and the output panel each go into a row of their own, stacked top to
		// bottom in mainLayoutablePanel.
		row.add(tableIncludedElements, 1, 18);
		mainLayoutablePanel.add(row);

		// second row is for the calculated factors configuration
		row = AGuiFramework.createRow();
		row.add(tableCalculatedFactor, 1, 18);
		mainLayoutablePanel.add(row);

		// third row is for the the selected responses table
		row = AGuiFramework.createRow();
		row.add(tableSelectedResponses, 1, 18);
		mainLayoutablePanel.add(row);

		// next comes the row for the output format
		row = AGuiFramework.createRow();
		row.add(labelSimulationResults, 0, 18);
		row.add(labelSelectedSimulationResults, 2, 18);
		tableOutputFormat.add(row);

		// the selected output file name is shown inside the next row
		row = AGuiFramework.createRow();
		row.add(labelOutputFileName, 0, 18);
		row.add(labelSelectedOutputFileName, 2, 18);
		tableOutputFormat.add(row);

		// whether the result should be displayed
		row = AGuiFramework.createRow();
		row.add(labelDisplayResult, 0, 18);
		row.add(labelSelectedDisplayResult, 2, 18);
		tableOutputFormat.add(row);

		row = AGuiFramework.createRow();
		row.add(labelGenerateDetailedOutputFile, 0, 18);
		row.add(labelSelectedGenerateDetailedOutputFile, 2, 18);
		tableOutputFormat.add(row);

		// add the panel with the output format
		row = AGuiFramework.createRow();
		// The output labels were first collected in tableOutputFormat, which is added here as one
		// bordered block.
		row.add(tableOutputFormat, 2, 18);
		mainLayoutablePanel.add(row);

		mainLayoutablePanel.setBorder(null);
		scrollPane.getViewport().add(mainLayoutablePanel, BorderLayout.CENTER);
		mPanel.add(scrollPane);
	}

	private String getYesNoLabel(boolean b)
	{
		if (b)
		{
			return mBundle.getString("EXPERIMENTS_WIZARD_PAGE_SUMMARY_YES_LABEL.DBI");
		}
		else
		{
			return mBundle.getString("EXPERIMENTS_WIZARD_PAGE_SUMMARY_NO_LABEL.DBI");
		}
	}

	/*
	 * This Table contains a row for each combination which is calculated
	 * and the corresponding factor configuration
	 * in each column is a value of a factor
	 */
	private ASelectionTable createCalculatedFactorConfigurationsTable()
	{
		mController.getFactors();

		ADefaultTableDefHandler tableDefHandler;
		// The header is built from the same first combination as the values, so the header count
		// equals the row width (factors + 1). The renderer indexes this array by column, so the
		// two must stay in step.
		ADefaultColumnHeader[] modelTypeAndAttributeHeaderTable = getCalculatedFactorConfigurationsTableHeader();

		// creates the table with the content from the getCalculatedFactorConfigurationsTableValues method
		// and the table header from the getCalculatedFactorConfigurationsTableHeader method
		tableDefHandler = getDefaultTableDefHandler(getCalculatedFactorConfigurationsTableValues(), modelTypeAndAttributeHeaderTable);

		ASelectionTable table = createSelectionTable("selectedResponsesTable", tableDefHandler);

		// Set special Renderer
		table.getTableHeader().setDefaultRenderer(new ASortableTableHeaderRenderer(modelTypeAndAttributeHeaderTable));
		return table;
	}

	/*
	 * This is an extra table header renderer. This is needed for special table header.
	 */
	final class ASortableTableHeaderRenderer extends DefaultTableCellRenderer
	{
		/**
		 * A fixed header height, so the two-line titles (object line and attribute line) have
		 * room.
		 */
		private static final int		ROW_HEIGHT	= 35;
		/**
		 * Indexed by model column index. It must have an entry for every column of the table it
		 * renders.
		 */
		ADefaultColumnHeader[]	mHeader;

		ASortableTableHeaderRenderer(ADefaultColumnHeader[] headers)
		{
			super();
			this.setBorder(ALookAndFeel.getTableHeaderBorder());
			this.setHorizontalTextPosition(LEADING);

			mHeader = headers;
		}

		// description should be shown on mouse over
		public String getToolTipText(int column)
		{
			return "";
		}

		/**
		 * This method overrides
		 * javax.swing.table.DefaultTableCellRenderer()#getTableCellRendererComponent
		 * (javax.swing.JTable, Object, boolean, boolean, int, int)
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int columnIndex)
		{
			if (table != null)
			{
				// The view index is mapped to the model index so it matches the order of mHeader.
				// When table is null, the index is used as given.
				columnIndex = table.convertColumnIndexToModel(columnIndex);

				// according to JTable headers
				final JTableHeader header = table.getTableHeader();
				// Colours and font follow the table's own header. A column font set below takes
				// precedence.
				if (header != null)
				{
					final Color bg = header.getBackground();
					setForeground(header.getForeground());
					setBackground(bg);
					setFont(header.getFont());
				}
			}

			// set text which is shown
			setText(mHeader[columnIndex].getTitle());

			// set font
			if (mHeader[columnIndex].getFont() != null)
			{
				setFont(mHeader[columnIndex].getFont());
			}

			// set the height of the header
			setPreferredSize(new Dimension(this.getWidth(), ROW_HEIGHT));

			// set specific tool tip for head column
			setToolTipText(getToolTipText(columnIndex));
			return this;
		}
	}


	/*
	 * Table which contains a row for each response which is calculated in the simulation
	 * It contains the following 3 information:
	 * - the model name
	 * - the type of the model or object
	 * - the response to simulate
	 */
	private ASelectionTable createSelectedResponsesTable()
	{
		ADefaultTableDefHandler tableDefHandler;
		ADefaultColumnHeader[] modelTypeAndAttributeHeaderTable;

		// calculate the header of the new table
		modelTypeAndAttributeHeaderTable = new ADefaultColumnHeader[3];

		modelTypeAndAttributeHeaderTable[0] = new ADefaultColumnHeader("modelOrObject", mBundle.getString("EXPERIMENTS_WIZARD_PAGE_SUMMARY_TABLE_HEADER_MODEL_OR_OBJECT.DBI"), 70,
																APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
		modelTypeAndAttributeHeaderTable[1] = new ADefaultColumnHeader("type", mBundle.getString("EXPERIMENTS_WIZARD_PAGE_SUMMARY_TABLE_HEADER_TYPE_RESPONSES.DBI"), 50,
																APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
		modelTypeAndAttributeHeaderTable[2] = new ADefaultColumnHeader("response", mBundle.getString("EXPERIMENTS_WIZARD_PAGE_SUMMARY_TABLE_HEADER_RESPONSE.DBI"), 100,
																APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);

		// creates the table with the content from the getSelectedResponsesTableValues method
		// and the header defined above
		tableDefHandler = getDefaultTableDefHandler(getSelectedResponsesTableValues(), modelTypeAndAttributeHeaderTable);
		ASelectionTable table = createSelectionTable("selectedResponsesTable", tableDefHandler);

		return table;
	}

	/*
	 * Table which contains a row for each model which should be included in the simulation
	 * It contains the following 3 information:
	 * - the model name
	 * - the model type
	 * - the types which should be included for the simulation
	 */
	private ASelectionTable createIncludedModelsTable()
	{
		ADefaultTableDefHandler tableDefHandler;
		ADefaultColumnHeader[] modelTypeAndAttributeHeaderTable;

		// calculate the header of the new table
		modelTypeAndAttributeHeaderTable = new ADefaultColumnHeader[3];

		modelTypeAndAttributeHeaderTable[0] = new ADefaultColumnHeader("name", mBundle.getString("EXPERIMENTS_WIZARD_PAGE_SUMMARY_TABLE_HEADER_NAME.DBI"), 100,
																APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
		modelTypeAndAttributeHeaderTable[1] = new ADefaultColumnHeader("type", mBundle.getString("EXPERIMENTS_WIZARD_PAGE_SUMMARY_TABLE_HEADER_TYPE.DBI"), 50,
																APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
		modelTypeAndAttributeHeaderTable[2] = new ADefaultColumnHeader("inclusionType", mBundle.getString("EXPERIMENTS_WIZARD_PAGE_SUMMARY_TABLE_HEADER_INCLUSION_TYPE.DBI"),
																50, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);

		// creates the table with the content from the getIncludedModelsTableValues method
		// and the header defined above
		tableDefHandler = getDefaultTableDefHandler(getIncludedModelsTableValues(), modelTypeAndAttributeHeaderTable);

		ASelectionTable table = createSelectionTable("includedModelsTable", tableDefHandler);

		return table;
	}

	private ASelectionTable createSelectionTable(String id, ADefaultTableDefHandler tableDefHandler)
	{
		ASelectionTable returnTable = new ASelectionTable(id, tableDefHandler);
		// Every table asks for the same 450 x 150 preferred size. The scroll pane around the page
		// covers the case where they do not fit.
		Dimension preferredSize = new Dimension(450, 150);
		returnTable.setPreferredSize(preferredSize);
		return returnTable;
	}

	/*
	 * Create the ADefaultTableDefHandler from the given ITableValues and headers
	 */
	private ADefaultTableDefHandler getDefaultTableDefHandler(AAbstractTableValue[][] tableValues, ADefaultColumnHeader[] columnHeaders)
	{
		// Column reordering is disabled, so view and model column order stay the same. That keeps
		// the header renderer's title lookup aligned with the cells.
		return new ADefaultTableDefHandler((ITableValue[][]) tableValues, columnHeaders)
		{
			public boolean getReorderingAllowed()
			{
				return false;
			}

			public int getAutoResizeMode()
			{
				// When a column is resized, only the columns to its right give or take width, so
				// the total width is kept.
				return JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS;
			}
		};
	}

	/*
	 * Create the ADefaultTableDefHandler from the given ISimStatisticValue and headers
	 */
	private ADefaultTableDefHandler getDefaultTableDefHandler(ISimStatisticValue[][] tableValues, ADefaultColumnHeader[] columnHeaders)
	{
		return new ADefaultTableDefHandler(tableValues, columnHeaders)
		{
			public boolean getReorderingAllowed()
			{
				return false;
			}

			public int getAutoResizeMode()
			{
				return JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS;
			}
		};
	}

	/*
	 * This method build the TableValues of the combinations which should be calculated.
	 * The factors of the first combination define the columns.
	 */
	private ISimStatisticValue[][] getCalculatedFactorConfigurationsTableValues()
	{
		// check whether there are factor combinations in the experiment
		if (mController.getFactorsCombinations() != null)
		{
			// get the number of combinations and the number of factors of the first combination
			int rowNumber = mController.getFactorsCombinations().length;
			// The column count comes from the first combination only. Every later combination must
			// have at least this many factors, or line 403 fails. Extra factors are not shown.
			int factorNumber = 0;
			if (rowNumber > 0)
			{
				AExpFactorValue[] factorConfiguration = mController.getFactorsCombinations()[0].getFactors();
				// If the first combination has null or no factors, each row holds only the index
				// column. This matches the single "conf" header.
				if (factorConfiguration != null && factorConfiguration.length > 0)
				{
					factorNumber = factorConfiguration.length;
				}
			}

			// create the new Array
			ISimStatisticValue[][] values = new ISimStatisticValue[rowNumber][];

			for (int i = 0; i < rowNumber; i++)
			{
				// one row corresponds to one configuration
				AExpFactorValue[] factorConfiguration = mController.getFactorsCombinations()[i].getFactors();
				ISimStatisticValue[] row = new ISimStatisticValue[factorNumber + 1];

				// first column is just the number of the row
				row[0] = getStringValue(Integer.valueOf(i + 1));

				// fill in the factors values
				for (int j = 0; j < factorNumber; j++)
				{
					row[j + 1] = factorConfiguration[j].getTableValue();
				}

				values[i] = row;
			}

			return values;
		}
		else
		{
			// With no combinations the table has no rows, but it keeps the "conf" header column.
			return new ISimStatisticValue[0][0];
		}
	}

	/*
	 * Formats a given obj to string and returns an ASimStatisticStringValue which contains it.
	 */
	private static ASimStatisticStringValue getStringValue(Object obj)
	{
		// obj must not be null, since toString() is called on it. The value is made read-only so
		// the summary cannot be edited.
		ASimStatisticStringValue returnValue = new ASimStatisticStringValue(obj.toString())
		{
			public boolean isEditable()
			{
				return false;
			}
		};

		return returnValue;
	}

	/*
	 * This method build the TableValues of the responses which should be simulated.
	 */
	private AAbstractTableValue[][] getSelectedResponsesTableValues()
	{
		List<IResponse> list = mController.getResponses();

		// check whether there are responses in the experiment
		if (list != null && list.size() > 0)
		{
			// create the new Array
			int size = list.size();
			AAbstractTableValue[][] values = new AAbstractTableValue[size][3];

			// fill in the values, one row for each response
			for (int i = 0; i < values.length; i++)
			{
				IResponse response = list.get(i);
				// The order of the three values must match the three headers: model or object,
				// type, response.
				values[i] = new AAbstractTableValue[] { response.getNameAsTableValue(), response.getTypeAsTableAsTableValue(),
												   response.getResponseNameAsTableValue() };
			}

			return values;
		}
		else
		{
			return new AAbstractTableValue[0][0];
		}
	}

	/*
	 * This method build the TableValues of the models which should be included in the simulation.
	 */
	private AAbstractTableValue[][] getIncludedModelsTableValues()
	{
		List<ASimModelItemWithData> list = mController.getSelectedModels();

		// check whether there are models in the experiment
		if (list != null && list.size() > 0)
		{
			// create the new Array
			int size = list.size();
			AAbstractTableValue[][] values = new AAbstractTableValue[size][3];

			// fill in the values, one row for each model
			for (int i = 0; i < values.length; i++)
			{
				ASimModelItemWithData modelItem = list.get(i);
				// The order of the three values must match the three headers: name, type,
				// inclusion type.
				values[i] = new AAbstractTableValue[] { modelItem.getAsTableValue(), modelItem.getModelTypeAsTableValue(), modelItem.getModelInclusionType() };
			}

			return values;
		}
		else
		{
			return new AAbstractTableValue[0][0];
		}
	}

	/*
	 * This method builds the column headers of the calculated factor configurations table:
	 * one column for the configuration index and one column for each factor.
	 */
	private ADefaultColumnHeader[] getCalculatedFactorConfigurationsTableHeader()
	{
		// create the table header for the configuration index
		ADefaultColumnHeader confHeader = new ADefaultColumnHeader("conf", mBundle.getString("EXPERIMENTS_WIZARD_PAGE_SUMMARY_TABLE_HEADER_CONF.DBI"), 40,
															 APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
		ADefaultColumnHeader[] returnValue;
		// case if there are not factors is given
		if (mController.getFactorsCombinations() == null ||
			mController.getFactorsCombinations().length <= 0 ||
			mController.getFactorsCombinations()[0].getFactors() == null ||
			mController.getFactorsCombinations()[0].getFactors().length <= 0)
		{
			returnValue = new ADefaultColumnHeader[] { confHeader };
			return returnValue;
		}

		// create the table header for each factors
		// the first column is needed for the configuration index
		int numberOfColumns = mController.getFactorsCombinations()[0].getFactors().length + 1;
		returnValue = new ADefaultColumnHeader[numberOfColumns];
		returnValue[0] = confHeader;

		String objectString = "";
		String attributeString = "";

		StringBuilder sb = new StringBuilder(0);

		// first column is for the configuration index
		for (int i = 1; i < numberOfColumns; i++)
		{
			// One builder is reused for every column, so it is cleared before each title.
			sb.setLength(0);
			objectString = mController.getFactorsCombinations()[0].getFactors()[i - 1].getObjectName();
			attributeString = mController.getFactorsCombinations()[0].getFactors()[i - 1].getAttributeName();


			// sets the content of the new table header column
			sb.append("<html><b>").append(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_SUMMARY_TABLE_HEADER_OBJECT.DBI"))
			.append("</b> ").append(objectString).append("<br><b>")
			.append(
				mBundle.getString("EXPERIMENTS_WIZARD_PAGE_SUMMARY_TABLE_HEADER_ATTRIBUTE.DBI")).append("</b> ").append(attributeString).append("</html>");

			// The column id is the factor's position, starting at "1". "conf" is the only
			// non-numeric id.
			returnValue[i] = new ADefaultColumnHeader(i + "", sb.toString(), 50, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
		}

		return returnValue;
	}

}
