package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic;

import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;

import javax.swing.Icon;

/**
 * Eine Ockelklasse für ein individuelles Verhalten, das speziell für einen TreeNode-Typ
 * gelten soll. Gemeint sind also zum Beispiel: ein TreeNode mit Rot (p) auf R begrenzen,
 * TreeNode mit Eltern Rot(m) => alle Kinder sind immer R usw.
 */
public class AAccessTreeNodeKind implements IAccessTreeNodeKind
{

	/**
	 * Shared by all nodes of one kind: the ceiling for their rights, their icons, and whether
	 * recursive setting goes down to the children.
	 */
	private AAccessRightsEnum m_allowedRights;
	private Icon m_iconOpened;
	private Icon m_iconClosed;
	private boolean m_isRecursionallowed;

	/**
	 * Konstruktor.
	 *
	 * @parm allowedRights Kombination von Rechten, die dieser TreeNode-Typ hat (z.B. die
	 * Datenbankrechte).
	 */
	public AAccessTreeNodeKind(AAccessRightsEnum allowedRights, Icon opened, Icon closed, boolean isRecursionAllowed)
	{

		m_allowedRights = allowedRights;
		m_iconOpened = opened;
		m_iconClosed = closed;
		m_isRecursionallowed = isRecursionAllowed;
	}

	public AAccessRightsEnum getSupportedRights()
	{

		// ADefaultAccessTreeNode.getAllowedRights uses this as a ceiling for explicit rights.
		return m_allowedRights;
	}

	public Icon getIcon(boolean opened)
	{

		return opened ? m_iconOpened : m_iconClosed;
	}

	public boolean isRecursionAllowed()
	{
		// When false, setExplicitRightsRecursively saves only the node itself and does not
		// descend.
		return m_isRecursionallowed;
	}
}
