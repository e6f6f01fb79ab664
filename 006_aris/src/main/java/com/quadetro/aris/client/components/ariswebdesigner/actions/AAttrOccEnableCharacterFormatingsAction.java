/*
 * Switches character formatting on or off for the selected attribute occurrences and reports
 * whether it is on for all of them. execute unboxes the requested state and passes it to
 * changeAttrOccs. That method copies every attribute occurrence of the occs owning the selection,
 * inverts the state into the forbidden flag on the copies of the selected ones, groups the copies
 * by occ and sends them to the model inside one multiple command. getControlState uses
 * getEnabledState, which reads the flag from the occ for text occs and from the attribute
 * occurrence otherwise.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.utils.container.ACollectionHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Allows you to switch the characterFormats state of the selected AAttrOcc objects on or off.
 */
public class AAttrOccEnableCharacterFormatingsAction extends AFormattingAction
{
    public AAttrOccEnableCharacterFormatingsAction( AWebDesignerTabItem tabItem )
    {
        super( tabItem );
    }

    /**
     * Needs a non-empty array, because it reads index 0 directly. It returns null at the first
     * differing value, so enabled, enabled, disabled gives null.
     */
    private Boolean getCommonState( AAttrOcc[] attrOccs )
    {
        boolean state = getEnabledState( attrOccs[0] );
        for( int i = 1; i < attrOccs.length; i++ )
        {
            boolean currentState = getEnabledState( attrOccs[i] );
            if( state != currentState )
            {
                return null;
            }
        }
        return state;
    }

    public void execute( AFormatingOperation format, Object newState )
    {
        // Only checks the operation; execution continues for any value.
        ADebug.SoftAssert( format != null && format.equals( AFormatingOperation.ENABLE_CHARACTER_FORMATINGS ) );

        // Unboxing throws NullPointerException if newState is null.
        boolean newCharacterState = (Boolean) newState;
        changeAttrOccs( getModel(), newCharacterState );
    }

    public AGuiActionState getState( AFormatingOperation format, IClientEvent ev )
    {
        // Active only when the model can be changed and at least one selected changeable attribute
        // text definition is found; true is passed to that lookup.
        return ( getModel().isChangeable() ) && getSelectedChangeableAttrTextDefs( true ).size() > 0
                ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }

    /**
     * Change attrOccs characterFormats state.
     *
     * @param aModel           to assign the characterFormats state of the attrOccs
     * @param enableFormatings the characterFormats state
     */
    private void changeAttrOccs( AModel aModel, boolean enableFormatings )
    {
        AAttrOcc[] occs = getSelectedAttrOccs();
        if( occs.length == 0 )
        {
            return; // no attrOccs selected
        }

        // Collects every attribute occurrence of each owning occ once, even when several selected
        // ones share an occ.
        HashSet<AAttrOcc> occSet = new HashSet<AAttrOcc>();
        for( AAttrOcc occ : occs )
        {
            occSet.addAll( ACollectionHelper.fromArray( occ.getOcc().getAttrOccs() ) );
        }

        // Membership here relies on AAttrOcc equals and hashCode, looked up by the original
        // objects.
        Set<AAttrOcc> selectedOccs = new HashSet<AAttrOcc>( occs.length );
        ACollectionHelper.addAll( selectedOccs, occs );

        // Maps each original to its copy, so the selection test can use the original while the
        // change goes to the copy.
        Map<AAttrOcc, AAttrOcc> clones = clone( occSet.toArray( new AAttrOcc[occSet.size()] ) );

        for( AAttrOcc occ : clones.keySet() )
        {
            if( selectedOccs.contains( occ ) )
            {
                // The stored flag is the inverse of the request: enabling writes forbidden false.
                clones.get( occ ).setCharFormatsForbidden( !enableFormatings );
            }
        }

        // Every copy is sent, changed or not, so each occ receives its full list; HashMap order
        // decides the order of the occs.
        Map<AOcc, List<AAttrOcc>> attrOccsMap = splitAttrOccs( clones.values() );
        // Begin and finish bracket all per-occ changes as one multiple command and must stay
        // paired.
        aModel.beginMultipleCommand();
        for( AOcc occ : attrOccsMap.keySet() )
        {
            List<AAttrOcc> attrOccList = attrOccsMap.get( occ );
            aModel.changeAttrOccs( occ, attrOccList.toArray( new IDesignerAttrOcc[attrOccList.size()] ) );
        }

        aModel.finishMultipleCommand();
    }

    private boolean getEnabledState( AAttrOcc attrOcc )
    {
        // For a text occ the flag is read from the occ itself, not from the attribute occurrence.
        if( attrOcc.getOcc() instanceof ATextOcc )
        {
            return !( (ATextOcc) attrOcc.getOcc() ).isCharFormatsForbidden();
        }
        else
        {
            return !attrOcc.isCharFormatsForbidden();
        }
    }

    /**
     * Create a copy of a given list of attrOcc objects
     *
     * @param aAttrOccList the list of attrOccs to clone
     * @return a Map&lt;AAttrOcc -&gt; the clone AAttrOcc&gt;
     */
    private static Map<AAttrOcc, AAttrOcc> clone( AAttrOcc[] aAttrOccList )
    {
        // Keys are the originals and values are new AAttrOcc copies; an element equal to an
        // earlier one replaces its entry.
        Map<AAttrOcc, AAttrOcc> result = new HashMap<AAttrOcc, AAttrOcc>();
        for( AAttrOcc attrocc : aAttrOccList )
        {
            result.put( attrocc, new AAttrOcc( attrocc ) );
        }

        return result;
    }

    /**
     * Groups the given attrOccs by the occs they belong to.
     *
     * @param attrOccs the attrOccs
     * @return a Map&lt;AOcc -&gt; List&lt;AAttrOcc&gt;&gt; mapping occs to their attrOccs
     */
    private static Map<AOcc, List<AAttrOcc>> splitAttrOccs( Collection<AAttrOcc> attrOccs )
    {
        // Groups by the value returned by getOcc(), creating a list the first time an occ is seen.
        Map<AOcc, List<AAttrOcc>> result = new HashMap<AOcc, List<AAttrOcc>>();
        for( AAttrOcc attrOcc : attrOccs )
        {
            List<AAttrOcc> attrOccList = result.get( attrOcc.getOcc() );
            if( attrOccList == null )
            {
                attrOccList = new ArrayList<AAttrOcc>();
                result.put( attrOcc.getOcc(), attrOccList );
            }
            attrOccList.add( attrOcc );
        }

        return result;
    }

    public Object getControlState( AFormatingOperation opt )
    {
        AAttrOcc[] attrOccs = getSelectedAttrOccs();
        if( attrOccs.length == 0 )
        {
            return null;
        }

        // Null when the selection is mixed. Boolean.TRUE is returned only when formatting is
        // enabled on every selected item, so all disabled also gives null.
        Boolean commonState = getCommonState( attrOccs );
        if( commonState == null )
        {
            return null;
        }

        switch( opt )
        {
            case ENABLE_CHARACTER_FORMATINGS:
            {
                return commonState.equals( Boolean.TRUE ) ? Boolean.TRUE : null;
            }
        }
        return null;
    }

    public AFormatingOperation getFormattingOperation()
    {
        return AFormatingOperation.ENABLE_CHARACTER_FORMATINGS;
    }
}
