/*
 * Copies a set of occurrences from a source model into a target model's designer document as a
 * single paste command and returns what was pasted as macro occurrences. The constructor filters
 * and expands the input once: it drops connections whose ends are not among the selected items,
 * then adds embedded children through the source document's selection controller. pasteOccs builds
 * one paste object and one target rectangle for each occurrence at the same index. The layout
 * relative to the selection's overall bounds is kept and moved into a placement box that is
 * centred on the given point, or at (50,50) when no point is given.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PastePresentationsCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultSelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.actions.APasteObject;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ADesignerClientHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAbstractUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class ABPMNCollapsepasteHelper
{
	private final AMacroDesigner m_designer;
	private final AModel m_sourceModel;
    private final AModel m_targetModel;
	private final Point m_placementBoxCenter;
	private final APasteMode m_pasteMode;
	private final AHasUnion[] m_sourceOccs;
	private final IPasteObject[] m_pasteObjects;
	private final Rectangle[] m_targetRects;

	/**
	 * Both arrays are sized from the filtered and expanded list, so paste objects and target
	 * rectangles stay index-aligned with m_sourceOccs.
	 */
	public ABPMNCollapsepasteHelper(AMacroDesigner designer, AModel sourceModel, AModel targetModel, IOcc[] sourceOccs, Point placementBoxCenter, APasteMode pasteMode)
	{
		m_designer = designer;
		m_pasteMode = pasteMode;
		m_sourceModel = sourceModel;
        m_targetModel = targetModel;

		m_placementBoxCenter = placementBoxCenter;
		m_sourceOccs = getSourceOccsIncludingChildren(removeCxnWithoutSourceOrParent(sourceOccs));

		m_pasteObjects = new IPasteObject[m_sourceOccs.length];
		m_targetRects = new Rectangle[m_sourceOccs.length];
	}

	public IOcc[] pasteOccs()
	{
		// Must run before the paste, because createPasteData hands over the arrays as they are;
		// without this step they would still hold nulls.
		initPasteAndTargetObjects();
		return convertToMacroObjects(pasteAsPresentations());
	}

	private Presentation[] pasteAsPresentations()
	{
		Presentation[] pastedObjects = getTargetDesignerDocument().getCommandHandler().pastePresentations(createPasteData());
        // A null result from the command handler is turned into an empty array, so callers always
        // get an array back.
        if(pastedObjects == null)
             pastedObjects = new Presentation[]{};
		return pastedObjects;
	}

	private PastePresentationsCommandCreateData createPasteData()
	{
        return new PastePresentationsCommandCreateData(m_pasteObjects, m_targetRects, getTargetDesignerDocument(), NewPresentationCause.PASTE);
	}

	private void initPasteAndTargetObjects()
	{
		for (int i = 0; i < m_sourceOccs.length; i++)
		{
			AHasUnion sourceOcc = m_sourceOccs[i];

			m_pasteObjects[i] = createPasteObject(sourceOcc);
			m_targetRects[i] = createTargetRect(sourceOcc);
		}
	}

	private APasteObject createPasteObject(AHasUnion sourceOcc)
	{
		// The anonymous subclass answers true from isAllowed for every target, so the paste
		// command's permission check rejects none of the items.
		return new APasteObject(m_targetModel, sourceOcc, m_pasteMode)
		{
			@Override
			public boolean isAllowed(DesignerDocument targetDocument, Rectangle abstractItemRect, ToolBarItemPlaceAndConnectInfo placeAndConnectInfo,
                                     Object calculatedTargetObject)
			{
				return true;
			}
		};
	}

	/**
	 * Example: overall bounds start at (200,100), the item's box is (260,140,80,40) and the
	 * placement box starts at (50,50); the result is (110,90,80,40). The overall bounds and
	 * placement box are recomputed on each call.
	 */
	private Rectangle createTargetRect(AHasUnion sourceOcc)
	{
		Rectangle overallBounds = getOverallBounds(m_sourceOccs);
		Rectangle sourceRect = sourceOcc.getBoundingBox();
		Rectangle placementBox = getPlacementBox();

		int x = sourceRect.x - overallBounds.x + placementBox.x;
		int y = sourceRect.y - overallBounds.y + placementBox.y;
		int width = sourceRect.width;
		int height = sourceRect.height;

		return new Rectangle(x, y, width, height);
	}

	/**
	 * Returns the union of the full bounding boxes. An empty array gives null, but this method is
	 * only reached from the per-item loop, so that case does not occur.
	 */
	private Rectangle getOverallBounds(AHasUnion[] sourceOccs)
	{
		Rectangle overallBounds = null;

		for (AHasUnion sourceOcc : sourceOccs)
		{
			if (overallBounds == null)
				overallBounds = new Rectangle(sourceOcc.getFullBoundingBox());
			else
				overallBounds.add(sourceOcc.getFullBoundingBox());
		}
		return overallBounds;
	}

	/**
	 * The box keeps the size of the overall bounds. Example: bounds 200×100 centred on (400,300)
	 * move to (300,250). The halving uses integer division.
	 */
	private Rectangle getPlacementBox()
	{
		Rectangle placementBox = new Rectangle(getOverallBounds(m_sourceOccs));

		if (m_placementBoxCenter != null)
		{
			placementBox.setLocation(m_placementBoxCenter.x - placementBox.width / 2, m_placementBoxCenter.y - placementBox.height / 2);
		}
		else
		{
			placementBox.setLocation(50, 50);
		}
		return placementBox;
	}

	/**
	 * The first pass collects the items a connection may attach to: each non-connection, non-union
	 * occurrence plus the non-connection members of any container, recursively. The second pass
	 * keeps every input in its original order except connections with a source or target outside
	 * that set. Unions are kept as items but cannot serve as connection ends.
	 */
	private IOcc[] removeCxnWithoutSourceOrParent(IOcc[] sourceOccs)
	{
		Collection<AHasUnion> validObjects = new ArrayList<AHasUnion>();

		for (IOcc sourceOcc : sourceOccs)
		{
			AHasUnion currentArisOcc = getOcc(sourceOcc);
			if (currentArisOcc instanceof ACxnOcc || currentArisOcc instanceof AAbstractUnion)
				continue;

			validObjects.add(currentArisOcc);

			if (AUnionDrawer.isContainer(currentArisOcc))
			{
				for (IDesignerHasUnion embedObject : AUnionDrawer.getEmbedding(currentArisOcc).getMembersRecursive())
				{
                    if(!(embedObject instanceof ACxnOcc))
    					validObjects.add((AHasUnion) embedObject);
				}
			}
		}

		List<IOcc> result = new ArrayList<IOcc>();

		for (IOcc sourceOcc : sourceOccs)
		{
			AHasUnion currentOcc = getOcc(sourceOcc);
			if (currentOcc instanceof ACxnOcc)
			{
				ACxnOcc cxnOcc = (ACxnOcc)currentOcc;
				if (!validObjects.contains(cxnOcc.getSource()) || !validObjects.contains(cxnOcc.getTarget()))
					continue;
			}

			result.add(sourceOcc);
		}
		return result.toArray(new IOcc[result.size()]);
	}

    /**
     * Maps the occurrences to presentations in the source document, lets the selection controller
     * add their embedded presentations, and maps the result back to occurrences.
     */
    private AHasUnion[] getSourceOccsIncludingChildren(IOcc[] sourceOccs)
	{
		Presentation[] sourcePresentations = new Presentation[sourceOccs.length];

		for (int i = 0; i < sourceOccs.length; i++)
		{
			AHasUnion arisOcc = getOcc(sourceOccs[i]);
			sourcePresentations[i] = APresentationFactory.occToPresentation(getSourceDesignerDocument(), arisOcc);
		}
		Presentation[] sourcePresentationsAndChildren = DefaultSelectionController.includeEmbeddings(sourcePresentations, getSourceDesignerDocument());

		return APresentationFactory.presentationsToOccs(sourcePresentationsAndChildren);
	}

	private IOcc[] convertToMacroObjects(Presentation[] presentations)
	{
		List<IOcc> macroOccs = new ArrayList<IOcc>();

		for (Presentation presentation : presentations)
		{
			IDesignerArisPresentation newOcc = APresentationFactory.presentationToOcc(presentation, true);
        	// Only AHasUnion results are converted; other pasted presentations are dropped, so the
        	// result can be shorter than the pasted array.
        	if(newOcc instanceof AHasUnion)
                macroOccs.add(getMacroOcc(newOcc));
		}
		return macroOccs.toArray(new IOcc[macroOccs.size()]);
	}

    private IOcc getMacroOcc(IDesignerArisPresentation designerArisOcc)
	{
		return (IOcc)m_designer.getMacroObject((AHasUnion)designerArisOcc);
	}

	private AHasUnion getOcc(IOcc occ)
	{
		return (AHasUnion)(m_designer.getArisObject(occ));
	}

	private DesignerDocument getSourceDesignerDocument()
	{
		return ADesignerClientHelper.getDesignerDocument(m_sourceModel);
	}

    private DesignerDocument getTargetDesignerDocument()
	{
		return ADesignerClientHelper.getDesignerDocument(m_targetModel);
	}
}
