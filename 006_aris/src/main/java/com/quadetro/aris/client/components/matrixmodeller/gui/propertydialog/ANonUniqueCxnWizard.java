/*
 * Shows a dialog for a connection that is not unique and lets the user either add a new connection
 * or remove existing ones listed in a table. The constructor builds a panel that fills a read-only
 * two-column table (connection type name, role) from the given roles, preselects its first row and
 * adds two grouped radio buttons. The radio buttons set the add/remove flag through their action
 * commands. Focusing or clicking the table switches the choice to removal, and a double-click also
 * confirms the dialog. After showDialog returns, callers read isNewCxn and getRolesToDelete.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog;

import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.aris.client.components.matrixmodeller.logic.ACxnDataProvider;
import com.quadetro.aris.client.components.matrixmodeller.method.AMatrixMethod;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.AReadOnlyTable;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ButtonGroup;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class ANonUniqueCxnWizard extends AMatrixDialog
{
private AMatrixContainer m_container;
private JTable m_tblCxnsToRemove = null;
private ARadioButton m_rbDel = null;
/**
 * Starts true so that initUI preselects the add button and leaves the remove button unselected.
 */
private boolean m_bNewCxn = true;

public ANonUniqueCxnWizard(AMatrixContainer container, String[] roles, ACxnDataProvider provider)
	{
	super(container.getMatrixComponent());
	m_container = container;
	setTitle(getBundle().getString("ID_PROPERTY_PAGE.HandleNonUniqueConnection.DBT"));
	registerHelp();
	add(new HandleNonUniqueCxnPanel(roles, provider), "Center");
	}

private void registerHelp()
	{
	setHelpId(getBundle().getString("HID_NON_UNIQUE_CONNECTION_DIALOG.HLP"));
	}

public AMatrixMethod getMethod()
	{
	return m_container.getMatrix().getMethod();
	}

public boolean showDialog()
	{
	return show("NonUniqueCxnWizard");
	}

public boolean isNewCxn()
	{
	return m_bNewCxn;
	}

/**
 * Reads column 1 (the role) of each selected row in the order getSelectedRows gives them, so
 * selected rows {0, 2} yield the first and third roles, and an empty selection yields an empty
 * array. The add/remove flag is not checked here, so callers decide whether to use the result.
 */
public String[] getRolesToDelete()
	{
	if(m_tblCxnsToRemove != null)
		{
		int selectedRows[] = m_tblCxnsToRemove.getSelectedRows();
		String roles[] = new String[selectedRows.length];
		for(int i = 0; i < selectedRows.length; i++)
			roles[i] = (String)m_tblCxnsToRemove.getValueAt(selectedRows[i], 1);

		return roles;
		} else
		{
		return null;
		}
	}

private String getString(String s)
	{
	return getBundle().getString(createResKey(s));
	}

private char getMnemonic(String s)
	{
	return m_container.getBundle().getMnemonic(createResKey(s));
	}

/**
 * Swing's setSelected does not fire an ActionEvent, so ActionHandler never runs here and the flag
 * must be cleared directly to keep it in step with the button.
 */
private void switchToDel()
	{
	m_bNewCxn = false;
	m_rbDel.setSelected(true);
	}

private class ActionHandler implements ActionListener
	{
	public void actionPerformed(ActionEvent event)
		{
		// Any command other than "add", such as the "remove" set in initUI, counts as removal.
		m_bNewCxn = "add".equals(event.getActionCommand());
		}
	}
private class AFocusHandler extends FocusAdapter
	{
	@Override
    public void focusGained(FocusEvent event)
		{
		switchToDel();
		}
	}
private class AMouseHandler extends MouseAdapter
	{
	@Override
    public void mouseClicked(MouseEvent me)
		{
		switchToDel();
		// A double-click first selects removal and then confirms, so the dialog closes with the
		// clicked row selected for deletion.
		if(me.getClickCount() == 2)
			pressedOKButton();
		}
	}
/**
 * Blocks editing in every cell, so the rows can only be selected.
 */
private static class ATableModel extends DefaultTableModel
	{
	ATableModel(Object data[][], Object columnNames[])
		{
		super(data, columnNames);
		}

	@Override
    public boolean isCellEditable(int row, int column)
		{
		return false;
		}
	}
private class HandleNonUniqueCxnPanel extends ALayoutablePanel
	{

	private HandleNonUniqueCxnPanel(String[] roles, ACxnDataProvider provider)
		{
		initializeTable(roles, provider);
		initUI();
		}

	/**
	 * Every row gets the same type name because the provider supplies a single connection type. If
	 * the lookup throws, the exception is printed and the type column keeps the initial value of
	 * s.
	 */
	private void initializeTable(String[] roles, ACxnDataProvider provider)
		{
		String s = "";
		try
			{
			s = getMethod().getConnectionMethod().getCxnBaseTypeTblEntry(provider.getCxnType()).CxnBaseTypeActiveName;
			} catch(AMethodException e)
			{
			ADebug.printStackTrace(e);
			}
		String rows[][] = new String[roles.length][2];
		for(int i = 0; i < roles.length; i++)
			{
			rows[i][0] = s;
			rows[i][1] = roles[i];
			}

		String columnNames[] = {
		getString("ConnectionType"), getString("ConnectionRolle")
		};
		m_tblCxnsToRemove = new AReadOnlyTable(new ATableModel(rows, columnNames)); 
		m_tblCxnsToRemove.setPreferredScrollableViewportSize(new Dimension(240, 60));
		// Preselects the first row so that choosing removal without touching the table still
		// returns one role.
		m_tblCxnsToRemove.getSelectionModel().setSelectionInterval(0, 0);
		m_tblCxnsToRemove.addMouseListener(new AMouseHandler());
		m_tblCxnsToRemove.addFocusListener(new AFocusHandler());
		}

	private void initUI()
		{
		ARadioButton addButton = new ARadioButton(getString("AddNewConnection"), m_bNewCxn);
		addButton.setMnemonic(getMnemonic("AddNewConnection"));
		m_rbDel = new ARadioButton(getString("RemoveConnection"), !m_bNewCxn);
		m_rbDel.setMnemonic(getMnemonic("RemoveConnection"));
		ButtonGroup buttongroup = new ButtonGroup();
		buttongroup.add(addButton);
		buttongroup.add(m_rbDel);
		add(new ARow(addButton), ASpace.LINESPACE, ASpace.NONE);
		add(new ARow(m_rbDel), ASpace.NONE, ASpace.LINESPACE);
		add(new ARow(new ALabel("")));
		add(new ARow(new JScrollPane(m_tblCxnsToRemove), AResizing.BOTH));
		// Wires both buttons to one handler that tells them apart only by these action commands.
		if(m_tblCxnsToRemove != null)
			{
			ActionHandler actionhandler = new ActionHandler();
			addButton.addActionListener(actionhandler);
			m_rbDel.addActionListener(actionhandler);
			addButton.setActionCommand("add");
			m_rbDel.setActionCommand("remove");
			}
		}
	}

}
