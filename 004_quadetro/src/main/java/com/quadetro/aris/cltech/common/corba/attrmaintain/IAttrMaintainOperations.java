/*
 * Declares the attribute-maintenance operations that the stub either marshals to a remote server
 * or calls directly on a local servant. Every operation declared here takes the session id l
 * first. The attrMaintainFor methods take option structs and, except for the database variant, an
 * array of VSOID ids, and they return an IAttrMaintainProgressResult.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintain;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResult;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttrDatabaseOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttributeOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SGroupOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SModelOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SObjectOptions;

public interface IAttrMaintainOperations
    extends IArisComponentOperations
{
    /**
     * Has no return value: the prefix list is delivered through the holder's value field.
     * ServerAttrMaintainException is declared here, unlike the ServerException of the other
     * operations.
     */
    public void getPrefixInfos(long l, com.quadetro.aris.cltech.common.corba.attrmaintaintypes.PrefixInfoList_tHolder prefixinfolist_tholder)
        throws com.quadetro.aris.cltech.common.corba.attrmaintaintypes.ServerAttrMaintainException;
		public IAttrMaintainProgressResult attrMaintainForDb(long l, SAttrDatabaseOptions sattrdatabaseoptions, SAttributeOptions sattributeoptions)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
    public IAttrMaintainProgressResult attrMaintainForElements(long l, VSOID avsoid[], SAttributeOptions sattributeoptions)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
    /**
     * The group, model and object variants differ only in the extra options struct passed between
     * the id array and the attribute options.
     */
    public IAttrMaintainProgressResult attrMaintainForGroups(long l, VSOID avsoid[], SGroupOptions sgroupoptions, SAttributeOptions sattributeoptions)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
    public IAttrMaintainProgressResult attrMaintainForModels(long l, VSOID avsoid[], SModelOptions smodeloptions, SAttributeOptions sattributeoptions)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
    public IAttrMaintainProgressResult attrMaintainForObjects(long l, VSOID avsoid[], SObjectOptions sobjectoptions, SAttributeOptions sattributeoptions)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;    
}
