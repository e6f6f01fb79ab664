/*
 * Copies model initial values between the CORBA struct in this package and the core web class of
 * the same name. It works in both directions and for single objects, arrays and two-dimensional
 * arrays. Each scalar field is assigned directly, while the template GUID goes through
 * VGUIDConvertor so that it changes type too. The array forms build a new array of the same length
 * and convert element by element through the single-object method, so a null element stays null.
 */
package com.quadetro.aris.cltech.common.corba.web;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

public class ModelInitialValuesConvertor {


	public static com.quadetro.aris.cltech.common.core.web.ModelInitialValues convert(ModelInitialValues in) {
		// A null input yields null, which lets the array loops keep null slots in place.
		if(in == null)
			return null;


		com.quadetro.aris.cltech.common.core.web.ModelInitialValues out = new com.quadetro.aris.cltech.common.core.web.ModelInitialValues();


		out.m_iFlags = in.m_iFlags;
		out.m_shScale = in.m_shScale;
		out.m_shPrintScale = in.m_shPrintScale;
		out.m_shGridSize = in.m_shGridSize;
		out.m_iBackGroundColor = in.m_iBackGroundColor;
		out.m_iAttrHandling = in.m_iAttrHandling;
		out.m_iArcRadius = in.m_iArcRadius;
		out.m_iCurveRadius = in.m_iCurveRadius;
		out.m_setTemplate = in.m_setTemplate;
		// The GUID is the only field that is not a plain value copy; it needs its own conversion
		// into the target side's GUID type.
		out.m_templateGUID = VGUIDConvertor.convert(in.m_templateGUID);

		return out;
	}

	public static ModelInitialValues convert(com.quadetro.aris.cltech.common.core.web.ModelInitialValues in) {
		if(in == null)
			return null;


		ModelInitialValues out = new ModelInitialValues();


		out.m_iFlags = in.m_iFlags;
		out.m_shScale = in.m_shScale;
		out.m_shPrintScale = in.m_shPrintScale;
		out.m_shGridSize = in.m_shGridSize;
		out.m_iBackGroundColor = in.m_iBackGroundColor;
		out.m_iAttrHandling = in.m_iAttrHandling;
		out.m_iArcRadius = in.m_iArcRadius;
		out.m_iCurveRadius = in.m_iCurveRadius;
		out.m_setTemplate = in.m_setTemplate;
		out.m_templateGUID = VGUIDConvertor.convert(in.m_templateGUID);

		return out;
	}

	public static com.quadetro.aris.cltech.common.core.web.ModelInitialValues[] convert(ModelInitialValues[] ain){
		// A null array becomes an empty array rather than null, so callers can always iterate the
		// result.
		if(ain == null)
			return new 	com.quadetro.aris.cltech.common.core.web.ModelInitialValues[0];

		com.quadetro.aris.cltech.common.core.web.ModelInitialValues aout[] = new com.quadetro.aris.cltech.common.core.web.ModelInitialValues[ain.length];
		for(int i = 0;i < ain.length;i++)
			aout[i] = convert(ain[i]);

		return aout;
	}

	public static com.quadetro.aris.cltech.common.core.web.ModelInitialValues[][] convert(ModelInitialValues[][] ain){
		if(ain == null)
			return new 	com.quadetro.aris.cltech.common.core.web.ModelInitialValues[0][];

		com.quadetro.aris.cltech.common.core.web.ModelInitialValues aout[][] = new com.quadetro.aris.cltech.common.core.web.ModelInitialValues[ain.length][];
		// Each row is passed to the one-dimensional overload, so a null row comes back as a
		// zero-length array, not null; for example {{a}, null} becomes {{a'}, {}}.
		for(int i = 0;i < ain.length;i++)
			aout[i] = convert(ain[i]);

		return aout;
	}

	public static ModelInitialValues[] convert(com.quadetro.aris.cltech.common.core.web.ModelInitialValues[] ain){
		if(ain == null)
			return new ModelInitialValues[0];

		ModelInitialValues aout[] = new ModelInitialValues[ain.length];
		for(int i = 0;i < ain.length;i++)
			aout[i] = convert(ain[i]);

		return aout;
	}

	public static ModelInitialValues[][] convert(com.quadetro.aris.cltech.common.core.web.ModelInitialValues[][] ain){
		// Rows are handled the same way as in the other direction: a null row turns into an empty
		// array.
		if(ain == null)
			return new ModelInitialValues[0][];

		ModelInitialValues aout[][] = new ModelInitialValues[ain.length][];
		for(int i = 0;i < ain.length;i++)
			aout[i] = convert(ain[i]);

		return aout;
	}
}
