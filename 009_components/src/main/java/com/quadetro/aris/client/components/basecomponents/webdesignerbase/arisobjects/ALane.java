package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisobjects.IArisLane;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingBridge;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.cscommon.ariscommon.AGraphicsConvertor;
import com.quadetro.aris.cscommon.webactionobject.VLaneActionObjectImpl;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * A swim lane of a model. Borders, type number and orientation are stored in the lane action
 * object; the parent model, pen and brush are also held in fields here.
 */
public class ALane extends AAttrDefObject implements IArisLane, IDesignerLane {
    
    private AModel m_model;
    private AGraphicsPen m_pen;
    private AGraphicsBrush m_brush;
    
    /**
     * Create a Lane from an action object
     * @param lane lane describing action object
     * @param context context for getting parent Model
     */
    public ALane(VLaneActionObject lane, ADesignerContext context) {
        super(lane, context);
    }
        
    /**
     * Creates new Lane with the default width at given position for given Model
     * @param model parent of lane
     * @param key allowed lane type entry
     * @param vertical whether the lane is vertical
     * @param startBorder start position of lane
     */
    public ALane(AModel model, AllowedModelLaneKey key, boolean vertical, int startBorder) {
        // The end border is inclusive: startBorder 100 with a default width of 50 gives an end
        // border of 149. Orientation is stored as 0 for vertical and 1 for horizontal, which is
        // what isVertical and isHorizontal test.
        super(new VLaneActionObjectImpl(null, 
                                    model.getID(), 
                                    key.LaneTypeNum, 
                                    startBorder, 
                                    startBorder + key.LaneDefaultWidth - 1, 
                                    vertical ? (short) 0 : (short) 1, 
                                    null, 
                                    null), 
                    model);
        // This constructor keeps the model directly. initFromActionObject instead resolves it from
        // the model id in the action object.
        m_model = model;
        AModelHelper.setDefaultBrushAndPen(this, key);
        // If the default lane text cannot be looked up, the stack trace is logged and the lane is
        // still created, only without being renamed.
        try {
            String laneName = model.getLaneMethod().getLaneTypeTblEntry(key.LaneTypeNum).LaneDefaultText;
            rename(new AStyledDocument(laneName), model.getAArisLanguage());
        } catch(Exception e) {
            ADebug.printStackTrace(e);
        }
    }
     
    
    private VLaneActionObject getLaneAO() {
        return (VLaneActionObject)getActionObject();
    }

    private IAttributeBasedModellingAccess m_attributeBasedBridge;
    @Override
    public IAttributeBasedModellingAccess getAttributeBasedModelingAccess() {
        // The bridge is created on the first request and the same instance is returned afterwards.
        if(m_attributeBasedBridge == null) {
            m_attributeBasedBridge = AAttributeBasedModelingBridge.createBridge(this);
        }
        return m_attributeBasedBridge;
    }
    
    
    protected void initFromActionObject(AModel model) {
        super.initFromActionObject(model);
        // Resolves the parent model from the action object's model id and rebuilds pen and brush
        // from the stored values. Only then is the lane registered with the model.
        m_model = (AModel)getAndPostCreate(getLaneAO().m_ModelId, model);
        initBrushAndPen();
        m_model.addLane(this);
    }

    public String getNameForPropertiesDialog( AArisLanguage lang ) {
        return getNiceName( lang );
    }
    
    /**
     * Writes the parent model's current id into the action object so that m_ModelId matches the
     * model.
     */
    public void updateIDs() {
        getLaneAO().m_ModelId = m_model.getID();
    }
     
    private void initBrushAndPen() {
        m_brush = AGraphicsConvertor.toAGraphicsBrush(getLaneAO().m_Brush);
        m_pen = AGraphicsConvertor.toAGraphicsPen(getLaneAO().m_Pen);
    }
    
    public AModel getModel() {
        return m_model;
    }
    
    /**
     * The outline of this lane
     */
    public AGraphicsPen getPen() {
        return m_pen;
    }
    
    /**
     * The inside filling of this lane
     */
    public AGraphicsBrush getBrush() {
        return m_brush;
    }
        
    /**
     * Gives the absolute position of the start
     * Depending on the orientation
     * this will be the top or the left side
     */
    public int getStartBorder() {
        return getLaneAO().m_iStartBorder;
    }

    /**
     * Gives the absolute position of the end
     * Depending on the orientation
     * this will be the bottom or the right side
     */
    public int getEndBorder() {
        return getLaneAO().m_iEndBorder;
    }

    public int getTypeNum() {
        return getLaneAO().m_iTypeNum;
    }
    
    /**
     * Returns whether the swim lane is horizontal.
     * @return whether the swim lane is horizontal
     */
    public boolean isHorizontal() {
        return getLaneAO().m_shOrientation == 1;
    }

    /**
     * Returns whether the swim lane is vertical.
     * @return whether the swim lane is vertical
     */
    public boolean isVertical() {
        return getLaneAO().m_shOrientation == 0;
    }
    
    /**
     * Return the width of this lane's borders
     */
    public int getWidth() {
        // Both borders are inclusive, so start 100 and end 149 give a width of 50.
        return getEndBorder() - getStartBorder() + 1;
    }
    
    /**
     * Sets the width of this lane's borders
     * @param width int of width
     */
    public void setWidth(int width) {
        // The start stays fixed and only the end moves. Width 50 at start 100 sets the end to 149.
        setEndBorder(getStartBorder() + width - 1);
    }

    /**
     * Both borders move by the same amount, so the width is unchanged.
     */
    public void shift(int amount) {
        
        setStartBorder(getStartBorder() + amount);
        setEndBorder  (getEndBorder()   + amount);
    }
        
    /**
     * prepareChange runs before the action object is written. The pen is kept converted in the
     * action object and as passed in m_pen, so getPen returns it without converting.
     */
    public void setPen(AGraphicsPen pen) {
        prepareChange();
        getLaneAO().m_Pen = AGraphicsConvertor.toVPen(pen);
        m_pen = pen;
    }

    public void setBrush(AGraphicsBrush brush) {
        prepareChange();
        getLaneAO().m_Brush = AGraphicsConvertor.toVBrush(brush);
        m_brush = brush;
    }
    
    public AGraphicsPen getDefaultPen() {
        return AModelHelper.getDefaultPen(getAllowedModelLaneKeyEntry());

    }
    
    /**
     * @return mandatory number of lanes
     */
    public int getMinLanes() {
        return getAllowedModelLaneKeyEntry().Min;
    }
    
    /**
     * @return maximum number of objocc's per lane
     */
    public int getMaxObj() {
    	return getAllowedModelLaneKeyEntry().MaxObj;
    }
    
    public void setStartBorder(int startBorder) {
        prepareChange();
        getLaneAO().m_iStartBorder = startBorder;
    }

    public void setEndBorder(int endBorder) {
        prepareChange();
        getLaneAO().m_iEndBorder = endBorder;
    }
    
    /**
     * Tests if @param usp is completely inside
     */
    public boolean contains(AHasUnion usp) {

        Rectangle rect = usp.getBoundingBox();

        // A vertical lane spans the x axis and a horizontal one the y axis, so only the extent
        // across the lane is checked. A box at x 100 with width 49 has maxX 149 and fits a lane
        // from 100 to 149.
        if (isVertical())
            return getStartBorder() <= rect.x && rect.getMaxX() <= getEndBorder();

        return getStartBorder() <= rect.y && rect.getMaxY() <= getEndBorder();
    }

    /**
     * If the lookup throws, the stack trace is logged and null is returned.
     */
    private AllowedModelLaneKey getAllowedModelLaneKeyEntry() {
        try {
            return getModel().getMethod().getLaneMethod().getAllowedModelLaneKeyEntry(getModel().getTypeNum(), getTypeNum(), isVertical());
        } catch (Exception e) {
            ADebug.printStackTrace(e);
            return null;
        }
    }
    
    /**
     * Compares two lanes in order to sort a list of lanes
     * inclusively the equality check of lists
     */
    public int compareTo(Object other) {
        
        if (getClass() != other.getClass())
            return -1;
        
        // Lanes are ordered by end border alone, so two lanes with the same end border compare as
        // 0.
        final int end = getEndBorder();
        final int otherEnd = ((ALane)other).getEndBorder();
        
        return (end < otherEnd) ? -1 : ((end == otherEnd) ? 0 : 1);
    }


    public Dimension getMinMaxLaneSize() {
        return getModel().getMinMaxLaneSize(this);
    }
    
    public String getText(IDesignerLanguage lang) {
        return getNiceName((AArisLanguage)lang);
    }
    
    /**
     * The start must be set first, because setWidth derives the end border from the current start.
     */
    public void setBounds(int startBorder, int width) {
        setStartBorder(startBorder);
        setWidth(width);
    }
    
    public int getLaneType() {
        return getTypeNum();
    }
    
    public void changeLaneForLayout(int location, int number) {
        getModel().changeLaneForLayout(this, location, number);
    }

    @Override
    public boolean isGeoLocked() {
        return AAttributeBasedModelingHelper.isGeoLocked(this);
    }

}
