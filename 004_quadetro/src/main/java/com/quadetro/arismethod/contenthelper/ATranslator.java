/*
 * Builds localized copies of method-content table rows. Each translate overload creates a new row
 * of the same type: its display text fields go through the resource bundle's getString, and all
 * other fields pass unchanged to the constructor. With no bundle set, the same constructor gets
 * the original text, so callers always receive a fresh object, never the argument itself. The
 * bundle is the only shared state. setBundle replaces it for later calls, while rows returned
 * earlier keep their old text.
 */
package com.quadetro.arismethod.contenthelper;

import com.quadetro.arismethod.content.schema.AttrBaseTypeTbl;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import com.quadetro.arismethod.content.schema.ClassTbl;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.arismethod.content.schema.ItemClassTypeTbl;
import com.quadetro.arismethod.content.schema.ItemKindTbl;
import com.quadetro.arismethod.content.schema.LaneTypeTbl;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * The class is final, and the overload is chosen at compile time from the argument's static type.
 */
final public class ATranslator
{
  /**
   * The bundle may be null; that selects the untranslated branch in every overload instead of
   * failing.
   */
  public ATranslator(IResourceBundle resourceBundle) { m_ResourceBundle = resourceBundle; }

  /**
   * Null is accepted here too, which makes every later translate call copy the text unchanged.
   */
  public void setBundle(IResourceBundle resourceBundle) { m_ResourceBundle = resourceBundle; }

  public final AttrBaseTypeTbl translate(AttrBaseTypeTbl tbl)
  {
    // tbl must be non-null in both branches, since its fields are read directly.
    if (m_ResourceBundle == null)
      return new AttrBaseTypeTbl(tbl.AttrBaseTypeNum, tbl.AttrBaseTypeName, tbl.AttrBaseIcon, tbl.a_APIName);

    // Only AttrBaseTypeName is looked up; the icon and API name keep their stored values.
    return new AttrBaseTypeTbl(tbl.AttrBaseTypeNum, m_ResourceBundle.getString(tbl.AttrBaseTypeName),
      tbl.AttrBaseIcon, tbl.a_APIName);
  }

  public final AttrTypeTbl translate(AttrTypeTbl tbl)
  {
    if (m_ResourceBundle == null)
      return new AttrTypeTbl(tbl.AttrTypeNum, tbl.AttrTypeName, tbl.AttrTypeLen,
        tbl.AttrBaseTypeNum, tbl.EditFlag, tbl.LanguageIndep, tbl.SymbolFlag,
        tbl.MandatoryAttrTypeNum, tbl.DefAttrTypeValueNum, tbl.IsChangeable,
        tbl.a_APIName, tbl.Virtual, tbl.NoDefCopy, tbl.ItemLink);

    // Length, flags and referenced type numbers are copied as-is; only AttrTypeName goes through
    // the bundle.
    return new AttrTypeTbl(tbl.AttrTypeNum, m_ResourceBundle.getString(tbl.AttrTypeName), tbl.AttrTypeLen,
      tbl.AttrBaseTypeNum, tbl.EditFlag, tbl.LanguageIndep, tbl.SymbolFlag,
      tbl.MandatoryAttrTypeNum, tbl.DefAttrTypeValueNum, tbl.IsChangeable,
      tbl.a_APIName, tbl.Virtual, tbl.NoDefCopy, tbl.ItemLink);
  }

  public final AttrValueTypeTbl translate(AttrValueTypeTbl tbl)
  {
    if (m_ResourceBundle == null)
      return new AttrValueTypeTbl(tbl.AttrValueTypeNum, tbl.AttrValueTypeEntry,
        tbl.BasQuot, tbl.BasQuotRefAttrValueTypeNum, tbl.a_APIName);

    return new AttrValueTypeTbl(tbl.AttrValueTypeNum, m_ResourceBundle.getString(tbl.AttrValueTypeEntry),
      tbl.BasQuot, tbl.BasQuotRefAttrValueTypeNum, tbl.a_APIName);
  }

  public final ClassTbl translate(ClassTbl tbl)
  {
    if (m_ResourceBundle == null)
      return new ClassTbl(tbl.ClassNum, tbl.ClassName, tbl.a_APIName);

    return new ClassTbl(tbl.ClassNum, m_ResourceBundle.getString(tbl.ClassName), tbl.a_APIName);
  }

  public final CxnBaseTypeTbl translate(CxnBaseTypeTbl tbl)
  {
    if (m_ResourceBundle == null)
      return new CxnBaseTypeTbl(tbl.CxnBaseTypeNum, tbl.CxnBaseTypeActiveName, tbl.CxnBaseTypePassiveName,
        tbl.UniqueStyle, tbl.a_APIName);

    // Two lookups: the active and passive names are translated separately, each through its own
    // key.
    return new CxnBaseTypeTbl(tbl.CxnBaseTypeNum, m_ResourceBundle.getString(tbl.CxnBaseTypeActiveName),
      m_ResourceBundle.getString(tbl.CxnBaseTypePassiveName), tbl.UniqueStyle, tbl.a_APIName);
  }

  public final ItemClassTypeTbl translate(ItemClassTypeTbl tbl)
  {
    if (m_ResourceBundle == null)
      return new ItemClassTypeTbl(tbl.ItemClassTypeNum, tbl.ItemClassTypeName, tbl.ItemClassTypeIcon, tbl.a_APIName);

    return new ItemClassTypeTbl(tbl.ItemClassTypeNum, m_ResourceBundle.getString(tbl.ItemClassTypeName),
      tbl.ItemClassTypeIcon, tbl.a_APIName);
  }

  public final ItemKindTbl translate(ItemKindTbl tbl)
  {
    if (m_ResourceBundle == null)
      return new ItemKindTbl(tbl.ItemKindNum, tbl.ItemKindName, tbl.a_APIName);

    return new ItemKindTbl(tbl.ItemKindNum, m_ResourceBundle.getString(tbl.ItemKindName), tbl.a_APIName);
  }

  public final LaneTypeTbl translate(LaneTypeTbl tbl)
  {
    if (m_ResourceBundle == null)
      return new LaneTypeTbl(tbl.LaneTypeNum, tbl.LaneName, tbl.LaneDefaultText, tbl.a_APIName);

    // Both the lane name and its default text are looked up as keys.
    return new LaneTypeTbl(tbl.LaneTypeNum, m_ResourceBundle.getString(tbl.LaneName),
      m_ResourceBundle.getString(tbl.LaneDefaultText), tbl.a_APIName);
  }

  public final ModelTypeTbl translate(ModelTypeTbl tbl)
  {
    if (m_ResourceBundle == null)
      return new ModelTypeTbl(tbl.ModelTypeNum, tbl.ModelName, tbl.ModelDesc, tbl.Cxn_Rectan_Flag, tbl.a_APIName);

    // Name and description are both translated, while Cxn_Rectan_Flag and the API name are copied.
    return new ModelTypeTbl(tbl.ModelTypeNum, m_ResourceBundle.getString(tbl.ModelName),
      m_ResourceBundle.getString(tbl.ModelDesc), tbl.Cxn_Rectan_Flag, tbl.a_APIName);
  }

  public final ObjTypeTbl translate(ObjTypeTbl tbl)
  {
    if (m_ResourceBundle == null)
      return new ObjTypeTbl(tbl.ObjTypeNum, tbl.ObjTypeName, tbl.a_APIName);

    return new ObjTypeTbl(tbl.ObjTypeNum, m_ResourceBundle.getString(tbl.ObjTypeName), tbl.a_APIName);
  }

  public final SymbolTbl translate(SymbolTbl tbl)
  {
    if (m_ResourceBundle == null)
      return new SymbolTbl(tbl.SymbolNum, tbl.SymbolName, tbl.PortCollectionNum, tbl.ObjTypeNum, tbl.FillFlag,
        tbl.Colorable, tbl.a_APIName, tbl.UsageFlag);

    // Only the symbol name changes, and the port collection and object type numbers are kept, so
    // the copy still refers to the same related rows.
    return new SymbolTbl(tbl.SymbolNum, m_ResourceBundle.getString(tbl.SymbolName), tbl.PortCollectionNum,
      tbl.ObjTypeNum, tbl.FillFlag, tbl.Colorable, tbl.a_APIName, tbl.UsageFlag);
  }

  /**
   * Set by the constructor or setBundle and read at the start of each translate call.
   */
  private IResourceBundle m_ResourceBundle;
}
