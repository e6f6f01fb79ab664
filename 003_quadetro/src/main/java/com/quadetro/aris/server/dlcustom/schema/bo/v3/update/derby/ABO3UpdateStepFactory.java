/*
 * Builds two schema-update steps, each removing an intermediate table: drop the foreign key,
 * rewrite the key column to the ID the intermediate row points at, re-add the constraint against
 * that target, then drop the intermediate table.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.update.derby;

import com.quadetro.aris.server.dlcustom.schema.bo.v3.update.IBO3UpdateStepFactory;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStep;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStepBuffer;

public class ABO3UpdateStepFactory implements IBO3UpdateStepFactory {

  public ASQLStep getBypassSubjectTable() {
    // The old constraint must be gone before the UPDATE writes TreeSubjectID values, and Subject
    // must still exist while the subquery reads it.
    return new ASQLStepBuffer("ALTER TABLE RatioNodeSubjectCxn DROP FOREIGN KEY RatioNSCFK2") //$NON-NLS-1$
        .addSQL("UPDATE RatioNodeSubjectCxn SET SubjectID = (SELECT TreeSubjectID FROM Subject WHERE ID = SubjectID)") //$NON-NLS-1$
        .addSQL("ALTER TABLE RatioNodeSubjectCxn ADD CONSTRAINT RatioNSCFK2 FOREIGN KEY (SubjectID) REFERENCES BOGraph ON DELETE CASCADE") //$NON-NLS-1$
        .addSQL("DROP TABLE Subject") //$NON-NLS-1$
        .toSQLStep();
  }

  public ASQLStep getBypassKPITable() {
    return new ASQLStepBuffer("ALTER TABLE RatioNode DROP FOREIGN KEY RatioNodeFK2") //$NON-NLS-1$
        .addSQL("UPDATE RatioNode SET KPIID = (SELECT KPIDefinitionID FROM KPI WHERE ID = KPIID)") //$NON-NLS-1$
        .addSQL("ALTER TABLE RatioNode ADD CONSTRAINT RatioNodeFK2 FOREIGN KEY (KPIID) REFERENCES KPIDefinition ON DELETE CASCADE") //$NON-NLS-1$
        .addSQL("DROP TABLE KPI") //$NON-NLS-1$
        .toSQLStep();
  }

}
