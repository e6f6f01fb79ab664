package com.quadetro.aris.client.basecomponents.basedesigner.lanes;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDesignerLaneHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneDeleteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneLifecycleHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneMoveHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneNativeDataHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILanePropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneSelectionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneSizeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneToolTipHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.common.basedesigner.core.IDisposable;

/**
 * <p>
 * The interface of a lane.
 * </p>
 * <p>
 * A lane aggregates handlers which offer modifications on the lane. These handlers are registered with the generic <code>registerHandler</code> method and specialized getters for each known handler type are provided.
 * </p>
 * 
 */
public interface ILane extends IDisposable
{
  /**
   * Returns the orientation of the lane.
   * 
   * @return the orientation of the lane
   */
  public LaneOrientation getOrientation();

  /**
   * Returns the currently associated designer document.
   * 
   * @return designer document
   */
  public DesignerDocument getDesignerDocument();

  /**
   * Sets the designer document linked with this lane.
   * 
   * @param designerDocument designer document linked with this lane
   */
  public void setDesignerDocument(DesignerDocument designerDocument);

  /**
   * Register the given handler <code>handler</code> with the lane.
   * 
   * @param handler handler to register with lane
   */
  public void registerHandler(IDesignerLaneHandler handler);

  /**
   * Returns the registered lane meta info handler.
   * 
   * @return meta info handler
   */
  public ILaneMetaInfoHandler getLaneMetaInfoHandler();

  /**
   * Returns the registered lane delete handler.
   * 
   * @return delete handler
   */
  public ILaneDeleteHandler getLaneDeleteHandler();

  /**
   * Returns the registered lane draw handler.
   * 
   * @return draw handler
   */
  public ILaneDrawHandler getLaneDrawHandler();

  /**
   * Returns the registered lane lifecycle handler.
   * 
   * @return lifecycle handler
   */
  public ILaneLifecycleHandler getLaneLifecycleHandler();

  /**
   * Returns the registered lane native data handler.
   * 
   * @return native data handler
   */
  public ILaneNativeDataHandler getLaneNativeDataHandler();

  /**
   * Returns the registered lane property handler.
   * 
   * @return property handler
   */
  public ILanePropertyHandler getLanePropertyHandler();

  /**
   * Returns the registered lane move handler.
   * 
   * @return move handler
   */
  public ILaneMoveHandler getLaneMoveHandler();

  /**
   * Returns the registered lane size handler.
   * 
   * @return size handler
   */
  public ILaneSizeHandler getLaneSizeHandler();

  /**
   * Returns the registered lane tool tip handler.
   * 
   * @return tool tip handler
   */
  public ILaneToolTipHandler getLaneToolTipHandler();

  /**
   * Returns the registered lane selection handler.
   * 
   * @return selection handler
   */
  public ILaneSelectionHandler getLaneSelectionHandler();
}
