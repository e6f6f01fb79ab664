package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.AClientInfo;
import com.quadetro.aris.client.components.converter.dma.ADummyGuidCreator;
import com.quadetro.aris.client.components.converter.dma.IClientInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.eClientType;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

/**
 * Client-Info Klasse.
 */
class AClientInfoCreater {
   
   /*
    * Erzeugt eine Dummy-GUID.
    * @return GUID
    */
   public static VGUID createDummyVGUID(){
      byte []sub = ADummyGuidCreator.createDummyVGUID();
      if (null != sub){
         VGUID retVal= new VGUID();
         retVal.m_Data = new VCommonGUID(sub);
         return retVal;
      }
      return null;
   }

   /**
    * Erzeugt die Client-Info
    * @param dummyGuid
    *           dummy GUID for client
    * @param locale
    *           Locale
    * @param strLicenceKey
    *           ARIS Licence-Key
    * @param versions
    *           client versions
    * @param Nonce
    *           Nonce
    * @return {@link VClientInfo}
    */
   public static VClientInfo createClientInfo(VGUID dummyGuid, Locale locale, String strLicenceKey, VComponentVersion []versions, String Nonce){
      try{
         IClientInfo info = AClientInfo.getClientInfo();
         int localeID = ALocaleConverter.getLocaleId(locale);
         return new VClientInfo(dummyGuid.m_Data,
            info.getIPAdress(),
            info.getHostName(),
            info.getUserName(),
            localeID,   // Sprache
            strLicenceKey, // Lizenz (Verbindungs-Lizenz)
            eClientType.WEB, // Client-Typ
            info.getClientText(),
            versions,
            info.getDate().getTimezoneOffset(), // TimeZone :  offset in Minuten bezüglich GMT
            Nonce,
            AOEMProfile.OEM_CONVERTOR.toString() // extendedOEMProfile
            );
      }
      catch (Exception ex){
         ex.printStackTrace();
      }
      return null;
   }
}
