/*
 * Keeps an animation state and mode and announces each change through a PropertyChangeSupport that
 * the subclass supplies.
 */
package com.quadetro.aris.common.graphics.animation;

import java.awt.Rectangle;
import java.beans.PropertyChangeSupport;

abstract public class AAnimatableObjectImpl implements IAnimatableObject {

	private Object m_animationState ;
	private Object m_animationMode ;
	
	public AAnimatableObjectImpl() {
		m_animationState = 0;
		m_animationMode = null;
	}

	public static final String ANIMATION_STATE_PROPERTY = "animationPercent";
	public static final String ANIMATION_MODE = "animationMode";
	
	public Object getAnimationPercent() {
		return m_animationState;
	}

	public Rectangle setAnimationState(Object state) {
		{
		   // The dirty area is computed while the field still holds the old state, so
		   // getDirtyRectangle can compare old and new; swapping these lines would leave both as
		   // the new state.
		   Rectangle retval = getDirtyRectangle(state);
		   m_animationState = state;
		   
		   // change support may not be initialized yet
		   if (getChangeSupport() != null)
			   getChangeSupport().firePropertyChange(ANIMATION_STATE_PROPERTY, null, state);
		   return retval;
		}
	}
	
	/**
	 * Bestimmt den Bereich, der sich durch den Wechsel des animationState ändert.
	 * @param state neuer animationState
	 */
	abstract public Rectangle getDirtyRectangle(Object state);
	
	public Object getAnimationMode() {
		return m_animationMode;
	}
	
	public void setAnimationMode(Object value) {
		m_animationMode = value;
		// Because the old value is null, PropertyChangeSupport fires even when the mode did not
		// change.
		if (getChangeSupport() != null)
			getChangeSupport().firePropertyChange(ANIMATION_MODE, null, value);
	}
	
	protected abstract PropertyChangeSupport getChangeSupport();	
	
}
