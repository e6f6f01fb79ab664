package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.components.scripteditor.gui.textarea.AScriptTextArea;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AStatusBar;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AStringTable;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.commands.IUndoStack;

import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A tab of the script editor showing one script: the script's info and code, and the panel of
 * its string table. Subclasses show the code (script canvas) or the report design (report
 * designer canvas).
 */
public abstract class AAbstractReportTabCanvas extends JPanel implements IReportCanvas
{
	protected AClientScriptInfoAndCode m_scriptInfo;
	protected IScriptEditorStringtable m_localesPanel;

	protected AAbstractReportTabCanvas(LayoutManager layout, AClientScriptInfoAndCode scriptInfo)
	{
		super(layout);
		m_scriptInfo = scriptInfo;
	}

	public AClientScriptInfoAndCode getScriptInfo()
	{
		return m_scriptInfo;
	}

	/**
	 * Sets the string table panel; it can be edited unless the script is read-only.
	 */
	protected void setLocalesPanel(IScriptEditorStringtable localesPanel)
	{
		m_localesPanel = localesPanel;
		if (m_localesPanel != null)
		{
			m_localesPanel.setEnabled(!isReadonly());
		}
	}

	/**
	 * While the server works with the developer language, the string table gets that language
	 * too, and the script takes over the extended table.
	 */
	protected void addDeveloperLanguageToStringTable(IScriptAdminProxy proxy, AStringTable stringTable)
	{
		if (proxy.isDeveloperLanguageActive() && stringTable.addLanguage(ADeveloperLanguage.DEVELOPER_LOCALE, true))
		{
			m_scriptInfo.setStringTable(stringTable.getStringTableData());
		}
	}

	/**
	 * Adds a new entry to the string table.
	 */
	public void addNewString()
	{
		if (m_localesPanel != null && !isReadonly())
		{
			m_localesPanel.addString();
		}
	}

	/**
	 * Takes the string table of the panel into the script info, unless the panel has none (a new
	 * script's table not yet opened); subclasses then save the script.
	 */
	public boolean save()
	{
		if (m_localesPanel != null && m_localesPanel.getStringTableData() != null)
		{
			m_localesPanel.endCellEditing(false);
			m_scriptInfo.setStringTable(m_localesPanel.getStringTableData());
		}
		return true;
	}

	/**
	 * Called when the tab of the canvas is shown or hidden; nothing to do by default.
	 */
	public void visibilityChanged(boolean visible)
	{
	}

	/**
	 * Reads the script again; canvases that can do so override this.
	 */
	public void reload()
	{
	}

	protected abstract void closeInternal();

	protected abstract boolean canSave();

	protected abstract boolean saveMechanismIsOutsourced();

	public abstract boolean isScript();

	/**
	 * A tab without text has no edit pane.
	 */
	public AEditPane createEditPane()
	{
		return null;
	}

	public AStatusBar getStatus()
	{
		return null;
	}

	public AScriptTextArea getTextArea()
	{
		return null;
	}

	public JComponent getComponentForKeyboardShortcuts()
	{
		return getComponent();
	}

	public void dispose()
	{
		removeAll();
	}

	public void setStandardMode()
	{
	}

	public void handleArisEvent(IClientEvent event)
	{
		repaint();
	}

	public IUndoStack getUndoStack()
	{
		return null;
	}

	/**
	 * Shows the help of the script editor.
	 */
	public void showHelp()
	{
		AHelp.getInstance().callHelp(new IHelp()
		{
			public Component getComponent()
			{
				return AAbstractReportTabCanvas.this;
			}

			public String getHelpId(int position)
			{
				return getActionHandler().getBundle().getString("HID_MODULSKRIPTEDITOR_SELECTED.HLP");
			}
		}, 30);
	}
}
