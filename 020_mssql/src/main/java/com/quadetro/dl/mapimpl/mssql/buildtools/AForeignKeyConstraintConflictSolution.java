/*
 * Chooses, for a set of physical tables, which ON DELETE CASCADE or SET NULL foreign keys may be
 * created, keeping at most one such constraint per referencing table. The constructor computes the
 * whole answer at once. Root tables, whose foreign keys point nowhere but to themselves, seed a
 * breadth-first walk from referenced tables to the tables referencing them. For each table
 * reached, one incoming constraint is chosen. isCreateForeignKeyConstraint only looks a constraint
 * up in that fixed set, so it answers false for constraints of any other delete type, for
 * self-references, and for constraints that were not chosen.
 */
package com.quadetro.dl.mapimpl.mssql.buildtools;

import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.logic.metadata.physical.APForeignKeyConstraint;
import com.quadetro.dl.logic.metadata.physical.APForeignKeyOnDeleteConstraintType;
import com.quadetro.dl.logic.metadata.physical.APTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

class AForeignKeyConstraintConflictSolution {

    private final APTable[] m_arTables;
    private final Set<APForeignKeyConstraint> m_setOFKConstraintsBeingConsistentWithDBMS;


    AForeignKeyConstraintConflictSolution(APTable[] a_arTables) {
        m_arTables = a_arTables;
        // The set is computed once here, so later changes to the table objects are not reflected
        // in it.
        m_setOFKConstraintsBeingConsistentWithDBMS = computeTrueDBMSFKConstraints();
    }

    boolean isCreateForeignKeyConstraint(APForeignKeyConstraint a_fkConstraint) {
        return m_setOFKConstraintsBeingConsistentWithDBMS.contains(a_fkConstraint);
    }

    private Set<APForeignKeyConstraint> computeTrueDBMSFKConstraints() {
        // Only the chosen constraint per referencing table is kept; the table keys are dropped.
        return new HashSet<APForeignKeyConstraint>(computeSpanningTree().values());
    }

    private Map<APTable, APForeignKeyConstraint> computeSpanningTree() {
        Map<APTable, APForeignKeyConstraint> mapTableFkConstraint = new HashMap<APTable, APForeignKeyConstraint>(m_arTables.length);
        Set<APTable> setMarkedTables = new HashSet<APTable>(m_arTables.length);
        LinkedList<APTable> deqTablesToScan = new LinkedList<APTable>(getRootTables());
        while (!deqTablesToScan.isEmpty()) {
            // A table is marked when it is taken from the queue, not when it is queued, so a table
            // reachable through several parents may be queued and scanned more than once.
            APTable table = deqTablesToScan.removeFirst();
            setMarkedTables.add(table);
            List<APForeignKeyConstraint> fkConstraints = getChildForeignKeyConstraints(table);
            for (APForeignKeyConstraint fk : fkConstraints) {
                APTable childTable = fk.getColumn().getTable();
                // Self-referencing constraints are skipped here, so they are never chosen.
                if (childTable != table) {
                    APForeignKeyConstraint existingConstraint = mapTableFkConstraint.get(childTable);
                    // Example: root A; B has a CASCADE key to A; C has a SET_NULL key to A and a
                    // CASCADE key to B. Scanning A maps B to B→A and C to C→A, then queues B and
                    // C. Scanning B finds C→B; comparing the existing SET_NULL key with the new
                    // CASCADE key gives 1, so C maps to C→B. The result is {B→A, C→B}, and C→A is
                    // not created.
                    if (existingConstraint == null || compareFKConstraints(existingConstraint, fk) > 0) {
                        mapTableFkConstraint.put(childTable, fk);
                    }
                    if (!setMarkedTables.contains(childTable)) {
                        deqTablesToScan.add(childTable);
                    }
                }
            }
        }
        return mapTableFkConstraint;
    }

    private int compareFKConstraints(APForeignKeyConstraint a_fkC1, APForeignKeyConstraint a_fkC2) {
        // A positive result means a_fkC2 is preferred. CASCADE wins over SET_NULL, and after that
        // a non-self-referencing key wins over a self-referencing one. All other pairs return 0,
        // which keeps the constraint found first.
        if(a_fkC1.getOnDeleteType() == APForeignKeyOnDeleteConstraintType.SET_NULL
            && a_fkC2.getOnDeleteType() == APForeignKeyOnDeleteConstraintType.CASCADE) {
            return 1;
        } else if(a_fkC1.getOnDeleteType() == APForeignKeyOnDeleteConstraintType.CASCADE
                    && a_fkC2.getOnDeleteType() == APForeignKeyOnDeleteConstraintType.SET_NULL) {
            return -1;
        } else if(isSelfReferencingFKConstraint(a_fkC1) && !isSelfReferencingFKConstraint(a_fkC2)) {
            return 1;
        } else if(!isSelfReferencingFKConstraint(a_fkC1) && isSelfReferencingFKConstraint(a_fkC2)) {
            return -1;
        } else {
            return 0;
        }
    }

    private boolean isSelfReferencingFKConstraint(APForeignKeyConstraint a_fkConstraint) {
        return a_fkConstraint.getColumn().getTable() == a_fkConstraint.getToTable();
    }

    private List<APTable> getRootTables() {
        List<APTable> rootTables = new ArrayList<APTable>();
        for (int i = 0; i < m_arTables.length; i++) {
            APTable table = m_arTables[i];
            if (!hasParentTable(table)) {
                rootTables.add(table);
            }
        }
        return rootTables;
    }

    private boolean hasParentTable(APTable a_table) {
        APColumn[] arColumns = a_table.getColumns();
        for (int i = 0; i < arColumns.length; i++) {
            APForeignKeyConstraint fkConstraint = arColumns[i].getForeignKeyConstraint();
            // A foreign key to the table itself does not count as a parent, so a table with only
            // self-references is still a root.
            if (fkConstraint != null && fkConstraint.getToTable() != a_table) {
                return true;
            }
        }
        return false;
    }


    private List<APForeignKeyConstraint> getChildForeignKeyConstraints(APTable a_parentTable) {
        List<APForeignKeyConstraint> childConstraints = new ArrayList<APForeignKeyConstraint>();
        for (int i = 0; i < m_arTables.length; i++) {
            APTable table = m_arTables[i];
            APColumn[] arColumns = table.getColumns();
            for (int j = 0; j < arColumns.length; j++) {
                APForeignKeyConstraint fkConstraint = arColumns[j].getForeignKeyConstraint();
                if (fkConstraint != null && fkConstraint.getToTable() == a_parentTable) {
                    // Only CASCADE and SET_NULL keys become candidates, so constraints of other
                    // delete types never enter the result.
                    if(fkConstraint.getOnDeleteType() == APForeignKeyOnDeleteConstraintType.CASCADE ||
                        fkConstraint.getOnDeleteType() == APForeignKeyOnDeleteConstraintType.SET_NULL) {
                        childConstraints.add(fkConstraint);
                    }
                }
            }
        }
        return childConstraints;
    }
}
