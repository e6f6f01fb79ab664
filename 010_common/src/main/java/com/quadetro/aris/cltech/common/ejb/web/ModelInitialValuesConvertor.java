/*
 * Copies ModelInitialValues between its ejb form and its core form, in single, array and
 * two-dimensional array overloads. A single value is handed to a user-defined convertor if one is
 * registered under the ejb class name. Otherwise each field is copied into a new object, and only
 * the template GUID goes through its own convertor. The array overloads build a result array of
 * the same length and convert each element through the single-value methods.
 */
package com.quadetro.aris.cltech.common.ejb.web;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ModelInitialValuesConvertor {

    public static com.quadetro.aris.cltech.common.core.web.ModelInitialValues
        convert(ModelInitialValues initialValues)
    {
        // A null input maps to null before the registry is consulted, so a registered convertor
        // never receives null.
        if(initialValues == null) {
            return null;
        }
        // The registry is keyed by the ejb class name, and the reverse method below uses the same
        // key.
        IConvertor conv =
            ARegistry.getUserDefConvertor(ModelInitialValues.class.getName());
        // When a convertor is registered, its result is cast to the core type, so it must return
        // that type or this line throws ClassCastException.
        if(conv != null) {
            return (com.quadetro.aris.cltech.common.core.web.ModelInitialValues)conv.convert(initialValues);
        } else {
            com.quadetro.aris.cltech.common.core.web.ModelInitialValues result =
                new com.quadetro.aris.cltech.common.core.web.ModelInitialValues();

            // The primitive fields are copied by value, so later changes to the source object do
            // not reach the result.
            result.m_iFlags = initialValues.m_iFlags;
            result.m_shScale = initialValues.m_shScale;
            result.m_shPrintScale = initialValues.m_shPrintScale;
            result.m_shGridSize = initialValues.m_shGridSize;
            result.m_iBackGroundColor = initialValues.m_iBackGroundColor;
            result.m_iAttrHandling = initialValues.m_iAttrHandling;
            result.m_iArcRadius = initialValues.m_iArcRadius;
            result.m_iCurveRadius = initialValues.m_iCurveRadius;
            result.m_setTemplate = initialValues.m_setTemplate;
            // The template GUID is an object of the ejb-side VGUID type and so needs converting;
            // the boolean template flag next to it is copied unchanged.
            result.m_templateGUID = VGUIDConvertor.convert(initialValues.m_templateGUID);

            return result;
        }
    }

    public static ModelInitialValues
        convert(com.quadetro.aris.cltech.common.core.web.ModelInitialValues initialValues)
    {
        if(initialValues == null) {
            return null;
        }
        // Because this direction uses the same registry key, a registered convertor is handed core
        // objects here and ejb objects above, so it must handle both types.
        IConvertor conv =
            ARegistry.getUserDefConvertor(ModelInitialValues.class.getName());
        if(conv != null) {
            // The registered convertor's result is cast back to the ejb type, under the same rule
            // as the other direction.
            return (ModelInitialValues)conv.convert(initialValues);
        } else {
            ModelInitialValues result =
                new ModelInitialValues();

            result.m_iFlags = initialValues.m_iFlags;
            result.m_shScale = initialValues.m_shScale;
            result.m_shPrintScale = initialValues.m_shPrintScale;
            result.m_shGridSize = initialValues.m_shGridSize;
            result.m_iBackGroundColor = initialValues.m_iBackGroundColor;
            result.m_iAttrHandling = initialValues.m_iAttrHandling;
            result.m_iArcRadius = initialValues.m_iArcRadius;
            result.m_iCurveRadius = initialValues.m_iCurveRadius;
            result.m_setTemplate = initialValues.m_setTemplate;
            // The reverse GUID conversion relies on VGUIDConvertor also having an overload that
            // accepts the core GUID type.
            result.m_templateGUID = VGUIDConvertor.convert(initialValues.m_templateGUID);

            return result;
        }
    }

    public static com.quadetro.aris.cltech.common.core.web.ModelInitialValues[]
        convert(ModelInitialValues[] initialValues)
    {
        // A null array gives an empty array of the target type rather than null, while null
        // elements stay null.
        if(initialValues == null)
            return new com.quadetro.aris.cltech.common.core.web.ModelInitialValues[0];
        com.quadetro.aris.cltech.common.core.web.ModelInitialValues[] result =
            new com.quadetro.aris.cltech.common.core.web.ModelInitialValues[initialValues.length];
        for(int i = 0; i < initialValues.length; i++) {
            result[i] = convert(initialValues[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.web.ModelInitialValues[][]
        convert(ModelInitialValues[][] initialValues)
    {
        if(initialValues == null)
            return new com.quadetro.aris.cltech.common.core.web.ModelInitialValues[0][];
        com.quadetro.aris.cltech.common.core.web.ModelInitialValues[][] result =
            new com.quadetro.aris.cltech.common.core.web.ModelInitialValues[initialValues.length][];
        // Each row goes through the one-dimensional overload, so a null row becomes an empty
        // array; for example, {null} converts to {{}}.
        for(int i = 0; i < initialValues.length; i++) {
            result[i] = convert(initialValues[i]);
        }
        return result;
    }

    public static ModelInitialValues[]
        convert(com.quadetro.aris.cltech.common.core.web.ModelInitialValues[] initialValues)
    {
        // The same rule applies in this direction: a null array gives an empty ejb array, and the
        // length is always kept.
        if(initialValues == null)
            return new ModelInitialValues[0];
        ModelInitialValues[] result =
            new ModelInitialValues[initialValues.length];
        for(int i = 0; i < initialValues.length; i++) {
            result[i] = convert(initialValues[i]);
        }
        return result;
    }

    public static ModelInitialValues[][]
        convert(com.quadetro.aris.cltech.common.core.web.ModelInitialValues[][] initialValues)
    {
        if(initialValues == null)
            return new ModelInitialValues[0][];
        ModelInitialValues[][] result =
            new ModelInitialValues[initialValues.length][];
        for(int i = 0; i < initialValues.length; i++) {
            // A null inner row again comes back as an empty ejb array rather than null.
            result[i] = convert(initialValues[i]);
        }
        return result;
    }

}
