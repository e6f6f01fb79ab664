package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.aris.common.graphics.edgemanager.ICxn;
import com.quadetro.aris.common.graphics.edgemanager.IEdgeManagerDataProvider;

/**
 * This interface provides document based parameters which are needed by the edge manager.
 */
public interface IEdgeManagerHandler 
    extends IDesignerDocumentHandler, IEdgeManagerDataProvider, IDisposable
{
    /**
     * Returns an array of {@link ICxn} objects for the edge manager.
     * @return array of {@link ICxn} objects.
     */
    ICxn[] getCxnsForEdgeManager();

    /**
     * @return the arc radius for the edge drawing algorithm.
     */
    int getArcRadius();

    /**
     * Sets the arc radius for the edge drawing algorithm.
     * @param aRadius Value for the arc radius (will be used in next draw-process).
     */
    void setArcRadius(int aRadius);

    /**
     * @return the curve radius for the edge drawing algorithm.
     */
    int getCurveRadius();

    /**
     * Sets the curve radius for the edge drawing algorithm.
     * @param aRadius Value for the curve radius (will be used in next draw-process).
     */
    void setCurveRadius(int aRadius);
}
