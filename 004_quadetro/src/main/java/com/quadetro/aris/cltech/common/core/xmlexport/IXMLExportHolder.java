package com.quadetro.aris.cltech.common.core.xmlexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holds one XML export component in a public field that a callee may assign, and the caller then
 * reads it.
 */
public class IXMLExportHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = -8529678250131000642L;
        public IXMLExportBI value;
        /**
         * Leaves value null.
         */
        public IXMLExportHolder(){}
        public IXMLExportHolder(IXMLExportBI initial){value = initial;}

}
