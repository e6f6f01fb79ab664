package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic;

import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.BadOperationException;

import javax.swing.Icon;

/**
 * Generischer TreeNode für ein treetablemodel. Verwaltet einen Liste von ungefilterten
 * Kindern.
 * <p>
 * 
 * Die individuellen rechteverwaltungsspezifischen Erfordernisse, die vom Knotentyp anhängen
 * (z.B. ein DB-Knoten hat und kann nur r+w+d erhalten, ein DB-User-knoten aber als Kind von
 * einem DB-User-Pool-Knoten nur max r+w haben) werden über das IATNodekind-Interface abgebildet.
 */
public abstract class ADefaultAccessTreeNode implements IAccessTreeNode
{

	/**
	 * CHANGE_USER marks an unsaved edit made through setExplicitRights. saveSubTree saves only
	 * nodes marked this way.
	 */
	private static final int CHANGE_NONE = 0;
	private static final int CHANGE_USER = 1;

	protected IAccessTreeNodeKind m_kind;

	private int m_changeType = CHANGE_NONE;
	protected String m_name = null;
	protected AAccessRightsEnum m_explicitRights = null;
	protected AAccessRightsEnum m_absoluteRights = null; // spiegelt nicht m_explicitRights
															// wieder
	protected AAccessRightsEnum m_absoluteRightsAtTheStart = null; // Rechte, die vor der
																	// Rechtevergabe in der
																	// "Rechte auf"-Ansicht
																	// existierten
	protected AAccessRightsEnum m_individualRights = null; // "specific rights" oder "specific
															// rights without responsibilities"
	// (je nachdem ob dre TreeNode eine ganze DB darstellt oder nur einen Teil, was die
	// Responsibilities betrifft)
	protected IAccessTreeNode[] m_children = null;
	protected boolean m_noGroupMember;

	public ADefaultAccessTreeNode(IAccessTreeNodeKind accTreeNodeKind)
	{
		m_kind = accTreeNodeKind;
	}

	public String getName()
	{
		return m_name;
	}

	public Icon getIcon(boolean expanded)
	{
		return m_kind.getIcon(expanded);
	}

	public AAccessRightsEnum getExplicitRights()
	{
		return m_explicitRights;
	}

	public AAccessRightsEnum getAbsoluteRights()
	{

		// Returns the explicit rights if the node is not a group member, or if they hold a lower
		// right that is not in the absolute rights. Otherwise it returns the absolute rights.
		// m_explicitRights must be set.
		if (m_noGroupMember
				|| m_explicitRights.hasOtherLowerRights(m_absoluteRights))
			return m_explicitRights;
		else
			return m_absoluteRights;
	}

	/**
	 * Schaut nach, ob es explizite Rechte gibt und versucht diese in absolute Rechte mit
	 * zu überführen.
	 */
	public AAccessRightsEnum getRealAbsoluteRights()
	{

		// Built from the letters in both display names. For example, names "r" and "rw" give r and
		// w, which is READ_WRITE. Any occurrence of a letter counts.
		String rstatus = m_absoluteRightsAtTheStart.getDisplayableName();
		String rexplicit = m_explicitRights.getDisplayableName();

		boolean rrights = rstatus.contains("r") || rexplicit.contains("r");
		boolean rwrights = rstatus.contains("w") || rexplicit.contains("w");
		boolean rdrights = rstatus.contains("d") || rexplicit.contains("d");
		boolean rsrights = rstatus.contains("v") || rexplicit.contains("v");

		AAccessRightsEnum ret = AAccessRightsEnum.NONE;

		if (!rrights && !rwrights && !rdrights && !rsrights)
		{
			ret = AAccessRightsEnum.NONE;
		} else if (rrights && !rwrights && !rdrights && !rsrights)
		{
			ret = AAccessRightsEnum.READ;
		} else if (rrights && rwrights && !rdrights && !rsrights)
		{
			ret = AAccessRightsEnum.READ_WRITE;
		} else if (rrights && rwrights && rdrights && !rsrights)
		{
			ret = AAccessRightsEnum.READ_WRITE_DELETE;
		} else if (rrights && !rwrights && !rdrights && rsrights)
		{
			ret = AAccessRightsEnum.READ_SUBMIT;
		} else if (rrights && rwrights && !rdrights && rsrights)
		{
			ret = AAccessRightsEnum.READ_SUBMIT_WRITE;
		} else if (rrights && rwrights && rdrights && rsrights)
		{
			ret = AAccessRightsEnum.READ_SUBMIT_WRITE_DELETE;
		}

		// Letter sets other than the seven listed, such as w without r, give NONE.
		return ret;
	}

	/**
	 * If the individual rights hold lower rights that the kind does not support, the kind's rights
	 * are the ceiling; otherwise the individual rights are. m_individualRights must be set.
	 */
	public AAccessRightsEnum getAllowedRights()
	{
		// wenn das widget nicht kleiner sein darf als bei den group rechten an einer
		// datenbank, dann laesst man das zusaetzlich ins widget aufnehmen
		if (m_individualRights.hasOtherLowerRights(m_kind.getSupportedRights()))
			return m_kind.getSupportedRights();
		else
			return m_individualRights;
	}

	public AAccessRightsEnum getSupportedRights()
	{
		return m_kind.getSupportedRights();
	}

	public boolean isRecursiveInheritanceOfRightsAllowed()
	{
		return m_kind.isRecursionAllowed();
	}

	/**
	 * Lazy load under the node lock, so loadChildren runs only once as long as it returns
	 * non-null.
	 */
	public synchronized IAccessTreeNode[] getChildren()
	{
		if (m_children == null)
		{
			m_children = loadChildren();
		}
		return m_children;
	}

	public synchronized boolean areChildrenLoaded()
	{
		return m_children != null;
	}

	public synchronized int groupChildrenCount()
	{
		if (!areChildrenLoaded())
			getChildren();
		// A null result from loadChildren would throw here.
		return m_children.length;
	}

	protected abstract IAccessTreeNode[] loadChildren();

	public synchronized void setExplicitRights(AAccessRightsEnum ar)
	{
		m_changeType = CHANGE_USER;
		// A request above getAllowedRights is clamped. The change stays in memory until
		// saveSubTree.
		m_explicitRights = getNewExplicitRights(ar);
	}

	public synchronized void setExplicitRightsRecursively(AAccessRightsEnum ar)
			throws ARecursiveSettingNotAllowedException, MiscDbException
	{
		AAccessRightsEnum original = m_explicitRights;

		// For a non-recursive kind only this node is saved, at once. On any failure the old rights
		// are restored and the cause is wrapped in MiscDbException.
		if (!isRecursiveInheritanceOfRightsAllowed())
		{
			try
			{
				m_explicitRights = getNewExplicitRights(ar);
				saveThisNode70(false);
				m_changeType = CHANGE_NONE;
			} catch (Exception e)
			{
				m_explicitRights = original;
				ADebug.printStackTrace(e);
				throw new MiscDbException(e);
			}
		} else
		{
			m_explicitRights = getNewExplicitRights(ar);
			try
			{
				// If the recursive save fails with BadOperationException, this node alone is saved
				// instead, but only if every node in the subtree may hold ar.
				saveThisNode71(true);
			} catch (ARecursiveSettingNotAllowedException e)
			{
				m_explicitRights = original;
				throw e;
			} catch (BadOperationException e)
			{
				// recursive saving failed: fall back to saving this node alone if the
				// rights can be granted on the whole subtree
				if (!hasRightOnTree(ar))
				{
					m_explicitRights = original;
					throw new ARecursiveSettingNotAllowedException(ar);
				} else
				{
					try
					{
						saveThisNode70(false);
					} catch (MiscDbException exc)
					{
						m_explicitRights = original;
						ADebug.printStackTrace(exc);
						throw new MiscDbException(exc);
					}
					// only this node was saved, so the children keep their current rights
					m_changeType = CHANGE_NONE;
					return;
				}
			} catch (Exception e)
			{
				m_explicitRights = original;
				ADebug.printStackTrace(e);
				throw new MiscDbException(e);
			}
			// After a successful save, nothing is pending on this node.
			m_changeType = CHANGE_NONE;

			// update descendants:
			if (areChildrenLoaded())
			{
				// Only loaded children are updated in memory; unloaded ones are not touched.
				IAccessTreeNode[] children = getChildren();
				for (IAccessTreeNode node : children)
				{
					((ADefaultAccessTreeNode) node).setRightsRecursively(ar);
				}
			}
		}
	}

	/**
	 * False as soon as any node's allowed rights cannot hold ar. This loads the whole subtree
	 * below kinds that allow recursion.
	 */
	protected synchronized boolean hasRightOnTree(AAccessRightsEnum ar)
	{
		if (ar.hasOtherLowerRights(getAllowedRights()))
			return false;

		if (isRecursiveInheritanceOfRightsAllowed())
		{
			// ensure descendants are loaded (especially what is the allowed value on them):
			IAccessTreeNode[] children = getChildren();
			for (IAccessTreeNode node : children)
			{
				if (!((ADefaultAccessTreeNode) node).hasRightOnTree(ar))
					return false;
			}
		}
		return true;
	}

	/**
	 * Changes the explicit rights of this node and all loaded children recursively. no UI
	 * updating.
	 */
	protected synchronized void setRightsRecursively(AAccessRightsEnum ar)
	{
		m_changeType = CHANGE_NONE; // Indication, that the change has already been
										// persisted.
		m_explicitRights = getNewExplicitRights(ar);
		// Each descendant gets ar clamped to its own allowed rights.
		if (!isRecursiveInheritanceOfRightsAllowed())
			return;
		if (areChildrenLoaded())
		{
			IAccessTreeNode[] children = getChildren();
			for (IAccessTreeNode node : children)
			{
				((ADefaultAccessTreeNode) node).setRightsRecursively(ar);
			}
		}
	}

	private AAccessRightsEnum getNewExplicitRights(AAccessRightsEnum requestedRights)
	{
		AAccessRightsEnum allowed = getAllowedRights();
		// The requested rights are kept only if they have no lower rights outside allowed.
		// Otherwise allowed replaces them as a whole.
		if (!requestedRights.hasOtherLowerRights(allowed))
		{
			return requestedRights;
		} else
		{
			return allowed;
		}
	}

	/**
	 * Saves pending user changes of this node and of its loaded descendants.
	 */
	public void saveSubTree() throws Exception
	{
		if (m_changeType == CHANGE_USER)
		{
			// Individual privilege changes only:
			saveThisNode70(false);
			m_changeType = CHANGE_NONE;
		}

		// Children that were never loaded cannot hold edits made through this tree.
		if (!areChildrenLoaded()) // no change (but children won't be saved, too
			return;

		IAccessTreeNode[] children = getChildren();

		for (IAccessTreeNode node : children)
		{
			// Yields between children so other threads can run during a long save.
			Thread.yield();
			((ADefaultAccessTreeNode) node).saveSubTree();
		}
	}

	public void refresh(IUserBase[] subset) throws Exception
	{
		// Uebertrage auf diesen Knoten die neuen rechte (absolute und explizite) des
		// im parameter uebergebenen objekts
		refreshThisNode(subset);

		if (!areChildrenLoaded())
			return; // keine kinder

		IAccessTreeNode[] children = getChildren();
		for (IAccessTreeNode node : children)
		{
			node.refresh(subset);
		}
	}

	/**
	 * Setzt die uebergebenen permissions auf this.Setzt insbesondere m_absoluteRights=
	 * m_explicitRights des parameterbojektes. (Geerbte rechte ja keine mehr)
	 */
	protected abstract void refreshThisNode(IUserBase[] subset) throws Exception;
}
