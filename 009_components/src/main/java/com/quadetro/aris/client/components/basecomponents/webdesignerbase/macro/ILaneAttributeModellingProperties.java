/*
 * Holds lane settings as getter/setter pairs: double start and end values, a float space per
 * attribute value with minor and major intervals, an int label style, int PositionATN and
 * DimensionATN values, and a HashMap from Integer keys to boolean arrays. IDesigner reads and
 * writes it per lane.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro;

import java.util.HashMap;

public interface ILaneAttributeModellingProperties {
	public abstract double getStartValue();

	public abstract void setStartValue(double startValue);

	public abstract double getEndValue();

	public abstract void setEndValue(double endValue);

	public abstract float getModelingSpacePerAttributeValue();

	public abstract void setModelingSpacePerAttributeValue(float modelingSpace);

	public abstract float getMinorInterval();

	public abstract void setMinorInterval(float interval);

	public abstract float getMajorInterval();

	public abstract void setMajorInterval(float interval);

	/**
	 * The getter is getLabelStyle but the setter is setLabelingStyle, so callers must use each
	 * name as written.
	 */
	public abstract int getLabelStyle();

	public abstract void setLabelingStyle(int labelingStyle);

	public abstract int getPositionATN();

	public abstract void setPositionATN(int positionATN);

	public abstract int getDimensionATN();

	public abstract void setDimensionATN(int dimensionATN);

	public abstract HashMap<Integer, boolean[]> getAttributeDependentSymbols();

	public abstract void setAttributeDependentSymbols(
			HashMap<Integer, boolean[]> attributeDependentSymbols);
}
