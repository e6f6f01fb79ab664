package com.quadetro.aris.cltech.server.core.winpersistenceservice;

/**
 * object providing optional information about the list of objects.
 * Objects failed to process are identified via the m_ErrorInfos struct.
 * 
 * 
 * */
public class VExtendedObjectInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
   // Serialization constant
   static final long serialVersionUID = 6230331305887340332L;

   /**
    * List of ObjectData represented as a two dimensional array of enum Member
    * objects. 
    * <br><br><ul><li>First dimension: Contains as many entries as objects to be processed are specified m_OIDList.</li>
    * <li>Second dimension: Contains as many entries as optional attributes are specified in m_AttrList.</li>
    * </ul><br><br>
    * For every objects to be processed the attributes specified in m_AttrList
    * are returned in the Member object array in the specified order
    * if possible otherwise the Member object is left empty.
    * <br><br>This parameter may be null if no optional information was specified in m_AttrList.
    * 
    * */
   public Member[][] m_ObjectDatas;

   /**
    * List of error information about objects that could not be processed.
    * Requirements for an entry in this list:
    * <br>
    * m_shErrorCode != ASDK_OK
    * <br>
    * Each object that failed processing may occur only onces.
    * <br>
    * <br>
    * This parameter may be null if no error occured.
    * 
    * */
   public VErrorInfo[] m_ErrorInfos;

   /**
    * Empty constructor.
    */
   public VExtendedObjectInfo() {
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
    * <br><br>This parameter may be null if no optional information was specified in m_AttrList.
    * 
    * <param name="ErrorInfos">List of error information about objects that could not be processed.
    * Requirements for an entry in this list:
    * <br>
    * m_shErrorCode != ASDK_OK
    * <br>
    * Each object that failed processing may occur only onces.
    * <br>
    * <br>
    * This parameter may be null if no error occured.
    */
   public VExtendedObjectInfo(Member[][] ObjectDatas, VErrorInfo[] ErrorInfos) {
      // Both arrays are kept by reference, and either may be null. Rows follow the processed
      // object list and columns the attribute list; for example, 3 objects and 2 attributes give a
      // 3 by 2 array.
      m_ObjectDatas = ObjectDatas;
      m_ErrorInfos = ErrorInfos;
   }
   public String _getCLID() {
      // Fixed IDL repository-id for this type, the same for every instance.
      return "IDL:winpersistenceservice/VExtendedObjectInfo:1.0";
   }
}
