/*
 * Keeps an occurrence record's fields and its links to other objects in step: getters read the
 * record cast from getData(), and setters write it and then call addModifiedObject. Changing a
 * link, whether by creating a connection occurrence or by setting the original occurrence or
 * union, writes the ID into the record. It also updates the in-memory relations on both sides, but
 * an old partner is unlinked only when getLoadedObject returns it. Connection readers load
 * relations and return arrays, merging several through a HashSet.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOccBase;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Object occurrence in a model.
 */
final class AObjOcc
  extends AConnectableOcc
  implements IObjOcc
{
  /**
   * Holds the occurrences that name this one as their original; setOriginalOcc on another instance
   * changes it.
   */
  private ARelation    m_BusinessOccs;
  /**
   * Package-visible; createCxnOcc on a source occurrence adds directly to the target's
   * m_IncomingCxns.
   */
  ARelation            m_OutgoingCxns;
  ARelation            m_IncomingCxns;

  /**
   * m_OutgoingExtCxns and m_IncomingExtCxns are inherited and get relation types specific to
   * object occurrences here.
   */
  public AObjOcc( IObjOccRec data, ADirectContext ctx )
  {
    super( data, ctx );

    m_BusinessOccs = new ARelationObjOccBizOccs( this );
    m_OutgoingCxns = new ARelationObjOccSourceCxns( this );
    m_IncomingCxns = new ARelationObjOccTargetCxns( this );

    m_OutgoingExtCxns = new ARelationObjOccSourceExtCxns( this );
    m_IncomingExtCxns = new ARelationObjOccTargetExtCxns( this );
  }

  @Override
  List<ARelation> getDeleteDependentRelations()
  {
    // Adds both connection relations and the business occurrence relation to the parent's list.
    List<ARelation> ret = super.getDeleteDependentRelations();

    ret.add( m_OutgoingCxns );
    ret.add( m_IncomingCxns );
    ret.add( m_BusinessOccs );

    return ret;
  }

  @Override
  List<ARelation> getAllRelations()
  {
    // Adds the same three relations to the parent's delete-dependent list.
    List<ARelation> ret = super.getDeleteDependentRelations();
    ret.add( m_OutgoingCxns );
    ret.add( m_IncomingCxns );
    ret.add( m_BusinessOccs );
    return ret;
  }

  @Override
  ARelation getRelation( int typeNum, int relNum )
  {
    // Type 33 returns the business occurrences whatever relNum is. Type 34 maps 7 to outgoing and
    // 8 to incoming, and any other pair breaks out to the parent.
    switch (typeNum)
    {
      case 33:
        return m_BusinessOccs;
      case 34:
        if (relNum == 7)
          return m_OutgoingCxns;
        else if (relNum == 8)
          return m_IncomingCxns;
        break;
    }

    return super.getRelation( typeNum, relNum );
  }

  @Override
  IOID getDefinitionID()
  {
    return ((IObjOccRec)getData()).getDefinitionID();
  }

  @Override
  IOID getModelID()
  {
    return ((IObjOccRec)getData()).getModelID();
  }

  public APosition getPosition()
  {
    return ((IObjOccRec)getData()).getPosition();
  }

  public void setPosition( APosition newpos )
  {
    ((IObjOccRec)getData()).setPosition( newpos );
    addModifiedObject();
  }

  public IDefinition getDefinition()
  {
    // Resolves the same definition ID that createCxnOcc checks against the connection definition.
    return (IDefinition)getContext().resolveObject( ((IObjOccRec)getData()).getDefinitionID() );
  }

  public IModel getModel()
  {
    return (IModel)getContext().resolveObject( ((IObjOccRec)getData()).getModelID() );
  }

  public ICxnOcc createCxnOcc( ICxnDef cxndef, IObjOcc target )
  {
    ICxnDefRec cxndefdata = (ICxnDefRec)((ACxnDef)cxndef).getData();

    IOID sourceobjid = ((IObjOccRec)getData()).getDefinitionID();
    IOID targetobjid = ((IObjOccRec)((AObjOcc)target).getData()).getDefinitionID();

    // All three checks pass before any record is made: both occurrences sit in the same model, and
    // the connection definition runs from this occurrence's definition to the target's. For a
    // definition from A to B, an occurrence of A may connect to an occurrence of B in its own
    // model. A target in another model, or a definition running from B to A, throws
    // IllegalArgumentException.
    if (!((AObjOcc)target).getModelID().equals(getModelID()) ||
        !cxndefdata.getFromObjDefID().equals(sourceobjid) ||
        !cxndefdata.getToObjDefID().equals(targetobjid))
    {
      throw new IllegalArgumentException( "IObjOcc.createCxnOcc illegal arguments" );
    }

    // The record is created in this occurrence's transaction and swcv, with zero flags, hints and
    // z-order and an empty point array.
    ICxnOccRec data = (ICxnOccRec)getObjectProvider().createRecord( getTA(), 34, getID().getSwcv() );

    data.setDefinitionID( cxndef.getID() );
    data.setFlags( 0 );
    data.setFromObjOccID( getID() );
    data.setHints( 0 );
    data.setModelID( getModelID() );
    data.setToObjOccID( target.getID() );
    data.setZOrder( 0 );
    data.setPoints( new APosition[0] );

    // After the context registers the wrapper, four relations are updated: this occurrence's
    // outgoing relation, the target's incoming one, the definition's occurrences and the model's
    // connection occurrences.
    ACxnOcc cxnocc = (ACxnOcc)getContext().createOrAddObj( data );
    cxnocc.addModifiedObject();

    m_OutgoingCxns.addObj( cxnocc.getID() );
    ((AObjOcc)target).m_IncomingCxns.addObj( cxnocc.getID() );
    ((ACxnDef)cxndef).m_Occs.addObj( cxnocc.getID() );
    // The model's relation is updated only when the model is already loaded; otherwise that step
    // is skipped.
    AModel model = (AModel)getContext().getLoadedObject( getModelID() );
    if(model != null)
        model.m_CxnOccs.addObj(cxnocc.getID());
    return cxnocc;
  }

  public ABrush getBrush()
  {
    return ((IObjOccRec)getData()).getBrush();
  }

  public IObjOcc[] getBusinessOccs()
  {
    List<AObjOcc> tmp = m_BusinessOccs.load();
    return tmp.toArray( new IObjOcc[tmp.size()] );
  }

  public IGUID getSymbolGUID()
  {
    return ((IObjOccRec)getData()).getSymbolGUID();
  }

  public int getSymbolNum()
  {
    return ((IObjOccRec)getData()).getDefSymbolNum();
  }

  /**
   * Resolves the stored business occurrence ID, the same ID that setOriginalOcc writes.
   */
  public IObjOcc getOriginalOcc()
  {
    return (IObjOcc)getContext().resolveObject( ((IObjOccRec)getData()).getBizOccID() );
  }

  public APosition getSize()
  {
    return ((IObjOccRec)getData()).getSize();
  }

  public ICxnOcc[] getOutgoingCxns()
  {
    List<ACxnOcc> tmp = m_OutgoingCxns.load();
    return tmp.toArray( new ICxnOcc[tmp.size()] );
  }

  public ICxnOcc[] getIncomingCxns()
  {
    List<ACxnOcc> tmp = m_IncomingCxns.load();
    return tmp.toArray( new ICxnOcc[tmp.size()] );
  }

  public void setBrush( ABrush newbrush )
  {
    ((IObjOccRec)getData()).setBrush( newbrush );
    addModifiedObject();
  }

  public void setSymbolGUID( IGUID newsymbolguid )
  {
    ((IObjOccRec)getData()).setSymbolGUID( newsymbolguid );
    addModifiedObject();
  }

  public void setSymbolNum( int newsymbolnum )
  {
    ((IObjOccRec)getData()).setDefSymbolNum( newsymbolnum );
    addModifiedObject();
  }

  /**
   * The old original is found from the stored ID before that ID is replaced, and it is unlinked
   * only if loaded. A null argument clears the ID, and in every case the occurrence is marked
   * modified.
   */
  public void setOriginalOcc( IObjOcc newbizoccid )
  {
    AObjOcc oldbiz = (AObjOcc)getContext().getLoadedObject( ((IObjOccRec)getData()).getBizOccID() );
    if (oldbiz != null)
      oldbiz.m_BusinessOccs.removeObj( getID() );
    if (newbizoccid != null)
    {
      ((AObjOcc)newbizoccid).m_BusinessOccs.addObj( getID() );
      ((IObjOccRec)getData()).setBizOccID( newbizoccid.getID() );
    }
    else
      ((IObjOccRec)getData()).setBizOccID( null );
    addModifiedObject();
  }

  public void setSize( APosition newsize )
  {
    ((IObjOccRec)getData()).setSize( newsize );
    addModifiedObject();
  }

  public int getFlags()
  {
    return ((IObjOccRec)getData()).getFlags();
  }

  public int getHints()
  {
    return ((IObjOccRec)getData()).getHints();
  }

  public APen getPen()
  {
    return ((IObjOccRec)getData()).getPen();
  }

  public void setFlags( int newflags )
  {
    ((IObjOccRec)getData()).setFlags( newflags );
    addModifiedObject();
  }

  public void setHints( int newhints )
  {
    ((IObjOccRec)getData()).setHints( newhints );
    addModifiedObject();
  }

  public void setPen( APen newpen )
  {
    ((IObjOccRec)getData()).setPen( newpen );
    addModifiedObject();
  }

  public IUnion getUnion()
  {
    return (IUnion)getContext().resolveObject( ((IObjOccRec)getData()).getUnionID() );
  }

  /**
   * Follows the same pattern as setOriginalOcc, using the union's member relation instead of
   * business occurrences.
   */
  public void setUnion( IUnion newunion )
  {
    // remove from old
    AUnion oldunion = (AUnion)getContext().getLoadedObject( ((IObjOccRec)getData()).getUnionID() );
    if (oldunion != null)
      oldunion.m_Members.removeObj( getID() );

    if (newunion != null)
    {
      ((AUnion)newunion).m_Members.addObj( getID() );
      ((IObjOccRec)getData()).setUnionID( newunion.getID() );
    }
    else
      ((IObjOccRec)getData()).setUnionID( null );
    addModifiedObject();
  }

  public int getZOrder()
  {
    return ((IObjOccRec)getData()).getZOrder();
  }

  public void setZOrder( int newzorder )
  {
    ((IObjOccRec)getData()).setZOrder( newzorder );
    addModifiedObject();
  }

  public IGUID getExternalGUID()
  {
    return ((IObjOccRec)getData()).getExternalGUID();
  }

  public void setExternalGUID( IGUID newextguid )
      throws AAOMException
  {
    ((IObjOccRec)getData()).setExternalGUID( newextguid );
    addModifiedObject();
  }

  public int getSequenceNumber()
  {
    return ((IObjOccRec)getData()).getSeqNum();
  }

  public void setSequenceNumber( int newseqnum )
      throws AAOMException
  {
    ((IObjOccRec)getData()).setSeqNum( newseqnum );
    addModifiedObject();
  }

  /**
   * Loads internal and external connections in both directions and merges them in a HashSet, so
   * equal entries appear once and the array order is unspecified.
   */
  public ICxnOccBase[] getCxnBases()
  {
    List<ACxnOcc> out = m_OutgoingCxns.load();
    List<ACxnOcc> in = m_IncomingCxns.load();
    List<AExtCxnOcc> extout = m_OutgoingExtCxns.load();
    List<AExtCxnOcc> extin = m_IncomingExtCxns.load();

    // collect into a set to drop duplicates
    Set<ICxnOccBase> ret = new HashSet<ICxnOccBase>( out );
    ret.addAll( in );
    ret.addAll( extout );
    ret.addAll( extin );

    return ret.toArray( new ICxnOccBase[ret.size()] );
  }

  public ICxnOccBase[] getIncomingCxnBases()
  {
    List<ACxnOcc> in = m_IncomingCxns.load();
    List<AExtCxnOcc> extin = m_IncomingExtCxns.load();

    Set<ICxnOccBase> ret = new HashSet<ICxnOccBase>( in );
    ret.addAll( extin );

    return ret.toArray( new ICxnOccBase[ret.size()] );
  }

  public ICxnOccBase[] getOutgoingCxnBases()
  {
    List<ACxnOcc> out = m_OutgoingCxns.load();
    List<AExtCxnOcc> extout = m_OutgoingExtCxns.load();

    Set<ICxnOccBase> ret = new HashSet<ICxnOccBase>( out );
    ret.addAll( extout );

    return ret.toArray( new ICxnOccBase[ret.size()] );
  }

  /**
   * Covers internal connection occurrences only; the external relations are not read.
   */
  public ICxnOcc[] getCxns()
  {
    List<ACxnOcc> out = m_OutgoingCxns.load();
    List<ACxnOcc> in = m_IncomingCxns.load();

    // collect into a set to drop duplicates
    Set<ICxnOcc> ret = new HashSet<ICxnOcc>( out );
    ret.addAll( in );

    return ret.toArray( new ICxnOcc[ret.size()] );
  }
  
  public void setEmbeddingParent( IObjOcc parent )
      throws AAOMException
  {
    throw new UnsupportedOperationException(); 
  }

  public IObjOcc getEmbeddingParent()
  {
    throw new UnsupportedOperationException(); 
  }

  public IObjOcc[] getEmbeddedObjOccs()
  {
    throw new UnsupportedOperationException(); 
  }

  public ICxnOcc[] getEmbeddedCxnOccs()
  {
    throw new UnsupportedOperationException(); 
  }
}
