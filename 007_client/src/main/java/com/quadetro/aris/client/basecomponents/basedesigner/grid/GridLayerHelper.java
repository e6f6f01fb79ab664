package com.quadetro.aris.client.basecomponents.basedesigner.grid;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IGridLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.LayerAdministrationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.Layer;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;

/**
 * The <code>GridLayerHelper</code> provides methods for working with
 * the Grid Layer.
 */
public abstract class GridLayerHelper {
  
  /**
   * @param designerPane The designerPane containing the grid layer
   * @return The <code>IGridLayerController</code> of the <code>DesignerPane</code>s {@link Layer}.
   */
  public static IGridLayerController getGridLayerController(DesignerPane designerPane){
    // Null when the pane has no grid layer; the cast expects that layer's controller to be an
    // IGridLayerController.
    Layer layer = getGridLayer(designerPane);
    if(layer != null){
      return (IGridLayerController)layer.getLayerController();
    }
    return null;
  }

  /**
   * @param designerPane The designerPane containing the grid layer
   * @param active If <code>true</code>, the handler is only returned if it is active
   * @return The {@link IGridLayerHandler} of the <code>DesignerPane</code>s {@link Layer}
   */
  public static IGridLayerHandler getGridLayerHandler(DesignerPane designerPane, boolean active){
    Layer layer = getGridLayer(designerPane);
    if(layer != null){
      IGridLayerHandler gridLayerHandler = (IGridLayerHandler)layer.getLayerHandler();
      // Null when there is no layer or no handler, or when active is requested and the handler is
      // inactive; with active false an inactive handler is still returned.
      boolean isActive = gridLayerHandler != null;
      if(active){
        isActive = isActive && gridLayerHandler.isActive();
      }
      return isActive ? gridLayerHandler : null;
    }
    return null;
  }
  
  
  private static Layer getGridLayer(DesignerPane designerPane){
    return LayerAdministrationHelper.getGridLayer(designerPane);
  }

  /**
   * @param gridLayerHandler The <code>IGridLayerHandler</code> of the <code>DesignerPane</code> concerned
   * @return The grid size of an active {@link IGridLayerHandler}, otherwise 1. 
   */
  public static int getSizeSafe(IGridLayerHandler gridLayerHandler){
    // The fallback 1 is neutral: every integer is a multiple of it.
    return gridLayerHandler == null || !gridLayerHandler.isActive() ? 1 : gridLayerHandler.getSize();
  }
  
  /**
   * Snaps the given Point to the grid.
   * 
   * @param presentation Base presentation of the aligned presentations
   * @param point Location which should be aligned
   * @param designerPane Owning <code>DesignerPane</code> containing the grid layer
   */
  public static void snapToGrid(DesignerPane designerPane, Presentation presentation, Point point){
    IGridLayerHandler gridLayerHandler = getGridLayerHandler(designerPane, true);
    // The point is changed in place and left untouched without an active grid; x and y are snapped
    // independently.
    if(gridLayerHandler != null){
      point.x = gridLayerHandler.snapToGrid(presentation, point.x);
      point.y = gridLayerHandler.snapToGrid(presentation, point.y);
    }
  }

  /**
   * Snaps the given Point to the grid.
   * 
   * @param presentationMetaInfo Base presentationMetaInfo of the snapped presentation
   * @param point Location which should be aligned
   * @param designerPane Owning <code>DesignerPane</code> containing the grid layer
   */
  public static void snapToGrid(DesignerPane designerPane, IPresentationMetaInfo presentationMetaInfo, Point point){
    IGridLayerHandler gridLayerHandler = getGridLayerHandler(designerPane, true);
    if(gridLayerHandler != null){
      point.x = gridLayerHandler.snapToGrid(presentationMetaInfo, point.x);
      point.y = gridLayerHandler.snapToGrid(presentationMetaInfo, point.y);
    }
  }

  /**
   * Snaps the given Point to the grid. If the ALT-key is pressed in the given
   * <code>DesignerMouseEvent</code>, then the Point is not modified.
   * 
   * @param presentation Base presentation of the aligned presentations
   * @param point Location which should be aligned
   * @param d The given DesignerMouseEvent used to determine if a grid alignment is appropriate
   * @param designerPane Owning <code>DesignerPane</code> containing the grid layer
   */
  public static void snapToGrid(DesignerPane designerPane, Presentation presentation, Point point, DesignerMouseEvent d){
    // Holding ALT skips snapping entirely.
    if(useGrid(d)){
      snapToGrid(designerPane, presentation, point);
    }
  }
  
  /**
   * Snaps the given position value to the lower border of the grid. If alignment is not possible it just returns the unchanged value. 
   * 
   * @param positionValue The value (coordinate) to be aligned
   * @param designerPane Owning <code>DesignerPane</code> containing the grid layer
   * @return the given value aligned to the lower border of the size of the grid, if the grid is currently active
   */
  public static int snapToGridLower(DesignerPane designerPane, int positionValue){
    IGridLayerHandler gridLayerHandler = getGridLayerHandler(designerPane, true);
    if(gridLayerHandler != null){
      int gridSize = gridLayerHandler.getSize();
      // Java's % keeps the sign of the dividend, so this rounds toward zero: with size 5, 17 gives
      // 15 and -7 gives -5. A grid size of 0 throws ArithmeticException.
      return positionValue - positionValue % gridSize;
    }
    return positionValue;
  }
  
  /**
   * Snaps the given value to the upper border of the grid. If alignment is not possible it just returns the unchanged value. 
   * 
   * @param value The value (coordinate) to be aligned
   * @param designerPane Owning <code>DesignerPane</code> containing the grid layer
   * @return the given value aligned to the upper border of the size of the grid, if the grid is currently active
   */
  public static int snapToGridUpper(DesignerPane designerPane, int value){
    IGridLayerHandler gridLayerHandler = getGridLayerHandler(designerPane, true);
    if(gridLayerHandler != null){
      int gridSize = gridLayerHandler.getSize();
      // An aligned value still moves up a full step: with size 5, 17 gives 20, 15 also gives 20,
      // and -7 gives 0.
      return value + gridSize - value % gridSize;
    }
    return value;
  }
  
  /**
   * Aligns the given Rectangle to the grid.
   * 
   * @param presentation Presentation of the aligned presentation
   * @param rect Rectangle which should be aligned
   * @param designerPane Owning <code>DesignerPane</code> containing the grid layer
   */
  public static void alignRectangleToGrid(DesignerPane designerPane, Presentation presentation, Rectangle rect){
    IGridLayerHandler gridLayerHandler = getGridLayerHandler(designerPane, true);
    if(gridLayerHandler != null){
      // The rectangle is changed in place to the bounds computed by the handler.
      rect.setBounds(gridLayerHandler.snapToGrid(presentation, rect));
    }
  }
  
  /**
   * Gets whether the grid elements should be used or not.
   * @param designerPane Owning <code>DesignerPane</code> containing the grid layer
   * @return <code>true</code>, if grid layer is enabled
   */
  public static boolean alignToGrid(DesignerPane designerPane) {
    IGridLayerHandler gridLayerHandler = getGridLayerHandler(designerPane, true);
    // False when no active grid handler exists.
    return gridLayerHandler != null ? gridLayerHandler.isActive() : false;
  }

  /**
   * Determines if the grid should be used based on the modifier
   * parameter in the given <code>InputEvent</code>.
   * 
   * @param event The event used to determine if the grid ist switched off
   * @return <code>true</code>, if the grid is used
   */
  public static boolean useGrid(InputEvent event){
    return useGrid(event.getModifiers());
  }

  /**
   * Determines if the grid should be used based on the modifier
   * parameter in the given <code>DesignerMouseEvent</code>.
   * 
   * @param d The event used to determine if the grid ist switched off
   * @return <code>true</code>, if the grid is used
   */
  public static boolean useGrid(DesignerMouseEvent d){
    return useGrid(d.getModifiers());
  }

  /**
   * Determines if the grid should be used based on the <i>modifiers</i> mask.
   * This value can for example be gotten by <code>InputEvent.getModifiers()</code>.
   * 
   * @param m The mask modifier containing all pressed keyboard keys (and other information)
   * @return <code>true</code>, if  the grid is used
   */
  public static boolean useGrid(int m){
    // ALT held down turns the grid off; without ALT the grid is used.
    return !KeyboardHelper.isAltDown(m);
  }
  
  /**
   * Checks whether the given point is aligned to the grid,
   * according to the given grid size.
   * 
   * @param p The point which should be checked for alignment
   * @param gridSize The size of the grid, the point should be aligned to
   * @return <code>true</code> if the point is aligned to the grid, otherwise <code>false</code>
   */
  public static boolean isAlignedToGrid(Point p, int gridSize){
    // Negative multiples count as aligned since -10 % 5 is 0; a gridSize of 0 throws
    // ArithmeticException.
    return p.x % gridSize == 0 && p.y % gridSize == 0;
  }
  
  /**
   * Checks whether all the given points are aligned to the grid,
   * according to the given grid size.
   * 
   * @param pList The list of points which should be checked.
   * @param startIdx First index of the list which should be checked
   * @param endIdx Last index of the list, which should be checked
   * @param gridSize The size of the grid, the points should be aligned to
   * @return <code>true</code> if all the given points are aligned to the grid, otherwise <code>false</code>
   */
  public static boolean isAlignedToGrid(Point[] pList, int startIdx, int endIdx, int gridSize){
    // The range is inclusive at both ends. An empty array, a reversed range or an endIdx beyond
    // the array yields false rather than an exception.
    if(pList.length == 0 || endIdx < startIdx || pList.length <= endIdx){
      return false;
    }
    for(int i = startIdx; i <= endIdx; ++i){
      if(!isAlignedToGrid(pList[i], gridSize)){
        return false;
      }
    }
    return true;
  }

}
