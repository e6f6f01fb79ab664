/*
 * Collects the locales and object identifiers that an export needs in three sets, which a pusher
 * can fill and query through its m_processData. The transfer type and the server address are fixed
 * at construction. The sets drop duplicates. Each getter returns a new array whose order follows
 * HashSet iteration and is therefore unspecified.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.DataTransferType;
import com.quadetro.aris.common.datatypes.IOID;

import java.util.HashSet;
import java.util.Locale;

class ADataPushProcessData {
   
   private final HashSet<Locale> m_setMethodLocales;
   private final HashSet<IOID> m_setLanguageOIDs;
   private final HashSet<IOID> m_setComDefIDs;
   private final String m_sWebAppServerAddress;
   private final DataTransferType m_dtt;
   
   ADataPushProcessData(String webAppServerAddress, DataTransferType dtt) {
      m_sWebAppServerAddress = webAppServerAddress;
      m_dtt = dtt;
      m_setMethodLocales = new HashSet<Locale>();
      m_setLanguageOIDs = new HashSet<IOID>();
      m_setComDefIDs = new HashSet<IOID>();
   }
   
   public DataTransferType getDataTransferType() {
      return m_dtt;
   }
   
   void addMethodeLocale(Locale locale) {
      m_setMethodLocales.add(locale);
   }

   /**
    * Adds each element in turn. A null array throws NullPointerException, and an empty array adds
    * nothing.
    */
   void addMethodeLocales(Locale[] locale) {
      for (int i = 0; i < locale.length; i++)
         m_setMethodLocales.add(locale[i]);
   }
   
   boolean containsMethodLocale(Locale locale) {
      return m_setMethodLocales.contains(locale);
   }

   /**
    * Returns a snapshot, so later additions do not change an array that was already handed out.
    */
   Locale[] getMethodLocales() {
      return m_setMethodLocales.toArray( new Locale[m_setMethodLocales.size()]);
   }
   
   
   void addLanguageOID(IOID oid) {
      m_setLanguageOIDs.add(oid);
   }
   
   boolean containsLanguageOID(IOID oid) {
      return m_setLanguageOIDs.contains(oid);
   }
   
   IOID[] getLanguageOIDs() {
      return m_setLanguageOIDs.toArray( new IOID[m_setLanguageOIDs.size()]);
   }
   
   void addComObjDefOID(IOID oid){
	   m_setComDefIDs.add(oid);
   }
   
   boolean containsComObjDefOID(IOID oid){
	   return m_setComDefIDs.contains(oid);
   }
   
   IOID[] getComObjDefOIDs(){
	   return m_setComDefIDs.toArray(new IOID[m_setComDefIDs.size()]);
   }
}
