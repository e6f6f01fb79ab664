package com.quadetro.dl.mapimpl.common.jdbcbased;

import com.quadetro.dl.logic.metadata.physical.APForeignKeyConstraint;

import java.util.List;

/**
 * Konfliktauflöser für die Anlage von Referenziellen Constraints in der Archivpartition.
 */
public interface IFullAccessFKConstraintConflictResolver {
	
	/**
	 * 
	 * @param foreignKeyConstraint der FK-Constraint, der gegen die bereits vorhandenen kaskadierenden Constraints überprüft werden soll
	 * @param listCriticalCaCols die bereits vorhandenen kaskadierenden Constraints
	 * @return <code>true</code>, wenn der FK-Constraint in die List aufgenommen werden kann
	 */
	public boolean isConstraintConsistentWithCascadingConstraints(APForeignKeyConstraint foreignKeyConstraint, List<APForeignKeyConstraint> listCriticalCaCols);
}
