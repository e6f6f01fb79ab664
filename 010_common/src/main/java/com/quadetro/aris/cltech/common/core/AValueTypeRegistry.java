/*
 * Keeps three string-to-string lookup tables for convertors, implementors and factories, each a
 * raw HashMap keyed by an IDL-style type id such as "IDL:ariscommon/VGUID:1.0". The constructor
 * fills only the implementor table, mapping each listed value type id to the fully qualified name
 * of a Java class. The convertor and factory tables start empty and change only through their add
 * methods or through the maps handed out by their getters. Each lookup is a plain map get, so an
 * unknown key yields null rather than an error.
 */
package com.quadetro.aris.cltech.common.core;

import com.quadetro.aris.common.cl.framework.IValuetypeRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances carry no shared static state: each new registry builds its own three maps and refills
 * the implementor table, so entries added to one instance are invisible to another.
 */
public class AValueTypeRegistry implements IValuetypeRegistry {

    //
    // public
    //
    public void addConvertor(String key, String value) {
        // Uses HashMap.put, so adding an existing key silently replaces the earlier value, and
        // null keys and values are accepted.
        m_Convertors.put(key, value);
    }

    public String getConvertor(String key) {
        // The cast is needed because the map is raw; it returns null both for a missing key and
        // for a key stored with a null value, and throws ClassCastException if a non-String value
        // was placed in the map through getConvertors().
        return (String) m_Convertors.get(key);
    }

    public Map getConvertors() {
        // Returns the field itself rather than a copy, so callers can read, add or remove
        // convertors directly and every later getConvertor call sees those changes.
        return m_Convertors;
    }

    public void addImplementor(String key, String value) {
        // Same replace-on-duplicate behaviour as addConvertor, which lets a caller override any
        // class name that init() registered for a given id.
        m_Implementors.put(key, value);
    }

    public String getImplementor(String key) {
        // For example getImplementor("IDL:ariscommon/VGUID:1.0") returns
        // "com.quadetro.aris.cltech.common.core.ariscommon.VGUID", while an id with a different
        // version suffix such as ":2.0" returns null because keys are matched as exact strings.
        return (String) m_Implementors.get(key);
    }

    public Map getImplementors() {
        // Hands out the live implementor map, which after construction already holds every entry
        // added in init(); callers that iterate it see HashMap order, not the registration order
        // below.
        return m_Implementors;
    }
    
    public void addFactory(String key, String value) {
        // Nothing in this class adds factories, so this table stays empty unless callers fill it.
        m_Factories.put(key, value);
    }

    public String getFactory(String key) {
        // Returns null for every key until addFactory or the map from getFactories() has supplied
        // one, and carries the same cast rule as getConvertor.
        return (String) m_Factories.get(key);
    }

    public Map getFactories() {
        // Like the other getters this exposes the backing map, so it is the only way to remove or
        // clear factory entries.
        return m_Factories;
    }

    //
    // constructor
    //
    public AValueTypeRegistry() {
        // Field initializers run after super() returns and before the rest of this body, so all
        // three maps already exist when init() fills the implementor table.
        super();
        // Because registration happens here, a registry is complete for the listed value types as
        // soon as it is constructed, and no separate setup call is required.
        init();
    }

    //
    // private
    //
    private void init() {
        // In each entry the segment between "IDL:" and the slash names the subpackage under
        // com.quadetro.aris.cltech.common.core, and the segment before ":1.0" names the simple
        // class name, so "IDL:ariscommon/VGUID:1.0" resolves to ...core.ariscommon.VGUID.
        addImplementor("IDL:ariscommon/VGUID:1.0", "com.quadetro.aris.cltech.common.core.ariscommon.VGUID");
        addImplementor("IDL:ariscommon/VSOID:1.0", "com.quadetro.aris.cltech.common.core.ariscommon.VSOID");
        addImplementor("IDL:ariscommon/VSXIOID:1.0", "com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID");
        addImplementor("IDL:ariscommon/VXIGUID:1.0", "com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID");
        // Only the value is a class name string; nothing here loads or checks the class, so a
        // wrong name surfaces only where a caller uses the returned string.
        addImplementor("IDL:boanalysis/VBOAnalysisItem:1.0", "com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem");
        addImplementor("IDL:boanalysis/VBOCalcNode:1.0", "com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode");
        addImplementor("IDL:boanalysis/VBOConst:1.0", "com.quadetro.aris.cltech.common.core.boanalysis.VBOConst");
        addImplementor("IDL:boanalysis/VBOCustomItem:1.0", "com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem");
        addImplementor("IDL:boanalysis/VBODimension:1.0", "com.quadetro.aris.cltech.common.core.boanalysis.VBODimension");
        addImplementor("IDL:boanalysis/VBOItemType:1.0", "com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType");
        addImplementor("IDL:boanalysis/VBOKPI:1.0", "com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI");
        addImplementor("IDL:boanalysis/VBONodeRef:1.0", "com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef");
        addImplementor("IDL:boanalysis/VBOOperation:1.0", "com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation");
        addImplementor("IDL:boanalysis/VBOSubject:1.0", "com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject");
        addImplementor("IDL:boanalysis/VBOSubjectAnalysisItem:1.0", "com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem");
        addImplementor("IDL:boanalysis/VBOUserType:1.0", "com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType");
        addImplementor("IDL:bocube/VBORatioNode:1.0", "com.quadetro.aris.cltech.common.core.bocube.VBORatioNode");
        addImplementor("IDL:bocube/VBORatioNodeID:1.0", "com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID");
        addImplementor("IDL:bocube/VBORatioNodeTree:1.0", "com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree");
        addImplementor("IDL:bocube/VBOSavePointNode:1.0", "com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode");
        addImplementor("IDL:bocube/VRange:1.0", "com.quadetro.aris.cltech.common.core.bocube.VRange");
        addImplementor("IDL:boexplorer/VBOCockpitTreeNode:1.0", "com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNode");
        addImplementor("IDL:boexplorer/VBODimensionNode:1.0", "com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode");
        addImplementor("IDL:boexplorer/VBOExplorerNode:1.0", "com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode");
        addImplementor("IDL:boexplorer/VBOItemData:1.0", "com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData");
        // The same simple name VBOKPI also appears under boanalysis; the module part of the key
        // keeps the two ids distinct and maps each to its own package.
        addImplementor("IDL:boexplorer/VBOKPI:1.0", "com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI");
        addImplementor("IDL:boexplorer/VBOKPIGroup:1.0", "com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup");
        addImplementor("IDL:boexplorer/VBONodeData:1.0", "com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData");
        addImplementor("IDL:boexplorer/VBORootData:1.0", "com.quadetro.aris.cltech.common.core.boexplorer.VBORootData");
        addImplementor("IDL:boexplorer/VBOSheetNode:1.0", "com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode");
        addImplementor("IDL:boexplorer/VBOTemplateNode:1.0", "com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode");
        addImplementor("IDL:boexplorer/VBOTreeNode:1.0", "com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode");
        addImplementor("IDL:bomerge/VBOExSheetIdSetInstanceId:1.0", "com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId");
        addImplementor("IDL:bomerge/VBOMatrixSource:1.0", "com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource");
        addImplementor("IDL:bomerge/VBOMatrixTarget:1.0", "com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget");
        addImplementor("IDL:bomerge/VBOSheetIdSetInstanceId:1.0", "com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId");
        addImplementor("IDL:bomerge/VBOSource:1.0", "com.quadetro.aris.cltech.common.core.bomerge.VBOSource");
        addImplementor("IDL:bomerge/VBOTarget:1.0", "com.quadetro.aris.cltech.common.core.bomerge.VBOTarget");
        addImplementor("IDL:bomerge/VBOTreeSource:1.0", "com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource");
        addImplementor("IDL:bomerge/VBOTreeTarget:1.0", "com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTarget");
        // The soadesigner types drop the V prefix, but the key still repeats the class name
        // exactly, keeping the id-to-class rule of the other entries.
        addImplementor("IDL:soadesigner/SOAElementData:1.0", "com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData");
        addImplementor("IDL:soadesigner/SOAGroupData:1.0", "com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData");
        addImplementor("IDL:soadesigner/SOAModelData:1.0", "com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData");
        addImplementor("IDL:soadesigner/SOAObjectData:1.0", "com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData");
        addImplementor("IDL:soadesigner/VSOIDWithType:1.0", "com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType");
        addImplementor("IDL:web/VFilterInfo:1.0", "com.quadetro.aris.cltech.common.core.web.VFilterInfo");
        // VLangInfo is registered again under webadministrator; both keys coexist because they
        // differ in the module segment, not in the type name.
        addImplementor("IDL:web/VLangInfo:1.0", "com.quadetro.aris.cltech.common.core.web.VLangInfo");
        addImplementor("IDL:webadministrator/VFontStyleNodeInfo:1.0", "com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo");
        addImplementor("IDL:webadministrator/VFontStyleSheetInfo:1.0", "com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo");
        addImplementor("IDL:webadministrator/VLangInfo:1.0", "com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo");
        addImplementor("IDL:webadministrator/VPrefix:1.0", "com.quadetro.aris.cltech.common.core.webadministrator.VPrefix");
        addImplementor("IDL:webchangemanagement/VCMAttrDef:1.0", "com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef");
        addImplementor("IDL:webchangemanagement/VCMAttrTextDef:1.0", "com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef");
        addImplementor("IDL:webchangemanagement/VCMDate:1.0", "com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate");
        addImplementor("IDL:webchangemanagement/VCMInt:1.0", "com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt");
        addImplementor("IDL:webchangemanagement/VCMItem:1.0", "com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem");
        addImplementor("IDL:webchangemanagement/VCMStatusInfo:1.0", "com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo");
        addImplementor("IDL:webdesigner/VArisInfo:1.0", "com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo");
        addImplementor("IDL:webdesigner/VAttrMapper:1.0", "com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper");
        addImplementor("IDL:webdesigner/VAttributeInfo:1.0", "com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo");
        addImplementor("IDL:webdesigner/VAttributeRefresher:1.0", "com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher");
        addImplementor("IDL:webdesigner/VConnectableDefInfo:1.0", "com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo");
        addImplementor("IDL:webdesigner/VConnectableOccInfo:1.0", "com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo");
        addImplementor("IDL:webdesigner/VCxnInfo:1.0", "com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo");
        addImplementor("IDL:webdesigner/VDesignerLangInfo:1.0", "com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo");
        addImplementor("IDL:webdesigner/VModelAssignmentInfo:1.0", "com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo");
        addImplementor("IDL:webdesigner/VModelInfo:1.0", "com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo");
        addImplementor("IDL:webdesigner/VModelInfoEx:1.0", "com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx");
        addImplementor("IDL:webdesigner/VObjDefSearchInfo:1.0", "com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo");
        addImplementor("IDL:webdesigner/VOccInfo:1.0", "com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo");
        addImplementor("IDL:webdesigner/VOpenInfo:1.0", "com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo");
        // An exception-like type is registered here as an ordinary value type entry and is looked
        // up the same way as every other id.
        addImplementor("IDL:webdesigner/VServerExceptionAsValuetype:1.0", "com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype");
        addImplementor("IDL:webdesigner/VSuperiorConnectableDefInfo:1.0", "com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo");
        addImplementor("IDL:webdesigner/VSuperiorObjDefInfo:1.0", "com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo");
        addImplementor("IDL:webexplorer/VExplorerItemData:1.0", "com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData");
        addImplementor("IDL:webexplorer/VItemData:1.0", "com.quadetro.aris.cltech.common.core.webexplorer.VItemData");
        addImplementor("IDL:webexplorer/VNameData:1.0", "com.quadetro.aris.cltech.common.core.webexplorer.VNameData");
        addImplementor("IDL:webexplorer/VObjDefItemData:1.0", "com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData");
        addImplementor("IDL:webexplorer/VPattern:1.0", "com.quadetro.aris.cltech.common.core.webexplorer.VPattern");
        addImplementor("IDL:webexplorer/VShortcutItemData:1.0", "com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData");
        addImplementor("IDL:webexplorer/VTree:1.0", "com.quadetro.aris.cltech.common.core.webexplorer.VTree");
        addImplementor("IDL:webuseradministrator/VAccessRight:1.0", "com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight");
        addImplementor("IDL:webuseradministrator/VDetailedUser:1.0", "com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser");
        addImplementor("IDL:webuseradministrator/VDetailedUserGroup:1.0", "com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup");
        addImplementor("IDL:webuseradministrator/VUser:1.0", "com.quadetro.aris.cltech.common.core.webuseradministrator.VUser");
        addImplementor("IDL:webuseradministrator/VUserBase:1.0", "com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase");
        // Last registration; any id not listed in this method has no implementor until a caller
        // adds one with addImplementor.
        addImplementor("IDL:webuseradministrator/VUserGroup:1.0", "com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup");
    }

    /**
     * Backing store for the convertor table, shared by addConvertor, getConvertor and
     * getConvertors.
     */
    private Map m_Convertors = new HashMap();
    /**
     * Backing store for the id-to-class-name table filled by init(); it must be initialized before
     * the constructor body runs, which the field initializer guarantees.
     */
    private Map m_Implementors = new HashMap();
    /**
     * Backing store for the factory table; nothing in this class writes to it, so it is empty
     * after construction.
     */
    private Map m_Factories = new HashMap();

}
