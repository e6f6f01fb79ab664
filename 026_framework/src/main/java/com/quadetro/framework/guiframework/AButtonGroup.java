/*
 * Adapts Swing's button group to the framework interface. Each call takes the underlying button
 * from the support wrapper before adding or removing it, so mutually exclusive selection applies
 * to the real Swing buttons.
 */
package com.quadetro.framework.guiframework;

import com.quadetro.annotations.Internal;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButtonGroup;
import com.quadetro.kernel.interfaces.modules.framework.support.IAbstractButtonSupport;

import javax.swing.ButtonGroup;

/**
 * @see ButtonGroup
 *
 */
@Internal
final class AButtonGroup extends ButtonGroup implements IButtonGroup
{
	AButtonGroup()
	{
		super();
	}
	
	/* @see com.quadetro.kernel.interfaces.modules.framework.guiframework.IButtonGroup#addButton(com.quadetro.kernel.interfaces.modules.framework.support.IAbstractButtonSupport) */
	public void addButton(IAbstractButtonSupport iabstractbuttonsupport) { super.add(iabstractbuttonsupport.getAbstractButton()); }
	
	/* @see com.quadetro.kernel.interfaces.modules.framework.guiframework.IButtonGroup#removeButton(com.quadetro.kernel.interfaces.modules.framework.support.IAbstractButtonSupport) */
	public void removeButton(IAbstractButtonSupport iabstractbuttonsupport) { super.remove(iabstractbuttonsupport.getAbstractButton()); }
}
