package com.quadetro.aris.common.datatypes;

public class AXIHelper {
  /**
   * Static and shared by the whole process. Passing null to the setter clears it, and -2 is then
   * returned.
   */
  private static IDefaultSWCVProvider defaultSWCVProvider = null;
  private AXIHelper() {
  }

  /**
   * Gets the swcv of the instance identified by the given Java Objec GUID.
   *
   * @param objectGUID java object guid identifying an instance
   * @return the SWCV of object or -2 if SWCV unknown
   */
  public static short getSWCV(IGUID objectGUID) {
    if (objectGUID == null) {
      return -2;
    }
    if (objectGUID instanceof IXIGUID) {
      return ((IXIGUID) objectGUID).getSwcv();
    }
    return -2;
  }

  /**
   * Gets the swcv of the instance identified by the given XI GUID.
   *
   * @param objectGUID  objectGUID identifying an instance
   * @return the SWCV of object
   */
  public static short getSWCV(IXIGUID objectGUID) {
    // objectGUID must not be null, unlike the IGUID overload.
    return objectGUID.getSwcv();
  }

  /**
   * Sets the default SWCV provider that wraps access to the swcv of the
   * application wide active scenario at application runtime.
   *
   * @param defaultSWCVProvider provider of the default swcv
   */
  public static void setDefaultSWCVProvider(IDefaultSWCVProvider defaultSWCVProvider) {
    AXIHelper.defaultSWCVProvider = defaultSWCVProvider;
  }

  /**
   * Retrieves the default swcv from the registered provider.
   * @return the default swcv, or -2 if no provider is set.
   */
  public static short getDefaultSWCV() {
    if (defaultSWCVProvider != null) {
      return defaultSWCVProvider.getDefaultSWCV();
    }
    return -2;
  }

  public static boolean isMainGroupID(IOID objectID) {
    // A main group id has zero low and high values, SWCV -2 and table id 20.
    return ((objectID.getLVal()==0) &&
            (objectID.getHVal()==0) &&
            (objectID.getSwcv()==-2) &&
            (objectID.getTableID()==20));
  }
  
  public static IGUID setSWCV(IGUID guid, short iSWCV, IGUIDFactory guidFactory) {
    if ( guid instanceof IXIGUID ) {
      byte[] arBaseGUID = guid.toBytes();

      // the swcv is stored as quotient and remainder of a division by 127
      byte swcvBase = (byte)(iSWCV / 127);
      byte swcvRem = (byte)(iSWCV - (swcvBase*127));
      
      arBaseGUID[16] = swcvBase;
      arBaseGUID[17] = swcvRem;

      guid = guidFactory.createGUID(arBaseGUID);
    }
    return guid;
  }
  
  public static String chopSwcvInfoIfNecessary(String objectGUID) {
      String result = objectGUID;
      // Only text after the last '#' is checked. "abc#12" and "abc#-3" are cut; "abc#x" and values
      // that overflow an int are returned unchanged.
      int pos = objectGUID.lastIndexOf("#");
      if (pos  == -1)
          return result;
      String swcv = objectGUID.substring(pos + 1,objectGUID.length());
      try {
          Integer.parseInt(swcv);
      } catch (NumberFormatException e) {
          return result;
      }
      return objectGUID.substring(0,pos);
  }
}
