/*
 * Defines the thirty members of the Types enumeration as singleton objects, each paired with an
 * int constant that is both its ordinal and its index in a static lookup array. Each constructor
 * call stores the new object in that array. from_int maps an int back to the shared object, and
 * readResolve applies the same mapping after Java deserialization. As a result each ordinal has
 * one instance, and members can be compared with ==.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
* transfer enumeration: Types
*/
public class Types implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Ordinal of this member, fixed at construction; it is what value returns and what is sent on
   * the wire.
   */
  private        int __value;
  /**
   * Count of members, which bounds both the lookup array and the range that from_int accepts.
   * Adding a member means raising this count; otherwise the new constructor call throws
   * ArrayIndexOutOfBoundsException during class initialization.
   */
  private static int __size = 30;
  /**
   * Static initializers run in textual order, so this array must be declared before the member
   * constants below. Otherwise each constructor would store into a null array while the class is
   * being initialized.
   */
  private static com.quadetro.aris.businesspublisher.corba.idl.transfer.Types[] __array = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types [__size];

  /**
   * Each int constant is the ordinal of the object declared after it, numbered 0 to 29 without
   * gaps. This lets switch statements branch on value() with these constants, for example case
   * _T_TEXTOCC for ordinal 16.
   */
  public static final int _T_USER = 0;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_USER = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_USER);
  public static final int _T_USERGROUP = 1;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_USERGROUP = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_USERGROUP);
  public static final int _T_USERTOUSERGROUP = 2;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_USERTOUSERGROUP = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_USERTOUSERGROUP);
  public static final int _T_GROUP = 3;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_GROUP = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_GROUP);
  public static final int _T_ACCESSRIGHT = 4;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_ACCESSRIGHT = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_ACCESSRIGHT);
  public static final int _T_LANGUAGE = 5;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_LANGUAGE = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_LANGUAGE);
  public static final int _T_MODEL = 6;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_MODEL = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_MODEL);
  public static final int _T_LANE = 7;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_LANE = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_LANE);
  public static final int _T_OBJDEF = 8;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_OBJDEF = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_OBJDEF);
  public static final int _T_CXNDEF = 9;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_CXNDEF = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_CXNDEF);
  public static final int _T_TEXTDEF = 10;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_TEXTDEF = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_TEXTDEF);
  public static final int _T_OBJASSIGNMENT = 11;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_OBJASSIGNMENT = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_OBJASSIGNMENT);
  public static final int _T_CXNASSIGNMENT = 12;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_CXNASSIGNMENT = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_CXNASSIGNMENT);
  public static final int _T_OBJOCC = 13;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_OBJOCC = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_OBJOCC);
  public static final int _T_CXNOCC = 14;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_CXNOCC = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_CXNOCC);
  public static final int _T_ATTROCC = 15;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_ATTROCC = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_ATTROCC);
  public static final int _T_TEXTOCC = 16;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_TEXTOCC = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_TEXTOCC);
  public static final int _T_GROUPING = 17;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_GROUPING = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_GROUPING);
  public static final int _T_MODELSHORTCUT = 18;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_MODELSHORTCUT = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_MODELSHORTCUT);
  public static final int _T_OBJDEFSHORTCUT = 19;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_OBJDEFSHORTCUT = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_OBJDEFSHORTCUT);
  public static final int _T_COMOBJOCC = 20;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_COMOBJOCC = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_COMOBJOCC);
  public static final int _T_COMOBJDEF = 21;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_COMOBJDEF = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_COMOBJDEF);
  public static final int _T_ATTR = 22;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_ATTR = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_ATTR);
  public static final int _T_ELLIPSE = 23;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_ELLIPSE = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_ELLIPSE);
  public static final int _T_POLYGON = 24;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_POLYGON = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_POLYGON);
  public static final int _T_FSSHEET = 25;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_FSSHEET = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_FSSHEET);
  public static final int _T_FSNODE = 26;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_FSNODE = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_FSNODE);
  public static final int _T_DMSOBJECT = 27;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_DMSOBJECT = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_DMSOBJECT);
  public static final int _T_ELLIPSE2 = 28;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_ELLIPSE2 = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_ELLIPSE2);
  public static final int _T_POLYGON2 = 29;
  public static final com.quadetro.aris.businesspublisher.corba.idl.transfer.Types T_POLYGON2 = new com.quadetro.aris.businesspublisher.corba.idl.transfer.Types (_T_POLYGON2);

  /**
   * Returns the ordinal, for example 13 for T_OBJOCC.
   */
  public int value ()
  {
    return __value;
  }

  /**
   * Looks the object up by ordinal rather than creating one, so from_int(16) returns the very
   * T_TEXTOCC constant. Any int below 0 or from 30 upward, such as -1 or 30, raises BAD_PARAM with
   * minor code 25 and status COMPLETED_NO, telling the caller that no work was done.
   */
  public static com.quadetro.aris.businesspublisher.corba.idl.transfer.Types from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
  }

  /**
   * Protected, so only this class and its subclasses create members. The assignment into the array
   * is what lets from_int find the member later.
   */
  protected Types (int value)
  {
    __value = value;
    __array[__value] = this;
  }
  /**
   * Java deserialization calls this; without it, deserialization would return a fresh copy.
   * Replacing that copy with the registered instance keeps == comparisons against the constants
   * working.
   */
  private Object readResolve() throws java.io.ObjectStreamException
  {
    return from_int(value());
  }
}
