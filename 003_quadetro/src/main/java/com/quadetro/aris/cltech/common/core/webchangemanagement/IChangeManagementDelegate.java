/*
 * Forwards IChangeManagementBI calls to the target kept by the ADelegate base, covering proposals,
 * change-management and history attributes, and tree items. The business methods raise
 * ServerChangemanagementException from the target, while getArisComponent keeps ServerException;
 * this class neither catches nor translates either. The underscore methods return fixed interface,
 * provider and JNDI names, and IChangeManagementFactory wraps the delegate in an ACLManager
 * adapter.
 */
package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IChangeManagementDelegate extends ADelegate implements IChangeManagementBI {

   public IChangeManagementDelegate( String key, IChangeManagementBI ref, boolean isAdapter ) {
      super( key, ref, isAdapter );
   }

   public void initClient( long session, VStatusInfoListHolder statusInfoList, VValueListHolder resultList, BooleanHolder createUsersOfSysGroup, VNodeIdHolder existsPortalAppGroupId ) throws ServerChangemanagementException {
      // The holder objects are passed on as received rather than copied, so values the target
      // stores in them are what the caller reads back after initClient returns.
      _delegate().initClient( session, statusInfoList, resultList, createUsersOfSysGroup, existsPortalAppGroupId );
   }

   public VCMAttrDef[] getProposal( long session, VNodeId objId ) throws ServerChangemanagementException {
      return _delegate().getProposal( session, objId );
   }

   public VCMAttrDef[] getModelProposal( long session, String modelType, VNodeIdHolder resultObjDefId ) throws ServerChangemanagementException {
      // resultObjDefId is passed to the target as the same holder object, as in initClient, next
      // to the returned array.
      return _delegate().getModelProposal( session, modelType, resultObjDefId );
   }

   public VCMAttrDef[] getObjDefProposal( long session, String objType, VNodeIdHolder resultObjDefId ) throws ServerChangemanagementException {
      return _delegate().getObjDefProposal( session, objType, resultObjDefId );
   }

   public VCMAttrDef[] getChangeManagementAttributes( long session, VNodeId objId ) throws ServerChangemanagementException {
      return _delegate().getChangeManagementAttributes( session, objId );
   }

   public VCMAttrDef[] getHistoryAttribute( long session, VNodeId objId ) throws ServerChangemanagementException {
      return _delegate().getHistoryAttribute( session, objId );
   }

   public void setProposal( long session, VNodeId objId, VCMAttrDef[] proposal ) throws ServerChangemanagementException {
      _delegate().setProposal( session, objId, proposal );
   }

   public void setChangeManagementAttributes( long session, VNodeId objId, VCMAttrDef[] attrDefs, boolean createHistory ) throws ServerChangemanagementException {
      // createHistory is forwarded together with the attributes; whether a history entry is
      // written is decided by the target alone.
      _delegate().setChangeManagementAttributes( session, objId, attrDefs, createHistory );
   }

   /**
    * treeType is forwarded unchecked, so any int reaches the target.
    */
   public VCMItem[] getItems( long session, int treeType ) throws ServerChangemanagementException {
      return _delegate().getItems( session, treeType );
   }

   public IArisComponentBI getArisComponent( String componentName ) throws ServerException {
      return _delegate().getArisComponent( componentName );
   }

   public int getVersionNr() {
      return _delegate().getVersionNr();
   }

   // delegation of Delegate methods

   public String _getInterface() {
      String interfaceName = "com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementBI";
      return interfaceName;
   }

   public String _getProvider() {
      String providerName = "com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementProvider";
      return providerName;
   }

   public String _getJndiName() {
      String jndiName = "quadetro.com/aris/webchangemanagement.IChangeManagementBean";
      return jndiName;
   }

   private IChangeManagementBI _delegate() {
      // Every forwarding method calls this anew, so the cast runs on each call, and a target that
      // does not implement IChangeManagementBI throws ClassCastException.
      return ( IChangeManagementBI ) _getDelegate();
   }

}
