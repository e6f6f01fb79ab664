/*
 * Adapts the shared designer data flow model for server use, where each element is backed by a
 * drawable occurrence in a drawable model. Callers construct it with a model and symbol, then call
 * init to load it. getGUID, getExtGUID and getTypeNumOfControlFlowNode all start from
 * getArisObject and cast the result to a drawable occurrence to reach its occurrence or
 * definition. Locales, logging and localisation are shaped here, with no tooltips or resource
 * bundles supplied.
 */
package com.quadetro.aris.server.bl.logic.age.model.dataflow;

import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.DataflowLocalisationHandler;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDefBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableModel;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableObjOcc;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableOcc;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Locale;
import java.util.logging.Logger;

public class ADesignerServerDataflowModel extends ADFDesignerDataFlowModel
{
  private static final Logger LOGGER = Logger.getLogger("com.quadetro.aris.age");
  
  public ADesignerServerDataflowModel(ADrawableModel model, ADrawableObjOcc symbol) {
    super(model, symbol);
  }

  /**
   * Only delegates to the inherited load, whose declared exceptions pass straight to the caller.
   */
  public void init() throws AMethodException, AAbstractDesignerDataFlowModel.IllegalDataflowModelException {
    load();
  }

  /**
   * Yields null when the element is not backed by a drawable occurrence or that occurrence has no
   * definition.
   */
  public IGUID getGUID(ADFElement element) {
    IDesignerHasOID obj = getArisObject(element);
    if(obj instanceof ADrawableOcc) {
      IDefinition definition = ((ADrawableOcc) obj).getIOcc().getDefinition();
      if(definition != null) {
        return definition.getGUID();
      }
    }
    return null;
  }
  
  @Override
  protected ArrayList<Locale> getLocalesForPropertyNames() {
    // Fallback order for names is designer language, designer original language, method locale,
    // then English; absent designer languages are skipped, so the list holds two to four entries
    // and may repeat a locale.
    ArrayList<Locale> list = new ArrayList<Locale>();
    IDesignerLanguage designerLang = getArisModel().getDesignerLanguage();
    IDesignerLanguage designerOriginalLang = getArisModel().getDesignerOriginalLanguage();
    if(designerLang!=null) {
      list.add(designerLang.getLocale());
    }
    if(designerOriginalLang!=null) {
      list.add(designerOriginalLang.getLocale());
    }
    list.add(getArisModel().getIMethod().getLocale());
    list.add(Locale.ENGLISH);
    return list;
  }
  
  /**
   * Unlike getGUID, a node that is not backed by a drawable object occurrence raises
   * IllegalStateException instead of returning null.
   */
  public Integer getTypeNumOfControlFlowNode(ADFControlFlowNode node) {
    IDesignerHasOID obj = getArisObject(node);
    if (obj instanceof ADrawableObjOcc) {
      IDefinition definition = ((ADrawableObjOcc) obj).getIOcc().getDefinition();
      return definition.getTypeNum();
    } else {
      throw new IllegalStateException("unable to find the ObjOcc for " + node);
    }
  }
  
  /**
   * Only an object occurrence carries an external GUID; every other case returns null.
   */
  public IGUID getExtGUID(ADFControlFlowNode node) {
    IDesignerHasOID obj = getArisObject(node);
    if(obj instanceof ADrawableObjOcc) {
      IOcc occ = ((ADrawableObjOcc)obj).getIOcc();
      if (occ instanceof IObjOcc) {
        return ((IObjOcc)occ).getExternalGUID();
      }
    }
    return null;
  }

  /**
   * Web service tasks are tested before script tasks, so a task matching both counts as a web
   * service; a task matching neither becomes ACTIVITY_UNDEFINED.
   */
  @Override
  protected AAGEActivityType getAutomatedTaskActivityType(IDesignerObjOcc task) {
    if(ADFMethod.isWebServiceTask(task)) {
      return AAGEActivityType.ACTIVITY_WEB_SERVICE;
    } else if (ADFMethod.isScriptTask(task)) {
      return AAGEActivityType.ACTIVITY_SCRIPTING;
    } else {
      return AAGEActivityType.ACTIVITY_UNDEFINED;
    }
  }

  /**
   * When the parent occurrence in the superior model is an object occurrence, its layout name is
   * prefixed, so "missing input" becomes "Approve: missing input" under a parent named Approve;
   * the message is always logged at warning level.
   */
  @Override
  protected void log(String message) {
    IDesignerOcc parent = getParentOccInSuperiorModel();
    if(parent instanceof IDesignerObjOcc) {
      IDesignerObjOcc task = (IDesignerObjOcc) parent;
      message = task.getNameForLayout()+": "+message;
    }
    LOGGER.warning(message);
  }

  @Override
  public String getTooltipForDatatype(ADFElementType type) {
    return null;
  }

  /**
   * Returns the source of the first incoming connection of type 155 whose source is an object
   * definition of type 6; null when no connection matches, including when objDef has no incoming
   * connections.
   */
  @Override
  public IDesignerObjDef getSST(IDesignerObjDef objDef) {
    for(IDesignerCxnDefBase cxn : objDef.getIncomingCxns()) {
      if(cxn.getTypeNum() == 155) {
        IDesignerConnectableDef obj = cxn.getDesignerSource();
        if(obj instanceof IDesignerObjDef) {
          IDesignerObjDef sst = (IDesignerObjDef)obj;
          if(sst.getTypeNum()==6) {
            return sst;
          }
        }
      }
    }
    return null;
  }
  
  /**
   * A screen is looked up from the owner occurrence only when the parent is a trigger process
   * event or a human task; anything else, or no screen found, gives null.
   */
  public IGUID getAFormGUIDOfTarget() {
    IDesignerOcc parent = getParentOccInSuperiorModel();
    if (ADFMethod.isTriggerProcessEvent(parent) || ADFMethod.isHumanTask(parent)) {
      IDesignerObjOcc form = ADFMethod.getScreen(getOwnerOccInDataflowModel(), null, null);
      if(form!=null) {
        return form.getDesignerObjDef().getGUID();
      }
    }
    return null;
  }
  
  
  /**
   * Each call builds a new handler over a freshly computed locale list, and both bundle lookups
   * return null on the server.
   */
  @Override
  public DataflowLocalisationHandler getLocalisationHandler() {
    return new DataflowLocalisationHandler(getLocalesForPropertyNames()) {
      
      @Override
      protected IResourceBundle getWebServiceBundle(Locale locale, String nodeName) {
        return null;
      }
      
      @Override
      protected IResourceBundle getBundleForAgeActivities(Locale locale) {
        return null;
      }
    };
  }

}
