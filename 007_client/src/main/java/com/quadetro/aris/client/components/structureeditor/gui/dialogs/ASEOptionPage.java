/*
 * Builds an options dialog page that lists structure-editor short infos in a sortable three-column
 * table of name, type and model types, with a read-only description area, edit and remove buttons
 * and a conflict-warning checkbox. The constructor copies the given infos into a working list and
 * fetches the full method from the first connected server context. createTableDefHandler turns
 * that list into table values and rebuilds the parallel description array, and each edit or
 * removal registers a fresh handler built from the current list. Removed and edited infos are
 * collected for callers, and apply stores the checkbox state before delegating to the superclass.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs;

import com.quadetro.aris.client.components.structureeditor.ASEControlComponent;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model.ADisplayCxnConflictWarningDialog;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ISETreeTableShortInfo;
import com.quadetro.aris.client.components.structureeditor.properties.AResourceFactory;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableSelectionHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;

/**
 * Page of the ASEOptions dialog for the mappings.
 *
 */
public class ASEOptionPage extends ADefaultPropertyAndOptionPage {

	/**
	 * Descriptions of the listed infos, by row
	 */
	private String[] m_descriptions;

	/**
	 * Read-only and word-wrapped; shows the description of the first selected row, or nothing when
	 * no row is selected.
	 */
	private final ATextArea m_descriptionField;

	private final AButton m_editButton;

	private final AButton m_removeButton;

	/**
	 * Working copy of the listed infos; index i matches model row i of the table and index i of
	 * m_descriptions, so all three must be rebuilt together.
	 */
	private final ArrayList<ISETreeTableShortInfo> infos;

	private final ACheckBox m_warningsBox;

  /**
   * Used only to pick the resource bundle for the untitled fallback name, while names and
   * descriptions are looked up in the container's method locale.
   */
  private Locale m_locale;

  /**
   * Kept so every handler rebuilt after an edit or removal reuses the same column definitions.
   */
  private IColumnHeader[] m_columns;

  /**
   * Information about removed connections
   */
  private ArrayList<ISETreeTableShortInfo> m_removedInfos = new ArrayList<ISETreeTableShortInfo>();

  /**
   * Information about elements which have been edited
   */
  private ArrayList<ISETreeTableShortInfo> m_changedInfos = new ArrayList<ISETreeTableShortInfo>();

  /**
   * Shows the first selected row's description and enables the edit and remove buttons only while
   * at least one row is selected.
   */
  class TableSelectionHandler extends ADefaultTableSelectionHandler
  {
    @Override
    public void selectionChanged(int[] rows, int[] viewRows)
    {
      if (rows.length > 0)
      {
        // rows[0] indexes m_descriptions directly, which relies on the array having been rebuilt
        // from infos in the same row order.
        m_descriptionField.setText(m_descriptions[rows[0]]);
        m_editButton.setEnabled(true);
        m_removeButton.setEnabled(true);
      }
      else
      {
        m_descriptionField.setText("");
        m_editButton.setEnabled(false);
        m_removeButton.setEnabled(false);
      }
    }
  }

  private ASEControlComponent m_component;

  /**
   * Stays null when no server context is connected; the model type column then shows "--".
   */
  private IMethod m_method;

  private ASelectionTable m_connectionsTable;

  public String getPageId()
	{
		return "ASEOptionPage";
	}

	/**
	 * Creates a new metamodel options page.
	 *
	 * @param component the control component the page belongs to
	 * @param resources resource bundle the texts come from
	 * @param connections the infos listed on this page
	 * @param methodLocale locale used for the resource texts
	 */
	public ASEOptionPage(ASEControlComponent component, final IResourceBundle resources,
	  ISETreeTableShortInfo[] connections, Locale methodLocale)
	{
		super(resources.getString("SEOptionsDialog.DBT"));

		m_locale = methodLocale;
		m_component = component;

		infos = new ArrayList<ISETreeTableShortInfo>();

		// Copying into a new list means later removals change only this page's list, not the
		// caller's array.
		infos.addAll(Arrays.asList(connections));

		// Uses the first connected context and stops there; with no connected context m_method is
		// left null.
		for (IServerContext ctx : component.getContainer().getServerAccessController().getServerContexts())
		{
		  if(ctx.isConnected())
		  {
		    m_method = AServerProxyFactory
          .getMethodProxy(ctx.getProxy(AServerProxyType.METHOD))
          .getFullMethod(component.getContainer().getLocaleController().getMethodLocale(),
              component.getContainer().getLicenseController().getLicenseKey());
		    break;
		  }
		}

		ARow row = new ARow();

		final ALabel label = new ALabel(resources.getString("SEOptionsDialog.Connections.DBI"));
		label.setMnemonic(resources.getMnemonic("SEOptionsDialog.Connections.DBI"));

		m_Panel.add(label, AResizing.NONE);

		// Three columns, matching the three values per row built in createTableDefHandler.
		m_columns = new IColumnHeader[] {
		    new ADefaultColumnHeader("Name", resources.getString("SEOptionsDialog.Header.Name.DBI"), 50,
	          APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
      	new ADefaultColumnHeader("Type", resources.getString("SEOptionsDialog.Header.Type.DBI"), 50,
      	    APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
      	new ADefaultColumnHeader("ModelType",
          resources.getString("SEOptionsDialog.Header.ModelType.DBI"), 50, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true)
      };

		ADefaultTableDefHandler tableDefHandler = createTableDefHandler();

		m_connectionsTable = new ASelectionTable("SEOptionsDialog.Connections",
		    tableDefHandler);

		TableSelectionHandler selectionHandler = new TableSelectionHandler();

		m_connectionsTable.registerHandler(selectionHandler);

		m_connectionsTable.getTable().setColumnSelectionAllowed(false);
		// Initial order is ascending by name, column 0.
		m_connectionsTable.sort(0, ASortOrder.SORT_ALPHA_ASCENDING);

		row.add(m_connectionsTable, AResizing.BOTH);

		final ALayoutablePanel layoutablePanel = new ALayoutablePanel();
		layoutablePanel.setBorder(new EmptyBorder(-5, -5, -5, -5));

		m_editButton = new AButton(resources.getString("SEOptionsDialog.Edit.BTN"));
		m_editButton.setEnabled(false);
		m_editButton.setMnemonic(resources.getMnemonic("SEOptionsDialog.Edit.BTN"));

		m_editButton.addActionListener(new ActionListener() {

			@Override
      public void actionPerformed(ActionEvent e)
			{
				// The button is enabled only by a non-empty selection, so rows[0] is expected to
				// exist; it is used as an index into infos.
				int[] rows = m_connectionsTable.getSelectedRows();

				// The view position is taken before the table is rebuilt so the same visible row
				// can be reselected afterwards.
				int selectedViewRow = m_connectionsTable.convertRowIndexToView(rows[0]);

				ISETreeTableShortInfo info = infos.get(rows[0]);

				ASEEditSmartDesignDialog designD = new ASEEditSmartDesignDialog(m_component,
				    resources, m_editButton, info);

				// Added before the dialog is shown, so the info is recorded whether or not show
				// returns true, and once per edit, so the same info can appear more than once.
				m_changedInfos.add(info);

				if (designD.show() == true)
				{
				  ADefaultTableDefHandler tdf = createTableDefHandler();

				  // A fresh handler is needed so the edited values, read again from infos, appear
				  // in the table.
				  m_connectionsTable.registerHandler(tdf);

				  // Emulate sort order
				  m_connectionsTable.sort(m_connectionsTable.getSortColumn(), m_connectionsTable.getSortOrder());
				  // Restores the selection at the position captured before the rebuild.
				  m_connectionsTable.setSelectedRowInView(selectedViewRow);

				}
			}
		});
		layoutablePanel.add(m_editButton, AResizing.HORIZONTAL);

		m_removeButton = new AButton(resources.getString("SEOptionsDialog.Remove.BTN"));
		m_removeButton.setEnabled(false);
		m_removeButton.setMnemonic(resources.getMnemonic("SEOptionsDialog.Remove.BTN"));

		m_removeButton.addActionListener(new ActionListener() {

			@Override
      public void actionPerformed(ActionEvent e)
			{
				performRemoveProfileAction();
			}
		});
		layoutablePanel.add(m_removeButton, AResizing.HORIZONTAL);

		m_connectionsTable.getTable().addKeyListener(new KeyAdapter() {

			@Override
      public void keyPressed(KeyEvent e)
			{
				if (KeyEvent.VK_DELETE == e.getKeyCode())
				{
					performRemoveProfileAction();
				}
			}
		});

		row.add(layoutablePanel, AResizing.NONE);

		m_Panel.add(row, ASpace.NONE, ASpace.LINESPACE);

		final ALabel descriptionlabel = new ALabel(resources.getString("SECommon.Desc.DBI"));
		descriptionlabel.setMnemonic(resources.getMnemonic("SECommon.Desc.DBI"));
		m_Panel.add(descriptionlabel, AResizing.NONE);

		final ARow descriptionRow = new ARow();
		m_descriptionField = new ATextArea();
		m_descriptionField.setEditable(false);
		m_descriptionField.setLineWrap(true);
		m_descriptionField.setWrapStyleWord(true);
		AScrollPane scrollPane = new AScrollPane(m_descriptionField);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		descriptionRow.add(scrollPane, AResizing.BOTH);

		m_Panel.add(descriptionRow, ASpace.NONE, ASpace.LINESPACE);

		// Checkbox for warnings. Set depending on pref.
		m_warningsBox = new ACheckBox(resources.getString("SEOptionsDialog.ShowWarnings.OBTN"));
		m_warningsBox.setMnemonic(resources.getMnemonic("SEOptionsDialog.ShowWarnings.OBTN"));
		ADisplayCxnConflictWarningDialog showConflictWarning = ADisplayCxnConflictWarningDialog
				.getDisplayCxnConflictWarningDialog();

		// Checked only when the stored setting is YES; any other value leaves it unchecked.
		m_warningsBox.setSelected(showConflictWarning == ADisplayCxnConflictWarningDialog.YES);

		m_Panel.add(m_warningsBox, AResizing.NONE);
  }

  /**
   * Removes the first selected info from the working list, records it, rebuilds the table and
   * moves the selection to a neighbouring row.
   */
  private void performRemoveProfileAction()
  {
    int[] rows = m_connectionsTable.getSelectedRows();

    // The delete key can be pressed without a selection
    if (rows.length == 0)
    {
      return;
    }

    // Recorded before removal, while rows[0] still points at the selected info.
    m_removedInfos.add(infos.get(rows[0]));

    int selectedRowAfterRemove = -1;

    // With 3 infos and row 2 (the last) selected, the new selection is 1; with row 0 selected it
    // stays 0, which is then the former row 1. With a single info, nothing is selected afterwards.
    if (infos.size() > 1)
    {
      selectedRowAfterRemove = (rows[0] == infos.size() - 1) ? infos.size() - 2 : rows[0];
    }

    // Removing by int index calls remove(int), so the entry at that position is dropped.
    infos.remove(rows[0]);

    ADefaultTableDefHandler tableDefHandler = createTableDefHandler();
    // Re-registering replaces the table content, and m_descriptions is rebuilt with it, so the
    // description indices stay aligned.
    m_connectionsTable.registerHandler(tableDefHandler);

    if(selectedRowAfterRemove > -1)
    {
      m_connectionsTable.setSelectedRow(selectedRowAfterRemove);
    }
  }

	/**
   * Builds the table content from the current infos and refreshes the descriptions.
   *
   * @return the table definition handler
   */
  private ADefaultTableDefHandler createTableDefHandler()
  {
    // Recreated at the new list size on every call; the selection handler reads it by row index.
    m_descriptions = new String[infos.size()];
		final ITableValue[][] values = new ITableValue[infos.size()][3];
		Locale locale = m_component.getContainer().getLocaleController().getMethodLocale();

		for (int i = 0; i < infos.size(); i++)
		{
		  // A null or empty name in the method locale falls back to the untitled text.
		  String name = infos.get(i).getNames().get(locale);

		  if(name == null || name.equals(""))
		  {
        name = AResourceFactory.getBundle(m_locale).getString("SECommon.Untitled.DBI");
		  }

			values[i][0] = new AStringValue(name);
			values[i][1] = new AStringValue(infos.get(i).getType().toString(locale));

			// Without a method the model type IDs cannot be turned into names, so a placeholder is
			// shown.
			if(m_method != null)
			{
	      int[] modelTypeIDs = infos.get(i).getModelTypes();
	      StringBuilder modelTypes = new StringBuilder();

	      for (int j : modelTypeIDs)
	      {
	        // Each name is followed by ", ", so IDs for A and B give "A, B, " before trimming.
	        modelTypes.append(m_method.getModelTypeName(j)).append(", ");
	      }

        String modelTypeString = modelTypes.toString();
	      // The last two characters are cut off, giving "A, B"; for an empty ID array the string
	      // is empty and Math.max keeps the end index at 0 instead of -2.
	      values[i][2] = new AStringValue(modelTypeString.substring(0, Math.max(0, modelTypeString.length() - 2)));
			}
			else
			{
			  values[i][2] = new AStringValue("--");
			}

			String descripiton = infos.get(i).getDescriptions().get(locale);

			// A missing description becomes an empty string so the text area is simply cleared for
			// that row.
			if (descripiton == null)
			{
				descripiton = "";
			}

			m_descriptions[i] = descripiton;
		}

		return new ADefaultTableDefHandler(values, m_columns);
  }

  public String getHelpId()
	{
		return "HID_SEGlobalOptions.HLP";
  }

  @Override
  public boolean apply()
  {
    // The checkbox state is written as YES or NO before the superclass apply runs.
    ADisplayCxnConflictWarningDialog.setDisplayCxnConflictWarningDialog(m_warningsBox.isSelected()
        ? ADisplayCxnConflictWarningDialog.YES : ADisplayCxnConflictWarningDialog.NO);

    return super.apply();
  }

  /**
   * Removed element informations
   *
   * @return list with SE element informations
   */
  public ArrayList<ISETreeTableShortInfo> getRemovedInfos()
  {
    // Returns the field itself, so callers share the list the remove action keeps appending to.
    return m_removedInfos;
  }

  /**
   * Edited element informations.
   *
   * @return list with SE element informations
   */
  public ArrayList<ISETreeTableShortInfo> getChangedInfos()
  {
    // Returns the field itself; entries are added on each edit, before the edit dialog is shown.
    return m_changedInfos;
  }

}
