/*
 * Holds three lookup tables from string keys to class names for CORBA value types: repository id
 * to convertor class, interface name to implementor class, and repository id to factory class. The
 * constructor fills the convertor and factory tables through the same public add methods a caller
 * would use, and leaves the implementor table empty. Each table follows one pattern: an add method
 * that stores or replaces an entry, a get method that looks up one key, and a method that hands
 * out the backing map itself. The stored names are only recorded here, never checked against real
 * classes.
 */
package com.quadetro.aris.cltech.common.corba;

import com.quadetro.aris.common.cl.framework.IValuetypeRegistry;

import java.util.HashMap;
import java.util.Map;

/*
 * Title:        com.quadetro.aris.cltech.common.corba
 * Description:  ValueType Registry Implementierungen
*/
public class AValueTypeRegistry
  implements IValuetypeRegistry {

  /**
   * Constructor
   */
  public AValueTypeRegistry() {
    // The three maps are already non-null here because Java runs instance field initializers
    // before the constructor body, even though the fields are declared below. Replacing those
    // initializers with assignments placed after this call would make the first addConvertor
    // inside init() throw a NullPointerException. init() goes through the public add methods, so
    // if a subclass overrides one of them, its override runs during this constructor, before the
    // subclass's own fields are initialized.
    init();
  }

  // IValueTypeRegistry
  public void addConvertor(String id, String convertor) {
    // HashMap.put replaces any earlier entry for the same id and drops the previous class name.
    // For example, calling addConvertor("IDL:bocube/VRange:1.0", otherName) after construction
    // overrides the built-in VRangeConvertor entry. HashMap also accepts a null id or a null
    // convertor without complaint.
    m_Convertors.put(id,convertor);
  }
  public String getConvertor(String id) {
    // Lookup is an exact, case-sensitive match on the whole id, version suffix included:
    // "IDL:bocube/VRange:1.0" finds VRangeConvertor, while "IDL:bocube/VRange:1.1" or
    // "IDL:bocube/vrange:1.0" return null. A null result covers both an unknown id and an id
    // stored with a null value; containsKey on the map from getConvertors tells them apart. The
    // cast throws ClassCastException if a non-String value was put directly into that map.
    return (String)m_Convertors.get(id);
  }
  public Map getConvertors() {
    // Returns the live backing map, not a copy. Entries a caller puts or removes through it change
    // what getConvertor returns, and later addConvertor calls show up in a map obtained earlier.
    // The map is a raw type, so the compiler does not stop a caller from putting non-String values
    // into it.
    return m_Convertors;
  }

  /**
   * Implementors are keyed by interface name rather than by repository id, and init() adds none,
   * so this table holds only what callers register after construction. A repeated interface name
   * replaces the earlier implementor, as with addConvertor.
   */
  public void addImplementor(String intfName, String implementor) {
    m_Implementors.put(intfName,implementor);
  }
  public String getImplementor(String intfName) {
    // Returns null for every interface name until addImplementor has stored it. The exact-match
    // lookup and the String cast behave as in getConvertor.
    return (String)m_Implementors.get(intfName);
  }
  public Map getImplementors() {
    // Like getConvertors, this hands out the backing map itself, which starts out empty, so
    // changes made through it are seen by getImplementor.
    return m_Implementors;
  }

  /**
   * Factories share the repository-id key format of the convertor table but live in a separate
   * map. Registering a factory for an id neither needs nor creates a convertor entry for it, and
   * the reverse is also true.
   */
  public void addFactory(String id, String factory) {
    m_Factories.put(id,factory);
  }
  public String getFactory(String id) {
    // Among the built-in entries, this differs from getConvertor for exactly one id:
    // IDL:webactionobject/VActionObjectId:1.0 has a convertor but no factory, so it returns null
    // here while getConvertor returns a name.
    return (String)m_Factories.get(id);
  }
  public Map getFactories() {
    // This is the backing map, shared with callers as with getConvertors. After construction it
    // holds 131 entries, one fewer than the convertor map.
    return m_Factories;
  }

  /**
   * Registers the built-in entries: 132 convertors, then 131 factories. Class names are stored
   * only as strings and nothing here loads them, so a misspelled name shows up only where a caller
   * resolves it. Each key has the form IDL:<module>/<TypeName>:1.0 and maps to a class in the
   * package com.quadetro.aris.cltech.common.corba.<module>. The order of the calls matters only
   * if a key is repeated, and none is repeated within either block.
   */
  private void init() {
    // Naming pattern for new entries. For example, IDL:bocube/VRange:1.0 maps to
    // com.quadetro.aris.cltech.common.corba.bocube.VRangeConvertor here and to
    // ...bocube.VRangeDefaultFactory in the factory block. When a type needs both, add it to both
    // blocks.
    addConvertor("IDL:ariscommon/VGUID:1.0","com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor");
    // ariscommon has 4 entries in each table. Both blocks are sorted by module and then by type
    // name, and they match entry for entry apart from one convertor-only id, so a missing
    // counterpart shows up when the two blocks are compared side by side.
    addConvertor("IDL:ariscommon/VSOID:1.0","com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor");
    addConvertor("IDL:ariscommon/VSXIOID:1.0","com.quadetro.aris.cltech.common.corba.ariscommon.VSXIOIDConvertor");
    addConvertor("IDL:ariscommon/VXIGUID:1.0","com.quadetro.aris.cltech.common.corba.ariscommon.VXIGUIDConvertor");
    // boanalysis has 12 convertors, matched by 12 factories in the same order in the second block.
    addConvertor("IDL:boanalysis/VBOAnalysisItem:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisItemConvertor");
    addConvertor("IDL:boanalysis/VBOCalcNode:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBOCalcNodeConvertor");
    addConvertor("IDL:boanalysis/VBOConst:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBOConstConvertor");
    addConvertor("IDL:boanalysis/VBOCustomItem:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBOCustomItemConvertor");
    addConvertor("IDL:boanalysis/VBODimension:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBODimensionConvertor");
    addConvertor("IDL:boanalysis/VBOItemType:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBOItemTypeConvertor");
    // The short name VBOKPI also appears under boexplorer. Because the module segment is part of
    // the key, the two ids are distinct strings, each maps to a class in its own package, and
    // looking up one never returns the other's class.
    addConvertor("IDL:boanalysis/VBOKPI:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBOKPIConvertor");
    addConvertor("IDL:boanalysis/VBONodeRef:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBONodeRefConvertor");
    addConvertor("IDL:boanalysis/VBOOperation:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBOOperationConvertor");
    addConvertor("IDL:boanalysis/VBOSubject:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBOSubjectConvertor");
    addConvertor("IDL:boanalysis/VBOSubjectAnalysisItem:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBOSubjectAnalysisItemConvertor");
    addConvertor("IDL:boanalysis/VBOUserType:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBOUserTypeConvertor");
    // bocube has 5 entries. VBORatioNode and VBORatioNodeID are separate keys with separate
    // classes, because lookup compares whole strings, not prefixes.
    addConvertor("IDL:bocube/VBORatioNode:1.0","com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeConvertor");
    addConvertor("IDL:bocube/VBORatioNodeID:1.0","com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeIDConvertor");
    addConvertor("IDL:bocube/VBORatioNodeTree:1.0","com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTreeConvertor");
    addConvertor("IDL:bocube/VBOSavePointNode:1.0","com.quadetro.aris.cltech.common.corba.bocube.VBOSavePointNodeConvertor");
    addConvertor("IDL:bocube/VRange:1.0","com.quadetro.aris.cltech.common.corba.bocube.VRangeConvertor");
    // boexplorer has 11 entries, each with a factory counterpart in the same order further down.
    addConvertor("IDL:boexplorer/VBOCockpitTreeNode:1.0","com.quadetro.aris.cltech.common.corba.boexplorer.VBOCockpitTreeNodeConvertor");
    addConvertor("IDL:boexplorer/VBODimensionNode:1.0","com.quadetro.aris.cltech.common.corba.boexplorer.VBODimensionNodeConvertor");
    addConvertor("IDL:boexplorer/VBOExplorerNode:1.0","com.quadetro.aris.cltech.common.corba.boexplorer.VBOExplorerNodeConvertor");
    addConvertor("IDL:boexplorer/VBOItemData:1.0","com.quadetro.aris.cltech.common.corba.boexplorer.VBOItemDataConvertor");
    // This is the boexplorer VBOKPI key, independent of the boanalysis one. Replacing one through
    // addConvertor leaves the other untouched.
    addConvertor("IDL:boexplorer/VBOKPI:1.0","com.quadetro.aris.cltech.common.corba.boexplorer.VBOKPIConvertor");
    addConvertor("IDL:boexplorer/VBOKPIGroup:1.0","com.quadetro.aris.cltech.common.corba.boexplorer.VBOKPIGroupConvertor");
    addConvertor("IDL:boexplorer/VBONodeData:1.0","com.quadetro.aris.cltech.common.corba.boexplorer.VBONodeDataConvertor");
    addConvertor("IDL:boexplorer/VBORootData:1.0","com.quadetro.aris.cltech.common.corba.boexplorer.VBORootDataConvertor");
    addConvertor("IDL:boexplorer/VBOSheetNode:1.0","com.quadetro.aris.cltech.common.corba.boexplorer.VBOSheetNodeConvertor");
    addConvertor("IDL:boexplorer/VBOTemplateNode:1.0","com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNodeConvertor");
    addConvertor("IDL:boexplorer/VBOTreeNode:1.0","com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNodeConvertor");
    // bomerge has 8 entries. VBOExSheetIdSetInstanceId and VBOSheetIdSetInstanceId differ only by
    // the Ex infix and are stored as independent keys with independent class names.
    addConvertor("IDL:bomerge/VBOExSheetIdSetInstanceId:1.0","com.quadetro.aris.cltech.common.corba.bomerge.VBOExSheetIdSetInstanceIdConvertor");
    addConvertor("IDL:bomerge/VBOMatrixSource:1.0","com.quadetro.aris.cltech.common.corba.bomerge.VBOMatrixSourceConvertor");
    addConvertor("IDL:bomerge/VBOMatrixTarget:1.0","com.quadetro.aris.cltech.common.corba.bomerge.VBOMatrixTargetConvertor");
    addConvertor("IDL:bomerge/VBOSheetIdSetInstanceId:1.0","com.quadetro.aris.cltech.common.corba.bomerge.VBOSheetIdSetInstanceIdConvertor");
    addConvertor("IDL:bomerge/VBOSource:1.0","com.quadetro.aris.cltech.common.corba.bomerge.VBOSourceConvertor");
    addConvertor("IDL:bomerge/VBOTarget:1.0","com.quadetro.aris.cltech.common.corba.bomerge.VBOTargetConvertor");
    addConvertor("IDL:bomerge/VBOTreeSource:1.0","com.quadetro.aris.cltech.common.corba.bomerge.VBOTreeSourceConvertor");
    addConvertor("IDL:bomerge/VBOTreeTarget:1.0","com.quadetro.aris.cltech.common.corba.bomerge.VBOTreeTargetConvertor");
    // soadesigner type names such as SOAElementData carry no leading V, yet the class name is
    // still the type name as written plus the Convertor suffix. The pattern therefore depends on
    // the type name in the key, not on a V prefix.
    addConvertor("IDL:soadesigner/SOAElementData:1.0","com.quadetro.aris.cltech.common.corba.soadesigner.SOAElementDataConvertor");
    addConvertor("IDL:soadesigner/SOAGroupData:1.0","com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupDataConvertor");
    addConvertor("IDL:soadesigner/SOAModelData:1.0","com.quadetro.aris.cltech.common.corba.soadesigner.SOAModelDataConvertor");
    addConvertor("IDL:soadesigner/SOAObjectData:1.0","com.quadetro.aris.cltech.common.corba.soadesigner.SOAObjectDataConvertor");
    addConvertor("IDL:soadesigner/VSOIDWithType:1.0","com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeConvertor");
    // web has 2 entries. VLangInfo also appears under webadministrator at
    // IDL:webadministrator/VLangInfo:1.0, and the two keys map to classes in different packages.
    addConvertor("IDL:web/VFilterInfo:1.0","com.quadetro.aris.cltech.common.corba.web.VFilterInfoConvertor");
    addConvertor("IDL:web/VLangInfo:1.0","com.quadetro.aris.cltech.common.corba.web.VLangInfoConvertor");
    // webactionobject is the largest module, with 45 convertors against 44 factories.
    // VActionObject and the id below are separate keys.
    addConvertor("IDL:webactionobject/VActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectConvertor");
    // This is the only convertor without a matching addFactory call. The factory block goes from
    // VActionObject straight to VAttrBlobDefActionObject, so getFactory returns null for this id
    // while getConvertor does not.
    addConvertor("IDL:webactionobject/VActionObjectId:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor");
    addConvertor("IDL:webactionobject/VAttrBlobDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrBlobDefActionObjectConvertor");
    addConvertor("IDL:webactionobject/VAttrDateAndTimeDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDateAndTimeDefActionObjectConvertor");
    addConvertor("IDL:webactionobject/VAttrDateDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDateDefActionObjectConvertor");
    addConvertor("IDL:webactionobject/VAttrDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObjectConvertor");
    addConvertor("IDL:webactionobject/VAttrDefObjectActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefObjectActionObjectConvertor");
    addConvertor("IDL:webactionobject/VAttrDoubleAndLongDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDoubleAndLongDefActionObjectConvertor");
    addConvertor("IDL:webactionobject/VAttrDoubleDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDoubleDefActionObjectConvertor");
    addConvertor("IDL:webactionobject/VAttrGUIDandLongDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrGUIDandLongDefActionObjectConvertor");
    addConvertor("IDL:webactionobject/VAttrLongDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrLongDefActionObjectConvertor");
    addConvertor("IDL:webactionobject/VAttrOccActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrOccActionObjectConvertor");
    addConvertor("IDL:webactionobject/VAttrPeriodDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrPeriodDefActionObjectConvertor");
    addConvertor("IDL:webactionobject/VAttrTextAndLongDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrTextAndLongDefActionObjectConvertor");
    addConvertor("IDL:webactionobject/VAttrTextDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrTextDefActionObjectConvertor");
    addConvertor("IDL:webactionobject/VAttrTimeDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrTimeDefActionObjectConvertor");
    addConvertor("IDL:webactionobject/VComObjDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VComObjDefActionObjectConvertor");
    addConvertor("IDL:webactionobject/VComOccActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VComOccActionObjectConvertor");
    addConvertor("IDL:webactionobject/VConnectableDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VConnectableDefActionObjectConvertor");
    addConvertor("IDL:webactionobject/VConnectableOccActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VConnectableOccActionObjectConvertor");
    addConvertor("IDL:webactionobject/VCxnDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefActionObjectConvertor");
    // Base and derived names such as VCxnDefBaseActionObject and VCxnDefActionObject are plain
    // separate keys. The registry keeps no link between them, so each needs its own entries in
    // both blocks.
    addConvertor("IDL:webactionobject/VCxnDefBaseActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefBaseActionObjectConvertor");
    addConvertor("IDL:webactionobject/VCxnOccActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObjectConvertor");
    addConvertor("IDL:webactionobject/VCxnOccBaseActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccBaseActionObjectConvertor");
    addConvertor("IDL:webactionobject/VDatabaseActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VDatabaseActionObjectConvertor");
    addConvertor("IDL:webactionobject/VDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VDefActionObjectConvertor");
    addConvertor("IDL:webactionobject/VExtCxnDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VExtCxnDefActionObjectConvertor");
    addConvertor("IDL:webactionobject/VExtCxnOccActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VExtCxnOccActionObjectConvertor");
    addConvertor("IDL:webactionobject/VFontStyleNodeActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VFontStyleNodeActionObjectConvertor");
    addConvertor("IDL:webactionobject/VFontStyleSheetActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VFontStyleSheetActionObjectConvertor");
    addConvertor("IDL:webactionobject/VGfxOccActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VGfxOccActionObjectConvertor");
    addConvertor("IDL:webactionobject/VGroupActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VGroupActionObjectConvertor");
    addConvertor("IDL:webactionobject/VHasUnionActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VHasUnionActionObjectConvertor");
    addConvertor("IDL:webactionobject/VLaneActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VLaneActionObjectConvertor");
    addConvertor("IDL:webactionobject/VModelActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VModelActionObjectConvertor");
    // VNodeId and VTempNodeId do not end in ActionObject but follow the same rule: the class name
    // is the type name from the key plus the suffix.
    addConvertor("IDL:webactionobject/VNodeId:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor");
    addConvertor("IDL:webactionobject/VObjDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VObjDefActionObjectConvertor");
    addConvertor("IDL:webactionobject/VObjOccActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VObjOccActionObjectConvertor");
    addConvertor("IDL:webactionobject/VOccActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VOccActionObjectConvertor");
    addConvertor("IDL:webactionobject/VTempNodeId:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeIdConvertor");
    addConvertor("IDL:webactionobject/VTextDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VTextDefActionObjectConvertor");
    addConvertor("IDL:webactionobject/VTextOccActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VTextOccActionObjectConvertor");
    addConvertor("IDL:webactionobject/VUnionActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VUnionActionObjectConvertor");
    addConvertor("IDL:webactionobject/VUserActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VUserActionObjectConvertor");
    addConvertor("IDL:webactionobject/VUserGroupActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VUserGroupActionObjectConvertor");
    // webadministrator has 4 entries, including the second VLangInfo key, distinct from the web
    // one.
    addConvertor("IDL:webadministrator/VFontStyleNodeInfo:1.0","com.quadetro.aris.cltech.common.corba.webadministrator.VFontStyleNodeInfoConvertor");
    addConvertor("IDL:webadministrator/VFontStyleSheetInfo:1.0","com.quadetro.aris.cltech.common.corba.webadministrator.VFontStyleSheetInfoConvertor");
    addConvertor("IDL:webadministrator/VLangInfo:1.0","com.quadetro.aris.cltech.common.corba.webadministrator.VLangInfoConvertor");
    addConvertor("IDL:webadministrator/VPrefix:1.0","com.quadetro.aris.cltech.common.corba.webadministrator.VPrefixConvertor");
    // webchangemanagement has 6 entries, each paired with a factory in the same order below.
    addConvertor("IDL:webchangemanagement/VCMAttrDef:1.0","com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDefConvertor");
    addConvertor("IDL:webchangemanagement/VCMAttrTextDef:1.0","com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrTextDefConvertor");
    addConvertor("IDL:webchangemanagement/VCMDate:1.0","com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMDateConvertor");
    addConvertor("IDL:webchangemanagement/VCMInt:1.0","com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMIntConvertor");
    addConvertor("IDL:webchangemanagement/VCMItem:1.0","com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMItemConvertor");
    addConvertor("IDL:webchangemanagement/VCMStatusInfo:1.0","com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMStatusInfoConvertor");
    // webdesigner has 17 entries, the second largest module after webactionobject.
    addConvertor("IDL:webdesigner/VArisInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VArisInfoConvertor");
    addConvertor("IDL:webdesigner/VAttrMapper:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VAttrMapperConvertor");
    addConvertor("IDL:webdesigner/VAttributeInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoConvertor");
    addConvertor("IDL:webdesigner/VAttributeRefresher:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresherConvertor");
    addConvertor("IDL:webdesigner/VConnectableDefInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableDefInfoConvertor");
    addConvertor("IDL:webdesigner/VConnectableOccInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfoConvertor");
    addConvertor("IDL:webdesigner/VCxnInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VCxnInfoConvertor");
    addConvertor("IDL:webdesigner/VDesignerLangInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VDesignerLangInfoConvertor");
    addConvertor("IDL:webdesigner/VModelAssignmentInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VModelAssignmentInfoConvertor");
    addConvertor("IDL:webdesigner/VModelInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoConvertor");
    addConvertor("IDL:webdesigner/VModelInfoEx:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExConvertor");
    addConvertor("IDL:webdesigner/VObjDefSearchInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VObjDefSearchInfoConvertor");
    addConvertor("IDL:webdesigner/VOccInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VOccInfoConvertor");
    addConvertor("IDL:webdesigner/VOpenInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VOpenInfoConvertor");
    addConvertor("IDL:webdesigner/VServerExceptionAsValuetype:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VServerExceptionAsValuetypeConvertor");
    addConvertor("IDL:webdesigner/VSuperiorConnectableDefInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VSuperiorConnectableDefInfoConvertor");
    addConvertor("IDL:webdesigner/VSuperiorObjDefInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VSuperiorObjDefInfoConvertor");
    // webexplorer has 7 entries. VItemData, VExplorerItemData and VObjDefItemData are unrelated
    // keys as far as this registry is concerned.
    addConvertor("IDL:webexplorer/VExplorerItemData:1.0","com.quadetro.aris.cltech.common.corba.webexplorer.VExplorerItemDataConvertor");
    addConvertor("IDL:webexplorer/VItemData:1.0","com.quadetro.aris.cltech.common.corba.webexplorer.VItemDataConvertor");
    addConvertor("IDL:webexplorer/VNameData:1.0","com.quadetro.aris.cltech.common.corba.webexplorer.VNameDataConvertor");
    addConvertor("IDL:webexplorer/VObjDefItemData:1.0","com.quadetro.aris.cltech.common.corba.webexplorer.VObjDefItemDataConvertor");
    addConvertor("IDL:webexplorer/VPattern:1.0","com.quadetro.aris.cltech.common.corba.webexplorer.VPatternConvertor");
    addConvertor("IDL:webexplorer/VShortcutItemData:1.0","com.quadetro.aris.cltech.common.corba.webexplorer.VShortcutItemDataConvertor");
    addConvertor("IDL:webexplorer/VTree:1.0","com.quadetro.aris.cltech.common.corba.webexplorer.VTreeConvertor");
    // webuseradministrator has 6 entries and is the last module in both blocks. VUser, VUserBase
    // and VDetailedUser each need their own entry.
    addConvertor("IDL:webuseradministrator/VAccessRight:1.0","com.quadetro.aris.cltech.common.corba.webuseradministrator.VAccessRightConvertor");
    addConvertor("IDL:webuseradministrator/VDetailedUser:1.0","com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserConvertor");
    addConvertor("IDL:webuseradministrator/VDetailedUserGroup:1.0","com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserGroupConvertor");
    addConvertor("IDL:webuseradministrator/VUser:1.0","com.quadetro.aris.cltech.common.corba.webuseradministrator.VUserConvertor");
    addConvertor("IDL:webuseradministrator/VUserBase:1.0","com.quadetro.aris.cltech.common.corba.webuseradministrator.VUserBaseConvertor");
    // The convertor block ends here. Its module counts add up as 4+12+5+11+8+5+2+45+4+6+17+7+6
    // across the 13 modules.
    addConvertor("IDL:webuseradministrator/VUserGroup:1.0","com.quadetro.aris.cltech.common.corba.webuseradministrator.VUserGroupConvertor");
    // The factory block repeats the convertor keys in the same order, less one. Each value swaps
    // the Convertor suffix for DefaultFactory, so ...ariscommon.VGUIDConvertor above pairs with
    // ...ariscommon.VGUIDDefaultFactory here.
    addFactory("IDL:ariscommon/VGUID:1.0","com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDDefaultFactory");
    addFactory("IDL:ariscommon/VSOID:1.0","com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDDefaultFactory");
    addFactory("IDL:ariscommon/VSXIOID:1.0","com.quadetro.aris.cltech.common.corba.ariscommon.VSXIOIDDefaultFactory");
    addFactory("IDL:ariscommon/VXIGUID:1.0","com.quadetro.aris.cltech.common.corba.ariscommon.VXIGUIDDefaultFactory");
    addFactory("IDL:boanalysis/VBOAnalysisItem:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisItemDefaultFactory");
    addFactory("IDL:boanalysis/VBOCalcNode:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBOCalcNodeDefaultFactory");
    addFactory("IDL:boanalysis/VBOConst:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBOConstDefaultFactory");
    addFactory("IDL:boanalysis/VBOCustomItem:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBOCustomItemDefaultFactory");
    addFactory("IDL:boanalysis/VBODimension:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBODimensionDefaultFactory");
    addFactory("IDL:boanalysis/VBOItemType:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBOItemTypeDefaultFactory");
    // This is the boanalysis VBOKPI factory. Its boexplorer namesake is a separate key further
    // down, just as in the convertor block.
    addFactory("IDL:boanalysis/VBOKPI:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBOKPIDefaultFactory");
    addFactory("IDL:boanalysis/VBONodeRef:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBONodeRefDefaultFactory");
    addFactory("IDL:boanalysis/VBOOperation:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBOOperationDefaultFactory");
    addFactory("IDL:boanalysis/VBOSubject:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBOSubjectDefaultFactory");
    addFactory("IDL:boanalysis/VBOSubjectAnalysisItem:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBOSubjectAnalysisItemDefaultFactory");
    addFactory("IDL:boanalysis/VBOUserType:1.0","com.quadetro.aris.cltech.common.corba.boanalysis.VBOUserTypeDefaultFactory");
    addFactory("IDL:bocube/VBORatioNode:1.0","com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeDefaultFactory");
    addFactory("IDL:bocube/VBORatioNodeID:1.0","com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeIDDefaultFactory");
    addFactory("IDL:bocube/VBORatioNodeTree:1.0","com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTreeDefaultFactory");
    addFactory("IDL:bocube/VBOSavePointNode:1.0","com.quadetro.aris.cltech.common.corba.bocube.VBOSavePointNodeDefaultFactory");
    addFactory("IDL:bocube/VRange:1.0","com.quadetro.aris.cltech.common.corba.bocube.VRangeDefaultFactory");
    addFactory("IDL:boexplorer/VBOCockpitTreeNode:1.0","com.quadetro.aris.cltech.common.corba.boexplorer.VBOCockpitTreeNodeDefaultFactory");
    addFactory("IDL:boexplorer/VBODimensionNode:1.0","com.quadetro.aris.cltech.common.corba.boexplorer.VBODimensionNodeDefaultFactory");
    addFactory("IDL:boexplorer/VBOExplorerNode:1.0","com.quadetro.aris.cltech.common.corba.boexplorer.VBOExplorerNodeDefaultFactory");
    addFactory("IDL:boexplorer/VBOItemData:1.0","com.quadetro.aris.cltech.common.corba.boexplorer.VBOItemDataDefaultFactory");
    addFactory("IDL:boexplorer/VBOKPI:1.0","com.quadetro.aris.cltech.common.corba.boexplorer.VBOKPIDefaultFactory");
    addFactory("IDL:boexplorer/VBOKPIGroup:1.0","com.quadetro.aris.cltech.common.corba.boexplorer.VBOKPIGroupDefaultFactory");
    addFactory("IDL:boexplorer/VBONodeData:1.0","com.quadetro.aris.cltech.common.corba.boexplorer.VBONodeDataDefaultFactory");
    addFactory("IDL:boexplorer/VBORootData:1.0","com.quadetro.aris.cltech.common.corba.boexplorer.VBORootDataDefaultFactory");
    addFactory("IDL:boexplorer/VBOSheetNode:1.0","com.quadetro.aris.cltech.common.corba.boexplorer.VBOSheetNodeDefaultFactory");
    addFactory("IDL:boexplorer/VBOTemplateNode:1.0","com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNodeDefaultFactory");
    addFactory("IDL:boexplorer/VBOTreeNode:1.0","com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNodeDefaultFactory");
    addFactory("IDL:bomerge/VBOExSheetIdSetInstanceId:1.0","com.quadetro.aris.cltech.common.corba.bomerge.VBOExSheetIdSetInstanceIdDefaultFactory");
    addFactory("IDL:bomerge/VBOMatrixSource:1.0","com.quadetro.aris.cltech.common.corba.bomerge.VBOMatrixSourceDefaultFactory");
    addFactory("IDL:bomerge/VBOMatrixTarget:1.0","com.quadetro.aris.cltech.common.corba.bomerge.VBOMatrixTargetDefaultFactory");
    addFactory("IDL:bomerge/VBOSheetIdSetInstanceId:1.0","com.quadetro.aris.cltech.common.corba.bomerge.VBOSheetIdSetInstanceIdDefaultFactory");
    addFactory("IDL:bomerge/VBOSource:1.0","com.quadetro.aris.cltech.common.corba.bomerge.VBOSourceDefaultFactory");
    addFactory("IDL:bomerge/VBOTarget:1.0","com.quadetro.aris.cltech.common.corba.bomerge.VBOTargetDefaultFactory");
    addFactory("IDL:bomerge/VBOTreeSource:1.0","com.quadetro.aris.cltech.common.corba.bomerge.VBOTreeSourceDefaultFactory");
    addFactory("IDL:bomerge/VBOTreeTarget:1.0","com.quadetro.aris.cltech.common.corba.bomerge.VBOTreeTargetDefaultFactory");
    addFactory("IDL:soadesigner/SOAElementData:1.0","com.quadetro.aris.cltech.common.corba.soadesigner.SOAElementDataDefaultFactory");
    addFactory("IDL:soadesigner/SOAGroupData:1.0","com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupDataDefaultFactory");
    addFactory("IDL:soadesigner/SOAModelData:1.0","com.quadetro.aris.cltech.common.corba.soadesigner.SOAModelDataDefaultFactory");
    addFactory("IDL:soadesigner/SOAObjectData:1.0","com.quadetro.aris.cltech.common.corba.soadesigner.SOAObjectDataDefaultFactory");
    addFactory("IDL:soadesigner/VSOIDWithType:1.0","com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeDefaultFactory");
    addFactory("IDL:web/VFilterInfo:1.0","com.quadetro.aris.cltech.common.corba.web.VFilterInfoDefaultFactory");
    // This web VLangInfo factory is independent of the webadministrator VLangInfo factory, because
    // the keys differ in their module segment.
    addFactory("IDL:web/VLangInfo:1.0","com.quadetro.aris.cltech.common.corba.web.VLangInfoDefaultFactory");
    addFactory("IDL:webactionobject/VActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectDefaultFactory");
    // The convertor block has VActionObjectId between VActionObject and this entry. The factory
    // block has no such call, which is why webactionobject counts 44 factories.
    addFactory("IDL:webactionobject/VAttrBlobDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrBlobDefActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VAttrDateAndTimeDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDateAndTimeDefActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VAttrDateDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDateDefActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VAttrDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VAttrDefObjectActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefObjectActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VAttrDoubleAndLongDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDoubleAndLongDefActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VAttrDoubleDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDoubleDefActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VAttrGUIDandLongDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrGUIDandLongDefActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VAttrLongDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrLongDefActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VAttrOccActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrOccActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VAttrPeriodDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrPeriodDefActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VAttrTextAndLongDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrTextAndLongDefActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VAttrTextDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrTextDefActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VAttrTimeDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VAttrTimeDefActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VComObjDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VComObjDefActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VComOccActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VComOccActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VConnectableDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VConnectableDefActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VConnectableOccActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VConnectableOccActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VCxnDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VCxnDefBaseActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefBaseActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VCxnOccActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VCxnOccBaseActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccBaseActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VDatabaseActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VDatabaseActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VDefActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VExtCxnDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VExtCxnDefActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VExtCxnOccActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VExtCxnOccActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VFontStyleNodeActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VFontStyleNodeActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VFontStyleSheetActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VFontStyleSheetActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VGfxOccActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VGfxOccActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VGroupActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VGroupActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VHasUnionActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VHasUnionActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VLaneActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VLaneActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VModelActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VModelActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VNodeId:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdDefaultFactory");
    addFactory("IDL:webactionobject/VObjDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VObjDefActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VObjOccActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VObjOccActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VOccActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VOccActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VTempNodeId:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeIdDefaultFactory");
    addFactory("IDL:webactionobject/VTextDefActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VTextDefActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VTextOccActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VTextOccActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VUnionActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VUnionActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VUserActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VUserActionObjectDefaultFactory");
    addFactory("IDL:webactionobject/VUserGroupActionObject:1.0","com.quadetro.aris.cltech.common.corba.webactionobject.VUserGroupActionObjectDefaultFactory");
    addFactory("IDL:webadministrator/VFontStyleNodeInfo:1.0","com.quadetro.aris.cltech.common.corba.webadministrator.VFontStyleNodeInfoDefaultFactory");
    addFactory("IDL:webadministrator/VFontStyleSheetInfo:1.0","com.quadetro.aris.cltech.common.corba.webadministrator.VFontStyleSheetInfoDefaultFactory");
    // This webadministrator VLangInfo factory resolves to a class in the webadministrator package,
    // never to the web one.
    addFactory("IDL:webadministrator/VLangInfo:1.0","com.quadetro.aris.cltech.common.corba.webadministrator.VLangInfoDefaultFactory");
    addFactory("IDL:webadministrator/VPrefix:1.0","com.quadetro.aris.cltech.common.corba.webadministrator.VPrefixDefaultFactory");
    addFactory("IDL:webchangemanagement/VCMAttrDef:1.0","com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrDefDefaultFactory");
    addFactory("IDL:webchangemanagement/VCMAttrTextDef:1.0","com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMAttrTextDefDefaultFactory");
    addFactory("IDL:webchangemanagement/VCMDate:1.0","com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMDateDefaultFactory");
    addFactory("IDL:webchangemanagement/VCMInt:1.0","com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMIntDefaultFactory");
    addFactory("IDL:webchangemanagement/VCMItem:1.0","com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMItemDefaultFactory");
    addFactory("IDL:webchangemanagement/VCMStatusInfo:1.0","com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMStatusInfoDefaultFactory");
    addFactory("IDL:webdesigner/VArisInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VArisInfoDefaultFactory");
    addFactory("IDL:webdesigner/VAttrMapper:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VAttrMapperDefaultFactory");
    addFactory("IDL:webdesigner/VAttributeInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoDefaultFactory");
    addFactory("IDL:webdesigner/VAttributeRefresher:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeRefresherDefaultFactory");
    addFactory("IDL:webdesigner/VConnectableDefInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableDefInfoDefaultFactory");
    addFactory("IDL:webdesigner/VConnectableOccInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VConnectableOccInfoDefaultFactory");
    addFactory("IDL:webdesigner/VCxnInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VCxnInfoDefaultFactory");
    addFactory("IDL:webdesigner/VDesignerLangInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VDesignerLangInfoDefaultFactory");
    addFactory("IDL:webdesigner/VModelAssignmentInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VModelAssignmentInfoDefaultFactory");
    addFactory("IDL:webdesigner/VModelInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoDefaultFactory");
    addFactory("IDL:webdesigner/VModelInfoEx:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExDefaultFactory");
    addFactory("IDL:webdesigner/VObjDefSearchInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VObjDefSearchInfoDefaultFactory");
    addFactory("IDL:webdesigner/VOccInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VOccInfoDefaultFactory");
    addFactory("IDL:webdesigner/VOpenInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VOpenInfoDefaultFactory");
    addFactory("IDL:webdesigner/VServerExceptionAsValuetype:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VServerExceptionAsValuetypeDefaultFactory");
    addFactory("IDL:webdesigner/VSuperiorConnectableDefInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VSuperiorConnectableDefInfoDefaultFactory");
    addFactory("IDL:webdesigner/VSuperiorObjDefInfo:1.0","com.quadetro.aris.cltech.common.corba.webdesigner.VSuperiorObjDefInfoDefaultFactory");
    addFactory("IDL:webexplorer/VExplorerItemData:1.0","com.quadetro.aris.cltech.common.corba.webexplorer.VExplorerItemDataDefaultFactory");
    addFactory("IDL:webexplorer/VItemData:1.0","com.quadetro.aris.cltech.common.corba.webexplorer.VItemDataDefaultFactory");
    addFactory("IDL:webexplorer/VNameData:1.0","com.quadetro.aris.cltech.common.corba.webexplorer.VNameDataDefaultFactory");
    addFactory("IDL:webexplorer/VObjDefItemData:1.0","com.quadetro.aris.cltech.common.corba.webexplorer.VObjDefItemDataDefaultFactory");
    addFactory("IDL:webexplorer/VPattern:1.0","com.quadetro.aris.cltech.common.corba.webexplorer.VPatternDefaultFactory");
    addFactory("IDL:webexplorer/VShortcutItemData:1.0","com.quadetro.aris.cltech.common.corba.webexplorer.VShortcutItemDataDefaultFactory");
    addFactory("IDL:webexplorer/VTree:1.0","com.quadetro.aris.cltech.common.corba.webexplorer.VTreeDefaultFactory");
    addFactory("IDL:webuseradministrator/VAccessRight:1.0","com.quadetro.aris.cltech.common.corba.webuseradministrator.VAccessRightDefaultFactory");
    addFactory("IDL:webuseradministrator/VDetailedUser:1.0","com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserDefaultFactory");
    addFactory("IDL:webuseradministrator/VDetailedUserGroup:1.0","com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserGroupDefaultFactory");
    addFactory("IDL:webuseradministrator/VUser:1.0","com.quadetro.aris.cltech.common.corba.webuseradministrator.VUserDefaultFactory");
    addFactory("IDL:webuseradministrator/VUserBase:1.0","com.quadetro.aris.cltech.common.corba.webuseradministrator.VUserBaseDefaultFactory");
    // After this last call the implementor table is still empty. Entries added later through the
    // public add methods sit alongside the built-in ones and replace them when an id matches.
    addFactory("IDL:webuseradministrator/VUserGroup:1.0","com.quadetro.aris.cltech.common.corba.webuseradministrator.VUserGroupDefaultFactory");
  }

  /**
   * Maps repository ids to convertor class names. Values stay Strings as long as entries come in
   * through addConvertor, which getConvertor relies on when it casts. None of the three maps has
   * locking, so if one thread adds entries while another reads, the caller must coordinate access.
   */
  private Map m_Convertors = new HashMap();
  /**
   * Maps interface names to implementor class names. It is empty after construction and is filled
   * only through addImplementor or the map returned by getImplementors.
   */
  private Map m_Implementors = new HashMap();
  /**
   * Maps repository ids to factory class names. After init() it holds every convertor id except
   * IDL:webactionobject/VActionObjectId:1.0.
   */
  private Map m_Factories = new HashMap();
}
