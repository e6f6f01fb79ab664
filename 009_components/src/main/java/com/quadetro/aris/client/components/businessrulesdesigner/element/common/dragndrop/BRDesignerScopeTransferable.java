/*
 * Wraps one scope tree node for drags inside the application, offering only SCOPE_FLAVOR, and
 * getTransferData hands back the node itself.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.dragndrop;

import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * This class encapsulates a scope for drag'n'Drop
 */
public class BRDesignerScopeTransferable extends ABRDesignerTransferable
{
	private ScopeNode mNode;
	/**
	 * Shared by all instances and returned as is, not copied.
	 */
	private static DataFlavor[] mFlavors = { SCOPE_FLAVOR };

	public BRDesignerScopeTransferable(final ScopeNode node)
	{
		mNode = node;
	}

	@Override
	public DataFlavor[] getTransferDataFlavors()
	{
		return mFlavors;
	}

	@Override
	public boolean isDataFlavorSupported(final DataFlavor flavor)
	{
		return BRDesignerScopeTransferable.SCOPE_FLAVOR.equals(flavor);
	}

	@Override
	public Object getTransferData(final DataFlavor flavor)
			throws UnsupportedFlavorException,
				IOException
	{
		// Any other flavor throws UnsupportedFlavorException, as the Transferable contract
		// requires.
		if (BRDesignerScopeTransferable.SCOPE_FLAVOR.equals(flavor))
		{
			return mNode;
		}
		else
		{
			throw new UnsupportedFlavorException(flavor);
		}
	}
}
