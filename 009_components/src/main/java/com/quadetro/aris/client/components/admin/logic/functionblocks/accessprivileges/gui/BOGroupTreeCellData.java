package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.gui;

import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;

/**
 * Stellt die Daten für die Zeilen einer baumtablelle zur verfügung, deren
 * Elemente BOs enthalten. Die Darstellung muss in diesem Fall ein Anhängsel (mit Responsibilities)
 * erhalten.
 */
class BOGroupTreeCellData extends AGroupTreeCellData
{

	/**
	 * Keeps the enum so that toString can add the responsibilities to the name.
	 */
	AAccessRightsEnum m_enum;

	BOGroupTreeCellData(AAccessRightsEnum ar)
	{
		super(ar);
		m_enum = ar;
	}

	/**
	 * The text shown in the cell is the rights name together with its responsibilities.
	 */
	public String toString()
	{
		return m_enum.getDisplayableNameWithResponsibilities();
	}
}
