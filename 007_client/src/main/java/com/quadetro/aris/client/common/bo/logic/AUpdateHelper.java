/*
 * A global counter that registerUpdate increments; comparing two getUpdateNum results shows
 * whether any update was registered in between.
 */
package com.quadetro.aris.client.common.bo.logic;

public class AUpdateHelper {

  private static int g_UpdateNum = 0;
  
  private AUpdateHelper () {
  }
  
  public static int getUpdateNum() {
    return g_UpdateNum;
  }
  
  public static void registerUpdate() {
    g_UpdateNum++;
  } 
  
}
