/*
 * Read-write contract for test-composition options; ATCEOptions implements it, and its outgoing
 * converter reads all five getters to build the TCEOptions transfer object.
 */
package com.quadetro.aris.cscommon.testcompositionenvironment;

public interface ITCEOptions
{
	public TCE_PROFILEID getTCEProfil();


	public void setTCEProfil(TCE_PROFILEID tceProfil);
	

	public int getLevelCount();


	public void setLevelCount(int levelCount);


	public void setModelSymbolMatrix(int[][] modelSymbolMatrix);


	public int[][] getModelSymbolMatrix();


	public void setSupportedModelTypes(int[] supportedModelTypes);


	public int[] getSupportedModelTypes();


	public void setSupportedFunctionTypes(int[] supportedFunctionTypes);


	public int[] getSupportedFunctionTypes();
}
