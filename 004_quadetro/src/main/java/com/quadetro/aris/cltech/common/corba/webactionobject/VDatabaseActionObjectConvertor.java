package com.quadetro.aris.cltech.common.corba.webactionobject;

/** Konvertierungsklasse von {@link VDatabaseActionObject} nach {@link com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject}
 *  @see com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject
 */
public class VDatabaseActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
    //Object references of converted classes
    public static com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject _JAVA_TYPE;
    public static VDatabaseActionObject _CORBA_TYPE;
    //Shared convertor instance used by the static methods
    static VDatabaseActionObjectConvertor _CNV = new VDatabaseActionObjectConvertor();
    /**
     * Convert an object from the CORBA type {@link VDatabaseActionObject} to the Java type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject}.
     *
     * @param structure - The VDatabaseActionObject object.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject convert(VDatabaseActionObject structure) {
        // The cast to ITLObject selects the instance method instead of this static overload. The
        // result is cast to the Java type, so a registered convertor that returns another
        // ICLObject causes a ClassCastException here.
        return (com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject)VDatabaseActionObjectConvertor._CNV.convert(
                (com.quadetro.aris.common.cl.framework.ITLObject)structure
        );
    }
    /**
     * Convert an object from the CORBA type {@link VDatabaseActionObject} to the Java type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject}.
     *
     * @param structure - The VDatabaseActionObject object.
     */
    public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject structure) {
        //Get CORBA type
        VDatabaseActionObject struct = (VDatabaseActionObject) structure;
        // Only the reflective creation of the Java object throws checked exceptions; they are
        // rethrown below wrapped in UnknownException.
        try {
            //handle null object
            if(struct == null)
                return null;
            //Handle user defined convertors for this value type
			com.quadetro.aris.common.cl.framework.IConvertor subConvertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(struct
					._truncatable_ids()[0]);
            // A user-defined convertor registered under the first truncatable id takes precedence
            // over both the direct copy and the registry fallback. A null struct has already
            // returned, so the id lookup never sees null.
            if(subConvertor != null)
                return subConvertor.convert(structure);
            //Copy directly if the object is exactly the CORBA implementation class
            if(struct.getClass() == VDatabaseActionObjectImpl.class) {
                //Create Java object to store to
                com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject structure2 = (com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject)Class.forName(
        		com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(struct._truncatable_ids()[0])).newInstance();
                //Copy data
                structure2.m_originalObject = VNodeIdConvertor.convert(struct.m_originalObject);
                // The Java object comes from the implementor class registered for the id, so it
                // can be any registered class assignable to the Java type. Nested ids and the GUID
                // go through their own convertors because the CORBA and Java classes differ.
                // Primitive fields copy by value.
                structure2.m_isFakeObject = struct.m_isFakeObject;
                structure2.m_originalLanguage = VNodeIdConvertor.convert(struct.m_originalLanguage);
                structure2.m_GUID = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(struct.m_GUID);
                structure2.m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(struct.m_ID);
                structure2.m_shActionType = struct.m_shActionType;
                structure2.m_iItemKind = struct.m_iItemKind;
                // This field list must stay in step with the Java-to-CORBA branch below; a field
                // added to only one branch is lost in the other direction.
                return structure2;
            }
            //Otherwise try to find converter for value type
            return com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(struct._truncatable_ids()[0]
    		).convert(structure);
        }catch(IllegalAccessException e) {
            // The registered implementor's no-argument constructor is not accessible.
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }catch(InstantiationException e) {
            // The registered implementor cannot be instantiated, for example because it is
            // abstract or has no no-argument constructor.
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }catch(ClassNotFoundException e) {
            // The implementor name registered for the id does not name a loadable class.
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
    }
    /**
     * Convert an object from the Java type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject} to the CORBA type {@link VDatabaseActionObject}.
     *
     * @param structure - The VDatabaseActionObject object.
     */
    public static VDatabaseActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject structure) {
        // The cast to ICLObject selects the instance method. The result is cast to the CORBA type,
        // so a registered convertor that returns another ITLObject fails here.
        return (VDatabaseActionObject)VDatabaseActionObjectConvertor._CNV.convert(
                (com.quadetro.aris.common.cl.framework.ICLObject)structure
        );
    }
    /**
     * Convert an object from the Java type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject} to the CORBA type {@link VDatabaseActionObject}.
     *
     * @param structure - The VDatabaseActionObject object.
     */
    public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject structure) {
        //Get Java type
        com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject struct = (com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject) structure;
        try {
            //handle null object
            if(struct == null)
                return null;
            //Handle user defined convertors for this class
			com.quadetro.aris.common.cl.framework.IConvertor subConvertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(struct
					._getCLID());
            // In this direction the user-defined convertor is looked up by the class id rather
            // than by a truncatable id.
            if(subConvertor != null)
                return subConvertor.convert(structure);
            //Copy directly if the object is exactly of this class
            if("IDL:webactionobject/VDatabaseActionObject:1.0".equals(struct._getCLID())) {
                //Create Corba object to store to
                VDatabaseActionObjectImpl structure2 = new VDatabaseActionObjectImpl();
                //Copy data
                structure2.m_originalObject = VNodeIdConvertor.convert(struct.m_originalObject);
                // The class id literal must equal VDatabaseActionObjectHelper.id(). If the two
                // drift apart, every object falls through to the registry lookup. Fields copied
                // here mirror the CORBA-to-Java branch above.
                structure2.m_isFakeObject = struct.m_isFakeObject;
                structure2.m_originalLanguage = VNodeIdConvertor.convert(struct.m_originalLanguage);
                structure2.m_GUID = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(struct.m_GUID);
                structure2.m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(struct.m_ID);
                structure2.m_shActionType = struct.m_shActionType;
                structure2.m_iItemKind = struct.m_iItemKind;
                // Always a VDatabaseActionObjectImpl, the exact class that the other direction
                // copies field by field.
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
     * Convert an array of the CORBA type {@link VDatabaseActionObject} to an array of the Java type.
     *
     * @param arr - The array of  type {@link VDatabaseActionObject}.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject[] convert(VDatabaseActionObject arr[]) {
        //Defend NULL value
        if(arr == null)
                return new com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject[0];
        //Create new array with elements converted
        com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject intArray[] = new com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject[arr.length];
        //Copy elements
        for(int i=0;i<arr.length;i++)
            intArray[i] = convert(arr[i]);
        //Return new array
        return intArray;
    }
    /**
     * Convert a two dimension-Array of the CORBA type {@link VDatabaseActionObject} to a two dimension-Array of the Java type.
     *
     * @param arr - The two dimension-Array of type {@link VDatabaseActionObject}.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject[][] convert(VDatabaseActionObject arr[][]) {
        //Defend NULL value
        if(arr == null)
                return new com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject[0][];
        //Create new array with elements converted
        com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject intArray[][] = new com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject[arr.length][];
        //Copy elements
        for(int i=0;i<arr.length;i++)
            intArray[i] = convert(arr[i]);
        //Return new array
        return intArray;
    }
    /**
     * Convert an array of the Java type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject} to an array of the CORBA type {@link VDatabaseActionObject}.
     *
     * @param arr - The array of  type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject}.
     */
    public static VDatabaseActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject arr[]) {
        //Defend NULL value
        if(arr == null)
                return new VDatabaseActionObject[0];
        //Create new array with elements converted
        VDatabaseActionObject intArray[] = new VDatabaseActionObject[arr.length];
        //Copy elements
        for(int i=0;i<arr.length;i++)
            intArray[i] = convert(arr[i]);
        //Return new array
        return intArray;
    }
    /**
     * Convert a two dimension-Array of the Java type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject} to a two dimension-Array of the CORBA type {@link VDatabaseActionObject}.
     *
     * @param arr - The two dimension-Array of type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject}.
     */
    public static VDatabaseActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject arr[][]) {
        //Defend NULL value
        if(arr == null)
                return new VDatabaseActionObject[0][];
        //Create new array with elements converted
        VDatabaseActionObject intArray[][] = new VDatabaseActionObject[arr.length][];
        //Copy elements
        for(int i=0;i<arr.length;i++)
            intArray[i] = convert(arr[i]);
        //Return new array
        return intArray;
    }
}
