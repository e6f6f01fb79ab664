/*
 * Converts VBOItem between its core-layer and transfer forms, singly and as one- and
 * two-dimensional arrays. Single conversions defer to a user-defined convertor registered in
 * ARegistry under the transfer VBOItem class name; otherwise they copy the fields, converting the
 * id through VActionObjectIdConvertor. The array methods convert element by element.
 */
package com.quadetro.aris.cltech.common.ejb.boimport;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOItemConvertor {

	public static com.quadetro.aris.cltech.common.core.boimport.VBOItem convert(
			VBOItem tlObj) {
		if (tlObj == null) {
			return null;
		}
		// Both directions look up the same registry key, so a registered convertor must handle
		// core and transfer inputs alike.
		IConvertor convertor = ARegistry.getUserDefConvertor(VBOItem.class.getName());
		if (convertor != null) {
			return (com.quadetro.aris.cltech.common.core.boimport.VBOItem) convertor.convert(tlObj);
		}
		com.quadetro.aris.cltech.common.core.boimport.VBOItem clObj = new com.quadetro.aris.cltech.common.core.boimport.VBOItem();
		clObj.m_id = VActionObjectIdConvertor.convert(tlObj.m_id);
        // The name reference is assigned directly, while the id gets its own conversion.
        clObj.m_name = tlObj.m_name;
        return clObj;
	}

	public static VBOItem convert(
			com.quadetro.aris.cltech.common.core.boimport.VBOItem clObj) {
		// A null input returns null before any registry lookup.
		if (clObj == null) {
			return null;
		}
		IConvertor convertor = ARegistry.getUserDefConvertor(VBOItem.class.getName());
		if (convertor != null) {
			return (VBOItem) convertor.convert(clObj);
		}
		VBOItem tlObj = new VBOItem();
		tlObj.m_id = VActionObjectIdConvertor.convert(clObj.m_id);
        tlObj.m_name = clObj.m_name;
        return tlObj;
	}

	public static com.quadetro.aris.cltech.common.core.boimport.VBOItem[] convert(
			VBOItem[] tlObjs) {
		// A null array yields an empty array, and null elements become null.
		if (tlObjs == null) {
			return new com.quadetro.aris.cltech.common.core.boimport.VBOItem[0];
		}
		com.quadetro.aris.cltech.common.core.boimport.VBOItem[] clObjs = new com.quadetro.aris.cltech.common.core.boimport.VBOItem[tlObjs.length];
		for (int i = 0; i < tlObjs.length; i++) {
			clObjs[i] = convert(tlObjs[i]);
		}
		return clObjs;
	}

	public static com.quadetro.aris.cltech.common.core.boimport.VBOItem[][] convert(
			VBOItem[][] tlObjs) {
		if (tlObjs == null) {
			return new com.quadetro.aris.cltech.common.core.boimport.VBOItem[0][];
		}
		com.quadetro.aris.cltech.common.core.boimport.VBOItem[][] clObjs = new com.quadetro.aris.cltech.common.core.boimport.VBOItem[tlObjs.length][];
		// Each row goes through the one-dimensional method, so a null row becomes an empty array:
		// {null, {x}} yields {{}, {x'}}.
		for (int i = 0; i < tlObjs.length; i++) {
			clObjs[i] = convert(tlObjs[i]);
		}
		return clObjs;
	}

	public static VBOItem[] convert(
			com.quadetro.aris.cltech.common.core.boimport.VBOItem[] clObjs) {
		if (clObjs == null) {
			return new VBOItem[0];
		}
		VBOItem[] tlObjs = new VBOItem[clObjs.length];
		for (int i = 0; i < clObjs.length; i++) {
			tlObjs[i] = convert(clObjs[i]);
		}
		return tlObjs;
	}

	public static VBOItem[][] convert(
			com.quadetro.aris.cltech.common.core.boimport.VBOItem[][] clObjs) {
		if (clObjs == null) {
			return new VBOItem[0][];
		}
		VBOItem[][] tlObjs = new VBOItem[clObjs.length][];
		for (int i = 0; i < clObjs.length; i++) {
			tlObjs[i] = convert(clObjs[i]);
		}
		return tlObjs;
	}

}
