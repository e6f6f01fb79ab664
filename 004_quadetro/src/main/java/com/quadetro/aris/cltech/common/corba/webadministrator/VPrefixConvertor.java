/*
 * Converts the VPrefix value between the framework's core Java class and its CORBA value type, in
 * both directions, for single objects, arrays and two-dimensional arrays. The static overloads
 * hand single objects to the shared instance _CNV, and the array overloads loop over those
 * single-object overloads. In each direction, _CNV's instance convert method passes null straight
 * through. Otherwise a user-defined convertor that ARegistry returns for the object's id takes
 * over, an exact VPrefix is copied field by field, and anything else is handed to the value-type
 * convertor ARegistry returns for that id.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

public class VPrefixConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {

	/** 
	 * Returns the corba type of the idl type webadministrator::VPrefix.
	 */
	public static VPrefix convert(com.quadetro.aris.cltech.common.core.webadministrator.VPrefix _java_type) {
		// Static entry point that delegates to the shared instance; the cast holds for the
		// VPrefixImpl built below, while registry convertors must return a VPrefix for it not to
		// fail.
		return (VPrefix) _CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject) _java_type);
	}
	
	/** 
	 * Returns the corba object of the idl type webadministrator::VPrefix.
	 */
	public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject _java_any_value) {
		// The cast comes before the null check, which is fine because a null reference casts
		// without error and is caught just after.
		com.quadetro.aris.cltech.common.core.webadministrator.VPrefix _java_type = (com.quadetro.aris.cltech.common.core.webadministrator.VPrefix) _java_any_value;

		try {
			if (_java_type == null) {
				return null;
			}
	
			// The user convertor is looked up first, so one registered for this CLID replaces the
			// built-in field copy entirely.
			com.quadetro.aris.common.cl.framework.IConvertor userConv = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(_java_type._getCLID());
			if (userConv != null) {
			    return userConv.convert(_java_type);
			}
			// Only an object whose CLID is exactly this repository id is copied here; any other
			// CLID falls through to the registry's value-type convertor.
			if ("IDL:webadministrator/VPrefix:1.0".equals(_java_type._getCLID())) {
				VPrefixImpl out = new VPrefixImpl();				
				// m_Id is itself a value type and goes through its own convertor, while the string
				// and boolean are plain assignments.
				out.m_Id = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(_java_type.m_Id);
				out.m_PrefixValue = _java_type.m_PrefixValue;
				out.m_IsStandard = _java_type.m_IsStandard;
				return out;
			}
			return com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(_java_type._getCLID()).convert(_java_type);
		} catch (java.lang.IllegalAccessException  ex) {
		    throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
		} catch (java.lang.InstantiationException  ex) {
		    throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
		} catch (ClassNotFoundException  ex) {
		    throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
		}
	}
	
	/**
	 * Returns Java type of idl type webadministrator::VPrefix.
	 */
	public static com.quadetro.aris.cltech.common.core.webadministrator.VPrefix convert(VPrefix _corba_type) {
		// Static entry point for the CORBA-to-Java direction, delegating to the instance method
		// below.
		return (com.quadetro.aris.cltech.common.core.webadministrator.VPrefix) _CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject) _corba_type);
	}		
	
	/**
	 * Returns Java object of idl type webadministrator::VPrefix.
	 */
	public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject _corba_any_value ) {
		VPrefix _corba_type = (VPrefix) _corba_any_value;
		try {
			if (_corba_type == null) {
				return null;
			}

			// _truncatable_ids()[0] is the most-derived repository id of the value's runtime type
			// and serves as the registry key here, as the CLID does in the other direction.
			com.quadetro.aris.common.cl.framework.IConvertor userConv = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(_corba_type._truncatable_ids()[0]);
			if (userConv != null) {
                return userConv.convert(_corba_any_value);
            }
			// An exact class comparison rather than instanceof, so a subclass of VPrefixImpl skips
			// the field copy and goes to the registry fallback.
			if (_corba_type.getClass() == VPrefixImpl.class) {
                // The Java class to create is the one ARegistry names for the id, instantiated
                // reflectively through its no-argument constructor; a missing or unusable class
                // raises the exceptions caught below.
                com.quadetro.aris.cltech.common.core.webadministrator.VPrefix out = (com.quadetro.aris.cltech.common.core.webadministrator.VPrefix) Class.forName(com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(_corba_type._truncatable_ids()[0])).newInstance();

				out.m_Id = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(_corba_type.m_Id);
		    	out.m_PrefixValue = _corba_type.m_PrefixValue;
		    	out.m_IsStandard = _corba_type.m_IsStandard;
				return out;
			}

			com.quadetro.aris.common.cl.framework.IConvertor valueTypeConv = com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(_corba_type._truncatable_ids()[0]);
			return valueTypeConv.convert(_corba_any_value);
		} catch (java.lang.IllegalAccessException  ex) {
		    throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
		} catch (java.lang.InstantiationException   ex) {
		    throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
		} catch (ClassNotFoundException  ex) {
		    throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
		}
	}

	/**
	 * A null input array yields an empty array rather than null, while null elements stay null
	 * through the single-object convert.
	 */
	public static VPrefix[] convert(com.quadetro.aris.cltech.common.core.webadministrator.VPrefix[] _java_type) {
		if (_java_type == null) {
			return new VPrefix[0];
		} else
		{
			VPrefix[] _corba_type = new VPrefix[_java_type.length];
			for (int i = 0; i < _java_type.length; i++) {
				_corba_type[i] = VPrefixConvertor.convert(_java_type[i]);
			}
			return _corba_type;
		}
	}

	/**
	 * Rows go through the one-dimensional overload, so null rows become empty rows: {null, {p}}
	 * becomes {{}, {p'}} with p' the converted p.
	 */
	public static VPrefix[][] convert(com.quadetro.aris.cltech.common.core.webadministrator.VPrefix[][] _java_type) {
		if (_java_type == null) {
			return new VPrefix[0][];
		} else
		{
			VPrefix[][] _corba_type = new VPrefix[_java_type.length][];
			for (int i = 0; i < _java_type.length; i++) {
				_corba_type[i] = VPrefixConvertor.convert(_java_type[i]);
			}
			return _corba_type;
		}
	}

	/**
	 * Mirror of the Java-to-CORBA array overload: a null input gives an empty array and null
	 * elements map to null.
	 */
	public static com.quadetro.aris.cltech.common.core.webadministrator.VPrefix[] convert(VPrefix[] _corba_type) {
		if (_corba_type == null) {
			return new com.quadetro.aris.cltech.common.core.webadministrator.VPrefix[0];
		} else
		{
			com.quadetro.aris.cltech.common.core.webadministrator.VPrefix[] _java_type = new com.quadetro.aris.cltech.common.core.webadministrator.VPrefix[_corba_type.length];
			for (int i = 0; i < _corba_type.length; i++) {
				_java_type[i] = VPrefixConvertor.convert(_corba_type[i]);
			}
			return _java_type;
		}
	}

	/**
	 * Like its Java-to-CORBA counterpart, a null row in the input becomes an empty row in the
	 * result.
	 */
	public static com.quadetro.aris.cltech.common.core.webadministrator.VPrefix[][] convert(VPrefix[][] _corba_type) {
		if (_corba_type == null) {
			return new com.quadetro.aris.cltech.common.core.webadministrator.VPrefix[0][];
		} else
		{
			com.quadetro.aris.cltech.common.core.webadministrator.VPrefix[][] _java_type = new com.quadetro.aris.cltech.common.core.webadministrator.VPrefix[_corba_type.length][];
			for (int i = 0; i < _corba_type.length; i++) {
				_java_type[i] = VPrefixConvertor.convert(_corba_type[i]);
			}
			return _java_type;
		}
	}
	
	/**
	 * field instance for converter
	 */
	
	static VPrefixConvertor _CNV = new VPrefixConvertor();

    /**
     * field instance for Java-Type
     */
    public static com.quadetro.aris.cltech.common.core.webadministrator.VPrefix _JAVA_TYPE;
    
    /**
     * field instance for CORBA-Type
     */
    public static VPrefix _CORBA_TYPE;

}
