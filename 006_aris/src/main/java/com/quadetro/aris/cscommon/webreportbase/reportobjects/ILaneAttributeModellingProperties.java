/*
 * Holds settings for attribute-driven lane layout as getter and setter pairs: long start and end
 * values, float spacing per attribute value and minor and major intervals, an int label style, and
 * the position and dimension attribute type numbers. Attribute-dependent symbols live in a HashMap
 * from an int attribute value to a boolean array, filled by addAttributeDependentSymbols and
 * emptied by clearAttributeDependentSymbols.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

import java.util.HashMap;

@Arishelp
public interface ILaneAttributeModellingProperties 
{
	public long getStartValue();
	public void setStartValue(long parStart);
	public long getEndValue();
	public void setEndValue(long parEnd);
	public float getModelingSpacePerAttributeValue();
	public void setModelingSpacePerAttributeValue(float parSpacePerAttributeValue);
	public float getMinorInterval();
	public void setMinorInterval(float parMinorInterval);
	public float getMajorInterval();
	public void setMajorInterval(float parMajorInterval);
	public int getLabelStyle();
	/**
	 * The setter is named setLabelingStyle while its getter is getLabelStyle.
	 */
	public void setLabelingStyle(int parLabelStyle);
	public int getPositionATN();
	public void setPositionATN(int parPositionATN);
	public int getDimensionATN();
	public void setDimensionATN(int parDimensionATN);
	public HashMap<Integer,boolean[]> getAttributeDependentSymbols(); 
	public void clearAttributeDependentSymbols();
	public void addAttributeDependentSymbols(int parAttributeValue,boolean parShowSymbol,boolean parShowLabel);

}
