/*
 * Declares the dongle status codes, locate modes and native entry points. The native methods only
 * work after ADongle.loadNativeLib has loaded the library. Calling them earlier throws
 * UnsatisfiedLinkError, which ADongleLogin maps to NO_DONGLE.
 */
package com.quadetro.lipo.hkprot;

class AHardKey{
  //error codes
  public static final int STATUS_OK = 0;
  public static final int NOT_INIT = 1;
  /**
   * ADongle.isDongleAvailable treats this code as success alongside STATUS_OK.
   */
  public static final int ALREADY_INIT = 2;
  /**
   * The executable provider also reports this value (3) for a negative process exit code.
   */
  public static final int UNKNOWN_DONGLE = 3;
  public static final int UNKNOWN_FUNCTION = 4;
  public static final int HLS_FULL = 6;
  /**
   * This package also uses this code for a missing native library, an executable that cannot be
   * started, and an empty content string.
   */
  public static final int NO_DONGLE = 7;
  public static final int NETWORK_ERROR = 8;
  public static final int NO_ACCESS = 9;
  public static final int INVALID_PARAM = 10;
  public static final int VERSION_MISMATCH = 11;
  public static final int DOS_ALLOC_ERROR = 12;
  public static final int CANNOT_OPEN_DRIVER = 14;
  public static final int INVALID_ENV = 15;
  public static final int DYNALINK_FAILED = 16;
  public static final int INVALID_LIC = 17;
  public static final int NO_LICENSE = 18;
  public static final int PORT_BUSY = 19;
  public static final int RUS_NO_DEVICE = 20;
  public static final int RUS_INVALID_LIC = 21;
  public static final int RUS_SYNC_ERR = 22;
  public static final int NOT_IMPLEMENTED = 23;
  public static final int BUFFER_TOO_SMALL = 24;
  public static final int UNKNOWN_HW_TYPE = 25;
  public static final int RUS_INV_FBPOS = 26;
  public static final int RUS_INVALID_SLOT = 27;
  public static final int RUS_DATE_FAKE = 28;
  public static final int RUS_COUNT_DOWN = 29;
  public static final int RUS_INVALID_VK = 30;
  public static final int RUS_NO_LIC_FILE = 31;
  public static final int RUS_INV_VBLOCK = 32;
  public static final int RUS_LIC_FILE_WRITE_ERR = 33;
  public static final int RUS_NO_INFO_AVAILABLE = 34;
  public static final int RUS_INFO_PACK_ERR = 35;
  public static final int RUS_LIC_WRITE_ERR = 36;
  public static final int RUS_DATE_EXPIRED = 37;
  public static final int TS_DETECTED = 38;
  public static final int RUS_INVALID_RTB = 39;
  public static final int RUS_RTB_EXPIRED = 40;
  public static final int RUS_SERIAL_MISMATCH = 41;
  public static final int TOO_MANY_USERS = 256;
  public static final int SELECT_DOWN = 257;
  public static final int NO_SERIALID = 258;

  //Locate mode
  public static final int DONT_CARE = 3;
  /**
   * ADongleLogin uses this mode for both of its login attempts.
   */
  public static final int LOCAL_DEVICE = 1;
  public static final int NET_DEVICE = 2;

  /**
   * Functions for dongle readout.
   */
  public static native int Login(int features, int locate, byte[] identifier, byte[] password);
  /**
   * The native provider calls this in a finally block after every successful login.
   */
  public static native int Logout();
  /**
   * Fills the caller's buffer; the native provider passes 129 bytes and cuts the text at the first
   * zero byte.
   */
  public static native int ReadBl(byte[] buffer);
}
