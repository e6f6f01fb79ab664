/*
 * Represents an access permission as a bit mask (read 1, write 2, full 4, submit 128) with one
 * shared instance per accepted combination. getPermission turns a raw integer into that instance
 * and rejects any other mask.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

public class APermission {

  public static final APermission PERMISSION_NONE = new APermission(0);
  public static final APermission PERMISSION_READ = new APermission(1);
  public static final APermission PERMISSION_READ_WITH_SUBMIT = new APermission(1 | 128);
  public static final APermission PERMISSION_READ_WRITE = new APermission(1 | 2);
  public static final APermission PERMISSION_READ_WRITE_WITH_SUBMIT = new APermission(1 | 2 | 128);
  /**
   * Full carries all three access bits, so its mask is 7, not 4 alone.
   */
  public static final APermission PERMISSION_FULL = new APermission(1 | 2 | 4);
  public static final APermission PERMISSION_FULL_WITH_SUBMIT = new APermission(1 | 2 | 4 | 128);
  public static final APermission PERMISSION_SUBMIT = new APermission(128);

  // permission bits:
  // 0 - no permission
  // 1 - read
  // 2 - write
  // 4 - full
  // 128 - submit

  public static APermission getPermission(int permission) {
    // A mask is accepted only if every access bit it sets also sets the lower ones. For example, 5
    // (read plus full without write) and 2 (write alone) both throw IllegalArgumentException,
    // while 129 maps to read-with-submit.
    switch (permission) {
    case 0:
      return PERMISSION_NONE;
    case 1:
      return PERMISSION_READ;
    case 3:
      return PERMISSION_READ_WRITE;
    case 7:
      return PERMISSION_FULL;
    case 128:
      return PERMISSION_SUBMIT;
    case 128 | 1:
      return PERMISSION_READ_WITH_SUBMIT;
    case 128 | 3:
      return PERMISSION_READ_WRITE_WITH_SUBMIT;
    case 128 | 7:
      return PERMISSION_FULL_WITH_SUBMIT;
    default:
      throw new IllegalArgumentException(
          "internal error: wrong access permission constant used.");
    }
  }

  /**
   * The mask is fixed at construction. equals is not overridden, so two permissions compare equal
   * only when they are the same constant.
   */
  private int m_permission;

  private APermission(int permission) {
    m_permission = permission;
  }

  public boolean hasReadPermission() {
    return (m_permission & 1) != 0;
  }

  public boolean hasWritePermission() {
    return (m_permission & 2) != 0;
  }

  public boolean hasSubmitPermission() {
    return (m_permission & 128) != 0;
  }

}
