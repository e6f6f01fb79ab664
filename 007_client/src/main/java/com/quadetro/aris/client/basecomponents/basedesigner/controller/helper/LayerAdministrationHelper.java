package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IBackgroundLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IGridLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILayerAdministrationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IPresentationLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IPrintPageBoundsLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IStatusInfoLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.Layer;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IBackgroundLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintPageBoundsLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IStatusInfoLayerHandler;

/**
 * This class provides a bunch of predefined methods to get the
 * registered ILayerController and ILayerHandler respectively and a bunch of
 * method to handle the index of registered layers.
 *  
 */
public class LayerAdministrationHelper
{
  /** Der Wert, der von getLayerIndex() zurueckgegeben wird, wenn es den zu
   * suchenden Layer nicht gibt.*/
  public static final int NOT_REGISTERED = -1;

  /**
   * Private because the class holds only static methods and is never instantiated.
   */
  private LayerAdministrationHelper()
  {
  }

  /**
   * This method returns the affiliate background Layer object.
   * @param pane	designer pane from which the affiliate background layer is
   * 										to be returned
   * @return								the background layer or <code>null<code>, 
   * 										if no such object exists for the given pane
   */
  public static Layer getBackgroundLayer(DesignerPane pane)
  {
    // Delegates to getLayer, so a null pane, a missing controller or no layer with this name all
    // give null.
    return getLayer(pane, DefaultValues.BACKGROUND_LAYER);
  }

  /**
   * This method returns the affiliate background Layer index.
   * @param pane	designer pane from which the affiliate background layer index is
   * 										to be returned
   * @return								the background layer index or <code>NOT_REGISTERED<code>, 
   * 										if no such object exists for the given pane
   */
  public static int getBackgroundLayerIndex(DesignerPane pane)
  {
    Layer layer = getBackgroundLayer(pane);
    // This is the layer's own getIndex(), which is not the same as the array position that
    // getLayerIndex returns.
    return ((layer != null) ? layer.getIndex() : NOT_REGISTERED);
  }

  /**
   * This method returns the affiliate background LayerController.
   * @param pane	designer pane from which the affiliate background layer controller is
   * 										to be returned
   * @return								the background layer controller or <code>null<code>,
   * 										if no such object exists for the given pane
   */
  public static IBackgroundLayerController getBackgroundLayerController(DesignerPane pane)
  {
    Layer layer = getBackgroundLayer(pane);
    // Throws ClassCastException if the layer with this name has a controller of another type. A
    // null controller passes the cast and null is returned.
    return ((layer != null) ? (IBackgroundLayerController) layer.getLayerController() : null);
  }
  
  /**
   * This method returns the affiliate background LayerHandler.
   * @param pane	designer pane from which the affiliate background layer handler is
   * 										to be returned
   * @return								the background layer handler or <code>null<code>,
   * 										if no such object exists for the given pane
   */
  public static IBackgroundLayerHandler getBackgroundLayerHandler(DesignerPane pane)
  {
    Layer layer = getBackgroundLayer(pane);
    // As with the controller, a handler of the wrong type raises ClassCastException, and a null
    // handler is returned as null.
    return ((layer != null) ? (IBackgroundLayerHandler) layer.getLayerHandler() : null);
  }

  /**
   * This method returns the affiliate grid Layer object.
   * @param pane	designer pane from which the affiliate grid layer is
   * 										to be returned
   * @return								the grid layer or <code>null<code>, 
   * 										if no such object exists for the given pane
   */
  public static Layer getGridLayer(DesignerPane pane)
  {
    // The grid accessors follow the same null and cast rules as the background ones.
    return getLayer(pane, DefaultValues.GRID_LAYER);
  }

  /**
   * This method returns the affiliate Unit Layer object.
   * @param pane	designer pane from which the affiliate unit layer is
   * 										to be returned
   * @return								the unit layer or <code>null<code>, 
   * 										if no such object exists for the given pane
   */
  public static Layer getUnitLayer(DesignerPane pane)
  {
    // The unit layer is only looked up by name. There is no index, controller or handler accessor
    // for it.
    return getLayer(pane, DefaultValues.UNIT_LAYER);
  }

  /**
   * This method returns the affiliate grid Layer index.
   * @param pane	designer pane from which the affiliate grid layer index is
   * 										to be returned
   * @return								the grid layer index or <code>NOT_REGISTERED<code>, 
   * 										if no such object exists for the given pane
   */	
  public static int getGridLayerIndex(DesignerPane pane)
  {
    // This is Layer.getIndex(), not the array position. NOT_REGISTERED is returned only when no
    // grid layer is found.
    Layer layer = getGridLayer(pane);
    return ((layer != null) ? layer.getIndex() : NOT_REGISTERED);
  }

  /**
   * This method returns the affiliate grid LayerController.
   * @param pane	designer pane from which the affiliate grid layer controller is
   * 										to be returned
   * @return								the grid layer controller or <code>null<code>, 
   * 										if no such object exists for the given pane
   */
  public static IGridLayerController getGridLayerController(DesignerPane pane)
  {
    Layer layer = getGridLayer(pane);
    return ((layer != null) ? (IGridLayerController) layer.getLayerController() : null);
  }

  /**
   * This method returns the affiliate grid LayerHandler.
   * @param pane	designer pane from which the affiliate grid layer handler is
   * 										to be returned
   * @return								the grid layer handler or <code>null<code>, 
   * 										if no such object exists for the given pane
   */
  public static IGridLayerHandler getGridLayerHandler(DesignerPane pane)
  {
    Layer layer = getGridLayer(pane);
    return ((layer != null) ? (IGridLayerHandler) layer.getLayerHandler() : null);
  }

  /**
   * This method returns the affiliate PrintPageBounds Layer object.
   * @param pane	designer pane from which the affiliate print page bounds layer is
   * 										to be returned
   * @return								the print page bounds layer or <code>null<code>, 
   * 										if no such object exists for the given pane
   */
  public static Layer getPrintPageBoundsLayer(DesignerPane pane)
  {
    // The print page bounds accessors follow the same null and cast rules as the background ones.
    return getLayer(pane, DefaultValues.PRINT_PAGEBOUNDS_LAYER);
  }

  /**
   * This method returns the affiliate print page bounds Layer index.
   * @param pane	designer pane from which the affiliate print page bounds layer index is
   * 										to be returned
   * @return								the print page bounds layer index or <code>NOT_REGISTERED<code>, 
   * 										if no such object exists for the given pane
   */	
  public static int getPrintPageBoundsLayerIndex(DesignerPane pane)
  {
    Layer layer = getPrintPageBoundsLayer(pane);
    return ((layer != null) ? layer.getIndex() : NOT_REGISTERED);
  }

  /**
   * This method returns the affiliate print page bounds LayerController.
   * @param pane	designer pane from which the affiliate print page bounds layer controller is
   * 										to be returned
   * @return								the print page bounds layer controller or <code>null<code>, 
   * 										if no such object exists for the given pane
   */
  public static IPrintPageBoundsLayerController getPrintPageBoundsLayerController(DesignerPane pane)
  {
    Layer layer = getPrintPageBoundsLayer(pane);
    return ((layer != null) ? (IPrintPageBoundsLayerController) layer.getLayerController() : null);
  }

  /**
   * This method returns the affiliate print page bounds LayerHandler.
   * @param pane	designer pane from which the affiliate print page bounds layer handler is
   * 										to be returned
   * @return								the print page bounds layer handler or <code>null<code>, 
   * 										if no such object exists for the given pane
   */
  public static IPrintPageBoundsLayerHandler getPrintPageBoundsLayerHandler(DesignerPane pane)
  {
    Layer layer = getPrintPageBoundsLayer(pane);
    return ((layer != null) ? (IPrintPageBoundsLayerHandler) layer.getLayerHandler() : null);
  }

  /**
   * This method returns the affiliate LaneLayer Layer object.
   * @param pane	designer pane from which the affiliate lane layer is
   * 										to be returned
   * @return								the affiliate Lanelayer or <code>null<code>,
   * 										if no such object exists for the given pane
   */
  public static Layer getLaneLayer(DesignerPane pane)
  {
    // The lane accessors follow the same null and cast rules as the background ones.
    return getLayer(pane, DefaultValues.LANE_LAYER);
  }

  /**
   * This method returns the affiliate lane Layer index.
   * @param pane	designer pane from which the affiliate lane layer index is
   * 										to be returned
   * @return								the lane layer index or <code>NOT_REGISTERED<code>,
   * 										if it doesn't exist
   */
  public static int getLaneLayerIndex(DesignerPane pane)
  {
    Layer layer = getLaneLayer(pane);
    return ((layer != null) ? layer.getIndex() : NOT_REGISTERED);
  }

  /**
   * This method returns the affiliate lane LayerController.
   * @param pane designer pane from which the affiliate lane layer controller is
   * 										to be returned
   * @return								the lane layer controller or <code>null<code>,
   * 										if no such object exists for the given pane
   */
  public static ILaneLayerController getLaneLayerController(DesignerPane pane)
  {
    Layer layer = getLaneLayer(pane);
    return ((layer != null) ? (ILaneLayerController) layer.getLayerController() : null);
  }

  /**
   * This method returns the affiliate lane LayerHandler.
   * @param pane designer pane from which the affiliate lane layer handler is
   * 										to be returned
   * @return								the lane layer handler or <code>null<code>,
   * 										if no such object exists for the given pane
   */
  public static ILaneLayerHandler getLaneLayerHandler(DesignerPane pane)
  {
    Layer layer = getLaneLayer(pane);
    return ((layer != null) ? (ILaneLayerHandler) layer.getLayerHandler() : null);
  }
  
  /**
   * This method returns the layer of the presentation layer.
   * @param pane	designer pane from which the presentation layer is
   * 										to be returned
   * @return								the presentation layer or <code>null<code>,
   * 										if no such object exists for the given pane
   */
  public static Layer getPresentationLayer(DesignerPane pane)
  {
    // The presentation accessors follow the same null and cast rules as the background ones.
    return getLayer(pane, DefaultValues.PRESENTATION_LAYER);
  }

  /**
   * This method returns the affiliate presentation Layer index.
   * @param pane	designer pane from which the affiliate presentation layer index is
   * 										to be returned
   * @return								the presentation layer index or <code>NOT_REGISTERED<code>,
   * 										if it doesn't exist
   */
  public static int getPresentationLayerIndex(DesignerPane pane)
  {
    Layer layer = getPresentationLayer(pane);
    return ((layer != null) ? layer.getIndex() : NOT_REGISTERED);
  }
  
  /**
   * This method returns the affiliate presentation LayerController.
   * @param pane	designer pane from which the affiliate presentation layer controller is
   * 										to be returned
   * @return								the presentation layer controller or <code>null<code>,
   * 										if it doesn't exist
   */
  public static IPresentationLayerController getPresentationLayerController(DesignerPane pane)
  {
    Layer layer = getPresentationLayer(pane);
    return ((layer != null) ? (IPresentationLayerController) layer.getLayerController() : null);
  }

  /**
   * This method returns the affiliate presentation LayerHandler.
   * @param pane	designer pane from which the affiliate presentation layer handler is
   * 										to be returned
   * @return								the presentation layer handler or <code>null<code>,
   * 										if it doesn't exist
   */
  public static IPresentationLayerHandler getPresentationLayerHandler(DesignerPane pane)
  {
    Layer layer = getPresentationLayer(pane);
    return ((layer != null) ? (IPresentationLayerHandler) layer.getLayerHandler() : null);
  }

  /**
   * This method returns the affiliate StatusInfoLayer Layer object.
   * @param pane	designer pane from which the affiliate status info	layer is
   * 										to be returned
   * @return								the affiliate statusinfolayer or <code>null<code>,
   * 										if no such object exists for the given pane
   */
  public static Layer getStatusInfoLayer(DesignerPane pane)
  {
    // The status info accessors follow the same null and cast rules as the background ones.
    return getLayer(pane, DefaultValues.STATUSINFO_LAYER);
  }

  /**
   * This method returns the affiliate statusinfo Layer index.
   * @param pane	designer pane from which the affiliate status info layer index is
   * 										to be returned
   * @return								the status info layer index or <code>NOT_REGISTERED<code>, 
   * 										if no such object exists for the given pane
   */
  public static int getStatusInfoLayerIndex(DesignerPane pane)
  {
    Layer layer = getStatusInfoLayer(pane);
    return ((layer != null) ? layer.getIndex() : NOT_REGISTERED);
  }

  /**
   * This method returns the affiliate StatusInfoLayer LayerController.
   * @param pane	designer pane from which the affiliate status info layer controller is
   * 										to be returned
   * @return								the status info layer controller or <code>null<code>,
   * 										if no such object exists for the given pane
   */
  public static IStatusInfoLayerController getStatusInfoLayerController(DesignerPane pane)
  {
    Layer layer = getStatusInfoLayer(pane);
    return ((layer != null) ? (IStatusInfoLayerController) layer.getLayerController() : null);
  }
  

    /**
     * This method returns the affiliate StatusInfoLayer LayerHandler.
     * @param pane	designer pane from which the affiliate status info layer handler 
     * 										is to be returned
     * @return								the status info layer handler or <code>null<code>,
     * 										if no such object exists for the given pane
     */
  public static IStatusInfoLayerHandler getStatusInfoLayerHandler(DesignerPane pane)
  {
    Layer layer = getStatusInfoLayer(pane);
    return ((layer != null) ? (IStatusInfoLayerHandler) layer.getLayerHandler() : null);
  }
  

  /**
   * Gets the Layer with a given Name from a pane.
   *
   * @param pane	the pane from which the layer is to be returned
   * @param layerName	the name of the layer
   * @return			the layer with a given name or <code>null<code>,
   * 					if no such object is registered inside the specified pane
   */
  public static Layer getLayer(DesignerPane pane, String layerName)
  {
    // Stays null unless a match is found, so every early exit below returns null.
    Layer layer = null;
    // A null pane is tolerated here, unlike in getLayerIndex and unregisterLayer.
    if (pane != null)
    {
      ILayerAdministrationController contr = pane.getLayerAdministrationController();
      if (contr != null)
      {
        // A null or empty layer array is treated the same as no match.
        Layer[] layArr = contr.getLayer();
        if (layArr != null && layArr.length > 0)
        {
          int layers = layArr.length;
          for (int i = 0; i < layers; i++)
          {
            // Every entry and its name must be non-null, or this throws NullPointerException. A
            // null layerName never matches, because equals(null) is false.
            if (layArr[i].getName().equals(layerName))
            {
              layer = layArr[i];
              // Only the first layer with the name is returned, even if later entries share it.
              break;
            }
          }
        }
      }
    }
    return layer;
  }

  /**
   * Returns the position of the first layer with the given name in the
   * pane's layer array, or <code>NOT_REGISTERED</code> if there is none.
   */
  public static int getLayerIndex(DesignerPane pane, String layerName)
  {
    // -1 is the same value as NOT_REGISTERED and is returned when no name matches.
    int result = -1;
    // Unlike getLayer, this is not null-safe: the pane, its controller and the array must all be
    // non-null.
    Layer layer[] = pane.getLayerAdministrationController().getLayer();
    for (int i = 0, ii = layer.length; i < ii; i++)
    {
      if (layer[i].getName().equals(layerName))
      {
        // The result is the position in the array returned by getLayer(), which is not necessarily
        // the value of Layer.getIndex().
        result = i;
        break;
      }
    }
    return result;
  }

  /**
   * Decides whether a given Name references a Layer of a pane ore not.
   * 
   * @param pane	the pane to be observed
   * @param layerName	the name of the layer
   * @return			<code>true<code> if a layer with the given name does exist inside
   * 					the given pane, otherwise returns <code>false<code>.
   */
  public static boolean isNameOfRegisteredLayer(DesignerPane pane, String layerName)
  {
    // This inherits getLayer's null handling, so a null pane or missing controller gives false,
    // not an exception.
    return getLayer(pane, layerName) != null;
  }

  /**
   * Unregisters every layer with the given name from the pane.
   * 
   * @param pane	the pane which holds the layer
   * @param layerName	the name of the layer
   */
  public static void unregisterLayer(DesignerPane pane, String layerName)
  {
    // The array is fetched once, and the loop walks that reference while layers are unregistered.
    Layer layer[] = pane.getLayerAdministrationController().getLayer();
    for (int i = 0; i < layer.length; i++)
    {
      // There is no break here, so every layer with the name is unregistered, not only the first.
      if (layer[i].getName().equals(layerName))
      {
        // The controller is fetched again for each match, and the pane's controller must be
        // non-null.
        pane.getLayerAdministrationController().unregisterLayer(layer[i]);
      }
    }
  }
}
