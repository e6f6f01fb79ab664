/*
 * Converts VCompleteConfDefModel between its ejb form here and its core form, for single objects,
 * arrays and arrays of arrays. Each single-object convert returns null for null, then defers to a
 * user-defined convertor that ARegistry holds under the ejb class name, if one is registered.
 * Otherwise it creates a new target and fills m_Model and m_lstNames through
 * VConfUserModelConvertor and VConfNameStructConvertor. Array overloads reuse the single-object
 * ones element by element, and the two-dimensional overloads reuse the one-dimensional ones.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

@SuppressWarnings({"unchecked"})

/**
 * @ addline ejb convertor
 */
public class VCompleteConfDefModelConvertor {

    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel convert(VCompleteConfDefModel src) {
        if(src == null) return null;
        // The lookup key is the ejb class name in both directions, so one registered convertor
        // serves both, and its result is cast to the expected type; a result of the wrong type
        // raises ClassCastException.
        IConvertor convertor = ARegistry.getUserDefConvertor(VCompleteConfDefModel.class.getName());
        if(convertor != null) {
            return (com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel) convertor.convert(src);
        }
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel dst = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel();

		// attributes of VCompleteConfDefModel
		dst.m_Model = VConfUserModelConvertor.convert(src.m_Model);
		dst.m_lstNames = VConfNameStructConvertor.convert(src.m_lstNames);

		return dst;
	}

	public static VCompleteConfDefModel convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel src) {
        if(src == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VCompleteConfDefModel.class.getName());
        if(convertor != null) {
            return (VCompleteConfDefModel) convertor.convert(src);
        }
		VCompleteConfDefModel dst = new VCompleteConfDefModel();

		// attributes of VCompleteConfDefModel
		dst.m_Model = VConfUserModelConvertor.convert(src.m_Model);
		dst.m_lstNames = VConfNameStructConvertor.convert(src.m_lstNames);

		return dst;
	}

    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel[] convert(VCompleteConfDefModel[] src) {
        // A null array converts to an empty one, so the array forms never return null, though
        // elements that were null stay null.
        if(src == null) return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel[0];
    	com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel[] dst = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel[src.length];
    	for(int i = 0; i< src.length; i++) dst[i] = convert(src[i]);
    	return dst;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel[][] convert(VCompleteConfDefModel[][] src) {
        if(src == null) return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel[0][];
    	com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel[][] dst = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel[src.length][];
    	for(int i = 0; i< src.length; i++) dst[i] = convert(src[i]);
    	return dst;
    }

    public static VCompleteConfDefModel[] convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel[] src) {
        if(src == null) return new VCompleteConfDefModel[0];
    	VCompleteConfDefModel[] dst = new VCompleteConfDefModel[src.length];
    	for(int i = 0; i< src.length; i++) dst[i] = convert(src[i]);
    	return dst;
    }

    public static VCompleteConfDefModel[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel[][] src) {
        if(src == null) return new VCompleteConfDefModel[0][];
    	VCompleteConfDefModel[][] dst = new VCompleteConfDefModel[src.length][];
    	for(int i = 0; i< src.length; i++) dst[i] = convert(src[i]);
    	return dst;
    }
	
}
