/*
 * Opens the layout wizard for the tab's model, backing it with one data provider that serves both
 * wizard interfaces. The provider runs preview layouts on a separate ALayoutGraph built from the
 * model, draws that graph with its lane lines and computes the preview's bounding rectangle. Only
 * doLayout applies the chosen parameters to the model itself. Parameters are read from and saved
 * to the user configuration through ALayoutParamSetPersistor.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.common.designerbase.layout.LayoutAlgoToParamClassHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.common.cfg.ALayoutParamSetPersistor;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.layoutgui.ALayoutWizard;
import com.quadetro.aris.client.components.ariswebdesigner.layoutgui.ILayoutWizardDataProvider;
import com.quadetro.aris.client.components.ariswebdesigner.layoutgui.ILayoutWizardPanelDataProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.graphlayout.ALayoutParams;
import com.quadetro.aris.common.designerbase.layout.ILayGraphEdge;
import com.quadetro.aris.common.designerbase.layout.ILayGraphElement;
import com.quadetro.aris.common.designerbase.layout.ILayLane;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.Locale;

public class ALayoutWizardAction extends AActionBase
{

    public ALayoutWizardAction(AWebDesignerTabItem tabItem)
    {
        super(tabItem);
    }

    @Override
    public ActionState getState()
    {
        return allowdWhenChangeable();
    }

    public void actionPerformed(ActionEvent theEvent)
    {
        // A new provider, and with it a new preview graph, is built each time the action runs.
        ALayoutWizardDataProvider dataProvider = new ALayoutWizardDataProvider(getModel(), getADesignerComponent());
        ALayoutWizard layoutWizard = new ALayoutWizard(dataProvider, dataProvider);
        layoutWizard.showDialog();
    }

	private static class ALayoutWizardDataProvider implements ILayoutWizardDataProvider, ILayoutWizardPanelDataProvider
	{
	    private AModel m_model;
	    /**
	     * Replaced on each preview, so every preview starts from a graph freshly built from the
	     * model rather than from the previous preview.
	     */
	    private ALayoutGraph m_theGraph;
	    private ADesignerComponent m_component;
	    
	    public ALayoutWizardDataProvider(AModel theAModel, ADesignerComponent component)
	    {
	        m_model = theAModel;
	        m_component = component;
	        m_theGraph = new ALayoutGraph(m_model);
	    }
	    
	    public void doLayout(ALayoutParamSet theLayoutParameter)
	    {
	        // Lays out the model itself; the preview graph is neither used nor updated here.
	        m_model.doLayout(null, theLayoutParameter);
	    }
	    
	    public void doPreviewLayout(ALayoutParamSet theLayoutParameter)
	    {
            m_theGraph = new ALayoutGraph(m_model); 
            m_theGraph.doLayout(theLayoutParameter);
	    }
	    
	    /**
	     * Draws the occurrences of the last preview graph, then a gray line across theBoundingRect
	     * at the end border of each horizontal lane (as a y) and of each vertical lane (as an x).
	     */
	    public void drawPreview(AGraphics theGc, Rectangle theBoundingRect)
	    {
	        for (int i=0;i<m_theGraph.m_layoutOccs.length;i++)
	        {
	            ((ALayoutOcc)m_theGraph.m_layoutOccs[i]).draw(theGc);
	        }
	        // Draw lanes
            theGc.setColor(Color.gray);
            ILayLane[] horLanes = m_theGraph.getSortedLayHorizontalLanes();
            for (int i = 0; i < horLanes.length; i++)
            {
                theGc.drawLine(theBoundingRect.x, horLanes[i].getEndBorder(), theBoundingRect.x + theBoundingRect.width,
                        horLanes[i].getEndBorder());
            }
            ILayLane[] verLanes = m_theGraph.getSortedLayVerticalLanes();
            for (int i = 0; i < verLanes.length; i++)
            {
                theGc.drawLine(verLanes[i].getEndBorder(), theBoundingRect.y, verLanes[i].getEndBorder(),
                        theBoundingRect.y + theBoundingRect.height);
            }
	    }
	    
	    /**
	     * Returns null when no occurrence counts toward the preview area.
	     */
	    public Rectangle getBoundingRect()
	    {
	        // Calculate bounding box of preview model
            Rectangle boundingRect = null;
            for (int i=0;i<m_theGraph.m_layoutOccs.length;i++)
            {
                ILayGraphElement element = m_theGraph.m_layoutOccs[i];
                // Invisible edges are left out so they do not widen the preview area.
                if (element instanceof ILayGraphEdge && ((ILayGraphEdge) element).isVisible() == false)
                {
                    continue;
                }
                Rectangle fullBoundingBox = element.getFullBoundingBox();
                if (boundingRect == null)
                {
                    boundingRect = new Rectangle(fullBoundingBox);
                }
                else
                {
                    boundingRect = boundingRect.union(fullBoundingBox);
                }
            }
            
            // Reads the first and last lanes, so at least one horizontal and one vertical lane are
            // needed. Thin 5-unit strips from the first lane's start border to the last lane's end
            // border are unioned in so all lanes fit. Example: items (100,50,200,100) with
            // horizontal lanes 0 to 300 and vertical lanes 0 to 400 give (100,0,200,300), then
            // (0,0,400,300).
            if (m_theGraph.isLaneModel() && boundingRect != null)
            {
                // For a lane model, include thin boxes spanning the horizontal and vertical lanes
                // in the bounding rect
                ILayLane[] layLanes = m_theGraph.getSortedLayHorizontalLanes();
                Rectangle layLanesBB = boundingRect.union(new Rectangle(boundingRect.x, layLanes[0].getStartBorder(),
                        5, layLanes[layLanes.length-1].getEndBorder() - layLanes[0].getStartBorder()));

                layLanes = m_theGraph.getSortedLayVerticalLanes();
                boundingRect = layLanesBB.union(new Rectangle(layLanes[0].getStartBorder(), layLanesBB.y,
                        layLanes[layLanes.length-1].getEndBorder() - layLanes[0].getStartBorder(), 5));
            }
            
            if (boundingRect != null)
            {
                // Adds a 10-unit margin on each side, so (0,0,400,300) becomes (-10,-10,420,320).
                boundingRect.grow(10, 10);
            }
            return boundingRect;
	    }

	    public void saveParams(ALayoutParamSet theLayoutParameter)
	    {
	        ALayoutParamSetPersistor.saveData(theLayoutParameter);
	    }
	    
        /**
         * Uses the component's currently selected model, not the provider's model, and picks the
         * parameter class by that model's layout algorithm for its type; returns null when no
         * model is selected.
         */
        public ALayoutParams getCurrentParams()
        {
            ALayoutParams params = null;
            ALayoutParamSet paramSet = ALayoutParamSetPersistor.initFromUserCfg();
            AModel model = m_component.getSelectedModel();
            if (model != null)
            {
                params = LayoutAlgoToParamClassHelper.getParamsByAlgoNum(
                        model.getMethod().getLayoutAlgorithm(model.getTypeNum()), paramSet);
            }
            return params;
        }

        public Frame getParentFrame()
        {
            return m_component.getContainer().getParentFrame();
        }

        public Locale getInterfaceLocale()
        {
            return m_component.getInterfaceLocale();
        }
	}
}
