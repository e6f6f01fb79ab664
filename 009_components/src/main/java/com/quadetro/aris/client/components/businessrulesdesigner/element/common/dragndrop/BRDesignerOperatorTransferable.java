/*
 * Wraps one operator tree node for drags inside the application, offering only OPERATOR_FLAVOR,
 * and getTransferData hands back the node itself.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.dragndrop;

import com.corticon.rulesemf.operationsmodel.OperatorNode;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * BRDesignerOperatorTransferable.java
 * 
 *            encapsulates an operator for (inner-application) drag'n'drop
 *            operations
 */
public class BRDesignerOperatorTransferable extends ABRDesignerTransferable
{
	private OperatorNode mNode;
	/**
	 * Shared by all instances and returned as is, not copied.
	 */
	private static DataFlavor[] mFlavors = { OPERATOR_FLAVOR };

	public BRDesignerOperatorTransferable(final OperatorNode node)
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
		return BRDesignerOperatorTransferable.OPERATOR_FLAVOR.equals(flavor);
	}

	@Override
	public Object getTransferData(final DataFlavor flavor)
			throws UnsupportedFlavorException,
				IOException
	{
		// Any other flavor throws UnsupportedFlavorException, as the Transferable contract
		// requires.
		if (BRDesignerOperatorTransferable.OPERATOR_FLAVOR.equals(flavor))
		{
			return mNode;
		}
		else
		{
			throw new UnsupportedFlavorException(flavor);
		}
	}
}
