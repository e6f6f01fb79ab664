package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrPort;
import com.quadetro.aris.common.config.template.IAttrPort;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;

/**
 * A {@link IDesignerConfAttrPort} wrapping an {@link IAttrPort}.
 */
public final class ABPConfAttrPort extends ABPArisObject implements IDesignerConfAttrPort {

	private final IAttrPort m_attrPort;

	/**
	 * Allocates and initializes a new ABPConfAttrPort.
	 * 
	 * @param attrPort The wrapped CSCommon {@link IAttrPort}.
	 */
	public ABPConfAttrPort(IAttrPort attrPort) {
		// Every getter forwards to m_attrPort, so a null port would fail on the first call.
		ABPLoggerProvider.getLogger().assureIf(null, attrPort != null, "Parameter attrPort must not be null!");
		this.m_attrPort = attrPort;
	}

	/**
	 * Nothing is cached; each getter reads the wrapped port again.
	 */
	@Override
	public final short getPort() {
		return this.m_attrPort.getPort();
	}

	@Override
	public final int getAttrType() {
		return this.m_attrPort.getAttrType();
	}

	@Override
	public final int getOrderNum() {
		return this.m_attrPort.getOrderNum();
	}
}
