package com.quadetro.lipo.skprot;

public final class AHashValidator implements IKeyValidator {
  public boolean isValid( String sKey, String sCheckSum )
  {
    //create a MD5 hash code over the stripped key and compare with the checksum
    String s = new AMD5Algorithm(  ).encode( sKey );
    return s.equals( sCheckSum ); 
  }
}
