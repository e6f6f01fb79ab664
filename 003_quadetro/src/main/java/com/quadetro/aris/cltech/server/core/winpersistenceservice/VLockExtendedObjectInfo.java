package com.quadetro.aris.cltech.server.core.winpersistenceservice;

/**
 * Object providing optional information about the list of objects and associated lock state informations.
 * 
 * 
 * */
public class VLockExtendedObjectInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
   // Serialization constant
   static final long serialVersionUID = -4605364105702123546L;

   /**
    * List of ObjectData represented as a two dimensional array of enum Member
    * objects.
    * <br><br><ul><li>First dimension: Contains as many entries as objects to be processed are specified m_OIDList.</li>
    * <li>Second dimension: Contains as many entries as optional attributes are specified in m_AttrList.</li>
    * </ul><br><br>
    * For every objects to be processed the attributes specified in m_AttrList
    * are returned in the Member object array in the specified order
    * if possible otherwise the Member object is left empty.
    * <br><br>This parameter may be null if no optional information was specified in m_AttrList.<br>
    * 
    * */
   public Member[][] m_ObjectDatas;

   /**
    * List of lock state informations that could not be processed.
    * Requirements for an entry in this list:
    * <br>
    * Each object that failed processing may occur only onces.
    * <br>
    * 
    * 
    * */
   public VLockInfo[] m_LockInfos;

   /**
    * Empty constructor.
    */
   public VLockExtendedObjectInfo() {
   }

   /**
    * Constructor.
    * <param name="ObjectDatas">List of ObjectData represented as a two dimensional array of enum Member
    * objects.
    * <br><br><ul><li>First dimension: Contains as many entries as objects to be processed are specified m_OIDList.</li>
    * <li>Second dimension: Contains as many entries as optional attributes are specified in m_AttrList.</li>
    * </ul><br><br>
    * For every objects to be processed the attributes specified in m_AttrList
    * are returned in the Member object array in the specified order
    * if possible otherwise the Member object is left empty.
    * <br><br>This parameter may be null if no optional information was specified in m_AttrList.<br>
    * 
    * <param name="LockInfos">List of lock state informations that could not be processed.
    * Requirements for an entry in this list:
    * <br>
    * Each object that failed processing may occur only onces.
    * <br>
    */
   public VLockExtendedObjectInfo(Member[][] ObjectDatas, VLockInfo[] LockInfos) {
      // Both arrays are kept by reference. m_ObjectDatas rows follow the object list and columns
      // the attribute list, so 4 objects and 3 attributes give a 4 by 3 array.
      m_ObjectDatas = ObjectDatas;
      m_LockInfos = LockInfos;
   }
   public String _getCLID() {
      // Fixed IDL repository-id for this type, unaffected by the arrays it carries.
      return "IDL:winpersistenceservice/VLockExtendedObjectInfo:1.0";
   }
}
