/*
 * Maps the wire VBORulesFiles to the core type of the same simple name and back, including one-
 * and two-dimensional arrays of either. For single objects, a convertor registered under the wire
 * class name, if present, replaces the default field assignment.
 */
package com.quadetro.aris.cltech.common.ejb.boadmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBORulesFilesConvertor {

	public static com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles convert(VBORulesFiles _ejb) {
		if (_ejb == null) return null;
		
		// The lookup uses the wire class name in both directions, so one registered convertor must
		// handle both argument types.
		IConvertor userDefined = ARegistry.getUserDefConvertor(VBORulesFiles.class.getName());
		if (userDefined != null) return (com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles)userDefined.convert(_ejb);
		
		com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles _out = new com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles();
		// The arrays are assigned by reference, not copied, so the wire and core objects share
		// them and a change to one array shows in the other.
		_out.rules = _ejb.rules;
		_out.mappings = _ejb.mappings;
		return _out;
	}
	
	public static VBORulesFiles convert(com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles _out) {
		if (_out == null) return null;
		
		IConvertor userDefined = ARegistry.getUserDefConvertor(VBORulesFiles.class.getName());
		if (userDefined != null) return (VBORulesFiles)userDefined.convert(_out);
		
		VBORulesFiles _ejb = new VBORulesFiles();
		_ejb.rules = _out.rules;
		_ejb.mappings = _out.mappings;
		return _ejb;
	}
	
	public static com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles[] convert(VBORulesFiles[] _ejb) {
		// A null array gives an empty array and null elements give null. Null rows in
		// two-dimensional input give empty rows, so {null, {r}} becomes {{}, {c}}.
		if (_ejb==null) return new com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles[0];
		com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles[] _ret = new com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles[_ejb.length];
		for (int _i=0; _i<_ejb.length; _i++) _ret[_i] = convert(_ejb[_i]);
		return _ret;
	}
	
	public static com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles[][] convert(VBORulesFiles[][] _ejb) {
		if (_ejb==null) return new com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles[0][];
		com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles[][] _ret = new com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles[_ejb.length][];
		for (int _i=0; _i<_ejb.length; _i++) _ret[_i] = convert(_ejb[_i]);
		return _ret;
	}
	
	public static VBORulesFiles[] convert(com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles[] _out) {
		if (_out==null) return new VBORulesFiles[0];
		VBORulesFiles[] _ret = new VBORulesFiles[_out.length];
		for (int _i=0; _i<_out.length; _i++) _ret[_i] = convert(_out[_i]);
		return _ret;
	}
	
	public static VBORulesFiles[][] convert(com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles[][] _out) {
		if (_out==null) return new VBORulesFiles[0][];
		VBORulesFiles[][] _ret = new VBORulesFiles[_out.length][];
		for (int _i=0; _i<_out.length; _i++) _ret[_i] = convert(_out[_i]);
		return _ret;
	}
}
