package com.quadetro.aris.cltech.common.core.versioningcommon;

public class VArchivingSequenceFilter implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	/**
	 * Keep fixed: changing it makes previously serialized filters fail to deserialize.
	 */
	static final long serialVersionUID = -3615558599034807527L;

/** 
    Returns the CLID of the current object

    @return The CLID of the object
 **/ 
   public String _getCLID()
   {
     // Fixed identifier string, the same for every instance of this type.
     return "IDL:versioningcommon/VArchivingSequenceFilter:1.0";
   }

   /**
    * Constructor
    **/
   public VArchivingSequenceFilter (
   )
   {
   }
   
   /**
    * Constructor
    * @param param_bUserActive User Active
    * @param param_User User value
    * @param param_bSubmitTimeActive Submit Time Active
    * @param param_SubmitTimeStart Submit Time start value as VDateAndTime
    * @param param_SubmitTimeEnd Submit Time end value as VDateAndTime
    * @param param_bASNActive ASN Active
    * @param param_ASNStart ASN start value
    * @param param_ASNEnd ASN end value
    */
   public VArchivingSequenceFilter (
     boolean param_bUserActive,
     String param_User,
     boolean param_bSubmitTimeActive,
     com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime param_SubmitTimeStart,
     com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime param_SubmitTimeEnd,
     boolean param_bASNActive,
     int param_ASNStart,
     int param_ASNEnd
   )
   {
     // Stored without checks: ASNStart may exceed ASNEnd, start time may follow end time, and null
     // user or times are kept.
     this.m_bUserActive = param_bUserActive;
     this.m_User = param_User;
     this.m_bSubmitTimeActive = param_bSubmitTimeActive;
     this.m_SubmitTimeStart = param_SubmitTimeStart;
     this.m_SubmitTimeEnd = param_SubmitTimeEnd;
     this.m_bASNActive = param_bASNActive;
     this.m_ASNStart = param_ASNStart;
     this.m_ASNEnd = param_ASNEnd;
   }
   /**
    * With the no-argument constructor all flags start false, ints at 0 and objects null.
    */
   public boolean m_bUserActive;
   public String m_User;
   public boolean m_bSubmitTimeActive;
   public com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime m_SubmitTimeStart;
   public com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime m_SubmitTimeEnd;
   public boolean m_bASNActive;
   public int m_ASNStart;
   public int m_ASNEnd;
}
