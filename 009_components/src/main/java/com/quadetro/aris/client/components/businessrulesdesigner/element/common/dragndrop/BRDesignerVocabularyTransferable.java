/*
 * Carries the chain of vocabulary elements for a dragged tree path, offering only VOCAB_FLAVOR;
 * getTransferData returns the list it was given, which the drag listener builds root first and
 * which may be empty.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.dragndrop;

import com.corticon.eclipse.studio.vocabulary.core.IElement;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.List;

/**
 * BRDesignerVocabularyTransferable.java
 * 
 *            this class encapsulates a list of parents that make up a path in a
 *            tree, for drag'n'Drop
 */
public class BRDesignerVocabularyTransferable extends ABRDesignerTransferable
{
	private List<IElement> mElements;
	/**
	 * Shared by all instances and returned as is, not copied.
	 */
	private static DataFlavor[] mFlavors = { VOCAB_FLAVOR };

	public BRDesignerVocabularyTransferable(final List<IElement> elements)
	{
		mElements = elements;
	}

	@Override
	public DataFlavor[] getTransferDataFlavors()
	{
		return mFlavors;
	}

	@Override
	public boolean isDataFlavorSupported(final DataFlavor flavor)
	{
		return BRDesignerVocabularyTransferable.VOCAB_FLAVOR.equals(flavor);
	}

	@Override
	public Object getTransferData(final DataFlavor flavor)
			throws UnsupportedFlavorException,
				IOException
	{
		// Returns the constructor's list itself, so the receiver sees any later changes to it.
		if (BRDesignerVocabularyTransferable.VOCAB_FLAVOR.equals(flavor))
		{
			return mElements;
		}
		else
		{
			throw new UnsupportedFlavorException(flavor);
		}
	}
}
