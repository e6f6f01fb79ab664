/*
 * Keeps a connection definition tied to its source and target definitions. It registers itself
 * with each endpoint through addCxn and detaches through removeCxn when deleted, unlinked or
 * garbage collected. The load constructor leaves both endpoints null until initFromActionObject
 * resolves the IDs stored in the action object. The other constructors set the endpoints directly
 * and register at once, and the getOrLoad methods fetch a missing endpoint through the context.
 * Access checks combine the action object's access right with the rights on both endpoints. Save,
 * checkpoint and reachability walks extend to both endpoints.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDefBase;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.utils.AFlagHelper;

import java.util.Collection;
import java.util.Set;

/**
 * Basisklasse für Kantendefinitionen.
 */
public abstract class ACxnDefBase extends AConnectableDef
 implements IArisBaseCxnDef, IDesignerCxnDefBase
{
   /**
    * Endpoint fields stay null until a constructor, initFromActionObject or a getOrLoad method
    * sets them; every method here that dereferences them checks for null first.
    */
   private AConnectableDef m_source;
   private AConnectableDef m_target;

   // cached result of userHasWriteAccess()
   private Boolean m_cachedUserHasWriteAccess = null;


   /**
    * Liefert den Namen für den Property Dialog; ist kein Namensattribut vorhanden, wird null
    * geliefert.
    */
   public String getNameForPropertiesDialog( AArisLanguage language )
   {
      AAttrDef attrDef = getAttrDef( 25, language );
      // Three results are possible: null when no attribute with number 25 exists, an empty string
      // when it exists but is not a text attribute, and its plain text otherwise.
      if (attrDef != null)
      {
         return attrDef instanceof AAttrTextDef ? ((AAttrTextDef) attrDef).getValue().getPlainText() : "";
      }
      return null;
   }


   /**
    * Konstruktor zum Laden einer Kantendefinition.
    * 
    * @param vao
    */
   public ACxnDefBase( VCxnDefBaseActionObject vao, ADesignerContext context )
   {
      // Endpoints are not set here; initFromActionObject fills them from the stored IDs and
      // registers with them.
      super( vao, context );
   }


   /**
    * Konstruktor für neue Kantendefinitionen
    * 
    * @param source AConnectableDef
    * @param target AConnectableDef
    */
   public ACxnDefBase( AConnectableDef source, AConnectableDef target,
    VCxnDefBaseActionObject vao )
   {
      super( vao, source ); //different path from load
      m_source = source;
      m_target = target;
      // A new definition gets access right 7 in its action object, which hasReadAccess and
      // hasWriteAccess read from then on.
      getVCxnDefBaseAO().m_iAccessRight = 7;
      // Registration must come after both fields are assigned, because updateAttachedObjDefs reads
      // them; called earlier it would register with nothing.
      updateAttachedObjDefs();
   }


   /**
    * Konstruktor, der auf einer bestehenden Kantendefinition aufbaut.
    * 
    * @param cxnDef ACxnDefBase
    * @param newSource AConnectableDef
    * @param newTarget AConnectableDef
    */
   ACxnDefBase( ACxnDefBase cxnDef, AConnectableDef newSource,
    AConnectableDef newTarget, VCxnDefBaseActionObject vao )
   {
      // The super constructor builds on the existing definition, but only the new endpoints are
      // stored and registered; the original definition's endpoints are not touched here.
      super( cxnDef, vao, newSource );
      m_source = newSource;
      m_target = newTarget;

      updateAttachedObjDefs();
   }


   /**
    * Meldet diese Kante bei Quelle und Ziel an.
    */
   protected final void updateAttachedObjDefs()
   {
      // Null endpoints are skipped. This also runs from initFromActionObject and undelete, and
      // being final keeps this registration step fixed for subclasses.
      if (m_source != null) m_source.addCxn( this );
      if (m_target != null) m_target.addCxn( this );
   }


   /**
    * Löscht die Kante und trennt sie von Quelle und Ziel.
    */
   public void delete()
   {
      // Only the endpoint lists are cleared; m_source and m_target keep their values, so undelete
      // can register with the same endpoints again.
      super.delete();
      unlink();
   }


   public boolean canUnlink()
   {
      // Unlinking is refused only when reorg flag 1 is set and the object is changed; either
      // condition alone still allows it.
      return !hasReorgFlags( 1 ) || !isChanged();
   }


   public void unlink()
   {
      // The getters are used, so a subclass overriding them decides which objects are detached.
      if (getConnectableSource() != null)
         getConnectableSource().removeCxn( this );
      if (getConnectableTarget() != null)
         getConnectableTarget().removeCxn( this );
   }


   /**
    * Von Quelle und Ziel abtrennen.
    */
   public void garbageCollected()
   {
      super.garbageCollected();
      unlink();
   }


   protected VCxnDefBaseActionObject getVCxnDefBaseAO()
   {
      return (VCxnDefBaseActionObject) getActionObject();
   }


   public void updateIDs()
   {
      // A null endpoint leaves its stored ID unchanged, so a definition whose target was never
      // loaded keeps the target ID it was loaded with.
      if (m_source != null)
         getVCxnDefBaseAO().m_FromObjDefID = m_source.getID();
      if (m_target != null)
         getVCxnDefBaseAO().m_ToObjDefID = m_target.getID();
   }


   public AConnectableDef getConnectableTarget()
   {
      return m_target;
   }


   public AConnectableDef getConnectableSource()
   {
      return m_source;
   }


   public AConnectableDef getOrLoadConnectableTarget()
   {
      // The loaded target is cached in the field, but unlike the other paths it is not registered
      // through addCxn here.
      if (m_target == null)
      {
         m_target = (AConnectableDef) getContext().loadAttrDefObject(
          getVCxnDefBaseAO().m_ToObjDefID, null, null );
      }
      return m_target;
   }


   public AConnectableDef getOrLoadConnectableSource()
   {
      if (m_source == null)
      {
         m_source = (AConnectableDef) getContext().loadAttrDefObject(
          getVCxnDefBaseAO().m_FromObjDefID, null, null );
      }
      return m_source;
   }


   protected void initFromActionObject( AModel model )
   {
      super.initFromActionObject( model );
      // Both endpoints are resolved from the stored IDs within the given model before
      // registration.
      m_source = (AConnectableDef) getAndPostCreate( getVCxnDefBaseAO().m_FromObjDefID, model );
      m_target = (AConnectableDef) getAndPostCreate( getVCxnDefBaseAO().m_ToObjDefID, model );
      updateAttachedObjDefs();
   }


   /**
    * Typ der Connection
    * 
    * @return Typ der Connection
    */
   public int getTypeNum()
   {
      return getVCxnDefBaseAO().m_iTypeNum;
   }


   protected int getAccessRight()
   {
      return getVCxnDefBaseAO().m_iAccessRight;
   }


   public boolean hasWriteAccess()
   {
      // Write access needs both the inherited check and flag 2 of this definition's own access
      // right.
      return super.hasWriteAccess()
       && AFlagHelper.getFlag( getAccessRight(), 2 );
   }


   public boolean hasReadAccess()
   {
      // Read access depends only on flag 1 of this definition's own access right, with no
      // inherited check.
      return AFlagHelper.getFlag( getAccessRight(), 1 );
   }


   /**
    * Liefert true, falls der aktuelle Nutzer Schreibberechtigungen auf diese Kante hat. Kanten die
    * Lese- und Schreibberechtigungen auf aufgehende Objektdefinitionen haben, jedoch nicht in einem
    * der vorhandenen Modelle mit Schreibberechtigung vorkommen, können nicht geändert werden.
    * <p/>
    * 
    * @return true falls der Benutzer Schreibberechtigungen auf diese Kante hat.
    */
   public boolean userHasWriteAccess()
   {
      // The cached answer is used only while both endpoints count as read-only. For example, a
      // writable target sends the call to super instead. The context is asked once, and later
      // changes to model rights are not seen.
      if (isPotentialReadOnlyUser( getConnectableSource(), getConnectableTarget() ))
      {
         if (m_cachedUserHasWriteAccess == null)
         {
            m_cachedUserHasWriteAccess = getContext().cxnOccursInSomeModelWithWriteAccess( this );
         }
         return m_cachedUserHasWriteAccess.booleanValue();
      }
      return super.userHasWriteAccess();
   }


   private boolean isPotentialReadOnlyUser( AConnectableDef source, AConnectableDef target )
   {
      return hasReadOnlyAccessOrNotKnown( source ) && hasReadOnlyAccessOrNotKnown( target );
   }


   private boolean hasReadOnlyAccessOrNotKnown( AConnectableDef con )
   {
      if (con == null) return true; // Kante ohne vollständige Anbindung
      // An endpoint with neither right is not read-only, so it makes isPotentialReadOnlyUser false
      // and the inherited check decides.
      return con.hasReadAccess() && !con.hasWriteAccess();
   }


   public boolean isFakeObject()
   {
      // A null endpoint never makes the connection fake.
      return super.isFakeObject() || isFakeObject( getConnectableSource() )
       || isFakeObject( getConnectableTarget() );
   }


   private boolean isFakeObject( AConnectableDef connectable )
   {
      return connectable != null && connectable.isFakeObject();
   }


   public void collectReachableObjects( Collection collection )
   {
      super.collectReachableObjects( collection );
      // Endpoints are added even when null.
      collection.add( getConnectableSource() );
      collection.add( getConnectableTarget() );
   }


   protected void addForSave( ASaveSet set, boolean isJustLocal )
   {
      // Already visited definitions return at once, so a walk that reaches this definition again
      // does not repeat the endpoint saves below.
      if (set.wasVisited( this )) { return; }
      // must be added to set before calling the super, to prevent
      // infinite loop by circular references
      super.addForSave( set, isJustLocal );
      AConnectableDef source = getConnectableSource();
      if (source != null)
      {
         source.addForSave( set, isJustLocal );
      }
      AConnectableDef target = getConnectableTarget();
      if (target != null)
      {
         target.addForSave( set, isJustLocal );
      }
   }


   public void undelete()
   {
      super.undelete();
      updateAttachedObjDefs();
   }


   public IArisConnectableDef getIArisConnectableSource()
   {
      return getConnectableSource();
   }


   public IArisConnectableDef getIArisConnectableTarget()
   {
      return getConnectableTarget();
   }


   public void collectDependentObjectsForCheckpoint(
    Set<AArisObject> collectedObjects )
   {
      super.collectDependentObjectsForCheckpoint( collectedObjects );

      // Null endpoints are added to the set as they are.
      collectedObjects.add( getConnectableSource() );
      collectedObjects.add( getConnectableTarget() );
   }


   public IDesignerConnectableDef getDesignerSource()
   {
      return getConnectableSource();
   }


   public IDesignerConnectableDef getDesignerTarget()
   {
      return getConnectableTarget();
   }


   protected void fillFormattings( AArisCopyFormatProperties formatProperties )
   {
      super.fillFormattings( formatProperties );
      // A missing endpoint leaves the matching node ID unset in the properties.
      if (getConnectableSource() != null)
         formatProperties.setCxnSource( getConnectableSource().getNodeId() );
      if (getConnectableTarget() != null)
         formatProperties.setCxnTarget( getConnectableTarget().getNodeId() );
   }
}
