/*
 * Keeps three lookup tables keyed by valuetype repository ID, mapping each ID to a class name for
 * a convertor, an implementor or a factory. The constructor creates all three maps empty and then
 * runs init, which fills only the convertor table with a fixed list; the implementor and factory
 * tables stay empty until a caller uses addImplementor or addFactory. Each add method stores one
 * entry, and each single getter reads one entry back with a String cast. Each plural getter hands
 * out the live map itself, so all three routes read and write the same shared state.
 */
package com.quadetro.aris.cltech.common.ejb;

import com.quadetro.aris.common.cl.framework.IValuetypeRegistry;

import java.util.HashMap;
import java.util.Map;

/*
 * <p> This class contains values of IDs of different valuetypes. </p>
 */
public class AValueTypeRegistry implements IValuetypeRegistry {
    /** the convertors */
    private Map m_Convertors;
    /** the implementors */
    private Map m_Implementors;
    /** the factories */
    private Map m_Factories;

    /** constructor */
    public AValueTypeRegistry() {
        // The three maps are raw HashMaps holding String keys and String values as written by the
        // add methods. They must exist before init runs, because init calls addConvertor, and
        // addConvertor would throw NullPointerException if m_Convertors were still null.
        m_Convertors = new HashMap();
        // m_Implementors starts empty and nothing in this class fills it. Only addImplementor
        // calls made after construction give getImplementor anything other than null.
        m_Implementors = new HashMap();
        // m_Factories likewise starts empty and is filled only through addFactory, so getFactory
        // returns null for every ID until a caller adds one.
        m_Factories = new HashMap();

        // init runs last so the convertor map is already allocated. init calls the public,
        // overridable addConvertor from inside the constructor, so a subclass override of
        // addConvertor would run before the subclass's own fields are initialized and would also
        // see every built-in registration.
        init();
    }

    /**
     * adds a new convertor to the map
     * 
     * @param valueTypeId the value type id
     * @param convertor the convertor's class name
     */
    public void addConvertor(String valueTypeId, String convertor) {
        // HashMap.put replaces any earlier class name for the same ID. For example, calling this
        // with "IDL:web/VLangInfo:1.0" after construction swaps out the name init stored for that
        // ID. A null ID or a null name is accepted, because HashMap permits null keys and values.
        m_Convertors.put(valueTypeId, convertor);
    }

    /**
     * gets the convertor class name
     * 
     * @param valueTypeId the value type id
     * @return the convertor class name
     */
    public String getConvertor(String valueTypeId) {
        // Returns null when no convertor is registered for the ID, so callers must handle a
        // missing entry. The cast holds as long as entries arrive through addConvertor; a
        // non-String value put into the map returned by getConvertors would make it throw
        // ClassCastException. Example: "IDL:bocube/VRange:1.0" yields
        // "com.quadetro.aris.cltech.common.ejb.bocube.VRangeConvertor".
        return (String) m_Convertors.get(valueTypeId);
    }

    /**
     * get the convertor map
     * 
     * @return the convertor map
     */
    public Map getConvertors() {
        // Returns the internal map itself, not a copy. Entries a caller adds or removes through it
        // change what getConvertor returns afterwards, and right after construction it already
        // holds the full list registered by init.
        return m_Convertors;
    }

    /**
     * adds a new implementor to the map
     * 
     * @param valueTypeId the value type id
     * @param implementor the implementor's class name
     */
    public void addImplementor(String valueTypeId, String implementor) {
        // Replaces an existing entry on a duplicate ID, as addConvertor does, but works on the
        // separate implementor map. The same ID may therefore have a convertor, an implementor and
        // a factory at the same time without any conflict between them.
        m_Implementors.put(valueTypeId, implementor);
    }

    /**
     * gets the implementor class name
     * 
     * @param valueTypeId the value type id
     * @return the implementor class name
     */
    public String getImplementor(String valueTypeId) {
        // Returns null for any ID not added through addImplementor. Right after construction that
        // is every ID, including those that already have a convertor from init.
        return (String) m_Implementors.get(valueTypeId);
    }

    /**
     * get the implementor map
     * 
     * @return the implementor map
     */
    public Map getImplementors() {
        // Returns the live internal map, as getConvertors does; changes made through it are seen
        // by getImplementor and by later addImplementor calls.
        return m_Implementors;
    }

    /**
     * adds a new factory to the map
     * 
     * @param valueTypeId the value type id
     * @param factory the factory's class name
     */
    public void addFactory(String valueTypeId, String factory) {
        // Stores the name in the factory map; a second call for the same ID overwrites the first
        // class name without any warning.
        m_Factories.put(valueTypeId, factory);
    }

    /**
     * gets the factory class name
     * 
     * @param valueTypeId the value type id
     * @return the factory class name
     */
    public String getFactory(String valueTypeId) {
        // Returns null unless addFactory was called for this exact ID. Keys are compared as whole
        // strings, so an ID that differs only in its version suffix, such as ":1.1" instead of
        // ":1.0", is a different key and finds nothing.
        return (String) m_Factories.get(valueTypeId);
    }

    /**
     * get the factory map
     * 
     * @return the factory map
     */
    public Map getFactories() {
        // Returns the live internal map, which is empty right after construction because init
        // registers no factories.
        return m_Factories;
    }

    /** registers the known convertors */
    private void init() {
        // Each key has the form IDL:module/Name:1.0, the repository ID format of CORBA IDL. Each
        // value is the class name com.quadetro.aris.cltech.common.ejb.<module>.<Name>Convertor;
        // for example, module ariscommon and type VGUID give ...ejb.ariscommon.VGUIDConvertor.
        // init only stores these strings. Nothing here loads or checks the named classes, so a
        // misspelt name is stored as it stands.
        addConvertor("IDL:ariscommon/VGUID:1.0",
                "com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor");
        addConvertor("IDL:ariscommon/VSOID:1.0",
                "com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor");
        addConvertor("IDL:ariscommon/VSXIOID:1.0",
                "com.quadetro.aris.cltech.common.ejb.ariscommon.VSXIOIDConvertor");
        addConvertor("IDL:ariscommon/VXIGUID:1.0",
                "com.quadetro.aris.cltech.common.ejb.ariscommon.VXIGUIDConvertor");
        // The boanalysis entries follow the same mapping from IDL module to Java package.
        // boanalysis/VBOKPI here and boexplorer/VBOKPI below share a type name, but the module
        // part keeps the keys distinct, so each gets its own convertor class and neither put
        // overwrites the other.
        addConvertor("IDL:boanalysis/VBOAnalysisItem:1.0",
                "com.quadetro.aris.cltech.common.ejb.boanalysis.VBOAnalysisItemConvertor");
        addConvertor("IDL:boanalysis/VBOCalcNode:1.0",
                "com.quadetro.aris.cltech.common.ejb.boanalysis.VBOCalcNodeConvertor");
        addConvertor("IDL:boanalysis/VBOConst:1.0",
                "com.quadetro.aris.cltech.common.ejb.boanalysis.VBOConstConvertor");
        addConvertor("IDL:boanalysis/VBOCustomItem:1.0",
                "com.quadetro.aris.cltech.common.ejb.boanalysis.VBOCustomItemConvertor");
        addConvertor("IDL:boanalysis/VBODimension:1.0",
                "com.quadetro.aris.cltech.common.ejb.boanalysis.VBODimensionConvertor");
        addConvertor("IDL:boanalysis/VBOItemType:1.0",
                "com.quadetro.aris.cltech.common.ejb.boanalysis.VBOItemTypeConvertor");
        addConvertor("IDL:boanalysis/VBOKPI:1.0",
                "com.quadetro.aris.cltech.common.ejb.boanalysis.VBOKPIConvertor");
        addConvertor("IDL:boanalysis/VBONodeRef:1.0",
                "com.quadetro.aris.cltech.common.ejb.boanalysis.VBONodeRefConvertor");
        addConvertor("IDL:boanalysis/VBOOperation:1.0",
                "com.quadetro.aris.cltech.common.ejb.boanalysis.VBOOperationConvertor");
        addConvertor("IDL:boanalysis/VBOSubject:1.0",
                "com.quadetro.aris.cltech.common.ejb.boanalysis.VBOSubjectConvertor");
        // Calls whose arguments are too long for one line are split across lines; they are
        // ordinary addConvertor calls like the rest.
        addConvertor(
                "IDL:boanalysis/VBOSubjectAnalysisItem:1.0",
                "com.quadetro.aris.cltech.common.ejb.boanalysis.VBOSubjectAnalysisItemConvertor");
        addConvertor("IDL:boanalysis/VBOUserType:1.0",
                "com.quadetro.aris.cltech.common.ejb.boanalysis.VBOUserTypeConvertor");
        // The order of registration within init has no effect on lookups, because each key in init
        // appears once and HashMap does not keep insertion order.
        addConvertor("IDL:bocube/VBORatioNode:1.0",
                "com.quadetro.aris.cltech.common.ejb.bocube.VBORatioNodeConvertor");
        addConvertor("IDL:bocube/VBORatioNodeID:1.0",
                "com.quadetro.aris.cltech.common.ejb.bocube.VBORatioNodeIDConvertor");
        addConvertor("IDL:bocube/VBORatioNodeTree:1.0",
                "com.quadetro.aris.cltech.common.ejb.bocube.VBORatioNodeTreeConvertor");
        addConvertor("IDL:bocube/VBOSavePointNode:1.0",
                "com.quadetro.aris.cltech.common.ejb.bocube.VBOSavePointNodeConvertor");
        addConvertor("IDL:bocube/VRange:1.0",
                "com.quadetro.aris.cltech.common.ejb.bocube.VRangeConvertor");
        // Among the boexplorer entries, VBOKPI maps to the boexplorer package, not to the
        // boanalysis package used for the same type name above.
        addConvertor("IDL:boexplorer/VBOCockpitTreeNode:1.0",
                "com.quadetro.aris.cltech.common.ejb.boexplorer.VBOCockpitTreeNodeConvertor");
        addConvertor("IDL:boexplorer/VBODimensionNode:1.0",
                "com.quadetro.aris.cltech.common.ejb.boexplorer.VBODimensionNodeConvertor");
        addConvertor("IDL:boexplorer/VBOExplorerNode:1.0",
                "com.quadetro.aris.cltech.common.ejb.boexplorer.VBOExplorerNodeConvertor");
        addConvertor("IDL:boexplorer/VBOItemData:1.0",
                "com.quadetro.aris.cltech.common.ejb.boexplorer.VBOItemDataConvertor");
        addConvertor("IDL:boexplorer/VBOKPI:1.0",
                "com.quadetro.aris.cltech.common.ejb.boexplorer.VBOKPIConvertor");
        addConvertor("IDL:boexplorer/VBOKPIGroup:1.0",
                "com.quadetro.aris.cltech.common.ejb.boexplorer.VBOKPIGroupConvertor");
        addConvertor("IDL:boexplorer/VBONodeData:1.0",
                "com.quadetro.aris.cltech.common.ejb.boexplorer.VBONodeDataConvertor");
        addConvertor("IDL:boexplorer/VBORootData:1.0",
                "com.quadetro.aris.cltech.common.ejb.boexplorer.VBORootDataConvertor");
        addConvertor("IDL:boexplorer/VBOSheetNode:1.0",
                "com.quadetro.aris.cltech.common.ejb.boexplorer.VBOSheetNodeConvertor");
        addConvertor("IDL:boexplorer/VBOTemplateNode:1.0",
                "com.quadetro.aris.cltech.common.ejb.boexplorer.VBOTemplateNodeConvertor");
        addConvertor("IDL:boexplorer/VBOTreeNode:1.0",
                "com.quadetro.aris.cltech.common.ejb.boexplorer.VBOTreeNodeConvertor");
        // Among the bomerge entries, VBOExSheetIdSetInstanceId and VBOSheetIdSetInstanceId are
        // separate keys with separate convertor classes, even though one name contains the other.
        addConvertor("IDL:bomerge/VBOExSheetIdSetInstanceId:1.0",
                "com.quadetro.aris.cltech.common.ejb.bomerge.VBOExSheetIdSetInstanceIdConvertor");
        addConvertor("IDL:bomerge/VBOMatrixSource:1.0",
                "com.quadetro.aris.cltech.common.ejb.bomerge.VBOMatrixSourceConvertor");
        addConvertor("IDL:bomerge/VBOMatrixTarget:1.0",
                "com.quadetro.aris.cltech.common.ejb.bomerge.VBOMatrixTargetConvertor");
        addConvertor(
                "IDL:bomerge/VBOSheetIdSetInstanceId:1.0",
                "com.quadetro.aris.cltech.common.ejb.bomerge.VBOSheetIdSetInstanceIdConvertor");
        addConvertor("IDL:bomerge/VBOSource:1.0",
                "com.quadetro.aris.cltech.common.ejb.bomerge.VBOSourceConvertor");
        addConvertor("IDL:bomerge/VBOTarget:1.0",
                "com.quadetro.aris.cltech.common.ejb.bomerge.VBOTargetConvertor");
        addConvertor("IDL:bomerge/VBOTreeSource:1.0",
                "com.quadetro.aris.cltech.common.ejb.bomerge.VBOTreeSourceConvertor");
        addConvertor("IDL:bomerge/VBOTreeTarget:1.0",
                "com.quadetro.aris.cltech.common.ejb.bomerge.VBOTreeTargetConvertor");
        // The soadesigner entries keep the same rule of Name plus Convertor in the module's
        // package, even where the type name has no V prefix.
        addConvertor("IDL:soadesigner/SOAElementData:1.0",
                "com.quadetro.aris.cltech.common.ejb.soadesigner.SOAElementDataConvertor");
        addConvertor("IDL:soadesigner/SOAGroupData:1.0",
                "com.quadetro.aris.cltech.common.ejb.soadesigner.SOAGroupDataConvertor");
        addConvertor("IDL:soadesigner/SOAModelData:1.0",
                "com.quadetro.aris.cltech.common.ejb.soadesigner.SOAModelDataConvertor");
        addConvertor("IDL:soadesigner/SOAObjectData:1.0",
                "com.quadetro.aris.cltech.common.ejb.soadesigner.SOAObjectDataConvertor");
        addConvertor("IDL:soadesigner/VSOIDWithType:1.0",
                "com.quadetro.aris.cltech.common.ejb.soadesigner.VSOIDWithTypeConvertor");
        // "IDL:web/VLangInfo:1.0" and "IDL:webadministrator/VLangInfo:1.0" further down are two
        // separate keys. They resolve to web.VLangInfoConvertor and
        // webadministrator.VLangInfoConvertor respectively.
        addConvertor("IDL:web/VFilterInfo:1.0",
                "com.quadetro.aris.cltech.common.ejb.web.VFilterInfoConvertor");
        addConvertor("IDL:web/VLangInfo:1.0",
                "com.quadetro.aris.cltech.common.ejb.web.VLangInfoConvertor");
        // The webactionobject entries form the largest group. A new valuetype is added here with
        // one more addConvertor call that gives both the full repository ID and the fully
        // qualified convertor class name.
        addConvertor("IDL:webactionobject/VActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectConvertor");
        addConvertor("IDL:webactionobject/VActionObjectId:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectIdConvertor");
        addConvertor(
                "IDL:webactionobject/VAttrBlobDefActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VAttrBlobDefActionObjectConvertor");
        addConvertor(
                "IDL:webactionobject/VAttrDateAndTimeDefActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VAttrDateAndTimeDefActionObjectConvertor");
        addConvertor(
                "IDL:webactionobject/VAttrDateDefActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VAttrDateDefActionObjectConvertor");
        addConvertor("IDL:webactionobject/VAttrDefActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VAttrDefActionObjectConvertor");
        addConvertor(
                "IDL:webactionobject/VAttrDefObjectActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VAttrDefObjectActionObjectConvertor");
        addConvertor(
                "IDL:webactionobject/VAttrDoubleAndLongDefActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VAttrDoubleAndLongDefActionObjectConvertor");
        addConvertor(
                "IDL:webactionobject/VAttrDoubleDefActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VAttrDoubleDefActionObjectConvertor");
        addConvertor(
                "IDL:webactionobject/VAttrGUIDandLongDefActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VAttrGUIDandLongDefActionObjectConvertor");
        addConvertor(
                "IDL:webactionobject/VAttrLongDefActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VAttrLongDefActionObjectConvertor");
        addConvertor("IDL:webactionobject/VAttrOccActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VAttrOccActionObjectConvertor");
        addConvertor(
                "IDL:webactionobject/VAttrPeriodDefActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VAttrPeriodDefActionObjectConvertor");
        addConvertor(
                "IDL:webactionobject/VAttrTextAndLongDefActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VAttrTextAndLongDefActionObjectConvertor");
        addConvertor("IDL:webactionobject/VAttrTextDefActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VAttrTextDefActionObjectConvertor");
        addConvertor("IDL:webactionobject/VAttrTimeDefActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VAttrTimeDefActionObjectConvertor");
        addConvertor("IDL:webactionobject/VComObjDefActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VComObjDefActionObjectConvertor");
        addConvertor("IDL:webactionobject/VComOccActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VComOccActionObjectConvertor");
        addConvertor(
                "IDL:webactionobject/VConnectableDefActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VConnectableDefActionObjectConvertor");
        addConvertor(
                "IDL:webactionobject/VConnectableOccActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VConnectableOccActionObjectConvertor");
        addConvertor("IDL:webactionobject/VCxnDefActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VCxnDefActionObjectConvertor");
        addConvertor("IDL:webactionobject/VCxnDefBaseActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VCxnDefBaseActionObjectConvertor");
        addConvertor("IDL:webactionobject/VCxnOccActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VCxnOccActionObjectConvertor");
        addConvertor("IDL:webactionobject/VCxnOccBaseActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VCxnOccBaseActionObjectConvertor");
        addConvertor("IDL:webactionobject/VDatabaseActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VDatabaseActionObjectConvertor");
        addConvertor("IDL:webactionobject/VDefActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VDefActionObjectConvertor");
        addConvertor("IDL:webactionobject/VExtCxnDefActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VExtCxnDefActionObjectConvertor");
        addConvertor("IDL:webactionobject/VExtCxnOccActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VExtCxnOccActionObjectConvertor");
        addConvertor(
                "IDL:webactionobject/VFontStyleNodeActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VFontStyleNodeActionObjectConvertor");
        addConvertor(
                "IDL:webactionobject/VFontStyleSheetActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VFontStyleSheetActionObjectConvertor");
        addConvertor("IDL:webactionobject/VGfxOccActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VGfxOccActionObjectConvertor");
        addConvertor("IDL:webactionobject/VGroupActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VGroupActionObjectConvertor");
        addConvertor("IDL:webactionobject/VHasUnionActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VHasUnionActionObjectConvertor");
        addConvertor("IDL:webactionobject/VLaneActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VLaneActionObjectConvertor");
        addConvertor("IDL:webactionobject/VModelActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VModelActionObjectConvertor");
        // VNodeId and VTempNodeId sit in the same module as the action objects and follow the same
        // naming rule, even though they are not action objects themselves.
        addConvertor("IDL:webactionobject/VNodeId:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor");
        addConvertor("IDL:webactionobject/VObjDefActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VObjDefActionObjectConvertor");
        addConvertor("IDL:webactionobject/VObjOccActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VObjOccActionObjectConvertor");
        addConvertor("IDL:webactionobject/VOccActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VOccActionObjectConvertor");
        addConvertor("IDL:webactionobject/VTempNodeId:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VTempNodeIdConvertor");
        addConvertor("IDL:webactionobject/VTextDefActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VTextDefActionObjectConvertor");
        addConvertor("IDL:webactionobject/VTextOccActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VTextOccActionObjectConvertor");
        addConvertor("IDL:webactionobject/VUnionActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VUnionActionObjectConvertor");
        addConvertor("IDL:webactionobject/VUserActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VUserActionObjectConvertor");
        addConvertor("IDL:webactionobject/VUserGroupActionObject:1.0",
                "com.quadetro.aris.cltech.common.ejb.webactionobject.VUserGroupActionObjectConvertor");
        // Among the webadministrator entries is the second VLangInfo key, kept apart from the web
        // one by its module prefix.
        addConvertor("IDL:webadministrator/VFontStyleNodeInfo:1.0",
                "com.quadetro.aris.cltech.common.ejb.webadministrator.VFontStyleNodeInfoConvertor");
        addConvertor("IDL:webadministrator/VFontStyleSheetInfo:1.0",
                "com.quadetro.aris.cltech.common.ejb.webadministrator.VFontStyleSheetInfoConvertor");
        addConvertor("IDL:webadministrator/VLangInfo:1.0",
                "com.quadetro.aris.cltech.common.ejb.webadministrator.VLangInfoConvertor");
        addConvertor("IDL:webadministrator/VPrefix:1.0",
                "com.quadetro.aris.cltech.common.ejb.webadministrator.VPrefixConvertor");
        // The webchangemanagement entries map each VCM type to a convertor class in the
        // webchangemanagement package.
        addConvertor("IDL:webchangemanagement/VCMAttrDef:1.0",
                "com.quadetro.aris.cltech.common.ejb.webchangemanagement.VCMAttrDefConvertor");
        addConvertor("IDL:webchangemanagement/VCMAttrTextDef:1.0",
                "com.quadetro.aris.cltech.common.ejb.webchangemanagement.VCMAttrTextDefConvertor");
        addConvertor("IDL:webchangemanagement/VCMDate:1.0",
                "com.quadetro.aris.cltech.common.ejb.webchangemanagement.VCMDateConvertor");
        addConvertor("IDL:webchangemanagement/VCMInt:1.0",
                "com.quadetro.aris.cltech.common.ejb.webchangemanagement.VCMIntConvertor");
        addConvertor("IDL:webchangemanagement/VCMItem:1.0",
                "com.quadetro.aris.cltech.common.ejb.webchangemanagement.VCMItemConvertor");
        addConvertor("IDL:webchangemanagement/VCMStatusInfo:1.0",
                "com.quadetro.aris.cltech.common.ejb.webchangemanagement.VCMStatusInfoConvertor");
        // The webdesigner entries follow the same module-to-package rule as the groups above.
        addConvertor("IDL:webdesigner/VArisInfo:1.0",
                "com.quadetro.aris.cltech.common.ejb.webdesigner.VArisInfoConvertor");
        addConvertor("IDL:webdesigner/VAttrMapper:1.0",
                "com.quadetro.aris.cltech.common.ejb.webdesigner.VAttrMapperConvertor");
        addConvertor("IDL:webdesigner/VAttributeInfo:1.0",
                "com.quadetro.aris.cltech.common.ejb.webdesigner.VAttributeInfoConvertor");
        addConvertor("IDL:webdesigner/VAttributeRefresher:1.0",
                "com.quadetro.aris.cltech.common.ejb.webdesigner.VAttributeRefresherConvertor");
        addConvertor(
                "IDL:webdesigner/VConnectableDefInfo:1.0",
                "com.quadetro.aris.cltech.common.ejb.webdesigner.VConnectableDefInfoConvertor");
        addConvertor(
                "IDL:webdesigner/VConnectableOccInfo:1.0",
                "com.quadetro.aris.cltech.common.ejb.webdesigner.VConnectableOccInfoConvertor");
        addConvertor("IDL:webdesigner/VCxnInfo:1.0",
                "com.quadetro.aris.cltech.common.ejb.webdesigner.VCxnInfoConvertor");
        addConvertor("IDL:webdesigner/VDesignerLangInfo:1.0",
                "com.quadetro.aris.cltech.common.ejb.webdesigner.VDesignerLangInfoConvertor");
        addConvertor("IDL:webdesigner/VModelAssignmentInfo:1.0",
                "com.quadetro.aris.cltech.common.ejb.webdesigner.VModelAssignmentInfoConvertor");
        addConvertor("IDL:webdesigner/VModelInfo:1.0",
                "com.quadetro.aris.cltech.common.ejb.webdesigner.VModelInfoConvertor");
        addConvertor("IDL:webdesigner/VModelInfoEx:1.0",
                "com.quadetro.aris.cltech.common.ejb.webdesigner.VModelInfoExConvertor");
        addConvertor("IDL:webdesigner/VObjDefSearchInfo:1.0",
                "com.quadetro.aris.cltech.common.ejb.webdesigner.VObjDefSearchInfoConvertor");
        addConvertor("IDL:webdesigner/VOccInfo:1.0",
                "com.quadetro.aris.cltech.common.ejb.webdesigner.VOccInfoConvertor");
        addConvertor("IDL:webdesigner/VOpenInfo:1.0",
                "com.quadetro.aris.cltech.common.ejb.webdesigner.VOpenInfoConvertor");
        // VServerExceptionAsValuetype is registered like any other valuetype, so getConvertor
        // looks it up in the same way.
        addConvertor(
                "IDL:webdesigner/VServerExceptionAsValuetype:1.0",
                "com.quadetro.aris.cltech.common.ejb.webdesigner.VServerExceptionAsValuetypeConvertor");
        addConvertor(
                "IDL:webdesigner/VSuperiorConnectableDefInfo:1.0",
                "com.quadetro.aris.cltech.common.ejb.webdesigner.VSuperiorConnectableDefInfoConvertor");
        addConvertor("IDL:webdesigner/VSuperiorObjDefInfo:1.0",
                "com.quadetro.aris.cltech.common.ejb.webdesigner.VSuperiorObjDefInfoConvertor");
        // The webexplorer entries include both VItemData and VExplorerItemData as separate keys.
        addConvertor("IDL:webexplorer/VExplorerItemData:1.0",
                "com.quadetro.aris.cltech.common.ejb.webexplorer.VExplorerItemDataConvertor");
        addConvertor("IDL:webexplorer/VItemData:1.0",
                "com.quadetro.aris.cltech.common.ejb.webexplorer.VItemDataConvertor");
        addConvertor("IDL:webexplorer/VNameData:1.0",
                "com.quadetro.aris.cltech.common.ejb.webexplorer.VNameDataConvertor");
        addConvertor("IDL:webexplorer/VObjDefItemData:1.0",
                "com.quadetro.aris.cltech.common.ejb.webexplorer.VObjDefItemDataConvertor");
        addConvertor("IDL:webexplorer/VPattern:1.0",
                "com.quadetro.aris.cltech.common.ejb.webexplorer.VPatternConvertor");
        addConvertor("IDL:webexplorer/VShortcutItemData:1.0",
                "com.quadetro.aris.cltech.common.ejb.webexplorer.VShortcutItemDataConvertor");
        addConvertor("IDL:webexplorer/VTree:1.0",
                "com.quadetro.aris.cltech.common.ejb.webexplorer.VTreeConvertor");
        // The webuseradministrator entries close the list. After the last call init returns, and
        // the constructor finishes with the convertor map filled and the other two maps still
        // empty.
        addConvertor(
                "IDL:webuseradministrator/VAccessRight:1.0",
                "com.quadetro.aris.cltech.common.ejb.webuseradministrator.VAccessRightConvertor");
        addConvertor(
                "IDL:webuseradministrator/VDetailedUser:1.0",
                "com.quadetro.aris.cltech.common.ejb.webuseradministrator.VDetailedUserConvertor");
        addConvertor(
                "IDL:webuseradministrator/VDetailedUserGroup:1.0",
                "com.quadetro.aris.cltech.common.ejb.webuseradministrator.VDetailedUserGroupConvertor");
        addConvertor("IDL:webuseradministrator/VUser:1.0",
                "com.quadetro.aris.cltech.common.ejb.webuseradministrator.VUserConvertor");
        addConvertor("IDL:webuseradministrator/VUserBase:1.0",
                "com.quadetro.aris.cltech.common.ejb.webuseradministrator.VUserBaseConvertor");
        addConvertor("IDL:webuseradministrator/VUserGroup:1.0",
                "com.quadetro.aris.cltech.common.ejb.webuseradministrator.VUserGroupConvertor");
    }
}
