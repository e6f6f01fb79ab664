/*
 * Display data for an evaluation entry: a settable int state, normal and expanded Swing icons, and
 * a name.
 */
package com.quadetro.aris.client.components.converter.dma;

import javax.swing.Icon;

public interface IEvaluationGuiInfo
{
	int getState();
	void setState(int iState);	
	Icon getIcon();
	Icon getExpandedIcon();	
	String getName(); 
}
