package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AArisObjectDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisModelElement;
import com.quadetro.aris.common.arisobjects.IArisUnion;
import com.quadetro.aris.common.designerbase.layout.ILayUnion;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * AHasUnion holds a reference to a superior union.
 */

public abstract class AHasUnion extends AOccOrAttrOcc implements IDesignerHasUnion, IArisModelElement
{
  private AModel m_model = null;

  // --- Zugehrigkeit zur Model-Ebene (z.B. Verband) ---
  private AAbstractUnion m_Union = null;

  /**
   * The info tip text is not serialized.
   */
  private transient String     m_infoTip = null;
  private Color                m_infoTipColor;
  private AArisMetafile       m_infoTipIcon;

  /**
   * Flag ob das Objekt ausgeblendet ist (wird verwendet fr ausgeblendete Kanten bei Attributverprbung); Default=false
   */
  private boolean                m_isHidden = false;

  public void updateIDs()
  {
    // A null union leaves the stored parent union id unchanged, while setUnion(null) clears it.
    if (m_Union!=null)
    {
      VActionObjectId uid = m_Union.getID();
      getHasUnionAO().m_ParentUnionId = uid;
    }
  }
  
  public AHasUnion(VActionObject actionObject, ADesignerContext context)
  {
    super(actionObject, context);

    setInfoTipIcon(AObjOccHelper.getInfoTipDefaultIcon());
  }

  public AHasUnion(VActionObject actionObj, AModel model)
  {
    super(actionObj, model);
    m_model = model;
    setInfoTipIcon(AObjOccHelper.getInfoTipDefaultIcon());

    // A z-order must not be negative.
    ADebug.Assert(getZOrder() >= 0);
  }

  /**
   * Erzeugt Beziehung zum angegebenen Model und baut die entsprechenden Strukturen auf
   * @param model
   */
  protected void initFromActionObject(AModel model)
  {
    m_model = model;

    VActionObjectId uid = getHasUnionAO().m_ParentUnionId;     // Mit dem Vater ...
    if (uid != null)
    {
      // The union is added without changing the z-order so the stored z-order stays valid. If the
      // id cannot be resolved, m_Union stays null while the action object keeps the id.
      m_Union = ((AAbstractUnion)getAndPostCreate(uid, model));
      if (m_Union!=null)
        m_Union.addOccToUnionWithoutChangeOfZOrder(this);
    }
  }
  
  private VHasUnionActionObject getHasUnionAO()
  {
    return (VHasUnionActionObject)getActionObject();
  }
  
  public AModel getModel_2()  
  { 
    return m_model;  
  }

  public AModel getModel()
  {
    return getModel_2();
  }

  /**
   * Returns true if this AHasUnion is selectable.
   * @return true if this AHasUnion is selectable.
   */
  public boolean isSelectable()
  {
    return true;
  }

  /**
   * Returns true if this AHasUnion has to stay within the bounds of its lane cell.
   */
  public boolean mustNotOverlapLaneCell()
  {
    return false;
  }

  public boolean isAllowedInModel(AModel model)
  {
    return true;
  }

  public boolean isAllowedInLaneCell(ALaneCell laneCell)
  {
    return true;
  }

  public boolean isOptimisableByBeautifier()
  {
    return false;
  }

  // ---------------------------------------------------------------------
  // IDesignerHasUnion Interface
  // ---------------------------------------------------------------------
  
  
  public boolean memberOfUnion()
  {
    return (getUnion()!=null);
  }

  public int getZOrder()
  {
    return getHasUnionAO().m_iZOrder;
  }
  
  public void setZOrder(int zOrder)
  {
    prepareChange();
    getHasUnionAO().m_iZOrder = zOrder;

  }

  /**
   * Returns true if the given resizeOperationCause allows this AHasUnion to resize,
   * otherwise returns false.
   * @return true if the given resizeOperationCause allows this AHasUnion to resize,
   *         otherwise false.
   */
  public boolean allowResize(ResizeOperationCause resizeOperationCause)
  {
    return true; 
  }

  /**
   * Moves AHasUnion with given offset
   * 
   * @param x horizontal offset
   * @param y vertical offset
   */
  public abstract void move(int x, int y);

  public abstract AHasUnion copy(AModel model, APasteMode pasteMode);

  public abstract void paste(Point p);

  // ---------------------------------------------------------------------
  // IDesignerPresentation Interface
  // ---------------------------------------------------------------------
  public abstract boolean hitTest(Point pointWork);

  /**
   * Returns the rectangle bounds of current element.
   * 
   * @return the rectangle bounds of current element.
   */
  public abstract Rectangle getBoundingBox();

  /**
   * Sets the bounding box of this AHasUnion.
   * @param r
   */
  public abstract void setBoundingBox(Rectangle r);

  /**
   * Sets the bounding box of this AHasUnion for a copy operation. The AHasUnion can adjust the
   * given bounding box so that specific conditions are fullfilled, or the AHasUnion
   * can use the specified bounding box unchanged.
   *
   * @param r the bounding box for a copy operation.
   */
  protected void setBoundingBoxForCopy(Rectangle r)
  {
    setBoundingBox(r);
  }

  public Shape getShape()
  {
    return getBoundingBox();
  }

  /**
   * Get the shape of the current AHasUnion scaled to the given target rect.
   */
  public Shape getScaledShape(Rectangle targetRect)
  {
    return AGraphicsHelper.pressShapeIntoRect(getShape(), targetRect);
  }

  public Rectangle getFullBoundingBox()
  {
    return getBoundingBox();
  }

  public Point getCenter()
  {
    return AObjOccHelper.getCenter(getBoundingBox());
  }

  private Rectangle getBoundsAlignedToGrid(AModel modelOfGrid)
  {
    Rectangle bounds   = getBoundingBox();
    Rectangle boundsIn = null;
    if (mustNotOverlapLaneCell())
    {
      // The lane cell is looked up at the top-left corner of the current bounds.
      boundsIn = modelOfGrid.findLaneCell(new Point(bounds.x, bounds.y)).getBoundingBox();
    }
    else
    {
      boundsIn = AModel.getCanvasBounds();
    }
    boolean ignoreOutsideOfsBouds=true;
    Rectangle r = AObjOccHelper.getBoundsAlignedToGridWithinRect(bounds, boundsIn, modelOfGrid.getActiveGrid(), ignoreOutsideOfsBouds);
    
    // If the bounds cannot be aligned, the unaligned bounds are kept.
    if (r==null)
      r = bounds;
    
    return r;
  }

  /**
   * Both lists grow together, so the same index gives an object and its aligned bounds.
   */
  public void addForAlignToGrid(AModel modelOfGrid, ArrayList<AHasUnion> hasUnionArray, ArrayList<Rectangle> boundingBoxArray)
  {
    hasUnionArray.add(this);
    boundingBoxArray.add(getBoundsAlignedToGrid(modelOfGrid));
  }

  public AAbstractUnion getUnion()
  {
    return m_Union;
  }
  
  public IArisUnion getIArisUnion()
  {
    return getUnion();
  }

  /**
   * sets the union without additional union handling.
   */
  public void setUnion(AAbstractUnion union) 
  {
    prepareChange();
    m_Union = union;
    // Keeps the action object's parent union id in step with m_Union; null clears it.
    getHasUnionAO().m_ParentUnionId = (union==null?null:union.getID());
  }

  public IDesignerUnion getOutermostUnion()
  {
    return AUnionDrawer.getOutermostUnion(this);
  }
  
  // Interface IDesignerHasUnion

  public IDesignerModel getDesignerModel()
  {
    return getModel_2();
  }

  public IDesignerUnion getDesignerUnion()
  {
    return getUnion();
  }
  
  /**
   * Gibt zurck ob das Objekt ausgeblendet ist (wird verwendet fr ausgeblendete Kanten bei Attributverprbung)
   * @return true, wenn das Objekt ausgeblendet ist
   */
  public final boolean isHidden()
  {
    return m_isHidden;
  }
  
  /**
   * setzt das Objekt auf ausgeblendet (wird verwendet fr ausgeblendete Kanten bei Attributverprbung)
   * @param isHidden der Wert auf den "isHidden" gesetzt wird
   */
  public final void setHidden(boolean isHidden)
  {
    m_isHidden = isHidden;
  }

  /**
   * Returns if or whether this AHasUnion supports and hit the SAP-Assignment Symbol (key-field).
   * 
   * @param p
   *            the point
   * 
   * @return if or whether this AHasUnion supports and hit the SAP-Assignment Symbol.
   */
  public boolean assignmentSymbolHit(Point p)
  {
    return false;
  }

  public boolean hasAccess()
  {
    return true;
  }
  
  public void draw(AGraphics g)
  {
    if(isInvisibleOrHidden())
      return;
      
    AArisObjectDrawer.draw(this, g);  
  }

  // Interface IArisModelElement
  public IArisModel getIArisModel()
  {
    return m_model;
  }

  public ILayUnion getLayUnion()
  {
    return getUnion();
  }

  public boolean isLayLocked()
  {
    return false;
  }

  public AGraphicsPen getPen()
  {
    throw new UnsupportedOperationException();
  }

  public void setPen(AGraphicsPen defaultPen)
  {
    throw new UnsupportedOperationException();
  }
  
  public AGraphicsBrush getBrush()
  {
    throw new UnsupportedOperationException();
  }
  
  public void setBrush(AGraphicsBrush xarisBrush)
  {
    throw new UnsupportedOperationException();
  }
  
  public boolean isInvisibleOrHidden()
  {
    // In navigation mode an object is hidden by its hidden flag or by lacking access. Otherwise
    // the hidden flag is ignored, and missing access hides the object only when the option to hide
    // non-configured items is set.
    if(getModel_2().getNavigationMode())
      return isHidden() || !hasAccess();
    
    return !hasAccess() && getDesignerComponent().getOptions().getHideNonConfigured();
  }
  
  public AObjOcc getParent()
  {
    return (AObjOcc)AUnionDrawer.getParent(this);
  }

  /**
   * Sets the given object occurrence as parent of this AHasUnion. The parent relation is
   * represented by an embedding of the parent; passing null only removes the current parent.
   *
   * @param parent the new parent, or null
   */
  public void setParent(AObjOcc parent)
  {
    IDesignerObjOcc oldParent = AUnionDrawer.getParent(this);
    if (AUtilsHelper.safeEquals(parent, oldParent))
      return;

    // 1st part uses the embedding and support methods to delete obsolete embeddings.
    if (oldParent != null)
    {
      AAbstractUnion union = getUnion();
      IDesignerUnion embedding = AUnionDrawer.getEmbedding(oldParent);
      // If this has no union, or its union is the old embedding itself, this is the embedding's
      // member. Otherwise its union is the member, so the whole union is removed.
      AHasUnion designerObjToBeRemoved = union == null || union.equals(embedding) ? this : union;

      deleteEmbeddingMember((AEmbedding)embedding, designerObjToBeRemoved);      
    }

    // 2nd part goes on with embedding creation.
    if (parent == null)
      return;

    // The new parent is no container yet: replace it by a new embedding.
    if (!AUnionDrawer.isContainer(parent)) 
    {
      AAbstractUnion union = parent.getUnion();
      AEmbedding embedOcc = createEmbedding(parent);
      replaceUnionMember(union, parent, embedOcc);
      parent.setUnion(embedOcc);
      parent.getModel_2().occGrouped(parent);
      parent.setEmbeddingContainer(true);
    }

    // The embedding receives this object's union if it has one, not this object alone, so group
    // members move together.
    AHasUnion parentUnion = (getUnion() == null ? this : getUnion());
    IDesignerUnion /*AEmbedding*/ embedding = AUnionDrawer.getEmbedding(parent);

    embedding.addOccToUnion(parentUnion);
    getModel_2().occGrouped(parentUnion);
  }
  
  private static void deleteEmbeddingMember(AEmbedding oldEmbedding, AHasUnion designerToBeRemoved)
  {
    AModel model = oldEmbedding.getModel_2();
    // Remove the given member from the embedding.
    removeOccFromEmbedding(oldEmbedding, designerToBeRemoved);

    // If only one member left, then replace the embedding through the remaining member
    AHasUnion[] occs = oldEmbedding.getOccs();
    // Exactly one member left dissolves the embedding and that member takes its place. With zero
    // or several members left, the embedding is kept.
    if (occs.length == 1)
    {
      AHasUnion lastDesignerMember = occs[0];
      removeOccFromEmbedding(oldEmbedding, lastDesignerMember);
      
      if (lastDesignerMember instanceof AObjOcc)
      {
        ((AObjOcc)lastDesignerMember).setExpanded(false);
        ((AObjOcc)lastDesignerMember).setEmbeddingContainer(false);
      }

      // The remaining member takes the place of the embedding in its union.
      replaceUnionMember(oldEmbedding.getUnion(), oldEmbedding, lastDesignerMember);

      // Now really delete the embedding pres.
      model.deletePresentation(oldEmbedding);
    }
    // else keep the embedding
  }
  
  private static void replaceUnionMember(AAbstractUnion union, AHasUnion oldDesignerObj, AHasUnion newDesignerObj)
  {
    // Replacing with a null union or with the same object is a no-op.
    if (union == null || oldDesignerObj.equals(newDesignerObj))
      return;

    removeOccFromEmbedding(union, oldDesignerObj);

    union.addOccToUnion(newDesignerObj);
    union.getModel_2().occGrouped(newDesignerObj);
  }

  /**
   * Creates an embedding for the given parent occurrence and adds it to the model.
   *
   * @param parentPres the occurrence to be embedded
   * @return the new embedding
   */
  private AEmbedding createEmbedding(AObjOcc parentPres)
  {
    // Create embed pre and insert into the model
    AEmbedding embedOcc = new AEmbedding(parentPres, false);
    getModel_2().addOcc(embedOcc, false, false, false, false);
    getModel_2().occGrouped(parentPres);
    // The embedding takes the parent's z-order so it is drawn at the same level.
    embedOcc.setZOrder(parentPres.getZOrder());
    
    return embedOcc;
  }

  /**
   * Removes the given member from the union and adds the connections which are no longer
   * members of the union to the model again.
   *
   * @param embeddingObj the union
   * @param designerToBeRemoved the member to be removed
   */
  private static void removeOccFromEmbedding(AAbstractUnion embeddingObj, AHasUnion designerToBeRemoved)
  {
    // Members are read before the removal so connections that leave the union with the removed
    // member can be found and added back to the model directly.
    IDesignerHasUnion[] curMembers = embeddingObj.getSortedMembers();
    embeddingObj.removeOccFromUnion(designerToBeRemoved);
    embeddingObj.getModel_2().occUngrouped(designerToBeRemoved);
    addLostCxnsToModel(curMembers,embeddingObj.getSortedMembers());
  }
  
  private static void addLostCxnsToModel(IDesignerHasUnion[] oldMembers, IDesignerHasUnion[] newMembers)
  {
    Set<IDesignerCxnOcc> lostCxns = getCxns(oldMembers);
    Set<IDesignerCxnOcc> curCxns = getCxns(newMembers);

    Iterator<IDesignerCxnOcc> lostCxnsIt = lostCxns.iterator();
    while(lostCxnsIt.hasNext())
    {
      IDesignerCxnOcc curLostCxn = lostCxnsIt.next();
      // Only connections that are in the old member set but not the new one are re-added, so
      // connections that are still members are not added twice.
      if(!curCxns.contains(curLostCxn))
      {
        AModel designerModel = ((ACxnOcc)curLostCxn).getModel_2();
        designerModel.addOcc(((ACxnOcc)curLostCxn),false,false,false,false);
      }
    }
  }
  
  private static Set<IDesignerCxnOcc> getCxns(IDesignerHasUnion[] hasUnionArr)
  {
    Set<IDesignerCxnOcc> resList = new HashSet<IDesignerCxnOcc>();
    for(int i = 0, s = hasUnionArr.length; i < s; i++)
    {
      if (hasUnionArr[i] instanceof IDesignerCxnOcc)
        resList.add((IDesignerCxnOcc)hasUnionArr[i]);
    }
    return resList;
  }
  
  public void setInfoTip(String infoTip)
  {
    m_infoTip = infoTip;
  }
  
  public String getInfoTip()
  {
    return m_infoTip;
  }

  public void setInfoTipColor(Color infoTip)
  {
    m_infoTipColor = infoTip;
  }
  
  public Color getInfoTipColor()
  {
    return m_infoTipColor;
  }

  public AArisMetafile getInfoTipIcon()
  {
    return m_infoTipIcon;
  }
  
  public void setInfoTipIcon(AArisMetafile infoTipIcon)
  {
    m_infoTipIcon = infoTipIcon;
  }  
  
  public boolean isSAPKeyFieldSet()
  {
    return false;
  }

  /**
   * map only format properties that have presentation specific values, because the presentaiton
   * specific formatting will be stored in the target properties.
   */
  @Override
  public ACopyFormatProperties getCopyFormatPropertiesFiltered(ACopyFormatProperties mpcBase)
  {
    ACopyFormatProperties designerCopyPropsFiltered = super.getCopyFormatPropertiesFiltered(mpcBase);

    if(designerCopyPropsFiltered != null)
    {
      // source and target are not equivalent: do not copy brush and pen
      if(!isSourceAndTargetElementEquivalent(designerCopyPropsFiltered))
      {
        // When source and target differ and there is no styled document, null is returned for
        // several target kinds or type numbers. Otherwise the brush is dropped, and the pen is
        // kept only for connections.
        if(designerCopyPropsFiltered.getStyledDocument() == null) // keep attr with styledoc
        {
          if (designerCopyPropsFiltered.isMultipleTargetItemKinds() || designerCopyPropsFiltered.isMultipleTargetTypeNums())
          {
            return null;
          }
          designerCopyPropsFiltered.setBrush(null);
          if (!(this instanceof ACxnOccBase))
          {
            designerCopyPropsFiltered.setPen(null);
          }
        }
      }
    }

    return designerCopyPropsFiltered;
  }

  @Override
  protected void fillFormattings(AArisCopyFormatProperties arisCopyProps)
  {
    super.fillFormattings(arisCopyProps);

    arisCopyProps.setBounds(getBoundingBox());
    arisCopyProps.setZOrder(getZOrder());
    arisCopyProps.setModelType(getModel_2().getTypeNum());
    arisCopyProps.setSourceModelID(getModel_2().getNodeId());
    arisCopyProps.setSourceModelType(getModel_2().getTypeNum());
    AAbstractUnion union = getUnion();
    // An embedding is not recorded as the union. The parent occurrence is recorded separately.
    if (union != null && !union.isEmbedding())
    {
      arisCopyProps.setUnionID(union.getNodeId());
    }
    AObjOcc parent = getParent();
    if (parent != null)
    {
      arisCopyProps.setParentID(parent.getNodeId());
    }
  }
  
  @Override
  public void applyCopyFormattings(ACopyFormatProperties cfp, boolean applyPresentationSpecificFormats)
  {
    super.applyCopyFormattings(cfp, applyPresentationSpecificFormats);

    // Bounds and z-order are applied only for presentation-specific formats.
    if (applyPresentationSpecificFormats)
    {
      AArisCopyFormatProperties arisCopyProps =  (AArisCopyFormatProperties)cfp;
      setBoundingBoxForCopy(arisCopyProps.getBounds());
      setZOrder(arisCopyProps.getZOrder());
    }
  }

  /**
   * This class ensures that models are properly layed out. Specifically it checks whether
   * a presentation contains itself as an embedded member.
   */
  public static class ARecursiveEmbeddingRepairer
  {
    private final AModel m_model;
    private Set<IDesignerHasUnion> m_parents = new HashSet<IDesignerHasUnion>();

    public ARecursiveEmbeddingRepairer(AModel model)
    {
      m_model = model;
    }

    /**
     * Repairs embedded members of the presentations in the model.
     */
    public void repairRecursiveEmbeddings()
    {
      AHasUnion[] pres = m_model.getSortedPresentations();
      for (AHasUnion curPres : pres)
      {
        checkChildren(curPres);
      }
    }

    /**
     * Checks whether the given designerObj is a member of a recursive embedding.
     *
     * @param designerObj an element in the model
     */
    private void checkChildren(IDesignerHasUnion designerObj)
    {
      IDesignerHasUnion parent = getContainer(designerObj);
      // m_parents holds the containers on the current path of the walk. Any child already on that
      // path is removed from its container instead of being visited again. This also makes the
      // recursion end.
      m_parents.add(parent);

      // The children are copied before the loop because removing a child changes the container's
      // members.
      Set<IDesignerHasUnion> children = new HashSet<IDesignerHasUnion>(AUnionDrawer.getChildren(parent));
      for (IDesignerHasUnion currentChild : children)
      {
        if (m_parents.contains(currentChild))
        {
          removeChildFromContainer(parent, currentChild);
        }
        else
        {
          checkChildren(currentChild);
        }
      }
      m_parents.remove(parent);
    }

    /**
     * Return the container (i.e. presentation instead of embedding) of the designerObj.
     *
     * @param designerObj the designerObj
     * @return the container (i.e. presentation instead of embedding) of the designerObj
     */
    private IDesignerHasUnion getContainer(IDesignerHasUnion designerObj)
    {
      if (designerObj instanceof AEmbedding)
      {
        return ((AEmbedding)designerObj).getContainer();
      }
      else
        return designerObj;
    }

    private void removeChildFromContainer(IDesignerHasUnion container, IDesignerHasUnion childToBeRemoved)
    {
      // Only object occurrence containers can hold an embedding, so other containers are left
      // unchanged.
      if (!(container instanceof AObjOcc))
        return;

      AObjOcc parentPres = (AObjOcc)container;
      AAbstractUnion union = ((AHasUnion)childToBeRemoved).getUnion();
      IDesignerUnion embedding = AUnionDrawer.getEmbedding(parentPres);
      if (embedding instanceof AEmbedding)
      {
        // This uses the same member choice as setParent: the child itself, or the union it belongs
        // to when that union is not the embedding.
        AHasUnion designerObjToBeRemoved = union == null || union.equals(embedding) ? (AHasUnion)childToBeRemoved : union;
        deleteEmbeddingMember((AEmbedding)embedding, designerObjToBeRemoved);      
      }      
    }
  }
}
