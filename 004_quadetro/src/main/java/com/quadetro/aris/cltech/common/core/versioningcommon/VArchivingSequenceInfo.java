package com.quadetro.aris.cltech.common.core.versioningcommon;

public class VArchivingSequenceInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	/**
	 * Keep fixed, or previously serialized infos can no longer be deserialized.
	 */
	static final long serialVersionUID = -38840214789517696L;

/** 
    Returns the CLID of the current object

    @return The CLID of the object
 **/ 
   public String _getCLID()
   {
     // Constant identifier, identical for every instance of this type.
     return "IDL:versioningcommon/VArchivingSequenceInfo:1.0";
   }

   /**
    * Constructor
    **/
   public VArchivingSequenceInfo (
   )
   {
   }
   
   /**
    * Constructor
    * @param param_ASN ASN Value
    * @param param_Description Archiving sequence description
    * @param param_User User name of the archiving sequence
    * @param param_SubmitTime Date and Time information of the archiving sequence
    * @param param_GUID GUID of the archiving sequence as VCommonGUID
    */
   public VArchivingSequenceInfo (
     int param_ASN,
     String param_Description,
     String param_User,
     com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime param_SubmitTime,
     com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID param_GUID
   )
   {
     // Arguments are stored without checks; null description, user, time or GUID stay null.
     this.m_ASN = param_ASN;
     this.m_Description = param_Description;
     this.m_User = param_User;
     this.m_SubmitTime = param_SubmitTime;
     this.m_GUID = param_GUID;
   }
   /**
    * No-argument construction leaves m_ASN at 0 and the object fields null.
    */
   public int m_ASN;
   public String m_Description;
   public String m_User;
   public com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime m_SubmitTime;
   public com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID m_GUID;
}
