/*
 * Answers true for any key and any list of cascading keys, even an empty one, so no foreign key is
 * ever reported as conflicting with cascading constraints.
 */
package com.quadetro.dl.mapimpl.common.jdbcbased;

import com.quadetro.dl.logic.metadata.physical.APForeignKeyConstraint;

import java.util.List;

/**
 * Standardimplementierung einer konfliktfreien DBMS-Instanz.
 */
public class AFullAccessFKConstraintConflictResolverFlawlessDBMS implements
    IFullAccessFKConstraintConflictResolver {

  public boolean isConstraintConsistentWithCascadingConstraints(
      APForeignKeyConstraint constraint,
      List<APForeignKeyConstraint> cascadingConstraints) {
    return true;
  }

}
