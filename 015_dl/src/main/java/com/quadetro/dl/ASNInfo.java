package com.quadetro.dl;

import java.util.HashMap;
import java.util.Map;

/**
 * The service number information class
 *
 * this class encapsulates the service number and also provides mechanism to add extension information
 *
 */
public class ASNInfo {
   /**
    * The service number
    */
   private final int asn;
   /**
    * a map that holds extension data with a key
    */
   private Map<Object, Object> mapKeyValuePairs;

   /**
    * constructor
    *
    * @param nASN the service number
    */
   public ASNInfo( int nASN ) {
      asn = nASN;
      // The map is created on the first addExtensionData call. Until then every read returns null
      // without allocating.
      mapKeyValuePairs = null;
   }

   /**
    * getter for asn
    *
    * @return int - the service number
    */
   public int getASN() {
      return asn;
   }

   /**
    * gets the extension data with the given key
    *
    * @param key key 
    * @return the extension data, or null if none is stored for the key
    */
   public Object getExtensionData( Object key ) {
      // Null keys are rejected here, although HashMap would accept them.
      if ( key == null ) {
         throw new IllegalArgumentException( "null is not allowed as key" );
      }
      if ( mapKeyValuePairs == null ) {
         return null;
      }
      return mapKeyValuePairs.get( key );
   }

   /**
    * adds some data to the ASN object
    *
    * @param key key 
    * @param value value 
    * @return ASNInfo this object
    */
   public ASNInfo addExtensionData( Object key, Object value ) {
      if ( key == null ) {
         throw new IllegalArgumentException( "null is not allowed as key" );
      }
      if ( mapKeyValuePairs == null ) {
         mapKeyValuePairs = new HashMap<Object, Object>();
      }
      // The same key replaces the earlier value. A stored null value reads back the same as an
      // absent key.
      mapKeyValuePairs.put( key, value );
      // Returns this so calls can be chained.
      return this;
   }
}
