/*
 * Holds one ESR option set in a public field that a callee may replace, and the caller then reads
 * it.
 */
package com.quadetro.aris.cltech.common.core.xmlexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VXMLExportOptionsESRHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = -2085648220141660120L;
        public VXMLExportOptionsESR value;
        /**
         * Leaves value null.
         */
        public VXMLExportOptionsESRHolder(){}
        public VXMLExportOptionsESRHolder(VXMLExportOptionsESR initial){value = initial;}

}
