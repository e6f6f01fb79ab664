/*
 * Represents one drawn occurrence of a connection between two object occurrences in a model,
 * backed by a connection definition. A new occurrence is built through a chain of constructors. A
 * type number is first turned into a definition by getDefForNewCxn. Next, checkConsistency may
 * replace the definition with a pool definition matching the endpoints' object definitions.
 * Finally, the private constructor builds a fresh action object and default attribute occurrences.
 * Arrow styles live in the action object; each setter calls prepareChange and drops the lazily
 * built metafile cache. Point edits call prepareChange before mutating, and copy builds a new
 * occurrence that gets the target model's template when it crosses models.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IMethodOverrideHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.ACxnOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAbstractAttrDataManager;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnAttrDataManager;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnOccMetafileCache;
import com.quadetro.aris.common.designerbase.GridHelper;
import com.quadetro.aris.common.designerbase.layout.ILayGraphNode;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.common.graphics.edgemanager.AGeneralPath;
import com.quadetro.aris.cscommon.webactionobject.VCxnOccActionObjectImpl;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.graphlayout.adapted.override.EdgeMethodOverride;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * Diese Klasse stellt ein Kantenvorkommen dar. Ein Kantenvorkommen verbindet
 * zwei Objektvorkommen und gehört zu einer Kantendefinition.
 */
public class ACxnOcc extends ACxnOccBase implements IDesignerCxnOcc
{

   /**
    * speichert den Cache für die Vektorsymbole (wmf-caching).
    */
   private ACxnOccMetafileCache m_WmfCache = null;

   /**
    * Only setPath and getPath touch this path; nothing here recomputes it when the points change.
    */
   private AGeneralPath m_path;


   /**
    * Erzeugt ein Kantenvorkommen aus einem Action Object.
    */
   public ACxnOcc( VCxnOccActionObject vao, ADesignerContext context )
   {
      // Loading path; the action object already carries IDs, points and arrows.
      super( vao, context );
   }


   /**
    * Erzeugt eine neue Kante. Alle übergebenen Objekte müssen bereits existieren.
    * 
    * @param typeNum Typ der Kante
    */
   public ACxnOcc( Point[] points, AObjOcc so, AObjOcc to, int typeNum,
    boolean rightAngles, AModel model )
   {
      // Passing null as the first argument asks getDefForNewCxn for a definition from the object
      // definitions and type alone, while copy passes its existing definition there.
      this( points, so, to, rightAngles,
       ACxnDef.getDefForNewCxn( null, so.getObjDef(), to.getObjDef(), typeNum ), model );
   }


   /**
    * Konstruiert ein neues Kantenvorkommen. Alle übergebenen Objekte müssen bereits im Model noch
    * existieren
    * 
    * @param cxnDef - ACxnDef, die Kantendefinition wird auf inhaltliche Konsistenz geprüft. Sind
    *           die ObjDefs von Quelle und Ziel nicht korrekt in der übergebenen Kantendefinition
    *           eingetragen, so wird versucht eine entsprechende Kantendef zu finden und zu
    *           verwenden. Wenn das scheitert wird direkt die als Parameter übergebene verwendet.
    */
   public ACxnOcc( Point[] points, AObjOcc source,
    AObjOcc target, boolean rightAngles, ACxnDef cxnDef, AModel model )
   {
      // The definition is checked before delegating; the trailing boolean only gives the private
      // constructor a distinct signature.
      this( points, source, target, rightAngles, checkConsistency( cxnDef, source, target ), model,
       true );
   }


   private ACxnOcc( Point[] points, AObjOcc source, AObjOcc target, boolean rightAngles,
    ACxnDef cxnDef, AModel model, boolean dummyBoolean )
   {
      // The action object is created with the definition's ID, both endpoint IDs and an empty
      // position array, while the point array goes to the super constructor with duplicate points
      // removed.
      super( new VCxnOccActionObjectImpl( null, cxnDef.getID(), null, 0, 0,
       null, source.getID(), target.getID(), new VPosition[0], true ),
       AMultiLineHelper.removeDuplicates( points ), source, target, rightAngles, cxnDef, model );

      // Every default attribute occurrence is cast before any createAttrOcc runs, so an entry that
      // is not an AAttrOcc throws before any attribute occurrence is created.
      IDesignerAttrOcc[] attrOccs = getDefaultAttrOccs();
      AAttrOcc[] attrOccsInternal = new AAttrOcc[attrOccs.length];
      for (int i = 0; i < attrOccs.length; i++)
      {
         attrOccsInternal[i] = (AAttrOcc) attrOccs[i];
      }
      for (int i = 0; i < attrOccsInternal.length; i++)
      {
         createAttrOcc( attrOccsInternal[i] );
      }
   }


   private VCxnOccActionObject getCxnOccAO()
   {
      return (VCxnOccActionObject) getActionObject();
   }


   /**
    * copy some properties only
    */
   public void copyProperties( ACxnOcc other )
   {
      super.copyProperties( other );
      copyArrows( other );
   }


   /**
    * copy some properties only
    */
   private void copyArrows( ACxnOcc other )
   {
      // Going through the setters means each copied arrow triggers prepareChange and a cache
      // reset.
      setSourceArrow( other.getSourceArrow() );
      setTargetArrow( other.getTargetArrow() );
   }


   /**
    * inherit some properties only
    */
   public void inheritProperties( ACxnOcc other )
   {
      super.inheritProperties( other );
      copyArrows( other );
   }


   protected void fillFormattings( AArisCopyFormatProperties formatProperties )
   {
      super.fillFormattings( formatProperties );
      formatProperties.setSourceArrow( getSourceArrow() );
      formatProperties.setTargetArrow( getTargetArrow() );
   }


   public void applyCopyFormattings( ACopyFormatProperties properties, boolean bigFont )
   {
      super.applyCopyFormattings( properties, bigFont );
      // A null arrow in the properties keeps the current arrow.
      if (properties.getSourceArrow() != null)
         setSourceArrow( properties.getSourceArrow().intValue() );
      if (properties.getTargetArrow() != null)
         setTargetArrow( properties.getTargetArrow().intValue() );
   }


   /**
    * Art der Quellpfeilspitze
    */
   public int getSourceArrow()
   {
      return getCxnOccAO().m_sourceArrow;
   }


   public int getTargetArrow()
   {
      return getCxnOccAO().m_targetArrow;
   }


   public void setSourceArrow( int i )
   {
      // prepareChange runs before the write, and clearing the cache makes the next getWmfCache
      // build from the new arrow.
      prepareChange();
      getCxnOccAO().m_sourceArrow = i;
      m_WmfCache = null;
   }


   public void setTargetArrow( int i )
   {
      prepareChange();
      getCxnOccAO().m_targetArrow = i;
      m_WmfCache = null;
   }


   /**
    * Durch diesen Test wird das Problem mit inkonsistenten Kanten aufgefangen: sind die Quell-
    * und Zielobjektdefinition der übergebenen Kantendefinition nicht die der übergebenen
    * Objektvorkommen, so wird im ObjectPool nach einer passenden Kantendefinition gesucht.
    * Wird keine gefunden, wird die übergebene verwendet.
    * 
    * @param cxnDef
    * @param so
    * @param to
    * @return ACxnDef
    */
   private static ACxnDef checkConsistency( ACxnDef cxnDef, AObjOcc so, AObjOcc to )
   {
      // Both endpoints' object definitions must equal the definition's own. For example, if the
      // definition links B to C but the occurrences belong to A and C, the pool is queried for A,
      // C and the type, and the first result is used. No result, or an exception, falls back to
      // the given definition.
      if (so.getObjDef().equals( cxnDef.getSourceObjDef() )
       && to.getObjDef().equals( cxnDef.getTargetObjDef() )) { return cxnDef; }
      try
      {
         // A stack trace is logged on every mismatch, even when a replacement is later found.
         ADebug.printStackTrace( new Exception() );
         ADebug.println( "Inconsistent cxn found, trying to fix ..." );
         ACxnDef cxnDefs[] = cxnDef.getDesignerComponent().getArisObjectPool()
          .getCxnDefs( so.getObjDef(), to.getObjDef(), cxnDef.getTypeNum() );
         if (cxnDefs != null && cxnDefs.length > 0) { return cxnDefs[0]; }
         return cxnDef;
      }
      catch (Exception e)
      {
         ADebug.printStackTrace( e );
         return cxnDef;
      }
   }


   /**
    * Für das Kantenvorkommen wird der AttStore verwendet
    * 
    * @return AAbstractAttrDataManager
    */
   public AAbstractAttrDataManager getAttStore()
   {
      // Created lazily on first access; getAttrDataManager and getFullBoundingBox both go through
      // here.
      if (m_AttStore == null) m_AttStore = new ACxnAttrDataManager( this );
      return m_AttStore;
   }


   /**
    * Liefert den Namen der Kantendefinition für den Property Dialog oder null, falls kein
    * Name vorhanden ist
    */
   public String getNameForPropertiesDialog( AArisLanguage language )
   {
      AAttrDef attrDef;
      // Unlike the definition's own version, a non-text attribute or a null text gives null rather
      // than an empty string.
      attrDef = getDef().getAttrDef( 25, language );
      if (attrDef instanceof AAttrTextDef)
      {
         String name = ((AAttrTextDef) attrDef).getValue().getPlainText();
         if (name != null) return name;
      }
      return null;
   }


   protected void initFromActionObject( AModel model )
   {
      super.initFromActionObject( model );

      // After loading, an occurrence belonging to a union is added to it without changing its z
      // order.
      AAbstractUnion newUnion = AModel.checkForUnion( this );
      if (newUnion != null)
      {
         newUnion.addOccToUnionWithoutChangeOfZOrder( this );
      }
   }


   /**
    * Liefert das erzeugte WMF Objekt zurück.
    *
    * @return WMF-Objekt
    */
   public ACxnOccMetafileCache getWmfCache()
   {
      // Rebuilt after either arrow setter has cleared it.
      if (m_WmfCache == null) m_WmfCache = new ACxnOccMetafileCache( this );
      return m_WmfCache;
   }


   public AGraphicsPen getPenOfSymbolForPropertyDialog()
   {
      // A template's connection entry for this type overrides the default pen; with no template
      // the default is returned.
      AGraphicsPen pen = getDefaultPen();
      ATemplate template = getModel_2().getTemplate();
      if (template != null)
      {
         pen = ACxnOccDrawer.getPenFromTemplate( pen, template.getCxnTemplate( getTypeNum() ) );
      }

      return pen;
   }


   /**
    * Returns the default pen for this occurrence.
    */
   public AGraphicsPen getDefaultPen()
   {
      return AGraphicsConvertor.APen2AGraphicsPen( ACxnOccDrawer.getDefaultPen( this ) );
   }


   public AObjOcc getSource()
   {
      // The cast holds only when the inherited endpoint is an object occurrence.
      return (AObjOcc) m_source;
   }


   public AObjOcc getTarget()
   {
      return (AObjOcc) m_target;
   }

   // IDesignerCxnOcc


   public IDesignerObjOcc getDesignerSource()
   {
      return getSource();
   }


   public IDesignerObjOcc getDesignerTarget()
   {
      return getTarget();
   }


   /**
    * Adaptiert Quell- und Zielpunkt.
    */
   public void adaptSourceAndTargetPoints( IDesignerModel model )
   {
      // A single prepareChange covers both adaptations, which use the endpoints' current bounding
      // boxes, source first.
      prepareChange();

      // Punkte Adaptieren
      adaptSourcePoint( getSource().getBoundingBox(), model );
      adaptTargetPoint( getTarget().getBoundingBox(), model );
   }


   public void adaptSourcePoint( Rectangle2D newBounds, IDesignerModel model )
   {
      ACxnOccHelper.adaptSourcePoint( this, newBounds, model, null );
   }


   public void adaptTargetPoint( Rectangle2D newBounds, IDesignerModel model )
   {
      ACxnOccHelper.adaptTargetPoint( this, newBounds, model, null );
   }


   public AAbstractAttrDataManager getAttrDataManager()
   {
      return getAttStore();
   }


   public void paste( Point point )
   {
      // The point is used as an offset. For example, (10, 5) shifts every point 10 right and 5
      // down.
      moveAll( point.x, point.y );
   }


   public AHasUnion copy( AObjOcc source, AObjOcc target, AModel model, APasteMode mode )
   {
      ACxnDef cxnDef = getCxnDef();
      // Definition, variant and master pastes get a definition fitted to the new endpoints' object
      // definitions; other modes keep the same definition, which the constructor still checks for
      // consistency.
      if (APasteMode.isDefinitionPaste( mode ) || mode == APasteMode.VARIANT_PASTE
       || mode == APasteMode.MASTER_PASTE)
      {
         cxnDef = ACxnDef.getDefForNewCxn( getCxnDef(), source.getObjDef(), target.getObjDef(),
          getTypeNum() );
      }
      ACxnOcc newCxnOcc = new ACxnOcc( getCopyOfPoints(), source, target, getRightAngles(),
       cxnDef, model );
      // Endpoints are fitted first, then z order and arrows are copied from this occurrence.
      newCxnOcc.adaptSourceAndTargetPoints( model );
      newCxnOcc.setZOrder( getZOrder() );

      newCxnOcc.copyProperties( this );

      // check going to new model
      if (!getModel_2().equals( model ))
      {
         // Copies within the same model keep their copied formatting; only a move to another model
         // reapplies a template.
         newCxnOcc.applyTemplate();
      }
      return newCxnOcc;
   }


   public void applyTemplate()
   {
      ATemplate template = getModel_2().getTemplate();
      if (template != null)
      {
         ACxnOccDrawer.applyTemplate( this, template, false );
      }
   }


   /**
    * Methode um eine Kante am Gitter auszurichten
    */
   public void alignToGrid()
   {
      // Both endpoints are re-fitted with a zero offset, and then the points are snapped to the
      // model's active connection grid, keeping right angles when set.
      ACxnOccHelper.moveTarget( this, 0, 0, getTarget().getBoundingBox(), getModel_2(), true );
      ACxnOccHelper.moveSource( this, 0, 0, getSource().getBoundingBox(), getModel_2(), true );
      GridHelper.alignToGrid( getPoints(), getModel_2().getActiveCxnGrid(), getRightAngles() );
   }


   public void moveAll( int deltaX, int deltaY )
   {
      prepareChange();
      // Points are shifted in place, so anyone holding these Point objects sees the move.
      Point pointArr[] = m_points;
      for (int i = 0; i < pointArr.length; i++)
      {
         pointArr[i].x += deltaX;
         pointArr[i].y += deltaY;
      }
   }


   public ACxnDef getCxnDef()
   {
      return (ACxnDef) getDef();
   }


   public Rectangle getFullBoundingBox()
   {
      return getAttStore().getFullBoundingBox();
   }


   public ILayGraphNode getLaySource()
   {
      return getDesignerSource();
   }


   public ILayGraphNode getLayTarget()
   {
      return getDesignerTarget();
   }


   public void changeEdgeForLayout( Point[] points)
   {
      getModel_2().changeCxnForLayout( this, points );
   }


   public EdgeMethodOverride getMethodOverride()
   {
      IMethodOverrideHandler handler = getModel_2().getMethodOverrideHandler();
      // Null when the model has no override handler.
      if (handler != null) { return handler.getEdgeMethodOverride( getMacroObject() ); }
      return null;
   }
   
   
   public boolean isInvisibleOrHidden()
   {
      // Hidden when invisible and invisible connections are not drawn, or when either endpoint is
      // hidden. For example, a visible connection to a hidden object is hidden. Otherwise super
      // decides.
      if ((!this.isVisible() && !ACxnOccDrawer.DRAW_INVISIBLE_CXNS)
       || getSource().isInvisibleOrHidden() || getTarget().isInvisibleOrHidden()) { return true; }
      return super.isInvisibleOrHidden();
   }
   
   
   public AGeneralPath getPath()
   {
      return m_path;
   }


   public void setPath( AGeneralPath path )
   {
      m_path = path;
   }


   public boolean isOrthogonal()
   {
      return getRightAngles();
   }


   public Point getSourcePoint()
   {
      // The source is the first point and the target the last, so a one-point path returns the
      // same point for both.
      return getPoints()[0];
   }


   public void setSourcePoint( Point point )
   {
      setPoint( 0, point );
   }


   public Point getTargetPoint()
   {
      return getPoints()[getPoints().length - 1];
   }


   public void setTargetPoint( Point point )
   {
      setPoint( getPoints().length - 1, point );

   }


   public void setPoint( int index, Point point )
   {
      prepareChange();
      // The caller's Point object is stored, not copied, so later changes to it move this
      // occurrence.
      getPoints()[index] = point;
   }


   public AGraphicsPen getDrawPen()
   {
      return ACxnOccDrawer.getDrawPen( this );
   }


   public boolean assignmentSymbolHit( Point point )
   {
      // The checks short-circuit, so the symbol position is computed only when the definition is
      // readable and there are assignments to show.
      return getCxnDef().hasReadAccess() && hasAssignmentsToShow()
       && ACxnAttrDataManager.getAssignmentSymbolPosition( this ).contains( point );
   }


   public void undelete()
   {
      super.undelete();
   }


   public void delete()
   {
      super.delete();
   }


   public long getPPMEdgeWeight()
   {
      return AObjOccHelper.getPPMEdgeWeight( this );
   }


   public ICxnOcc getMacroObject()
   {
      return (ICxnOcc) super.getMacroObject();
   }


}
