/*
 * Copies CoSelectionInfo values between the CORBA package and the core.webreport package, in both
 * directions. The single-object overloads build a new target object field by field, the array
 * overloads apply them to each entry, and the two-dimensional overloads apply the one-dimensional
 * ones to each row. Null single objects give null, while null arrays give empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class CoSelectionInfoConvertor {
    public static com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo convert(com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfo org) {
    	// Returning null here is what lets arrays containing null entries convert without a
    	// NullPointerException.
    	if(org==null){
    		return null;
    	}
        com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo clone = new com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo();

        clone.nItemKind = org.nItemKind;
        clone.nType = org.nType;
        // The oid is the one field routed through VNodeIdConvertor; the ints are copied and the
        // strings assigned, so both objects share the same String instances.
        clone.oid = VNodeIdConvertor.convert(org.oid);
        clone.sGUID = org.sGUID;
        clone.sDataInfo = org.sDataInfo;

        return clone;
    }

    public static com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfo convert(com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo org) {
    	if(org==null){
    		return null;
    	}
        com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfo clone = new com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfo();

        clone.nItemKind = org.nItemKind;
        clone.nType = org.nType;
        clone.oid = VNodeIdConvertor.convert(org.oid);
        clone.sGUID = org.sGUID;
        clone.sDataInfo = org.sDataInfo;

        return clone;
    }

    public static com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo[] convert(com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfo[] org) {
        // A null array produces a zero-length array, so callers can iterate the result without a
        // null check; for example a null input gives length 0, and {a, null} gives {a', null}.
        if(org==null) {
        	return new com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo[0];
        }

        com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo[] as = new com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo[org.length];

        for(int i=0;i<org.length;i++){
        	as[i]=CoSelectionInfoConvertor.convert(org[i]);
        }

        return as;
    }

    public static com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo[][] convert(com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfo[][] org) {
        if(org==null) {
        	return new com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo[0][];
        }

        // Only the outer array is allocated; each row comes from the one-dimensional overload,
        // which also turns a null row into an empty one.
        com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo[][] as = new com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo[org.length][];

        for(int i=0;i<org.length;i++){
        	as[i]=CoSelectionInfoConvertor.convert(org[i]);
        }

        return as;
    }

    public static com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfo[] convert(com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo[] org) {
        if(org==null) {
        	return new com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfo[0];
        }

        // Unqualified CoSelectionInfo here is the CORBA class of this package, the target of this
        // direction.
        CoSelectionInfo[] as = new CoSelectionInfo[org.length];

        for(int i=0;i<org.length;i++){
        	as[i]=CoSelectionInfoConvertor.convert(org[i]);
        }

        return as;
    }

    public static com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfo[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo[][] org) {
        if(org==null) {
        	return new com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfo[0][];
        }

        CoSelectionInfo[][] as = new CoSelectionInfo[org.length][];

        for(int i=0;i<org.length;i++){
        	as[i]=CoSelectionInfoConvertor.convert(org[i]);
        }

        return as;
    }



}
