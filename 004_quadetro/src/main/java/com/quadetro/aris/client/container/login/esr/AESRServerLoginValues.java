package com.quadetro.aris.client.container.login.esr;

/**
* A {@link AESRServerLoginValues} object contains values of an ESR server, saved by the user login process. It contains the following values:
* sServerName - The name of the server
* bUserPasswordOK - True if the user password was accepted.
* bServerOK - True if the server is OK.
*/
public class AESRServerLoginValues {
   
   /**
    * Both flags start false for a new instance and change only through their setters.
    */
   private boolean bUserPasswordOK;
   
   private boolean bServerOK;
   
   private String sServerName;

   /**
    * Creates a {@link AESRServerLoginValues} for the server with the given name.
    */
   public AESRServerLoginValues(String sServerNameParam) {
      // The name is fixed here; no setter changes it.
      this.sServerName = sServerNameParam;   
   }
   
   /**
    * Returns the server name.
    */
   public String getName(){
      return sServerName;
   }

   /**
    * Sets the {@link #bUserPasswordOK} value of this server.
    */
   public void setUserPasswordOK(boolean bIs) {
      this.bUserPasswordOK = bIs;
   }

   /**
    * Sets the {@link #bServerOK} value of this server.
    */
   public void setServerOK(boolean bServerOK) {
      this.bServerOK = bServerOK;
   }

   /**
    * Gets the value to know if the userpassword is OK
    * @return true if the userpassword is OK
    */
   public boolean isUserPasswordOK(){
      return bUserPasswordOK;
   }

   /**
    * Gets the value to know if the server is OK.
    * @return  true if the server is OK
    */
   public boolean isServerOK(){
      return bServerOK;
   }
}
