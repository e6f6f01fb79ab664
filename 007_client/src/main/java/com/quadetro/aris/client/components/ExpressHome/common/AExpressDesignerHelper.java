/*
 * Applies a designer template to, and removes unused default lanes from, the model currently
 * selected in the macro designer of a client container. Both public actions get a designer, work
 * on its selected model, save it and then destroy the designer in a finally block. They log an
 * AMacroException rather than throwing it. getTemplate matches a GUID against the templates
 * available for the context's database, and removeDefaultLane with isEmptyLane decides which lane
 * may be deleted.
 */
package com.quadetro.aris.client.components.ExpressHome.common;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILane;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ITemplate;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

public class AExpressDesignerHelper {

  /**
   * Builds a database macro object from the context and scans the designer's available templates
   * for the first one whose GUID equals the given one; returns null when no template matches.
   */
  public static ITemplate getTemplate(IDatabaseContext p_dbContext, IDesigner p_designer, String p_templateGuid) {
    ITemplate template = null;
    IDatabase db = (IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, p_dbContext));
    for (ITemplate t : p_designer.getAvailableTemplates(db)) {
      if (t.getGUID().equals(p_templateGuid)) {
        template = t;
        break;
      }
    }
    return template;
  }
  
  public static void setTemplate(IClientContainer clientContainer, IDatabaseContext p_dbContext, String p_templateGuid) {
    try {
      IDesigner designer = AMacroDesignerHelper.getMacroDesigner(clientContainer);
      try {
        IModel model = designer.getSelectedModel();
        ITemplate currentTemplate = designer.getTemplate(model);
        // Applies and saves only when the model has no template or one with a different GUID, so
        // calling again with the same GUID does nothing.
        if(currentTemplate == null || !p_templateGuid.equals(currentTemplate.getGUID())) {
          designer.applyTemplate(model, getTemplate(p_dbContext, designer, p_templateGuid));
          designer.save(model);
        }
      } finally {
        // Runs even when applying or saving throws, so the designer is destroyed before the catch
        // logs the exception.
        AMacroDesignerHelper.destroy(designer);
      }
    } catch (AMacroException ex) {
      IClientLogger.Logger.severe(ex, "Cannot set the template");
    }
  }
  
  public static void removeDefaultLanesFromWhiteboardModel(IClientContainer clientContainer) {
    try {
      IDesigner designer = AMacroDesignerHelper.getMacroDesigner(clientContainer);
      try {
        IModel model = designer.getSelectedModel();
        
        // remove the first default horizontal lane (the lane without an OCC)
        removeDefaultLane(designer, model, designer.getHorizontalLanes(model));

        // remove the first default vertical lane (the lane without an OCC)
        removeDefaultLane(designer, model, designer.getVerticalLanes(model));
        
        // Saves once after both removals; if either removal throws, the save is skipped and the
        // exception is logged.
        designer.save(model);
      } finally {
        AMacroDesignerHelper.destroy(designer);
      }
    } catch (AMacroException ex) {
      IClientLogger.Logger.severe(ex, "Cannot remove default lanes from whiteboard model");
    }
  }

  /**
   * Deletes at most one lane: the first in the array whose type is 9999 and that holds no
   * occurrence. The break ends the loop there, so a second matching lane stays.
   */
  private static void removeDefaultLane(IDesigner designer, IModel model, ILane[] lanes) throws AMacroException {
    for (ILane lane : lanes) {
      if (lane.getType() == 9999 && isEmptyLane(designer, model, lane)) {
        designer.deleteLane(model,lane);
        break;
      }
    }
  }

  /**
   * A lane counts as empty unless some occurrence of the model lies in it as its horizontal or
   * vertical lane, and the scan stops at the first such occurrence. A model without occurrences
   * makes every lane empty.
   */
  private static boolean isEmptyLane(IDesigner p_designer, IModel p_model, ILane lane) throws AMacroException {
    boolean emptyLane = true;
    for (IOcc occ : p_designer.getOccs(p_model)) {
      if (lane.equals(p_designer.getHorizontalLane(p_model, occ))) {
        p_designer.getHorizontalLane(p_model, occ);
        emptyLane = false;
        break;
      }
      if (lane.equals(p_designer.getVerticalLane(p_model, occ))) {
        p_designer.getHorizontalLane(p_model, occ);
        emptyLane = false;
        break;
      }
    }
    return emptyLane;
  }
}
