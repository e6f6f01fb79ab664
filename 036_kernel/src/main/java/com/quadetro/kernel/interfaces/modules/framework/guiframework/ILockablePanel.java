package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

/**
 * A panel whose content can be locked against input.
 */
public interface ILockablePanel extends IJComponentSupport {

	void setLocked(boolean locked);
}
