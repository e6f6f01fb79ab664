package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.CreateGroupingCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DissolveGroupingCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IGridLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IBackgroundLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.GroupingHelper;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILane;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.ACxnOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import com.quadetro.aris.cscommon.webreportbase.script.IFillType;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.publicinterface.ABrushType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class AMacroDesigner implements IDesigner, IGCRoot {

    /**
     * The model is checked before the attribute occurrence is converted, so a wrong model fails
     * first.
     */
    public int getAlignment(IModel model, IAttrOcc attrOcc) throws AMacroException {
        checkWebModel(model);
        AAttrOcc aAttrOcc = getArisObjectChecked(attrOcc, AAttrOcc.class);
        return aAttrOcc.getAlignment();
    }

    public int getFlags(IModel model, IAttrOcc attrOcc) throws AMacroException {
        checkWebModel(model);
        AAttrOcc aAttrOcc = getArisObjectChecked(attrOcc, AAttrOcc.class);
        return aAttrOcc.getDisplayFlags();
    }

    public Point getOffset(IModel model, IAttrOcc attrOcc) throws AMacroException {
        checkWebModel(model);
        AAttrOcc aAttrOcc = getArisObjectChecked(attrOcc, AAttrOcc.class);
        return new Point(aAttrOcc.getXOffset(), aAttrOcc.getYOffset());
    }

    /**
     * Deleting needs a writable web model. Reading attribute properties needs only a web model.
     */
    public void deleteAttrOcc(IModel model, IAttrOcc attrOcc) throws AMacroException {
        checkWritableAndWebModel(model);
        getMacroModel(model).deleteAttrOcc(attrOcc);
    }

    public IUnion createUnion(IModel model, IOcc symbols[]) throws AMacroException {
        checkWritableAndWebModel(model);
        // The grouping command returns a presentation, and the tab item maps it back to an
        // occurrence so that a macro object can be returned.
        NodePresentation union = getDocument(model).getCommandHandler().createGrouping(new CreateGroupingCommandData(getPresentationsFromOccs(model, symbols)));
        AAbstractTabItem tabItem = getTabItemForModel(model);
        AHasUnion union1 = (AHasUnion) tabItem.presentationToOcc(union, false);
        return (IUnion) getMacroObject(union1);
    }

    public void deleteUnion(IModel model, IUnion union) throws AMacroException {
        checkWritableAndWebModel(model);
        AAbstractTabItem tabItem = getTabItemForModel(model);
        // The union's presentation is taken to be a node presentation, because dissolving works on
        // the grouping node.
        NodePresentation groupingPresentation = (NodePresentation) getPresentationFromOcc(tabItem, union);
        DissolveGroupingCommandData data = new DissolveGroupingCommandData(groupingPresentation);
        getDocument(model).getCommandHandler().dissolveGrouping(data);
    }

    public IOcc[] getUnionMembers(IModel model, IUnion union) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        Presentation groupingPresentation = getPresentationFromOcc(tabItem, union);
        // Only a grouping has members. Any other union presentation raises exception 6.
        if (!GroupingHelper.isGrouping(groupingPresentation)) {
            throw createException(6, null);
        }
        Presentation embeddedPresentations[] = groupingPresentation.getEmbeddedPresentations(false);
        return presentationsToOccs(tabItem, embeddedPresentations, false);
    }

    /**
     * The returned tab item is discarded. The call is made only for the exception it may raise.
     */
    private void checkOpen(IModel model) throws AMacroException {
        getTabItemForModel(model);
    }

    public ILane[] getHorizontalLanes(IModel model) throws AMacroException {
        AMacroBaseModel aiArisMacroBaseModel = getMacroModel(model);
        return aiArisMacroBaseModel.getHorizontalLanes();
    }

    public ILane[] getVerticalLanes(IModel model) throws AMacroException {
        AMacroBaseModel aiArisMacroBaseModel = getMacroModel(model);
        return aiArisMacroBaseModel.getVerticalLanes();
    }

    /**
     * Returns null when the occurrence has no pen.
     */
    public Color getLineColor(IModel model, IOcc occ) throws AMacroException {
        AGraphicsPen pen = getPen(model, occ);
        return pen == null ? null : pen.getColor();
    }

    private AGraphicsPen getPen(IModel model, IOcc occ) throws AMacroException {
        checkOpen(model);
        AHasUnion macroOcc = getArisObjectChecked(occ, AHasUnion.class);
        return macroOcc.getPen();
    }

    /**
     * Returns -1 when the occurrence has no pen.
     */
    public int getLineStyle(IModel model, IOcc occ) throws AMacroException {
        AGraphicsPen pen = getPen(model, occ);
        return pen == null ? -1 : pen.getStyle();
    }

    /**
     * Returns -1 when the occurrence has no pen.
     */
    public int getLineWidth(IModel model, IOcc occ) throws AMacroException {
        AGraphicsPen pen = getPen(model, occ);
        return pen == null ? -1 : pen.getWidth();
    }

    /**
     * Returns null when the occurrence has no brush.
     */
    public Color getFillColor(IModel model, IOcc occ) throws AMacroException {
        AGraphicsBrush brush = getBrush(model, occ);
        return brush == null ? null : brush.getColor();
    }

    /**
     * Returns null when the occurrence has no brush.
     */
    public Color getFillColor2(IModel model, IOcc occ) throws AMacroException {
        AGraphicsBrush brush = getBrush(model, occ);
        return brush == null ? null : brush.getColor2();
    }

    /**
     * Returns -1 when the occurrence has no brush. Otherwise it returns the ordinal of the brush
     * type.
     */
    public int getFillType(IModel model, IOcc occ) throws AMacroException {
        AGraphicsBrush brush = getBrush(model, occ);
        return brush == null ? -1 : brush.getBrushType().getOrdinal();
    }

    private AGraphicsBrush getBrush(IModel model, IOcc occ) throws AMacroException {
        checkOpen(model);
        AHasUnion macroOcc = getArisObjectChecked(occ, AHasUnion.class);
        return macroOcc.getBrush();
    }

    public void setDefaultProperties(IModel model, IConnectableOcc connectableOcc) throws AMacroException {
        checkOpen(model);
        checkWritableAndWebModel(model);
        if (connectableOcc instanceof IObjOcc) {
            AObjOcc aObjOcc = getArisObjectChecked(connectableOcc, AObjOcc.class);
            int symbolNum = aObjOcc.getSymbolNum();
            boolean shadowed = aObjOcc.getShadedOfSymbolForPropertyDialog(symbolNum);
            boolean effect = aObjOcc.getSymbolEffectOfSymbolForPropertyDialog(symbolNum);
            Dimension sizeForUndo = aObjOcc.getSize();
            // A new size is computed only when a resize is allowed. Otherwise the occurrence keeps
            // its current size.
            if (aObjOcc.allowResize(ResizeOperationCause.NONE)) {
                Dimension defaultSize = aObjOcc.getSizeOfSymbolForPropertyDialogInPercent(symbolNum);
                sizeForUndo = AObjOccHelper.getScaledDefaultSize(aObjOcc, symbolNum, defaultSize.width, defaultSize.height);
            }
            AGraphicsBrush graphicsBrush = aObjOcc.getBrushOfSymbolForPropertyDialog(symbolNum);
            AGraphicsPen graphicsPen = aObjOcc.getPenOfSymbolForPropertyDialog(symbolNum);
            // If the symbol has no default brush, a black brush is used.
            if (graphicsBrush == null) {
                graphicsBrush = AGraphicsBrush.createBrush(Color.black);
            }
            // If the symbol has no default pen, pen style 0, width 1 and black are used.
            if (graphicsPen == null) {
                graphicsPen = new AGraphicsPen(0, 1, Color.black);
            }
            AModel aModel = aObjOcc.getModel();
            // Attribute display is always switched on when defaults are restored.
            boolean isShowAttrsOfSymbolForPropertyDialog = true;
            aModel.changeObjProperties(aObjOcc, isShowAttrsOfSymbolForPropertyDialog, graphicsPen, graphicsBrush, symbolNum, shadowed, effect, sizeForUndo, false);
        } else {
            // Anything that is not an object occurrence is handled as a connection. The checked
            // conversion below fails for other types.
            ADebug.Assert(connectableOcc instanceof ICxnOcc);
            ACxnOcc aCxnOcc = getArisObjectChecked(connectableOcc, ACxnOcc.class);
            AGraphicsPen graphicsPen = aCxnOcc.getPenOfSymbolForPropertyDialog();
            AModel aModel = aCxnOcc.getModel();
            // Keeps the model's right-angle setting. The segment arguments are fixed at false, 0
            // and 0.
            boolean isRightAngles = aModel.getRightAngles();
            boolean isFirstSegHorizontalForUndo = false;
            int firstSegValueForUndo = 0;
            int lastSegValueForUndo = 0;
            aModel.changeCxnProperties(aCxnOcc, true, graphicsPen, isRightAngles, isFirstSegHorizontalForUndo, firstSegValueForUndo, lastSegValueForUndo);
        }
    }

    public void setFillColor(IModel model, IOcc occ, Color fillColor) throws AMacroException {
        // Uses a solid fill with no second color.
        setFillColor(model, occ, fillColor, null, IFillType.FILLTYPE_SOLID);
    }

    public void setFillColor(IModel model, IOcc occ, final Color fillColor, final Color fillColor2, int fillType) throws AMacroException {
        checkOpen(model);
        checkWritableAndWebModel(model);
        final ABrushType brushType = getBrushType(fillType);
        // The old brush is read before the command exists, so undo puts back the brush the
        // occurrence had before this call.
        final AGraphicsBrush oldBrush = getBrush(model, occ);
        final AHasUnion arisOcc = getArisObjectChecked(occ, AHasUnion.class);
        SingleCommand fillCommand = new SingleCommand() {

            public boolean execute() throws Exception {
                // The brush is created inside execute, so every execute, including a redo, sets a
                // new brush built from the same type and colors.
                AGraphicsBrush newBrush = AGraphicsBrush.createBrush(brushType, fillColor, fillColor2);
                arisOcc.setBrush(newBrush);
                return true;
            }

            public void undo() throws Exception {
                arisOcc.setBrush(oldBrush);
            }
        };
        execute(model, fillCommand);
    }

    /**
     * Maps the script fill-type constants to brush types. Any other value raises exception 15.
     */
    private ABrushType getBrushType(int fillType) throws AMacroException {
        if (fillType == IFillType.FILLTYPE_SOLID) {
            return ABrushType.SOLID;
        }
        if (fillType == IFillType.FILLTYPE_TRANSPARENT) {
            return ABrushType.TRANSPARENT;
        }
        if (fillType == IFillType.FILLTYPE_GRADIENT_TOP) {
            return ABrushType.GRADIENT_TOP;
        }
        if (fillType == IFillType.FILLTYPE_GRADIENT_LEFT) {
            return ABrushType.GRADIENT_LEFT;
        }
        if (fillType == IFillType.FILLTYPE_GRADIENT_DIAGONAL_BOTTOM_LEFT) {
            return ABrushType.GRADIENT_DIAGONAL_BOTTOM_LEFT;
        }
        if (fillType == IFillType.FILLTYPE_GRADIENT_DIAGONAL_TOP_LEFT) {
            return ABrushType.GRADIENT_DIAGONAL_TOP_LEFT;
        }
        throw createException(15, null);
    }

    public void setLineColor(IModel model, IOcc occ, Color lineColor) throws AMacroException {
        checkWritableAndWebModel(model);
        AGraphicsPen oldPen = getPen(model, occ);
        // Without a pen, nothing is changed and no command is recorded.
        if (oldPen != null) {
            // Keeps the style and width and replaces only the color.
            AGraphicsPen newPen = new AGraphicsPen(oldPen.getStyle(), oldPen.getWidth(), lineColor);
            changePen(model, occ, newPen, oldPen);
        }
    }

    /**
     * Both pens are fixed when the command is built. Execute applies newPen and undo reapplies
     * oldPen through setPen.
     */
    private void changePen(IModel model, final IOcc occ, final AGraphicsPen newPen, final AGraphicsPen oldPen) throws AMacroException {
        SingleCommand setPenCommand = new SingleCommand() {

            public boolean execute() throws Exception {
                AMacroDesigner.this.setPen(occ, newPen);
                return true;
            }

            public void undo() throws Exception {
                AMacroDesigner.this.setPen(occ, oldPen);
            }
        };
        execute(model, setPenCommand);
    }

    /**
     * Reads the separator pen from the lane property handler of the designer lane.
     */
    public Color getLaneLineColor(IModel model, ILane lane) throws AMacroException {
        AMacroBaseModel aiArisMacroBaseModel = getMacroModel(model);
        AGraphicsPen pen = aiArisMacroBaseModel.macroLaneToDesignerLane(lane).getLanePropertyHandler().getSeparatorPen();
        return pen.getColor();
    }

    public void setLaneLineColor(IModel model, ILane lane, Color lineColor) throws AMacroException {
        // Builds the new pen from the lane's own pen and passes the current brush back unchanged,
        // so only the line color changes.
        ALane aLane = getArisObjectChecked(lane, ALane.class);
        AGraphicsBrush oldBrush = aLane.getBrush();
        AGraphicsPen oldPen = aLane.getPen();
        AGraphicsPen newPen = new AGraphicsPen(oldPen.getStyle(), oldPen.getWidth(), lineColor);
        AAbstractTabItem tabItem = getTabItemForModel(model);
        tabItem.getModel().changeLaneProperties(aLane, newPen, oldBrush);
    }

    public int getLaneLineStyle(IModel model, ILane lane) throws AMacroException {
        AMacroBaseModel aiArisMacroBaseModel = getMacroModel(model);
        AGraphicsPen pen = aiArisMacroBaseModel.macroLaneToDesignerLane(lane).getLanePropertyHandler().getSeparatorPen();
        return pen.getStyle();
    }

    public void setLaneLineStyle(IModel model, ILane lane, int lineStyle) throws AMacroException {
        // Builds the new pen from the lane's own pen and passes the current brush back unchanged,
        // so only the line style changes.
        ALane aLane = getArisObjectChecked(lane, ALane.class);
        AGraphicsBrush oldBrush = aLane.getBrush();
        AGraphicsPen oldPen = aLane.getPen();
        AGraphicsPen newPen = new AGraphicsPen(lineStyle, oldPen.getWidth(), oldPen.getColor());
        AAbstractTabItem tabItem = getTabItemForModel(model);
        tabItem.getModel().changeLaneProperties(aLane, newPen, oldBrush);
    }

    private void setPen(IOcc occ, AGraphicsPen newPen) throws AMacroException {
        AHasUnion hasDrawing = getArisObjectChecked(occ, AHasUnion.class);
        hasDrawing.setPen(newPen);
    }

    public void setLineStyle(IModel model, IOcc occ, int lineStyle) throws AMacroException {
        checkWritableAndWebModel(model);
        // Only styles 0, 1 and 2 are applied. Any other value returns without an error and without
        // recording a command.
        switch (lineStyle) {
            case 0:
            case 1:
            case 2:
                AGraphicsPen oldPen = getPen(model, occ);
                if (oldPen != null) {
                    AGraphicsPen newPen = new AGraphicsPen(lineStyle, oldPen.getWidth(), oldPen.getColor());
                    changePen(model, occ, newPen, oldPen);
                }
                break;
        }
    }

    public void setLineWidth(IModel model, IOcc occ, int lineWidth) throws AMacroException {
        checkWritableAndWebModel(model);
        // Clamps the width to 1..10. For example, 0 becomes 1, 15 becomes 10 and 5 stays 5.
        int penWidth = Math.min(Math.max(lineWidth, 1), 10);
        AGraphicsPen oldPen = getPen(model, occ);
        if (oldPen != null) {
            AGraphicsPen newPen = new AGraphicsPen(oldPen.getStyle(), penWidth, oldPen.getColor());
            changePen(model, occ, newPen, oldPen);
        }
    }

    public void setZoom(IModel model, int zoomFactor) throws AMacroException {
        DesignerPane pane = getDocument(model).getDesignerPane();
        pane.getZoomController().setZoomFactor(zoomFactor);
    }

    public int getZoom(IModel model) throws AMacroException {
        DesignerPane pane = getDocument(model).getDesignerPane();
        return pane.getZoomFactor();
    }

    public boolean getGridActive(IModel model) throws AMacroException {
        DesignerPane pane = getDocument(model).getDesignerPane();
        IGridLayerHandler handler = pane.getGridLayerHandler();
        return handler.isActive();
    }

    public int getGridSize(IModel model) throws AMacroException {
        DesignerPane pane = getDocument(model).getDesignerPane();
        IGridLayerHandler handler = pane.getGridLayerHandler();
        // The handler stores the size internally. This converts it to the external units used by
        // macros.
        return handler.toExternalSize(handler.getSize());
    }

    public void setGridActive(IModel model, final boolean active) throws AMacroException {
        checkWritableAndWebModel(model);
        final IGridLayerController glc = GridLayerHelper.getGridLayerController(getDesignerPane(model));
        // The current state is captured before the command runs so that undo can restore it.
        final boolean oldActive = getGridActive(model);
        execute(model, new SingleCommand() {

            public boolean execute() throws Exception {
                glc.setActive(active);
                return true;
            }

            public void undo() throws Exception {
                glc.setActive(oldActive);
            }
        });
    }

    public boolean getTextOpaque(IModel model) throws AMacroException {
        return getModel(model).getTextOpaque();
    }

    public void setTextOpaque(IModel model, final boolean opaque) throws AMacroException {
        checkWritableAndWebModel(model);
        final AModel aModel = getModel(model);
        // The current value is captured before the command runs so that undo can restore it.
        final boolean oldOpaque = getTextOpaque(model);
        execute(model, new SingleCommand() {

            public boolean execute() throws Exception {
                aModel.setTextOpaque(opaque);
                return true;
            }

            public void undo() throws Exception {
                aModel.setTextOpaque(oldOpaque);
            }
        });
    }

    private DesignerPane getDesignerPane(IModel model) throws AMacroException {
        return getDocument(model).getDesignerPane();
    }

    public void setGridSize(IModel model, final int newGrid) throws AMacroException {
        checkWritableAndWebModel(model);
        final IGridLayerHandler glh = getDocument(model).getDesignerPane().getGridLayerHandler();
        // The old size is read in internal units, so undo restores it as is. Execute has to
        // convert newGrid, because it comes in the external units that getGridSize returns.
        final int oldGrid = glh.getSize();
        SingleCommand command = new SingleCommand() {

            public boolean execute() throws Exception {
                glh.setSize(glh.toInternalSize(newGrid));
                return true;
            }

            public void undo() throws Exception {
                glh.setSize(oldGrid);
            }
        };
        execute(model, command);
    }

    public Color getBackgroundColor(IModel model) throws AMacroException {
        return getDocument(model).getDesignerPane().getBackgroundLayerHandler().getBackgroundColor();
    }

    public void setBackgroundColor(IModel model, final Color newColor) throws AMacroException {
        checkWritableAndWebModel(model);
        final IBackgroundLayerHandler blh = getDocument(model).getDesignerPane().getBackgroundLayerHandler();
        // The current color is captured before the command runs so that undo can restore it.
        final Color oldColor = getBackgroundColor(model);
        SingleCommand command = new SingleCommand() {

            public boolean execute() throws Exception {
                blh.setBackgroundColor(newColor);
                return true;
            }

            public void undo() throws Exception {
                blh.setBackgroundColor(oldColor);
            }
        };
        execute(model, command);
    }

    public int getPrintZoom(IModel model) throws AMacroException {
        return getDocument(model).getPrintHandler().getPrintScale();
    }

    public void setPrintZoom(IModel model, final int newZoom) throws AMacroException {
        final IPrintHandler printHandler = getDocument(model).getPrintHandler();
        // The current scale is captured before the command runs so that undo can restore it.
        final int oldZoom = getPrintZoom(model);
        SingleCommand command = new SingleCommand() {

            public boolean execute() throws Exception {
                // The scale is stored as a short, so values outside the short range wrap. For
                // example, 70000 becomes 4464.
                printHandler.setPrintScale((short) newZoom);
                return true;
            }

            public void undo() throws Exception {
                printHandler.setPrintScale((short) oldZoom);
            }
        };
        execute(model, command);
    }

    public Point[] getPoints(IModel model, ICxnOcc cxnOcc) throws AMacroException {
        checkOpen(model);
        ACxnOcc aCxnOcc = getArisObjectChecked(cxnOcc, ACxnOcc.class);
        return aCxnOcc.getCopyOfPoints();
    }

    public void setPoints(IModel model, ICxnOcc cxnOcc, Point points[]) throws AMacroException {
        setPoints(model, cxnOcc, points, false);
    }

    /**
     * With normalize, all given points are passed to the helper. Without it, the connection's
     * current start and end points replace the first and last given points.
     */
    public void setPoints(IModel model, ICxnOcc cxnOcc, Point points[], boolean normalize) throws AMacroException {
        checkWritableAndWebModel(model);
        AAbstractTabItem tabItem = getTabItemForModel(model);
        ACxnOcc aCxnOcc = getArisObjectChecked(cxnOcc, ACxnOcc.class);
        if (normalize) {
            ACxnOccHelper.setAndNormalizePoints(aCxnOcc, points);
        } else {
            Point newPoints[] = getNewPointsWithoutStartAndEndPoint(model, cxnOcc, points);
            tabItem.getModel().changePoints(aCxnOcc, newPoints);
        }
    }

    // Keeps the connection's current start and end points and takes only the inner points from the given ones.
    private Point[] getNewPointsWithoutStartAndEndPoint(IModel model, ICxnOcc cxnOcc, Point points[]) throws AMacroException {
        // An empty points array makes this throw. A one-element array ends up holding only the
        // current end point, because the second assignment overwrites index 0. The result has the
        // length of the given array, not of the current connection. For example, 4 given points
        // against 6 current ones give {current[0], given[1], given[2], current[5]}.
        Point newPoints[] = new Point[points.length];
        Point allPoints[] = getPoints(model, cxnOcc);
        newPoints[0] = allPoints[0];
        newPoints[points.length - 1] = allPoints[allPoints.length - 1];
        for (int i = 1; i < points.length - 1; i++) {
            newPoints[i] = points[i];
        }

        return newPoints;
    }

    /**
     * The position is the top-left corner of the bounding box.
     */
    public Point getPosition(IModel model, IOcc occ) throws AMacroException {
        checkOpen(model);
        AHasUnion macroOcc = getArisObjectChecked(occ, AHasUnion.class);
        Rectangle rectangle = macroOcc.getBoundingBox();
        return new Point(rectangle.x, rectangle.y);
    }

    /**
     * The size is the width and height of the bounding box.
     */
    public Dimension getSize(IModel model, IOcc occ) throws AMacroException {
        checkOpen(model);
        AHasUnion macroOcc = getArisObjectChecked(occ, AHasUnion.class);
        Rectangle rectangle = macroOcc.getBoundingBox();
        return new Dimension(rectangle.width, rectangle.height);
    }

    /**
     * Active means not inactive. The result is the negated inactive flag.
     */
    public boolean isActive(IModel model, IConnectableOcc activable) throws AMacroException {
        checkOpen(model);
        AConnectableOcc macroOcc = getArisObjectChecked(activable, AConnectableOcc.class);
        return !macroOcc.isInactive();
    }

    public void setActive(IModel model, IConnectableOcc activable, boolean active) throws AMacroException {
        // This overload catches every exception, including AMacroException, prints it and returns
        // normally. Callers never see a failure from it.
        try {
            setActive(model, activable, active, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setActive(IModel model, IConnectableOcc activable, final boolean active, final boolean withUndo) throws AMacroException, Exception {
        checkWritableAndWebModel(model);
        final AConnectableOcc occ = getArisObjectChecked(activable, AConnectableOcc.class);
        // Returns when the occurrence is already in the requested state, so no command is recorded
        // for a change that does nothing.
        if (occ.isInactive() == !active) {
            return;
        }
        SingleCommand command = new SingleCommand() {
            public boolean execute() throws Exception {
                occ.setInactive(!active);
                return true;
            }

            public void undo() throws Exception {
                occ.setInactive(active);
            }
        };
        // Without undo, the command runs directly instead of going through execute(model,
        // command), so it leaves no undoable step.
        if (withUndo)
            execute(model, command);
        else
            command.execute();
    }

    /**
     * Shading is read only for object and graphic occurrences. Every other occurrence reports
     * false.
     */
    public boolean isShaded(IModel model, IOcc occ) throws AMacroException {
        checkOpen(model);
        AHasUnion arisOcc = getArisObjectChecked(occ, AHasUnion.class);
        if (arisOcc instanceof AObjOcc)
            return ((AObjOcc) arisOcc).isShaded();
        if (arisOcc instanceof AGfxOcc)
            return ((AGfxOcc) arisOcc).isShaded();
        return false;
    }
}
