/*
 * Translates CoReportDefinitionInfoS records between the ejb and core package classes, both ways,
 * singly and as one- and two-dimensional arrays. For each record it first asks ARegistry for a
 * user-defined IConvertor and, if one is registered, returns that convertor's result cast to the
 * target type; otherwise it builds the target field by field. Array overloads delegate element by
 * element down to the single-record methods, which the holder convertors in this package also
 * call.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoReportDefinitionInfoSConvertor {
	/**
	 * Null gives null before the registry is consulted. The lookup key is the ejb class name in
	 * both directions, so a registered convertor receives objects of either type, and a result of
	 * the wrong type fails the cast with ClassCastException.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS convert(CoReportDefinitionInfoS _from) {
      if (_from == null) {
         return null;
      }
      IConvertor _convert = ARegistry.getUserDefConvertor(CoReportDefinitionInfoS.class.getName());
 	  if (_convert != null) {
       	return (com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS)_convert.convert(_from);
 	  }
      // With no registered convertor, the fields are copied one by one. Ints and strings are
      // assigned directly and the context array goes through CoContextSConvertor. m_sMoreInfo and
      // m_aSupportedOutputFormats are assigned as references, so source and result share those two
      // arrays.
      com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS _to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS();
      _to.m_nComponentID = _from.m_nComponentID;
      _to.m_sGUID = _from.m_sGUID;
      _to.m_sLocalizedName = _from.m_sLocalizedName;
      _to.m_sDescription = _from.m_sDescription;
      _to.m_aContext = CoContextSConvertor.convert(_from.m_aContext);
      _to.m_nFileType = _from.m_nFileType;
      _to.m_sMoreInfo = _from.m_sMoreInfo;
      _to.m_aSupportedOutputFormats = _from.m_aSupportedOutputFormats;
      _to.m_nSoftwareComponent = _from.m_nSoftwareComponent;
      return _to;
   }
	/**
	 * Core-to-ejb direction. It queries the registry with the same ejb class name as the other
	 * direction and copies the same fields in the same way, including the shared array references.
	 */
	public static CoReportDefinitionInfoS convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS _from) {
      if (_from == null) {
         return null;
      }
      IConvertor _convert = ARegistry.getUserDefConvertor(CoReportDefinitionInfoS.class.getName());
 	  if (_convert != null) {
       	return (CoReportDefinitionInfoS)_convert.convert(_from);
 	  }
      CoReportDefinitionInfoS _to = new CoReportDefinitionInfoS();
      _to.m_nComponentID = _from.m_nComponentID;
      _to.m_sGUID = _from.m_sGUID;
      _to.m_sLocalizedName = _from.m_sLocalizedName;
      _to.m_sDescription = _from.m_sDescription;
      _to.m_aContext = CoContextSConvertor.convert(_from.m_aContext);
      _to.m_nFileType = _from.m_nFileType;
      _to.m_sMoreInfo = _from.m_sMoreInfo;
      _to.m_aSupportedOutputFormats = _from.m_aSupportedOutputFormats;
      _to.m_nSoftwareComponent = _from.m_nSoftwareComponent;
      return _to;
   }
	/**
	 * A null array yields a zero-length array. Each element, null ones included, goes through the
	 * single overload, so a null slot stays null and the length is kept.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS[] convert(CoReportDefinitionInfoS[] _from) {
		if (_from == null) {
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS[0];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS[] _to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS[_from.length];
		for (int i=0; i < _from.length; i++) {
			_to[i] = convert(_from[i]);
		}
    	return _to;
	}
	/**
	 * Rows use the one-dimensional overload, so a null row turns into an empty array: {{r}, null}
	 * gives {{r'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS[][] convert(CoReportDefinitionInfoS[][] _from) {
		if (_from == null) {
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS[0][];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS[][] _to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS[_from.length][];
		for (int i=0; i < _from.length; i++) {
			_to[i] = convert(_from[i]);
		}
    	return _to;
	}
	/**
	 * Core-to-ejb array counterpart with the same null and length rules.
	 */
	public static CoReportDefinitionInfoS[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS[] _from) {
		if (_from == null) {
			return new CoReportDefinitionInfoS[0];
		}
		CoReportDefinitionInfoS[] _to = new CoReportDefinitionInfoS[_from.length];
		for (int i=0; i < _from.length; i++) {
			_to[i] = convert(_from[i]);
		}
    	return _to;
	}
	public static CoReportDefinitionInfoS[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS[][] _from) {
		if (_from == null) {
			return new CoReportDefinitionInfoS[0][];
		}
		CoReportDefinitionInfoS[][] _to = new CoReportDefinitionInfoS[_from.length][];
		for (int i=0; i < _from.length; i++) {
			_to[i] = convert(_from[i]);
		}
    	return _to;
	}
}
