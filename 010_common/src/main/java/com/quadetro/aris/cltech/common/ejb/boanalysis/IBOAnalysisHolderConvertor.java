/*
 * Copies IBOAnalysisHolder objects between the ejb package and the core package in both
 * directions, for single holders, arrays and two-dimensional arrays. Each holder is rebuilt as a
 * new object whose value passes through IBOAnalysisConvertor, so a StubHolder on one side becomes
 * an IBOAnalysisBI on the other.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

public class IBOAnalysisHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder convert(IBOAnalysisHolder holder) {
		if(holder == null)
			return null;
		com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder ret = new com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder();
		// A holder whose value is null gives a holder whose value is null, since
		// IBOAnalysisConvertor maps null to null.
		ret.value = IBOAnalysisConvertor.convert(holder.value);
		return ret;
	}
	public static IBOAnalysisHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder holder) {
		if(holder == null)
			return null;
		IBOAnalysisHolder ret = new IBOAnalysisHolder();
		ret.value = IBOAnalysisConvertor.convert(holder.value);
		return ret;
	}
	public static com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder[] convert(IBOAnalysisHolder[] holders) {
		// A null array becomes an empty array, never null.
		if(holders == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder[0];
		com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder[] ret = new com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder[holders.length];
		for(int i = 0; i < holders.length; i++)
			ret[i] = convert(holders[i]);
		return ret;
	}
	public static com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder[][] convert(IBOAnalysisHolder[][] holders) {
		if(holders == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder[0][];
		com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder[][] ret = new com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder[holders.length][];
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row:
		// an input of {null, {h}} yields {{}, {converted h}}.
		for(int i = 0; i < holders.length; i++)
			ret[i] = convert(holders[i]);
		return ret;
	}
	public static IBOAnalysisHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder[] holders) {
		if(holders == null)
			return new IBOAnalysisHolder[0];
		IBOAnalysisHolder[] ret = new IBOAnalysisHolder[holders.length];
		for(int i = 0; i < holders.length; i++)
			ret[i] = convert(holders[i]);
		return ret;
	}
	public static IBOAnalysisHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisHolder[][] holders) {
		if(holders == null)
			return new IBOAnalysisHolder[0][];
		IBOAnalysisHolder[][] ret = new IBOAnalysisHolder[holders.length][];
		for(int i = 0; i < holders.length; i++)
			ret[i] = convert(holders[i]);
		return ret;
	}
} //IBOAnalysisHolderConvertor
