/*
 * Adapts CORBA calls for web administration onto a core business interface. Each call unwraps the
 * CORBA-side arguments with the matching convertor, forwards them together with the leading long
 * id to the delegate, and wraps the result back. A core ServerException becomes the CORBA
 * ServerException. Each operation brackets its work between _entering and _exiting from AServant,
 * and the trace handle from the first call is handed to the second. The only state is the delegate
 * kept by AServant, which _delegate() casts to IWebAdministratorBI on every call.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontConvertor;
import com.quadetro.aris.cltech.common.corba.web.VFilterInfo;
import com.quadetro.aris.cltech.common.corba.web.VFilterInfoConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * The methods share one shape, so a new operation should copy it: open the trace, convert inputs,
 * call the delegate, convert the output, translate the core ServerException, and close the trace
 * in finally.
 */
public class IWebAdministratorServant extends AServant implements IWebAdministratorOperations {

   /**
    * The delegate is handed to AServant, and the methods reach it only through _getDelegate(). It
    * must implement IWebAdministratorBI or the cast in _delegate() fails on the first call.
    */
   public IWebAdministratorServant(IDelegate delegate) {
      super(delegate);
   }




   
   
   /**
    * Sends back the whole filter list converted in one call. The long id passes to the delegate
    * unchanged here and in every operation below.
    */
   public  VFilterInfo[] getAllFilters(long id)throws ServerException {
      // The string passed to _entering matches the method name, so trace entries can be traced
      // back to the operation.
      ILogInfo trace = _entering("getAllFilters");
      try{
         return VFilterInfoConvertor.convert(_delegate().getAllFilters( id));
      }catch( com.quadetro.aris.cltech.common.core.ariscommon.ServerException t) {
         // Only the core ServerException is translated. Other runtime exceptions from the delegate
         // or a convertor propagate as they are, while finally still closes the trace.
         throw ServerExceptionConvertor.convert(t);
      }
      finally{
         // Sits in finally so the trace is closed on return, on the translated throw and on any
         // other exception alike.
         _exiting(trace);
      }
   }



   /**
    * The CORBA VGUID is converted to its core form before the call. Nothing is returned, so only a
    * thrown exception tells the caller the call failed.
    */
   public  void setDefaultFilter(long id,com.quadetro.aris.cltech.common.corba.ariscommon.VGUID filterGuid)throws ServerException {
      ILogInfo trace = _entering("setDefaultFilter");
      try{
         _delegate().setDefaultFilter( id,VGUIDConvertor.convert( filterGuid));
      }catch( com.quadetro.aris.cltech.common.core.ariscommon.ServerException t) {
         throw ServerExceptionConvertor.convert(t);
      }
      finally{
         _exiting(trace);
      }
   }




   
   
   /**
    * The language list is built by the delegate and converted element by element through the array
    * overload of VLangInfoConvertor.
    */
   public  com.quadetro.aris.cltech.common.corba.webadministrator.VLangInfo[] getAllLanguages(long id)throws ServerException {
      ILogInfo trace = _entering("getAllLanguages");
      try{
         return VLangInfoConvertor.convert(_delegate().getAllLanguages( id));
      }catch( com.quadetro.aris.cltech.common.core.ariscommon.ServerException t) {
         throw ServerExceptionConvertor.convert(t);
      }
      finally{
         _exiting(trace);
      }
   }



   /**
    * The language code int and the flag are forwarded untouched. Only the VLogFont needs
    * conversion on the way in, and the created VLangInfo on the way out.
    */
   public  com.quadetro.aris.cltech.common.corba.webadministrator.VLangInfo createLanguage(long id,int language,com.quadetro.aris.cltech.common.corba.ariscommon.VLogFont font,boolean flag)throws ServerException {
      ILogInfo trace = _entering("createLanguage");
      try{
         return VLangInfoConvertor.convert(_delegate().createLanguage( id, language, VLogFontConvertor.convert( font), flag));
      }catch( com.quadetro.aris.cltech.common.core.ariscommon.ServerException t) {
         throw ServerExceptionConvertor.convert(t);
      }
      finally{
         _exiting(trace);
      }
   }



   /**
    * The same VLangInfoConvertor serves both directions, chosen by overload. Here it turns the
    * CORBA value into the core type.
    */
   public  void editLanguage(long id,com.quadetro.aris.cltech.common.corba.webadministrator.VLangInfo langInfo)throws ServerException {
      ILogInfo trace = _entering("editLanguage");
      try{
         _delegate().editLanguage( id,VLangInfoConvertor.convert( langInfo));
      }catch( com.quadetro.aris.cltech.common.core.ariscommon.ServerException t) {
         throw ServerExceptionConvertor.convert(t);
      }
      finally{
         _exiting(trace);
      }
   }



   /**
    * Returns every font style sheet known to the delegate for the given id, converted as an array.
    */
   public  com.quadetro.aris.cltech.common.corba.webadministrator.VFontStyleSheetInfo[] getAllFonts(long id)throws ServerException {
      ILogInfo trace = _entering("getAllFonts");
      try{
         return VFontStyleSheetInfoConvertor.convert(_delegate().getAllFonts( id));
      }catch( com.quadetro.aris.cltech.common.core.ariscommon.ServerException t) {
         throw ServerExceptionConvertor.convert(t);
      }
      finally{
         _exiting(trace);
      }
   }



   /**
    * The font is named by a VNodeId, converted to the core node id before the lookup.
    */
   public  com.quadetro.aris.cltech.common.corba.webadministrator.VFontStyleSheetInfo getFontByOid(long id,com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId fontId)throws ServerException {
      ILogInfo trace = _entering("getFontByOid");
      try{
         return VFontStyleSheetInfoConvertor.convert(_delegate().getFontByOid( id, VNodeIdConvertor.convert( fontId)));
      }catch( com.quadetro.aris.cltech.common.core.ariscommon.ServerException t) {
         throw ServerExceptionConvertor.convert(t);
      }
      finally{
         _exiting(trace);
      }
   }



   /**
    * Takes no description of the font. The delegate builds the new entry, and its converted form
    * is returned.
    */
   public  com.quadetro.aris.cltech.common.corba.webadministrator.VFontStyleSheetInfo createFont(long id)throws ServerException {
      ILogInfo trace = _entering("createFont");
      try{
         return VFontStyleSheetInfoConvertor.convert(_delegate().createFont( id));
      }catch( com.quadetro.aris.cltech.common.core.ariscommon.ServerException t) {
         throw ServerExceptionConvertor.convert(t);
      }
      finally{
         _exiting(trace);
      }
   }



   /**
    * Converts the edited font description back to the core type and hands it to the delegate.
    */
   public  void editFont(long id,com.quadetro.aris.cltech.common.corba.webadministrator.VFontStyleSheetInfo fontInfo)throws ServerException {
      ILogInfo trace = _entering("editFont");
      try{
         _delegate().editFont( id,VFontStyleSheetInfoConvertor.convert( fontInfo));
      }catch( com.quadetro.aris.cltech.common.core.ariscommon.ServerException t) {
         throw ServerExceptionConvertor.convert(t);
      }
      finally{
         _exiting(trace);
      }
   }



   /**
    * Each prefix is converted from its core form before being sent to the client.
    */
   public  com.quadetro.aris.cltech.common.corba.webadministrator.VPrefix[] getAllPrefixes(long id)throws ServerException {
      ILogInfo trace = _entering("getAllPrefixes");
      try{
         return VPrefixConvertor.convert(_delegate().getAllPrefixes( id));
      }catch( com.quadetro.aris.cltech.common.core.ariscommon.ServerException t) {
         throw ServerExceptionConvertor.convert(t);
      }
      finally{
         _exiting(trace);
      }
   }



   /**
    * VPrefixConvertor is applied twice: to the incoming CORBA prefix and to the core prefix the
    * delegate returns, which may differ from the input.
    */
   public  com.quadetro.aris.cltech.common.corba.webadministrator.VPrefix createPrefix(long id,com.quadetro.aris.cltech.common.corba.webadministrator.VPrefix prefix)throws ServerException {
      ILogInfo trace = _entering("createPrefix");
      try{
         return VPrefixConvertor.convert(_delegate().createPrefix( id,VPrefixConvertor.convert( prefix)));
      }catch( com.quadetro.aris.cltech.common.core.ariscommon.ServerException t) {
         throw ServerExceptionConvertor.convert(t);
      }
      finally{
         _exiting(trace);
      }
   }



   /**
    * Converts the CORBA prefix to the core type. The method returns nothing on success.
    */
   public  void editPrefix(long id,com.quadetro.aris.cltech.common.corba.webadministrator.VPrefix prefix)throws ServerException {
      ILogInfo trace = _entering("editPrefix");
      try{
         _delegate().editPrefix( id,VPrefixConvertor.convert( prefix));
      }catch( com.quadetro.aris.cltech.common.core.ariscommon.ServerException t) {
         throw ServerExceptionConvertor.convert(t);
      }
      finally{
         _exiting(trace);
      }
   }



   /**
    * The answer holds only node ids for the prefixes, not full VPrefix values. The caller matches
    * them against getAllPrefixes if details are needed.
    */
   public  com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] getPrefixesForUserBase(long id,com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId userBaseId)throws ServerException {
      ILogInfo trace = _entering("getPrefixesForUserBase");
      try{
         return VNodeIdConvertor.convert(_delegate().getPrefixesForUserBase( id, VNodeIdConvertor.convert( userBaseId)));
      }catch( com.quadetro.aris.cltech.common.core.ariscommon.ServerException t) {
         throw ServerExceptionConvertor.convert(t);
      }
      finally{
         _exiting(trace);
      }
   }



   /**
    * The user base id and the array of prefix ids go through separate VNodeIdConvertor overloads,
    * for a single value and for an array.
    */
   public  void setPrefixesForUserBase(long id,com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId userBaseId,com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] prefixIds)throws ServerException {
      ILogInfo trace = _entering("setPrefixesForUserBase");
      try{
         _delegate().setPrefixesForUserBase( id, VNodeIdConvertor.convert( userBaseId), VNodeIdConvertor.convert( prefixIds));
      }catch( com.quadetro.aris.cltech.common.core.ariscommon.ServerException t) {
         throw ServerExceptionConvertor.convert(t);
      }
      finally{
         _exiting(trace);
      }
   }



   /**
    * Filters assigned to one user base are returned as GUIDs, the same key setDefaultFilter takes.
    */
   public  com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] getFiltersForUserBase(long id,com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId userBaseId)throws ServerException {
      ILogInfo trace = _entering("getFiltersForUserBase");
      try{
         return VGUIDConvertor.convert(_delegate().getFiltersForUserBase( id, VNodeIdConvertor.convert( userBaseId)));
      }catch( com.quadetro.aris.cltech.common.core.ariscommon.ServerException t) {
         throw ServerExceptionConvertor.convert(t);
      }
      finally{
         _exiting(trace);
      }
   }



   /**
    * The array variant of getFiltersForUserBase: several user base ids are converted and sent in a
    * single delegate call.
    */
   public  com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] getFiltersForUserBaseExt(long id,com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] userBaseIds)throws ServerException {
      ILogInfo trace = _entering("getFiltersForUserBaseExt");
      try{
         return VGUIDConvertor.convert(_delegate().getFiltersForUserBaseExt( id, VNodeIdConvertor.convert( userBaseIds)));
      }catch( com.quadetro.aris.cltech.common.core.ariscommon.ServerException t) {
         throw ServerExceptionConvertor.convert(t);
      }
      finally{
         _exiting(trace);
      }
   }



   /**
    * Pairs with getFiltersForUserBase. The user base is a node id, while the filters are GUIDs, so
    * two different convertors are used.
    */
   public  void setFiltersForUserBase(long id,com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId userBaseId,com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] filterGuids)throws ServerException {
      ILogInfo trace = _entering("setFiltersForUserBase");
      try{
         _delegate().setFiltersForUserBase( id, VNodeIdConvertor.convert( userBaseId), VGUIDConvertor.convert( filterGuids));
      }catch( com.quadetro.aris.cltech.common.core.ariscommon.ServerException t) {
         throw ServerExceptionConvertor.convert(t);
      }
      finally{
         _exiting(trace);
      }
   }



   /**
    * Despite the singular name, it takes an array of node ids and forwards all of them in one
    * delegate call.
    */
   public  void removeObject(long id,com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] objectIds)throws ServerException {
      ILogInfo trace = _entering("removeObject");
      try{
         _delegate().removeObject( id, VNodeIdConvertor.convert( objectIds));
      }catch( com.quadetro.aris.cltech.common.core.ariscommon.ServerException t) {
         throw ServerExceptionConvertor.convert(t);
      }
      finally{
         _exiting(trace);
      }
   }



   /**
    * A plain boolean comes back, so no convertor is needed on either side.
    */
   public  boolean getAutoId(long id)throws ServerException {
      ILogInfo trace = _entering("getAutoId");
      try{
         return _delegate().getAutoId( id);
      }catch( com.quadetro.aris.cltech.common.core.ariscommon.ServerException t) {
         throw ServerExceptionConvertor.convert(t);
      }
      finally{
         _exiting(trace);
      }
   }



   /**
    * The boolean is forwarded as is. Only the exception translation and tracing apply.
    */
   public  void setAutoId(long id,boolean autoId)throws ServerException {
      ILogInfo trace = _entering("setAutoId");
      try{
         _delegate().setAutoId( id, autoId);
      }catch( com.quadetro.aris.cltech.common.core.ariscommon.ServerException t) {
         throw ServerExceptionConvertor.convert(t);
      }
      finally{
         _exiting(trace);
      }
   }









   /**
    * Looks up a component by name and wraps the core component with IArisComponentConvertor for
    * the CORBA side.
    */
   public  com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent(java.lang.String name)throws ServerException {
      ILogInfo trace = _entering("getArisComponent");
      try{
         return IArisComponentConvertor.convert(_delegate().getArisComponent( name));
      }catch( com.quadetro.aris.cltech.common.core.ariscommon.ServerException t) {
         throw ServerExceptionConvertor.convert(t);
      }
      finally{
         _exiting(trace);
      }
   }
   /**
    * Declares no ServerException, so there is no catch. Any exception from the delegate passes
    * through, and the trace is still closed.
    */
   public int getVersionNr() {
      ILogInfo trace = _entering("getVersionNr");
      try{
         return _delegate().getVersionNr();
      }
      finally{
         _exiting(trace);
      }
   }

    /**
     * Returns the fully qualified name of the CORBA interface this servant implements, as a fixed
     * string.
     */
    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.corba.webadministrator.IWebAdministrator";
    }
    /**
     * Casts on every call instead of caching, so it follows whatever delegate AServant currently
     * holds.
     */
    private IWebAdministratorBI _delegate() {
        return (IWebAdministratorBI)_getDelegate();
    }
}
