package com.quadetro.kernel.interfaces.modules.framework.abilities;

/**
 * Marks a component that takes the focus when its client component is selected.
 */
public interface IFocussable {
}
