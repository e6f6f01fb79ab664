/*
 * Base handler for a single leaf entry under a method meta node, backed by one IMethExtensionInfo
 * that feeds its help id, table cells, tooltip and names. refresh recomputes the name and
 * original-name cell texts from that info. setName runs the rename action before the base rename,
 * and entries here can never be deleted.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.rename.ARenameActionHandlerBase;
import com.quadetro.aris.client.components.configuration.gui.actions.rename.ARenameMethodExtensionChildsActionHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.ALeafNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.tablecells.AMethExtTooltipFactory;
import com.quadetro.aris.client.components.configuration.logic.handler.tablecells.ATableCellFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.help.AHelpSetType;

import java.util.ArrayList;

/**
 * Basis NodeHandler für die Metadaten von Methoden (Symbole, Modellarten, Objekttypen)
 * 
 * 
 */
public abstract class AMethodExtensionChildsHandler extends ALeafNodeHandler
{
	/**
	 * Set at construction and never replaced; the same info object is read on every cell, help and
	 * rename call.
	 */
	private IMethExtensionInfo m_methInfo;

	public AMethodExtensionChildsHandler(INodeId id, IActionInput actionInput, IMethExtensionInfo methInfo)
	{
		super(id, actionInput);
		m_methInfo = methInfo;
	}

	public IMethExtensionInfo getMethExtInfo()
	{
		return m_methInfo;
	}

	public AHelpSetType getHelpType()
	{
		return AHelpSetType.METHOD;
	}

	protected String getMethodHelpPrefix()
	{
		return "HELPID_";
	}

	/**
	 * Example: an info whose API type name is ABC yields the help id HELPID_ABC; subclasses can
	 * change either part by overriding the prefix or getMethodHelpID.
	 */
	protected String getHelpID()
	{
		return getMethodHelpPrefix() + getMethodHelpID();
	}

	/**
	 * Liefert die HilfeID dieser Methodendaten, standardmaessig der API-Typename.
	 * 
	 * @return HilfeID
	 */
	protected String getMethodHelpID()
	{
		return getMethExtInfo().getAPITypeName();
	}

	protected ArrayList getTableCells()
	{
		boolean isParentNODERaw = false;
		ArrayList cellList = new ArrayList();
		// Four columns in fixed order: name with icon, original name, type number and API type
		// name. The type number is boxed so that it sorts with getTypeNumComparator and not as
		// text.
		ATableCellFactory.addTableCell(0, getMethExtInfo().getNameCellText(), getIcon(isParentNODERaw), true, getTextComparator(), cellList);
		ATableCellFactory.addTableCell(1, getMethExtInfo().getOriginalNameCellText(), null, false, getTextComparator(), cellList);
		ATableCellFactory.addTableCell(2, Integer.valueOf(getMethExtInfo().getTypeNum()), null, false, getTypeNumComparator(), cellList);
		ATableCellFactory.addTableCell(3, getMethExtInfo().getAPITypeName(), null, false, getTextComparator(), cellList);
		return cellList;
	}

	public void refresh()
	{
		refreshOriginalName();
	}

	/**
	 * aktualisiert den Originalnamen (falls umbenannt)
	 */
	protected void refreshOriginalName()
	{
		String methodTypeName = getMethExtInfo().getMethodTypeName();
		String configuredTypeName = getMethExtInfo().getConfiguredTypeName();
		// With no configured name, the cell shows the method name and a blank original. A
		// configured name equal to the method name also blanks the original. A different one, e.g.
		// configured Task over method Function, shows Task with Function as original.
		// methodTypeName must be non-null whenever a configured name exists.
		if (null == configuredTypeName)
		{
			setCellNames(methodTypeName, "");
		}
		else
		{
			setCellNames(configuredTypeName, methodTypeName.equals(configuredTypeName) ? "" : methodTypeName);
		}
	}

	/**
	 * Setzt die Texte der Namens- und der Originalnamenszelle
	 * 
	 * @param name
	 * @param configuredTypeName
	 */
	protected void setCellNames(String name, String configuredTypeName)
	{
		// Writes into the cell text objects held by the info, the same ones getTableCells places
		// in its cells; the second argument goes to the original-name cell despite its parameter
		// name.
		ITableCellText nameText = getMethExtInfo().getNameCellText();
		ITableCellText configuredName = getMethExtInfo().getOriginalNameCellText();
		nameText.setTableText(name);
		configuredName.setTableText(configuredTypeName);
	}

	public String getTooltipText()
	{
		return AMethExtTooltipFactory.getTooltipText(getMethExtInfo());
	}

	public boolean canDelete()
	{
		return false;
	}

	public boolean delete()
	{
		return false;
	}

	/**
	 * @see com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler#setName
	 */
	public RenameReturnValue setName(String name)
	{
		ARenameActionHandlerBase renameHandler = new ARenameMethodExtensionChildsActionHandler(getNodeActionHelper());
		// An empty name returns RETRY before the rename action runs, and the base setName runs
		// only after the action succeeds, so a failed action skips the base rename.
		if (name.length() == 0)
		{ // leerer Name
			return RenameReturnValue.RETRY;
		}
		else if (!renameHandler.execute(name))
		{ // Umbenennen fehlgeschlagen
			return RenameReturnValue.FAIL;
		}
		else
		{
			if (RenameReturnValue.FAIL == super.setName(name))
			{
				return RenameReturnValue.FAIL;
			}
		}
		return RenameReturnValue.SUCCESS;
	}

	/**
	 * @return true, wenn insgesamt nur noch Knoten der aktuellen Art ausgewählt sind
	 */
	protected boolean onlyCurrentNodeKindSelected()
	{
		INodeId[] currentSelected = getActionInput().getIClientContainer().getSelectionController().getSelectedNodes();

		ANodeKind matchingKind = getNodeKind();
		// A null selection returns false, while an empty array returns true because no selected
		// node has a different kind.
		if (currentSelected == null)
		{
			return false;
		}
		for (INodeId id : currentSelected)
		{
			if (!id.getKind().equals(matchingKind))
			{
				return false;
			}
		}
		return true;
	}
}
