package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/**
 * This class converts a field datatype (struct field, argument, error) of type
 * 'CORBA' to datatype 'TL' and vice versa.
 */
public class SOAElementDataConvertor implements IConvertor {

/**     Converts a field datatype (struct field, argument) of type 'TL' to
 * datatype 'CORBA'.
 * @param aObj the given TL(!)-value to be converted.
 * @return the converted CORBA(!)-value
 */
public static SOAElementData convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData aObj) 
{
	// Static entry point that delegates to the shared instance, so registered and subtype
	// convertors apply. The cast throws ClassCastException if such a convertor returns another
	// CORBA type.
	return (SOAElementData) _CNV.convert((ICLObject) aObj);
}

/** Converts a given TL-struct reference to an CORBA-struct reference. 
 * @param aObj Object to convert
 * @return converted object
 */
public ITLObject convert(ICLObject aObj) 
{
	// Converts TL to CORBA. A user convertor registered for the CLID comes first, then a field
	// copy for the exact base CLID, then the value-type convertor for any other CLID.
	com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData tlobj = (com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData) aObj;
	try {
		if (tlobj == null) {
			return null;
		}
		IConvertor cnv = ARegistry.getUserDefConvertor(tlobj._getCLID());
		if (cnv != null) {
			return cnv.convert(tlobj);
		}
		// Only the exact base CLID is copied here. A subtype's extra fields would be dropped, so
		// subtypes fall through to their registered value-type convertor.
		if ("IDL:soadesigner/SOAElementData:1.0".equals(tlobj._getCLID())) {
			SOAElementDataImpl cnvObj = new SOAElementDataImpl();
			cnvObj.name = tlobj.name; // primitive type shared reference
			cnvObj.description = tlobj.description; // primitive type shared reference
			// Nested values are converted by their own convertors, so a subtype of SOAGroupData is
			// dispatched the same way.
			cnvObj.id = VNodeIdConvertor.convert(tlobj.id);
			cnvObj.group = SOAGroupDataConvertor.convert(tlobj.group);
			return cnvObj;
		}
		cnv = ARegistry.getValueTypeConvertor(tlobj._getCLID());
		return cnv.convert(tlobj);
	}
	catch (IllegalAccessException e) { throw new UnknownException(e); }
	catch (InstantiationException e) { throw new UnknownException(e); }
	catch (ClassNotFoundException e) { throw new UnknownException(e); }
}

/**     Converts a field datatype (struct field, argument) of type 'CORBA' to
 * datatype 'TL'.
 * @param aObj the given CORBA(!)-value to be converted.
 * @return the converted TL(!)-value
 */
public static com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData convert(SOAElementData aObj) 
{
	// Static entry point for CORBA to TL. It casts the shared instance's result the same way as
	// the opposite direction.
	return (com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData) _CNV.convert((ITLObject) aObj);
}

/** Converts a given CORBA-struct reference to an TL-struct reference. 
 * @param aObj Object to convert
 * @return converted object
 */
public ICLObject convert(ITLObject aObj) 
{
	// Converts CORBA to TL, even though the local variable is called tlobj.
	SOAElementData tlobj = (SOAElementData) aObj;
	try {
		if (tlobj == null) {
			return null;
		}
		// The first truncatable id, the most derived repository id, keys every registry lookup in
		// this direction.
		IConvertor cnv = ARegistry.getUserDefConvertor(tlobj._truncatable_ids()[0]);
		if (cnv != null) {
			return cnv.convert(aObj);
		}
		// Uses an exact class comparison, not instanceof. Subclasses of SOAElementDataImpl
		// therefore go to their own value-type convertor instead of losing fields here.
		if (tlobj.getClass() == SOAElementDataImpl.class) {
			// The TL object is created reflectively from the registered implementor class name.
			// Reflection failures are rethrown below as UnknownException.
			com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData cnvObj = (com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData) 
												(Class.forName(ARegistry.getValueTypeImplementor(tlobj._truncatable_ids()[0])).newInstance());
			cnvObj.name = tlobj.name; // primitive type shared reference
			cnvObj.description = tlobj.description; // primitive type shared reference
			cnvObj.id = VNodeIdConvertor.convert(tlobj.id);
			cnvObj.group = SOAGroupDataConvertor.convert(tlobj.group);
			return cnvObj;
		}
		cnv = ARegistry.getValueTypeConvertor(tlobj._truncatable_ids()[0]);
		return cnv.convert(aObj);
	}
	catch (IllegalAccessException e) { throw new UnknownException(e); }
	catch (InstantiationException e) { throw new UnknownException(e); }
	catch (ClassNotFoundException e) { throw new UnknownException(e); }
}

/**
 * Converts the given array of TL-structs to an array of CORBA-structs.
 *
 * @param aObj objects to convert
 * @return converted objects
 */
public static SOAElementData[] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData[] aObj)
{
	// A null array yields an empty array. Null elements stay null.
	if (aObj == null)
		return new SOAElementData[0];
	SOAElementData[] ret = new SOAElementData[aObj.length];
	for(int i = 0; i < aObj.length; i++)
		ret[i] = convert(aObj[i]);
	return ret;
}

/**
 * Converts a two-dimensional array of TL-structs to a two-dimensional array
 * of CORBA-structs values.
 *
 * @param aObj the given TL(!)-value to be converted.
 * @return the converted CORBA(!)-value
 */
public static SOAElementData[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData[][] aObj) {
	if (aObj == null)
		return new SOAElementData[0][];
	// Rows go through the one-dimensional overload, so a null row becomes an empty row.
	SOAElementData[][] ret = new SOAElementData[aObj.length][];
	for(int i = 0; i < aObj.length; i++)
    ret[i] = convert(aObj[i]);
	return ret;
}

/**
 * Converts the given array of CORBA-structs to an array of TL-structs.
 *
 * @param aObj objects to convert
 * @return converted objects
 */
public static com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData[] convert(SOAElementData[] aObj)
{
	if (aObj == null)
		return new com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData[0];
	com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData[] ret = new com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData[aObj.length];
	for(int i = 0; i < aObj.length; i++)
		ret[i] = convert(aObj[i]);
	return ret;
}

/**
 * Converts a two-dimensional array of CORBA-structs to a two-dimensional array
 * of TL-structs values.
 *
 * @param aObj the given CORBA(!)-value to be converted.
 * @return the converted TL(!)-value
 */
public static com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData[][] convert(SOAElementData[][] aObj) {
	// Same contract as the TL-to-CORBA version: null becomes an empty array, and null rows become
	// empty rows.
	if (aObj == null)
		return new com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData[0][];
	com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData[][] ret = new com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData[aObj.length][];
	for(int i = 0; i < aObj.length; i++)
		ret[i] = convert(aObj[i]);
	return ret;
}

/**
 * Shared instance behind the static convert overloads. It holds no state.
 */
static SOAElementDataConvertor _CNV = new SOAElementDataConvertor();
public static com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData _JAVA_TYPE = null;
public static SOAElementData _CORBA_TYPE = null;
  
}
