/*
 * Fixed set of command kinds in the style of a typed enumeration, each a singleton bound at class
 * load to a default factory from the implementation package. Callers reach a command's factory
 * through a constant's getFactory. registerCommandFactory lets one object replace the defaults:
 * the object is tested against the factory interface of each listed kind, and each of those kinds
 * whose interface it implements switches to it. Because the constants are shared statics, a
 * registration changes the factory for all later users of those kinds, and a later registration
 * overrides an earlier one for the interfaces both objects implement.
 */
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
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPasteNewNodeCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPastePresentationsCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPlaceEdgeCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPlaceNodeCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPlacePatternCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IResizeLanesCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetBoundsCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetEdgePointsCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetLanePropertiesCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetVisibilityCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetZOrderCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IUnembedCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.CopyFormatCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.CreateGroupingCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DeleteCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DeleteLanesCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DirectEditCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DissolveGroupingCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.EmbedCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.InsertLaneCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.MoveLanesCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PasteNewNodeCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PastePresentationsCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceEdgeCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlacePatternCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.ResizeLanesCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetBoundsCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetEdgePointsCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetLanePropertiesCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetVisibilityCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetZOrderCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.UnembedCommandFactory;
import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * The constructor is private, so the constants below are the only instances, and identity
 * comparison is enough to tell kinds apart.
 */
public final class StandardCommandKind extends CommandKind implements IEnumeration
{
    // ---------------------------------------------------------------------------------------------
    // CONSTANTS

    public static final StandardCommandKind DELETE_PRESENTATIONS = new StandardCommandKind( new DeleteCommandFactory() );
    /**
     * COPY_FORMATS does not appear in registerCommandFactory, so it keeps the
     * CopyFormatCommandFactory it is built with unless setFactory is called on it directly.
     */
    public static final StandardCommandKind COPY_FORMATS = new StandardCommandKind( new CopyFormatCommandFactory() );

    public static final StandardCommandKind SET_VISIBILITY = new StandardCommandKind( new SetVisibilityCommandFactory() );

    public static final StandardCommandKind SET_ZORDER = new StandardCommandKind( new SetZOrderCommandFactory() );

    // commands for creating presentations
    public static final StandardCommandKind PLACE_NODE = new StandardCommandKind( new PlaceNodeCommandFactory() );
    public static final StandardCommandKind PLACE_EDGE = new StandardCommandKind( new PlaceEdgeCommandFactory() );

    // commands for changing the shape of a presentation
    public static final StandardCommandKind SET_BOUNDS = new StandardCommandKind( new SetBoundsCommandFactory() );
    /**
     * SET_EDGEPOINTS is registered against ISetEdgePointsCommandFactory, a separate interface from
     * the one SET_BOUNDS uses, so node and edge shape changes can come from different factories.
     */
    public static final StandardCommandKind SET_EDGEPOINTS = new StandardCommandKind( new SetEdgePointsCommandFactory() );

    // commands for direct editing
    public static final StandardCommandKind DIRECT_EDIT = new StandardCommandKind( new DirectEditCommandFactory() );

    // commands for pasting presentations
    public static final StandardCommandKind PASTE_PRESENTATIONS = new StandardCommandKind( new PastePresentationsCommandFactory() );
    /**
     * The two paste kinds are also matched to separate interfaces, so a factory may replace one
     * without the other.
     */
    public static final StandardCommandKind PASTE_NEW_NODE_PRESENTATIONS = new StandardCommandKind( new PasteNewNodeCommandFactory() );

    // commands for pattern
    public static final StandardCommandKind PLACE_PATTERN = new StandardCommandKind( new PlacePatternCommandFactory() );

    // commands for embedding
    public static final StandardCommandKind EMBED_PRESENTATIONS = new StandardCommandKind( new EmbedCommandFactory() );
    /**
     * EMBED_PRESENTATIONS and UNEMBED_PRESENTATIONS are replaced independently of each other by
     * the same interface-by-interface rule.
     */
    public static final StandardCommandKind UNEMBED_PRESENTATIONS = new StandardCommandKind( new UnembedCommandFactory() );

    // commands for Swimlanes
    public static final StandardCommandKind INSERT_LANE = new StandardCommandKind( new InsertLaneCommandFactory() );
    /**
     * The lane kinds are registered as a group below; a factory implementing only some lane
     * interfaces changes only those kinds and leaves the rest on their defaults.
     */
    public static final StandardCommandKind DELETE_LANES = new StandardCommandKind( new DeleteLanesCommandFactory() );
    public static final StandardCommandKind SET_LANE_PROPERTIES = new StandardCommandKind( new SetLanePropertiesCommandFactory() );
    public static final StandardCommandKind MOVE_LANES = new StandardCommandKind( new MoveLanesCommandFactory() );
    public static final StandardCommandKind RESIZE_LANES = new StandardCommandKind( new ResizeLanesCommandFactory() );

    // commands for groupings
    public static final StandardCommandKind CREATE_GROUPING = new StandardCommandKind( new CreateGroupingCommandFactory() );
    /**
     * Grouping creation and dissolving map to separate interfaces, so the command pair used for
     * grouping and its undo can come from different factories.
     */
    public static final StandardCommandKind DISSOLVE_GROUPING = new StandardCommandKind( new DissolveGroupingCommandFactory() );

    // ---------------------------------------------------------------------------------------------
    // CONSTRUCTOR

    private StandardCommandKind( ICommandFactory factory )
    {
        // Hands the factory to CommandKind, whose constructor asserts that it is not null.
        super( factory );
    }// constructor

    /**
     * Registriert ein ICommandFactory-Objekt bei den StandardCommandKind-Objekten, d.h. setzt die Factory-Methoden fuer
     * diese
     */
    public static void registerCommandFactory( ICommandFactory factory )
    {
        // A null factory is ignored, leaving each kind's current factory in place; this guard also
        // keeps the helper's factory.getClass() call from meeting null.
        if ( factory == null )
        {
            return;
        }// if

        // Each call tests one interface on its own, so a factory implementing both
        // IPlaceNodeCommandFactory and IPlaceEdgeCommandFactory replaces PLACE_NODE and PLACE_EDGE
        // in one pass, while the kinds whose interfaces it lacks keep their previous factories.
        registerCommandFactory( DELETE_PRESENTATIONS, factory, IDeleteCommandFactory.class );
        registerCommandFactory( SET_VISIBILITY, factory, ISetVisibilityCommandFactory.class );
        registerCommandFactory( SET_ZORDER, factory, ISetZOrderCommandFactory.class );
        registerCommandFactory( PLACE_NODE, factory, IPlaceNodeCommandFactory.class );
        registerCommandFactory( PLACE_EDGE, factory, IPlaceEdgeCommandFactory.class );
        registerCommandFactory( SET_BOUNDS, factory, ISetBoundsCommandFactory.class );
        registerCommandFactory( SET_EDGEPOINTS, factory, ISetEdgePointsCommandFactory.class );
        registerCommandFactory( DIRECT_EDIT, factory, IDirectEditCommandFactory.class );
        registerCommandFactory( PASTE_PRESENTATIONS, factory, IPastePresentationsCommandFactory.class );
        registerCommandFactory( PASTE_NEW_NODE_PRESENTATIONS, factory, IPasteNewNodeCommandFactory.class );
        registerCommandFactory( PLACE_PATTERN, factory, IPlacePatternCommandFactory.class );
        registerCommandFactory( EMBED_PRESENTATIONS, factory, IEmbedCommandFactory.class );
        registerCommandFactory( UNEMBED_PRESENTATIONS, factory, IUnembedCommandFactory.class );

        registerCommandFactory( INSERT_LANE, factory, IInsertLaneCommandFactory.class );
        registerCommandFactory( DELETE_LANES, factory, IDeleteLanesCommandFactory.class );
        registerCommandFactory( SET_LANE_PROPERTIES, factory, ISetLanePropertiesCommandFactory.class );
        registerCommandFactory( MOVE_LANES, factory, IMoveLanesCommandFactory.class );
        registerCommandFactory( RESIZE_LANES, factory, IResizeLanesCommandFactory.class );

        registerCommandFactory( CREATE_GROUPING, factory, ICreateGroupingCommandFactory.class );
        registerCommandFactory( DISSOLVE_GROUPING, factory, IDissolveGroupingCommandFactory.class );
    }// registerCommandFactory

    /**
     * Replaces the factory of kind with factory only when the runtime class of factory implements
     * or extends clazz; otherwise kind is left unchanged. The raw Class parameter accepts any
     * type, so pairing each kind with its matching interface depends solely on the listing in the
     * public method.
     */
    private static void registerCommandFactory( StandardCommandKind kind, ICommandFactory factory, Class clazz )
    {
        // isAssignableFrom is checked against the runtime class, so a subclass of a matching class
        // also passes; for example a class implementing only ISetBoundsCommandFactory passes for
        // SET_BOUNDS but not for SET_ZORDER.
        if ( clazz.isAssignableFrom( factory.getClass() ) )
        {
            // setFactory is final in CommandKind and writes to a shared constant, so the change is
            // seen by all code holding this kind.
            kind.setFactory( factory );
        }// if
    }// registerCommandFactory

}// class StandardCommandKind
