/*
 * Sorts the results of a simulation-data check into two lists, one for activities with simulation
 * data and one for activities without, and answers summary questions from them. Each
 * ASimulationCheckResultEntry is routed once, when addActivityWithResult is called, based on its
 * containsSimulationData flag. The summary queries only look at the without-data list. Entries
 * convert their VGUID arguments to IGUIDs through the shared GUID_FACTORY. That factory is fetched
 * from the client runtime when the class initializes, so the runtime must exist by then.
 */
package com.quadetro.aris.client.components.age.simulation.data;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.util.ArrayList;
import java.util.List;

public class  ASimulationCheckResult {
	
	/**
	 * Resolved once during class initialization and shared by every entry's constructor for the
	 * VGUID-to-IGUID conversion.
	 */
	public static final IGUIDFactory GUID_FACTORY = AClientRuntime.theInstance().getGUIDFactory(); 
		
	private final ArrayList<ASimulationCheckResultEntry> m_activityListWithData = new ArrayList<ASimulationCheckResultEntry>();
	private final ArrayList<ASimulationCheckResultEntry> m_activityListWithOutData = new ArrayList<ASimulationCheckResultEntry>();
		
	public boolean isAllActivitiesHaveSimuData(){
		return  m_activityListWithOutData.size() < 1;
	}
		
	/**
	 * True when no entry without data has symbol 1387; for example, a lone data-less entry with
	 * symbol 1000 makes isAllActivitiesHaveSimuData false but this method true.
	 */
	public boolean isAllHumanTaskHaveSimuData(){		
		if(isAllActivitiesHaveSimuData()){
			return true;
		} 
		// Every entry in this list got here because containsSimulationData was false when it was
		// added, so only the symbol number decides the result.
		for(ASimulationCheckResultEntry result : m_activityListWithOutData){			
			// 1387 is the human task symbol
			if(!result.containsSimulationData()  &&  result.getSymbolNum() == 1387){
				return false;
			}						
		}
		return true;
	}
	
	/**
	 * Returns the live list, not a copy, so rows added through it skip the routing done by
	 * addActivityWithResult.
	 */
	public List<ASimulationCheckResultEntry> getActivitiesWithData(){
		return m_activityListWithData;
	}
	
	public List<ASimulationCheckResultEntry> getActivitiesWithOutData(){
		return m_activityListWithOutData;
	}
		
	/**
	 * The flag is read only once, at insertion, so each entry lands in exactly one of the two
	 * lists.
	 */
	public void addActivityWithResult(ASimulationCheckResultEntry result){
		if(result.containsSimulationData()){
			m_activityListWithData.add(result);
		}else{
			m_activityListWithOutData.add(result);
		}
	}
		
	public static class ASimulationCheckResultEntry{
		
		private final boolean m_containsData;
		private final IGUID m_guidDataFlow;
		private final IGUID m_guidActivityDef;
		private final IGUID m_guidActivityOcc;
		
		private String m_dfName;
		private int m_symNum = -1;
		
		/**
		 * All three GUIDs are converted here, once, and the entry exposes only the IGUID forms.
		 */
		public ASimulationCheckResultEntry(boolean containsData, int symNum, String dfName, VGUID guidDataFlow, VGUID guidActivityDef, VGUID guidActivityOcc) {
			m_symNum = symNum;
			m_dfName = dfName;
			m_containsData = containsData;
			m_guidDataFlow = AConvertor.toAGUID(guidDataFlow, GUID_FACTORY);
			m_guidActivityDef = AConvertor.toAGUID(guidActivityDef, GUID_FACTORY);
			m_guidActivityOcc = AConvertor.toAGUID(guidActivityOcc, GUID_FACTORY);			
		}
		
		public boolean containsSimulationData(){
			return m_containsData;
		}
		
		public IGUID getGuidActivityDef(){
			return m_guidActivityDef;
		}
		
		public IGUID getGuidActivityOcc(){
			return m_guidActivityOcc;
		}
		
		public IGUID getGuidDataFlow(){
			return m_guidDataFlow;
		}
		
		public String getDataFlowName(){
			return m_dfName;
		}
		
		public int getSymbolNum(){
			return m_symNum;
		}		
	}
}
