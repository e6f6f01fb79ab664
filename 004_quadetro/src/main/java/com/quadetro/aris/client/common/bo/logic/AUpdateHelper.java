package com.quadetro.aris.client.common.bo.logic;

public class AUpdateHelper {

  private AUpdateHelper() {
  }

  /**
   * A global static counter. Callers store a value and later compare it with the current one to
   * detect an update. After Integer.MAX_VALUE the increment wraps to a negative number, which
   * still differs from the stored value.
   */
  private static int g_UpdateNum = 0;


  /**
   * returns an updatenum that changes when some event relevant to update BOs was raised
   * Calling this method makes only sence, if the result is stored somewhere, otherwise this will only show
   * the cumulative number
   *
   * @return int UpdateNum
   */
  public static int getUpdateNum() {

    return g_UpdateNum;
  }


  /**
   * calling this will change the update number
   */
  public static void registerUpdate() {

    g_UpdateNum++;
  }

}
