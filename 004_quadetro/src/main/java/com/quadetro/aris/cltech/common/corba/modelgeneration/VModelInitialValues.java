/*
 * Plain data struct holding the initial values of a generated model. VModelInitialValuesHelper
 * marshals it as an IDL struct, with its fields in the order declared here.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

public final class VModelInitialValues implements org.omg.CORBA.portable.IDLEntity{

	/** 
	 * store the repository id of a VModelInitialValues
	 * 
	 */
	private static final String _ob_id = "IDL:modelgeneration/VModelInitialValues:1.0";


    /**
     * The int fields travel as IDL long and the short fields as IDL short, as recorded in the
     * helper's TypeCode.
     */
    public		int		m_iFlags;			
    public		short	m_shScale;			
    public		short	m_shPrintScale;
    public		short 	m_shGridSize;		
    public		int		m_iBackGroundColor;
    /**
     * Declared short, so the helper marshals it with read_short and write_short.
     */
    public		short	m_iAttrHandling;
    public		int		m_iArcRadius;		
    public		int		m_iCurveRadius;
    
    public 		boolean m_setTemplate;
    
    public 		com.quadetro.aris.cltech.common.corba.ariscommon.VGUID		m_templateGUID;


	/**
	 * Constructor of VModelInitialValues struct
	 * 
	 */
	public VModelInitialValues() {
	}

	/**
	 * Constructor with parameters of VModelInitialValues struct
	 * 
	 */
	public VModelInitialValues(
				 int vm_iFlags, short vm_shScale, short vm_shPrintScale, short vm_shGridSize,
                 int vm_iBackGroundColor, short vm_iAttrHandling, int vm_iArcRadius,
                 int vm_iCurveRadius, boolean vm_setTemplate, com.quadetro.aris.cltech.common.corba.ariscommon.VGUID vm_templateGUID)



	{
       m_iFlags = vm_iFlags;
       m_shScale = vm_shScale;
       m_shPrintScale = vm_shPrintScale;
       m_shGridSize = vm_shGridSize;
       m_iBackGroundColor = vm_iBackGroundColor;
       m_iAttrHandling = vm_iAttrHandling;
       m_iArcRadius = vm_iArcRadius;
       m_iCurveRadius = vm_iCurveRadius;
       m_setTemplate = vm_setTemplate;
       // The GUID reference is stored as passed, not copied.
       m_templateGUID = vm_templateGUID;
	}

}
