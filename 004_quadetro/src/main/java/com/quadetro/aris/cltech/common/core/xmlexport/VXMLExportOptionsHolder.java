/*
 * Holds one export option set in a public field that a callee can reassign for the caller.
 */
package com.quadetro.aris.cltech.common.core.xmlexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VXMLExportOptionsHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = 1217171235577060801L;
        public VXMLExportOptions value;
        /**
         * value starts null.
         */
        public VXMLExportOptionsHolder(){}
        public VXMLExportOptionsHolder(VXMLExportOptions initial){value = initial;}

}
