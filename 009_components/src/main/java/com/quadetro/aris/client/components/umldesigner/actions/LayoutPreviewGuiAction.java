/*
 * Offers the automatic layout wizard for the open diagram. actionPerformed wraps the designer
 * component in a private data provider and passes it to ALayoutWizard both as wizard and as panel
 * data provider. The provider keeps a preview copy of the drawing. Preview layouts run on that
 * copy, while doLayout rearranges the real diagram. A recalculation flag makes the next preview
 * paint recompute the copy's geometry. Chosen parameters are read from and stored in the
 * container's settings. The provider must be disposed once the wizard has closed.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.ariswebdesigner.layoutgui.ALayoutWizard;
import com.quadetro.aris.client.components.ariswebdesigner.layoutgui.ILayoutWizardDataProvider;
import com.quadetro.aris.client.components.ariswebdesigner.layoutgui.ILayoutWizardPanelDataProvider;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.layout.UmlLayoutDriver;
import com.quadetro.aris.client.components.umldesigner.layout.previewelements.UmlPreviewDiagramDrawing;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.designerbase.layout.LayoutAlgoToParamClassHelper;
import com.quadetro.aris.common.uml.drawing.UmlDiagramDrawer;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.graphlayout.ALayoutParams;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.util.Locale;

public class LayoutPreviewGuiAction extends UmlDesignerComponentAction
{
	private static final class ALayoutWizardDataProvider implements ILayoutWizardDataProvider, ILayoutWizardPanelDataProvider
	{

		/**
		 * The recalculation flag starts as true, so the first drawPreview computes the preview's
		 * geometry before painting it.
		 */
		private ALayoutWizardDataProvider(UmlDesignerComponent designerComponent)
		{
			ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein!");
			m_bRecalcLayout = true;
			m_designerComponent = designerComponent;
			m_previewDiagramDrawing = new UmlPreviewDiagramDrawing(m_designerComponent);
		}

		public void dispose()
		{
			m_previewDiagramDrawing.dispose();
		}

		public Frame getParentFrame()
		{
			return m_designerComponent.getContainer().getParentFrame();
		}

		public Locale getInterfaceLocale()
		{
			return m_designerComponent.getLocale();
		}

		/**
		 * Algorithm class 10 is asked for in both branches: from the stored parameter set when one
		 * exists, otherwise as newly created parameters.
		 */
		public ALayoutParams getCurrentParams()
		{
    	m_designerComponent.getContainer().getSettingsAccess().getLayoutParamSet();
    	ALayoutParamSet layoutParams = m_designerComponent.getContainer().getSettingsAccess().getLayoutParamSet();
			if(layoutParams != null)
				return LayoutAlgoToParamClassHelper.getParamsByAlgoClass(10, layoutParams);
			else
				return new ALayoutParams(10);
		}

		/**
		 * Lays out the real diagram of the designer component, not the preview copy.
		 */
		public void doLayout(ALayoutParamSet paramset)
		{
			UmlLayoutDriver layouter = new UmlLayoutDriver();
			layouter.doLayout(m_designerComponent, paramset);
		}

		/**
		 * Setting the flag after the layout makes the next drawPreview recompute the moved preview
		 * elements before drawing them.
		 */
		public void doPreviewLayout(ALayoutParamSet paramset)
		{
			UmlLayoutDriver layouter = new UmlLayoutDriver();
			layouter.doLayout(m_previewDiagramDrawing.getPreviewDesignerComponent(), paramset);
			m_bRecalcLayout = true;
		}

		/**
		 * Keeps the preview's origin but raises each side to at least 800, so a 300 by 1200
		 * drawing is reported as 800 by 1200.
		 */
		public Rectangle getBoundingRect()
		{
			Rectangle diagramRect = UmlDiagramDrawer.getDrawingRect(m_previewDiagramDrawing.getPreviewDiagram());
			Rectangle realDrawingRect = new Rectangle(diagramRect.x, diagramRect.y, Math.max(diagramRect.width, MINSIZE_DRAWINGRECT.width),
			  Math.max(diagramRect.height, MINSIZE_DRAWINGRECT.height));
			return realDrawingRect;
		}

		/**
		 * Geometry is recomputed only once after each preview layout, with the graphics object
		 * that is about to draw, and the flag is then cleared to avoid repeating it on every
		 * repaint.
		 */
		public void drawPreview(AGraphics graphics, Rectangle rect)
		{
			if(m_bRecalcLayout)
			{
				UmlDiagramDrawer.recalcLayout(m_previewDiagramDrawing.getPreviewDiagram(), graphics);
				m_bRecalcLayout = false;
			}
			// Filling the whole clip area white first keeps the previous preview from showing
			// through the new one.
			graphics.setColor(Color.white);
			graphics.fill(graphics.getClipBounds());
			UmlDiagramDrawer.draw(m_previewDiagramDrawing.getPreviewDiagram(), graphics, false, true);
		}

		public void saveParams(ALayoutParamSet paramset)
		{
			m_designerComponent.getContainer().getSettingsAccess().setLayoutParamSet(paramset);
		}

		private final UmlDesignerComponent m_designerComponent;
		private final UmlPreviewDiagramDrawing m_previewDiagramDrawing;
		private boolean m_bRecalcLayout;
		/**
		 * Smallest bounding size reported for the preview, in each dimension.
		 */
		private static final Dimension MINSIZE_DRAWINGRECT = new Dimension(800, 800);

	}


	public LayoutPreviewGuiAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet)
	{
		super(designerContainer, "LayoutPreview", new ActionConfig(APopupActionConfig.ARRANGE_LAYOUT,
		    AMenuActionConfig.ARRANGE_LAYOUT), workingSet);
	}

	/**
	 * The layout action is unavailable for read-only diagrams, when no diagram is open, and for
	 * sequence diagrams.
	 */
	protected boolean isActiveImpl()
	{
		if(getUmlDesignerComponent().isDiagramReadOnly())
			return false;
		IUmlDiagram diagram = getUmlDiagram();
		return diagram != null && !(diagram instanceof IUmlSequenceDiagram);
	}

	protected void actionPerformed()
	{
		UmlDesignerComponent designerComponent = getUmlDesignerComponent();
		// Without a designer component the action does nothing.
		if(designerComponent != null)
		{
			// One provider object serves both provider roles, so the wizard and its panel share
			// the same preview copy and flag.
			ALayoutWizardDataProvider pr = new ALayoutWizardDataProvider(designerComponent);
			ALayoutWizard wizard = new ALayoutWizard(pr, pr);
			wizard.showDialog();
			// Runs after showDialog returns and releases the preview drawing.
			pr.dispose();
		}
	}
}
