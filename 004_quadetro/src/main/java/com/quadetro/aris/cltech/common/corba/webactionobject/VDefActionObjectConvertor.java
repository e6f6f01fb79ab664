package com.quadetro.aris.cltech.common.corba.webactionobject;

/** Konvertierungsklasse von {@link VDefActionObject} nach {@link com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject}
 *  @see com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject
 */
public class VDefActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
    //Object references of converted classes
    public static com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject _JAVA_TYPE;
    /**
     * Shared instance; the static overloads delegate to it.
     */
    public static VDefActionObject _CORBA_TYPE;
    //Shared convertor instance used by the static methods
    static VDefActionObjectConvertor _CNV = new VDefActionObjectConvertor();
    /**
     * Convert an object from the CORBA type {@link VDefActionObject} to the Java type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject}.
     *
     * @param structure - The VDefActionObject object.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject convert(VDefActionObject structure) {
        // The cast to ITLObject routes the call to the instance method. A registered convertor
        // that returns something other than the Java VDefActionObject fails on the result cast.
        return (com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject)VDefActionObjectConvertor._CNV.convert(
                (com.quadetro.aris.common.cl.framework.ITLObject)structure
        );
    }
    /**
     * Convert an object from the CORBA type {@link VDefActionObject} to the Java type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject}.
     *
     * @param structure - The VDefActionObject object.
     */
    public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject structure) {
        //Get CORBA type
        VDefActionObject struct = (VDefActionObject) structure;
        // Checked exceptions come only from reflective creation and are wrapped in
        // UnknownException.
        try {
            //handle null object
            if(struct == null)
                return null;
            //Handle user defined convertors for this value type
			com.quadetro.aris.common.cl.framework.IConvertor subConvertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(struct
					._truncatable_ids()[0]);
            // A user-defined convertor for the first truncatable id overrides the direct copy and
            // the registry fallback.
            if(subConvertor != null)
                return subConvertor.convert(structure);
            //Copy directly if the object is exactly the CORBA implementation class
            if(struct.getClass() == VDefActionObjectImpl.class) {
                //Create Java object to store to
                com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject structure2 = (com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject)Class.forName(com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(struct._truncatable_ids()[0])).newInstance();
                //Copy data
                structure2.m_originalObject = VNodeIdConvertor.convert(struct.m_originalObject);
                // The target class is the implementor registered for the id, loaded by name. The
                // node ids, GUID and action id pass through their own convertors; flags copy by
                // value.
                structure2.m_isFakeObject = struct.m_isFakeObject;
                structure2.m_originalLanguage = VNodeIdConvertor.convert(struct.m_originalLanguage);
                structure2.m_GUID = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(struct.m_GUID);
                structure2.m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(struct.m_ID);
                structure2.m_shActionType = struct.m_shActionType;
                structure2.m_iItemKind = struct.m_iItemKind;
                // This field list must match the Java-to-CORBA copy below so that both directions
                // carry the same state.
                return structure2;
            }
            //Otherwise try to find converter for value type
            return com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(struct._truncatable_ids()[0]
    		).convert(structure);
        }catch(IllegalAccessException e) {
            // The registered implementor's constructor is not accessible.
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }catch(InstantiationException e) {
            // The registered implementor is abstract or lacks a no-argument constructor.
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }catch(ClassNotFoundException e) {
            // No class exists for the implementor name registered under this id.
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
    }
    /**
     * Convert an object from the Java type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject} to the CORBA type {@link VDefActionObject}.
     *
     * @param structure - The VDefActionObject object.
     */
    public static VDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject structure) {
        // The cast to ICLObject selects the instance method. Any non-VDefActionObject result from
        // a registered convertor fails on the cast.
        return (VDefActionObject)VDefActionObjectConvertor._CNV.convert(
                (com.quadetro.aris.common.cl.framework.ICLObject)structure
        );
    }
    /**
     * Convert an object from the Java type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject} to the CORBA type {@link VDefActionObject}.
     *
     * @param structure - The VDefActionObject object.
     */
    public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject structure) {
        //Get Java type
        com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject struct = (com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject) structure;
        try {
            //handle null object
            if(struct == null)
                return null;
            //Handle user defined convertors for this class
			com.quadetro.aris.common.cl.framework.IConvertor subConvertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(struct
					._getCLID());
            // The user-defined convertor is keyed by the class id in this direction.
            if(subConvertor != null)
                return subConvertor.convert(structure);
            //Copy directly if the object is exactly of this class
            if("IDL:webactionobject/VDefActionObject:1.0".equals(struct._getCLID())) {
                //Create Corba object to store to
                VDefActionObjectImpl structure2 = new VDefActionObjectImpl();
                //Copy data
                structure2.m_originalObject = VNodeIdConvertor.convert(struct.m_originalObject);
                // The class id literal must stay equal to VDefActionObjectHelper.id(). Fields
                // copied here mirror the CORBA-to-Java branch.
                structure2.m_isFakeObject = struct.m_isFakeObject;
                structure2.m_originalLanguage = VNodeIdConvertor.convert(struct.m_originalLanguage);
                structure2.m_GUID = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(struct.m_GUID);
                structure2.m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(struct.m_ID);
                structure2.m_shActionType = struct.m_shActionType;
                structure2.m_iItemKind = struct.m_iItemKind;
                // Always a VDefActionObjectImpl, the class the other direction copies directly.
                return structure2;
            }
            //Otherwise try to find converter for value type
    		return com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(
    				struct._getCLID()).convert(
    		structure);
        }catch(IllegalAccessException e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }catch(InstantiationException e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }catch(ClassNotFoundException e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
    }
    /**
     * Convert an array of the CORBA type {@link VDefActionObject} to an array of the Java type.
     *
     * @param arr - The array of  type {@link VDefActionObject}.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject[] convert(VDefActionObject arr[]) {
        //Defend NULL value
        if(arr == null)
                return new com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject[0];
        //Create new array with elements converted
        com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject intArray[] = new com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject[arr.length];
        //Copy elements
        for(int i=0;i<arr.length;i++)
            intArray[i] = convert(arr[i]);
        //Return new array
        return intArray;
    }
    /**
     * Convert a two dimension-Array of the CORBA type {@link VDefActionObject} to a two dimension-Array of the Java type.
     *
     * @param arr - The two dimension-Array of type {@link VDefActionObject}.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject[][] convert(VDefActionObject arr[][]) {
        //Defend NULL value
        if(arr == null)
                return new com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject[0][];
        //Create new array with elements converted
        com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject intArray[][] = new com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject[arr.length][];
        //Copy elements
        for(int i=0;i<arr.length;i++)
            intArray[i] = convert(arr[i]);
        //Return new array
        return intArray;
    }
    /**
     * Convert an array of the Java type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject} to an array of the CORBA type {@link VDefActionObject}.
     *
     * @param arr - The array of  type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject}.
     */
    public static VDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject arr[]) {
        //Defend NULL value
        if(arr == null)
                return new VDefActionObject[0];
        //Create new array with elements converted
        VDefActionObject intArray[] = new VDefActionObject[arr.length];
        //Copy elements
        for(int i=0;i<arr.length;i++)
            intArray[i] = convert(arr[i]);
        //Return new array
        return intArray;
    }
    /**
     * Convert a two dimension-Array of the Java type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject} to a two dimension-Array of the CORBA type {@link VDefActionObject}.
     *
     * @param arr - The two dimension-Array of type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject}.
     */
    public static VDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject arr[][]) {
        //Defend NULL value
        if(arr == null)
                return new VDefActionObject[0][];
        //Create new array with elements converted
        VDefActionObject intArray[][] = new VDefActionObject[arr.length][];
        //Copy elements
        for(int i=0;i<arr.length;i++)
            intArray[i] = convert(arr[i]);
        //Return new array
        return intArray;
    }
}
