/*
 * Forwards each IAttrMaintainBI call to the object returned by _getDelegate(); nothing is caught,
 * so arguments, results and exceptions pass through unchanged. The four attrMaintainFor* methods
 * share one shape: a session id, a scope, attribute options, and a returned
 * IAttrMaintainProgressResultBI taken from the target. The scope is either database options or a
 * VSOID array with options for that kind of element. IAttrMaintainFactory creates instances, and
 * the _get* strings name the interface, IAttrMaintainProvider and a JNDI name.
 */
package com.quadetro.aris.cltech.common.core.attrmaintain;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultBI;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IAttrMaintainDelegate extends ADelegate implements IAttrMaintainBI {
	public IAttrMaintainDelegate(String key, IAttrMaintainBI iBI, boolean setCurrent) {
		super(key,iBI,setCurrent);
	}

	/**
	 * Returns nothing, so any prefix infos come back only through infosHolder. It is the one
	 * method here declared to throw ServerAttrMaintainException instead of ServerException.
	 */
	public void getPrefixInfos(long aRIServerID, PrefixInfoList_tHolder infosHolder) throws ServerAttrMaintainException {
		_delegate().getPrefixInfos(aRIServerID,infosHolder);
	}

	/**
	 * In this database-wide variant, the scope comes from dbOb rather than from a VSOID array.
	 */
	public IAttrMaintainProgressResultBI attrMaintainForDb(long sessionID, SAttrDatabaseOptions dbOb, SAttributeOptions attrOb) throws ServerException {
		return _delegate().attrMaintainForDb(sessionID,dbOb,attrOb);
	}

	/**
	 * The element variant takes no options of its own kind, only attrOptions.
	 */
	public IAttrMaintainProgressResultBI attrMaintainForElements(long sessionID, VSOID[] threadIDs, SAttributeOptions attrOptions) throws ServerException {
		return _delegate().attrMaintainForElements(sessionID,threadIDs,attrOptions);
	}

	public IAttrMaintainProgressResultBI attrMaintainForGroups(long sessionID, VSOID[] threadIDs, SGroupOptions grpOptions, SAttributeOptions attrOptions) throws ServerException {
		return _delegate().attrMaintainForGroups(sessionID,threadIDs,grpOptions,attrOptions);
	}

	public IAttrMaintainProgressResultBI attrMaintainForModels(long sessionID, VSOID[] threadIDs, SModelOptions modOptions, SAttributeOptions attrOptions) throws ServerException {
		return _delegate().attrMaintainForModels(sessionID,threadIDs,modOptions,attrOptions);
	}

	public IAttrMaintainProgressResultBI attrMaintainForObjects(long sessionID, VSOID[] threadIDs, SObjectOptions objOptions, SAttributeOptions attrOptions) throws ServerException {
		return _delegate().attrMaintainForObjects(sessionID,threadIDs,objOptions,attrOptions);
	}

	/**
	 * Declares no checked exception, unlike the other calls.
	 */
	public int getVersionNr() {
		return _delegate().getVersionNr();
	}

	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI";
	}

	public String _getProvider() {
		return "com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainProvider";
	}

	public String _getJndiName() {
		return "quadetro.com/aris/attrmaintain.IAttrMaintainBean";
	}

	/**
	 * The cast is repeated on each call, so a target of the wrong type fails with a
	 * ClassCastException.
	 */
	private IAttrMaintainBI _delegate() {
		return (IAttrMaintainBI) _getDelegate();
	}
}
