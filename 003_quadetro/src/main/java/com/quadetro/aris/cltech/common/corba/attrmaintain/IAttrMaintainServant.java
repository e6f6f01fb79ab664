/*
 * Serves the IAttrMaintain CORBA operations by converting each argument from the CORBA-generated
 * types into the matching core types, calling the core business interface taken from the framework
 * delegate, and converting the result back. A core ServerException or ServerAttrMaintainException
 * is rethrown as its CORBA counterpart through the convertor classes, so the declared exceptions
 * callers see are the CORBA types. Each operation is bracketed by _entering and _exiting, with
 * _exiting in a finally block so the pair is closed on both return and exception. Because the
 * class implements IAttrMaintainOperations, it can be given to IAttrMaintainPOATie as its
 * implementation.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintain;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResult;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResultConvertor;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.PrefixInfoList_tHolder;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.PrefixInfoList_tHolderConvertor;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttrDatabaseOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttrDatabaseOptionsConvertor;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttributeOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttributeOptionsConvertor;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SGroupOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SGroupOptionsConvertor;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SModelOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SModelOptionsConvertor;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SObjectOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SObjectOptionsConvertor;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SPrefixInfoConvertor;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.ServerAttrMaintainException;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.ServerAttrMaintainExceptionConvertor;
import com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * server template for IAttrMaintain 
 *
 */
public class IAttrMaintainServant extends AServant implements IAttrMaintainOperations {
    
    /**
     * AServant keeps the delegate, which must implement IAttrMaintainBI because every operation
     * casts it to that type through _delegate().
     */
    public IAttrMaintainServant(IDelegate delegate) {
        super(delegate);
    }

    /**
     * 
     * @see com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainOperations#getPrefixInfos(long, com.quadetro.aris.cltech.common.corba.attrmaintaintypes.PrefixInfoList_tHolder)
     */
    public void getPrefixInfos(long sessionid,
            PrefixInfoList_tHolder infoList) throws ServerAttrMaintainException {
        // The returned ILogInfo is passed to _exiting in the finally block, which pairs the entry
        // and exit records for this call.
        ILogInfo info = _entering("getPrefixInfos");
        //parameter sessionid in
        long _p0 =sessionid;
        //parameter infoList in/out
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder _p1 =  PrefixInfoList_tHolderConvertor.convert(infoList);
		//call method
        try {
        // The delegate works on a core holder converted from the CORBA holder, so any value it
        // stores lands in _p1 and not in infoList until the finally block copies it back.
        _delegate().getPrefixInfos(_p0,_p1);
        } catch (com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException ex){
            // The throw expression is evaluated first and the finally block then runs, so infoList
            // is updated before the converted exception leaves this method.
            throw ServerAttrMaintainExceptionConvertor.convert(ex);
        } finally{
            // Copies the delegate's list back into the caller's holder after both a normal return
            // and an exception, converting the core prefix info list to its CORBA form.
            infoList.value = SPrefixInfoConvertor.convert(_p1.value);
            _exiting(info);
            
        }
        
        
    }

    /**
     * 
     * @see com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainOperations#attrMaintainForDb(long, com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttrDatabaseOptions, com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttributeOptions)
     */
    public IAttrMaintainProgressResult attrMaintainForDb(long sessionid,
            SAttrDatabaseOptions dbOptions, SAttributeOptions options)
            throws ServerException {
        // Unlike getPrefixInfos, the argument conversions here sit inside the try, so _exiting
        // also runs if a convertor throws.
        ILogInfo info = _entering("attrMaintainForDb");
        try {
        //parameters in
        long _p0 = sessionid;
        //parameters in
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions _p1 =  SAttrDatabaseOptionsConvertor.convert(dbOptions);
        //parameters in
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions _p2 =  SAttributeOptionsConvertor.convert(options);
        // call method and return converted result
        return IAttrMaintainProgressResultConvertor.convert(_delegate().attrMaintainForDb(_p0,_p1,_p2));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex){
            // Only the core ServerException is translated; an unchecked exception from a convertor
            // or the delegate passes through unchanged once _exiting has run.
            throw ServerExceptionConvertor.convert(ex);
        } finally{
            _exiting(info);
            
        }
    }

    /**
     * 
     * @see com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainOperations#attrMaintainForElements(long, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[], com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttributeOptions)
     */
    public IAttrMaintainProgressResult attrMaintainForElements(long sessionid,
        VSOID[] elementList, SAttributeOptions options) throws ServerException {
        // Same path as attrMaintainForDb, except that the element ids arrive as a VSOID array that
        // VSOIDConvertor converts as a whole before the delegate is called.
        ILogInfo info = _entering("attrMaintainForElements");
        try {
        //parameters in
        long _p0 = sessionid;
        //parameters in
        com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] _p1 =  VSOIDConvertor.convert(elementList);
        //parameters in
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions _p2 =  SAttributeOptionsConvertor.convert(options);
        // call method and return converted result
        return IAttrMaintainProgressResultConvertor.convert(_delegate().attrMaintainForElements(_p0,_p1,_p2));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex){
            throw ServerExceptionConvertor.convert(ex);
        } finally{
            _exiting(info);
            
        }
    }

    /**
     * 
     * @see com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainOperations#attrMaintainForGroups(long, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[], com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SGroupOptions, com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttributeOptions)
     */
    public IAttrMaintainProgressResult attrMaintainForGroups(long sessionid,
        VSOID[] groupList, SGroupOptions options,
        SAttributeOptions attrOptions) throws ServerException {
        // The group ids, the group options and the attribute options are each converted separately
        // and passed in the same order to the core call, whose progress result is converted back
        // to its CORBA form.
        ILogInfo info = _entering("attrMaintainForGroups");
        try {
        //parameters in
        long _p0 = sessionid;
        //parameters in
        com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] _p1 =  VSOIDConvertor.convert(groupList);
        //parameters in
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions _p2 =  SGroupOptionsConvertor.convert(options);
        //parameters in
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions _p3 =  SAttributeOptionsConvertor.convert(attrOptions);
        // call method and return converted result
        return IAttrMaintainProgressResultConvertor.convert(_delegate().attrMaintainForGroups(_p0,_p1,_p2,_p3));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex){
            throw ServerExceptionConvertor.convert(ex);
        } finally{
            _exiting(info);
            
        }
    }

    /**
     * 
     * @see com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainOperations#attrMaintainForModels(long, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[], com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SModelOptions, com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttributeOptions)
     */
    public IAttrMaintainProgressResult attrMaintainForModels(long sessionid,
        VSOID[] models, SModelOptions options, SAttributeOptions attrOptions)
        throws ServerException {
        // Models follow the same conversion pattern: ids through VSOIDConvertor, SModelOptions and
        // SAttributeOptions through their own convertors, and the result through
        // IAttrMaintainProgressResultConvertor.
        ILogInfo info = _entering("attrMaintainForModels");
        try {
        //parameters in
        long _p0 = sessionid;
        //parameters in
        com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] _p1 =  VSOIDConvertor.convert(models);
        //parameters in
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions _p2 =  SModelOptionsConvertor.convert(options);
        //parameters in
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions _p3 =  SAttributeOptionsConvertor.convert(attrOptions);
        // call method and return converted result
        return IAttrMaintainProgressResultConvertor.convert(_delegate().attrMaintainForModels(_p0,_p1,_p2, _p3));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex){
            throw ServerExceptionConvertor.convert(ex);
        } finally{
            _exiting(info);
            
        }
    }

    /**
     * 
     * @see com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainOperations#attrMaintainForObjects(long, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[], com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SObjectOptions, com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttributeOptions)
     */
    public IAttrMaintainProgressResult attrMaintainForObjects(long sessionid,
            VSOID[] objectList, SObjectOptions objectOptions,
            SAttributeOptions attrOptions) throws ServerException {
        // Objects follow the same pattern, with SObjectOptionsConvertor for the object options;
        // both option arguments keep their positions in the core call.
        ILogInfo info = _entering("attrMaintainForObjects");
        try {
        //parameters in
        long _p0 = sessionid;
        //parameters in
        com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] _p1 =  VSOIDConvertor.convert(objectList);
        //parameters in
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions _p2 =  SObjectOptionsConvertor.convert(objectOptions);
        //parameters in
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions _p3 =  SAttributeOptionsConvertor.convert(attrOptions);
        // call method and return converted result
        return IAttrMaintainProgressResultConvertor.convert(_delegate().attrMaintainForObjects(_p0,_p1,_p2, _p3));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex){
            throw ServerExceptionConvertor.convert(ex);
        } finally{
            _exiting(info);
            
        }
    }

    /**
     * 
     * @see com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainOperations#getVersionNr()
     */
    public int getVersionNr() {
        // No exception is declared here, so there is no translation step; the version number comes
        // straight from the core delegate and only logging wraps it.
        ILogInfo info = _entering("getVersionNr");
        try {
        // call method
        return _delegate().getVersionNr();
        } finally{
            _exiting(info);
            
        }
    }

    /**
     * Returns, as a fixed string, the fully qualified name of the CORBA interface this servant
     * serves.
     */
    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintain";
    }
    
    /**
     * delegator
     * @return delegator object
     */
    private IAttrMaintainBI _delegate(){
        // Casts the framework delegate held by AServant to the core interface; a delegate of
        // another type fails here with a ClassCastException on the first operation that calls it.
        return (IAttrMaintainBI) _getDelegate();
    }

}
