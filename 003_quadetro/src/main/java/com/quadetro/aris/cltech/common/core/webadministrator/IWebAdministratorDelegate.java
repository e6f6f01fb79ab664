/*
 * Forwards every IWebAdministratorBI call to the target kept by the ADelegate base, covering
 * filters, languages, font style sheets, prefixes, user-base assignments, object removal and the
 * auto-ID flag. Each method passes its arguments on as received and returns the target's result
 * without caching or checking, so any ServerException comes straight from the target. The three
 * underscore-prefixed methods return fixed strings naming the interface, the
 * IWebAdministratorProvider registry class and the JNDI entry. IWebAdministratorFactory constructs
 * this delegate and passes it to ACLManager to obtain the adapter that callers use.
 */
package com.quadetro.aris.cltech.common.core.webadministrator;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IWebAdministratorDelegate extends ADelegate implements IWebAdministratorBI {

   /**
    * key, ref and isAdapter go straight to ADelegate; IWebAdministratorFactory passes its optimize
    * flag as isAdapter, and its two-argument overload passes false.
    */
   public IWebAdministratorDelegate( String key, IWebAdministratorBI ref, boolean isAdapter ) {
      super( key, ref, isAdapter );
   }

   public VFilterInfo[] getAllFilters( long session ) throws ServerException {
      return _delegate().getAllFilters( session );
   }

   public void setDefaultFilter( long session, VGUID defaultFilter ) throws ServerException {
      _delegate().setDefaultFilter( session, defaultFilter );
   }

   public VLangInfo[] getAllLanguages( long session ) throws ServerException {
      return _delegate().getAllLanguages( session );
   }

   public VLangInfo createLanguage( long session, int type, VLogFont visualProps, boolean reportLanguage ) throws ServerException {
      return _delegate().createLanguage( session, type, visualProps, reportLanguage );
   }

   public void editLanguage( long session, VLangInfo updateLangInfo ) throws ServerException {
      _delegate().editLanguage( session, updateLangInfo );
   }

   public VFontStyleSheetInfo[] getAllFonts( long session ) throws ServerException {
      return _delegate().getAllFonts( session );
   }

   public VFontStyleSheetInfo getFontByOid( long session, VNodeId nodeId ) throws ServerException {
      return _delegate().getFontByOid( session, nodeId );
   }

   public VFontStyleSheetInfo createFont( long session ) throws ServerException {
      return _delegate().createFont( session );
   }

   public void editFont( long session, VFontStyleSheetInfo updateFontInfo ) throws ServerException {
      _delegate().editFont( session, updateFontInfo );
   }

   public VPrefix[] getAllPrefixes( long session ) throws ServerException {
      return _delegate().getAllPrefixes( session );
   }

   public VPrefix createPrefix( long session, VPrefix newPrefix ) throws ServerException {
      return _delegate().createPrefix( session, newPrefix );
   }

   public void editPrefix( long session, VPrefix updatePrefix ) throws ServerException {
      _delegate().editPrefix( session, updatePrefix );
   }

   public VNodeId[] getPrefixesForUserBase( long session, VNodeId userBaseId ) throws ServerException {
      return _delegate().getPrefixesForUserBase( session, userBaseId );
   }

   /**
    * The assigned prefix ids array goes to the target as the same array object; this delegate
    * neither copies it nor checks it for null or duplicates.
    */
   public void setPrefixesForUserBase( long session, VNodeId userBaseId, VNodeId[] assignedPrefixIds ) throws ServerException {
      _delegate().setPrefixesForUserBase( session, userBaseId, assignedPrefixIds );
   }

   public VGUID[] getFiltersForUserBase( long session, VNodeId userBaseId ) throws ServerException {
      return _delegate().getFiltersForUserBase( session, userBaseId );
   }

   /**
    * Takes several user-base ids in one call, unlike getFiltersForUserBase, and returns the single
    * GUID array the target produces.
    */
   public VGUID[] getFiltersForUserBaseExt( long session, VNodeId[] userBaseIds ) throws ServerException {
      return _delegate().getFiltersForUserBaseExt( session, userBaseIds );
   }

   public void setFiltersForUserBase( long session, VNodeId userBaseId, VGUID[] assignedFilterGuids ) throws ServerException {
      _delegate().setFiltersForUserBase( session, userBaseId, assignedFilterGuids );
   }

   /**
    * All ids in the array go to the target in one call, so the target alone decides what an empty
    * array does.
    */
   public void removeObject( long session, VNodeId[] objectIds ) throws ServerException {
      _delegate().removeObject( session, objectIds );
   }

   public boolean getAutoId( long session ) throws ServerException {
      return _delegate().getAutoId( session );
   }

   public void setAutoId( long session, boolean autoID ) throws ServerException {
      _delegate().setAutoId( session, autoID );
   }

   public IArisComponentBI getArisComponent( String componentName ) throws ServerException {
      return _delegate().getArisComponent( componentName );
   }

   /**
    * Takes no session and declares no checked exception, unlike most methods here.
    */
   public int getVersionNr() {
      return _delegate().getVersionNr();
   }

   // delegation of Delegate methods

   public String _getInterface() {
      // The string equals the qualified name of IWebAdministratorBI in this package, so renaming
      // or moving that interface means changing this literal too.
      String interfaceName = "com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI";
      return interfaceName;
   }

   public String _getProvider() {
      // Names IWebAdministratorProvider, the static keyed registry in this package whose add
      // stores delegates under _getKey().
      String providerName = "com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorProvider";
      return providerName;
   }

   public String _getJndiName() {
      String jndiName = "quadetro.com/aris/webadministrator.IWebAdministratorBean";
      return jndiName;
   }

   /**
    * Casts the object from _getDelegate() to IWebAdministratorBI. A target of any other type
    * therefore fails with ClassCastException on the first forwarded call.
    */
   private IWebAdministratorBI _delegate() {
      return ( IWebAdministratorBI ) _getDelegate();
   }

}
