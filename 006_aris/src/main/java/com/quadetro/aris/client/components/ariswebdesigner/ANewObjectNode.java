/*
 * Models a not-yet-placed symbol of one model while the user places a new object. It checks
 * whether a rectangle may hold the symbol, draws its preview and builds its outline shape.
 * isAllowed consults the lane cell under the rectangle and the model's BPMN helper. getShape loads
 * the symbol's cached metafile and scales it. The scale comes from the symbol template size and
 * from a preview box built around a center point. setRectangle and setCenter overrides are shared
 * state: a set rectangle replaces both computed boxes, and a set center replaces the last mouse
 * position.
 */
package com.quadetro.aris.client.components.ariswebdesigner;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NewObjectPastePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNPoolSizeComputer;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ANodePresentationMetaInfo;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ADesignerClientHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALaneCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjOccDrawer;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMN2Method;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

public class ANewObjectNode extends NewObjectPastePresentation
{
    private final AModel m_model;
    private final int    m_nSymbolNum;
    private final String m_name;
    /**
     * Stays null until setRectangle is called; while set, the preview and scaled boxes are this
     * rectangle unchanged.
     */
    private Rectangle    m_rectangle = null;
    private final INodeMetaInfo m_metaInfo;
    private final DesignerDocument m_document;    
    private Point m_centerPoint;
    
    /**
     * m_model and m_nSymbolNum are assigned before getSymbolTbl runs, because that lookup and its
     * error path both read them.
     */
    public ANewObjectNode(AModel model, int nSymbolNnum, String name)
    {
        ADebug.Assert(model != null, "Parameter \"p_model\" can't be NULL!");
        ADebug.Assert(nSymbolNnum > 0, "Parameter \"nSymbolNnum\" must be >0 !");
        m_model = model;
        m_name = name;
        m_nSymbolNum = nSymbolNnum;
        m_metaInfo = new ANodePresentationMetaInfo(m_model, getSymbolTbl());
        m_document = ADesignerClientHelper.getDesignerDocument(m_model);
    }

    /**
     * A null rectangle is always allowed. Otherwise the lane cell at the rectangle's top-left
     * corner must accept the symbol, and the BPMN helper must accept the placement.
     */
    public boolean isAllowed(DesignerDocument componentDesigner, Rectangle rect, ToolBarItemPlaceAndConnectInfo placeAndConnectCommand, Object constraints)
    {
        if (rect == null)
            return true;

        if (!isAllowedInLaneCell(m_model.findLaneCell(new Point(rect.x, rect.y))))
        {
            return false;
        }

        if (!m_model.getBPMNHelper().canPlaceAt(m_nSymbolNum, rect, placeAndConnectCommand, m_model, componentDesigner))
        {
            return false;
        }
        return true;
    }

    public String getName()
    {
        return m_name;
    }

    /**
     * No lane cell at the point counts as not allowed, so the symbol can only be placed inside a
     * lane cell.
     */
    private boolean isAllowedInLaneCell(ALaneCell laneCell)
    {
        if (laneCell == null)
            return false;
        return laneCell.isAllowedSymbol(m_nSymbolNum);
    }

    @Override
    public void drawPreview(AGraphics g, Rectangle oSymbolMetrics, DesignerDocument oDD, ToolBarItemPlaceAndConnectInfo placeCommand)
    {        
        super.drawPreview(g, oSymbolMetrics, oDD, placeCommand);
        drawAdditionalLine(g, oSymbolMetrics, oDD);
    }

    /**
     * Draw (mark) the line to which the text annotation (and thus this element)
     * will be connected. This is required for the text annotation in a BPMN model.
     * @param g
     *      The graphics.
     * @param oSymbolMetrics
     *      The rectangle where the element will be placed
     * @param oDD
     *      The designer document
     */
    private void drawAdditionalLine(AGraphics g, Rectangle oSymbolMetrics, DesignerDocument oDD)
    {
        // Three gates come first: the model must be BPMN 2, must use the special annotation
        // handling, and the symbol must be a text annotation the filter supports.
        if (!ABPMNHelper.isBPMN2Model(m_model.getModelType(), m_model.getIMethod()))
            return;
        ABPMN2Method bpmnMethod = ABPMN2Method.getBPMNMethod(m_model);
        if (!ABPMNHelper.isBPMNModelWithSpecialAnnotationSymbolHandling(m_model))
            return;
        if(bpmnMethod.isTextAnnotationSymbol(m_nSymbolNum) && bpmnMethod.isTextAnnotationSupportedByFilter())
        {
            // The connection line is drawn only when a connection is found for the preview
            // rectangle; its points serve as the anchor.
            EdgePresentation cxn = ABPMNClientHelper.getBPMNHelper(m_model).getCxnIfPossible(oSymbolMetrics, oDD);
            if (cxn != null)
                ABPMNHelper.getBPMNHelper(m_model).drawBPMNTextAnnotationConnectionLine(g, oSymbolMetrics, cxn.getPoints());
        }
    }
    
    /**
     * Returns null when no metafile exists for the symbol. Width and height are percentages that
     * default to 100. They take the template's size only when the template changes the symbol's
     * default size. For example, a template size of 150 by 50 scales a 200 by 80 preview to 300 by
     * 40.
     */
    public Shape getShape()
    {
        AMetafile metafile = getMetafile(m_model);
        if (metafile == null)
            return null;

        // A value of -1 means no template size, so the 100 percent default is kept.
        Dimension size = new Dimension(-1, -1);

        if (m_model.getTemplate() != null)
        {
            if (m_model.getTemplate().getSymbolTemplate(m_nSymbolNum) != null)
            {
                Dimension defaultSize = AObjOccHelper.getDefaultSize(m_model.getSymbolMethod(), m_nSymbolNum);
                Dimension templateDimension = AObjOccDrawer.getSize(defaultSize, m_model.getTemplate().getSymbolTemplate(m_nSymbolNum));
                if (!defaultSize.equals(templateDimension))
                {
                    size = m_model.getTemplate().getSymbolTemplate(m_nSymbolNum).getSize();
                }
            }
        }
        int width = 100;
        int height = 100;
        if (size.getWidth() > -1)
        {
            width = (int)size.getWidth();
        }
        if (size.getHeight() > -1)
        {
            height = (int)size.getHeight();
        }      
        
        return metafile.getShape(computeScaledDimensionForObjectNode(width, height));
    }
    
    private Rectangle computeScaledDimensionForObjectNode(int width, int height)
    {
        Dimension previewRect = computeDimensionForNewObjectNode();
        return computeScaledPreviewRect(width, height, previewRect);
    }
    
    /**
     * The default symbol size is centered on the current center point. That box is handed to the
     * pool size computer, whose dimension becomes the unscaled preview size.
     */
    private Dimension computeDimensionForNewObjectNode() {
        Dimension defaultSize = AObjOccHelper.getDefaultSize(m_model.getSymbolMethod(), m_nSymbolNum);
        Point center = getCenterPoint();
        Rectangle previewRect = getPreviewRect(defaultSize, center);       
        return ABPMNPoolSizeComputer.getInitialPoolDimensionForPlacing(m_model, center, ADesignerClientHelper.getDesignerComponent(m_model), previewRect, m_nSymbolNum);        
    }

    /**
     * The multiplication happens before the division so integer truncation loses little. A set
     * m_rectangle bypasses scaling entirely.
     */
    private Rectangle computeScaledPreviewRect(int width, int height,
            Dimension previewRect) {
        Rectangle result;
        if (m_rectangle == null)
        {         
            int contentWidth = (int)previewRect.getWidth();
            int contentHeight = (int)previewRect.getHeight();
            int scaledContentWidth = contentWidth * width / 100;
            int scaledContentHeight = contentHeight * height / 100;
            result = new Rectangle(0, 0, scaledContentWidth, scaledContentHeight);
        }
        else
            result = m_rectangle;
        return result;
    }

    /**
     * With a center of (500, 300) and a size of 120 by 60, this yields x 440, y 270, width 120 and
     * height 60.
     */
    private Rectangle getPreviewRect(Dimension previewRect, Point center) {
        Rectangle result;
        if (m_rectangle == null)
        {
            int width = (int)previewRect.getWidth();
            int height = (int)previewRect.getHeight(); 
            int x = center.x - width /2;
            int y = center.y - height /2;
            result = new Rectangle(x, y, width, height);
        }
        else
            result = m_rectangle;
        return result;
    }

    /**
     * A center given by setCenter takes precedence over the interaction controller's last mouse
     * position.
     */
    private Point getCenterPoint()
    {  
        if (m_centerPoint != null)
            return m_centerPoint;
        Point center = m_document.getDesignerPane().getInteractionController().getLastMousePosition();
        return center;   
    }    
    
    public void setRectangle(Rectangle model)
    {
        m_rectangle = model;
    }
    
    public void setCenter(Point center)
    {
        m_centerPoint = center;
    }
    
    /**
     * Protected so a subclass can supply another metafile; the default reads the cache by symbol
     * number and method.
     */
    protected AMetafile getMetafile(AModel model)
    {
        return AMetafileCache.getMetafileForObjOccWithSymbol(m_nSymbolNum, model.getIMethod());
    }
    
    /**
     * On an AMethodException the error is shown through the model's tab message handler and null
     * is returned, so the meta info gets a null table.
     */
    private SymbolTbl getSymbolTbl()
    {
        SymbolTbl symbolTbl = null;
        try
        {
            symbolTbl = m_model.getMethod().getSymbolTbl(m_nSymbolNum);                  
        }
        catch(AMethodException ex)
        {
            m_model.getDesignerComponent().getTabItemForModel(m_model.getNodeId()).getDesignerComponent().getDesignerDocument().getMessageHandler().displayException(ex);
        }
        return symbolTbl;
    }
    
    public INodeMetaInfo getPresentationMetaInfo()
    {
        return m_metaInfo;
    }

    public boolean shouldFitInLane()
    {
        return true;
    }
}
