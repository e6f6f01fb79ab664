package com.quadetro.aris.server.bl.logic.consolidation.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidateException;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidationSettings;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

/**
 * Diese Klasse verwaltet ein Objekt-Net, welches die Objekte enthält.
 * Es besitzt des Weiteren einen Uses-Case um das einen bel. Benutzerobjekt zu erweitern
 */
public abstract class ABaseMasterSlavesLoader 
{
   /** Der UserObjectManager */
   protected IUserObjectManager m_UOM = null;
   /** Das Benutzerobjekt-Net */
   protected IUserObjectNet m_UserObjectNet = null;
   /** Die OID's des Quellobjekte + Zielobjekt */
   private IOID[] m_allOIDs = null;
   /** Dies ist die Transaktion für die Änderungen / das Einladen */
   private long m_lTransactionId;
   /** Die OIDs der Slaves */
   private IOID[] m_slaveOIDs = null;
   /** Die OID des Masters */
   private IOID m_MasterOID = null;
   /** Dies ist der Controller */
   private AConsolidateBaseController m_Controller = null;
   
   /**
    * Der Standard-Konstruktor ABaseMasterSlavesLoader(c, l)
    * 
    * @param controller Der Controller
    * @param lTransId Die Transaktion
    * @param consolidateSettings Die Einstellungen des Konsolidierungs-Verfahrens
    */
   protected ABaseMasterSlavesLoader(AConsolidateBaseController controller, 
         long lTransId, AConsolidationSettings consolidateSettings)
   {
      m_Controller = controller;
      m_UOM = controller.getUOM();
      m_lTransactionId = lTransId;
      m_slaveOIDs = consolidateSettings.getSlaveOIDs();
      // One extra slot is reserved for the master, which is placed first. Example: two slaves give
      // [master, slave1, slave2].
      m_allOIDs = new IOID[m_slaveOIDs.length + 1];
      int counter = 0;
      m_MasterOID = m_allOIDs[counter++] = consolidateSettings.getMasterOID();
      for(int i = 0; i < m_slaveOIDs.length; i++)
      {
         IOID currSlaveOID = m_slaveOIDs[i];
         m_allOIDs[counter++] = currSlaveOID;
      }
   }
   
   /**
    * Liefert das Benutzerobjekt
    * 
    * @return das Benutzerobjekt-Net
    */
   protected IUserObjectNet getObjectNet()
   {
      return m_UserObjectNet;
   }
   
   /**
    * Diese Methode lädt das Objekt-Net ein
    * 
    * @return das geladene Objekt-Net
    */
   protected IUserObjectNet loadObjectNet() throws AULException
   {
      // The use case ID comes from the subclass; the parameters and transaction are fixed at
      // construction.
      return m_UOM.loadArisObjects(getUsecaseID(), getParams(m_UOM), getTransactionID()); 
   }
   
   /**
    * Liefert das Transaktion-Nummer
    * 
    * @return die Transaktions-Nummer
    */
   protected long getTransactionID()
   {
      return m_lTransactionId;
   }

   /**
    * Liefert die Slave-OIDs
    * 
    * @return Die OIDs des Slaves
    */
   protected IOID[] getSlaveOIDs()
   {
      return m_slaveOIDs;
   }
   
   /**
    * Liefert die Master-OID
    * 
    * @return die Master-OID
    */
   protected IOID getMasterOID()
   {
      return m_MasterOID;
   }
   
   /**
    * Liefert den Controller
    * 
    * @return der Controller
    */
   protected AConsolidateBaseController getController()
   {
      return m_Controller;
   }
   
   /**
    * Dies macht nur Sinn, falls erfolgreich noch Zwischendurch etwas gespeichert wurde
    * 
    * @param bSucc Erfolgreich ?
    */
   public void saveAndCommitTransaction(boolean bSucc) throws AConsolidateException
   {
      // bClose stays true unless both save and commit succeed. The finally block then releases the
      // transaction, including when bSucc is false or an exception occurs.
      boolean bClose = true;
      try
      {
         if(bSucc)
         {
            // Save comes before commit, so a failing save means commit is never attempted.
            getObjectNet().save();
            m_UOM.commitTransaction(m_lTransactionId);
            bClose = false;
         }
      }
      catch (AULException e)
      {
         try
         {
            m_Controller.addStateLog(false, AConsolidationState.Save);
         }
         finally
         {
            // Record-lock failures get their own message key; all other failures pass none.
            if(!(e instanceof AULRecordLockedException))
               m_Controller.handleException(e, null);
            else
               m_Controller.handleException(e, "ID.ERROR.CONTROLLER.RECORD.LOCKED.ERR");
            // The failure is rethrown wrapped after logging, so callers still see it.
            throw new AConsolidateException(0L, e);
         }
      }
      finally
      {
         try
         {
            if(!bSucc || bClose)
               m_UOM.releaseTransaction(m_lTransactionId);
         }
         catch (AULException e)
         {
            // A release failure is only printed, so it never replaces the exception from the try
            // block.
            e.printStackTrace();
         }
      }
   }
   
   /**
    * Dies ist die Usecase-Nummer
    * 
    * @return die Usecase-Nummer
    */
   protected abstract int getUsecaseID();

   /**
    * Dies ist die UseCaseParameterliste
    * 
    * @param UOM Der UserObjectManager
    * @return die Parameterliste
    */
   protected AUCParam[] getParams(IUserObjectManager UOM)
   {
      // The parameter order is fixed: first all OIDs with the master first, then the OIDs from
      // getLanguage, getIndependantLanguage and getLanguageFamily of the given UOM.
      return new AUCParam[] 
            { 
               new AUCParamOIDArray(m_allOIDs),
               new AUCParamOIDArray (new IOID[] { UOM.getLanguage(), UOM.getIndependantLanguage(), UOM.getLanguageFamily() } )
            };
   }
}
