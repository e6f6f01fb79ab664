/*
 * Decodes an integer bitmask of restore-merge options and keeps three tables that renumber symbol,
 * model and attribute type numbers. Each option uses one "can restore" bit and one "overwrite"
 * bit. For each of the three kinds, setNew* records an old number with its new number and whether
 * it already exists on the target; getNew* and the mapping getters read that table back. Unmapped
 * numbers pass through unchanged.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.IConverterFlagConstants;

import java.util.HashMap;
import java.util.Map;

final class ARestoreMergeSettings
  implements IConverterFlagConstants
{
  /**
   * Bitmask set once; for example 0x41 turns on canRestoreFilter and canRestoreTemplate while
   * every overwrite check stays false.
   */
  private final int m_nSettings;
  /**
   * Keyed by the source type number; each value holds the new number and the exists-on-target
   * flag.
   */
  private Map<Integer, ANewItemTypeNum2ImportFlag> m_mapSymbolNums;
  private Map<Integer, ANewItemTypeNum2ImportFlag> m_mapModelNums;
  private Map<Integer, ANewItemTypeNum2ImportFlag> m_mapAttrNums;

  public ARestoreMergeSettings(int settings)
  {
    this.m_nSettings = settings;
    this.m_mapSymbolNums = new HashMap();
    this.m_mapModelNums = new HashMap();
    this.m_mapAttrNums = new HashMap();
  }

  public boolean canRestoreFilter() {
    // Each check masks one bit and compares with the same bit value, so it is true exactly when
    // that bit is set regardless of other bits.
    return (this.m_nSettings & 0x40) == 64;
  }

  public boolean overwriteFilter() {
    return (this.m_nSettings & 0x80) == 128;
  }

  public boolean canRestoreTemplate() {
    return (this.m_nSettings & 0x1) == 1;
  }

  public boolean overwriteTemplate() {
    return (this.m_nSettings & 0x2) == 2;
  }

  public boolean canRestoreQuery() {
    return (this.m_nSettings & 0x8000) == 32768;
  }

  public boolean overwriteQuery() {
    return (this.m_nSettings & 0x10000) == 65536;
  }

  public boolean canRestoreFont() {
    return (this.m_nSettings & 0x10) == 16;
  }

  public boolean overwriteFont() {
    return (this.m_nSettings & 0x20) == 32;
  }

  public boolean canRestoreChartDef() {
    return (this.m_nSettings & 0x4) == 4;
  }

  public boolean overwriteChartDef() {
    return (this.m_nSettings & 0x8) == 8;
  }

  public boolean canRestoreUserDefSymbols() {
    return (this.m_nSettings & 0x2000) == 8192;
  }

  public boolean overwriteUserDefSymbols() {
    return (this.m_nSettings & 0x4000) == 16384;
  }

  public boolean canRestoreUserDefName() {
    return (this.m_nSettings & 0x200) == 512;
  }

  public boolean overwriteUserDefName() {
    return (this.m_nSettings & 0x400) == 1024;
  }

  public boolean canRestoreUserDefAttrAssign() {
    return (this.m_nSettings & 0x800) == 2048;
  }

  public boolean overwriteUserDefAttrAssign() {
    return (this.m_nSettings & 0x1000) == 4096;
  }

  public boolean canRestoreAttrIconAssign() {
    return (this.m_nSettings & 0x80000) == 524288;
  }

  public boolean overwriteAttrIconAssign() {
    return (this.m_nSettings & 0x100000) == 1048576;
  }

  public boolean canRestoreUserDefinedAttr() {
    return (this.m_nSettings & 0x20000) == 131072;
  }

  public boolean overwriteUserDefinedAttr() {
    return (this.m_nSettings & 0x40000) == 262144;
  }

  /**
   * Scans the new numbers (the values), not the source keys, so it tells whether a number is
   * already taken as a target; linear in the table size.
   */
  public boolean existsSymbolNum(int typeNum)
  {
    for (ANewItemTypeNum2ImportFlag flag : this.m_mapSymbolNums.values()) {
      if (flag.getNewItemTypeNum().intValue() == typeNum) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the input when no mapping exists; with 5 mapped to 9, 5 gives 9 and 7 gives 7.
   */
  public int getNewSymbolNum(int typeNum)
  {
    ANewItemTypeNum2ImportFlag flag = this.m_mapSymbolNums.get(Integer.valueOf(typeNum));
    if (flag == null) {
      return typeNum;
    }
    return flag.getNewItemTypeNum().intValue();
  }

  /**
   * A second call for the same source number replaces the earlier entry.
   */
  public void setNewSymbolNum(int typeNum, int newTypeNum, boolean existsOnTarget)
  {
    this.m_mapSymbolNums.put(Integer.valueOf(typeNum), new ANewItemTypeNum2ImportFlag(newTypeNum, existsOnTarget));
  }

  /**
   * Builds a fresh old-to-new map without the exists-on-target flags, so changes to the result do
   * not touch the table.
   */
  protected Map<Integer, Integer> getSymbolMapping()
  {
    Map mapping = new HashMap();
    for (Integer typeNum : this.m_mapSymbolNums.keySet()) {
      mapping.put(typeNum, this.m_mapSymbolNums.get(typeNum).getNewItemTypeNum());
    }
    return mapping;
  }

  /**
   * False for unmapped numbers as well as for mapped ones recorded as new on the target.
   */
  public boolean doSymbolAlreadyExistsOnTargetSystem(int typeNum)
  {
    if (this.m_mapSymbolNums.containsKey(Integer.valueOf(typeNum))) {
      return this.m_mapSymbolNums.get(Integer.valueOf(typeNum)).isDoItemAlreadyExistsOnTargetSystem();
    }
    return false;
  }

  /**
   * Same target-side scan as for symbols, over the model table.
   */
  public boolean existsModelTypeNum(int typeNum)
  {
    for (ANewItemTypeNum2ImportFlag flag : this.m_mapModelNums.values()) {
      if (flag.getNewItemTypeNum().intValue() == typeNum) {
        return true;
      }
    }
    return false;
  }

  /**
   * Unmapped model numbers pass through unchanged.
   */
  public int getNewModelTypeNum(int typeNum)
  {
    ANewItemTypeNum2ImportFlag flag = this.m_mapModelNums.get(Integer.valueOf(typeNum));
    if (flag == null) {
      return typeNum;
    }
    return flag.getNewItemTypeNum().intValue();
  }

  public void setNewModelTypeNum(int typeNum, int newTypeNum, boolean existsOnTarget)
  {
    this.m_mapModelNums.put(Integer.valueOf(typeNum), new ANewItemTypeNum2ImportFlag(newTypeNum, existsOnTarget));
  }

  protected Map<Integer, Integer> getModelMapping()
  {
    Map mapping = new HashMap();
    for (Integer typeNum : this.m_mapModelNums.keySet()) {
      mapping.put(typeNum, this.m_mapModelNums.get(typeNum).getNewItemTypeNum());
    }
    return mapping;
  }

  public boolean doModelAlreadyExistsOnTargetSystem(int typeNum)
  {
    if (this.m_mapModelNums.containsKey(Integer.valueOf(typeNum))) {
      return this.m_mapModelNums.get(Integer.valueOf(typeNum)).isDoItemAlreadyExistsOnTargetSystem();
    }
    return false;
  }

  /**
   * Same target-side scan, over the attribute table.
   */
  public boolean existsAttrTypeNum(int typeNum)
  {
    for (ANewItemTypeNum2ImportFlag flag : this.m_mapAttrNums.values()) {
      if (flag.getNewItemTypeNum().intValue() == typeNum) {
        return true;
      }
    }
    return false;
  }

  /**
   * Unmapped attribute numbers pass through unchanged.
   */
  public int getNewAttrTypeNum(int typeNum)
  {
    ANewItemTypeNum2ImportFlag flag = this.m_mapAttrNums.get(Integer.valueOf(typeNum));
    if (flag == null) {
      return typeNum;
    }
    return flag.getNewItemTypeNum().intValue();
  }

  public void setNewAttrTypeNum(int typeNum, int newTypeNum, boolean existsOnTarget)
  {
    this.m_mapAttrNums.put(Integer.valueOf(typeNum), new ANewItemTypeNum2ImportFlag(newTypeNum, existsOnTarget));
  }

  protected Map<Integer, Integer> getAttrMapping()
  {
    Map mapping = new HashMap();
    for (Integer typeNum : this.m_mapAttrNums.keySet()) {
      mapping.put(typeNum, this.m_mapAttrNums.get(typeNum).getNewItemTypeNum());
    }
    return mapping;
  }

  public boolean doAttributeAlreadyExistsOnTargetSystem(int typeNum)
  {
    if (this.m_mapAttrNums.containsKey(Integer.valueOf(typeNum))) {
      return this.m_mapAttrNums.get(Integer.valueOf(typeNum)).isDoItemAlreadyExistsOnTargetSystem();
    }
    return false;
  }

  /**
   * Pairs a new type number with whether the item was recorded as already present on the target
   * system; inner (non-static) class, so each instance is tied to its settings object.
   */
  class ANewItemTypeNum2ImportFlag
  {
    private Integer m_NewItemTypeNum;
    private boolean m_DoItemAlreadyExistsOnTargetSystem;

    public ANewItemTypeNum2ImportFlag(Integer newItemTypeNum, boolean doItemAlreadyExistsOnTargetSystem)
    {
      this.m_NewItemTypeNum = newItemTypeNum;
      this.m_DoItemAlreadyExistsOnTargetSystem = doItemAlreadyExistsOnTargetSystem;
    }

    public Integer getNewItemTypeNum() {
      return this.m_NewItemTypeNum;
    }

    public void setNewItemTypeNum(Integer newItemTypeNum) {
      this.m_NewItemTypeNum = newItemTypeNum;
    }

    public boolean isDoItemAlreadyExistsOnTargetSystem() {
      return this.m_DoItemAlreadyExistsOnTargetSystem;
    }

    public void setDoItemAlreadyExistsOnTargetSystem(boolean doItemAlreadyExistsOnTargetSystem)
    {
      this.m_DoItemAlreadyExistsOnTargetSystem = doItemAlreadyExistsOnTargetSystem;
    }
  }
}
