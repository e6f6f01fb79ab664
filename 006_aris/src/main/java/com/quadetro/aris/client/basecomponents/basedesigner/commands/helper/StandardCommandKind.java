package com.quadetro.aris.client.basecomponents.basedesigner.commands.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICreateGroupingCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDeleteCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDeleteLanesCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDirectEditCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDissolveGroupingCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IEmbedCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IInsertLaneCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IMoveLanesCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPastePresentationsCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPlaceEdgeCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPlaceNodeCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IResizeLanesCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetBoundsCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetEdgePointsCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetLanePropertiesCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetVisibilityCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetZOrderCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IUnembedCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.CreateGroupingCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DeleteCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DeleteLanesCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DirectEditCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DissolveGroupingCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.EmbedCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.InsertLaneCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.MoveLanesCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PastePresentationsCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceEdgeCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.ResizeLanesCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetBoundsCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetEdgePointsCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetLanePropertiesCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetVisibilityCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetZOrderCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.UnembedCommandFactory;
import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * This enumeration class denotes commands that are supported by editors from the Base Designer Component directly.
 */
public final class StandardCommandKind extends CommandKind implements IEnumeration {

    /**
     * The command kind for deletion of model objects as graphic elements.
     */
    public static final StandardCommandKind DELETE_PRESENTATIONS
                = new StandardCommandKind(new DeleteCommandFactory());

    /**
     * The command kind for changing the visibility.
     */
    public static final StandardCommandKind SET_VISIBILITY
                = new StandardCommandKind(new SetVisibilityCommandFactory());

    /**
     * The command kind for changing z-order.
     */
    public static final StandardCommandKind SET_ZORDER
                = new StandardCommandKind(new SetZOrderCommandFactory());

    /**
     * The command kind for placing a node on a model.
     */
    public static final StandardCommandKind PLACE_NODE
                = new StandardCommandKind(new PlaceNodeCommandFactory());

    /**
     * The command kind for placing an edge on a model.
     */
    public static final StandardCommandKind PLACE_EDGE
                = new StandardCommandKind(new PlaceEdgeCommandFactory());

    /**
     * The command kind for changing the bounds of presentation objects.
     */
    public static final StandardCommandKind SET_BOUNDS
                = new StandardCommandKind(new SetBoundsCommandFactory());

    /**
     * The command kind for changing the edge points of presentation objects.
     */
    public static final StandardCommandKind SET_EDGEPOINTS
                = new StandardCommandKind(new SetEdgePointsCommandFactory());

    /**
     * The command kind for changing the attribute groups and single attributes of presentations.
     */
    public static final StandardCommandKind DIRECT_EDIT
                = new StandardCommandKind(new DirectEditCommandFactory());

    /**
     * The command kind for pasting model objects as graphic elements.
     */
    public static final StandardCommandKind PASTE_PRESENTATIONS
                = new StandardCommandKind(new PastePresentationsCommandFactory());

    /**
     * The command kind for embedding model objects to symbols.
     */
    public static final StandardCommandKind EMBED_PRESENTATIONS
                = new StandardCommandKind(new EmbedCommandFactory());

    /**
     * The command kind for unembedding model objects from symbols.
     */
    public static final StandardCommandKind UNEMBED_PRESENTATIONS
                = new StandardCommandKind(new UnembedCommandFactory());

    /**
     * The command kind for inserting a swimlane in a model.
     */
    public static final StandardCommandKind INSERT_LANE
                = new StandardCommandKind(new InsertLaneCommandFactory());

    /**
     * The command kind for deleting swimlanes from a model.
     */
    public static final StandardCommandKind DELETE_LANES
                = new StandardCommandKind(new DeleteLanesCommandFactory());

    /**
     * The command kind for setting properties to swimlanes.
     */
    public static final StandardCommandKind SET_LANE_PROPERTIES
                = new StandardCommandKind(new SetLanePropertiesCommandFactory());

    /**
     * The command kind for moving swimlanes.
     */
    public static final StandardCommandKind MOVE_LANES
                = new StandardCommandKind(new MoveLanesCommandFactory());

    /**
     * The command kind for resizing swimlanes.
     */
    public static final StandardCommandKind RESIZE_LANES
                = new StandardCommandKind(new ResizeLanesCommandFactory());
    
	/**
	 * The command kind for creating groupings.
	 */
	public static final StandardCommandKind CREATE_GROUPING = new StandardCommandKind(new CreateGroupingCommandFactory());
    
	/**
	 * The command kind for dissolving groupings.
	 */
	public static final StandardCommandKind DISSOLVE_GROUPING = new StandardCommandKind(new DissolveGroupingCommandFactory());

    /**
     * Constructor for class StandardCommandKind
     * @param commandFactory the standard command factory
     */
    private StandardCommandKind(ICommandFactory commandFactory) {
        // The constructor is private, so the set of standard kinds is exactly the constants
        // declared above and cannot be extended from outside. Each kind starts out with the
        // default implementation factory passed in here until registerCommandFactory offers
        // another one.
        super(commandFactory);
    }

    /**
     * Registers the given command factory for standard command kinds.
     * @param commandFactory the command factory to register
     */
    public static void registerCommandFactory(ICommandFactory commandFactory) {
        // A null factory is ignored and no kind is touched. Without this early return, the helper
        // below would throw a NullPointerException on commandFactory.getClass() at the first
        // registration.
        if (commandFactory == null) {
            return;
        }

        // A single factory object is offered to every standard kind. Each kind takes it only if
        // the factory implements that kind's own factory interface. A factory implementing several
        // interfaces is therefore installed for all matching kinds in one call, and one
        // implementing none of them changes nothing. The calls do not depend on one another, so
        // their order has no effect. A new kind added above needs its own line here, paired with
        // its interface, or it can never receive a registered factory.
        registerCommandFactory(
                            DELETE_PRESENTATIONS, commandFactory, IDeleteCommandFactory.class);
        registerCommandFactory(
                            SET_VISIBILITY, commandFactory, ISetVisibilityCommandFactory.class);
        registerCommandFactory(
                            SET_ZORDER, commandFactory, ISetZOrderCommandFactory.class);
        registerCommandFactory(
                            PLACE_NODE, commandFactory, IPlaceNodeCommandFactory.class);
        registerCommandFactory(
                            PLACE_EDGE, commandFactory, IPlaceEdgeCommandFactory.class);
        registerCommandFactory(
                            SET_BOUNDS, commandFactory, ISetBoundsCommandFactory.class);
        registerCommandFactory(
                            SET_EDGEPOINTS, commandFactory, ISetEdgePointsCommandFactory.class);
        registerCommandFactory(
                            DIRECT_EDIT, commandFactory, IDirectEditCommandFactory.class);
        registerCommandFactory(
                            PASTE_PRESENTATIONS, commandFactory, IPastePresentationsCommandFactory.class);
    	registerCommandFactory(
                            EMBED_PRESENTATIONS, commandFactory, IEmbedCommandFactory.class);
        registerCommandFactory(
                            UNEMBED_PRESENTATIONS, commandFactory, IUnembedCommandFactory.class);
        registerCommandFactory(
                            INSERT_LANE, commandFactory, IInsertLaneCommandFactory.class);
        registerCommandFactory(
                            DELETE_LANES, commandFactory, IDeleteLanesCommandFactory.class);
        registerCommandFactory(
                            SET_LANE_PROPERTIES, commandFactory, ISetLanePropertiesCommandFactory.class);
        registerCommandFactory(
                            MOVE_LANES, commandFactory, IMoveLanesCommandFactory.class);
        registerCommandFactory(
                            RESIZE_LANES, commandFactory, IResizeLanesCommandFactory.class);
        // The grouping kinds are paired with their own interfaces like the others, so a factory
        // only has to implement ICreateGroupingCommandFactory or IDissolveGroupingCommandFactory
        // to be picked up for them.
        registerCommandFactory(
                            CREATE_GROUPING, commandFactory, ICreateGroupingCommandFactory.class);
        registerCommandFactory(
                            DISSOLVE_GROUPING, commandFactory, IDissolveGroupingCommandFactory.class);
    }

    /* Helper method to registers the given command factory for a command kind that supports the given factory interface. */
    private static void registerCommandFactory(
                            StandardCommandKind standardCommandKind,
                            ICommandFactory commandFactory,
                            Class factoryType) {
        // The test uses the runtime class of the factory, so a factory qualifies if its class or
        // any superclass implements factoryType, directly or through a subinterface. Passing the
        // wrong interface for a kind would install an unrelated factory type on it, so each kind
        // must stay paired with its matching interface. Because factoryType is a raw Class, the
        // compiler does not check that pairing.
        if (factoryType.isAssignableFrom(commandFactory.getClass())) {
            // The kinds are shared static constants, so whatever setFactory changes is seen by
            // every user of this constant, not only by the caller that registered the factory.
            standardCommandKind.setFactory(commandFactory);
        }
    }

}
