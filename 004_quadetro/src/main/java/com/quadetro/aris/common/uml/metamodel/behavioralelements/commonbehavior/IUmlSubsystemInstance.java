package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

/**
 * A subsystem instance is composed of other instances and their links. It thus
 * provides a grey-box view on the composite structure of the subsystem.
 * In addition, a subsystem instance serves as a scoping construct for the
 * instances it comprises.
 *
 */
public interface IUmlSubsystemInstance extends IUmlInstance {
	/**
	 * This hides any IS_ABSTRACT inherited from IUmlInstance. Read through this type, it is false.
	 */
	boolean IS_ABSTRACT = false;
	
}
