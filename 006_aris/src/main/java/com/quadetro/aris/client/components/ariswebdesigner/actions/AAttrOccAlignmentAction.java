/*
 * Sets the horizontal alignment of the selected attribute occurrences and reports which alignment
 * button should appear pressed. execute passes the requested operation to changeAttrOccs. That
 * method copies every attribute occurrence of each occ that owns a selected one, writes the new
 * alignment into the copies matching the selection, groups the copies by owning occ and sends them
 * to the model in one bracketed multiple command. getControlState reads the current alignments
 * back through getAlignment and getCommonAlignment, where text occs keep the alignment on the occ
 * itself instead of on the attribute occurrence.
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
import com.quadetro.aris.common.arisdesignerbase.arisobjects.ATextAndAttrOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.utils.container.ACollectionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Provides alignment of an attribute value according to the alignment state and selected AAttrOcc objects
 */
public class AAttrOccAlignmentAction extends AFormattingAction
{
    /**
     * Operation this action instance was built for; it is only returned by getFormattingOperation,
     * while execute and getControlState use the operation passed to them.
     */
    private final AFormatingOperation m_alignment;

    public AAttrOccAlignmentAction( AWebDesignerTabItem tabItem, AFormatingOperation operation )
    {
        super( tabItem );
        m_alignment = operation;
    }

    /**
     * Needs at least one element, because it reads index 0 without a check; getControlState guards
     * this. Each value is converted to the graphics scale before comparing, and the first mismatch
     * returns null, so text alignments 0, 0, 1 give null, while 0, 0, 0 give the converted value
     * of 0.
     */
    private Integer getCommonAlignment( AAttrOcc[] attrOccs )
    {
        int alignment = ATextAndAttrOccHelper.textOccAlignmentToAGraphicsAlignment( getAlignment( attrOccs[0] ) );
        for( int i = 1; i < attrOccs.length; i++ )
        {
            int currentAlignment = ATextAndAttrOccHelper.textOccAlignmentToAGraphicsAlignment( getAlignment( attrOccs[i] ) );
            if( alignment != currentAlignment )
                return null;
        }
        return alignment;
    }

    public void execute( AFormatingOperation format, Object newState )
    {
        // SoftAssert only checks the operation; execution continues for any other value, and the
        // switch default in changeAttrOccs then changes nothing.
        ADebug.SoftAssert( format != null &&
                ( format.equals( AFormatingOperation.ALIGN_CENTER ) ||
                format.equals( AFormatingOperation.ALIGN_LEFT ) ||
                format.equals( AFormatingOperation.ALIGN_RIGHT ) ) );

        changeAttrOccs( getModel(), format );
    }

    public AGuiActionState getState( AFormatingOperation format, IClientEvent ev )
    {
        // Active only when the model can be changed and at least one attribute occurrence is
        // selected.
        return getModel().isChangeable() && ( getSelectedAttrOccs().length > 0 ) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }

    /**
     * Change attrOccs.
     *
     * @param aModel      to assign the alignment state of the attrOccs
     * @param alignment the alignment state
     */
    private void changeAttrOccs( AModel aModel, AFormatingOperation alignment )
    {
        AAttrOcc[] occs = getSelectedAttrOccs();

        if( occs.length == 0 )
        {
            return; // no attrOccs selected
        }

        // The set collapses duplicates when two selected attribute occurrences share an occ, so
        // that occ's list is added only once.
        HashSet occset = new HashSet();
        for( AAttrOcc occ : occs )
        {
            occset.addAll( ACollectionHelper.fromArray( occ.getOcc().getAttrOccs() ) );
        }

        // The new alignment is written to these copies made with the AAttrOcc copy constructor,
        // and the copies are what the model receives.
        AAttrOcc[] attrOccs = clone( (AAttrOcc[]) occset.toArray( new AAttrOcc[occset.size()] ) );
        // apply alignment to the selected attrOccs
        for( AAttrOcc attrOcc : attrOccs )
        {
            for( AAttrOcc occ : occs )
            {
                // Matching uses identical() against the selection; copies with no match keep their
                // values but are still sent, so each occ receives its full attribute occurrence
                // list.
                if( attrOcc.identical( occ ) )
                {
                    // On the text-occ scale, left writes 0, center 1 and right 2.
                    switch( alignment )
                    {
                        case ALIGN_LEFT:
                        {
                            setAlignment( attrOcc, (short) 0 );
                            break;
                        }
                        case ALIGN_CENTER:
                        {
                            setAlignment( attrOcc, (short) 1 );
                            break;
                        }
                        case ALIGN_RIGHT:
                        {
                            setAlignment( attrOcc, (short) 2 );
                            break;
                        }
                        default:
                        {
                            break;
                        }
                    }
                }
            }
        }

        Map<AOcc, List<AAttrOcc>> attrOccsMap = splitAttrOccs( attrOccs );
        // Every per-occ change sits between begin and finish so the model treats them as one
        // multiple command; the two calls must stay paired.
        aModel.beginMultipleCommand();
        for( AOcc occ : attrOccsMap.keySet() )
        {
            List<AAttrOcc> attrOccList = attrOccsMap.get( occ );
            aModel.changeAttrOccs( occ, attrOccList.toArray( new IDesignerAttrOcc[attrOccList.size()] ) );
        }
        aModel.finishMultipleCommand();
    }

    /**
     * For a text occ the alignment is stored on the occ, so every attribute occurrence of that occ
     * ends up with the same value.
     */
    private void setAlignment( AAttrOcc attrOcc, short alignment )
    {
        if( attrOcc.getOcc() instanceof ATextOcc )
        {
            ( (ATextOcc) attrOcc.getOcc() ).setAlignment( alignment );
        }
        else
        {
            attrOcc.setAlignment( alignment );
        }
    }

    /**
     * Reads from the same place setAlignment writes to, so the read-back state matches what was
     * set.
     */
    private short getAlignment( AAttrOcc attrOcc )
    {
        if( attrOcc.getOcc() instanceof ATextOcc )
        {
            return ( (ATextOcc) attrOcc.getOcc() ).getAlignment();
        }
        else
        {
            return attrOcc.getAlignment();
        }
    }

    /**
     * Create a copy of a given list of attrOcc objects
     *
     * @param aAttrOccList the list of attrOccs to clone
     * @return a array of attrOccs
     */
    private static AAttrOcc[] clone( AAttrOcc[] aAttrOccList )
    {
        // Returns an array of the same length and order, with each element built by the AAttrOcc
        // copy constructor.
        AAttrOcc[] result = new AAttrOcc[aAttrOccList.length];
        for( int i = 0; i < aAttrOccList.length; i++ )
            result[i] = new AAttrOcc( aAttrOccList[i] );
        return result;
    }

    /**
     * Groups the given attrOccs by the occs they belong to.
     *
     * @param attrOccs the attrOccs
     * @return a Map&lt;AOcc -&gt; List&lt;AAttrOcc&gt;&gt; mapping occs to their attrOccs
     */
    private static Map<AOcc, List<AAttrOcc>> splitAttrOccs( AAttrOcc[] attrOccs )
    {
        // Keys are the values returned by getOcc(), and HashMap order decides the order in which
        // occs are sent to the model.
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

        // Null, meaning no button pressed, when nothing is selected or when the selected
        // alignments differ.
        if( attrOccs.length == 0 )
        {
            return null;
        }

        Integer commonState = getCommonAlignment( attrOccs );
        if( commonState == null )
        {
            return null;
        }

        // commonState is a graphics alignment value
        switch( opt )
        {
            case ALIGN_LEFT:
            {
                return commonState == 0 ? Boolean.TRUE : null;
            }
            case ALIGN_CENTER:
            {
                return commonState == 2 ? Boolean.TRUE : null;
            }
            case ALIGN_RIGHT:
            {
                return commonState == 1 ? Boolean.TRUE : null;
            }
        }
        return null;
    }

    public AFormatingOperation getFormattingOperation()
    {
        return m_alignment;
    }
}
