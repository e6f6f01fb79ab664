/*
 * Converts connection-occurrence action objects between the core client form and the CORBA
 * transport form, in both directions, for single objects, arrays and two-dimensional arrays. The
 * static overloads and the array loops all lead into the two instance convert methods through the
 * shared converter instance. Each instance method first lets a user-defined convertor from the
 * registry take over. It then hands subtypes to the value-type convertor registered for their id,
 * and copies fields itself only for the exact type. Nested pen, id and position values go through
 * their own convertors, while scalar fields are assigned as they are.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VPenConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor;

/** Converter class for webactionobject/VCxnOccActionObject. 
 */
public class VCxnOccActionObjectConvertor
    implements com.quadetro.aris.common.cl.framework.IConvertor {

    public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject _JAVA_TYPE;
    public static com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObject _CORBA_TYPE;

    /**
     * The cast to ICLObject makes the call resolve to the instance convert(ICLObject). Without it,
     * the exact-type static overload, which is this method itself, would be chosen and recurse
     * without end.
     */
    public static com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject aCopy) {
        return (com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObject)converter.convert((com.quadetro.aris.common.cl.framework.ICLObject)aCopy);
    }

    /** Converts CL to TL. */
    public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject anarisCopy) {


        com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject arisCopy = (com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject)anarisCopy;

        try {
            // A null input yields null before any registry lookup reads its id.
            if (arisCopy == null) return null;

            // A user-defined convertor registered for the object's CLID replaces the default field
            // mapping entirely.
            com.quadetro.aris.common.cl.framework.IConvertor c = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(arisCopy._getCLID());
            if (c != null) return c.convert( arisCopy );

	    // Only the exact repository id is mapped here. An object whose CLID names a subtype goes
	    // to the convertor registered for that id, so it is not narrowed to a plain
	    // VCxnOccActionObjectImpl.
	    if (!"IDL:webactionobject/VCxnOccActionObject:1.0".equals(arisCopy._getCLID())) {
		com.quadetro.aris.common.cl.framework.IConvertor cvtr = com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(arisCopy._getCLID());
		com.quadetro.aris.common.cl.framework.ITLObject ret = cvtr.convert(arisCopy);
		return ret;
	    }

            // The concrete transport class is created directly here, whereas the reverse direction
            // looks up the implementing class by name.
            VCxnOccActionObjectImpl aTLObject =  new VCxnOccActionObjectImpl();


		aTLObject.m_sourceArrow = arisCopy.m_sourceArrow;

		aTLObject.m_targetArrow = arisCopy.m_targetArrow;

		// Object-valued fields such as pen, ids and points need their own convertors because core
		// and transport classes differ; the scalar fields around them are assigned directly.
		aTLObject.m_Pen = VPenConvertor.convert(arisCopy.m_Pen);

		aTLObject.m_FromObjOccID = VActionObjectIdConvertor.convert(arisCopy.m_FromObjOccID);

		aTLObject.m_ToObjOccID = VActionObjectIdConvertor.convert(arisCopy.m_ToObjOccID);

		aTLObject.m_Points = VPositionConvertor.convert(arisCopy.m_Points);

		aTLObject.m_bHasAccess = arisCopy.m_bHasAccess;

		aTLObject.m_iFlags = arisCopy.m_iFlags;

		aTLObject.m_iHints = arisCopy.m_iHints;

		aTLObject.m_DefnId = VActionObjectIdConvertor.convert(arisCopy.m_DefnId);

		aTLObject.m_ParentUnionId = VActionObjectIdConvertor.convert(arisCopy.m_ParentUnionId);

		aTLObject.m_iZOrder = arisCopy.m_iZOrder;

		aTLObject.m_ID = VActionObjectIdConvertor.convert(arisCopy.m_ID);

		aTLObject.m_shActionType = arisCopy.m_shActionType;

		aTLObject.m_iItemKind = arisCopy.m_iItemKind;


            return (com.quadetro.aris.common.cl.framework.ITLObject)aTLObject;

        } catch (IllegalAccessException iae) {
            // Checked reflection and class-loading failures are rethrown wrapped in the
            // framework's UnknownException, so callers handle one exception type.
            throw new com.quadetro.aris.common.cl.framework.UnknownException(iae);
        } catch (InstantiationException ie) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ie);
        } catch (ClassNotFoundException cnfe) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(cnfe);
        }

    }

    /**
     * The cast to ITLObject steers the call to the instance convert(ITLObject) rather than back
     * into this exact-type static overload.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject convert(com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObject aTLObject) {
        return (com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject)converter.convert((com.quadetro.aris.common.cl.framework.ITLObject)aTLObject);
    }

    /** Converts TL to CL. */
    public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject aTLObject) {

        com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObject arisCopy = (com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObject)aTLObject;


        try {

          if (arisCopy == null) return null;
            // In this direction the lookup key is the first truncatable id, which by CORBA
            // convention is the value's own repository id.
            com.quadetro.aris.common.cl.framework.IConvertor c = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(arisCopy._truncatable_ids()[0]);
            if (c != null) return c.convert( aTLObject );

             com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject aCopy = null;
             // Only an instance of exactly VCxnOccActionObjectImpl is copied here; any subclass
             // goes to the value-type convertor registered for its id.
             if (arisCopy.getClass() == VCxnOccActionObjectImpl.class)  {
                // The registry maps the repository id to a core class name, which is then loaded
                // and instantiated reflectively; this is where the caught reflection exceptions
                // come from.
                String vt = com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor( arisCopy._truncatable_ids()[0]);
		aCopy = (com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject)Class.forName(vt).newInstance();
            } else {
                com.quadetro.aris.common.cl.framework.IConvertor cvtr = com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(arisCopy._truncatable_ids()[0]);
                com.quadetro.aris.common.cl.framework.ICLObject ret = cvtr.convert(aTLObject);
                return ret;
	     }


		// Field copying mirrors the CL-to-TL method field for field, so a field added to one
		// direction must also be added to the other.
		aCopy.m_sourceArrow = arisCopy.m_sourceArrow;

		aCopy.m_targetArrow = arisCopy.m_targetArrow;

		aCopy.m_Pen = VPenConvertor.convert(arisCopy.m_Pen);

		aCopy.m_FromObjOccID = VActionObjectIdConvertor.convert(arisCopy.m_FromObjOccID);

		aCopy.m_ToObjOccID = VActionObjectIdConvertor.convert(arisCopy.m_ToObjOccID);

		aCopy.m_Points = VPositionConvertor.convert(arisCopy.m_Points);

		aCopy.m_bHasAccess = arisCopy.m_bHasAccess;

		aCopy.m_iFlags = arisCopy.m_iFlags;

		aCopy.m_iHints = arisCopy.m_iHints;

		aCopy.m_DefnId = VActionObjectIdConvertor.convert(arisCopy.m_DefnId);

		aCopy.m_ParentUnionId = VActionObjectIdConvertor.convert(arisCopy.m_ParentUnionId);

		aCopy.m_iZOrder = arisCopy.m_iZOrder;

		aCopy.m_ID = VActionObjectIdConvertor.convert(arisCopy.m_ID);

		aCopy.m_shActionType = arisCopy.m_shActionType;

		aCopy.m_iItemKind = arisCopy.m_iItemKind;

      return (com.quadetro.aris.common.cl.framework.ICLObject)aCopy;

        } catch (IllegalAccessException iae) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(iae);
        } catch (InstantiationException ie) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ie);
        } catch (ClassNotFoundException cnfe) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(cnfe);
        }

    }



    /**
     * A null array becomes an empty array, never null; null elements become null through the
     * single-object path.
     */
    public static com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject[] aCopy) {

       if (aCopy == null) return new com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObject[0];

       com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObject[] arisCopy = new com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObject[aCopy.length];

       for(int i = 0; i < aCopy.length; ++i) {
          arisCopy[i] = VCxnOccActionObjectConvertor.convert(aCopy[i]);
       }

      return arisCopy;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row becomes an empty row: {{a},
     * null} yields {{a'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject[][] aCopy) {

       if (aCopy == null) return new com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObject[0][];

       com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObject[][] arisCopy = new com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObject[aCopy.length][];

       for(int i = 0; i < aCopy.length; ++i) {
          arisCopy[i] = VCxnOccActionObjectConvertor.convert(aCopy[i]);
       }

      return arisCopy;
    }

    /**
     * Same contract in the reverse direction: a null array gives an empty array and null elements
     * give null.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject[] convert(com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObject[] arisCopy) {

       if (arisCopy == null) return new com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject[0];

       com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject[] aCopy = new com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject[arisCopy.length];

       for(int i = 0; i < arisCopy.length; ++i) {
          aCopy[i] = VCxnOccActionObjectConvertor.convert(arisCopy[i]);
       }

      return aCopy;
    }

    /**
     * A null row becomes an empty row here as well, through the one-dimensional overload.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject[][] convert(com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObject[][] arisCopy) {

       if (arisCopy == null) return new com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject[0][];

       com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject[][] aCopy = new com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject[arisCopy.length][];

       for(int i = 0; i < arisCopy.length; ++i) {
          aCopy[i] = VCxnOccActionObjectConvertor.convert(arisCopy[i]);
       }

      return aCopy;
    }

    /**
     * Shared instance, with no state, that every static overload delegates to; as a static field
     * it is set when the class initializes, before any static method runs.
     */
    static com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObjectConvertor converter = new com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObjectConvertor();

}
