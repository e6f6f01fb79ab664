package com.quadetro.aris.client.serverproxy.changemanagement;

/**
 * Wrapper for a history note.
 * There's no setter-method for the history, so it's read-only.
 *
 */
public class ACMHistoryModel extends ACMBaseModel{

   /**
    * Constructor
    * @param attrs	The list of attributes
    * @param langInfo	The language informations
    * @param nodeId	The id of this node
    * @param nodeLanguageId	The language node id of this node
    */
   public ACMHistoryModel(ACMAttr[] attrs, ALanguageInformation langInfo, AID nodeId, AID nodeLanguageId){
        super(attrs, langInfo, nodeId, nodeLanguageId);
   }
   
   
   /**
    * Get the change history text (attribute type 1472)
    */
   public String getHistory(){
     // Returns null when no attribute 1472 exists in the current language section or the
     // language-independent one.
     return m_Data.getAttrText(1472);
   }
   
   public void setCurrentLanguage(ACMLanguage language){
       // Changes which language section getHistory reads from.
       m_Data.setCurrentLanguage(language);
   }
   
   public ACMLanguage getCurrentLanguage(){
       return m_Data.getCurrentLanguage();   
   }

}
