/*
 * Turns server configuration-provider records (VConfigInfo) into client filter information. Each
 * record's GUID is converted with the client runtime's GUID factory and paired with its name, and
 * the resulting array is wrapped in an AFilterInformationData.
 */
package com.quadetro.aris.client.serverproxy.configuration.filter;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.configuration.common.AFilterInformationData;
import com.quadetro.aris.client.serverproxy.configuration.common.AGUIDInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IFilterInformation;
import com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

public class AServerToClientFilterInformationAdapter {
   /**
    * Translates a configuration provider VConfigInfo into a client side IFilterInformation
    */
   public static IFilterInformation getFilterInformationOld(VConfigInfo[] vConfigInfo) {
      return new AFilterInformationData(getGUIDInformation(vConfigInfo));
   }

   /**
    * Translates the given list of server configuration provider representation into an array of AGUIDInformation.
    */
   private static AGUIDInformation[] getGUIDInformation(VConfigInfo[] p_vGUIDNameList) {

      // The result has exactly one entry per input record, in the same order; an empty input gives
      // an empty array, and a null input throws at .length.
      AGUIDInformation[] guidInformationArray = new AGUIDInformation[p_vGUIDNameList.length];

      for (int i = 0; i < p_vGUIDNameList.length; i++) {

         guidInformationArray[i] = new AGUIDInformation(AConvertor.toAGUID(p_vGUIDNameList[i].m_Guid,
               AClientRuntime.theInstance().getGUIDFactory()), p_vGUIDNameList[i].m_Info.m_sName);
      }
      return guidInformationArray;
   }
}
