/*
 * Holds a model together with its display state, an animation-allowed flag, a write-access flag
 * and an undo counter. It has no logic of its own, only getters and setters over these mutable
 * fields.
 */
package com.quadetro.aris.client.components.simulation.model.logic;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDisplayState;

public class ASimModel {
	private IModel model;
	private IDisplayState displayState;
	private boolean animationAllowed;
	private boolean hasWriteAccess;
	/**
	 * Starts at 0 in both constructors, and the setter accepts any value without a range check.
	 */
	private int undoCounter;
	
	/**
	 * Leaves hasWriteAccess at its default of false; use the four-argument constructor when that
	 * flag must be set.
	 */
	public ASimModel(IModel model, IDisplayState displayState, boolean animationAllowed) {
		this.model = model;
		this.displayState = displayState;
		this.animationAllowed = animationAllowed;
		this.undoCounter = 0;
	}
	
	public ASimModel(IModel model, IDisplayState displayState, boolean animationAllowed, boolean hasWriteAccess) {
		this.model = model;
		this.displayState = displayState;
		this.animationAllowed = animationAllowed;
		this.undoCounter = 0;
		this.hasWriteAccess = hasWriteAccess;
	}
	
	public IModel getModel() {
		return model;
	}
	
	public void setModel(IModel model) {
		this.model = model;
	}
	
	public IDisplayState getDisplayState() {
		return displayState;
	}
	
	public void setDisplayState(IDisplayState displayState) {
		this.displayState = displayState;
	}
	
	public boolean isAnimationAllowed() {
		return animationAllowed;
	}
	
	public void setAnimationAllowed(boolean animationAllowed) {
		this.animationAllowed = animationAllowed;
	}
	
	public int getUndoCounter() {
		return undoCounter;
	}
	
	public void setUndoCounter(int undoCounter) {
		this.undoCounter = undoCounter;
	}
	
	public boolean isHasWriteAccess() {
		return hasWriteAccess;
	}
	
	public void setHasWriteAccess(boolean hasWriteAccess) {
		this.hasWriteAccess = hasWriteAccess;
	}
}
