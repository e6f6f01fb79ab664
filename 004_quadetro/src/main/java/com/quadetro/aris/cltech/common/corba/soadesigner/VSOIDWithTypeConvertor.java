package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/**
 * Converts between the CORBA value type and the Java value type "VSOIDWithType"
 * by creating a new object of the other kind.
 *
 * @see com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithType
 * @see com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType
 *
 */
public class VSOIDWithTypeConvertor implements IConvertor
{
    public static com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType _JAVA_TYPE;
    public static VSOIDWithType _CORBA_TYPE;

    /**
     * (Factory-) method to convert the CORBA-Object to a Java-Object.
     *
     * @param cl The object to convert
     *
     * @return The correspondant JavaObject
     */
    public static com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType convert(VSOIDWithType cl)
    {
        // The cast to ITLObject selects the CORBA-to-Java overload of the shared instance. A
        // subclass that does not implement ITLObject fails here with ClassCastException.
        return (com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType)_CNV.convert((ITLObject)cl);
    }
    /**
     * Converts a Java object implementing {#link com.quadetro.aris.common.cl.framework.ICLObject}
     * to the corresponding CORBA object implementing {#link com.quadetro.aris.common.cl.framework.ITLObject}.
     *
     * @param tl The object to convert
     *
     * @return The correspondant CORBA object
     */
    public ITLObject convert(ICLObject tl)
    {
        // Despite the parameter names, this overload turns a Java object into a CORBA one. The
        // type is identified by _getCLID().
        com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType cl = (com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType)tl;
        try {
            if (cl == null)
                return null;

            // use a registered user-defined convertor if there is one
            IConvertor cnv = ARegistry.getUserDefConvertor(cl._getCLID());
            // A user-defined convertor registered for the id takes precedence over the built-in
            // copy.
            if (cnv != null)
                return cnv.convert(cl);

            // otherwise create new one
            if ("IDL:soadesigner/VSOIDWithType:1.0".equals(cl._getCLID())) {
                VSOIDWithTypeImpl impl = new VSOIDWithTypeImpl();
                // The nested VSOID goes through its own convertor. The two ints are copied
                // unchanged.
                impl.m_Vsoid = VSOIDConvertor.convert(cl.m_Vsoid);
                impl.m_classIdConstant = cl.m_classIdConstant;
                impl.m_ElementTypeNumber = cl.m_ElementTypeNumber;

                return impl;
            }
            else
                return ARegistry.getValueTypeConvertor(cl._getCLID()).convert(cl);


        } catch(IllegalAccessException e) {
            throw new UnknownException(e);
        } catch(InstantiationException e) {
            throw new UnknownException(e);
        } catch(ClassNotFoundException e) {
            throw new UnknownException(e);
        }
    }

     /**
     * (Factory-) method to convert the Java-Object to a CORBA-Object.
     *
     * @param tl The object to convert
     *
     * @return The correspondant CORBA object
     */
    public static VSOIDWithType convert(com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType tl)
    {
        // The cast to ICLObject selects the Java-to-CORBA overload of the shared instance.
        return (VSOIDWithType)_CNV.convert((ICLObject)tl);
    }
    /**
     * Converts a CORBA object implementing {#link com.quadetro.aris.common.cl.framework.ITLObject}
     * to the corresponding Java object implementing {#link com.quadetro.aris.common.cl.framework.ICLObject}.
     *
     * @param tl The object to convert
     *
     * @return The correspondant Java object
     */
    public ICLObject convert(ITLObject tl)
    {
        // On this side the type is identified by the first truncatable id, not by the Java class.
        VSOIDWithType cl = (VSOIDWithType)tl;
        try {
            if (cl == null)
                return null;

            // use a registered user-defined convertor if there is one
            IConvertor cnv = ARegistry.getUserDefConvertor(cl._truncatable_ids()[0]);
            if (cnv != null)
                return cnv.convert(tl);

            // otherwise create new one
            if (cl.getClass() == VSOIDWithTypeImpl.class) {
                // The Java class comes from the implementor the registry names for the id and is
                // created by reflection through its no-arg constructor. If it is not reachable or
                // instantiable, the error surfaces as UnknownException.
                com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType impl = (com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType)Class.forName(ARegistry.getValueTypeImplementor(cl._truncatable_ids()[0])).newInstance();
                impl.m_Vsoid = VSOIDConvertor.convert(cl.m_Vsoid);
                impl.m_classIdConstant = cl.m_classIdConstant;
                impl.m_ElementTypeNumber = cl.m_ElementTypeNumber;
                return impl;
            }
            else
                return ARegistry.getValueTypeConvertor(cl._truncatable_ids()[0]).convert(tl);

        } catch(IllegalAccessException e) {
            throw new UnknownException(e);
        } catch(InstantiationException e) {
            throw new UnknownException(e);
        } catch(ClassNotFoundException e) {
            throw new UnknownException(e);
        }
    }

	/**
	 * A null array yields an empty array. Null entries convert to null.
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType[] convert(VSOIDWithType[] cl)
	{
		if (cl == null) {
			return new com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType[0];
		}
		com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType[] ar = new com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType[cl.length];
		for(int i = 0; i < cl.length; i++){
			ar[i] = VSOIDWithTypeConvertor.convert(cl[i]);
		}
		return ar;
	}

	/**
	 * Rows use the one-dimensional overload, so a null row becomes an empty row.
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType[][] convert(VSOIDWithType[][] cl)
	{
		if (cl == null) {
			return new com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType[0][];
		}
		com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType[][] ar = new com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType[cl.length][];
		for(int i = 0; i < cl.length; i++){
			ar[i] = VSOIDWithTypeConvertor.convert(cl[i]);
		}
		return ar;
	}

	/**
	 * A null array yields an empty array. Null entries convert to null.
	 */
	public static VSOIDWithType[] convert(com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType[] tl)
	{
		if (tl == null) {
			return new VSOIDWithType[0];
		}
		VSOIDWithType[] ar = new VSOIDWithType[tl.length];
		for(int i = 0; i < tl.length; i++){
			ar[i] = VSOIDWithTypeConvertor.convert(tl[i]);
		}
		return ar;
	}

	/**
	 * Rows use the one-dimensional overload, so a null row becomes an empty row.
	 */
	public static VSOIDWithType[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType[][] tl)
	{
		if (tl == null) {
			return new VSOIDWithType[0][];
		}
		VSOIDWithType[][] ar = new VSOIDWithType[tl.length][];
		for(int i = 0; i < tl.length; i++){
			ar[i] = VSOIDWithTypeConvertor.convert(tl[i]);
		}
		return ar;
	}
    /**
     * The single shared instance that all static convert methods call. It is set when the class is
     * initialised.
     */
    static VSOIDWithTypeConvertor _CNV = new VSOIDWithTypeConvertor();
}
