package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Stores any mapping between source and target OIDs in a merge session. 
 */
public final class AOIDManager implements IOIDManager {

  /*
   * Maps forwarded source OIDs to the OIDs they resolve to.
   */
  private Map<IOID, IOID> m_ForwardMap = new HashMap<IOID, IOID>();
  /**
   * Read once when the class loads. When true, setTargetOID replaces an existing mapping instead
   * of checking it.
   */
  private static final boolean SAP_INTEGRATION = AArisServerCfgReader.theInstance().isSapIntegration();

  private Map<IOID, APair<IOID, String> > m_tgtGrpOID2SrcOIDAndName = new HashMap<IOID, APair<IOID,String>>();

  /**
   * Table numbers for which the target OID will be returned. 
   */
  private Set<Integer> m_setTableIdsForResultMap; 

  /** 
   * Stores the state for verified OIDs. 
   */
  private HashMap<IOID, AOIDState> m_OID2State = new HashMap<IOID, AOIDState>();
  /**
   * Reverse index holding the same AOIDState objects as m_OID2State. Failed states carry no target
   * OID and are never put here.
   */
  private HashMap<IOID, AOIDState> m_targetOID2State = new HashMap<IOID, AOIDState>();
  
  /**
   * OIDs stored at the beginning are never returned as successful source OIDs.
   */
  private HashMap<IOID, IOID> m_initialOID2State = new HashMap<IOID, IOID>();
  
  private IOID m_defaultTargetFontOID;
  private IOID m_sourceConflictLanguageOID;

  //---- Construction & Initialization -----------------------------------------------------------
  public AOIDManager( Set<Integer> tableIdsForResultMap ) {
    
    m_setTableIdsForResultMap = tableIdsForResultMap;
  }
  //---- Public Interface ------------------------------------------------------------------------
   
  /**
   * Returns, if the manager contains the state of the specified oid. 
   * Returns <i>true</i>, if the OIDManager contains the state of a source OID. 
   * Otherwise <i>false</i>.
   * 
   * @param sourceOID - specified source OID
   * @return contains state for specified source OID
   */
  public boolean contains( IOID sourceOID ) {
    
    // The forward is followed one step only. If A forwards to B and B to C, A resolves to B.
    IOID srcOID = resolveForward( sourceOID );
    
    return m_OID2State.containsKey( srcOID );
  }
  
  public IOID getTargetOID( IOID sourceOID ) {
    
    // Throws for unknown and for failed source OIDs, so call isTargetOIDValid first when either is
    // possible.
    if( !contains( sourceOID ) || isFailed( sourceOID )) {
      throw new IllegalArgumentException( "warning: source oid does not exist" );
    }
    
    AOIDState state = (AOIDState) getState( sourceOID );
    
    return state.getTargetOID();
  }
  
  
  
  /** 
   * Adds the OID mapping to the state map.
   * Only the first mapping will be stored, unless SAP integration is active. 
   * In case there comes a target OID that differs from the stored target OID
   * an <code> IllegalArgumentException </code> is thrown.
   * 
   * @param sourceOID - a source oid
   * @param targetOID - a target oid
   * @throws IllegalArgumentException - on warnings
   */
  public void setTargetOID( IOID sourceOID, IOID targetOID ) {
  
    if( sourceOID == null ) {
      throw new IllegalArgumentException( "warning: source oid must not be null" );
    }

    if( targetOID == null ) {
      throw new IllegalArgumentException( "warning: target oid must not be null" );
    }

    // Each call replaces the state stored for sourceOID, even if a different target was set
    // before.
    if( SAP_INTEGRATION ) {
      AOIDState state = new AOIDState( targetOID );
      AOIDState oldState = m_OID2State.put( sourceOID, state );
      if( oldState != null && m_targetOID2State.get( oldState.getTargetOID() ) == oldState ) {
        m_targetOID2State.remove( oldState.getTargetOID() );
      }
      m_targetOID2State.put( targetOID, state );

    } else if( !contains( sourceOID )) {
      AOIDState state = new AOIDState( targetOID );
      m_OID2State.put( sourceOID, state );
      m_targetOID2State.put( targetOID, state );
        
    } else if( !getTargetOID( sourceOID ).equals( targetOID )) {
      throw new IllegalArgumentException( "warning: try to assign source oid different target oid" );
    }
  }
  
  public void addInitialMapping( IOID sourceOID, IOID targetOID ) {
    
    // The mapping is set first, so a conflicting mapping throws before the source is recorded as
    // initial.
    setTargetOID( sourceOID, targetOID ); 
    m_initialOID2State.put( sourceOID, targetOID  );
  }
  
  /** 
   * {@inheritDoc}
   */
  public boolean isTargetOIDValid( IOID sourceOID ) {
    
    if( !contains( sourceOID )) {
      return false;
    }  
    return !isFailed( sourceOID );
  }

  /**
   * Returns true if the mapping for a specific OID was invalidated.
   * @throws IllegalArgumentException - if srcOID is null
   */
  public boolean isFailed( IOID sourceOID ) {

    if( sourceOID == null ) {
      throw new IllegalArgumentException( "warning: source oid must not be null" );
    }
    if( contains( sourceOID )) {
      return getState( sourceOID ).isFailed();
    }
    return false;
  }
  
  public void removeState( IOID sourceOID ) {
    if( contains( sourceOID )) {
      AOIDState state = m_OID2State.remove( resolveForward( sourceOID ) );
      // The target index entry is removed as well, so getTargetState no longer finds that target.
      m_targetOID2State.remove( state.getTargetOID() );
    }
  }

  
  /** 
   * Sets the source OID that is related to that target OID to failed.
   * Any state will be removed and a new failed state will be stored. 
   * 
   * @param sourceOID - the source OID
   */
  public void setFailed( IOID sourceOID ) {
    
    // The old state is removed first, so its target OID also leaves the target index.
    removeState( sourceOID );
    m_OID2State.put( resolveForward( sourceOID ), new AOIDState( true ) );
  }
  
  private IOID resolveForward( IOID key ) {
    IOID result = m_ForwardMap.get( key );
    if( result != null ) {
      return result;
    }
    return key;
  }

  public IOIDState getState( IOID sourceOID ) {
    sourceOID = resolveForward( sourceOID );
    return m_OID2State.get( sourceOID );
  }

  
  public IOIDState getTargetState( IOID targetOID ) {
	    return m_targetOID2State.get( targetOID );
	  }
  
  public IOID getDefaultTargetFontOID() {

    if( m_defaultTargetFontOID == null ) {
      throw new IllegalArgumentException( "target font oid not set" );
    }
    return m_defaultTargetFontOID;
  }

  public void setDefaultTargetFontOID( IOID defaultTargetFontOID ) {
    m_defaultTargetFontOID = defaultTargetFontOID;
  }

  public Map<IOID, IOID> getSourceTargetMapping() {
    
    Map<IOID, IOID> mapping = new HashMap<IOID, IOID>();
    
    Iterator<Entry<IOID, AOIDState>> items = m_OID2State.entrySet().iterator();
    while( items.hasNext() ) {

      Entry<IOID, AOIDState> item = items.next();
      IOID sourceOID = item.getKey();

      if( !isValidReturnType( sourceOID )) {
        continue;
      }
      AOIDState state = item.getValue();
      if( state != null ) {
        if(!state.isFailed() && state.getTargetOID() != null ) {
          mapping.put( sourceOID, state.getTargetOID() );
        }
      }
    }
    return mapping;
  }
  
  /**
   * Creates a collection of successful source OIDs. The parameter tableID allows you
   * to restrict the result to a specific table. To mark a source element as 
   * successful, you have to create state entry and set the failed flag to false.
   * <br> Initial mappings are ignored. 
   */
  public Collection<IOID> getSuccessfulSourceOIDs( int tableID ) {
    
    HashSet<IOID> successfulOIDs = new HashSet<IOID>();
    
    Iterator<Entry<IOID, AOIDState>> items = m_OID2State.entrySet().iterator();
    while( items.hasNext() ) {

      Entry<IOID, AOIDState> item = items.next();
      IOID sourceOID = item.getKey();
      if( sourceOID.getTableID() != tableID ) {
        continue;
      }
      AOIDState state = item.getValue();
      if( state != null ) {
        if(!state.isFailed()
        && state.getTargetOID() != null 
        && m_initialOID2State.get( sourceOID ) == null ) {
          successfulOIDs.add( sourceOID  );
        }
      }
    }
    
    return successfulOIDs;
  }

  /** 
   * {@inheritDoc}
   */
  public void setSourceConflictLanguageOID( IOID sourceConflictLanguage ) {
    m_sourceConflictLanguageOID = sourceConflictLanguage;
  }

  public IOID getSourceConflictLanguageOID() {
    return  m_sourceConflictLanguageOID;
  }
  
  /**
   * Registers forward between 2 IOIDs.
   * 
   * @param sourceOID - the "old" source OID
   * @param targetOID - the "new" source OID
   */
  public void addForwardRef(IOID sourceOID, IOID targetOID) {
    
    // A later forward for the same source OID replaces the earlier one.
    m_ForwardMap.put(sourceOID, targetOID);
  }

  /**
   * Add name of the source group to the manager.
   *
   * @param groupOID the source group OID
   * @param groupTargetOID the target group OID
   * @param name the group name
   */
  public void addSrcGrpName(IOID groupOID, IOID groupTargetOID, String name) {
      APair<IOID,String> pair =m_tgtGrpOID2SrcOIDAndName.get(groupTargetOID);
      // One target group may belong to only one source group. Registering the same pair again
      // keeps the first name.
      if(pair != null && !pair.getFirst().equals(groupOID)) {
          throw new IllegalArgumentException("source group id already mapped");
      }
      else if (pair != null) {
          return;
      }
      m_tgtGrpOID2SrcOIDAndName.put(groupTargetOID,new APair<IOID,String>(groupOID,name));
  }

  @Override
  public String getSrcGrpName(IOID groupOID) {
      // Lookup is by the target group OID that was passed to addSrcGrpName as groupTargetOID.
      APair<IOID,String> pair = m_tgtGrpOID2SrcOIDAndName.get(groupOID);
      if(pair == null) {
          return null;
      }
      return pair.getSecond();
  }

  //---- private ------------------------------------

  private boolean isValidReturnType( IOID oid ) {
    // The table ID set given to the constructor must not be null.
    return m_setTableIdsForResultMap.contains( oid.getTableID() );
  }
}
