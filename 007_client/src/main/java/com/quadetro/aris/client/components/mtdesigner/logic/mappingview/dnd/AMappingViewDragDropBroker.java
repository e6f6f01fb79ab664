/*
 * Decides whether a mapping-tree node dragged onto the mapping model may be dropped. On drop it
 * creates a new object definition and occurrence in that model, carrying the node's API name and,
 * when the node refers to a model object, that object's GUID. canDrop reads the node from the
 * source's system-clipboard transferable. Target nodes must land inside the horizontal lane whose
 * attribute 3516 equals their object's GUID and inside the model's single vertical lane; other
 * nodes need only fall inside that vertical lane of the mapping pane. Each check and the drop get
 * a macro designer from the action handler's container and destroy it in a finally block, and the
 * selected tab supplies the mapping model.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.mappingview.dnd;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILane;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.gui.common.IMTDesignerTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingTreeNode;
import com.quadetro.aris.client.components.mtdesigner.gui.patternview.ATransformationPatternTabItem;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewAttributes;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewContextInfo;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.IMappingViewMapElements;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ADropAction;

import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public class AMappingViewDragDropBroker implements IDragDropBroker
{
  /**
   * Shared by the checks and by the drop action. It gives access to the selected tab, which holds
   * the mapping model, and to the container from which the macro designer and explorer are
   * obtained.
   */
  AMTDesignerActionHandler mActionHandler;

  public AMappingViewDragDropBroker(AMTDesignerActionHandler theActionHandler)
  {
    mActionHandler = theActionHandler;
  }

  public boolean canDrop(ITransferSourceContext theSourceContext, ITransferTargetContext theDestContext, ADragDropOptions theOptions)
  {
    // A source with node ids and a target node are both required before the transferable is
    // inspected. If either is missing, the drop is refused.
    if (theSourceContext == null || theSourceContext.getSourceNodes() == null)
      return false;

    if (theDestContext == null || theDestContext.getTargetNode() == null)
      return false;

    try {
      Transferable t = theSourceContext.getValuesForSystemClipboard();
      // Only a non-null transferable that offers the mapping-node flavor and yields an
      // AMappingTreeNode is considered; any other payload refuses the drop.
      if (t != null && t.isDataFlavorSupported(AMappingTreeNode.MAPPING_NODE_FLAVOR) && t.getTransferData(AMappingTreeNode.MAPPING_NODE_FLAVOR) instanceof AMappingTreeNode)
      {
        AMappingTreeNode node = (AMappingTreeNode)theSourceContext.getValuesForSystemClipboard().getTransferData(AMappingTreeNode.MAPPING_NODE_FLAVOR);
        
        INodeId sourceNodeId = node.getNodeId();
        
        // The node's side picks the rule. A target node must match its own lane, so its node id
        // and the drop's target node must both be non-null before the lane geometry is checked.
        if (node.isTarget())
        {
          INodeId targetNodeId = theDestContext.getTargetNode();
          return sourceNodeId != null && targetNodeId != null && isCorrespondingLane(sourceNodeId, theOptions);
        } else {
          return isInMappingModel(theOptions);
        }
      }
      return false;
    } catch (IOException exc) {
      IClientLogger.Logger.severe(exc, "");
    } catch (UnsupportedFlavorException exc2) {
      IClientLogger.Logger.severe(exc2, "");
    }

    return true;
  }

  /**
   * Accepts only when the selected tab's mapping pane is the component in the drop options and the
   * mapping model has exactly one vertical lane whose pixel span contains the drop x. Zero or
   * several vertical lanes give false.
   */
  private boolean isInMappingModel(ADragDropOptions theOptions)
  {
    IMTDesignerTabItem selectedTab = ((AMTDesignerComponent)mActionHandler.getComponent()).getSelectedTab();
    
    if (selectedTab != null && ((ATransformationPatternTabItem)selectedTab).getMappingPanel().getMappingPane().equals(theOptions.getComponent()))
    {
      IModel mappingModel = ((ATransformationPatternTabItem)selectedTab).getMappingPanel().getMappingModel();
      IDesigner designer = null;
      try {
        // The designer is used for the lane queries and is destroyed in finally, whether the check
        // passes, fails or throws.
        designer = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
  
        ILane[] verticalLane = designer.getVerticalLanes(mappingModel);
        
        if (verticalLane != null && verticalLane.length == 1)
        {
          return isInVerticalLane(mappingModel, verticalLane[0], designer, theOptions);
        }
      } catch (AMacroException exc) {
        IClientLogger.Logger.severe(exc, "");
      } finally {
          if (designer != null)
            AMacroDesignerHelper.destroy(designer);
      }
    }

    return false;
  }

  /**
   * Example: if the source occurrence's definition has GUID g, the horizontal lane whose attribute
   * 3516 equals g spans 100 to 300 px, and the single vertical lane contains the drop x, then a
   * drop at y = 150 is accepted. A drop at y = 100 is refused.
   */
  private boolean isCorrespondingLane(INodeId theSourceId, ADragDropOptions theOptions)
  {
    IModel mappingModel = ((ATransformationPatternTabItem)((AMTDesignerComponent)mActionHandler.getComponent()).getSelectedTab()).getMappingPanel().getMappingModel();
    // Only IOcc, IModel and IAttrDefObject sources carry a GUID to compare. For an IOcc the GUID
    // comes from its definition, so all occurrences of one definition match the same lane.
    AMacroObject macroObject = AMacroObjectFactory.createObject(theSourceId);
    
    if (mappingModel == null || !(macroObject instanceof IOcc || macroObject instanceof IModel || macroObject instanceof IAttrDefObject))
      return false;
    
    IDesigner designer = null;
    try {
      designer = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
      String guid = null;

      if (macroObject instanceof IOcc)
        guid = designer.getGUID(designer.getDefinition((IOcc)macroObject));
      else if (macroObject instanceof IModel)
        guid = designer.getGUID((IModel)macroObject);
      else
        guid = designer.getGUID((IAttrDefObject)macroObject);

      // A null or empty GUID cannot identify a lane, so the drop is refused.
      if (guid == null || "".equals(guid))
        return false;

      ILane[] horizontalLanes = designer.getHorizontalLanes(mappingModel);
      ILane[] verticalLanes = designer.getVerticalLanes(mappingModel);

      // find the horizontal lane whose attribute 3516 holds the source GUID
      ILane theLane = null;
      // Lanes are scanned in the order the designer returns them and the first match wins, so a
      // GUID repeated on several lanes resolves to the earliest one. The attribute is read in the
      // mapping model's language.
      for(ILane lane : horizontalLanes)
      {
        if (lane == null)
          continue;

        IAttribute guidAttribute = designer.getAttribute(lane, 3516, designer.getLanguage(mappingModel));
        if (guidAttribute != null) {
          String value = (String)guidAttribute.getValue();
          if (value != null && value.equals(guid)) {
            theLane = lane;
            break;
          }
        }
      }

      if (theLane == null)
        return false;

      // Lane bounds come in logical units while the drop location is in pixels, so both are
      // converted before comparing.
      double altPosY = designer.convertLogicalUnitsToPixels(mappingModel, designer.getStart(mappingModel, theLane));
      double bottomPosY = designer.convertLogicalUnitsToPixels(mappingModel, designer.getEnd(mappingModel, theLane));
      double dropY = theOptions.getLocation().getY();

      // The bounds are strict, so a drop exactly on the lane's start or end edge is refused. The
      // single vertical lane must then also contain the drop x.
      if (dropY > altPosY && dropY < bottomPosY &&
          verticalLanes != null && verticalLanes.length == 1)
      {
          return isInVerticalLane(mappingModel, verticalLanes[0], designer, theOptions);
      }
    } catch (AMacroException exc) {
        IClientLogger.Logger.severe(exc, "");
    } finally {
        if (designer != null)
            AMacroDesignerHelper.destroy(designer);
    }
    
    return false;
  }

  /**
   * Applies the same strict test on the x axis against the given lane's start and end in pixels. A
   * null model or lane, or a macro error while reading the lane, gives false.
   */
  private boolean isInVerticalLane(IModel mappingModel, ILane lane, IDesigner designer, ADragDropOptions theOptions) {
     if (mappingModel != null && lane != null) {
         try {
             double altPosX   = designer.convertLogicalUnitsToPixels(mappingModel, designer.getStart(mappingModel, lane));
             double rightPosX = designer.convertLogicalUnitsToPixels(mappingModel, designer.getEnd(mappingModel, lane));
             double dropX = theOptions.getLocation().getX();

             if (dropX > altPosX && dropX < rightPosX)
                 return true;
         } catch (AMacroException exc) {
             IClientLogger.Logger.severe(exc, "");
         }
     }
     return false;
  }

  /**
   * The contexts and options are ignored: every drop offers the single action below, and all
   * checks happen in canDrop and in the action's drop.
   */
  public IDropAction[] createDropActions(ITransferSourceContext theSourceContext, ITransferTargetContext theDestContext, ADragDropOptions theOptions)
  {
    return createDropActions();
  }

  private IDropAction[] createDropActions()
  {
    return new IDropAction[] { new MyDropAction() };
  }

  /**
   * Builds the name prefix for the new object. For an ICxnOcc whose definition has both ends, it
   * returns "source - target" from attribute 1 of each end, and a missing name leaves its side
   * blank, so "A" and null give "A - ". Otherwise it returns attribute 1 of the definition, or ""
   * when that is null.
   */
  private static String getObjectName(IDesigner designer, AMacroObject macroObject, ILanguage theLanguage)
  {
    try
    {
      // determine attribute definition
      IAttrDefObject objDef = null;

      if (macroObject instanceof IObjOcc)
      {
        objDef = designer.getDefinition((IObjOcc) macroObject);
      } else if (macroObject instanceof ICxnOcc) {
        objDef = designer.getDefinition((ICxnOcc) macroObject);
        // If either end is null, the method falls through and uses attribute 1 of the ICxnOcc's
        // own definition instead.
        IConnectableDef sourceDef = designer.getSource((IBaseCxnDef)objDef);
        IConnectableDef targetDef = designer.getTarget((IBaseCxnDef)objDef);
        if (sourceDef != null && targetDef != null) {
          String source = designer.getAttributeWithFallbackAndLanguageSuffix(sourceDef, 1, theLanguage);
          String target = designer.getAttributeWithFallbackAndLanguageSuffix(targetDef, 1, theLanguage);
          String sourceTarget = "";
          if (source != null)
            sourceTarget = source;
          sourceTarget = sourceTarget + " - ";
          if (target != null)
            sourceTarget = sourceTarget + target;

          return sourceTarget;
        }
      } else if (macroObject instanceof IModel){
        objDef = (IAttrDefObject)macroObject;
      } else if (macroObject instanceof ICxnDef || macroObject instanceof IObjDef) {
        objDef = (IAttrDefObject)macroObject;
      } else {
          // A type other than IObjOcc, ICxnOcc, IModel, ICxnDef or IObjDef returns null, which
          // makes the drop refuse.
          return null;
      }

      // A null here refuses the drop. By contrast, the empty string returned for a missing name or
      // a macro error still lets the drop go on.
      if (objDef == null || theLanguage == null)
          return null;

      // read attribute 1 of the definition
      String userName = designer.getAttributeWithFallbackAndLanguageSuffix(objDef, 1, theLanguage);
      if (userName == null)
        userName = "";

      return userName;
    } catch (AMacroException exc) {
        IClientLogger.Logger.severe(exc, "");
    }
    
    return "";
  }

  /**
   * Turns the dragged node into a new object definition named after the source object and the
   * node's attribute name. It places an occurrence near the drop point, writes the mapping
   * attributes, then saves the definition and refreshes the model.
   */
  private class MyDropAction extends ADropAction
  {
    public MyDropAction() {
      super("", true);
    }

    public boolean drop(ITransferSourceContext theSourceContext, ITransferTargetContext theDestContext, ADragDropOptions theOptions)
    {
      if (theSourceContext.getValuesForSystemClipboard() == null)
        return false;
      
      IDesigner designer = null;
      IMacroHandler handler  = null;
      IMacroExplorer explorer = null;
      try
      {
        // The cast expects an AMappingTreeNode, as canDrop requires. An unsupported flavor or an
        // IO error is caught below and ends the drop with false.
        AMappingTreeNode node = (AMappingTreeNode)theSourceContext.getValuesForSystemClipboard().getTransferData(AMappingTreeNode.MAPPING_NODE_FLAVOR);
        String apiName = getApiName(node);
        String attrName = getAttrName(node);

        INodeId sourceModelObject = null;
        // The node id is used only when the source context carries at least one node.
        if (theSourceContext.getSourceNodes() != null && theSourceContext.getSourceNodes().length > 0)
          sourceModelObject = node.getNodeId();
        INodeId targetNodeId = theDestContext.getTargetNode();
        
        // A missing source id is tolerated only for context-info nodes. A missing API name or
        // target node always ends the drop.
        if ((sourceModelObject == null && !(node.getUserObject() instanceof AMappingViewContextInfo)) || apiName == null || targetNodeId == null)
          return false;

        // get the designer and explorer macros
        designer = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
        
        // The explorer finds the model's parent group and creates the definition. init runs before
        // getInterface, and both handler and interface are released in finally.
        handler = AMacroBase.getMacroComponent(mActionHandler.getContainer().getComponentController(), AMacroInterfaceId.EXPLORER);
        handler.init();
        explorer = (IMacroExplorer)handler.getInterface();
        
        
        IModel mappingModel = null;
        IMTDesignerTabItem selectedTab = ((AMTDesignerComponent)mActionHandler.getComponent()).getSelectedTab();
        // Unlike the check helpers, this path verifies the tab type and the mapping panel. A
        // missing mapping model ends the drop without creating anything.
        if (selectedTab instanceof ATransformationPatternTabItem && 
            ((ATransformationPatternTabItem)selectedTab).getMappingPanel() != null &&
            ((ATransformationPatternTabItem)selectedTab).getMappingPanel().getMappingModel() != null)
        {
          mappingModel = ((ATransformationPatternTabItem)selectedTab).getMappingPanel().getMappingModel();
        }
        
        if (mappingModel == null)
          return false;

        IGroup enclosingGroup = explorer.getParent(mappingModel);
        ILanguage language = designer.getLanguage(mappingModel);

        
        String corrName = "";
        String corrGUID = "";
        
        // These type and symbol numbers are used when the object maps to a source. A node without
        // a source id switches to the other pair and skips writing the GUID attribute.
        int objType = 377;
        int symbolType = 1280;
        boolean createWithoutMapping = false;             //the default
        
        if (sourceModelObject == null)
        {
          objType = 398;
          symbolType = 1442;
          createWithoutMapping = true;
        } else {
          AMacroObject macroObject = AMacroObjectFactory.createObject(sourceModelObject);
          if (macroObject == null) {
              return false;
          }
          // The trailing dot joins the name to the attribute name, so a source named "Order" and
          // attribute "id" give "Order.id". An empty source name gives ".id". With no source at
          // all, the name and GUID stay empty, leaving just the attribute name.
          corrName = getObjectName(designer, macroObject, language);
          if (corrName != null)
            corrName = corrName + ".";
          corrGUID = getGUID(designer, macroObject);
        }
        
        // A null name (unsupported source type) or a null GUID refuses the drop before anything is
        // created.
        if (corrName == null || enclosingGroup == null || mappingModel == null || language == null || corrGUID == null)
          return false;
        
        
        IObjDef newObjDefinition = explorer.createObjDef(enclosingGroup, corrName + attrName, objType, symbolType);
        
        
        double pixelPos_X, pixelPos_Y;
        pixelPos_X = theOptions.getLocation().getX();
        pixelPos_Y = theOptions.getLocation().getY();
        
        // The drop point is converted to logical units and moved 50 units up and left, so a drop
        // at logical (400, 300) places the occurrence at (350, 250). The values are truncated to
        // int for the Point.
        double logicalPos_X = designer.convertPixelsToLogicalUnits(mappingModel, pixelPos_X);
        double logicalPos_Y = designer.convertPixelsToLogicalUnits(mappingModel, pixelPos_Y);
        logicalPos_X -= 50; //shift the occurrence from the drop point
        logicalPos_Y -= 50;

        IObjOcc newOcc = designer.createObjOcc(mappingModel, newObjDefinition, symbolType, new Point((int)logicalPos_X, (int)logicalPos_Y));
        
        // The attributes are written before the save, so a failure here returns false without
        // reaching save.
        if (!createMapping(newObjDefinition, apiName, designer, corrGUID, mappingModel, language, createWithoutMapping))
          return false;

        // Only when an occurrence was created is the definition saved and the mapping model
        // refreshed.
        if (newOcc != null)
        {
          designer.save(newObjDefinition);
          designer.refresh(mappingModel);
        } else
          return false;

      } catch (UnsupportedFlavorException exc) {
        IClientLogger.Logger.severe(exc, "");
        return false;
      } catch (IOException exc2) {
        IClientLogger.Logger.severe(exc2, "");
        return false;
      } catch (AMacroException exc3) {
        IClientLogger.Logger.severe(exc3, "");
        return false;
      } finally {
        // Macros are released on every exit path, including the early false returns inside the
        // try.
        if (designer != null)
          AMacroDesignerHelper.destroy(designer);
        // The explorer is released through the handler that created it, and only if getInterface
        // gave one.
        if (handler != null && explorer != null)
          handler.destroy(explorer);
      }

      return true;
    }

    /**
     * Writes the API name into attribute 3504 and, unless the object is created without mapping,
     * the source GUID into attribute 3516, the attribute isCorrespondingLane reads on lanes. Both
     * use the model's language; any null argument or macro error gives false.
     */
    private boolean createMapping(IObjDef object, String attrType, IDesigner designer, String guid, IModel mappingModel, ILanguage language, boolean createWithoutMapping) {
        if (object == null || attrType == null || designer == null || guid == null || mappingModel == null || language == null)
            return false;

        try {
            designer.setAttribute(mappingModel, object, 3504, attrType, language);
            if (!createWithoutMapping)
                designer.setAttribute(mappingModel, object, 3516, guid, language);
        } catch (AMacroException exc) {
            IClientLogger.Logger.severe(exc, "");
            return false;
        }

        return true;
    }
    

    /**
     * Reads the API name from the node's user object. For IMappingViewMapElements the node's side
     * picks the target or source name, and any other user object gives null, which ends the drop.
     */
    private String getApiName(AMappingTreeNode theNode)
    {
      String apiName = null;

      if (theNode.getUserObject() instanceof AMappingViewAttributes)
      {
        apiName = ((AMappingViewAttributes)theNode.getUserObject()).getApiName();
      } else if (theNode.getUserObject() instanceof AMappingViewContextInfo)
      {
        apiName = ((AMappingViewContextInfo)theNode.getUserObject()).getApiName();
      } else if (theNode.getUserObject() instanceof IMappingViewMapElements)
      {
        if (theNode.isTarget())
          apiName = ((IMappingViewMapElements)theNode.getUserObject()).getTargetAPIName();
        else
          apiName = ((IMappingViewMapElements)theNode.getUserObject()).getSourceAPIName();
      }
      return apiName;
    }

    /**
     * Reads the name from the same three user object kinds, returning null for any other.
     */
    private String getAttrName(AMappingTreeNode theNode)
    {
      String attrName = null;

      if (theNode.getUserObject() instanceof AMappingViewAttributes)
      {
        attrName = ((AMappingViewAttributes)theNode.getUserObject()).getName();
      } else if (theNode.getUserObject() instanceof AMappingViewContextInfo)
      {
        attrName = ((AMappingViewContextInfo)theNode.getUserObject()).getName();
      } else if (theNode.getUserObject() instanceof IMappingViewMapElements)
      {
        attrName = ((IMappingViewMapElements)theNode.getUserObject()).getName();
      }
      return attrName;
    }


    /**
     * Resolves the GUID through the definition for an IOcc, or directly for an IModel, ICxnDef or
     * IObjDef. Any other type, or a macro error, gives null, which refuses the drop.
     */
    private String getGUID(IDesigner designer, AMacroObject macroObject)
    {
      try
      {
        IAttrDefObject objDef = null;

        if (macroObject instanceof IOcc)
          objDef = designer.getDefinition((IOcc)macroObject);
        else if (macroObject instanceof IModel)
          objDef = (IModel)macroObject;
        else if (macroObject instanceof ICxnDef || macroObject instanceof IObjDef)
          objDef = (IAttrDefObject)macroObject;
        
        if (objDef == null)
          return null;
        
        return designer.getGUID(objDef);
      } catch (AMacroException exc) {
        IClientLogger.Logger.severe(exc, "");
        return null;
      }
    }
 
  }
}
