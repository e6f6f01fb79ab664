/*
 * Combines the two one-way connection pairs between a row symbol and a column symbol into one
 * matrix cell. The constructor orders the pairs by source symbol name and registers itself with
 * both. It then builds the merged connection list, remembers that list's last element and creates
 * the fallback helper. getDefaultCxnInfo returns a connection set from outside, or else lazily
 * picks the single visible one through the inner helper. Equality follows the two pairs, while
 * ordering follows the collated display string.
 */
package com.quadetro.aris.client.components.matrixmodeller.method;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class ACxnInfoPairContainer implements Comparable {
   private final ACxnInfoPair m_cxnPairA;
   private final ACxnInfoPair m_cxnPairB;
   private Collection<ACxnInfo> m_cxnInfos = null;
   private ACxnInfo m_defaultCxnInfo;
   private Collator m_collator;
   private ACxnInfo m_lastCxnInfo;

   private ADefaultCxnHelper m_defaultHelper;
   private boolean m_isDefaultHelperEnabled = true;

   public ACxnInfoPairContainer(ACxnInfoPair cxnPairA, ACxnInfoPair cxnPairB, Collator coll) {
		if(cxnPairA==null || cxnPairB==null){
			throw new IllegalArgumentException("no null parameter");
		}

		String sourceA = cxnPairA.getSourceSymbolName();
		String sourceB = cxnPairB.getSourceSymbolName();

		// A name that collates strictly first makes its pair A; on a tie or a later name the pairs
		// swap, so for sources "Task" and "Event" pair A is the "Event" one.
		if (coll.compare(sourceA, sourceB) < 0) {
			m_cxnPairA = cxnPairA;
			m_cxnPairB = cxnPairB;
		} else {
			m_cxnPairA = cxnPairB;
			m_cxnPairB = cxnPairA;
		}

		cxnPairA.setContainer(this);
		cxnPairB.setContainer(this);

		initCxnInfos();
		initLastCxnInfo();
		initDefaultCxnHelper();

		// Assigned after the init calls, which do not read it; compareTo needs it to be set.
		m_collator = coll;
	}

   private void initDefaultCxnHelper(){
	   m_defaultHelper = new ADefaultCxnHelper();
   }
	private void initLastCxnInfo(){
		// Leaves the field at the final element in iteration order, or null when the list is
		// empty.
		for (ACxnInfo cxn : getCxnInfos()) {
			m_lastCxnInfo = cxn;
		}
	}

   public void setDefaultCxnInfo(ACxnInfo defaultCxnInfo, boolean isDefHelperEnabled){
	   m_isDefaultHelperEnabled = !isDefHelperEnabled;
	   m_defaultCxnInfo = defaultCxnInfo;
   }

   public ACxnInfo getDefaultCxnInfo(){
	   // Only a non-null helper answer sticks, so while nothing is set and no single visible info
	   // exists, each call asks the helper again.
	   if (m_defaultCxnInfo == null && m_isDefaultHelperEnabled){
		   m_defaultCxnInfo = m_defaultHelper.getDefaultCxnInfo();
	   }
	   return m_defaultCxnInfo;
   }
   public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		ACxnInfoPairContainer that = (ACxnInfoPairContainer) obj;

		if (!m_cxnPairA.equals(that.m_cxnPairA)) {
			return false;
		}
		if (!m_cxnPairB.equals(that.m_cxnPairB)) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int result = m_cxnPairA.hashCode();
		result = 29 * result + m_cxnPairB.hashCode();
		return result;
	}

	public Collection<ACxnInfo> getCxnInfos() {
		return Collections.unmodifiableCollection(m_cxnInfos);
	}

	private void initCxnInfos() {
		m_cxnInfos = new ArrayList<ACxnInfo>();

		Collection<ACxnInfo> outgoingAInfos = m_cxnPairA.getCxnInfos();
		Collection<ACxnInfo> outgoingBInfos = m_cxnPairB.getCxnInfos();

		//List of cxns between the two symbols
		Collection<ACxnInfo> betweenCxnInfosA = new ArrayList<ACxnInfo>();
		Collection<ACxnInfo> betweenCxnInfosB = new ArrayList<ACxnInfo>();

		//Add all cxnInfos
		for (ACxnInfo cxnInfoA : outgoingAInfos) {
			//Search same connection
			if (outgoingBInfos.contains(cxnInfoA)) {
				betweenCxnInfosA.add(cxnInfoA);
			}
			m_cxnInfos.add(cxnInfoA);
		}

		for (ACxnInfo cxnInfoB : outgoingBInfos) {
			if (outgoingAInfos.contains(cxnInfoB)) {
				betweenCxnInfosB.add(cxnInfoB);
			}
			m_cxnInfos.add(cxnInfoB);
		}

		//Handle direction
		for (ACxnInfo cxnInfoA : betweenCxnInfosA) {
			cxnInfoA.setFromRowToCol(Boolean.TRUE);
		}
		for (ACxnInfo cxnInfoB : betweenCxnInfosB) {
			cxnInfoB.setFromRowToCol(Boolean.FALSE);
		}
	}

	public String toString() {
		String result = "";
		result += m_cxnPairA.toString();
		result += " ";
		result += m_cxnPairB.toString();
		return result;
	}

	public int compareTo(Object obj) {
		String strA = toString();
		String strB = obj.toString();
		return m_collator.compare(strA, strB);
	}

	public boolean isLastCxnInfo(ACxnInfo cxnInfo){
		// Compares by identity, not by equals.
		return m_lastCxnInfo!=null && m_lastCxnInfo == cxnInfo;
	}
	private class ADefaultCxnHelper{
		ACxnInfo getDefaultCxnInfo(){
			return checkVisible(getCxnInfos());
		}

		private ACxnInfo checkVisible(Collection<ACxnInfo> cxnInfos){
			ACxnInfo cxnInfo = null;
			// Returns the one visible info: null if none is visible, and also null as soon as a
			// second one is found, so visible x and y give null.
			for (ACxnInfo cxn : cxnInfos) {
				if (cxn.isVisible()) {
					if (cxnInfo == null) {
						cxnInfo = cxn;
						continue;
					}
					cxnInfo = null;
					break;
				}
			}
			return cxnInfo;
		}
	}
}
