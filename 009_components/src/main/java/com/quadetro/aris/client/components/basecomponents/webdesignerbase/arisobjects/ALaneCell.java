/*
 * Pairs a vertical and a horizontal lane of one model into a cell and answers questions about that
 * cell. A symbol type is allowed only if both lanes allow it, and the cap on object occurrences is
 * the smaller of the two lanes' caps. The count of occurrences takes the model's presentations
 * that lie fully inside both lanes.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.ADesignerLaneCell;
import com.quadetro.aris.common.method.ILaneMethod;

/**
 * 
 * Decorates 2 ALanes (a vertical and a horizontal one) as a lane cell of a model
 */
public class ALaneCell extends ADesignerLaneCell {

    private final AModel m_model;
    
    /**
     * The vertical lane comes first; passing the lanes in the other order makes the two getters
     * return swapped lanes.
     */
    public ALaneCell(AModel model, ALane vLane, ALane hLane) {
        super(vLane, hLane);
        m_model = model;
    }
    
    
    public ALane getVerticalLane() {
        return (ALane)getDesignerVerticalLane();
    }

    public ALane getHorizontalLane() {
        return (ALane)getDesignerHorizontalLane();
    }
    
    /**
     * Both lane types are checked against the same model type, so a lane that rejects the symbol
     * blocks the whole cell.
     */
    public boolean isAllowedSymbol(int symbolTypeNum) {
        ILaneMethod method = getLaneMethod();
        int modelTypeNum = m_model.getTypeNum();
        
        return (method.isAllowedLaneSymbol(modelTypeNum, getDesignerVerticalLane().getTypeNum(),   symbolTypeNum) && 
                method.isAllowedLaneSymbol(modelTypeNum, getDesignerHorizontalLane().getTypeNum(), symbolTypeNum));
    }

    public int getMaxNumObjOccsAllowed() {

        final int maxLane = getVerticalLane().getMaxObj();
        final int maxPool = getHorizontalLane().getMaxObj();
        
        // The tighter lane limit wins, for example a vertical limit of 5 and a horizontal limit of
        // 3 give 3.
        return Math.min( maxLane, maxPool );
    }
    
    /**
     * The count of my ObjOccs
     */
    public int getNumObjOccs() {

        // An occurrence counts only if its bounding box lies within the vertical lane's x band and
        // the horizontal lane's y band, so one that crosses a border is not counted.
        int count = 0;
        AHasUnion[] models = m_model.getAllPresentations();
        for(int i=0 ;i < models.length; i++)
        if ( models[i].isObjOcc() && 
             getVerticalLane().contains(models[i]) && 
             getHorizontalLane().contains(models[i]) )
             count++;
        
        return count;
    }
    
    private ILaneMethod getLaneMethod() {
        return m_model.getMethod().getLaneMethod();
    }

    public AModel getModel() {
        return m_model;
    }

}
