/*
 * Converts an object to IBRDesignerVocabularyExportResultProgressBI by asking an IAdapter to
 * narrow itself, passing the interface's fully qualified name. The instanceof test is false for
 * null, so null and every non-adapter object raise BadParamException.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBRDesignerVocabularyExportResultProgressHelper
{
    public static final IBRDesignerVocabularyExportResultProgressBI narrow(Object object)
    {
        if ((object instanceof IAdapter)) {
            return (IBRDesignerVocabularyExportResultProgressBI)
                    ((IAdapter)object)
                            ._narrow("com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI");
        }

        throw new BadParamException();
    }
}
