/*
 * Builds the same two intermediate-table removal steps as the derby factory: drop the foreign key,
 * rewrite the column through the intermediate table, re-add the constraint against the new target,
 * then drop that table.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.update.nasa;

import com.quadetro.aris.server.dlcustom.schema.bo.v3.update.IBO3UpdateStepFactory;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStep;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStepBuffer;

public class ABO3UpdateStepFactory implements IBO3UpdateStepFactory {

  public ASQLStep getBypassSubjectTable() {
    // Only the subject constraint name differs from the derby factory's RatioNSCFK2. DROP TABLE
    // Subject comes last because the UPDATE subquery still reads it.
    return new ASQLStepBuffer("ALTER TABLE RatioNodeSubjectCxn DROP FOREIGN KEY RatioNodeSubjectCxnFK2") //$NON-NLS-1$
        .addSQL("UPDATE RatioNodeSubjectCxn SET SubjectID = (SELECT TreeSubjectID FROM Subject WHERE ID = SubjectID)") //$NON-NLS-1$
        .addSQL("ALTER TABLE RatioNodeSubjectCxn ADD CONSTRAINT RatioNodeSubjectCxnFK2 FOREIGN KEY (SubjectID) REFERENCES BOGraph ON DELETE CASCADE") //$NON-NLS-1$
        .addSQL("DROP TABLE Subject") //$NON-NLS-1$
        .toSQLStep();
  }

  public ASQLStep getBypassKPITable() {
    // A KPIID with no matching KPI row becomes NULL, because the scalar subquery then returns no
    // row.
    return new ASQLStepBuffer("ALTER TABLE RatioNode DROP FOREIGN KEY RatioNodeFK2") //$NON-NLS-1$
        .addSQL("UPDATE RatioNode SET KPIID = (SELECT KPIDefinitionID FROM KPI WHERE ID = KPIID)") //$NON-NLS-1$
        .addSQL("ALTER TABLE RatioNode ADD CONSTRAINT RatioNodeFK2 FOREIGN KEY (KPIID) REFERENCES KPIDefinition ON DELETE CASCADE") //$NON-NLS-1$
        .addSQL("DROP TABLE KPI") //$NON-NLS-1$
        .toSQLStep();
  }

}
