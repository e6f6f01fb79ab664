/*
 * Converts between StubHolder, which carries a key and a remote IBOAnalysis stub, and the
 * IBOAnalysisBI interface, for single objects, arrays and two-dimensional arrays. A convertor
 * registered in ARegistry under the IBOAnalysis class name takes precedence in both directions.
 * Otherwise a StubHolder becomes an IBOAnalysisAdapter, and an adapter is unpacked back into a
 * StubHolder.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IBOAnalysisConvertor {
	public static IBOAnalysisBI convert(StubHolder stub) {
		if(stub == null)
			return null;
		IConvertor cv = ARegistry.getUserDefConvertor(IBOAnalysis.class.getName());
		if(cv != null)
			return (IBOAnalysisBI)cv.convert(stub);
		return new IBOAnalysisAdapter(stub.getKey(), (IBOAnalysis)stub.getStub());
	}
	public static StubHolder convert(IBOAnalysisBI bi) {
		if(bi == null)
			return null;
		IConvertor cv = ARegistry.getUserDefConvertor(IBOAnalysis.class.getName());
		if(cv != null)
			return (StubHolder)cv.convert(bi);
		// Without a registered convertor, bi has to be an AAdapter such as IBOAnalysisAdapter, or
		// this cast throws ClassCastException.
		AAdapter adapter = ((AAdapter)bi);
		return new StubHolder(adapter._getKey(), (IBOAnalysis)adapter._getStub());
	}
	public static StubHolder[] convert(IBOAnalysisBI[] bis) {
		// A null array yields an empty array rather than null, while a null element inside the
		// array stays null through the single-object overload.
		if(bis == null)
			return new StubHolder[0];
		StubHolder[] ret = new StubHolder[bis.length];
		for(int i = 0; i < bis.length; i++)
			ret[i] = convert(bis[i]);
		return ret;
	}
	public static StubHolder[][] convert(IBOAnalysisBI[][] bis) {
		if(bis == null)
			return new StubHolder[0][];
		StubHolder[][] ret = new StubHolder[bis.length][];
		for(int i = 0; i < bis.length; i++)
			ret[i] = convert(bis[i]);
		return ret;
	}
	public static IBOAnalysisBI[] convert(StubHolder[] holders) {
		if(holders == null)
			return new IBOAnalysisBI[0];
		IBOAnalysisBI[] ret = new IBOAnalysisBI[holders.length];
		for(int i = 0; i < holders.length; i++)
			ret[i] = convert(holders[i]);
		return ret;
	}
	public static IBOAnalysisBI[][] convert(StubHolder[][] holders) {
		if(holders == null)
			return new IBOAnalysisBI[0][];
		IBOAnalysisBI[][] ret = new IBOAnalysisBI[holders.length][];
		for(int i = 0; i < holders.length; i++)
			ret[i] = convert(holders[i]);
		return ret;
	}
} //IBOAnalysisConvertor
