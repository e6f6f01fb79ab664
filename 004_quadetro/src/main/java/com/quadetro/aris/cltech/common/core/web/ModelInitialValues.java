package com.quadetro.aris.cltech.common.core.web;

public class ModelInitialValues implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	/**
	 * Keep fixed; a change breaks deserializing previously stored instances.
	 */
	static final long serialVersionUID = -3543806233264698067L;

/** 
    Returns the CLID of the current object

    @return The CLID of the object
 **/ 
   public String _getCLID()
   {
     return "IDL:web/ModelInitialValues:1.0";
   }

   /**
    * Constructor
    **/
   public ModelInitialValues (
   )
   {
   }
   
   /**
    * Constructor
    * @param param_iFlags Flags
    * @param param_shScale Initial scale in model window
    * @param param_shPrintScale Initial print scale
    * @param param_shGridSize Grid size
    * @param param_iBackGroundColor Background color
    * @param param_iAttrHandling Attribute handling mode
    * @param param_iArcRadius Initial arc radius
    * @param param_iCurveRadius Initial curve radius
    * @param param_setTemplate whether a model template is set
    * @param param_templateGUID GUID of the model template
    */
   public ModelInitialValues (
     int param_iFlags,
     short param_shScale,
     short param_shPrintScale,
     short param_shGridSize,
     int param_iBackGroundColor,
     short param_iAttrHandling,
     int param_iArcRadius,
     int param_iCurveRadius,
     boolean param_setTemplate,
     com.quadetro.aris.cltech.common.core.ariscommon.VGUID param_templateGUID
   )
   {
     // Stored without range or consistency checks; setTemplate true with a null templateGUID, or
     // false with a GUID, is kept as given.
     this.m_iFlags = param_iFlags;
     this.m_shScale = param_shScale;
     this.m_shPrintScale = param_shPrintScale;
     this.m_shGridSize = param_shGridSize;
     this.m_iBackGroundColor = param_iBackGroundColor;
     this.m_iAttrHandling = param_iAttrHandling;
     this.m_iArcRadius = param_iArcRadius;
     this.m_iCurveRadius = param_iCurveRadius;
     this.m_setTemplate = param_setTemplate;
     this.m_templateGUID = param_templateGUID;
   }
   public int m_iFlags;
   /**
    * Scale, print scale, grid size and m_iAttrHandling are shorts, so narrowing an int wraps
    * silently: (short)40000 becomes -25536.
    */
   public short m_shScale;
   public short m_shPrintScale;
   public short m_shGridSize;
   public int m_iBackGroundColor;
   public short m_iAttrHandling;
   public int m_iArcRadius;
   public int m_iCurveRadius;
   public boolean m_setTemplate;
   public com.quadetro.aris.cltech.common.core.ariscommon.VGUID m_templateGUID;
}
