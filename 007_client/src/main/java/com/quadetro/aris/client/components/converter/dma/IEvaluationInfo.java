/*
 * Identifies an evaluation by string ID, name and int kind; the rule type and profile type backups
 * take it.
 */
package com.quadetro.aris.client.components.converter.dma;

public interface IEvaluationInfo
{
	String getID();	
	String getName();	
	int getKind();
}
