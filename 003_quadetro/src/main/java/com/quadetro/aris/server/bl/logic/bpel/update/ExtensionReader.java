/*
 * Turns the import plug-in's answer for each BPEL XML element it is given into the ExtensionInfo
 * that the BPEL reader consumes. The plug-in's symbol and attribute type names are translated into
 * numbers of the context's method through MethodApiNamesProvider. When the plug-in answers null,
 * or its call failed, no extension info is returned for that element.
 */
package com.quadetro.aris.server.bl.logic.bpel.update;

import com.quadetro.aris.common.xmlsoap.model.bpel.ExtensionData;
import com.quadetro.aris.common.xmlsoap.xml2bpel.ExtensionInfo;
import com.quadetro.aris.common.xmlsoap.xml2bpel.IExtensionDataReader;
import com.quadetro.aris.server.bl.logic.bpel.aris.BPELContext;
import com.quadetro.aris.server.bl.logic.bpel.aris.MethodApiNamesProvider;
import com.quadetro.aris.server.bl.logic.bpel.plugin.BpelImportExtensionAccess;
import com.quadetro.aris.server.plugins.bpelimport.IAttributeInfo;
import com.quadetro.aris.server.plugins.bpelimport.IBpelImportExtensionInfo;
import com.quadetro.aris.server.plugins.bpelimport.ImportKind;

import java.util.List;

import org.w3c.dom.Element;

final class ExtensionReader implements IExtensionDataReader {

    private final BpelImportExtensionAccess extensionAccess;
    private final MethodApiNamesProvider apiNamesProvider;

    public ExtensionReader(BpelImportExtensionAccess extensionAccess, BPELContext bpelContext) {
        this.extensionAccess = extensionAccess;
        // Needs bpelContext.getMethod(), so the context must already exist; the executer builds
        // this reader only while run is active.
        this.apiNamesProvider = new MethodApiNamesProvider(bpelContext.getMethod());
    }

    public ExtensionInfo readExtensionData(Element element) {
        IBpelImportExtensionInfo bpelImportExtensionInfo = extensionAccess.elementImporting(element);
        if (bpelImportExtensionInfo == null)
            return null;
        final ImportKind importKind = bpelImportExtensionInfo.getImportKind();
        // Only EXTENSION_ACTIVITY gets a real symbol number; every other kind gets -1.
        final int symbolNum = getSymbolNum(importKind, bpelImportExtensionInfo);
        final ExtensionData extensionData = new ExtensionData(symbolNum);
        addAttributeInfos(extensionData, bpelImportExtensionInfo);
        final List containedActivities = bpelImportExtensionInfo.getContainedActivities();

        // The two flags come straight from the import kind: SKIP gives (true, false),
        // EXTENSION_ACTIVITY gives (false, true), and any other kind gives (false, false).
        return new ExtensionInfo(
                ImportKind.SKIP == importKind,
                ImportKind.EXTENSION_ACTIVITY == importKind,
                bpelImportExtensionInfo.getEpcGuid(),
                extensionData,
                containedActivities);
    }

    private int getSymbolNum(ImportKind importKind, IBpelImportExtensionInfo bpelImportExtensionInfo) {
        if (ImportKind.EXTENSION_ACTIVITY == importKind)
            return apiNamesProvider.toSymbolNum(bpelImportExtensionInfo.getSymbolType());
        // no symbol for other import kinds
        return -1;
    }

    @SuppressWarnings("unchecked")
    private void addAttributeInfos(final ExtensionData extensionData, IBpelImportExtensionInfo bpelImportExtensionInfo) {
        final List<IAttributeInfo> attributeInfos = bpelImportExtensionInfo.getAttributeInfos();
        // A null list or null entries are skipped rather than failing the element.
        if (attributeInfos == null)
            return;
        for (final IAttributeInfo attributeInfo : attributeInfos) {
            if (attributeInfo == null)
                continue;
            // The type name is mapped to a method attribute type number, while the value is added
            // as the plug-in gave it.
            int attributeTypenum = apiNamesProvider.toAttributeTypenum(attributeInfo.getType());
            extensionData.addAttributeInfo(attributeTypenum, attributeInfo.getValue());
        }
    }

}
