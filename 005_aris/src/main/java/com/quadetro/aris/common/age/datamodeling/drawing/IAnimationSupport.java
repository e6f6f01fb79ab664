/*
 * Declares a lookup from any object to an IAnimatableObject, plus a flag telling whether animation
 * is active.
 */
package com.quadetro.aris.common.age.datamodeling.drawing;

import com.quadetro.aris.common.graphics.animation.IAnimatableObject;

public interface IAnimationSupport
{

    public abstract IAnimatableObject getAnimateableObject(Object obj);

    public abstract boolean isAnimationActive();
}
