package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

/**
 * A panel that shows the properties of an object.
 */
public interface IPropertiesPanel extends IJComponentSupport {
}
