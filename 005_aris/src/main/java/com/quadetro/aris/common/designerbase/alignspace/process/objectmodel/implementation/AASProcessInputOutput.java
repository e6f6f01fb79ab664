/*
 * Wraps the single string value of an entry in a shape's input or output list. Equality depends
 * only on that value, so entries with the same string from any IASProcessInputOutput
 * implementation match each other in list containment checks.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.implementation;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessInputOutput;
import com.quadetro.utils.misc.AUtilsHelper;

public class AASProcessInputOutput implements IASProcessInputOutput {

    String m_value;

    public AASProcessInputOutput(String value) {
        m_value = value;
    }

    @Override
    public String getValue() {
        return m_value;
    }

    @Override
    public boolean equals(Object other) {
        if(!(other instanceof IASProcessInputOutput)) {
            return false;
        }

        return AUtilsHelper.safeEquals(((IASProcessInputOutput) other).getValue(), this.getValue());
    }

}
