package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * Converts the value type VBOSubject between its CORBA type and its source code interface.
 */
public class VBOSubjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {

/**
 * This method converts the CORBA value type into the
 * source code interface of a value type
 * @param IDLClass the CORBA value type
 * @return the source code interface of the value type
 */
public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject convert(VBOSubject IDLClass) {
	// The cast to ITLObject selects the instance overload that handles CORBA objects. Without it,
	// overload resolution would pick this static method again and recurse.
	return (com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject)_CNV.convert ((com.quadetro.aris.common.cl.framework.ITLObject)IDLClass);
}
  /**
   * Converts a source code object into its CORBA form. A null input gives null. A user-defined
   * convertor registered for the CLID takes precedence over the built-in copy.
   */
  public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject IDLClass) {
		com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject oObject = (com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject) IDLClass;
		try {
		        if (oObject == null) {
		  			return null;
		  		}

		        com.quadetro.aris.common.cl.framework.IConvertor oCNV = 
		        	com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(oObject._getCLID());

		        if(oCNV != null){
		        	return oCNV.convert (oObject);
		        }
		        // Only an object whose CLID is exactly the base id is copied here. Subtypes carry
		        // other ids and go to their own convertor, which keeps them from being reduced to
		        // these two fields.
		        if("IDL:boanalysis/VBOSubject:1.0".equals(oObject._getCLID())) {
		        	VBOSubjectImpl corbaType = new VBOSubjectImpl();
					// Only m_iType and m_iKind are copied. A field added to the type must also be
					// added here and in the reverse copy.
					corbaType.m_iType = oObject.m_iType;
					corbaType.m_iKind = oObject.m_iKind;
					return corbaType;
				} else {
			    	return com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor (oObject._getCLID()).convert (oObject);
				}
		} catch (IllegalAccessException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} catch (InstantiationException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} catch (ClassNotFoundException e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		}

	

  }
/**
 * This method converts the source code interface of a value type into
 * the CORBA value type
 * @param ITLClass the source code interface of the value type
 * @return the CORBA value type
 */
public static VBOSubject convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject ITLClass) {
	// The cast to ICLObject selects the instance overload that handles source code objects, which
	// avoids recursing into this static method.
	return (VBOSubject)_CNV.convert ((com.quadetro.aris.common.cl.framework.ICLObject)ITLClass);
}
  /**
   * Converts a CORBA object into its source code form. A null input gives null.
   */
  public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject ITLClass) {
	  
	VBOSubject oObject = (VBOSubject) ITLClass;
	try {
		if (oObject == null) {
			return null;
		} 

        com.quadetro.aris.common.cl.framework.IConvertor oCNV = 
        	com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(oObject._truncatable_ids() [0]);

	    if (oCNV != null) {
	  		return oCNV.convert (ITLClass);
	  	} 

	    // This is an exact class test, not instanceof. Subclasses of VBOSubjectImpl fall through
	    // to the convertor registered for their id.
	    if(oObject.getClass() == VBOSubjectImpl.class){
    		// The target class is instantiated by name from the registry. It needs an accessible
    		// no-argument constructor, and a failure surfaces as one of the exceptions caught
    		// below.
    		com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject objectCL = (com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject) 
    		Class.forName(com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(oObject._truncatable_ids()[0])).newInstance();
		    objectCL.m_iType = oObject.m_iType;
            objectCL.m_iKind = oObject.m_iKind;
		    return objectCL;
	    } 
  		
    	return com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor (oObject._truncatable_ids() [0]).convert(ITLClass);
	    
  	} catch (IllegalAccessException e) {
		throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
	} catch (InstantiationException e) {
		throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
	} catch (ClassNotFoundException e) {
		throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
	}

	
  }
/**
 * This method converts a one-dimensional list (array) of value type interfaces
 * from the source code interface into the CORBA interface
 * @param ITLClasses the list (array) of value type interfaces
 * @return IDLClasses the list (array) of value type interfaces
 */
public static VBOSubject[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject[] ITLClasses) {
	// A null array gives an empty array, so null is not preserved across a conversion. Null
	// elements stay null.
	if (ITLClasses == null) {
		return new VBOSubject[0];
	};
	VBOSubject IDLClasses[] = new VBOSubject[ITLClasses.length];
	for (int i=0;i<ITLClasses.length;i++) {
		IDLClasses[i] = VBOSubjectConvertor.convert(ITLClasses[i]);
	};
	return IDLClasses;
	}
/**
 * This method converts a two-dimensional list (array) of value type interfaces
 * from the source code interface into the CORBA interface
 * @param ITLClasses the LL of value type interfaces
 * @return IDLClasses the LL of value type interfaces
 */
public static VBOSubject[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject[][] ITLClasses) {
	if (ITLClasses == null) {
		return new VBOSubject[0][0];
	};
	// Rows start as zero-length placeholders and are replaced one by one. A null row becomes an
	// empty row.
	VBOSubject IDLClasses[][] = new VBOSubject[ITLClasses.length][0];
	for (int i=0;i<ITLClasses.length;i++) {
		IDLClasses[i] = convert(ITLClasses[i]);
	};
	return IDLClasses;
	}
/**
 * This method converts a one-dimensional list (array) of value type interfaces
 * from the CORBA interface into the source code interface
 * @param IDLClasses the list (array) of value type interfaces
 * @return ITLClasses the list (array) of value type interfaces
 */
public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject[] convert(VBOSubject[] IDLClasses) {
	if (IDLClasses == null) {
		return new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject[0];
	};
	com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject ITLClasses[] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject[IDLClasses.length];
	for (int i=0;i<IDLClasses.length;i++) {
		ITLClasses[i] = VBOSubjectConvertor.convert(IDLClasses[i]);
	};
	return ITLClasses;
	}
/**
 * This method converts a two-dimensional list (array) of value type interfaces
 * from the CORBA interface into the source code interface
 * @param IDLClasses the LL of value type interfaces
 * @return ITLClasses the LL of value type interfaces
 */
public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject[][] convert(VBOSubject[][] IDLClasses) {
	if (IDLClasses == null) {
		return new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject[0][0];
	};
	com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject ITLClasses[][] = new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject[IDLClasses.length][0];
	for (int i=0;i<IDLClasses.length;i++) {
		ITLClasses[i] = convert(IDLClasses[i]);
	};
	return ITLClasses;
	}

	/**
	 * Shared instance that the static convert methods dispatch through.
	 */
	static VBOSubjectConvertor _CNV = new VBOSubjectConvertor();
	static public com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject _JAVA_TYPE;
	static public VBOSubject _CORBA_TYPE;
}
