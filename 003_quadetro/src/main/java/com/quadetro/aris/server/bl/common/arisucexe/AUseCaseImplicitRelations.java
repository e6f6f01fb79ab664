package com.quadetro.aris.server.bl.common.arisucexe;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlutils.ADLHelper;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Use Case: Implicit relations
 * 
 * gibt zurück, was importiert werden musste
 * 
 * oder nicht auch implizite gruppen über oids, die direkt in der objdef-relation liegen?
 * ist aber wahrscheinlich unwichtig, wenn betroffene gruppen als ganzes importiert werden. dann sind die via existierendem
 * use case erreichbar
 */
final class AUseCaseImplicitRelations extends AUseCase
{
  /**
   * liest die impliziten relation für models und objdefs.<br>
   * liest implizit auch gruppen
   * 
   */
  public IUseCase.AUseCaseResult execute() throws DLException
  {
    Map<Integer, Set<IRecord>> recordMap = execplan();
    Set<IOID> groupIds = new HashSet<IOID>();

    // gruppenids aufsammeln. achtung, der position-spezifische zugriff kann auch zur container id führen, falls evtl. viele gruppentypen unterstützt werden
    extractGroupIDs((Collection<IRecord>)recordMap.get(30), groupIds, 4);
    // Records under keys 30 and 25 both supply a group OID at column 4, and duplicates collapse in
    // the HashSet.
    extractGroupIDs((Collection<IRecord>)recordMap.get(25), groupIds, 4);

    // gruppen und ihr inhalt
    AUCParam[] params = new AUCParam[1];
    // With no group ids, UCID_GROUPS still runs, with an empty OID array.
    params[0] = new AUCParamOIDArray(groupIds.toArray(new IOID[0]));
    // Group records and their contents are merged into the first plan's map, which is returned.
    ADLHelper.addRecords(recordMap,execplan(ICommonArisUseCaseIDs.UCID_GROUPS ,params));

    return new AUseCaseResult(recordMap);
  }

  /**
   * zieht alle gruppenid aus einer liste von records
   * 
   * @param records die records
   * @param allGroups [out] ziel-liste die mit den gruppen-ids aus dem records
   * @param pos spaltenposition, wird für zugriff auf array benötigt
   * @throws DLException wenn was schief geht
   */
  private static void extractGroupIDs(Collection<IRecord> records, Collection<IOID> allGroups, int pos) throws DLException
  {
    // nichts zu tun?
    if((records == null) || (allGroups == null))
    {
      // Null input is a no-op, so an absent record key contributes nothing.
      return;
    }

    // allgruppen aufsammeln
    for(IRecord oneRecord : records)
    {
      // Reads the OID at column pos of each record.
      allGroups.add(AArisDatatypeExtension.getArisRecord(oneRecord).getID(pos));
    }

    return;
  }
}
