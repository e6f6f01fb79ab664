/*
 * Draws a preview of one connection line with its pen and arrow ends, using the line properties
 * last passed to updatePreviewForProperty. The pen comes from the previewed color, style and
 * width; the arrows come from the method's metafile cache by style number. When no valid
 * properties are set, only the base panel is painted.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.common.panel.ALineStyle;
import com.quadetro.aris.client.components.configuration.gui.common.panel.APropertiesPreviewPanelBase;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ILinePropertiesForPreview;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Stroke;

/**
 * A line is drawn from start to end which are determined by the panel size
 */
class ACxnPropertiesPreviewPanel extends APropertiesPreviewPanelBase
{
    /**
     * Null means nothing to preview. It is set by updatePreviewForProperty and cleared by
     * previewNotPossible, and both then repaint.
     */
    private ICxnPropertiesForPreview m_linePreview;
    private IMethod                  m_method;

    public ACxnPropertiesPreviewPanel(IMethod method, IResourceBundle resourceBundle)
    {
        super(resourceBundle);
        m_method = method;
    }

    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);

        if (null == m_linePreview)
            return;

        AGraphicsPen pen = getGraphicsPen();
        if (null == pen)
            return;

        Dimension panelSize = this.getSize();
        // The line covers the middle 80 percent of the width at half height. For a 200 by 60 panel
        // this is x 20 to 180 at y 30; integer division rounds each margin down.
        int x_start = panelSize.width / 10;
        int x_end = panelSize.width - 1 * (panelSize.width / 10);
        int y = panelSize.height / 2;

        // Color and stroke are saved before the pen is set and restored at the end, because the
        // Graphics object is shared with the rest of the painting.
        AGraphics2D graphics2D = new AGraphics2D((Graphics2D)g, false);
        Color originActualColor = graphics2D.getColor();
        Stroke originLayout = graphics2D.getStroke();
        graphics2D.setPen(pen);

        graphics2D.drawLine(x_start, y, x_end, y);

        // get arrow styles
        Integer sourceArrowStyle = m_linePreview.getSourceArrowForPreview();
        Integer targetArrowStyle = m_linePreview.getTargetArrowForPreview();
		// set arrow points
		Point[] arrowPoints = new Point[] { new Point(x_start, y),
				new Point(x_end, y) };
        AMetafile sourceArrowMetaFile = null;
        AMetafile targetArrowMetaFile = null;
        // Only style numbers of 1 or more get an arrow metafile; other values draw that end with
        // no arrow.
        if (sourceArrowStyle >= 1)
             sourceArrowMetaFile = getArrowMetaFile(sourceArrowStyle);
        if (targetArrowStyle >= 1)
            targetArrowMetaFile = getArrowMetaFile(targetArrowStyle);
 
        // The same two endpoints used for the line are passed, so the arrows sit exactly on its
        // ends.
        ACxnOccDrawer.drawCxnArrows(graphics2D, pen, null, null, sourceArrowMetaFile, targetArrowMetaFile, arrowPoints);

        graphics2D.setColor(originActualColor);
        graphics2D.setStroke(originLayout);
    }

    private AMetafile getArrowMetaFile(Integer arrowStyle)
    {
        if (null == arrowStyle)
            return null;

        AMetafile metaFile = AMetafileCache.getMetafile(m_method, arrowStyle);
        return metaFile;
    }

    private AGraphicsPen getGraphicsPen()
    {
        // Returns null, so that paintComponent draws nothing, when any of color, style or width is
        // missing or the width is -1.
        Color lineColor = m_linePreview.getLineColorForPreview();
        ALineStyle lineStyle = m_linePreview.getLineStyleForPreview();
        Integer lineWidth = m_linePreview.getLineWidthForPreview();
        if (null == lineColor || null == lineStyle || null == lineWidth)
            return null;

        // -1 means no line weight
        if (lineWidth.intValue() == -1)
            return null;

        return new AGraphicsPen(lineStyle.getLineStyle(), lineWidth, lineColor);
    }

    public void previewNotPossible()
    {
        m_linePreview = null;
        repaint();
    }

    /**
     * selectedProperty is not used. Only ICxnPropertiesForPreview can be drawn here, so any other
     * type clears the preview.
     */
    public void updatePreviewForProperty(int selectedProperty, ILinePropertiesForPreview linePreview)
    {
        if (!(linePreview instanceof ICxnPropertiesForPreview))
        {
            previewNotPossible();
            return;
        }

        m_linePreview = (ICxnPropertiesForPreview)linePreview;
        repaint();
    }
}
