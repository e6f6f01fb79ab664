/*
 * Shared services that the AML reader's context-data handlers draw on during an import: the OID
 * and record factories, the method filter, logging, resources, and import settings such as the
 * importing user and target group.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AOID2Type;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.logging.Level;

interface IGlobals {

    public IOIDFactory getIOIDFactory();

    public ARecordFactory getRecordFactory();

    public void writeInfo(final Level a_Type, final String a_Msg);

    public AMethodFilter getMethodFiler();

    public IResourceBundle getResourceBundle();

    public AOID2Type getObjDefTypeMap();

    public void addFFTAsModelAttr(String a_FFT);

    public boolean isFFTAsModelAttr(String a_sAttrName);

    public String getImportUser();

    public boolean storeContentInMainModelGroup();

    public IOID getImportGroupID();
}
