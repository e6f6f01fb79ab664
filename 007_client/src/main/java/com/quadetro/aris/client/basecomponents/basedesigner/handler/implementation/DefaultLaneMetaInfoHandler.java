/*
 * Holds one lane together with the meta information supplied for it at construction. Both
 * references are final and never replaced, so getMetaInfo always returns the object given to the
 * constructor.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneMetaInfo;
import com.quadetro.aris.common.ADebug;

public class DefaultLaneMetaInfoHandler implements ILaneMetaInfoHandler {

	private final ILane m_lane;

	private final ILaneMetaInfo m_metaInfo;

	public DefaultLaneMetaInfoHandler(ILane lane, ILaneMetaInfo metaInfo) {
		// Both arguments are checked for null by ADebug assertions before they are stored.
		ADebug.Assert( lane != null, "Parameter \"lane\" darf nicht null sein!" );
		ADebug.Assert( metaInfo != null, "Parameter \"metaInfo\" darf nicht null sein!" );
		m_lane = lane;
		m_metaInfo = metaInfo;
	}

	public ILaneMetaInfo getMetaInfo() {
		return m_metaInfo;
	}

	protected final ILane getLane() {
		return m_lane;
	}
}
