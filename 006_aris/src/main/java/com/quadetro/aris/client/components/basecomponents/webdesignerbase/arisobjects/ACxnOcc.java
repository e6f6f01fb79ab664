/*
 * ACxnOcc is a connection occurrence between two object occurrences in a designer model, backed by
 * a VCxnOccActionObject that stores its definition ID, endpoint IDs and arrow settings. New
 * connections go through the public point-based constructors, which pick or check a connection
 * definition and end in the private constructor. That constructor builds a fresh action object and
 * creates the default attribute occurrences. Changes to arrows or points call prepareChange before
 * mutating, and arrow changes also discard the lazily built metafile cache. copy rebuilds the
 * connection between new endpoints in another model and applies that model's template when the
 * models differ; the layout methods expose the endpoints as layout nodes.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.ACxnOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAbstractAttrDataManager;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnAttrDataManager;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnOccMetafileCache;
import com.quadetro.aris.common.designerbase.GridHelper;
import com.quadetro.aris.common.designerbase.layout.ALayoutInfoEdge;
import com.quadetro.aris.common.designerbase.layout.ILayGraphNode;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.common.graphics.edgemanager.AGeneralPath;
import com.quadetro.aris.cscommon.webactionobject.VCxnOccActionObjectImpl;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IMethodOverrideHandler;
import com.quadetro.graphlayout.adapted.override.EdgeMethodOverride;

public class ACxnOcc extends ACxnOccBase implements IDesignerCxnOcc {

	/**
	   *  Der bisherige ACxnOccMetafileCache, der das WMF enthält.
	   */
	private ACxnOccMetafileCache m_WmfCache = null;

	/**
	 * Only setPath and getPath touch this field in this class; nothing here computes or
	 * invalidates it.
	 */
	private AGeneralPath m_path;

	public ACxnOcc(VCxnOccActionObject cxnOccAO, ADesignerContext ctx) {
		super(cxnOccAO, ctx); 
	}

	/**
	   *  Konstruktor für neu zu zeichnende Cxnen
	   * 
	   * @param points Linienverlauf
	   * @param sourceOcc source
	   * @param targetOcc target
	   * @param typeNum Typ
	   * @param rightAngles gesetzt
	   * @param model Modell
	   */
	public ACxnOcc(Point[] points, AObjOcc sourceOcc, AObjOcc targetOcc,
	    int typeNum, boolean rightAngles, AModel model) {
	  // The definition comes from getDefForNewCxn with no existing definition (null), the two
	  // endpoints' object definitions and the type number, and then passes through the
	  // consistency-checking constructor.
	  this(points, sourceOcc, targetOcc, rightAngles, ACxnDef.getDefForNewCxn(
	      null, sourceOcc.getObjDef(), targetOcc.getObjDef(), typeNum), model);
	}

	
	public ACxnOcc(Point[] points, AObjOcc sourceOcc, AObjOcc targetOcc,
	    boolean rightAngles, ACxnDef cxnDef, AModel model) {
	  // checkConsistency may swap cxnDef for a matching pooled definition; the trailing true only
	  // selects the private overload.
	  this(points, sourceOcc, targetOcc, rightAngles, checkConsistency(cxnDef,
	      sourceOcc, targetOcc), model, true);
	}

	/**
	   * zweiter Konstruktor für neu zu zeichnende Cxnen
	   * 
	   * @param points Linienverlauf
	   * @param sourceOcc source
	   * @param targetOcc target
	   * @param rightAngles gesetzt
	   * @param cxnDef Cxn
	   * @param model Modell
	   * @param dummy Dummy Parameter für den verschiedenen Konstruktor
	   */
	private ACxnOcc(Point[] points, AObjOcc sourceOcc, AObjOcc targetOcc,
	    boolean rightAngles, ACxnDef cxnDef, AModel model, boolean dummy) {
	  // The new action object carries the definition ID, both endpoint IDs and an empty position
	  // array, while the points first pass through AMultiLineHelper.removeDuplicates.
	  super(new VCxnOccActionObjectImpl(null, cxnDef.getID(), null, 0, 0, null,
	      sourceOcc.getID(), targetOcc.getID(), new VPosition[0], true),
	      AMultiLineHelper.removeDuplicates(points), sourceOcc, targetOcc,
	      rightAngles, cxnDef, model);

	  // Each default attribute occurrence is cast to AAttrOcc and then registered through
	  // createAttrOcc; a default of any other type would raise ClassCastException here.
	  IDesignerAttrOcc[] defaultAttrOccs = getDefaultAttrOccs();
	  AAttrOcc[] attrOccs = new AAttrOcc[defaultAttrOccs.length];
	  for (int i = 0; i < defaultAttrOccs.length; ++i)
	    attrOccs[i] = (AAttrOcc) defaultAttrOccs[i];
	  
		for (int i = 0; i < attrOccs.length; i++) {
			createAttrOcc(attrOccs[i]);
		}
	}

	
	private VCxnOccActionObject getCxnOccAO(){
		return (VCxnOccActionObject)getActionObject();
	}

	@Override
	public void copyProperties(ACxnOcc src) {
		// Arrows are copied after the superclass properties and through the setters, so each copy
		// also calls prepareChange and clears the metafile cache.
		super.copyProperties(src);
    copyArrows(src);
	}

  private void copyArrows(ACxnOcc src) {
    setSourceArrow(src.getSourceArrow());
    setTargetArrow(src.getTargetArrow());
  }

	@Override
	public void inheritProperties(ACxnOcc src) {
  	super.inheritProperties(src);
  	copyArrows(src);
	}

	public int getSourceArrow() {
		return getCxnOccAO().m_sourceArrow;
	}

	public int getTargetArrow() {
		return getCxnOccAO().m_targetArrow;
	}

	public void setSourceArrow(int sourceArrow) {
		// prepareChange runs before the action object is mutated, and the cache is dropped so the
		// next getWmfCache rebuilds it with the new arrow.
		prepareChange();
		getCxnOccAO().m_sourceArrow= sourceArrow;
		m_WmfCache= null;
	}

	public void setTargetArrow(int targetArrow) {
		prepareChange();
		getCxnOccAO().m_targetArrow= targetArrow;
		m_WmfCache= null;
	}

	/**
	   * Hilfsmethode, die prüft, ob die übergebene cxnDef konsistent ist zu den übergebenen sourceOcc bzw. targetOcc..
	   * Liegt eine Inkonsistenz vor, so wird geschaut, ob eine 'richtige' Cxn-Def in unserem Pool liegt.
	   * Falls erfolgreich, so wird sie zurückgegeben, anderenfalls wird die übergebene cxnDef zurückgegeben.
	   * 
	   * @param cxnDef zu prüfede Cxn
	   * @param sourceOcc source
	   * @param targetOcc target
	   * @return konsistente Cxn-Def, sonst die übergebene cxnDef
	   */
	private static ACxnDef checkConsistency(ACxnDef cxnDef,
	    AObjOcc sourceOcc, AObjOcc targetOcc) {
	  // The definition is kept as is only when both the source and the target object definitions
	  // match the occurrences' definitions.
	  if (sourceOcc.getObjDef().equals(cxnDef.getSourceObjDef())
	      && targetOcc.getObjDef().equals(cxnDef.getTargetObjDef()))
	    return cxnDef;
	  else {
	    try {
	      // A stack trace of the current call path is logged before the repair is attempted.
	      ADebug.printStackTrace(new Exception());
	      ADebug.println("Inconsistent cxn found, trying to fix ...");
	      // The pool is searched for definitions with the same endpoint definitions and type; the
	      // first hit wins, and a null or empty result or any exception falls back to the original
	      // cxnDef.
	      final ACxnDef[] cxnDefs = cxnDef.getDesignerComponent().getArisObjectPool()
	          .getCxnDefs(sourceOcc.getObjDef(), targetOcc.getObjDef(),
	              cxnDef.getTypeNum());
	      if (cxnDefs != null && cxnDefs.length > 0)
	        return cxnDefs[0];
	      else
	        return cxnDef;
	    } catch (Exception excp) {
	      ADebug.printStackTrace(excp);
	      return cxnDef;
	    }
	  }
	}
  
	 /**
	   * Den AttStore eines Objekts liefern.
	   * 
	   * @return AttStore
	   */
	  public AAbstractAttrDataManager getAttStore() {
	    // The attribute manager is created on first use and reused afterwards.
	    if (m_AttStore == null)
	      m_AttStore = new ACxnAttrDataManager(this);
	    return m_AttStore;
	  }
	  
	  @Override
		public String getNameForPropertiesDialog(AArisLanguage aFormLanguage) {
			// Reads the text attribute definition with type number 25 in the given language; the
			// result is null when that definition is not text or its plain text is null.
			AAttrDef aAttrDef = getDef().getAttrDef(25, aFormLanguage);
			if (aAttrDef instanceof AAttrTextDef) {
				AAttrText name = ((AAttrTextDef) aAttrDef).getValue();
				String nameString = name.getPlainText();
				if (nameString != null)
					return nameString;
			}
			return null;
		}

	@Override
	protected void initFromActionObject(AModel model) {
		super.initFromActionObject(model);
    
    // Once the base initialisation is done, a union found by the model gets this occurrence added
    // without changing the z-order.
    final AAbstractUnion uni = AModel.checkForUnion(this);
    if (uni != null)
      uni.addOccToUnionWithoutChangeOfZOrder(this);
	}

  /**
   * Liefert den Metafile-Cache dieser Kante, legt ihn bei Bedarf an.
   * 
   * @return Metafile-Cache
   */
  public ACxnOccMetafileCache getWmfCache() {
    if (m_WmfCache == null) 
      m_WmfCache= new ACxnOccMetafileCache(this);
    return m_WmfCache;
  }
  
  public AGraphicsPen getPenOfSymbolForPropertyDialog() {
  	// Starts from the default pen and overlays the model template's settings for this connection
  	// type, if the model has a template.
  	AGraphicsPen pen= getDefaultPen();
		ATemplate template= getModel().getTemplate();
		if (template != null) {
			ATemplateCxn templateDefinitionCxn= template.getCxnTemplate(getTypeNum());
			pen= ACxnOccDrawer.getPenFromTemplate(pen, templateDefinitionCxn);
		}
		return pen;
  }

  @Override
  public AGraphicsPen getDefaultPen() {
    return AGraphicsConvertor.APen2AGraphicsPen(ACxnOccDrawer.getDefaultPen(this));
  }
  
	public AObjOcc getSource() {
		return (AObjOcc) m_source;
	}

	public AObjOcc getTarget() {
		return (AObjOcc) m_target;
	}

  public IDesignerObjOcc getDesignerSource() {
		return getSource();
	}

  public IDesignerObjOcc getDesignerTarget() {
		return getTarget();
	}

	public void adaptSourceAndTargetPoints(IDesignerModel model) {
		prepareChange();
		// The source end is fitted to the source bounding box before the target end is fitted to
		// the target's.
		adaptSourcePoint(getSource().getBoundingBox(), model);
		adaptTargetPoint(getTarget().getBoundingBox(), model);
	}

  public void adaptSourcePoint(Rectangle2D sourceBounds,
			IDesignerModel model) {
		ACxnOccHelper.adaptSourcePoint(this, sourceBounds, model, null);
	}

  public void adaptTargetPoint(Rectangle2D targetBounds,
			IDesignerModel model) {
		ACxnOccHelper.adaptTargetPoint(this, targetBounds, model, null);
	}

	@Override
	public AAbstractAttrDataManager getAttrDataManager() {
		return getAttStore();
	}

	@Override
  public void paste(Point location) {
		// The location acts as an offset, not a target: point (10,20) pasted with location (5,5)
		// becomes (15,25).
		moveAll(location.x, location.y);
	}

  public AHasUnion copy(AObjOcc sourceOcc, AObjOcc targetOcc, AModel newModel, APasteMode apm) {
    ACxnDef cDef = getCxnDef();
    // For definition, variant and master pastes, a definition valid between the new endpoints is
    // chosen; every other mode reuses this connection's definition.
    if (apm==APasteMode.DEFINITION_PASTE||apm==APasteMode.VARIANT_PASTE||apm==APasteMode.MASTER_PASTE) {
      cDef= ACxnDef.getDefForNewCxn(getCxnDef(), sourceOcc.getObjDef(), targetOcc.getObjDef(), this.getTypeNum());
    }
    // The point-array constructor still runs checkConsistency on cDef against the new endpoints.
    ACxnOcc cOCC = new ACxnOcc(this.getCopyOfPoints(), sourceOcc, targetOcc,
        this.getRightAngles(), cDef, newModel);
    // The endpoints are fitted first, then the z-order and properties (including arrows) are
    // copied; only after that does the template restyle the copy.
    cOCC.adaptSourceAndTargetPoints(newModel);
    cOCC.setZOrder(getZOrder());
    cOCC.copyProperties(this);
    ATemplate template= newModel.getTemplate();
    // A template is applied only when copying into a different model, so copies within the same
    // model keep their own styling.
    if (template != null && !getModel().equals(newModel)) {
    	ACxnOccDrawer.applyTemplate(cOCC, template, false);
    }
    return cOCC;
  }

    public void alignToGrid() {
	  // Moving the target and then the source by zero with the flag true snaps the endpoints;
	  // after that, all points are aligned to the connection grid, honouring right angles.
	  ACxnOccHelper.moveTarget(this, 0, 0, getTarget().getBoundingBox(), getModel(), true);
	  ACxnOccHelper.moveSource(this, 0, 0, getSource().getBoundingBox(), getModel(), true);
    GridHelper.alignToGrid(getPoints(), getModel().getActiveCxnGrid(), getRightAngles());
  }

	public void moveAll(int deltaX, int deltaY) {
		prepareChange();
		// The Point objects are shifted in place, so any caller holding these same instances sees
		// the move.
		for (int indexPoint = 0; indexPoint < m_points.length; indexPoint++) {
			Point p = m_points[indexPoint];
			p.x += deltaX;
			p.y += deltaY;
		}
	}
 
  public ACxnDef getCxnDef() {
    return (ACxnDef) getDef();
  }
  
  @Override
	public Rectangle getFullBoundingBox() {
		return getAttStore().getFullBoundingBox();
	}
  
  
  /********************************************************
   * IDesignerCxnOcc's methoden  
   */
  
	public ILayGraphNode getLaySource() {
		return getDesignerSource();
	}
	
	public ILayGraphNode getLayTarget() {
		return getDesignerTarget();
	}

	public void changeEdgeForLayout(Point[] edgePoints) {
		getModel().changeCxnForLayout(this, edgePoints);
	}

	public ALayoutInfoEdge getLayoutInfo() {
		return null;
	}

	@Override
  public boolean isInvisibleOrHidden() {
    // The connection counts as hidden when it is invisible and invisible connections are not
    // drawn, or when either endpoint is hidden; otherwise the superclass decides.
    if (!isVisible() && !ACxnOccDrawer.DRAW_INVISIBLE_CXNS)
      return true;
    else if (getSource().isInvisibleOrHidden() || getTarget().isInvisibleOrHidden())
      return true;
    else
      return super.isInvisibleOrHidden();
  }
  
	  /**
   * @param path --
   *          Die m_path zu setzen.
   */
  public void setPath(AGeneralPath path) {
    m_path= path;
  }

  /**
   * @return --
   *         Die m_path.
   */
  public AGeneralPath getPath() {
    return m_path;
  }

	public boolean isOrthogonal() {
		return getRightAngles();
	}
	
	public Point getSourcePoint() {
		// The source point is the first element of the point array, so an empty array would throw
		// here.
		return getPoints()[0];
	}
  
	public void setSourcePoint(Point point) {
		setPoint( 0, point);
	}
  
	public Point getTargetPoint() {
		// The target point is the last element of the point array.
		return getPoints()[getPoints().length - 1];
	}

	public void setTargetPoint(Point point) {
		setPoint( getPoints().length - 1, point);
	}
  
  public void setPoint(int index, Point point) {
  	prepareChange();
  	// The given Point instance is stored directly in the array, not copied.
  	getPoints()[index]=point;
  }
  
  public AGraphicsPen getDrawPen() {
  	return ACxnOccDrawer.getDrawPen(this);
  }
  
  @Override  
  public boolean assignmentSymbolHit(Point position) {
    // The conditions short-circuit, so the assignment-symbol position is computed only when read
    // access is granted and assignments exist.
    return getCxnDef().hasReadAccess() && hasAssignmentsToShow() && ACxnAttrDataManager.getAssignmentSymbolPosition(this).contains(position);
  }

	@Override
	public void undelete() {
		super.undelete();
	}
	
	@Override
	public void delete() {
		super.delete();
	}


   public EdgeMethodOverride getMethodOverride()
   {
      // Returns null when the model has no override handler; otherwise the handler is asked for
      // this connection's macro object override.
      IMethodOverrideHandler handler = getModel().getMethodOverrideHandler();
      if (handler != null) { return handler.getEdgeMethodOverride( getMacroObject() ); }
      return null;
   }


   public ICxnOcc getMacroObject()
   {
      return (ICxnOcc) super.getMacroObject();
   }

}
