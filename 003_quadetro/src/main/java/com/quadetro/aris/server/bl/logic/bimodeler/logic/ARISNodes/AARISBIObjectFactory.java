/*
 * Builds the concrete object wrapper for a symbol type number, either around an existing object
 * definition or around an incoming source object. Both methods switch on the same type numbers and
 * map each number to the same class, differing only in which constructor they call. A number that
 * matches no case yields null, so callers must check the result before using it. A new object type
 * needs a case in both switches, and its getSymbolTypeNum must return that number.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IObjDef;

public class AARISBIObjectFactory
{
  /**
   * The symbol type comes from the caller rather than from the definition; the object starts with
   * a null key and no source, so its read() must run before the key is used. Example: 1067 returns
   * an AAggregate wrapping oObjDef.
   */
  static AARISBIObject createBIObject(int iSymbolType, IObjDef oObjDef, AState oState, AARISBIModel oParentModel)
    throws AULException, ABIException
  {
    AARISBIObject oRetObj = null;
    switch (iSymbolType)
    {
    case 579: 
      oRetObj = new ACommunicationStructure(oState, oObjDef, oParentModel);
      break;
    case 583: 
      oRetObj = new ATransferStructure(oState, oObjDef, oParentModel);
      break;
    case 956: 
      oRetObj = new AInfoCube(oState, oObjDef, oParentModel);
      break;
    case 957: 
      oRetObj = new ARemoteCube(oState, oObjDef, oParentModel);
      break;
    case 958: 
      oRetObj = new AMultiProvider(oState, oObjDef, oParentModel);
      break;
    case 960: 
      oRetObj = new ADimension(oState, oObjDef, oParentModel);
      break;
    case 961: 
      oRetObj = new ACharacteristicUnit(oState, oObjDef, oParentModel);
      break;
    case 962: 
      oRetObj = new AFactTable(oState, oObjDef, oParentModel);
      break;
    case 963: 
      oRetObj = new ATransactionalCube(oState, oObjDef, oParentModel);
      break;
    case 964: 
      oRetObj = new AUpdateRule(oState, oObjDef, oParentModel);
      break;
    case 966: 
      oRetObj = new AInfoSource(oState, oObjDef, oParentModel);
      break;
    case 967: 
      oRetObj = new AKPI(oState, oObjDef, oParentModel);
      break;
    case 968: 
      oRetObj = new ACharacteristic(oState, oObjDef, oParentModel);
      break;
    case 969: 
      oRetObj = new AODSObject(oState, oObjDef, oParentModel);
      break;
    case 970: 
      oRetObj = new AApplicationLog(oState, oObjDef, oParentModel);
      break;
    case 971: 
      oRetObj = new AApplicationFile(oState, oObjDef, oParentModel);
      break;
    case 972: 
      oRetObj = new AApplicationR3(oState, oObjDef, oParentModel);
      break;
    case 974: 
      oRetObj = new ACharacteristicTime(oState, oObjDef, oParentModel);
      break;
    case 975: 
      oRetObj = new ATransferUpdateRule(oState, oObjDef, oParentModel);
      break;
    case 979: 
      oRetObj = new ATransferRuleMasterData(oState, oObjDef, oParentModel);
      break;
    case 980: 
      oRetObj = new ATransferRuleConstant(oState, oObjDef, oParentModel);
      break;
    case 981: 
      oRetObj = new ATransferRuleRoutine(oState, oObjDef, oParentModel);
      break;
    case 982: 
      oRetObj = new ATransferUpdateRuleRoutine(oState, oObjDef, oParentModel);
      break;
    case 984: 
      oRetObj = new ATransferUpdateRuleConstant(oState, oObjDef, oParentModel);
      break;
    case 1019: 
      oRetObj = new AQuery(oState, oObjDef, oParentModel);
      break;
    case 1067: 
      oRetObj = new AAggregate(oState, oObjDef, oParentModel);
      break;
    case 1100: 
      oRetObj = new AInfoSet(oState, oObjDef, oParentModel);
      break;
    case 1320: 
      oRetObj = new ADataTransferProcess(oState, oObjDef, oParentModel);
      break;
    case 1321: 
      // The last case needs no break; any unmatched number leaves oRetObj null.
      oRetObj = new ADataSource(oState, oObjDef, oParentModel);
    }
    return oRetObj;
  }
  
  /**
   * Switches on the source key's type, so the new object's key and symbol type always agree with
   * the source, for example a source key of type 1067 yields an AAggregate.
   */
  static AARISBIObject createBIObject(IBIObject oSource, AState oState, AARISBIModel oParentModel)
    throws AULException, ABIException
  {
    AARISBIObject oRetObj = null;
    switch (oSource.getKey().getType())
    {
    case 579: 
      oRetObj = new ACommunicationStructure(oState, oSource, oParentModel);
      break;
    case 583: 
      oRetObj = new ATransferStructure(oState, oSource, oParentModel);
      break;
    case 956: 
      oRetObj = new AInfoCube(oState, oSource, oParentModel);
      break;
    case 957: 
      oRetObj = new ARemoteCube(oState, oSource, oParentModel);
      break;
    case 958: 
      oRetObj = new AMultiProvider(oState, oSource, oParentModel);
      break;
    case 960: 
      oRetObj = new ADimension(oState, oSource, oParentModel);
      break;
    case 961: 
      oRetObj = new ACharacteristicUnit(oState, oSource, oParentModel);
      break;
    case 962: 
      oRetObj = new AFactTable(oState, oSource, oParentModel);
      break;
    case 963: 
      oRetObj = new ATransactionalCube(oState, oSource, oParentModel);
      break;
    case 964: 
      oRetObj = new AUpdateRule(oState, oSource, oParentModel);
      break;
    case 966: 
      oRetObj = new AInfoSource(oState, oSource, oParentModel);
      break;
    case 967: 
      oRetObj = new AKPI(oState, oSource, oParentModel);
      break;
    case 968: 
      oRetObj = new ACharacteristic(oState, oSource, oParentModel);
      break;
    case 969: 
      oRetObj = new AODSObject(oState, oSource, oParentModel);
      break;
    case 970: 
      oRetObj = new AApplicationLog(oState, oSource, oParentModel);
      break;
    case 971: 
      oRetObj = new AApplicationFile(oState, oSource, oParentModel);
      break;
    case 972: 
      oRetObj = new AApplicationR3(oState, oSource, oParentModel);
      break;
    case 974: 
      oRetObj = new ACharacteristicTime(oState, oSource, oParentModel);
      break;
    case 975: 
      oRetObj = new ATransferUpdateRule(oState, oSource, oParentModel);
      break;
    case 979: 
      oRetObj = new ATransferRuleMasterData(oState, oSource, oParentModel);
      break;
    case 980: 
      oRetObj = new ATransferRuleConstant(oState, oSource, oParentModel);
      break;
    case 981: 
      oRetObj = new ATransferRuleRoutine(oState, oSource, oParentModel);
      break;
    case 982: 
      oRetObj = new ATransferUpdateRuleRoutine(oState, oSource, oParentModel);
      break;
    case 984: 
      oRetObj = new ATransferUpdateRuleConstant(oState, oSource, oParentModel);
      break;
    case 1019: 
      oRetObj = new AQuery(oState, oSource, oParentModel);
      break;
    case 1067: 
      oRetObj = new AAggregate(oState, oSource, oParentModel);
      break;
    case 1100: 
      oRetObj = new AInfoSet(oState, oSource, oParentModel);
      break;
    case 1320: 
      oRetObj = new ADataTransferProcess(oState, oSource, oParentModel);
      break;
    case 1321: 
      oRetObj = new ADataSource(oState, oSource, oParentModel);
    }
    return oRetObj;
  }
}
