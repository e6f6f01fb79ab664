/*
 * Builds a model in the target group from a parsed whiteboard. createModel runs first: it records
 * the group, the method of the session's login and the database locale in fields that every later
 * step reads, then creates the model, sets its attributes and display options, lets
 * AASWhiteboardLaneBuilder size the lanes, and finally places the objects. Each whiteboard object
 * becomes a new object definition with one occurrence, stacked top to bottom in the cell formed by
 * the horizontal lane for its type and the vertical lane for its column or for the overall goals.
 * Text values are trimmed to each attribute type's maximum length.
 */
package com.quadetro.aris.server.bl.logic.arisalign.importer.whiteboard;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.AASWhiteboardObjectType;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteBoardAttributeObject;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteBoardInputOutput;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardBaseObject;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardColumn;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardModel;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardSticky;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrLongDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrTextDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILane;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.Point;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;
import com.quadetro.aris.server.bl.logic.arisalign.AASInputOutputAttributeHelper;
import com.quadetro.aris.server.bl.logic.arisalign.AASModelInfo;
import com.quadetro.aris.server.bl.logic.arisalign.AASModelOptions;
import com.quadetro.aris.server.bl.logic.arisalign.importer.AASImporter;
import com.quadetro.aris.server.common.ADebug;

import java.awt.Dimension;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.text.BadLocationException;

public class AASWhiteboardModelBuilder {

    /**
     * Set in initModelBuilder; getMethod() resolves it again from m_targetGroup if still null.
     */
    private IMethod m_method;
    private IGroup m_targetGroup;
    /**
     * Locale of the database language, used for the created model, every object definition and
     * every attribute.
     */
    private int m_localeID;
    
    public AASWhiteboardModelBuilder() {
    }
    
    public IModel createModel(IASWhiteboardModel whiteboardModel, IGroup targetGroup, AASModelInfo modelInfo) {
        // Must precede CreateModel, which reads m_localeID.
        initModelBuilder(targetGroup);                        
        IModel targetModel = targetGroup.CreateModel(254, 
                modelInfo.getModelName(),
                m_localeID);
        setModelAttributes(targetModel, modelInfo);
        setModelProperties(modelInfo.getModelProperties(), targetModel);
        AASWhiteboardLaneBuilder laneBuilder = new AASWhiteboardLaneBuilder(getMethod());
        // Lanes are sized before any object is placed, because computePosition reads lane Start
        // values at placement time.
        Map<Integer, ILane> horizontalLanes = laneBuilder.createHorizontalLanes(whiteboardModel, targetModel);
        List<ILane> verticalLanes = laneBuilder.createVerticalLanes(whiteboardModel, targetModel);
        createAllObjects(whiteboardModel, targetModel, horizontalLanes, verticalLanes);
        return targetModel;
    }
    
    private void createAllObjects(IASWhiteboardModel whiteboardModel, IModel targetModel, Map<Integer, ILane> horizontalLanes, List<ILane> verticalLanes) {
        List<IASWhiteboardColumn> columns = whiteboardModel.getColumns();
        // Index into columns, advanced once per stage lane, so the nth stage lane in the list gets
        // the nth column; the list holds exactly one stage lane per column, so the index never
        // runs past the end.
        int columnCount = 0;
        for (ILane vLane : verticalLanes) {
            if (vLane.TypeNum() == 163) {
                // creates overall goals
                ILane horizontalGoalLane = horizontalLanes.get(160);
                List<IASWhiteBoardAttributeObject> overallGoals = whiteboardModel.getOverallGoals();
                AASLaneCell laneCell = new AASLaneCell(horizontalGoalLane, vLane);
                // Overall goals share the goal row but sit in the goal vertical lane; the null
                // column means no stage creator is copied onto them.
                createObjects(targetModel, laneCell, overallGoals, null);
            } else if (vLane.TypeNum() == 159) {
                IASWhiteboardColumn column = columns.get(columnCount);
                // creates stage object
                ILane stageLane = horizontalLanes.get(157);
                IASWhiteboardSticky stage = column.getStage();
                // A column without a stage is skipped entirely, but the counter still advances so
                // later columns stay matched to their own lanes.
                if (stage == null) {
                    ADebug.SoftAssert(false, "Whiteboard column can't be without stage!!!");
                    columnCount++;
                    continue;
                }
                AASLaneCell laneCell = new AASLaneCell(stageLane, vLane);
                // The stage is the first and only object in its cell.
                createObjectWithAttributes(targetModel, laneCell, stage, 0);               
                // creates activities
                ILane activityLane = horizontalLanes.get(158);
                laneCell = new AASLaneCell(activityLane, vLane);
                createObjects(targetModel, laneCell, column, AASWhiteboardObjectType.ACTIVITY);
                // creates details
                ILane detailLane = horizontalLanes.get(161);
                laneCell = new AASLaneCell(detailLane, vLane);
                createObjects(targetModel, laneCell, column, AASWhiteboardObjectType.DETAIL);
                // creates goals
                ILane goalLane = horizontalLanes.get(160);
                laneCell = new AASLaneCell(goalLane, vLane);
                createObjects(targetModel, laneCell, column, AASWhiteboardObjectType.GOAL);
                // creates kpis
                ILane kpiLane = horizontalLanes.get(162);
                laneCell = new AASLaneCell(kpiLane, vLane);
                createObjects(targetModel, laneCell, column, AASWhiteboardObjectType.KPI);

                columnCount++;
            }
        }
    }
    
    private void createObjects(IModel targetModel, AASLaneCell laneCell, IASWhiteboardColumn column, AASWhiteboardObjectType objectType) {
        List<? extends IASWhiteboardBaseObject> objects = column.getWhiteboardObjects(objectType);
        createObjects(targetModel, laneCell, objects, column);
    }
    
    private void createObjects(IModel targetModel, AASLaneCell laneCell, List<? extends IASWhiteboardBaseObject> baseObjects, IASWhiteboardColumn column) {
        // The list index becomes the slot in the cell, so an object that is neither a sticky nor
        // an attribute object is skipped but still leaves an empty slot.
        for (int i = 0; i < baseObjects.size(); i++) {
            IASWhiteboardBaseObject object = baseObjects.get(i);
            if (object instanceof IASWhiteboardSticky) {
                // Stickies carry their own creator, description, inputs and outputs.
                createObjectWithAttributes(targetModel, laneCell, (IASWhiteboardSticky)object, i);
            } else if (object instanceof IASWhiteBoardAttributeObject) {
                // Attribute objects have no creator of their own; they take the creator of their
                // column's stage, if there is one.
                IASWhiteboardSticky stage = null;
                if (column != null)
                    stage = column.getStage();
                createObjectWithAttributes(targetModel, laneCell, (IASWhiteBoardAttributeObject)object, stage, i);
            }
        }
    }
    
    private IObjDef createObjectDefinition(IASWhiteboardBaseObject whiteboardObject) {
        // Each call creates a new definition, so identical names on the whiteboard yield separate
        // definitions.
        int objectTypeNum = AASMappingHelper.getObjectTypeNum(whiteboardObject.getType());
        IObjDef objectDef = m_targetGroup.CreateObjDef(objectTypeNum, 
                whiteboardObject.getName(), 
                m_localeID);
        return objectDef;
    }
    
    private void setAttributes(IObjDef objectDef, IASWhiteboardSticky whiteboardObject) {
        setBasicAttributes(objectDef, whiteboardObject);
        // The description is written only if the method allows the attribute for this object type
        // and a description is set.
        if (getMethod().isAllowedAttr(objectDef.getItemKind(), objectDef.TypeNum(), 9) && whiteboardObject.getDescription() != null) {
            IAttrTextDef commentAttr = (IAttrTextDef)objectDef.Attribute(9, m_localeID);
            commentAttr.setValue(getAttrTextValue(whiteboardObject.getDescription(), 9));           
        }
        List<IASWhiteBoardInputOutput> inputs  = whiteboardObject.getInputs();
        int[] inputAttrNums = AASInputOutputAttributeHelper.getInputAttributeNums();
        // Inputs beyond the available attribute numbers are dropped: with 5 inputs and 3 input
        // attributes only the first 3 are stored. Outputs below follow the same rule.
        for (int i = 0; i < inputs.size() && i < inputAttrNums.length; i++) {
            objectDef.Attribute(inputAttrNums[i], m_localeID).setValue(getAttrTextValue(inputs.get(i).getValue(), inputAttrNums[i]));
        }
        List<IASWhiteBoardInputOutput> outputs = whiteboardObject.getOutputs();
        int[] outputAttrNums = AASInputOutputAttributeHelper.getOutputAttributeNums();
        for (int i = 0; i < outputs.size() && i < outputAttrNums.length; i++) {
            objectDef.Attribute(outputAttrNums[i], m_localeID).setValue(getAttrTextValue(outputs.get(i).getValue(), outputAttrNums[i]));
        }
    }
    
    private void setBasicAttributes(IObjDef objectDef, IASWhiteboardSticky whiteboardObject) {
        // Receives the creator of the given sticky, which for attribute objects is their column's
        // stage.
        if (getMethod().isAllowedAttr(objectDef.getItemKind(), objectDef.TypeNum(), 1009))
            objectDef.Attribute(1009, m_localeID).setValue(getAttrTextValue(whiteboardObject.getCreator(), 1009));
    }
          
    private IObjOcc createObjectOcc(IModel targetModel, IObjDef objectDef, AASLaneCell laneCell, int symbolNum, int indexInLane) {
        Point origin = computePosition(laneCell, getSymbolSize(symbolNum), indexInLane);
        IObjOcc objectOcc = targetModel.createObjOcc(symbolNum, objectDef, origin.x, origin.y, true);
        return objectOcc;
    }
    
    private void createObjectWithAttributes(IModel targetModel, AASLaneCell laneCell, IASWhiteboardSticky whiteboardObject, int indexInLane) {
        // Used for every sticky, not only stages; the definition gets the sticky's full attributes
        // before its occurrence is created.
        IObjDef stageObjectDef = createObjectDefinition(whiteboardObject);
        setAttributes(stageObjectDef, whiteboardObject);
        int symbolNum = AASMappingHelper.getSymbolNum(whiteboardObject.getType());
        stageObjectDef.setDefaultSymbolNum(symbolNum, false);
        createObjectOcc(targetModel, stageObjectDef, laneCell, symbolNum, indexInLane);
    }
    
    private void createObjectWithAttributes(IModel targetModel, AASLaneCell laneCell, IASWhiteBoardAttributeObject whiteboardObject, IASWhiteboardSticky context, int indexInLane) {
        // Without a stage context the definition gets no attributes at all.
        IObjDef attrObjectDef = createObjectDefinition(whiteboardObject);      
        if (context != null)
            setBasicAttributes(attrObjectDef, context);
        int symbolNum = AASMappingHelper.getSymbolNum(whiteboardObject.getType());
        attrObjectDef.setDefaultSymbolNum(symbolNum, false);
        createObjectOcc(targetModel, attrObjectDef, laneCell, symbolNum, indexInLane);
    }

    private Point computePosition(AASLaneCell laneCell, Dimension size, int indexInLane) {
        // For a vertical lane starting at 300, a horizontal lane at 100, symbol height 60 and
        // index 2: x = 320 and y = 100 + 20 + (20 + 60) * 2 = 280. The lane builder sizes a row
        // for 3 objects as 260, ending at 360, so the last object ends at 340, one margin above
        // the lane's end.
        int x = laneCell.getVerticalLane().Start() + AASWhiteboardLaneBuilder.VERTICAL_LANE_MARGIN;
        int y = laneCell.getHorizontalLane().Start() + AASWhiteboardLaneBuilder.HORIZONTAL_LANE_MARGIN + ((AASWhiteboardLaneBuilder.HORIZONTAL_LANE_MARGIN + size.height) * indexInLane);
        Point origin = new Point(x,y);
        return origin;
    }
    
    private Dimension getSymbolSize(int symbolNum) {
        APosition symbolSize = getMethod().getSymbolSize(symbolNum);
        Dimension result = new Dimension(symbolSize.getX(), symbolSize.getY());
        return result;
    }
    
    private void initModelBuilder(IGroup group) {
        m_targetGroup = group;
        // The method comes from the login of the session behind the group's database.
        m_method = getMethod(group);
        m_localeID = group.Database().getDbLanguage().LocaleId();
    }
    
    private IMethod getMethod(IGroup group) {
        ADatabaseAccessor dbAccsor = new ADatabaseAccessor(group.Database());
        return dbAccsor.getArisDbSession().getLoginMethod().getIMethod();
    }
    
    private IMethod getMethod() {
        // Resolves the method from m_targetGroup when it has not been set yet.
        if (m_method == null)
            m_method = getMethod(m_targetGroup);
        return m_method;
    }
    
    private void setModelProperties(AASModelOptions modelOptions, IModel targetModel) {
        // The grid flag is set only when requested, but the grid size is set in every case.
        if (modelOptions.isUseGrid())
            targetModel.SetFlags(64);
        targetModel.setGrid(modelOptions.getGridSize());
        
        // Negative values leave the flag unset; 0 and 1 both set flag 128, and any other value
        // sets nothing.
        if (modelOptions.getOrthoCxn() > -1) {
            if (modelOptions.getOrthoCxn() == 1) {
                targetModel.SetFlags(128);
            } else if (modelOptions.getOrthoCxn() == 0) {
                targetModel.SetFlags(128);
            }
        }
        
        // Zoom, print scale, attribute occurrence handling and background color are copied without
        // checks.
        targetModel.SetZoom(modelOptions.getScale());
        targetModel.setPrintScale(modelOptions.getPrintScale());
        targetModel.setAttrOccHandling(modelOptions.getAttrHandling());
        targetModel.setBgColor(modelOptions.getBackColor());
    }
    
    private void setModelAttributes(IModel targetModel, AASModelInfo modelInfo) {
        // The description is stored only if the method allows the attribute on this model type and
        // a description exists.
        if (getMethod().isAllowedAttr(targetModel.getItemKind(), targetModel.TypeNum(), 9) && modelInfo.getDescription() != null) {
            IAttrTextDef commentAttribute = (IAttrTextDef)targetModel.Attribute(9, m_localeID);
            commentAttribute.setValue(getAttrTextValue(modelInfo.getDescription(), 9));
        }
        if (getMethod().isAllowedAttr(targetModel.getItemKind(), targetModel.TypeNum(), 3978)) {
            IAttrLongDef attribute = (IAttrLongDef)targetModel.Attribute(3978, m_localeID);
            // Marks the model with the ARIS_ALIGN_MODEL value defined in AASImporter.
            attribute.SetValue(AASImporter.ARIS_ALIGN_MODEL);
        }
    }
    
    private String getAttrTextValue(String value, int attrTypeNum) {
        AStyledDocument document = null;
        String result = "";
        try {
            // The target attribute's maximum length comes from the method's attribute type table.
            int maxSize = getMethod().getAttrTypeTblEntry(attrTypeNum).AttrTypeLen;
            // The value is loaded into a styled document, trimmed to that length, and read back as
            // plain text.
            document = AStyledDocumentHelper.createStyledDocument(value);
            document.trimToSize(maxSize);
            result = document.getPlainText();
        } catch (IOException e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Can't create styled document", e);
        } catch (BadLocationException e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Can't create styled document", e);
        } catch (AMethodException e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Can't get attribute type entry", e);
        }
        
        return result;
    }
}
