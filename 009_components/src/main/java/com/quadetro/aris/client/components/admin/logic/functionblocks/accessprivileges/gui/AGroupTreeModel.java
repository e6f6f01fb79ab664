package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeNode;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeStructureHandler;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.framework.gui.table.AAbstractTreeTableModel;
import com.quadetro.framework.gui.table.ITreeNode;
import com.quadetro.framework.gui.table.ITreeTableModel;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.SwingUtilities;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

/**
 * Tree-table model over IAccessTreeNode objects. Column 0 is the node itself, column 1 its
 * explicit rights and column 2 its absolute rights, each wrapped in AGroupTreeCellData.
 */
public class AGroupTreeModel extends AAbstractTreeTableModel
{

	/**
	 * Static, so each construction overwrites the names for every instance, using the bundle of
	 * the latest model.
	 */
	protected static String[] cNames;
	protected static Class[] cTypes = new Class[] { ITreeTableModel.class,
			String.class, String.class };

	public static final int NODE_COLINDEX = 0;
	public static final int SPECIFICRIGHTS_COLINDEX = 1;
	public static final int ABSOLUTERIGHTS_COLINDEX = 2;

	// Mit dem nächsten Feld wird die Anzahl der dargestellten Zellen festgelegt
	protected int m_nCols = 3;

	protected IResourceBundle m_bundle;

	public AGroupTreeModel(IAccessTreeStructureHandler ats,
			IResourceBundle bundle, boolean forTreeTable)
	{
		super(ats.getRootNode());
		m_bundle = bundle;
		// With forTreeTable only two columns are reported, which hides the absolute-rights column;
		// its name and type are still kept.
		if (forTreeTable)
			m_nCols = 2;

		cNames = new String[3]; // Wenn keine Spaltennamen verwendet werden,
								// funktioniert das Swingpanel nicht!
		cNames[NODE_COLINDEX] = m_bundle
				.getString("ID_ADMIN_ACCPRIVS_NAMECOLUMN.TBT");
		cNames[SPECIFICRIGHTS_COLINDEX] = m_bundle
				.getString("ID_ADMIN_ACCPRIVS_PRIVCOLUMN.TBT");
		cNames[ABSOLUTERIGHTS_COLINDEX] = m_bundle
				.getString("ID_ADMIN_ACCPRIVS_ABSPRIVCOLUMN.TBT");
	}

	public int getChildCount(Object parent)
	{

		IAccessTreeNode tn = (IAccessTreeNode) parent;
		// Both branches load the children, because getChildren loads them on its first call.
		if (!tn.areChildrenLoaded())
		{
			return tn.getChildren().length;
		} else
		{
			// wenn ich schon mal vollgeladen wurde, kann ich die echten
			// Kinder
			// kehren, weil das Knotenobjekt in der Baumtabelle sowieso nicht
			// aktualisiert wird.
			return tn.groupChildrenCount();
		}
	}

	public Object getChild(Object parent, int index)
	{

		IAccessTreeNode tn = (IAccessTreeNode) parent;
		return tn.getChildren()[index];
	}

	public boolean isLeaf(Object node)
	{

		IAccessTreeNode tn = (IAccessTreeNode) node;

		// A node whose children are not loaded is reported as a non-leaf, so the tree shows an
		// expander before anything is loaded.
		if (tn.areChildrenLoaded())
		{
			ITreeNode[] children = tn.getChildren();
			return (children == null || children.length == 0);
		}
		return false; // nicht geladen => sieht aus, als hätte er Kinder
	}

	public int getColumnCount()
	{

		return m_nCols;
	}

	public String getColumnName(int column)
	{

		return cNames[column];
	}

	public Class getColumnClass(int column)
	{

		return cTypes[column];
	}

	/**
	 * The col values stand for the order of the columns.
	 */
	public Object getValueAt(Object node, int col)
	{

		IAccessTreeNode tn = (IAccessTreeNode) node;

		switch (col)
		{
		// Case values must stay equal to the *_COLINDEX constants.
		case 0:
			return tn;
		case 1:
			return getAccessRightsForNode(tn, false);
		case 2:
			return getAccessRightsForNode(tn, true);
		default:
			// Any other column returns its own index as text.
			return Integer.toString(col);
		}
	}

	// Wert setzen und alle Knoten als geändert melden
	public void setValueAt(Object aValue, Object node)
	{
		AAccessRightsEnum ar = (AAccessRightsEnum) aValue;

		IAccessTreeNode tn = (IAccessTreeNode) node;
		tn.setExplicitRights(ar);

		// Changing one node can change the rights shown on others, so the whole tree is reported
		// as changed from the root.
		allTreeNodesChanged(getRoot());

		return;
	}

	/**
	 * Setzt die Rechte rekursiv auf den Knoten und meldet danach alle Knoten als
	 * geändert, bei deferredexecution erst später im Dispatch-Thread.
	 */
	public void setValueAtRecursively(Object aValue, Object node,
			boolean deferredexecution)
			throws IAccessTreeNode.ARecursiveSettingNotAllowedException,
			IAccessTreeNode.MiscDbException
	{
		AAccessRightsEnum ar = (AAccessRightsEnum) aValue;

		IAccessTreeNode tn = (IAccessTreeNode) node;
		// If this throws, no change event is fired.
		tn.setExplicitRightsRecursively(ar); // might throw
												// ARecursiveSettingNotAllowedException

		if (!deferredexecution)
		{
			allTreeNodesChanged(getRoot());
		} else
		{ // running in dispatch thread
			// The rights are already set when this returns. Only the change event is posted to the
			// Swing event dispatch thread, to fire later.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					allTreeNodesChanged(getRoot());
				}
			});
		}
		return;
	}

	protected void allTreeNodesChanged(Object rootNode)
	{
		TreeModelEvent event = null;
		Object[] listeners = listenerList.getListenerList();
		// The Swing listener list holds class and listener pairs, so it is walked in steps of two,
		// last to first. The event is built only once a TreeModelListener is found.
		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			if (listeners[i] != TreeModelListener.class)
			{
				continue;
			}
			if (event == null)
			{
				// The path holds only the root, with no child indices, so listeners see the root
				// as changed.
				event = new TreeModelEvent(this, new TreePath(
						new Object[] { rootNode }));
			}
			((TreeModelListener) listeners[i + 1]).treeNodesChanged(event);
		}
	}

	/**
	 * @param absoluteRightsRequested
	 *            if true, returns the absolute rights, else returns the
	 *            explicit rights
	 */
	private AGroupTreeCellData getAccessRightsForNode(IAccessTreeNode node,
			boolean absoluteRightsRequested)
	{
		// return result descriptor containing requested rights:
		if (absoluteRightsRequested)
		{
			return new AGroupTreeCellData(node.getRealAbsoluteRights());
		} else
		{
			return new AGroupTreeCellData(node.getExplicitRights());
		}
	}
}
