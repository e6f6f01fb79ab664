package com.quadetro.aris.common.uml.metamodel.presentation;

import java.awt.Dimension;

/**
 * Includes preferred sizes for the different UML diagram elements. The size defines the initial size of the diagram
 * element when it is newly created.
 * 
 */
@SuppressWarnings("all")
public class UmlInitialSizeConstants {

	/**
	 * <p>
	 * Empty public constructor.
	 * </p>
	 */
	public UmlInitialSizeConstants() {
		//OK may be empty
	}

	/** default size for a node object */
	public static final Dimension DEFAULT_NODE_DIMENSION = new Dimension(400, 200);

	/** default size for an actor object */
	public static final Dimension DEFAULT_ACTOR_DIMENSION = new Dimension(150, 300);

	/** default size for an choice state object */
	public static final Dimension DEFAULT_CHOICE_STATE_DIMENSION = new Dimension(60, 60);

	/** default size for an decision object */
	public static final Dimension DEFAULT_DECISION_DIMENSION = new Dimension(100, 100);

	/** default size for an deep history state object */
	public static final Dimension DEFAULT_DEEP_HISTORY_STATE_DIMENSION = new Dimension(60, 60);

	/** default size for an final state object */
	public static final Dimension DEFAULT_FINAL_STATE_DIMENSION = new Dimension(60, 60);

	/** default size for an horizontal join/fork object */
	public static final Dimension DEFAULT_HORIZONTAL_JOIN_AND_FORK_DIMENSION = new Dimension(140, 20);

	/** default size for an initial state object */
	public static final Dimension DEFAULT_INITIAL_STATE_DIMENSION = new Dimension(60, 60);

	/** default size for a lollipop interface object */
	public static final Dimension DEFAULT_LOLLIPOP_INTERFACE_DIMENSION = new Dimension(30, 30);

	/** default size for an junction state object */
	public static final Dimension DEFAULT_JUNCTION_STATE_DIMENSION = new Dimension(40, 40);

	/** default size for a link object */
	public static final Dimension DEFAULT_LINK_DIMENSION = new Dimension(100, 100);

	/** default size for an multiple association object */
	public static final Dimension DEFAULT_MULTIPLE_ASSOCIATION_DIMENSION = new Dimension(100, 100);

	/** default size for an shallow history state object */
	public static final Dimension DEFAULT_SHALLOW_HISTORY_STATE_DIMENSION = new Dimension(60, 60);

	/** default size for an stub state object */
	public static final Dimension DEFAULT_STUB_STATE_DIMENSION = new Dimension(140, 8);

	/** default size for an sync state object */
	public static final Dimension DEFAULT_SYNC_STATE_DIMENSION = new Dimension(60, 60);

	/** default size for an object lifeline */
	public static final Dimension DEFAULT_OBJECT_LIFELINE_DIMENSION = new Dimension(1, 800);

	/** default size for an activation object */
	public static final Dimension DEFAULT_ACTIVATION_DIMENSION = new Dimension(40, 400);

	/** default size for a component instance object */
	public static final Dimension DEFAULT_COMPONENT_INSTANCE_DIMENSION = new Dimension(550, 200);

	/** default size for a tab */
	public static final Dimension DEFAULT_TABULATOR_DIMENSION = new Dimension(80, 40);

	/** default size for an vertical join/fork object */
	public static final Dimension DEFAULT_VERTICAL_JOIN_AND_FORK_DIMENSION = new Dimension(20, 140);
}
